/*
 * Edits one pond's water depth inside PondDetailActivity. newInstance puts a title and the current
 * depth into arguments; init shows them as the toolbar title and input hint, limits the keyboard
 * to decimal numbers and adds a watcher that trims bad input as it is typed. Save parses the text
 * as a double and passes a ChangePondRequest with this fragment to the activity's savePondInfo.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class PondInfoDepthParamFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.et_input_breed_size)
    EditText mInputEt;

    /**
     * Argument keys written by newInstance and read by getTitleName and getPondDepth.
     */
    private static final String TITLE = "title";
    private static final String POND_DEPTH = "pond_depth";

    public static PondInfoDepthParamFragment newInstance(String title, String pondDepth) {
        PondInfoDepthParamFragment fragment = new PondInfoDepthParamFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(POND_DEPTH, pondDepth);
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
        // The current depth is only a hint, so the field starts empty; an empty depth argument is
        // replaced with a prompt by getPondDepth.
        mInputEt.setHint(getPondDepth());
        mInputEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setEdittextWatcher();
        KeyboardUtils.showKeyboard(getContext(), mInputEt);
    }

    @OnClick(R.id.action_ok)
    public void onViewClicked(View v) {
        if (ButtonClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.action_ok:
                KeyboardUtils.hideKeyboard(getActivity(), mInputEt);
                String content = mInputEt.getText().toString();
                // Empty input shows a toast and sends no request.
                if (TextUtils.isEmpty(content)) {
                    showToast("请设置池塘水深");
                } else {
                    // The host must be PondDetailActivity, which supplies the pond id and saves
                    // the change.
                    PondDetailActivity activity = (PondDetailActivity) getActivity();
                    ChangePondRequest request = new ChangePondRequest();
                    request.setId(activity.getPondId());
                    // Input the watcher allows, such as "5." or "12.34", parses as a double; "5."
                    // gives 5.0.
                    request.setDepth(Double.valueOf(content));
                    activity.savePondInfo(this, request);
                }
                break;
        }
    }

    private void setEdittextWatcher() {
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // 如果.在起始位置,则删除该.
                if (temp.startsWith(".")) {
                    s.delete(0, 1);
                    return;
                }
                // 如果起始位置为0,且第二位跟的不是".",则无法后续输入
                if (temp.startsWith("0")
                        && temp.length() > 1
                        && !temp.substring(1, 2).equals(".")) {
                    // Keeps only the leading zero; for example "05" becomes "0", while "0.5" is
                    // allowed.
                    s.delete(1, temp.length());
                    return;
                }

                // 如果包含有".",包含的"."后面的字符不能超过2位数字
                if (temp.indexOf(".") != -1) {
                    // Removes one character past two decimals; for example "1.234" has i=1 and
                    // 5-1-1=3 digits after the dot, so delete(4,5) leaves "1.23". Each edit fires
                    // the watcher again.
                    int i = temp.indexOf(".");
                    if (temp.length() - i - 1 > 2) {
                        s.delete(i + 3, i + 4);
                    }
                }
                // Re-reads the text after any deletion above, then takes only the integer part
                // before the dot.
                String temp_s = s.toString();
                String content;
                if (temp_s.contains(".")) {
                    int lenth = temp_s.indexOf(".");
                    content = temp_s.substring(0, lenth);
                } else {
                    content = temp_s;
                }
                if (TextUtils.isEmpty(content)) {
                    return;
                }

                // An integer part above 99 keeps only its first two characters and drops any
                // decimals. For example "123" becomes "12" and "100.5" becomes "10".
                if (Float.valueOf(content) > 99) {
                    s.delete(2, temp_s.length());
                    return;
                }
            }
        });
    }


    /**
     * Needs the arguments bundle that newInstance sets. A missing or empty depth becomes the
     * prompt text.
     */
    private String getPondDepth() {
        String pondDepth = getArguments().getString(POND_DEPTH, "");
        return TextUtils.isEmpty(pondDepth) ? "请设置池塘水深" : pondDepth;
    }

    private String getTitleName() {
        return getArguments().getString(TITLE, "");
    }
}
