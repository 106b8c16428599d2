/*
 * Shows a pond's bait-casting records in a pull-to-refresh list, fetching pages through a query
 * presenter keyed by the pond id from the fragment arguments. The first time the fragment becomes
 * visible, or when a date event arrives, it triggers an automatic refresh, which routes through
 * the refresh listener into query(REFRESH). A refresh replaces the shared dataList, and a
 * load-more appends to it. The adapter reads that same list, so every change is followed by
 * notifyDataSetChanged. The EventBus registration is made in onCreate and released in onDestroy.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.content.Context;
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
import com.tellaza.cn.bean.event.InspectionFeeding;
import com.tellaza.cn.bean.event.pond.DateRefreshEvent;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.adapter.AdapterDeathList;
import com.tellaza.cn.patrol.mvp.presenter.QueryBaitCastPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 饵料撒投   记录
 */
public class BaitCastListFragment extends ViewPagerFragment {

    public int LOADMORE = 1;
    public int REFRESH = 2;
    public static String POND_ID = "pondId";

    private String pondId;
    private String searchDate;
    private RecordsActivity activity;

    @BindView(R.id.smartRefreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.listView)
    RecyclerView mListview;

    private List<InspectionFeeding> dataList;
    private AdapterDeathList adapter;

    /**
     * Puts the pond id in the arguments bundle so onCreate can read it back, including after the
     * system recreates the fragment.
     */
    public static BaitCastListFragment newInstance(String pondId) {
        BaitCastListFragment fragment = new BaitCastListFragment();
        Bundle args = new Bundle();
        args.putString(POND_ID, pondId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pondId = getArguments().getString(POND_ID);
        }
        // Registration must precede any DateRefreshEvent post, or getDate would miss it; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated rootView is reused, so binding and init run only once even if the view is
        // requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_death_list, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        return rootView;
    }

    private void init() {
        dataList = new ArrayList<>();
        // The adapter holds dataList itself, so the list is changed in place and never reassigned.
        adapter = new AdapterDeathList(getContext(), dataList, "饵料");
        mListview.setLayoutManager(new LinearLayoutManager(getContext()));
        mListview.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                query(LOADMORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                query(REFRESH);
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Only the first visible change triggers a load; later page switches keep the current
        // list.
        if (isVisible && isFirstVisible) {
            isFirstVisible = false;
            refreshLayout.autoRefresh();
        }
    }

    private void query(int type) {
        // A new presenter is built per request, and its callbacks capture type so the matching
        // refresh or load-more indicator is finished.
        httpGetPresenter = new QueryBaitCastPresenterImpl(new IHttpGetPresenter.IQueryFeedPCallback() {
            @Override
            public void onSuccess(List<InspectionFeeding> list) {
                refreshLayoutFinishByType(type);
                // A refresh clears the list even when the result is null, leaving it empty; a
                // load-more with null changes nothing.
                if (REFRESH == type) {
                    dataList.clear();
                    if (list != null) {
                        dataList.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                } else if (list != null) {
                    dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                refreshLayoutFinishByType(type);
                showToast(error);
            }

            @Override
            public void onTimeout(String error) {
                refreshLayoutFinishByType(type);
                showToast(error);
            }
        });
        HashMap<String, String> map = new HashMap<>();
        String lastTime = adapter.getLastTime();
        // A refresh sends the chosen searchDate, and a load-more sends the adapter's last time
        // under the same "date" key; for example, a load-more with lastTime set sends {date:
        // lastTime, pondId}, and a refresh with no date picked sends only pondId.
        if (!TextUtils.isEmpty(searchDate) && type == REFRESH) {
            map.put("date", searchDate);
        }
        if (!TextUtils.isEmpty(lastTime) && type == LOADMORE) {
            map.put("date", lastTime);
        }
        map.put("pondId", pondId);
        httpGetPresenter.requestData(getTag(), getContext(), map);
    }

    /**
     * Stops whichever indicator the request started, so the layout does not stay spinning after
     * success, error or timeout.
     */
    private void refreshLayoutFinishByType(int type) {
        if (type == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDate(DateRefreshEvent dateRefreshEvent) {
        // Only events named "RecordsActivity" are handled; they store the date for later refreshes
        // and start one on the main thread.
        if (TextUtils.equals(dateRefreshEvent.getName(), "RecordsActivity")) {
            searchDate = dateRefreshEvent.getTime();
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host only when it is a RecordsActivity; otherwise the field stays null.
        if (context instanceof RecordsActivity) {
            activity = (RecordsActivity) context;
        }
    }
}
