/*
 * Lets the user type or pick the values of a manual water patrol record for a pond, then send it
 * as a new record or as an edit of an existing one. init reads the pond, mode, record time and
 * previous values from the host activity, loads the full indicator list and shows it folded in a
 * grid; coded indicators open a dictionary picker instead of taking text. Saving collects every
 * indicator with a value into an AddPatrolWaterBean and hands it to the add or edit presenter,
 * whose success closes the host. A toolbar action can switch to the portable meter screen.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.online;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.clj.fastble.BleManager;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.custom.MyGridView;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.CustomerDictionaryDialog;
import com.tellaza.cn.dialog.YearMonthDayTimeDialog;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.adapter.OnlinePatrolSensorAdapter;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.AddPatrolWaterBean;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.presenter.AddPatrolWaterPresenterImpl;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.presenter.EditPatrolWaterPresenterImpl;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable.WaterPatrolActivity;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.IndicatorUtils;
import com.tellaza.cn.util.OnlinePatrolUtils;
import com.tellaza.cn.util.OnlinePatrolUtils.DisplayOnlinePatrol;
import com.tellaza.cn.util.SensorLimitValue;
import com.tellaza.cn.util.TimeUtills;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线巡塘：手动录入水质指标（新增或编辑一条手动巡塘记录）。Hosted by OnlineWaterPatrolActivity,
 * which it casts its host to for the pond, the record being edited and the location.
 */
public class OnlinePatrolFragment extends BaseFragment {

