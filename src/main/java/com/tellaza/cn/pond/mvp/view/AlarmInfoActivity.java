package com.tellaza.cn.pond.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.mine.mvp.view.AlarmActivity;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.mvp.presenter.QueryAlarmInfoPresenterImpl;
import com.tellaza.cn.pond.adapter.AlarmInfoAdapter;
import com.tellaza.cn.pond.bean.event.AlarmPhoneEvent;
import com.tellaza.cn.pond.bean.response.AlarmInfoResponse;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.HandleBackUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The alarms of one pond, newest first (pull to refresh, scroll for older ones), and the host of
 * the pond's alarm settings: AlarmSettingFragment and, over it, SettingPhoneFragment. Extras:
 * "pondId", and "start_initial_alarminfo" false to open the settings at once (back then closes the
 * screen). The settings fragments are laid over the hidden list and the one below is hidden, so
 * it gets onHiddenChanged when the upper one is popped.
 */
public class AlarmInfoActivity extends BaseActivity {
    /**
     * Extra key read by getStartInitial. Callers pass false to open on the settings.
     */
    public static final String START_INITIAL = "start_initial_alarminfo";
    /**
     * Request code for the alarm phone screen. Only this code marks a group as possibly added.
     */
    private static final int REQUEST_ADD_GROUP = 11;

    @BindView(R.id.tv_toolbar_title)
    TextView mTitle;
    @BindView(R.id.action_ok)
    TextView mSetting;
    @BindView(R.id.alarm_list_layout)
    LinearLayout mListLayout;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.empty_view)
    TextView mEmptyView;

    private List<AlarmInfoResponse> alarmList = new ArrayList<>();
    private AlarmInfoAdapter mAdapter;
    //告警电话组：设置页与电话组页共用
    private AlarmPhoneEvent phoneData = new AlarmPhoneEvent();
    //是否新增过电话组，电话组页回到前台时据此重新查询
    private boolean hasAddNewGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_info);
        mTitle.setText(getString(R.string.alarm_info));
        mSetting.setText(getString(R.string.alarm_setting));
        mSetting.setVisibility(View.VISIBLE);
        findViewById(R.id.tl_close).setOnClickListener(v -> onBackPressed());
        // The adapter is built over alarmList itself. Queries change that list in place and then
        // call notifyDataSetChanged.
        mAdapter = new AlarmInfoAdapter(this, alarmList);
        mListView.setAdapter(mAdapter);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryAlarmInfo(null);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Older alarms are asked for by the time of the last one shown.
                queryAlarmInfo(alarmList.isEmpty() ? null : alarmList.get(alarmList.size() - 1).getFaultTime());
            }
        });
        // The list is hidden while a settings page lies over it.
        getSupportFragmentManager().addOnBackStackChangedListener(() ->
                mListLayout.setVisibility(getSupportFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));
        // When the screen opens on the settings, the alarm list is not asked for at start.
        if (getStartInitial()) {
            queryAlarmInfo(null);
        } else {
            putAlarmSettingFragment();
        }
    }

    public int getPondId() {
        // Returns -1 when the extra is missing, and that value is sent as the pondId as it is.
        return getIntent().getIntExtra("pondId", -1);
    }

    /**
     * True (the default) when the screen opened on the alarm list, false when it opened on the
     * settings.
     */
    public boolean getStartInitial() {
        return getIntent().getBooleanExtra(START_INITIAL, true);
    }

    public AlarmPhoneEvent getPhoneData() {
        return phoneData;
    }

    /**
     * A null group (nothing checked) keeps the current one.
     */
    public void setPhoneData(AlarmPhoneEvent phoneData) {
        if (phoneData != null) {
            this.phoneData = phoneData;
        }
    }

    public boolean isHasAddNewGroup() {
        return hasAddNewGroup;
    }

    public void putAlarmSettingFragment() {
        addFragment(AlarmSettingFragment.newInstance());
    }

    public void putSettingPhoneFragment(int alertPhoneId) {
        addFragment(SettingPhoneFragment.newInstance(alertPhoneId));
    }

    /**
     * Phone groups are kept on the alarm phone screen of the Mine tab; the group list is asked for
     * again when it returns.
     */
    public void putAddNewPhoneGroupFragment() {
        startActivityForResult(new Intent(this, AlarmActivity.class), REQUEST_ADD_GROUP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result code counts here, including a cancel, so any return from the phone screen
        // marks a new group.
        if (requestCode == REQUEST_ADD_GROUP) {
            hasAddNewGroup = true;
            // Hiding and showing the phone group page again makes it reload the groups.
            Fragment top = getSupportFragmentManager().findFragmentById(R.id.fl_alarm_container);
            if (top != null) {
                // Each commitNow runs at once and in this order, so the top fragment sees
                // onHiddenChanged hidden and then shown. commitNow cannot join the back stack, so
                // the stack is left unchanged.
                getSupportFragmentManager().beginTransaction().hide(top).commitNowAllowingStateLoss();
                getSupportFragmentManager().beginTransaction().show(top).commitNowAllowingStateLoss();
            }
        }
    }

    /**
     * Hides the current top page and lays the new one over it. The class name is used both as the
     * fragment tag and as the back stack entry name.
     */
    private void addFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = manager.findFragmentById(R.id.fl_alarm_container);
        if (current != null) {
            transaction.hide(current);
        }
        String tag = fragment.getClass().getName();
        transaction.add(R.id.fl_alarm_container, fragment, tag);
        transaction.addToBackStack(tag);
        // The commit runs later, and the back stack listener then hides the list.
        transaction.commitAllowingStateLoss();
    }

    @OnClick(R.id.action_ok)
    public void onViewClicked(View view) {
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) return;
        putAlarmSettingFragment();
    }

    @Override
    public void onBackPressed() {
        if (HandleBackUtil.handleBackPress(this)) {
            return;
        }
        // Opened on the list, back finishes once no settings page is left. Opened on the settings,
        // the first settings page is the bottom entry. For example, settings plus phone gives 2
        // entries, so back pops to the settings; with 1 entry, back finishes instead of showing an
        // empty list.
        if (getSupportFragmentManager().getBackStackEntryCount() <= (getStartInitial() ? 0 : 1)) {
            finish();
            return;
        }
        getSupportFragmentManager().popBackStack();
    }

    /**
     * time null asks for the newest alarms and replaces the list; otherwise the alarms before it
     * are added at the end.
     */
    private void queryAlarmInfo(final String time) {
        // Every query replaces httpGetPresenter.
        httpGetPresenter = new QueryAlarmInfoPresenterImpl(new IHttpGetPresenter.IAlarmInfoPCallback() {
            @Override
            public void onSuccess(List<AlarmInfoResponse> response) {
                // A null time comes from onCreate or a refresh, which may have been started by
                // either gesture, so both indicators are ended.
                if (time == null) {
                    alarmList.clear();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                // A null response adds nothing. After a refresh, that leaves the list empty and
                // shows the empty view.
                if (response != null) {
                    alarmList.addAll(response);
                }
                mAdapter.notifyDataSetChanged();
                mEmptyView.setVisibility(alarmList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String msg) {
                // finishRefresh(false) ends the refresh as failed. The list is kept as it was.
                mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore();
                showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore();
                showToast(msg);
            }
        });
        Map<String, String> params = new HashMap<>();
        params.put("pondId", String.valueOf(getPondId()));
        params.put("time", time);
        httpGetPresenter.requestData(getClass().getName(), this, params);
    }
}
