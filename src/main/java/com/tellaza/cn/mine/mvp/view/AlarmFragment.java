/*
 * Shows the user's alarm phone numbers, loads them from the server and deletes one after the user
 * confirms. It renders the list held by AlarmActivity. Loading and deleting change that shared
 * list, then call notifyDataSetChanged and checkoutShow to redraw and to switch between the list
 * and the empty-state text. Adding and editing are handed to the activity, which swaps in the
 * add/edit fragment; the list is redrawn when this fragment is shown again.
 */
package com.tellaza.cn.mine.mvp.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.dialog.Common2Dialog;
import com.tellaza.cn.mine.adapter.AlarmAdapter;
import com.tellaza.cn.mine.bean.response.AlarmPhoneResponse;
import com.tellaza.cn.mine.mvp.presenter.DeleteAlarmPhonePresenterImpl;
import com.tellaza.cn.mine.mvp.presenter.GetAlarmPhonePresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_add)
    View rightAdd;
    @BindView(R.id.alarm_listview)
    ListView mListView;
    @BindView(R.id.no_alarm_textview)
    TextView noTextview;

    private AlarmAdapter mAlarmAdapter;

    public static AlarmFragment newInstance() {
        return new AlarmFragment();
    }

    @OnClick({R.id.action_add})
    public void onViewClicked(View view) {
        // Returns early when ButtonClickUtils reports a fast repeated click on this view id, so
        // one tap opens the add screen once.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Add mode: isEditShow is false and no position is passed.
            case R.id.action_add:
                ((AlarmActivity) getActivity()).putAddAlarmFragment(false, null);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alarm;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.alarm_phone_txt));
        rightAdd.setVisibility(View.VISIBLE);
        mListView.setMotionEventSplittingEnabled(false);
        mListView.setFocusable(false);
        // The adapter wraps the activity's list itself, so the clear/addAll and remove calls below
        // are what it shows once notified.
        mAlarmAdapter = new AlarmAdapter(getContext(), ((AlarmActivity) getActivity()).getAlarmPhoneList());
        mAlarmAdapter.setOperationClickListener(mOperationListener);
        mListView.setAdapter(mAlarmAdapter);
        // Data is requested once here; later visibility changes redraw from the shared list
        // without a new request.
        queryAlarmPhone();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The shared list may have changed while this fragment was hidden, so on becoming visible
        // the adapter is redrawn and the empty-state check is run again.
        if (!hidden) {
            mAlarmAdapter.notifyDataSetChanged();
            checkoutShow();
        }
    }

    private void checkoutShow() {
        // A null adapter or zero rows shows the empty-state text and hides the list.
        if (mAlarmAdapter!=null && mAlarmAdapter.getCount()>0) {
            noTextview.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        } else {
            noTextview.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back closes the whole activity instead of returning to a previous fragment.
        getActivity().finish();
        return true;
    }

    private AlarmAdapter.OnOperationClickListener mOperationListener = new AlarmAdapter.OnOperationClickListener() {
        @Override
        public void edit(Integer position) {
            ((AlarmActivity) getActivity()).putAddAlarmFragment(true, position);
        }

        @Override
        public void delete(Integer phoneId, Integer position) {
            // Deletion goes through a confirmation dialog; the request is sent from its button
            // callback, with the phoneId and position kept from the tap.
            showCancelDialog(phoneId, position);
        }
    };

    private void showCancelDialog(Integer phoneId, Integer position) {
        final Common2Dialog common2Dialog = Common2Dialog.newInstance(getString(R.string.title_cancel_alarm), getString(R.string.message_cancel_alarm), getString(R.string.ok), getString(R.string.cancel), getContext());
        common2Dialog.setButtonClickListener(new Common2Dialog.ButtonClickListener() {
            @Override
            public void buttonClick() {
                deleteAlarmPhone(phoneId, position);
            }
        });
        common2Dialog.show();
    }


    private void queryAlarmPhone() {
        httpGetPresenter = new GetAlarmPhonePresenterImpl(new IHttpGetPresenter.IAlarmPhonePCallback() {
            @Override
            public void onSuccess(List<AlarmPhoneResponse> _alarmPhoneList) {
                // The response can arrive after the fragment is detached; getActivity() is then
                // null and the result is dropped.
                if (getActivity() == null)
                    return;
                ((AlarmActivity) getActivity()).getAlarmPhoneList().clear();
                ((AlarmActivity) getActivity()).getAlarmPhoneList().addAll(_alarmPhoneList);
                // Contents were replaced in place with clear then addAll, so the adapter's list
                // reference stays valid; an empty response leaves the empty-state text showing.
                mAlarmAdapter.notifyDataSetChanged();
                checkoutShow();
            }

            @Override
            public void onError(String errMsg) {
                showToast(errMsg);
            }

            @Override
            public void onTimeout(String timeoutMsg) {
                showToast(timeoutMsg);
            }
        });
        httpGetPresenter.requestData(getTag(), getContext(), null);
    }

    private void deleteAlarmPhone(Integer phoneId, Integer position) {
        httpDeletePresenter = new DeleteAlarmPhonePresenterImpl(new IHttpDeletePresenter.IAlarmPhoneCallback() {
            @Override
            public void onSuccess() {
                if (getActivity() == null)
                    return;
                // The row is looked up by the position captured at tap time and then removed as an
                // object; for example, deleting the second row uses position 1.
                AlarmPhoneResponse data = ((AlarmActivity) getActivity()).getAlarmPhoneList().get(position);
                ((AlarmActivity) getActivity()).getAlarmPhoneList().remove(data);
                mAlarmAdapter.notifyDataSetChanged();
                showToast("删除成功");
                checkoutShow();
            }

            @Override
            public void onError(String errMsg) {
                showToast(errMsg);
            }

            @Override
            public void onTimeout(String timeoutMsg) {
                showToast(timeoutMsg);
            }
        });

        // phoneId must be non-null because toString() is called on it; it is sent as the only
        // parameter.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phoneId", phoneId.toString());
        httpDeletePresenter.requestData(getTag(), getContext(), paramsMap);
    }
}
