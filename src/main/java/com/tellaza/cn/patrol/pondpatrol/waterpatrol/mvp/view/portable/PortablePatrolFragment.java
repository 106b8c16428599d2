/*
 * Shows the portable patrol screen for one pond: a toolbar with the pond name, three history
 * readings and a grid of photoelectric sensors, all filled from server data. init wires the views
 * and registers a BLE callback and a refresh callback with the host WaterPatrolActivity. If BLE is
 * already connected it calls requestElectricity, then sends two HTTP queries keyed by pondId. The
 * queryTodayWater response goes to setDataToUi, which sends each named value either to a history
 * TextView or to the matching sensor grid item. The queryLastWater response only forwards the
 * SENSOR_ALKALI value to the activity. Clicks hand off to activity methods that swap in detail
 * fragments or switch to online patrol.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyGridView;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.mvp.presenter.IRefreshUI;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.adapter.PhotoelectricSensorAdapter;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.AddPatrolWaterBean;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.PhotoelectricSensorBean;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.WaterIndicatorsResponse;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.ble.BleOperationInterface;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.presenter.QueryNewWaterPresenterImpl;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.presenter.QueryRecentlyWaterPresenterImpl;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.online.OnlineWaterPatrolActivity;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.SensorLimitValue;
import com.tellaza.cn.util.StringUtils;
import com.tellaza.cn.util.TextColorUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Must be attached to a WaterPatrolActivity: nearly every method casts getActivity() to it, so any
 * other host throws ClassCastException.
 */
public class PortablePatrolFragment extends BleFragment {

    @BindView(R.id.action_ok)
    TextView rightOk;

    @BindView(R.id.his_oxy)
    TextView rongyang;
    @BindView(R.id.his_tem)
    TextView wendu;
    @BindView(R.id.his_ph)
    TextView ph;

    @BindView(R.id.temoxPh_layout)
    LinearLayout temoxPhLayout;
    @BindView(R.id.gridView)
    MyGridView mGridView;

    @BindView(R.id.sv_group)
    ScrollView scrollView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;

    private List<PhotoelectricSensorBean> sensorList;
    private PhotoelectricSensorAdapter mSensorAdapter;

    /**
     * Both maps are keyed by the indicator names the server returns. setDataToUi treats a name as
     * a history reading only when it is present in both maps, so a key added to one must be added
     * to the other.
     */
    private HashMap<String, TextView> waterIndicatorViews;
    private HashMap<String, Integer> waterIndicatorPrecisions;

    public static PortablePatrolFragment newInstance() {
        return new PortablePatrolFragment();
    }

    @Override
    protected void init() {
        //让ScrollView停在顶部
        mGridView.setFocusable(false);
        // The grid is made non-focusable first, so it does not take focus and pull the ScrollView
        // away from the top.
        scrollView.smoothScrollTo(0, 0);
        initToolBar(mToolbar, false, "");
        title.setText(((WaterPatrolActivity) getActivity()).getPondName());
        rightOk.setText("设备详情");
        rightOk.setVisibility(View.VISIBLE);
        // initData and initPSensorData must run before the queries below, because setDataToUi
        // reads both maps and sensorList.
        initData();
        initPSensorData(); //光电传感器数据赋值屏显数据，设置onItemClick
        ((WaterPatrolActivity) getActivity()).setBleOpertionInterface(mBleOperationInterface); //绑定蓝牙连接的接口
        ((WaterPatrolActivity) getActivity()).setIRefreshUI(mIRefreshUI);
        // Covers a BLE link that connected before this fragment registered its callback; otherwise
        // requestElectricity is sent from mBleOperationInterface.connect().
        initBle();
        queryTodayWater();
        queryLastWater();
    }

    private void initData() {
        waterIndicatorViews = new HashMap<>();
        waterIndicatorViews.put("temperature", wendu);
        waterIndicatorViews.put("oxygen", rongyang);
        waterIndicatorViews.put("ph", ph);

        // Passed as the precision argument to TextColorUtils.setHisSensorWaterDataText:
        // temperature uses 1, oxygen and ph use 2.
        waterIndicatorPrecisions = new HashMap<>();
        waterIndicatorPrecisions.put("temperature", 1);
        waterIndicatorPrecisions.put("oxygen", 2);
        waterIndicatorPrecisions.put("ph", 2);
    }

    /**
     * 光电传感器数据赋值屏显数据，设置onItemClick
     */
    private void initPSensorData() {
        sensorList = SensorLimitValue.getPeSensorList(getContext());
        mSensorAdapter = new PhotoelectricSensorAdapter(getContext(), sensorList);

        mGridView.setOnItemClickListener(itemClickListener);
        mGridView.setAdapter(mSensorAdapter);
    }

