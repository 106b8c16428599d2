/*
 * Shows a pond's production records in a pull-to-refresh list that pages by date. The pond id
 * arrives through the fragment arguments. An automatic refresh starts the first time the page
 * becomes visible and again whenever a DateRefreshEvent arrives. The refresh layout's callbacks
 * turn pulls into query calls tagged REFRESH or LOADMORE. Each query builds a fresh presenter
 * whose callback closes the matching spinner and then replaces or extends dataList, which the
 * adapter shares. The fragment stays registered with the default EventBus from onCreate until
 * onDestroy.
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
import com.tellaza.cn.bean.event.ProductionsBean;
import com.tellaza.cn.bean.event.pond.DateRefreshEvent;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.adapter.AdapterProductList;
import com.tellaza.cn.patrol.mvp.presenter.QueryProductListPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductListFragment extends ViewPagerFragment {
    /**
     * Argument key under which newInstance stores the pond id and onCreate reads it back.
     */
    public static String POND_ID = "pondId";
    private String pondId;
    @BindView(R.id.smartRefreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.listView)
    RecyclerView mListview;
    private List<ProductionsBean> dataList;
    private AdapterProductList adapter;

    /**
     * Request kinds passed to query and compared by value; they only need to differ from each
     * other.
     */
    public int LOADMORE = 1;
    public int REFRESH = 2;
    /**
     * Date taken from the latest DateRefreshEvent; it stays set, so later refreshes keep sending
     * it.
     */
    private String searchDate;
    private RecordsActivity activity;

    public static ProductListFragment newInstance(String pondId) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(POND_ID, pondId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pondId = getArguments().getString(POND_ID);
        }
        // Paired with the guarded unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated, bound and initialised once per instance; if the view is
        // requested again, the same rootView, list and listener are reused.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_investment_list, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        return rootView;
    }

    private void init() {
        // dataList is handed to the adapter, so later updates edit this same list and then notify
        // the adapter rather than swapping it out.
        dataList = new ArrayList<>();
        adapter = new AdapterProductList(getContext(), dataList);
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
        // Only the first visible moment triggers loading; autoRefresh fires onRefresh, which calls
        // query(REFRESH).
        if (isVisible && isFirstVisible) {
            isFirstVisible = false;
            refreshLayout.autoRefresh();
        }
    }

    private void query(final int type) {
        // A new presenter replaces httpGetPresenter on every call. Success, error and timeout each
        // close the spinner that matches the type captured here.
        httpGetPresenter = new QueryProductListPresenterImpl(new IHttpGetPresenter.QueryProductCallback() {
            @Override
            public void onSuccess(List<ProductionsBean> productionsBeans) {
                refreshLayoutFinishByType(type);
                // On refresh the list is replaced outright, a null result leaving it empty,
                // whereas load more skips null.
                if (REFRESH == type) {
                    dataList.clear();
                    if (productionsBeans != null) {
                        dataList.addAll(productionsBeans);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (productionsBeans != null) {
                        dataList.addAll(productionsBeans);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                refreshLayoutFinishByType(type);
                showToast(errorMessage);
            }

            @Override
            public void onTimeout(String timeout) {
                refreshLayoutFinishByType(type);
                showToast(timeout);
            }
        });
        // Which date is sent depends on the kind of request. A refresh sends searchDate when it is
        // set, and a load more sends the adapter's last time when it is non-empty, so at most one
        // date is put. For example, a load more with searchDate set but an empty last time sends
        // only pondId.
        HashMap<String, String> map = new HashMap<>();
        String lastTime = adapter.getLastTime();
        if (!TextUtils.isEmpty(searchDate) && type == REFRESH) {
            map.put("date", searchDate);
        }
        if (!TextUtils.isEmpty(lastTime) && type == LOADMORE) {
            map.put("date", lastTime);
        }
        // pondId is null when the fragment was made without arguments; it is still put, since
        // HashMap accepts null values.
        map.put("pondId", pondId);
        httpGetPresenter.requestData(getTag(), getContext(), map);

    }

    private void refreshLayoutFinishByType(int type) {
        // Any type other than REFRESH is treated as a load more.
        if (type == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Delivered on the main thread, so the refresh layout can be touched directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDate(DateRefreshEvent event) {
        searchDate = event.getTime();
        refreshLayout.autoRefresh();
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
        if (context instanceof RecordsActivity) {
            this.activity = (RecordsActivity) context;
        }
    }
}
