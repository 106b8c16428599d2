/*
 * Shows the water-quality alarm thresholds of one device and sends edited values back to the
 * server. init first runs initData, which reads the first alert record of the device from the
 * app's in-memory data, keeping its probe id and alert interval and turning each sensor block
 * present into one row of dataList; only then are the header and list adapter set up from those
 * values. The toolbar OK button leads to checkDataAndSave, which validates every enabled row,
 * builds a SetWaterAlertRequest and passes it to saveWaterAlert for posting. probeId, intervalHour
 * and dataList are the state shared between loading, the interval selector and saving.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.dialog.SingleSelectorDialog;
import com.tellaza.cn.equipment.adapter.WaterAlertAdapter;
import com.tellaza.cn.equipment.bean.request.SetWaterAlertRequest;
import com.tellaza.cn.equipment.bean.response.AlertDetailResponse;
import com.tellaza.cn.equipment.bean.response.AlertResponse;
import com.tellaza.cn.equipment.mvp.presenter.SetWaterAlertPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.stock.bean.StringBean;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.ArrayList;
import java.util.List;

public class WaterAlertFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.listview)
    ListView mListview;

    private WaterAlertAdapter mAdapter;
    private EditText EdTime;
    /**
     * Stays -1 when the device has no alert record; in that case dataList is empty too and nothing
     * is ever sent.
     */
    private Integer probeId = -1;
    /**
     * Stays 0 when no alert record exists, so the header then shows "0". It is changed only by
     * initData and by the selector listener.
     */
    private int intervalHour;
    /**
     * Filled once by initData and handed to the adapter. checkDataAndSave reads the min, max and
     * enable values these same objects hold when OK is pressed.
     */
    private List<AlertDetailResponse> dataList = new ArrayList<>();

    public static WaterAlertFragment newInstance() {
        return new WaterAlertFragment();
    }

    /**
     * Its host (AddTaskActivity) carries the device id in the "deviceId" extra, as
     * EquipDetailActivity does. A detached fragment gives a NullPointerException.
     */
    public Integer getAssetId() {
        // Returns -1 when the extra is absent, and that -1 is what the device lookup and the
        // request then carry.
        return getActivity().getIntent().getIntExtra("deviceId", -1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_water_alert;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.water_alarm));
        // Must run before the header text is set below, or the header would show 0 instead of the
        // loaded interval.
        initData();
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_water_alarm_head_item, null);
        EdTime = headView.findViewById(R.id.time);
        EdTime.setText(String.valueOf(intervalHour));
        // The header is added before setAdapter, which older ListView versions require.
        mListview.addHeaderView(headView);
        mAdapter = new WaterAlertAdapter(getContext(), dataList, false);
        mListview.setAdapter(mAdapter);
        // The interval cannot be typed; only the selector listener changes intervalHour and this
        // text.
        EdTime.setEnabled(false);
    }

    private void initData() {
        // Only the first alert record is read; any further records are ignored.
        List<AlertResponse> alertList = BaseApp.getBaseApp().getMemoryData().getDeviceById(getAssetId()).getAlerts();
        if (alertList != null && !alertList.isEmpty()) {
            // Rows are added in a fixed order (oxygen, temperature, pH, chlorophyll), each only
            // when its sensor block is non-null. For example, a record with just temperature and
            // pH data gives two rows. The alertType strings set here are the keys that
            // checkDataAndSave matches on.
            AlertResponse alertModel = alertList.get(0);
            probeId = alertModel.getProbeId();
            intervalHour = alertModel.getIntervalHour();
            if (alertModel.getOxygen() != null) {
                AlertDetailResponse model = new AlertDetailResponse();
                model.setAlertName("溶氧预警");
                model.setAlertType("oxygen");
                model.setLimitMax(100);
                model.setPrecision(2);
                model.setMax(alertModel.getOxygen().getMax());
                model.setMin(alertModel.getOxygen().getMin());
                model.setEnable(alertModel.getOxygen().isEnable());
                dataList.add(model);
            }
            if (alertModel.getTemperature() != null) {
                AlertDetailResponse model = new AlertDetailResponse();
                model.setAlertName("温度预警");
                model.setAlertType("temperature");
                model.setLimitMax(200);
                model.setPrecision(1);
                model.setMax(alertModel.getTemperature().getMax());
                model.setMin(alertModel.getTemperature().getMin());
                model.setEnable(alertModel.getTemperature().isEnable());
                dataList.add(model);
            }
            if (alertModel.getPh() != null) {
                AlertDetailResponse model = new AlertDetailResponse();
                model.setAlertName("pH预警");
                model.setAlertType("ph");
                model.setLimitMax(14);
                model.setPrecision(2);
                model.setMax(alertModel.getPh().getMax());
                model.setMin(alertModel.getPh().getMin());
                model.setEnable(alertModel.getPh().isEnable());
                dataList.add(model);
            }
            if (alertModel.getChlorophyll() != null) {
                AlertDetailResponse model = new AlertDetailResponse();
                model.setAlertName("叶绿素A预警");
                model.setAlertType("chlorophyll");
                model.setLimitMax(2000);
                model.setPrecision(-1);
                model.setMax(alertModel.getChlorophyll().getMax());
                model.setMin(alertModel.getChlorophyll().getMin());
                model.setEnable(alertModel.getChlorophyll().isEnable());
                dataList.add(model);
            }
        }
    }

    @OnClick({R.id.action_ok})
    public void registerClick(View v) {
        // A repeated tap on the same view id in quick succession is dropped, so a double tap
        // cannot post the request twice.
        if (ButtonClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.action_ok:
                mListview.clearFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is closed through the decor view's window token, so this works
                // whichever view held focus.
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                checkDataAndSave();
                break;
        }
    }

    /**
     * Sends nothing and shows nothing when dataList is empty. Validation stops at the first
     * failing row, which shows its toast, so a request goes out only when every enabled row
     * passes. A disabled row is still sent with enable false and no bounds. A row whose alertType
     * matches no branch is left out, and if two rows shared a type the later one would replace the
     * earlier.
     */
    private void checkDataAndSave() {
        if (!dataList.isEmpty()) {
            SetWaterAlertRequest request = new SetWaterAlertRequest();
            request.setDeviceId(getAssetId());
            request.setProbeId(probeId);
            SetWaterAlertRequest.AlertRequest alertRequest = new SetWaterAlertRequest.AlertRequest();
            for (AlertDetailResponse model : dataList) {
                if ("oxygen".equals(model.getAlertType())) {
                    SetWaterAlertRequest.AlertDetailRequest detail = new SetWaterAlertRequest.AlertDetailRequest();
                    detail.setEnable(model.isEnable());
                    if (model.isEnable()) {
                        // Rejects null, empty or non-numeric text in either bound, e.g. min "" or
                        // max "abc".
                        if (!isNumber(model.getMin()) || !isNumber(model.getMax())) {
                            showToast("溶氧预警上限或下限不能为空");
                            return;
                        }
                        // Equal bounds are rejected too. For example, min "5" and max "5" fail.
                        // Both bounds were checked to be numbers beforehand, so parsing succeeds.
                        if (Double.valueOf(model.getMin()) >= Double.valueOf(model.getMax())) {
                            showToast("溶氧预警下限不应大于上限");
                            return;
                        }
                        detail.setMax(model.getMax());
                        detail.setMin(model.getMin());
                    }
                    alertRequest.setOxygen(detail);
                } else if ("temperature".equals(model.getAlertType())) {
                    SetWaterAlertRequest.AlertDetailRequest detail = new SetWaterAlertRequest.AlertDetailRequest();
                    detail.setEnable(model.isEnable());
                    if (model.isEnable()) {
                        if (!isNumber(model.getMin()) || !isNumber(model.getMax())) {
                            showToast("温度预警上限或下限不能为空");
                            return;
                        }
                        if (Double.valueOf(model.getMin()) >= Double.valueOf(model.getMax())) {
                            showToast("温度预警下限不应大于上限");
                            return;
                        }
                        detail.setMax(model.getMax());
                        detail.setMin(model.getMin());
                    }
                    alertRequest.setTemperature(detail);
                } else if ("ph".equals(model.getAlertType())) {
                    SetWaterAlertRequest.AlertDetailRequest detail = new SetWaterAlertRequest.AlertDetailRequest();
                    detail.setEnable(model.isEnable());
                    if (model.isEnable()) {
                        if (!isNumber(model.getMin()) || !isNumber(model.getMax())) {
                            showToast("pH预警上限或下限不能为空");
                            return;
                        }
                        if (Double.valueOf(model.getMin()) >= Double.valueOf(model.getMax())) {
                            showToast("pH预警下限不应大于上限");
                            return;
                        }
                        detail.setMax(model.getMax());
                        detail.setMin(model.getMin());
                    }
                    alertRequest.setPh(detail);
                } else if ("chlorophyll".equals(model.getAlertType())) {
                    SetWaterAlertRequest.AlertDetailRequest detail = new SetWaterAlertRequest.AlertDetailRequest();
                    detail.setEnable(model.isEnable());
                    if (model.isEnable()) {
                        if (!isNumber(model.getMin()) || !isNumber(model.getMax())) {
                            showToast("叶绿素A预警上限或下限不能为空");
                            return;
                        }
                        if (Double.valueOf(model.getMin()) >= Double.valueOf(model.getMax())) {
                            showToast("叶绿素A预警下限不应大于上限");
                            return;
                        }
                        detail.setMax(model.getMax());
                        detail.setMin(model.getMin());
                    }
                    alertRequest.setChlorophyll(detail);
                }
            }
            request.setDeviceControlJobReq(alertRequest);
            // Sends either the loaded interval or the one last picked in the selector.
            alertRequest.setIntervalHour(intervalHour);
            saveWaterAlert(request);
        }
    }

    /**
     * Accepts anything Double.parseDouble accepts: "-2.5" and "1e3" give true, while null, "" and
     * "abc" give false. The empty check comes first because parseDouble throws
     * NullPointerException, not NumberFormatException, on null.
     */
    private static boolean isNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void saveWaterAlert(SetWaterAlertRequest request) {
        // Each save builds a new presenter with its own callback and stores it in the inherited
        // httpPostPresenter field.
        httpPostPresenter = new SetWaterAlertPresenterImpl(new IHttpPostPresenter.ISetWaterAlertPCallback() {
            @Override
            public void onSuccess(AlertResponse response) {
                showToast("变送器报警门限设置成功");
                if (getFragmentManager() != null) {
                    // popBackStack after the state has been saved would throw
                    // IllegalStateException, so the success toast still shows but the fragment
                    // then stays open.
                    if (!isStateSaved()) {
                        getFragmentManager().popBackStack();
                    }
                }
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }

            @Override
            public void onTimeout(String message) {
                showToast(message);
            }
        });
        // The fragment tag is passed along with the request; what the presenter does with it
        // depends on its implementation.
        httpPostPresenter.requestData(getTag(), getContext(), request);
    }

    private void showDialog() {
        List<StringBean> mSelectList = new ArrayList<>();
        // The choices are 2, 4, 6, 8 and 12 hours, stored as text so the listener can parse them
        // back to int.
        mSelectList.add(new StringBean(String.valueOf(2)));
        mSelectList.add(new StringBean(String.valueOf(4)));
        mSelectList.add(new StringBean(String.valueOf(6)));
        mSelectList.add(new StringBean(String.valueOf(8)));
        mSelectList.add(new StringBean(String.valueOf(12)));
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment preFragment = getFragmentManager().findFragmentByTag(SingleSelectorDialog.class.getName());
        if (preFragment != null) {
            ft.remove(preFragment);
        }
        SingleSelectorDialog<StringBean> addSelectorDialog = new SingleSelectorDialog<>(mSelectList, "告警间隔时间(小时)");
        addSelectorDialog.setSelecteListener(mSelecteListener);
        // Uses the same class-name tag that was looked up above.
        addSelectorDialog.show(getFragmentManager(), SingleSelectorDialog.class.getName());
    }

    private SingleSelectorDialog.SelectListener mSelecteListener = new SingleSelectorDialog.SelectListener<StringBean>() {
        @Override
        public void select(StringBean selected, int pos) {
            // The names were built from ints in showDialog, so parsing cannot fail here. Both the
            // field read at save time and the header text are updated together so they stay in
            // step.
            intervalHour = Integer.parseInt(selected.getName());
            EdTime.setText(String.valueOf(intervalHour));
        }

        @Override
        public void cancel() {

        }
    };
}