    /**
     * Grid cells shown before "more indicators" is tapped.
     */
    private static final int FOLD_COUNT = 8;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.tv_record_time)
    TextView mRecordTimeTv;
    @BindView(R.id.gridView)
    MyGridView mGridView;

    /**
     * Every indicator with the value entered so far; the grid shows all or the first FOLD_COUNT.
     */
    private List<DisplayOnlinePatrol> allSensorList;
    /**
     * The adapter's own list: showSensors refills it in place with the same indicator objects as
     * allSensorList plus one toggle cell at the end, so values entered in the grid land in
     * allSensorList.
     */
    private List<DisplayOnlinePatrol> sensorList = new ArrayList<>();
    private OnlinePatrolSensorAdapter mAdapter;

    /**
     * Dictionary of each coded indicator, picked from a list instead of typed.
     */
    private static final Map<String, String> CODE_TYPES = new HashMap<>();

    static {
        // Keyed by indicator name code; showDictionaryDialog looks the tapped indicator up here.
        CODE_TYPES.put(SensorLimitValue.SENSOR_WATERCOLORCODE, DaoUtils.DIC_WATER_COLORS);
        CODE_TYPES.put(SensorLimitValue.SENSOR_ALGALFACIESCODE, DaoUtils.DIC_ALGAL_FACIES);
        CODE_TYPES.put(SensorLimitValue.SENSOR_DEADALGALCODE, DaoUtils.DIC_DEAD_ALGALS);
    }

    /**
     * Takes no arguments; everything the fragment needs comes from the host activity.
     */
    public static OnlinePatrolFragment newInstance() {
        return new OnlinePatrolFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_patrol;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        OnlineWaterPatrolActivity activity = (OnlineWaterPatrolActivity) getActivity();
        title.setText(activity.getPondName());
        // The portable meter is offered only for a new record on a phone with Bluetooth LE.
        if (!activity.isEdit() && BleManager.getInstance().isSupportBle()) {
            rightOk.setText(getString(R.string.portable_patrol));
            rightOk.setVisibility(View.VISIBLE);
        }
        // In edit mode the stored time is kept; otherwise the current time, formatted with
        // ymdhmFormat. This text is what savePatrolWater sends as the record time.
        mRecordTimeTv.setText(activity.isEdit() ? activity.getRecordTime() : TimeUtills.ymdhmFormat.format(new Date()));
        // Loaded and prefilled before the adapter exists, since showSensors copies from this list.
        allSensorList = OnlinePatrolUtils.getOLSensorList(getContext());
        if (activity.isEdit()) {
            fillEditValues(activity.getWaterList());
        }
        mAdapter = new OnlinePatrolSensorAdapter(getContext(), sensorList, mGridView);
        mAdapter.setDropDownClickListener(mDropDownClickListener);
        mGridView.setAdapter(mAdapter);
        // Must come after the adapter is set, because showSensors notifies it.
        showSensors(false);
    }

    /**
     * The values of the record being edited, matched to the indicators by name code.
     */
    private void fillEditValues(List<IndicatorUtils.DisplayIndicator> waterList) {
        // No previous values: the grid starts empty.
        if (waterList == null) {
            return;
        }
        for (IndicatorUtils.DisplayIndicator indicator : waterList) {
            for (DisplayOnlinePatrol patrol : allSensorList) {
                // Each previous value goes to the first indicator with the same name code; values
                // with no match are dropped. The indicator's name code must be non-null for
                // equals.
                if (patrol.getNameCode().equals(indicator.getNameCode())) {
                    patrol.setValue(indicator.getValueCode());
                    break;
                }
            }
        }
    }

    /**
     * all false shows the first FOLD_COUNT indicators and a "more" cell; true shows every
     * indicator and a "collapse" cell.
     */
    private void showSensors(boolean all) {
        sensorList.clear();
        // Example with 20 indicators: false gives the first 8 plus a toggle cell, 9 cells; true
        // gives all 20 plus the toggle, 21. The list must hold at least FOLD_COUNT items, or
        // subList throws.
        sensorList.addAll(all ? allSensorList : allSensorList.subList(0, FOLD_COUNT));
        // The toggle cell carries !all, which the adapter hands back through showMore to flip the
        // fold.
        sensorList.add(new DisplayOnlinePatrol(!all));
        mAdapter.notifyDataSetChanged();
    }

    private OnlinePatrolSensorAdapter.DropDownClickListener mDropDownClickListener = new OnlinePatrolSensorAdapter.DropDownClickListener() {
        @Override
        public void click(int position, DisplayOnlinePatrol patrol) {
            showDictionaryDialog(patrol);
        }

        @Override
        public void showMore(boolean isMore) {
            showSensors(isMore);
        }
    };

    private void showDictionaryDialog(final DisplayOnlinePatrol patrol) {
        // The dictionary type comes from CODE_TYPES by the indicator's name code; the chosen
        // entry's code, not its label, becomes the value.
        List<Dictionaries> list = DaoUtils.queryDicFromSqliteByType(CODE_TYPES.get(patrol.getNameCode()));
        CustomerDictionaryDialog dialog = new CustomerDictionaryDialog(list, patrol.getName());
        dialog.setSelecteListener(new CustomerDictionaryDialog.SelecteListener() {
            @Override
            public void selecte(Dictionaries dictionary) {
                patrol.setValue(dictionary.getCode());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show(getFragmentManager(), CustomerDictionaryDialog.class.getName());
    }

    @OnClick({R.id.action_ok, R.id.tv_record_time, R.id.tv_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (ButtonClickUtils.isFastDoubleClick(id)) {
            return;
        }
        switch (id) {
            case R.id.action_ok:
                gotoPortablePatrol();
                break;
            case R.id.tv_record_time:
                // The picker starts at the time now shown, and the chosen time replaces that text.
                YearMonthDayTimeDialog dialog = new YearMonthDayTimeDialog(mRecordTimeTv.getText().toString());
                dialog.setSelecteListener(new YearMonthDayTimeDialog.OnSelectTimeClickListener() {
                    @Override
                    public void selectedTime(String time) {
                        mRecordTimeTv.setText(time);
                    }
                });
                dialog.show(getFragmentManager(), YearMonthDayTimeDialog.class.getName());
                break;
            case R.id.tv_save:
                savePatrolWater();
                break;
        }
    }

    /**
     * Chooses the portable way from now on (the portable screen's "online" entry chooses this one
     * back) and hands over to it.
     */
    private void gotoPortablePatrol() {
        OnlineWaterPatrolActivity activity = (OnlineWaterPatrolActivity) getActivity();
        DaoUtils.writePatrolWay(activity, 1);
        Intent intent = new Intent(activity, WaterPatrolActivity.class);
        intent.putExtra("pondId", activity.getPondId());
        intent.putExtra("pondName", activity.getPondName());
        startActivity(intent);
        // The online screen closes, so going back from the portable screen does not return here.
        activity.finish();
    }

    /**
     * Sends the indicators that have a value; a record with none is refused.
     */
    private void savePatrolWater() {
        // An edit still in a cell is written to its indicator when the cell loses focus.
        mGridView.clearFocus();
        List<AddPatrolWaterBean.DataArrayEntity> dataArray = new ArrayList<>();
        // Walks allSensorList rather than the grid list, so values in folded indicators are sent
        // too and the toggle cell is never included.
        for (DisplayOnlinePatrol patrol : allSensorList) {
            if (!TextUtils.isEmpty(patrol.getValueCode())) {
                AddPatrolWaterBean.DataArrayEntity entity = new AddPatrolWaterBean.DataArrayEntity();
                entity.setName(patrol.getNameCode());
                entity.setValue(patrol.getValueCode());
                dataArray.add(entity);
            }
        }
        if (dataArray.isEmpty()) {
            showToast(getString(R.string.input_patrol_data));
            return;
        }
        OnlineWaterPatrolActivity activity = (OnlineWaterPatrolActivity) getActivity();
        AddPatrolWaterBean bean = new AddPatrolWaterBean();
        bean.setPondId(activity.getPondId());
        bean.setRecordTime(mRecordTimeTv.getText().toString());
        // 0 marks the record as manual; auto is not set, so it keeps 0.
        bean.setPortable(0);
        bean.setDataArray(dataArray);
        AMapLocation location = activity.getLocation();
        // Without a location fix, lat and lng stay null.
        if (location != null) {
            bean.setLat(String.valueOf(location.getLatitude()));
            bean.setLng(String.valueOf(location.getLongitude()));
        }
        IHttpPostPresenter.IAddPatrolWaterPCallBack callBack = new IHttpPostPresenter.IAddPatrolWaterPCallBack() {
            @Override
            public void onSuccess(AddPatrolWaterBean response) {
                // The response may arrive after the fragment is detached, when getActivity would
                // be null.
                if (!isAdded()) return;
                // Announces the saved record with the patrol refresh action before the host
                // closes.
                sendRefreshBroadcast(getContext(), "com.zy.ui.ACTION_REFRESH_PATROL");
                showToast("巡塘数据保存成功");
                getActivity().finish();
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                showToast(msg);
            }
        };
        // Only an edit carries the record id, which the edit presenter needs to address that
        // record; both presenters share the same callback.
        if (activity.isEdit()) {
            bean.setId(activity.getWaterId());
            httpPostPresenter = new EditPatrolWaterPresenterImpl(callBack);
        } else {
            httpPostPresenter = new AddPatrolWaterPresenterImpl(callBack);
        }
        httpPostPresenter.requestData(getTag(), getContext(), bean);
    }
}
