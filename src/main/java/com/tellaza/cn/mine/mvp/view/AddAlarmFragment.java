/*
 * Collects and checks a name and phone numbers, builds an AddAlarmPhoneRequest and posts it with
 * the add or edit presenter chosen by the isEditShow argument. In edit mode, init reads the entry
 * at position from the host's list, stores it as the host's edit data and fills the fields; save
 * later reads that edit data for the phone id. On success the returned entry replaces the old one
 * or is appended to the host's list, and the fragment pops itself.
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
import com.tellaza.cn.mine.bean.request.AddAlarmPhoneRequest;
import com.tellaza.cn.mine.bean.response.AlarmPhoneResponse;
import com.tellaza.cn.mine.mvp.presenter.AddAlarmPhonePresenterImpl;
import com.tellaza.cn.mine.mvp.presenter.EditAlarmPhonePresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.util.ButtonClickUtils;

/**
 * Adds an SMS alarm phone group (a name and up to three mobile numbers), or edits the group at the
 * given position of AlarmActivity's list; it assumes its host is always an AlarmActivity.
 */
public class AddAlarmFragment extends BaseFragment {
    /**
     * Argument keys: newInstance writes them and init reads them back.
     */
    private static final String IS_EDIT = "isEditShow";
    private static final String POSITION = "position";
    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    private static final String PHONE_PATTERN = "1\\d{10}";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.et_alarm_name)
    EditText etName;
    @BindView(R.id.et_alarm_phone1)
    EditText etPhone1;
    @BindView(R.id.et_alarm_phone2)
    EditText etPhone2;
    @BindView(R.id.et_alarm_phone3)
    EditText etPhone3;

    private boolean isEditShow;
    /**
     * Index into AlarmActivity's alarm phone list. It is -1 when the fragment was created for
     * adding.
     */
    private int position;

    /**
     * position is only read when isEditShow is true; it may be null when adding.
     */
    public static AddAlarmFragment newInstance(boolean isEditShow, Integer position) {
        AddAlarmFragment fragment = new AddAlarmFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_EDIT, isEditShow);
        // A null position is stored as -1 because a Bundle int cannot hold null, so init reads -1
        // in add mode.
        bundle.putInt(POSITION, position == null ? -1 : position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_alarm;
    }

    @Override
    protected void init() {
        isEditShow = getArguments().getBoolean(IS_EDIT);
        position = getArguments().getInt(POSITION);
        initToolBar(mToolbar, false, "");
        title.setText(getString(isEditShow ? R.string.mine_edit_alarm_title : R.string.mine_add_alarm_title));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        if (isEditShow) {
            // The entry is stored as the host's edit data so that save can take its phone id from
            // there.
            AlarmActivity activity = (AlarmActivity) getActivity();
            activity.setEditData(activity.getAlarmPhoneList().get(position));
            AlarmPhoneResponse data = activity.getEditData();
            etName.setText(data.getName());
            etPhone1.setText(data.getPhone1());
            etPhone2.setText(data.getPhone2());
            etPhone3.setText(data.getPhone3());
        }
    }

    @OnClick({R.id.action_ok})
    public void onViewClicked(View view) {
        // When ButtonClickUtils reports a fast repeat tap on this view id, the tap is dropped.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) return;
        String name = etName.getText().toString().trim();
        String phone1 = etPhone1.getText().toString().trim();
        String phone2 = etPhone2.getText().toString().trim();
        String phone3 = etPhone3.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.mine_input_alarm_name));
            return;
        }
        if (TextUtils.isEmpty(phone1)) {
            showToast(getString(R.string.mine_input_alarm_phone));
            return;
        }
        // The second and third numbers are optional, but every number given must be a mobile number.
        for (String phone : new String[]{phone1, phone2, phone3}) {
            // For example, "13800138000" passes, while "1380013800" (10 digits) or "23800138000"
            // fails and stops the save.
            if (!TextUtils.isEmpty(phone) && !phone.matches(PHONE_PATTERN)) {
                showToast(getString(R.string.mine_alarm_phone_invalid));
                return;
            }
        }
        AddAlarmPhoneRequest request = new AddAlarmPhoneRequest();
        request.setName(name);
        request.setPhone1(phone1);
        // Empty optional numbers are sent as null rather than as empty strings.
        request.setPhone2(TextUtils.isEmpty(phone2) ? null : phone2);
        request.setPhone3(TextUtils.isEmpty(phone3) ? null : phone3);
        save(request);
    }

    private void save(AddAlarmPhoneRequest request) {
        IHttpPostPresenter.IAddAlarmPhonePCallback callback = new IHttpPostPresenter.IAddAlarmPhonePCallback() {
            @Override
            public void onSuccess(AlarmPhoneResponse result) {
                // The reply can arrive after the fragment has left its activity; in that case
                // nothing is updated.
                if (getActivity() == null) return;
                AlarmActivity activity = (AlarmActivity) getActivity();
                // The shared list is updated in place; the list screen shows it again on return.
                if (isEditShow) {
                    activity.getAlarmPhoneList().set(position, result);
                } else {
                    activity.getAlarmPhoneList().add(result);
                }
                // Popping after the state is saved would throw, so the pop is skipped then; the
                // list has still been updated.
                if (!isStateSaved()) {
                    activity.getSupportFragmentManager().popBackStack();
                }
            }

            @Override
            public void onError(String errMsg) {
                showToast(errMsg);
            }

            @Override
            public void onTimeout(String timeoutMsg) {
                showToast(timeoutMsg);
            }
        };
        if (isEditShow) {
            // Edit mode needs the id of the entry being changed, taken from the edit data set in
            // init.
            request.setPhoneId(((AlarmActivity) getActivity()).getEditData().getAlertPhonesId());
            httpPostPresenter = new EditAlarmPhonePresenterImpl(callback);
        } else {
            httpPostPresenter = new AddAlarmPhonePresenterImpl(callback);
        }
        // The fragment's own tag is passed through as the request tag.
        httpPostPresenter.requestData(getTag(), getContext(), request);
    }
}
