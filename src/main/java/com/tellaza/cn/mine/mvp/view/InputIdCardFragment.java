package com.tellaza.cn.mine.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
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
 * Screen for entering the identity document number and its type (1 resident ID card, 2 other
 * document); the value is saved through the hosting PersonInfoActivity, so this fragment must only
 * be attached to that activity.
 */
public class InputIdCardFragment extends BaseFragment {
    /**
     * Mainland resident ID card: 15 digits, or 17 digits and a final digit or X.
     */
    private static final String ID_CARD_PATTERN = "\\d{15}|\\d{17}[\\dXx]";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.et_input_id_card)
    EditText mInputEt;
    @BindView(R.id.rg_id_card_type)
    RadioGroup mTypeGroup;

    /**
     * idCardType is 1 for a resident ID card and 2 for another document. A null idCard shows as an
     * empty field.
     */
    public static InputIdCardFragment newInstance(String idCard, int idCardType) {
        InputIdCardFragment fragment = new InputIdCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PersonInfoFragment.ID_CARD, idCard);
        bundle.putInt(PersonInfoFragment.ID_CARD_TYPE, idCardType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_id_card;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.mine_id_card_title));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        mInputEt.setText(getArguments().getString(PersonInfoFragment.ID_CARD, ""));
        // Puts the caret after the existing text so typing continues from the end.
        mInputEt.setSelection(mInputEt.getText().length());
        // Any type other than 2 is shown as the resident ID card, the default of a new profile.
        mTypeGroup.check(getArguments().getInt(PersonInfoFragment.ID_CARD_TYPE, 1) == 2 ? R.id.rb_id_other : R.id.rb_id_card);
        // The keyboard opens with the screen, so the field is ready for input.
        KeyboardUtils.showKeyboard(getContext(), mInputEt);
    }

    @OnClick({R.id.action_ok})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Debounced per view id so a quick second tap cannot save twice.
        if (ButtonClickUtils.isFastDoubleClick(viewId)) return;
        if (viewId == R.id.action_ok) {
            // The keyboard is hidden on every save tap, including taps that fail validation.
            KeyboardUtils.hideKeyboard(getActivity(), mInputEt);
            String value = mInputEt.getText().toString().trim();
            // Only the "other" button gives type 2. Any other state, including no button checked,
            // gives 1.
            int type = mTypeGroup.getCheckedRadioButtonId() == R.id.rb_id_other ? 2 : 1;
            if (TextUtils.isEmpty(value)) {
                showToast(getString(R.string.mine_input_id_card_hint));
            } else if (type == 1 && !value.matches(ID_CARD_PATTERN)) {
                // Only the resident ID card has a known form; other documents are taken as typed.
                showToast(getString(R.string.mine_id_card_invalid));
            } else {
                // Throws ClassCastException if the host is not a PersonInfoActivity.
                PersonInfoActivity activity = (PersonInfoActivity) getActivity();
                PersonInfoBean infoBean = activity.getPersonInfoBean();
                // A profile without person data gets an empty PersonBean to hold the id card.
                if (infoBean.getPerson() == null) {
                    infoBean.setPerson(new PersonInfoBean.PersonBean());
                }
                // A trailing lower-case x is stored as X, so 17 digits plus "x" is saved as 17
                // digits plus "X".
                infoBean.getPerson().setIdCard(value.toUpperCase());
                infoBean.getPerson().setIdType(type);
                // The bean is the activity's own object, changed in place before it is handed over
                // with this fragment.
                activity.saveData(this, infoBean);
            }
        }
    }
}
