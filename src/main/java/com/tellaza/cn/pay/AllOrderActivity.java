/*
 * Shows every order in five tabbed pages, one per pay status. A single order request fetches all
 * orders, upData sorts them by getPayStatus into buckets 0 to 4, and each page gets the bucket
 * matching its index. Pages call back into getOrder on pull-to-refresh, so any page's refresh
 * reloads all five.
 */
package com.tellaza.cn.pay;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityAllOrderBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pay.adapter.AdapterViewPagerOrder;
import com.tellaza.cn.pay.bean.OrderBean;
import com.tellaza.cn.pay.presenter.OrderPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllOrderActivity extends MyBaseActivity {
    ActivityAllOrderBinding binding;
    private AdapterViewPagerOrder adapter;
    /**
     * Key is the pay status and also the page index that shows that bucket.
     */
    private HashMap<Integer, List<OrderBean>> map = new HashMap<>();
    private List<OrderFragment> lisFragment = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_order);
        initView();
        // The pages must already exist before the response arrives, since upData loops over
        // lisFragment.
        getOrder();
    }

    private void initMap() {
        // A fresh map on each load keeps orders from earlier refreshes from piling up in the
        // buckets.
        map = new HashMap<>();
        for (int i = 0; i < 5; i++) {
            map.put(i, new ArrayList<OrderBean>());
        }
    }

    /**
     * 初始化参数
     */
    private void initView() {
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.all_order_txt));
        for (int i = 0; i < 5; i++) {
            lisFragment.add(new OrderFragment());
        }
        adapter = new AdapterViewPagerOrder(getSupportFragmentManager(), lisFragment);
        binding.tab.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(adapter);
        // With five pages, a limit of 4 keeps every page alive, so each page's binding exists when
        // upData writes to it.
        binding.viewPager.setOffscreenPageLimit(4);
    }

    /**
     * 获取订单列表
     */
    public void getOrder() {
        // An error or timeout only ends a pull-to-refresh; the shown orders stay.
        new OrderPresenterImpl(new IHttpGetPresenter.OrderCallback() {
            @Override
            public void onSuccess(List<OrderBean> orderBeans) {
                upData(orderBeans);
            }

            @Override
            public void onError(String errDetail) {
                for (OrderFragment page : lisFragment) {
                    page.finishRefresh();
                }
            }

            @Override
            public void onTimeout(String errDetail) {
                for (OrderFragment page : lisFragment) {
                    page.finishRefresh();
                }
            }
        }).requestData(getClass().getName(), this, null);
    }

    /**
     * 刷新页面
     */
    private void upData(List<OrderBean> orderBeans) {
        initMap();
        if (orderBeans != null) {
            for (OrderBean bean : orderBeans) {
                // Each order lands in the bucket named by its pay status, so statuses must lie in
                // 0 to 4, the keys initMap creates.
                map.get(bean.getPayStatus()).add(bean);
            }
        }
        for (int i = 0; i < lisFragment.size(); i++) {
            // Page i shows bucket i, so the order of lisFragment decides which status each tab
            // lists.
            lisFragment.get(i).upData(map.get(i));
        }
    }
}
