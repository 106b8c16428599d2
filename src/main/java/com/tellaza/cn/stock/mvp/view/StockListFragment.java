/*
 * Shows a paged stock list for one category and keeps it in one StockBean that the adapter is
 * built with. The first fetch, pull-to-refresh and an auto refresh all call queryStock(0), which
 * clears the paging cursor. Load-more calls queryStock(1), which sends the update time of the last
 * loaded item as the cursor. A successful refresh copies the response into the shared bean, and a
 * load-more appends to its stock list; then the adapter is notified. A DateRefreshEvent named
 * "StockListFragment" starts an auto refresh. The subscription is registered in onCreate and
 * removed in onDestroy.
 */
package com.tellaza.cn.stock.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qrcode.rxtools.RxToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.LazyLoadFragment;
import com.tellaza.cn.bean.event.pond.DateRefreshEvent;
import com.tellaza.cn.databinding.FragmentStockListBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.StockBean;
import com.tellaza.cn.stock.mvp.adapter.StockListAdapter;
import com.tellaza.cn.stock.mvp.presenter.StockListPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 库存列表
 */
public class StockListFragment extends LazyLoadFragment implements OnRefreshLoadMoreListener {

    private FragmentStockListBinding binding;
    private StockListAdapter adapter;
    /**
     * The adapter is given this same instance, so responses are copied into it field by field
     * instead of replacing the reference.
     */
    private StockBean bean = new StockBean();
    private String category;
    /**
     * Paging cursor: null asks for the first page; otherwise it holds the update time of the last
     * item already shown.
     */
    private String updateTime;
    private IHttpGetPresenter httpGetPresenter;

    public static StockListFragment newInstance(String category) {
        StockListFragment fragment = new StockListFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        EventBus.getDefault().register(this);
    }

    @Override
    public void fetchData() {
        queryStock(0);
    }

    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing argument bundle and a missing key both fall back to "all".
            category = bundle.getString("category", "all");
        } else {
            category = "all";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_list, container, false);
        initView();
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTime(DateRefreshEvent event) {
        // StockOutInActivity posts one event for this fragment and one for RecordListFragment, so
        // the name filter keeps the other screen's event from refreshing this one.
        if (TextUtils.equals(event.getName(), "StockListFragment")) {
            // autoRefresh calls back into onRefresh through the registered listener, which reloads
            // the first page.
            binding.refreshLayout.autoRefresh();
        }
    }

    private void initView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StockListAdapter(getActivity(), bean, category);
        binding.recyclerview.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**************************************************************
     * 请求数据
     ****************************************************************/

    /**
     * 查询库存列表
     *
     * @param refresh 0 刷新，1 加载更多
     */
    private void queryStock(final int refresh) {
        // Example: the last item has update time T, so load-more sends updateTime=T. If the list
        // is null or empty, updateTime keeps whatever value it had before.
        if (refresh == 0) {
            updateTime = null;
        } else {
            if (bean != null && bean.getStock() != null && !bean.getStock().isEmpty())
                updateTime = bean.getStock().get(bean.getStock().size() - 1).getUpdateTime();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("category", category);
        params.put("updateTime", updateTime);
        // A new presenter and callback are built for each request, and refresh is captured so the
        // callback knows which indicator to stop and whether to replace or append.
        httpGetPresenter = new StockListPresenterImpl(new IHttpGetPresenter.StockListCallback() {

            @Override
            public void onSuccess(StockBean bean) {
                // The refresh or load-more indicator is stopped first, whatever the response
                // holds.
                finishRefreshAndLoad(refresh);
                // A refresh replaces the stock list, total and warning count. A null response
                // resets them to no list, "0" and 0.
                if (refresh == 0) {
                    if (bean != null) {
                        StockListFragment.this.bean.setStock(bean.getStock());
                        StockListFragment.this.bean.setTotalAmt(bean.getTotalAmt());
                        StockListFragment.this.bean.setWarningCount(bean.getWarningCount());
                    } else {
                        StockListFragment.this.bean.setStock(null);
                        StockListFragment.this.bean.setWarningCount(0);
                        StockListFragment.this.bean.setTotalAmt("0");
                    }
                }
                // Only a non-empty load-more page is appended, so an empty page leaves the list
                // and the cursor as they are.
                if (bean != null && bean.getStock() != null && !bean.getStock().isEmpty() && refresh == 1) {
                    // Appending mutates the list the adapter already shows; if a refresh left
                    // the stock list null, a new list is started.
                    List<CommitMaterialBean.Spec> stock = StockListFragment.this.bean.getStock();
                    if (stock == null) {
                        stock = new ArrayList<>();
                    }
                    stock.addAll(bean.getStock());
                    StockListFragment.this.bean.setStock(stock);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // On error or timeout the shown data stays as it is and only the indicator is
                // stopped.
                RxToast.showToast(msg);
                finishRefreshAndLoad(refresh);
            }

            @Override
            public void onTimeout(String msg) {
                RxToast.showToast(msg);
                finishRefreshAndLoad(refresh);
            }
        });
        httpGetPresenter.requestData(getTag(), getContext(), params);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        queryStock(1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        queryStock(0);
    }

    /**
     * 0 stops the refresh header; any other value stops the load-more footer.
     */
    private void finishRefreshAndLoad(int refresh) {
        if (refresh == 0) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
