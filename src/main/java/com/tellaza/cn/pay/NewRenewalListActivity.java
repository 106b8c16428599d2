/*
 * Lists SIM services whose plan has expired or is about to, in an expandable list with two groups.
 * expiredList fetches both lists into the shared list field and refreshes the adapter. Tapping a
 * child fetches the goods for that item's code and opens an OrderDialog with the choices. A local
 * pay-success broadcast, registered in onCreate and unregistered in onDestroy, triggers another
 * fetch so the list reflects the payment.
 */
package com.tellaza.cn.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.databinding.ActivityNewRenewalListBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pay.adapter.AdapterNewRenew;
import com.tellaza.cn.pay.bean.ExpiredInfoBean;
import com.tellaza.cn.pay.bean.ExpiredListBean;
import com.tellaza.cn.pay.bean.MealInfoBean;
import com.tellaza.cn.pay.dialog.OrderDialog;
import com.tellaza.cn.pay.presenter.ExpiredListPresenterImpl;
import com.tellaza.cn.pay.presenter.SimGoodSesPresenterImpl;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewRenewalListActivity extends BaseActivity {

    private IntentFilter intentFilter = new IntentFilter();
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Refetches on a pay-success broadcast, so a renewal paid from the dialog updates this list.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), "com.zy.ui.ACTION_REFRESH_PAY_SUCCESS")) {
                expiredList();
            }
        }
    };
    private ActivityNewRenewalListBinding binding;
    private AdapterNewRenew adapter;
    /**
     * Group 0 holds the expired items and group 1 those about to expire. The adapter holds this
     * same instance, so it is changed in place rather than replaced.
     */
    private ArrayList<List<ExpiredInfoBean>> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_renewal_list);
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.renewal_txt));
        // The 2 is only an initial capacity; the list starts empty until the first response.
        list = new ArrayList<>(2);
        adapter = new AdapterNewRenew(list, this);
        binding.exListView.setAdapter(adapter);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        intentFilter.addAction("com.zy.ui.ACTION_REFRESH_PAY_SUCCESS");
        // This registration is paired with the unregister in onDestroy.
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
        expiredList();

        binding.exListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // groupPosition selects the expired or about-to-expire list and childPosition the
                // item inside it.
                simGoodSes(list.get(groupPosition).get(childPosition));
                return false;
            }
        });
    }

    /**
     * 获取过期列表信息
     */
    public void expiredList() {
        httpGetPresenter = new ExpiredListPresenterImpl(new IHttpGetPresenter.ExpiredListCallback() {

            @Override
            public void onSuccess(ExpiredListBean beans) {
                // Clearing first keeps a refetch from adding a third and fourth group.
                list.clear();
                if (beans != null) {
                    List<ExpiredInfoBean> overExpired = beans.getOverExpired();
                    List<ExpiredInfoBean> soonExpired = beans.getSoonExpired();
                    list.add(overExpired);
                    list.add(soonExpired);
                }
                adapter.notifyDataSetChanged();
                // Both groups are opened after every load so their items show without a tap.
                binding.exListView.expandGroup(0);
                binding.exListView.expandGroup(1);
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
        httpGetPresenter.requestData(getClass().getName(), this, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }

    /**
     * 获取商品信息接口
     */
    private void simGoodSes(ExpiredInfoBean bean) {
        // Inside onSuccess, list is the meal list from the response and hides the activity's list
        // field.
        SimGoodSesPresenterImpl impl = new SimGoodSesPresenterImpl(new IHttpGetPresenter.GoodSesCallback() {
            @Override
            public void onSuccess(List<MealInfoBean> list) {
                // A null meal list opens no dialog and shows no message.
                if (list != null) {
                    new OrderDialog(NewRenewalListActivity.this, bean, list).show();
                }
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
        HashMap<String, String> map = new HashMap<>();
        // The request is keyed by the tapped item's goods code.
        map.put("code", bean.getGoodsesCode());
        impl.requestData(getClass().getName(), this, map);
    }
}
