/*
 * Lists a pond's investment records page by page, with pull-to-refresh and load-more. newInstance
 * stores the pond id in the arguments; onCreate reads it and registers with EventBus, and
 * onDestroy unregisters. The first time the fragment becomes visible, and whenever a
 * DateRefreshEvent arrives, autoRefresh triggers query(REFRESH). A refresh sends searchDate as
 * "date" and replaces dataList. A load-more sends the adapter's getLastTime value as "date" and
 * appends the results.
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
import com.tellaza.cn.bean.event.InvestmentsBean;
import com.tellaza.cn.bean.event.pond.DateRefreshEvent;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.adapter.AdapterInvestmentList;
import com.tellaza.cn.patrol.mvp.presenter.QueryInvestmentListPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvestmentListFragment extends ViewPagerFragment {

    /**
     * Argument key under which newInstance stores the pond id.
     */
    public static String POND_ID = "pondId";
    @BindView(R.id.smartRefreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.listView)
    RecyclerView mListview;

    private String pondId;

    private List<InvestmentsBean> dataList;
    private AdapterInvestmentList adapter;
    /**
     * Request kinds passed into query and back through its callback, so the matching indicator is
     * stopped and the list is replaced or appended.
     */
    public int LOADMORE = 1;
    public int REFRESH = 2;
    private RecordsActivity activity;
    /**
     * Set only by DateRefreshEvent; when empty, a refresh sends no date.
     */
    private String searchDate;


    public static InvestmentListFragment newInstance(String param1) {
        InvestmentListFragment fragment = new InvestmentListFragment();
        Bundle args = new Bundle();
        args.putString(POND_ID, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pondId = getArguments().getString(POND_ID);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached in rootView, so inflating, binding and init happen once per fragment
        // instance even when the view is requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_investment_list, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        return rootView;
    }


    private void init() {
        dataList = new ArrayList<>();
        adapter = new AdapterInvestmentList(getContext(), dataList);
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


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Only the first visible change triggers a load; later visibility changes keep the current
        // list.
        if (isVisible && isFirstVisible) {
            isFirstVisible = false;
            refreshLayout.autoRefresh();
        }
    }

    private void query(int type) {
        httpGetPresenter = new QueryInvestmentListPresenterImpl(new IHttpGetPresenter.IQueryInvestmentCallback() {
            @Override
            public void onSuccess(List<InvestmentsBean> list) {
                // The indicator is stopped on every outcome, so the refresh or load-more spinner
                // never stays active.
                refreshLayoutFinishByType(type);
                // A refresh with a null list just clears dataList; a load-more
                // with null is ignored.
                if (REFRESH == type) {
                    dataList.clear();
                    if (null != list) {
                        dataList.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                } else if (null != list) {
                    dataList.addAll(list);
                    adapter.notifyDataSetChanged();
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
        HashMap<String, String> params = new HashMap<>();
        // Read before sending, so a load-more continues from the adapter's last entry; it is sent
        // only for load-more.
        String lastTime = adapter.getLastTime();
        if (!TextUtils.isEmpty(searchDate) && type == REFRESH) {
            params.put("date", searchDate);
        }
        if (!TextUtils.isEmpty(lastTime) && type == LOADMORE) {
            params.put("date", lastTime);
        }
        params.put("pondId", pondId);
        httpGetPresenter.requestData(getTag(), getContext(), params);
    }


    private void refreshLayoutFinishByType(int requestType) {
        if (requestType == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Runs on the main thread because it changes searchDate and starts a refresh on the layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDate(DateRefreshEvent event) {
        searchDate = event.getTime();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from being called on a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RecordsActivity) {
            activity = ((RecordsActivity) context);
        }
    }
}
