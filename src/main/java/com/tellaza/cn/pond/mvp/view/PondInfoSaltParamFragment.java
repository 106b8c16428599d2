/*
 * Collects a pond salinity as a whole number and submits it through the hosting
 * PondDetailActivity. newInstance puts the title and the current salinity into the arguments, and
 * init uses them for the toolbar title and the hint of a numeric field. The save action rejects
 * empty input and values above SensorLimitValue.MAX_salinity before it builds a ChangePondRequest.
 * The host must be a PondDetailActivity, because the save path casts to it.
 */
package com.tellaza.cn.pond.mvp.view;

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
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.pond.bean.request.ChangePondRequest;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.KeyboardUtils;
import com.tellaza.cn.util.SensorLimitValue;
import com.tellaza.cn.util.StringUtils;

public class PondInfoSaltParamFragment extends BaseFragment {
    private static final String TITLE = "title";
    private static final String POND_SALT = "pond_salt";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.et_input_breed_size)
    EditText mInputEt;


    /**
     * The current salinity is passed as a string only so it can be shown as the hint; it is never
     * parsed back.
     */
    public static PondInfoSaltParamFragment newInstance(String title, String pondSalt) {
        Bundle args = new Bundle();
        PondInfoSaltParamFragment fragment = new PondInfoSaltParamFragment();
        args.putString(TITLE, title);
        args.putString(POND_SALT, pondSalt);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_pond_size;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getTitleName());
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        mInputEt.setHint(getPondSalt());
        // Number input together with the length filter of 2 below keeps an entry to at most two
        // characters.
        mInputEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        KeyboardUtils.showKeyboard(getContext(),mInputEt);
    }

    @OnClick(R.id.action_ok)
    public void onViewClicked(View view) {
        final int resId = view.getId();
        if (ButtonClickUtils.isFastDoubleClick(resId)) {
            return;
        }
        switch (resId) {
            case R.id.action_ok:
                KeyboardUtils.hideKeyboard(getActivity(),mInputEt);
                // Unlike the name screen, the text is not trimmed here, so the empty check only
                // catches a field with no characters at all.
                String salt = mInputEt.getText().toString();
                if (TextUtils.isEmpty(salt)) {
                    showToast("请设置池塘盐度");
                } else {
                    // The text is parsed as an integer; input "35" gives 35, which is then
                    // compared with the limit.
                    int saltNumber = Integer.valueOf(salt);
                    // A value above MAX_salinity shows a toast and nothing is sent; a value equal
                    // to the limit is accepted.
                    if(saltNumber > SensorLimitValue.MAX_salinity){
                        // The limit is turned into a string and passed through trimTail0 before it
                        // is put into the message.
                        showToast("池塘盐度不应该大于"+ StringUtils.trimTail0(String.valueOf(SensorLimitValue.MAX_salinity)));
                    }else {
                        PondDetailActivity activity = (PondDetailActivity) getActivity();
                        ChangePondRequest request = new ChangePondRequest();
                        request.setId(activity.getPondId());
                        request.setSalinity(saltNumber);
                        activity.savePondInfo(this, request);
                    }
                }
                break;

        }
    }

    /**
     * An empty argument falls back to the prompt text, so the hint always shows something.
     */
    private String getPondSalt() {
        String size = getArguments().getString(POND_SALT, "");
        return TextUtils.isEmpty(size) ? "请设置池塘盐度" : size;
    }

    private String getTitleName() {
        String title = getArguments().getString(TITLE, "");
        return title;
    }

}
