/*
 * Lets the user recount the stock of one material. The screen receives a Spec through the "bean"
 * extra and loads every spec of that material by materielId into AdapterCheck. When the user
 * saves, verify takes the adapter's entries, rejects any entry with a blank new quantity, drops
 * entries whose new quantity equals the old one, and stores the rest in saveStockBean for
 * saveStock to post. After a successful save, the screen sends DateRefreshEvents so that the stock
 * list and the check list reload, then closes.
 */
package com.tellaza.cn.stock.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qrcode.rxtools.RxToast;
import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.bean.event.pond.DateRefreshEvent;
import com.tellaza.cn.databinding.ActivityCheckBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.SaveStockBean;
import com.tellaza.cn.stock.mvp.adapter.AdapterCheck;
import com.tellaza.cn.stock.mvp.presenter.CheckStockPresenterImpl;
import com.tellaza.cn.stock.mvp.presenter.SaveStockPresenterImpl;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CheckActivity extends MyBaseActivity {
    private ActivityCheckBinding binding;
    /**
     * Filled by the checkStock response and held by the adapter, which shows one row per spec.
     */
    private ArrayList<CommitMaterialBean.Spec> list = new ArrayList<>();
    private AdapterCheck adapter;
    private CommitMaterialBean.Spec spec;

    /**
     * Request body for the save. The materielId is set in onCreate and the specs are set by
     * verify.
     */
    private SaveStockBean saveStockBean = new SaveStockBean();

    private IHttpGetPresenter httpGetPresenter;
    private IHttpPostPresenter httpPostPresenter;

    /**
     * The loop runs backwards so that remove(i) never shifts an index that has not been visited
     * yet. For example, new "10" against old "10" subtracts to 0 and the entry is dropped, while
     * new "12" against old "10" is kept. A blank new quantity stops the save at once with a toast.
     */
    private boolean verify() {
        ArrayList<SaveStockBean.SpecsEntity> specsList = adapter.getSpecsList();
        for (int i = specsList.size() - 1; i >= 0; i--) {
            SaveStockBean.SpecsEntity specsEntity = specsList.get(i);
            if (specsEntity.getNewQuantity() == null || TextUtils.isEmpty(specsEntity.getNewQuantity())) {
                ToastUtils.show("请完善信息");
                return false;
            } else {
                // The quantities are strings: BigDecimalUtils subtracts them, and the difference
                // is then compared as a float against zero.
                if (Float.valueOf(BigDecimalUtils.sub(specsEntity.getNewQuantity(), specsEntity.getOldQuantity())) == 0f) {
                    specsList.remove(i);
                }
            }
        }
        // Only entries whose quantity changed are sent.
        saveStockBean.setSpecs(specsList);
        return true;
    }

    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.action_ok:
                    // The save runs only after verify has filled saveStockBean's specs.
                    if (verify()){
                        saveStock();
                    }
                    break;
                case R.id.tl_close:
                    finish();
                    break;
            }
        }
    };

    /**
     * The Spec travels as a Serializable extra under the "bean" key, and onCreate reads it back
     * from there.
     */
    public static void show(Activity activity, CommitMaterialBean.Spec spec) {
        Intent intent = new Intent(activity, CheckActivity.class);
        intent.putExtra("bean", spec);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check);
        spec = (CommitMaterialBean.Spec) getIntent().getSerializableExtra("bean");
        // The material id is needed both in the save body and in the initial query.
        saveStockBean.setMaterielId(spec.getMaterielId());
        checkStock(spec.getMaterielId());
        initToolbar();
        initView();
    }

    private void initView() {
        adapter = new AdapterCheck(list, this, getSupportFragmentManager());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.recyclerview.setAdapter(adapter);
    }

    private void initToolbar() {
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.check_text));
        binding.toolbar.tlClose.setImageDrawable(getResources().getDrawable(R.drawable.svg_white_back));
        binding.toolbar.tlClose.setOnClickListener(noDoubleClickListener);

        binding.toolbar.actionOk.setText(getString(R.string.save));
        binding.toolbar.actionOk.setVisibility(View.VISIBLE);
        binding.toolbar.actionOk.setOnClickListener(noDoubleClickListener);
    }

    private void checkStock(int materielId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("materielId", String.valueOf(materielId));

        httpGetPresenter = new CheckStockPresenterImpl(new IHttpGetPresenter.CheckStockCallback() {
            @Override
            public void onSuccess(CommitMaterialBean bean) {
                // The name and brand are inserted into format string resources; a null or empty
                // brand is shown as "".
                binding.name.setText(String.format(getString(R.string.name), bean.getMaterielName()));
                binding.brand.setText(String.format(getString(R.string.brand), TextUtils.isEmpty(bean.getBrandName()) ? "" : bean.getBrandName()));
                // Appends the response specs to the list the adapter already holds, then redraws
                // it.
                list.addAll(bean.getSpecs());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onTimeout(String msg) {
                ToastUtils.show(msg);
            }
        });
        httpGetPresenter.requestData(getClass().getName(), this, params);
    }

    private void saveStock() {
        httpPostPresenter = new SaveStockPresenterImpl(new IHttpPostPresenter.SaveStockCallBack() {
            @Override
            public void onSuccess(SaveStockBean saveStockBean) {
                ToastUtils.show("修改库存成功");
                // CheCkListFragment.getTime accepts the "CheCkListFragment" name and refreshes
                // automatically, so the new counts show up in the check list.
                EventBus.getDefault().post(new DateRefreshEvent("StockListFragment"));
                EventBus.getDefault().post(new DateRefreshEvent("CheCkListFragment"));
                finish();
            }

            @Override
            public void onError(String msg) {
                RxToast.showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                RxToast.showToast(msg);
            }
        });
        // Posts saveStockBean exactly as verify left it.
        httpPostPresenter.requestData(getClass().getName(), this, saveStockBean);
    }
}
