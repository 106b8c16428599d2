/*
 * Edits a probe salinity in a toolbar screen. newInstance stores a caption and the current value
 * in the arguments, and init shows them and opens the keyboard on a number field. The OK action
 * posts the entered value. The device id is read from the host activity's intent each time it is
 * needed. On success the value is written into the cached Device's version, so screens reading the
 * cache see it, and the fragment pops itself off the back stack.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.event.DeviceVersion;
import com.tellaza.cn.equipment.bean.request.SetSalinityRequest;
import com.tellaza.cn.equipment.mvp.presenter.SetSalinityPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.KeyboardUtils;

/**
 * Sets the salinity the probe of a device compensates its readings with (a whole number, ‰).
 * It runs in EquipDetailActivity or AddTaskActivity; both carry the device id in the "deviceId"
 * extra.
 */
public class SetSalinityFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and init.
     */
    private static final String TITLE = "title";
    private static final String VALUE = "value";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.et_input_breed_size)
    EditText mInputEt;

    /**
     * title is the caption of the salinity row, value the salinity shown now (may be empty).
     */
    public static SetSalinityFragment newInstance(String title, String value) {
        SetSalinityFragment fragment = new SetSalinityFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(VALUE, value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_pond_size;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getArguments().getString(TITLE));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        mInputEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Number input with a three-character limit keeps an entry short, such as "35"; the
        // largest three-digit value is 999.
        mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        mInputEt.setText(getArguments().getString(VALUE));
        KeyboardUtils.showKeyboard(getContext(), mInputEt);
    }

    @OnClick({R.id.action_ok})
    public void onViewClicked(View view) {
        // A fast repeat tap on OK is ignored, so a single press posts once.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        KeyboardUtils.hideKeyboard(getActivity(), mInputEt);
        String value = mInputEt.getText().toString();
        // Empty text is rejected with a toast before it is parsed.
        if (TextUtils.isEmpty(value)) {
            showToast("请输入盐度值");
            return;
        }
        saveData(Integer.valueOf(value));
    }

    private void saveData(Integer value) {
        SetSalinityRequest request = new SetSalinityRequest();
        request.setDeviceId(getDeviceId());
        // The salinity belongs to the device's only probe.
        request.setProbeId(1);
        SetSalinityRequest.DeviceVersionsReq req = new SetSalinityRequest.DeviceVersionsReq();
        req.setValue(value);
        request.setDeviceVersionsReq(req);
        httpPostPresenter = new SetSalinityPresenterImpl(new IHttpPostPresenter.ISetSalinityPCallback() {
            @Override
            public void onSuccess(Integer salinity) {
                showToast("盐度设置成功");
                // The detail screen reads the salinity from the cached device.
                Device device = BaseApp.getBaseApp().getMemoryData().getDeviceById(getDeviceId());
                // If the device is not in the cache, only the toast is shown. A device without a
                // version gets a new DeviceVersion so the salinity has a place to be stored.
                if (device != null) {
                    if (device.getVersion() == null) {
                        device.setVersion(new DeviceVersion());
                    }
                    // The salinity is stored as text; for example, a reply of 30 becomes "30".
                    device.getVersion().setSalinity(String.valueOf(salinity));
                }
                // The pop is skipped when the fragment is detached or its state is already saved,
                // since popping after the state is saved throws IllegalStateException.
                if (getFragmentManager() != null && !isStateSaved()) {
                    getFragmentManager().popBackStack();
                }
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
        // The request is tagged with the fragment's tag and run with its context.
        httpPostPresenter.requestData(getTag(), getContext(), request);
    }

    private Integer getDeviceId() {
        // Returns -1 when the host intent has no "deviceId" extra.
        return getActivity().getIntent().getIntExtra("deviceId", -1);
    }
}
