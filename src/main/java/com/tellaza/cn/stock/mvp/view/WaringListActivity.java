/*
 * Shows the warning stock list for one category, passed in by show(). It holds a single StockBean
 * that the adapter is built with, and it only refreshes, without paging. initView starts an auto
 * refresh. That refresh reaches onRefresh and then queryStock, which requests the list for the
 * category. A successful response is copied into the shared bean, and either the list or the empty
 * view is shown.
 */
package com.tellaza.cn.stock.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qrcode.rxtools.RxToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityWaringListBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.stock.bean.StockBean;
import com.tellaza.cn.stock.mvp.adapter.WaringListAdapter;
import com.tellaza.cn.stock.mvp.presenter.WaringStockListPresenterImpl;

import java.util.HashMap;

/**
 * 报警
 */
public class WaringListActivity extends MyBaseActivity implements OnRefreshListener {

    private ActivityWaringListBinding binding;
    private WaringListAdapter adapter;
    /**
     * The adapter is built with this instance, so responses are copied into its fields rather than
     * assigned.
     */
    private StockBean bean = new StockBean();
    private String category;
    private IHttpGetPresenter httpGetPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is built. It is null when the activity is started without the
        // extra.
        category = getIntent().getStringExtra("category");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_waring_list);
        initView();
    }

    private void initView() {
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.warn));
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WaringListAdapter(this, bean);
        binding.recyclerview.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);
        // Load-more is off, so each refresh asks for the whole list for the category.
        binding.refreshLayout.setEnableLoadMore(false);
        // Starts the first load: the refresh layout calls onRefresh, which calls queryStock.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 显示
     *
     * @param category 分类
     */
    public static void show(Activity activity, String category) {
        Intent intent = new Intent(activity, WaringListActivity.class);
        intent.putExtra("category", category);
        activity.startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        queryStock();
    }

    /**
     * 查询列表
     */
    private void queryStock() {
        HashMap<String, String> body = new HashMap<>();
        body.put("category", category);
        // A new presenter and callback are built for each refresh.
        httpGetPresenter = new WaringStockListPresenterImpl(new IHttpGetPresenter.StockListCallback() {

            @Override
            public void onSuccess(StockBean bean) {
                binding.refreshLayout.finishRefresh();
                // An empty or null stock list shows the empty view. A null response leaves the
                // previous bean data in place, but the list is hidden.
                if (bean != null) {
                    WaringListActivity.this.bean.setStock(bean.getStock());
                    WaringListActivity.this.bean.setTotalAmt(bean.getTotalAmt());
                    WaringListActivity.this.bean.setWarningCount(bean.getWarningCount());
                    if (WaringListActivity.this.bean.getStock() != null && !WaringListActivity.this.bean.getStock().isEmpty()) {
                        binding.recyclerview.setVisibility(View.VISIBLE);
                        binding.empty.setVisibility(View.GONE);
                    } else {
                        binding.recyclerview.setVisibility(View.GONE);
                        binding.empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.recyclerview.setVisibility(View.GONE);
                    binding.empty.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // On error or timeout the shown data stays as it is and only the refresh indicator
                // is stopped.
                RxToast.showToast(msg);
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onTimeout(String msg) {
                RxToast.showToast(msg);
                binding.refreshLayout.finishRefresh();
            }
        });
        httpGetPresenter.requestData(WaringListActivity.class.getName(), this, body);
    }
}
