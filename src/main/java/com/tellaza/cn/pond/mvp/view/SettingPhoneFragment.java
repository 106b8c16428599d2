/*
 * Lets the user choose which alarm phone group to use, inside AlarmInfoActivity. The list starts
 * with two fixed entries with ids 0 and 1. queryAlarmPhone then asks the server for groups, and a
 * non-empty reply rebuilds the list as those two entries plus the returned groups. In every
 * success case the entry matching the argument id is checked and the adapter is refreshed. Save
 * hands the adapter's checked group to the activity and pops the back stack. The add button asks
 * the activity to open the new-group screen, and the query runs again when this fragment is shown
 * after the activity reports an added group.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.mine.bean.response.AlarmPhoneResponse;
import com.tellaza.cn.mine.mvp.presenter.GetAlarmPhonePresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.adapter.SettingPhoneAdapter;
import com.tellaza.cn.pond.bean.event.AlarmPhoneEvent;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingPhoneFragment extends BaseFragment {

    private static final String ALERTPHONEID = "alertPhoneId";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.phone_listview)
    ListView mListView;
    @BindView(R.id.add_new_phone_group)
    TextView addPhoneGroup;
    private SettingPhoneAdapter mAdapter;
    /**
     * Handed to the adapter in init and afterwards only cleared and refilled, never replaced.
     */
    private List<AlarmPhoneEvent> dataList;

    /**
     * The id is read back with getInt, whose default of 0 matches the fixed entry with id 0 when
     * the argument is absent.
     */
    public static SettingPhoneFragment newInstance(int alertPhoneId){
        SettingPhoneFragment fragment = new SettingPhoneFragment();
        Bundle args = new Bundle();
        args.putInt(ALERTPHONEID, alertPhoneId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_phone;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.phone_setting));
        rightOk.setVisibility(View.VISIBLE);

        initDataList();

        mAdapter = new SettingPhoneAdapter(getContext(), dataList);
        mListView.setAdapter(mAdapter);
        //查询告警电话号码组
        queryAlarmPhone();
    }

    private void initDataList(){
        if (dataList == null)
            dataList = new ArrayList<>();
        // Clearing keeps the list object that was given to the adapter, so a rebuild after a query
        // changes that same object.
        dataList.clear();

        AlarmPhoneEvent event = new AlarmPhoneEvent();
        event.setAlertPhonesId(0);
        event.setName("无");
        AlarmPhoneEvent event2 = new AlarmPhoneEvent();
        event2.setAlertPhonesId(1);
        event2.setName("本机用户");
        dataList.add(event);
        dataList.add(event2);
    }


    /**
     * Checks only the first entry whose id equals the argument and then stops; with argument 1,
     * the fixed second entry is checked.
     */
    private void handleDataList(){
        for (AlarmPhoneEvent datum : dataList) {
            int alertPhoneId = getAlertPhoneId();
            if (alertPhoneId == datum.getAlertPhonesId()){
                datum.setCheck(true);
                break;
            }
        }
    }

    private int getAlertPhoneId(){
        return getArguments().getInt(ALERTPHONEID);
    }

    private void queryAlarmPhone(){
        GetAlarmPhonePresenterImpl temp = new GetAlarmPhonePresenterImpl(new IHttpGetPresenter.IAlarmPhonePCallback() {
            @Override
            public void onSuccess(List<AlarmPhoneResponse> data) {
                // A null or empty reply keeps the current list, but the matching entry is still
                // checked and the adapter refreshed.
                if (data != null && !data.isEmpty()){
                    initDataList();
                    for (AlarmPhoneResponse datum : data) {
                        AlarmPhoneEvent event = new AlarmPhoneEvent();
                        event.setAlertPhonesId(datum.getAlertPhonesId());
                        event.setName(datum.getName());
                        dataList.add(event);
                    }
                }
                //调用处理事件
                handleDataList();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMessage) {
                showToast(errorMessage);
            }

            @Override
            public void onTimeout(String message) {
                showToast(message);
            }
        });

        // The presenter is kept in the httpGetPresenter field instead of as a local variable only.
        httpGetPresenter = temp;
        // The fragment tag, the context and null request parameters are passed to the presenter.
        temp.requestData(getTag(), getContext(), null);

    }

    @OnClick({R.id.action_ok, R.id.add_new_phone_group})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (ButtonClickUtils.isFastDoubleClick(id)) return;
        switch (id) {
            case R.id.action_ok:
                // The checked group is passed to AlarmInfoActivity before this screen is popped.
                AlarmPhoneEvent checkGroup = mAdapter.getCheckGroup();
                ((AlarmInfoActivity)getActivity()).setPhoneData(checkGroup);
                // Calling popBackStack after the state is saved would throw IllegalStateException,
                // so the pop is skipped in that case.
                if (getFragmentManager()!=null && !isStateSaved()){
                    getFragmentManager().popBackStack();
                }
                break;
            case R.id.add_new_phone_group:
                AlarmInfoActivity activity = (AlarmInfoActivity) getActivity();
                activity.putAddNewPhoneGroupFragment();
                break;
        }
    }

    /**
     * Runs when this fragment is shown or hidden. The list is reloaded only when it becomes
     * visible and the activity says a new group was added.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            AlarmInfoActivity activity = (AlarmInfoActivity) getActivity();
            if (activity.isHasAddNewGroup()){
                queryAlarmPhone();
            }
        }
    }
}
