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
 * Screen for entering the number of ponds; the value is saved through the hosting PersonInfoActivity,
 * so this fragment must only be attached to that activity.
 */
public class InputPondNumberFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.et_input_pond_number)
    EditText mInputEt;

    /**
     * The count arrives as a String and is shown as typed. A null value shows as empty.
     */
    public static InputPondNumberFragment newInstance(String pondNumber) {
        InputPondNumberFragment fragment = new InputPondNumberFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PersonInfoFragment.POND_NUMBER, pondNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_pond_number;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.mine_pond_number_title));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        // The current value is put in the field so it can be edited rather than typed again.
        mInputEt.setText(getArguments().getString(PersonInfoFragment.POND_NUMBER, ""));
        // Caret at the end of the current value.
        mInputEt.setSelection(mInputEt.getText().length());
        KeyboardUtils.showKeyboard(getContext(), mInputEt);
    }

    @OnClick({R.id.action_ok})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Debounced per view id so a quick second tap cannot save twice.
        if (ButtonClickUtils.isFastDoubleClick(viewId)) return;
        if (viewId == R.id.action_ok) {
            // The keyboard is hidden on every save tap, before the empty check.
            KeyboardUtils.hideKeyboard(getActivity(), mInputEt);
            // Trimmed before parsing, so " 007 " is saved as 7.
            String value = mInputEt.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                showToast(getString(R.string.mine_input_pond_number_hint));
            } else {
                // Throws ClassCastException if the host is not a PersonInfoActivity.
                PersonInfoActivity activity = (PersonInfoActivity) getActivity();
                PersonInfoBean infoBean = activity.getPersonInfoBean();
                // Pond count and salesman code live on ClientBean, which a new profile may lack.
                if (infoBean.getClient() == null) {
                    infoBean.setClient(new PersonInfoBean.ClientBean());
                }
                // The field takes digits only (inputType number), so the value parses as an int.
                infoBean.getClient().setPondNumber(Integer.valueOf(value));
                // The bean is the activity's own object, changed in place before it is handed over
                // with this fragment.
                activity.saveData(this, infoBean);
            }
        }
    }
}
