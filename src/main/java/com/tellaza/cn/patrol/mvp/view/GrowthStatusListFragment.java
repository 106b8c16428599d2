/*
 * Shows one pond's growth inspection records in a RecyclerView, with pull-to-refresh and
 * load-more. The pond id comes from the fragment arguments. query sends a refresh with the date
 * chosen through a DateRefreshEvent, or sends a load-more with the adapter's last record time. Its
 * result replaces or extends dataList, the same list the adapter displays. A refresh is started
 * the first time the fragment becomes visible, when the UI refresh broadcast arrives, and when a
 * date event arrives. Edit is handed to RecordsActivity; delete calls a presenter and removes the
 * row once the call succeeds. EventBus and the receiver are registered in onCreate and
 * unregistered in onDestroy.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.ViewPagerFragment;
import com.tellaza.cn.bean.event.InspectionGrowth;
import com.tellaza.cn.bean.event.pond.DateRefreshEvent;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.adapter.AdapterGrowthStatusList;
import com.tellaza.cn.patrol.mvp.presenter.DeleteGrowthPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.QueryGrowthPresenterImpl;
import com.tellaza.cn.util.BroadcastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrowthStatusListFragment extends ViewPagerFragment {
    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    public static String POND_ID = "pondId";
    @BindView(R.id.smartRefreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.listView)
    RecyclerView mListview;
    /**
     * Request types passed to query; they decide whether results are appended or replace the list,
     * and which loading indicator is finished.
     */
    public int LOADMORE = 1;
    public int REFRESH = 2;
    private String pondId;
    private AdapterGrowthStatusList adapter;
    /**
     * Null until a DateRefreshEvent arrives; after that, every refresh sends it as the date
     * parameter.
     */
    private String searchDate;
    /**
     * Same list instance the adapter was created with, so every change here must be followed by an
     * adapter notify call.
     */
    private List<InspectionGrowth> dataList;
    /**
     * Stays null if the host is not a RecordsActivity, in which case edit does nothing.
     */
    private RecordsActivity activity;

    /**
     * 接收UI刷新广播
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered in onCreate, before onCreateView binds refreshLayout, so
            // the null check covers broadcasts that arrive before binding.
            if ("com.zy.ui.ACTION_REFRESH_PATROL".equals(intent.getAction()) && refreshLayout != null) {
                // 收到UI刷新广播，刷新本列表
                refreshLayout.autoRefresh();
            }
        }
    };

    /**
     * 通过传参数创建不同实例
     */
    public static GrowthStatusListFragment newInstance(String id) {
        // The pond id is passed in the arguments Bundle, which the framework restores when it
        // recreates the fragment, so onCreate can always read it from there.
        GrowthStatusListFragment fragment = new GrowthStatusListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(POND_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pondId = getArguments().getString(POND_ID);
        }
        // Paired with the unregister calls in onDestroy.
        EventBus.getDefault().register(this);
        if (getContext() != null) {
            getContext().registerReceiver(refreshReceiver, BroadcastUtils.makeUIRefreshIntentFilter());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated, bound and initialised only once; later calls return the cached
        // rootView, so init never runs twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_death_list, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        return rootView;
    }

    private void init() {
        dataList = new ArrayList<>();
        adapter = new AdapterGrowthStatusList(getContext(), dataList);
        adapter.setOperationClickListener(new AdapterGrowthStatusList.OperationClickListener() {
            @Override
            public void edit(InspectionGrowth record, int position) {
                if (activity != null) activity.putGrowthStatusFragment(true, record);
            }

            @Override
            public void delete(InspectionGrowth record, int position) {
                deleteRecord(record, position);
            }
        });
        mListview.setLayoutManager(new LinearLayoutManager(getContext()));
        mListview.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                query(LOADMORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                query(REFRESH);
            }
        });
    }

    /**
     * The row position is captured when delete is tapped, and the bounds check on success guards
     * against the list having changed in the meantime. For example, if a refresh leaves two rows
     * and position is 3, nothing is removed.
     */
    private void deleteRecord(final InspectionGrowth record, final int position) {
        if (record == null || record.getId() == null) {
            showToast("记录无效");
            return;
        }
        // A new presenter is created for each delete, replacing the one stored in the inherited
        // field.
        httpDeletePresenter = new DeleteGrowthPresenterImpl(new IHttpDeletePresenter.IDeleteGrowthCallback() {
            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess() {
                showToast(getString(R.string.delete_success));
                if (position >= 0 && position < dataList.size()) {
                    dataList.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Rebinds the rows that moved up: with 5 rows, removing position 2 leaves 4,
                    // so positions 2 and 3 are rebound and their later edit or delete callbacks
                    // receive their current positions.
                    adapter.notifyItemRangeChanged(position, dataList.size() - position);
                }
            }
        });
        Map<String, String> params = new HashMap<>();
        params.put("pondId", pondId);
        params.put("growthId", record.getId().toString());
        httpDeletePresenter.requestData(getTag(), getContext(), params);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // isFirstVisible is inherited; autoRefresh fires onRefresh, which runs query(REFRESH).
        // This loads the list on the first visible moment only.
        if (isVisible && isFirstVisible) {
            isFirstVisible = false;
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 网络请求列表数据
     * 刷新时传选择的日期，加载更多时传列表最后一条记录的时间
     */
    private void query(final int type) {
        httpGetPresenter = new QueryGrowthPresenterImpl(new IHttpGetPresenter.IQueryGrowthPCallback() {
            @Override
            public void onSuccess(List<InspectionGrowth> list) {
                // Every callback finishes the indicator first, so a failure never leaves the
                // spinner running.
                refreshLayoutFinishByType(type);
                if (REFRESH == type) {
                    dataList.clear();
                    // On refresh, a null list still clears the old rows, leaving the list empty;
                    // on load-more, a null list leaves the rows as they are.
                    if (list != null) dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    if (list != null) {
                        dataList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                refreshLayoutFinishByType(type);
                showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                refreshLayoutFinishByType(type);
                showToast(msg);
            }
        });
        HashMap<String, String> param = new HashMap<>();
        // Taken from the records currently loaded before the request goes out; it is used only on
        // load-more.
        String time = adapter.getLastTime();
        // The date key is sent only when a value exists for the current request type: a refresh
        // with no chosen date, or a load-more with no last time, sends just pondId.
        if (!TextUtils.isEmpty(searchDate) && type == REFRESH) {
            param.put("date", searchDate);
        }
        if (!TextUtils.isEmpty(time) && type == LOADMORE) {
            param.put("date", time);
        }
        param.put("pondId", pondId);
        httpGetPresenter.requestData(getTag(), getContext(), param);
    }

    /**
     * 刷新结束
     */
    private void refreshLayoutFinishByType(int type) {
        // Must match the type that started the request, or the other indicator stays in its
        // loading state.
        if (type == REFRESH) refreshLayout.finishRefresh();
        else refreshLayout.finishLoadMore();
    }

    /**
     * Delivered on the main thread, so the refresh layout can be touched directly; the stored date
     * is picked up by the query(REFRESH) that autoRefresh triggers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDate(DateRefreshEvent event) {
        searchDate = event.getTime(); // 选择日期
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // unregisterReceiver throws if the receiver was never registered, for example when
        // onCreate had no context, so the exception is swallowed.
        try {
            if (getContext() != null) getContext().unregisterReceiver(refreshReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept only when the host is a RecordsActivity; any other host leaves edit without effect.
        if (context instanceof RecordsActivity) {
            activity = (RecordsActivity) context;
        }
    }
}
