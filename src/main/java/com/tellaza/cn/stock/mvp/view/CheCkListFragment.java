/*
 * Shows stock check records in a pull-to-refresh list that supports paging. A pull-down refresh
 * replaces the list, using the time carried by the latest matching DateRefreshEvent as the
 * updateTime parameter. Load-more appends to the list, using the updateTime of the last loaded
 * entry as a cursor. The fragment registers on EventBus in onCreate and unregisters in onDestroy.
 * Every query builds a new presenter whose callback changes the shared list and then tells the
 * adapter to redraw.
 */
package com.tellaza.cn.stock.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qrcode.rxtools.RxToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.LazyLoadFragment;
import com.tellaza.cn.bean.event.pond.DateRefreshEvent;
import com.tellaza.cn.databinding.FragmentCheckListBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.stock.bean.StockCheckBean;
import com.tellaza.cn.stock.mvp.adapter.AdapterCheckList;
import com.tellaza.cn.stock.mvp.presenter.CheckListPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheCkListFragment extends LazyLoadFragment implements OnRefreshLoadMoreListener {
    private FragmentCheckListBinding binding;
    private IHttpGetPresenter httpGetPresenter;
    private AdapterCheckList adapter;
    /**
     * The adapter is given this same instance in initView, so clearing or adding here followed by
     * notifyDataSetChanged updates the rows.
     */
    private List<StockCheckBean.StockCheckEntity> list = new ArrayList<>();
    /**
     * Time filter taken from the last accepted DateRefreshEvent. It stays null until such an event
     * arrives, and a refresh sends it as updateTime.
     */
    private String time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so events are delivered for as long as the
        // fragment exists.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTime(DateRefreshEvent dateRefreshEvent) {
        // Only events named for this fragment or for RecordFragment are handled; a null or empty
        // time is stored as "".
        if (TextUtils.equals(dateRefreshEvent.getName(), "RecordFragment") || TextUtils.equals(dateRefreshEvent.getName(), "CheCkListFragment")) {
            time = TextUtils.isEmpty(dateRefreshEvent.getTime()) ? "" : dateRefreshEvent.getTime();
            // autoRefresh ends up in onRefresh through the listener set in initView, so a new
            // query runs with the time just stored.
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_list, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AdapterCheckList(list, getContext());
        binding.recyclerview.setAdapter(adapter);

        binding.refreshLayout.setEnableRefresh(true);
        // One listener serves both gestures: refresh goes to query(0) and load-more goes to
        // query(1).
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void fetchData() {
        // The lazy-load entry point reuses the refresh path, so the first load also replaces the
        // list and sends the stored time.
        onRefresh(binding.refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        query(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        query(0);
    }

    /**
     * refresh 0 means replace and 1 means append. For example, if the last loaded entry has
     * updateTime "T", load-more requests the page after "T".
     */
    private void query(final int refresh) {
        String time = "";
        if (refresh == 0) {
            time = this.time;
        } else {
            // With nothing loaded yet, load-more sends "" and so asks for the first page.
            if (list == null || list.isEmpty()) {
                time = "";
            } else {
                time = list.get(list.size() - 1).getUpdateTime();
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("updateTime",time);

        httpGetPresenter = new CheckListPresenterImpl(new IHttpGetPresenter.CheckListCallback() {
            @Override
            public void onSuccess(StockCheckBean bean) {
                // The indicator is stopped first, so it ends even when the bean is null.
                finishRefreshAndLoad(refresh);
                // A refresh always empties the list, so a null response leaves it empty rather
                // than stale.
                if (refresh == 0) {
                    list.clear();
                    if (bean != null && bean.getStockCheck() != null) {
                        list.addAll(bean.getStockCheck());
                    }
                }
                if (bean != null && bean.getStockCheck() != null) {
                    if (refresh == 1) {
                        list.addAll(bean.getStockCheck());
                    }
                }


                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Any failure stops the indicator for the mode that started the request, so the
                // user can try again.
                RxToast.showToast(msg);
                finishRefreshAndLoad(refresh);
            }

            @Override
            public void onTimeout(String msg) {
                RxToast.showToast(msg);
                finishRefreshAndLoad(refresh);
            }
        });
        httpGetPresenter.requestData(getTag(),getContext(), params);
    }

    /**
     * Chooses which indicator to stop from the same 0/1 mode value that query received.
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
