/*
 * Shows the operation records of one device, one tab per channel. The device is read from the
 * intent extra "equip" and its equipment is filtered into the tab list, with one page fragment
 * created per channel. The ViewPager and TabLayout are wired to those lists, and then a single GET
 * request is sent whose result is split by position across the page fragments. initView must run
 * before the request, because updateFragment indexes into the fragment list that initList fills.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityOperationRecordBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.adapter.AdapterOperationTab;
import com.tellaza.cn.pond.bean.event.PondDetailEvent;
import com.tellaza.cn.pond.bean.response.OperationBean;
import com.tellaza.cn.pond.mvp.presenter.EquipmentActionWaterPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperationRecordActivity extends MyBaseActivity {

    /**
     * Set once in onCreate from the layout; every view access in this class goes through it.
     */
    private ActivityOperationRecordBinding bind;
    /**
     * Device passed in by the caller; initView dereferences it directly, so the extra must be
     * present.
     */
    private PondDetailEvent bean;
    //tab 对应的设备
    private List<PondDetailEvent.EquipmentEvent> list = new ArrayList<>();
    /**
     * One fragment per channel, indexed by channel position minus one; filled by initList and read
     * by updateFragment.
     */
    private List<OperationRecordFragment> fragmentList = new ArrayList<>();
    private IHttpGetPresenter httpGetPresenter;

    //记录 设备下通道数量
    private int channelSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_operation_record);
        bean = getIntent().getParcelableExtra("equip");
        initView();
        //请求接口-获取所有fragment数据
        equipmentActionWater();

    }


    private void initView() {
        bind.toolbar.tvToolbarTitle.setText(getString(R.string.title_operation_record));

        initList();
        channelSize = bean.getChannelSize();
        bind.viewPage.setAdapter(new AdapterOperationTab(getSupportFragmentManager(), list, fragmentList, channelSize));
        // Keeps every page alive so off-screen fragments still hold their views when
        // updateFragment pushes data into them; for example, 4 channels gives a limit of 3, so all
        // four pages stay loaded from the first tab.
        bind.viewPage.setOffscreenPageLimit(channelSize - 1);
        bind.table.setupWithViewPager(bind.viewPage);

        // Fewer than five channels fit as fixed tabs that share the width; five or more switch to
        // scrollable tabs.
        if (bean.getChannelSize() < 5) {
            bind.table.setTabMode(TabLayout.MODE_FIXED);
        } else {
            bind.table.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }


    //初始化 tab 标题  fragment
    private void initList() {
        if (bean != null && bean.getEquipList() != null && bean.getEquipList().size() != 0) {
            for (PondDetailEvent.EquipmentEvent p : bean.getEquipList()) {
                //排除 通道id 大于 设备总通道时 的数据
                if (p.getChannel() <= bean.getChannelSize()) {
                    list.add(p);
                }
            }
            //fragment 的数量根据通道量
            for (int i = 0; i < bean.getChannelSize(); i++) {
                // The page count follows the channel count, not how many equipment entries passed
                // the filter above, so a channel with no equipment still gets a page.
                fragmentList.add(OperationRecordFragment.newInstance());
            }
        }
    }


    private void equipmentActionWater() {
        // Only success has an effect; errors and timeouts are ignored here.
        httpGetPresenter = new EquipmentActionWaterPresenterImpl(new IHttpGetPresenter.IGetEquipmentActionWaterCallBack() {
            @Override
            public void onSuccess(OperationBean operationBean) {
                //刷新数据
                updateFragment(operationBean);
            }

            @Override
            public void onError(String res) {

            }

            @Override
            public void onTimeout(String msg) {

            }
        });
        Map<String, String> mParams = new HashMap<>();
        mParams.put("deviceId", String.valueOf(bean.getDeviceId()));
        //设备id 通道暂时固定为1
        mParams.put("relayId", String.valueOf(1));
        // The class name is passed as the request tag, with this activity as the context.
        httpGetPresenter.requestData(this.getClass().getName(), OperationRecordActivity.this, mParams);


    }


    private void updateFragment(OperationBean data) {
        //根据通道位置分发到对应的 fragment
        if (data != null && data.getEquipmentAction() != null) {
            for (OperationBean.EquipmentActionBean equipmentActionBean : data.getEquipmentAction()) {
                //避免 通道位置 大于 设备通道数量
                if (equipmentActionBean.getPosition() <= channelSize) {
                    // Positions are 1-based: position 2 goes to fragmentList index 1, while
                    // position 5 on a 4-channel device is dropped by the check above.
                    fragmentList.get(equipmentActionBean.getPosition() - 1).upData(equipmentActionBean);
                }

            }

        }
    }


}
