/*
 * Shows the electrical readings of one device: three phase voltages and five channel currents.
 * onCreate inflates the data-bound layout and then calls initView. initView sets the title, reads
 * the deviceId extra from the launching intent and starts the request. The request callback fills
 * each text view, or shows a toast on error or timeout.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.databinding.ActivityEquipEnvironmentBinding;
import com.tellaza.cn.equipment.bean.EquipEnvironmentBean;
import com.tellaza.cn.equipment.mvp.presenter.GetEquipEnvironmentImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.HashMap;
import java.util.Map;

public class EquipEnvironmentActivity extends BaseActivity {
    ActivityEquipEnvironmentBinding binding;
    private String deviceId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_equip_environment);
        initView();
    }

    private void initView() {
        binding.toolbar.tvToolbarTitle.setText("设备环境");
        // Read before the request is built, because getEquipEnvironment sends this value as the
        // deviceId parameter. It stays null if the intent has no such extra.
        deviceId = getIntent().getStringExtra("deviceId");
        getEquipEnvironment();
    }

    /**
     * 获取环境值
     */
    public void getEquipEnvironment() {
        // The presenter is assigned to an inherited field and created anew on each call. Its
        // callback runs when the request finishes.
        httpGetPresenter = new GetEquipEnvironmentImpl(new IHttpGetPresenter.NormalCallback<EquipEnvironmentBean>() {

            @Override
            public void onSuccess(EquipEnvironmentBean object) {
                // Example: a channel value of 2 hides the ll container; any other value, such as 1
                // or 3, shows it.
                if(object.getChannel()==2){
                    binding.ll.setVisibility(View.GONE);
                }else{
                    binding.ll.setVisibility(View.VISIBLE);
                }
                // Each reading is prefixed with its label, and a null value prints as a dash. For
                // example, a missing A-phase voltage shows "A相（V）：-".
                binding.dy1.setText(object.getPhaseVoltageAVal()!=null?"A相（V）："+object.getPhaseVoltageAVal():"A相（V）："+"-");
                binding.dy2.setText(object.getPhaseVoltageBVal()!=null?"B相（V）："+object.getPhaseVoltageBVal():"B相（V）："+"-");
                binding.dy3.setText(object.getPhaseVoltageCVal()!=null?"C相（V）："+object.getPhaseVoltageCVal():"C相（V）："+"-");
                binding.dl1.setText(object.getPhaseCurrent1Val()!=null?"通道1（A）："+object.getPhaseCurrent1Val():"通道1（A）："+"-");
                binding.dl2.setText(object.getPhaseCurrent2Val()!=null?"通道2（A）："+object.getPhaseCurrent2Val():"通道2（A）："+"-");
                binding.dl3.setText(object.getPhaseCurrent3Val()!=null?"通道3（A）："+object.getPhaseCurrent3Val():"通道3（A）："+"-");
                binding.dl4.setText(object.getPhaseCurrent4Val()!=null?"通道4（A）："+object.getPhaseCurrent4Val():"通道4（A）："+"-");
                binding.dl5.setText(object.getPhaseCurrent5Val()!=null?"通道5（A）："+object.getPhaseCurrent5Val():"通道5（A）："+"-");
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }

            @Override
            public void onTimeout(String msg) {
                showToast(msg);
            }
        });
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        // The class name is passed as the request tag, along with this activity and the
        // single-entry parameter map.
        httpGetPresenter.requestData(this.getClass().getName(), this, params);
    }
}