    @OnClick({R.id.action_ok, R.id.temoxPh_layout, R.id.goto_online})
    public void registerClick(View view) {
        int id = view.getId();
        // Per-id guard on top of the debouncing listener in the binding; a repeated tap on the
        // same view inside ButtonClickUtils' window is ignored.
        if (ButtonClickUtils.isFastDoubleClick(id)) {
            return;
        }

        switch (view.getId()) {
            case R.id.goto_online:{
                // Records patrol way 0, passes the pond name and id to OnlineWaterPatrolActivity,
                // and finishes the host so back does not return to portable mode.
                DaoUtils.writePatrolWay(getActivity(),0);
                Intent intent = new Intent(getContext(), OnlineWaterPatrolActivity.class);
                intent.putExtra("pondName",((WaterPatrolActivity) getActivity()).getPondName());
                intent.putExtra("pondId",((WaterPatrolActivity) getActivity()).getPondId());
                startActivity(intent);
                getActivity().finish();
                break;
            }
            case R.id.action_ok: {
                //设备详情
                ((WaterPatrolActivity) getActivity()).putEquipmentDetailFragment();
                break;
            }
            case R.id.temoxPh_layout: {
                //三参数详情
                String temp = TextUtils.isEmpty(wendu.getText()) ? null : wendu.getText().toString();
                String ro = TextUtils.isEmpty(rongyang.getText()) ? null : rongyang.getText().toString();
                String yesuan = TextUtils.isEmpty(ph.getText()) ? null : ph.getText().toString();
                ((WaterPatrolActivity) getActivity()).putTemOxPhFragment(temp, ro, yesuan);
                break;
            }
        }
    }

    /**
     * 蓝牙连接后请求电量
     */
    private BleOperationInterface mBleOperationInterface = new BleOperationInterface() {

        @Override
        public void connect() {
            requestElectricity();
        }

        @Override
        public void disConnect() {

        }

        @Override
        public void notiy(PackageData data) {

        }

    };

    private void initBle() {
        if (isConnectBle()) {
            requestElectricity();
        }
    }

    /**
     * 刷新水质指标数据
     */
    private IRefreshUI mIRefreshUI = new IRefreshUI() {
        @Override
        public void refreshUI() {
            queryTodayWater();
            queryLastWater();
        }
    };

    /**
     * 点击光电传感器列表
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Opens the sensor detail fragment for the tapped bean through the host activity.
            PhotoelectricSensorBean peBean = (PhotoelectricSensorBean) mSensorAdapter.getItem(position);

            ((WaterPatrolActivity) getActivity()).putOtherSensorFragment(peBean);
        }
    };

    @Override
    public boolean onBackPressed() {
        // Finishing the activity closes the whole patrol screen instead of popping this fragment,
        // and returning true reports back as handled.
        getActivity().finish();
        return true;
    }

    private void queryTodayWater() {
        // Each query builds a fresh presenter and stores it in the inherited httpGetPresenter
        // field, so after init that field refers to the queryLastWater presenter. Errors and
        // timeouts only show a toast.
        httpGetPresenter = new QueryRecentlyWaterPresenterImpl(new  IHttpGetPresenter.IQueryRecentlyWaterCallBack() {
            @Override
            public void onSuccess(AddPatrolWaterBean addPatrolWaterBean) {
                setDataToUi(addPatrolWaterBean.getDataArray());
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                showToast(msg);
            }
        });
        Map<String, String> requestDatas = new HashMap<>();
        // The pond id comes from the host activity and is sent as a string.
        requestDatas.put("pondId", String.valueOf(((WaterPatrolActivity) getActivity()).getPondId()));

        httpGetPresenter.requestData(getTag(), getContext(), requestDatas);
    }

    private void queryLastWater() {
        httpGetPresenter = new QueryNewWaterPresenterImpl(new IHttpGetPresenter.IWaterIndicatorsPCallback() {
            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(WaterIndicatorsResponse response) {
                // Only the SENSOR_ALKALI entry is used. The getActivity() check skips the update
                // if the response arrives after the fragment has detached.
                if (response != null && response.containsKey(SensorLimitValue.SENSOR_ALKALI)) {
                    if (getActivity() != null) {
                        String value = response.get(SensorLimitValue.SENSOR_ALKALI);
                        ((WaterPatrolActivity) getActivity()).setCompensation(StringUtils.trimTail0(value));
                    }
                }
            }
        });

        Map<String, String> requestDatas = new HashMap<>();
        requestDatas.put("pondId", String.valueOf(((WaterPatrolActivity) getActivity()).getPondId()));
        httpGetPresenter.requestData(getTag(), getContext(), requestDatas);
    }

    private void setDataToUi(List<AddPatrolWaterBean.DataArrayEntity> dataArrayEntities) {
        // Null or empty data leaves the existing readings untouched.
        if (dataArrayEntities == null || dataArrayEntities.isEmpty()) {
            return;
        }

        for (AddPatrolWaterBean.DataArrayEntity obj : dataArrayEntities) {
            // Example: an entry named "oxygen" goes to rongyang with precision 2. Any other name
            // is matched against sensorList, and the first matching item takes the value and
            // refreshes the grid. Names that match neither are dropped.
            if (waterIndicatorViews.containsKey(obj.getName()) && waterIndicatorPrecisions.containsKey(obj.getName())) {
                TextView textView = waterIndicatorViews.get(obj.getName());
                Integer precision = waterIndicatorPrecisions.get(obj.getName());
                TextColorUtils.setHisSensorWaterDataText(textView, obj.getValue(), precision);
            } else {
                for (PhotoelectricSensorBean item : sensorList) {
                    String name = item.getName();
                    if (name.equals(obj.getName())) {
                        item.setData(obj.getValue());
                        mSensorAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-registering on show is needed because SetSaltFragment registers its own
        // BleOperationInterface through the same host setter, replacing this fragment's.
        if (!hidden) {
            ((WaterPatrolActivity) getActivity()).setBleOpertionInterface(mBleOperationInterface); //绑定蓝牙连接的接口
            ((WaterPatrolActivity) getActivity()).setIRefreshUI(mIRefreshUI);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_portablepatrol;
    }


}
