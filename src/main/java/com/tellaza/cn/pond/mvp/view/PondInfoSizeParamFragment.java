/*
 * Edits a pond area as a decimal number and submits it through the hosting PondDetailActivity.
 * newInstance stores the title and the current area, and init shows them and attaches a
 * TextWatcher that reshapes the text as the user types. The save action parses whatever text the
 * watcher has left as a double and sends it in a ChangePondRequest. Like the other pond-info
 * screens, the fragment assumes its activity is a PondDetailActivity.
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

public class PondInfoSizeParamFragment extends BaseFragment {
    private static final String TITLE = "title";
    private static final String POND_SIZE = "pond_size";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.et_input_breed_size)
    EditText mInputEt;



    public static PondInfoSizeParamFragment newInstance(String title, String pondSize) {
        Bundle args = new Bundle();
        PondInfoSizeParamFragment fragment = new PondInfoSizeParamFragment();
        args.putString(TITLE, title);
        args.putString(POND_SIZE, pondSize);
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
        mInputEt.setHint(getPondSize());
        // The decimal flag lets a dot be typed; the watcher attached next enforces where the dot
        // and the digits may go.
        mInputEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setEdittextWatcher();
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
                String size = mInputEt.getText().toString();
                if (TextUtils.isEmpty(size)) {
                    showToast("请设置池塘面积");
                } else {
                    PondDetailActivity activity = (PondDetailActivity) getActivity();
                    ChangePondRequest request = new ChangePondRequest();
                    request.setId(activity.getPondId());
                    // The watcher has already removed any leading dot and capped the fraction, so
                    // "12.5" parses to 12.5; an input such as "5." also parses, giving 5.0.
                    request.setSize(Double.valueOf(size));
                    activity.savePondInfo(this, request);
                }
                break;

        }
    }

    /**
     * Every change made to the Editable inside afterTextChanged fires the watcher again, so each
     * rule fixes one thing and returns, and the next pass checks the remaining rules.
     */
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

                // A leading dot is dropped, so ".5" becomes "5".
                if (temp.startsWith(".")) {
                    s.delete(0, 1);
                    return;
                }

                // A leading zero followed by anything other than a dot keeps only the zero: "07"
                // becomes "0", while "0.7" passes through.
                if (temp.startsWith("0") && temp.length() > 1 && !temp.substring(1, 2).equals(".")) {
                    s.delete(1, temp.length());
                    return;
                } else {
                    int posDot = temp.indexOf(".");
                    /*限制输入小数点位数*/
                    if (posDot != -1 && temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
                /*限制输入范围*/
                String countContent = s.toString();
                String countNum = countContent;
                if (countContent.contains(".")) {
                    // The whole-number part before the dot is taken here; for "12345.6" it gives
                    // "12345".
                    countNum = countContent.substring(0, countContent.indexOf("."));
                }
                // A whole part above 99999 is cut back to five characters: for "123456.7",
                // delete(5, 8) leaves "12345".
                if(!TextUtils.isEmpty(countNum) && Float.valueOf(countNum) > 99999) {
                    s.delete(5, countContent.length());
                }
            }
        });
    }

    /**
     * An empty argument falls back to the prompt text, so the hint is never blank.
     */
    private String getPondSize() {
        String size = getArguments().getString(POND_SIZE, "");
        return TextUtils.isEmpty(size) ? "请设置池塘面积" : size;
    }

    private String getTitleName() {
        String title = getArguments().getString(TITLE, "");
        return title;
    }

}
