/*
 * Shows the alert settings of one device and saves them back. onCreate builds the toolbar and
 * list, reads deviceId from the intent, and then queries the current configuration by that id. The
 * result fills list, which AdapterDeviceAlert displays. Saving wraps the deviceId and that same
 * list in a DeviceAlertResponse and posts it, then closes the screen on success. The items in the
 * list at save time are what is sent.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityDeviceAlertBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.adapter.AdapterDeviceAlert;
import com.tellaza.cn.pond.bean.response.DeviceAlertResponse;
import com.tellaza.cn.pond.mvp.presenter.QueryDeviceAlertConfig;
import com.tellaza.cn.pond.mvp.presenter.SaveDeviceAlertConfig;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 设备告警配置
 */
public class DeviceAlertActivity extends MyBaseActivity {
    private ActivityDeviceAlertBinding binding;
    private int deviceId;
    private IHttpGetPresenter httpGetPresenter;
    private IHttpPostPresenter httpPostPresenter;
    private AdapterDeviceAlert adapterDeviceAlert;
    /**
     * The adapter holds this same instance; it is cleared and refilled in place so the adapter
     * keeps seeing it.
     */
    private List<DeviceAlertResponse.DataBean> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(DeviceAlertActivity.this, R.layout.activity_device_alert);
        initView();
        queryDeviceAlert();
    }
    /**
     * Only the toolbar save button is routed here; any other id falls through with no action.
     */
    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener(){
        @Override
        public void onNoDoubleClick( View view) {
            switch (view.getId()){
                case R.id.action_ok:
                    save();
                    break;
            }
        }
    };
    private void initView(){
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.device_alert_setting));
        binding.toolbar.actionOk.setText(getString(R.string.save));
        binding.toolbar.actionOk.setOnClickListener(noDoubleClickListener);
        // The save button is visible from the start, so save can run before the query returns; the
        // list is then still empty and is sent as such.
        binding.toolbar.actionOk.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapterDeviceAlert = new AdapterDeviceAlert(this, list);
        binding.recyclerView.setAdapter(adapterDeviceAlert);
        // Defaults to 0 when the intent has no deviceId. queryDeviceAlert() reads this field, so
        // initView must run before it.
        deviceId = getIntent().getIntExtra("deviceId", 0);
    }
    private  void queryDeviceAlert(){
        httpGetPresenter = new QueryDeviceAlertConfig(new IHttpGetPresenter.DeviceAlertDetailCallback() {
            @Override
            public void onSuccess(DeviceAlertResponse deviceAlertResponse) {
                // A null response leaves the previous items in place; otherwise the list is
                // replaced wholesale, not merged.
                if ( deviceAlertResponse != null){
                    list.clear();
                    list.addAll(deviceAlertResponse.getData());
                    adapterDeviceAlert.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onTimeout(String message) {
                ToastUtils.show(message);
            }

        });
        HashMap<String, String> params = new HashMap<>();
        // The id is sent as a string under the key deviceId; for example, id 12 becomes "12".
        params.put("deviceId",String.valueOf(deviceId));
        httpGetPresenter.requestData(getPackageName(), DeviceAlertActivity.this, params);
    }
    private void save(){
        httpPostPresenter = new SaveDeviceAlertConfig(new IHttpPostPresenter.NoCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.show("保存成功");
                // The screen closes only after the server confirms; errors and timeouts just show
                // a toast and keep the edits on screen.
                finish();
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onTimeout(String message) {
                ToastUtils.show(message);
            }

        });
        // The response type also serves as the request body here, carrying the id plus the current
        // items.
        DeviceAlertResponse deviceAlertResponse = new DeviceAlertResponse();
        deviceAlertResponse.setDeviceId(deviceId);
        deviceAlertResponse.setData(list);
        httpPostPresenter.requestData(getPackageName(), DeviceAlertActivity.this, deviceAlertResponse);
    }
}
