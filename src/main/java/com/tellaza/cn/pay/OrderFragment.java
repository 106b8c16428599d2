/*
 * One tab page of the order screen: a pull-to-refresh list of orders. Refreshing asks the hosting
 * AllOrderActivity to reload every order, and the result comes back through upData. Cancelling
 * from a row posts a cancel request and, on success, refreshes again. A pay-success local
 * broadcast also refreshes it. The receiver is registered when the view is built and unregistered
 * in onDestroy.
 */
package com.tellaza.cn.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tellaza.cn.R;
import com.tellaza.cn.databinding.FragmentOrderBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pay.adapter.AdapterOrder;
import com.tellaza.cn.pay.bean.OrderBean;
import com.tellaza.cn.pay.presenter.CancelOrderPresenterImpl;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderFragment extends Fragment {
    private FragmentOrderBinding binding;
    /**
     * The adapter holds this same list, so upData fills it in place and then notifies.
     */
    private List<OrderBean> list = new ArrayList<>();
    private AdapterOrder adapter;
    private LocalBroadcastManager localBroadcastManager;

    private IntentFilter intentFilter = new IntentFilter();
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), "com.zy.ui.ACTION_REFRESH_PAY_SUCCESS")) {
                // autoRefresh runs the refresh listener below, which starts a full reload.
                binding.refresh.autoRefresh();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * 初始化参数
     */
    private void initView() {
        adapter = new AdapterOrder(list, getContext());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((AllOrderActivity) getActivity()).getOrder();
            }
        });
        adapter.setOnCancelListener(new AdapterOrder.OnClickCancelListener() {
            @Override
            public void onCancel(String orderId) {
                cancelOrder(orderId);
            }
        });
        localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        intentFilter.addAction("com.zy.ui.ACTION_REFRESH_PAY_SUCCESS");
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
        // All orders come in one response, so there is nothing to load more.
        binding.refresh.setEnableLoadMore(false);
    }

    /**
     * 用户取消订单
     */
    private void cancelOrder(String orderId) {
        CancelOrderPresenterImpl impl = new CancelOrderPresenterImpl(new IHttpPostPresenter.NoCallback() {

            @Override
            public void onSuccess() {
                // Reloads every page from the server after a cancel, so the tabs show each order's
                // current status.
                binding.refresh.autoRefresh();
                ToastUtils.show(getString(R.string.string_cancle_order_success));
            }

            @Override
            public void onError(String errDetail) {
                ToastUtils.show(errDetail);
            }

            @Override
            public void onTimeout(String errDetail) {
                ToastUtils.show(errDetail);
            }
        });
        HashMap params = new HashMap<>();
        // The order id comes from the row the adapter reported.
        params.put("orderId", orderId);
        impl.requestData(getClass().getName(), getContext(), params);
    }

    /**
     * Ends the pull-to-refresh spinner of a reload that brought no orders; the shown ones stay. A
     * page whose view is not made yet has no spinner running.
     */
    public void finishRefresh() {
        if (binding != null) {
            binding.refresh.finishRefresh(false);
        }
    }

    /**
     * 刷新页面
     */
    public void upData(List<OrderBean> beans) {
        list.clear();
        // Ends the spinner as a success, unlike the failure ending in finishRefresh. Unlike
        // finishRefresh, this method uses binding without a null check, so it must not run before
        // onCreateView.
        binding.refresh.finishRefresh();
        // A null or empty bucket hides the list and shows the empty view. The clear above keeps
        // old orders from staying on screen.
        if (beans == null || beans.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.empty.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.empty.setVisibility(View.GONE);
            list.addAll(beans);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView, so pay-success broadcasts stop reaching a
        // destroyed page.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }
}
