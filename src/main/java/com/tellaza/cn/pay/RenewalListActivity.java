/*
 * Shows renewal entries in two RenewFragment tabs inside a ViewPager. The first tab lists entries
 * already expired and the second lists entries expiring soon. expiredList fetches both lists in
 * one request. It runs on start, on a pull-to-refresh in either tab, and when PayActivity
 * broadcasts payment success. Failures show a toast and stop both tabs' spinners.
 */
package com.tellaza.cn.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.databinding.ActivityRenewalListBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pay.adapter.AdapterViewPagerRenew;
import com.tellaza.cn.pay.bean.ExpiredInfoBean;
import com.tellaza.cn.pay.bean.ExpiredListBean;
import com.tellaza.cn.pay.presenter.ExpiredListPresenterImpl;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RenewalListActivity extends BaseActivity  {
    ActivityRenewalListBinding binding;
    /**
     * The order is fixed: index 0 receives the over-expired list and index 1 the soon-expired
     * list.
     */
    private ArrayList<RenewFragment> fragmentList = new ArrayList<>();
    private LocalBroadcastManager localBroadcastManager;
    private IntentFilter intentFilter = new IntentFilter();
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action matches the one PayActivity sends locally when its success dialog is
            // closed.
            if (TextUtils.equals(intent.getAction(), "com.zy.ui.ACTION_REFRESH_PAY_SUCCESS")){
                expiredList();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_renewal_list);
        initView();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        intentFilter.addAction("com.zy.ui.ACTION_REFRESH_PAY_SUCCESS");
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    private void initView() {
        binding.tb.tvToolbarTitle.setText(getString(R.string.string_list_renewal));
        // Tab titles follow the ViewPager adapter's pages.
        binding.tab.setupWithViewPager(binding.viewPager);

        fragmentList.add(new RenewFragment());
        fragmentList.add(new RenewFragment());
        binding.viewPager.setAdapter(new AdapterViewPagerRenew(getSupportFragmentManager(), fragmentList));

        // The first load starts as soon as the two pages are handed to the ViewPager.
        expiredList();
    }
    /**
     * Public so the fragments' pull-to-refresh can call it. Each call builds a new presenter and
     * stores it in the inherited httpGetPresenter field.
     */
    public void expiredList() {
        httpGetPresenter = new ExpiredListPresenterImpl(new IHttpGetPresenter.ExpiredListCallback() {
            @Override
            public void onSuccess(ExpiredListBean expiredListBean) {
                // A null reply leaves both tabs unchanged and only ends their refresh spinners.
                if (expiredListBean != null){
                    List<ExpiredInfoBean> overExpired = expiredListBean.getOverExpired();
                    List<ExpiredInfoBean> soonExpired = expiredListBean.getSoonExpired();
                    // Either list may be null; that tab then shows its empty view.
                    fragmentList.get(0).upDate(overExpired);
                    fragmentList.get(1).upDate(soonExpired);
                } else {
                    for (RenewFragment page : fragmentList) {
                        page.finishRefresh();
                    }
                }

            }

            @Override
            public void onError(String json) {
                ToastUtils.show(json);
                // Stops each tab's spinner as a failed refresh while leaving its current rows.
                for (RenewFragment page : fragmentList) {
                    page.finishRefresh();
                }
            }

            @Override
            public void onTimeout(String json) {
                ToastUtils.show(json);
                for (RenewFragment page : fragmentList) {
                    page.finishRefresh();
                }
            }
        });

        // No query parameters are sent.
        httpGetPresenter.requestData(getClass().getName(), this, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }
}
