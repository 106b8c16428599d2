/*
 * Shows a controller's sensor-limit tasks in a list and lets the user add, edit or delete them.
 * showDataToUi builds a fresh SmartControlAdapter, whose row actions come back through
 * mOnItemClickListener. Edit and add both give the activity an empty clone task and open the
 * smart-control screen. Delete sends an HTTP request through a presenter stored on the fragment,
 * and on success the task is removed from the cached device and the list is rebuilt from the
 * limits that remain.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseView;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.equipment.adapter.SmartControlAdapter;
import com.tellaza.cn.equipment.bean.event.SmartControlEvent;
import com.tellaza.cn.equipment.mvp.presenter.DeleteSmartTaskPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Smart-control section of the device detail screen: lists the sensor-limit tasks of a
 * controller with edit and delete, and adds new ones.
 */
public class SmartView extends BaseView {
    @BindView(R.id.lv_smart)
    MyListView mListview;
    private EquipDetailFragment fragment;
    private SmartControlAdapter mAdapter;

    /**
     * Edit opens the screen with the row's task number, its sensor type and true, whereas add in
     * click opens it with nulls and false.
     */
    private SmartControlAdapter.OnItemClickListener mOnItemClickListener = new SmartControlAdapter.OnItemClickListener() {
        @Override
        public void onEdit(SmartControlEvent event) {
            // An empty task makes the edit screen copy the stored one with this number and type.
            getActivity().setCloneSmartTask(new SmartControlEvent());
            getActivity().putSmartControlFragment(event.getLimit(), event.getSensorType(), true);
        }

        @Override
        public void onDelete(SmartControlEvent event) {
            deleteLimit(event);
        }
    };

    public SmartView(Context context, View rootView, EquipDetailFragment fragment) {
        super(context, rootView);
        ButterKnife.bind(this, rootView);
        this.fragment = fragment;
        loadUi();
    }

    @Override
    protected void loadUi() {
        // Stops the list from dispatching touches to more than one row at once, and keeps it from
        // taking focus.
        mListview.setMotionEventSplittingEnabled(false);
        mListview.setFocusable(false);
    }

    @OnClick({R.id.tv_add_smart})
    public void click(View view) {
        // A second quick tap on the add view is ignored, so the screen opens only once.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        getActivity().setCloneSmartTask(new SmartControlEvent());
        getActivity().putSmartControlFragment(null, null, false);
    }

    /**
     * Builds a new adapter on each call, so the list shows exactly limits; the item listener must
     * therefore be attached again each time.
     */
    public void showDataToUi(List<SmartControlEvent> limits) {
        mAdapter = new SmartControlAdapter(getContext(), limits);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mListview.setAdapter(mAdapter);
    }

    private EquipDetailActivity getActivity() {
        return (EquipDetailActivity) fragment.getActivity();
    }

    private void deleteLimit(SmartControlEvent event) {
        // The presenter is kept on the fragment rather than in a local variable, and each delete
        // replaces the previous one.
        fragment.httpDeletePresenter = new DeleteSmartTaskPresenterImpl(new IHttpDeletePresenter.IDeleteTaskCallback() {
            @Override
            public void onSuccess() {
                fragment.showToast(getContext().getString(R.string.delete_success));
                // The cached device is looked up by the fragment's asset id and loses the task,
                // and the list is rebuilt from its remaining limits, so the row disappears without
                // a reload.
                Device device = BaseApp.getBaseApp().getMemoryData().getDeviceById(fragment.getAssetId());
                device.removeLimit(event);
                showDataToUi(device.getSmartLimits());
            }

            @Override
            public void onError(String msg) {
                fragment.showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                fragment.showToast(msg);
            }
        });
        // The server identifies the task by device, probe, sensor type and task number, and all
        // four are sent as strings.
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", String.valueOf(fragment.getAssetId()));
        map.put("probeId", String.valueOf(event.getProbeId()));
        map.put("sensorType", event.getSensorType());
        map.put("limit", String.valueOf(event.getLimit()));
        fragment.httpDeletePresenter.requestData(fragment.getTag(), getContext(), map);
    }
}
