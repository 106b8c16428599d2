/*
 * Edits the farmer's salesman code. The fragment is created with the current code and shows it in
 * an input with the keyboard up. On the toolbar's save action it trims the text and shows a hint
 * toast when the result is empty. Otherwise it writes the code into the person info held by the
 * host activity and hands that object to the activity's saveData.
 */
package com.tellaza.cn.mine.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.mine.bean.PersonInfoBean;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.KeyboardUtils;

/**
 * Screen for entering the salesman code; the value is saved through the hosting PersonInfoActivity,
 * so this fragment must only be attached to that activity.
 */
public class InputSalesmanFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.et_input_salesman)
    EditText mInputEt;

    /**
     * The code is stored under PersonInfoFragment.SALESMAN_CODE, the key init reads back; a null
     * code ends up as an empty field because of the default given there.
     */
    public static InputSalesmanFragment newInstance(String salesmanCode) {
        InputSalesmanFragment fragment = new InputSalesmanFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PersonInfoFragment.SALESMAN_CODE, salesmanCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_salesman;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.mine_salesman_title));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        // The current value is put in the field so it can be edited rather than typed again.
        mInputEt.setText(getArguments().getString(PersonInfoFragment.SALESMAN_CODE, ""));
        // Puts the cursor after the existing text, so typing adds to the end of it.
        mInputEt.setSelection(mInputEt.getText().length());
        KeyboardUtils.showKeyboard(getContext(), mInputEt);
    }

    @OnClick({R.id.action_ok})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // A tap that ButtonClickUtils reports as a fast repeat on this view is dropped, so one
        // save is not sent twice.
        if (ButtonClickUtils.isFastDoubleClick(viewId)) return;
        if (viewId == R.id.action_ok) {
            KeyboardUtils.hideKeyboard(getActivity(), mInputEt);
            // The text is trimmed first, so input of only spaces counts as empty and gets the hint
            // toast.
            String value = mInputEt.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                showToast(getString(R.string.mine_input_salesman_hint));
            } else {
                PersonInfoActivity activity = (PersonInfoActivity) getActivity();
                PersonInfoBean infoBean = activity.getPersonInfoBean();
                // A profile without client data gets a new ClientBean, so the code has somewhere
                // to be stored.
                if (infoBean.getClient() == null) {
                    infoBean.setClient(new PersonInfoBean.ClientBean());
                }
                infoBean.getClient().setSalemanCode(value);
                activity.saveData(this, infoBean);
            }
        }
    }
}
