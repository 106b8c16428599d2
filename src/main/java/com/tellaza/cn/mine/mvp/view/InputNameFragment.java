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
 * Screen for entering the person's name; the value is saved through the hosting PersonInfoActivity,
 * so this fragment must only be attached to that activity.
 */
public class InputNameFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.et_input_name)
    EditText mInputEt;

    /**
     * A null name shows as an empty field, because getString falls back to the default.
     */
    public static InputNameFragment newInstance(String name) {
        InputNameFragment fragment = new InputNameFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PersonInfoFragment.NAME, name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_name;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.mine_name_title));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        // The current value is put in the field so it can be edited rather than typed again.
        mInputEt.setText(getArguments().getString(PersonInfoFragment.NAME, ""));
        // Caret at the end of the current name.
        mInputEt.setSelection(mInputEt.getText().length());
        KeyboardUtils.showKeyboard(getContext(), mInputEt);
    }

    @OnClick({R.id.action_ok})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Debounced per view id so a quick second tap cannot save twice.
        if (ButtonClickUtils.isFastDoubleClick(viewId)) return;
        if (viewId == R.id.action_ok) {
            // Hidden before the empty check, so the keyboard closes even when the toast appears.
            KeyboardUtils.hideKeyboard(getActivity(), mInputEt);
            // A name made only of spaces trims to empty and is refused. The saved name is the
            // trimmed one.
            String value = mInputEt.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                showToast(getString(R.string.mine_input_name_hint));
            } else {
                // Throws ClassCastException if the host is not a PersonInfoActivity.
                PersonInfoActivity activity = (PersonInfoActivity) getActivity();
                PersonInfoBean infoBean = activity.getPersonInfoBean();
                // A profile without person data gets an empty PersonBean so the name has somewhere
                // to live.
                if (infoBean.getPerson() == null) {
                    infoBean.setPerson(new PersonInfoBean.PersonBean());
                }
                infoBean.getPerson().setName(value);
                // The activity's bean is edited in place and then passed to saveData together with
                // this fragment.
                activity.saveData(this, infoBean);
            }
        }
    }
}
