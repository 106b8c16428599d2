package com.tellaza.cn.stock.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.Const;
import com.tellaza.cn.databinding.FragmentStockBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.EventHideOrVisbilityMaterialEmpty;
import com.tellaza.cn.stock.mvp.adapter.StockViewpagerAdapter;
import com.tellaza.cn.stock.mvp.presenter.MaterialListPresenterImpl;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 库存
 * The stock levels by material category, one StockListFragment per tab (all, feed, medicine,
 * other). While the user has no material yet a "no material" view stands in for the tabs; the
 * material screens tell it through EventHideOrVisbilityMaterialEmpty when that changes.
 */
public class StockFragment extends Fragment {

    private FragmentStockBinding binding;
    private IHttpGetPresenter httpGetPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life and unregistered in onDestroy, so material
        // changes made on other screens reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock, container, false);
        initView();
        // The material check runs each time the view is built, so the tabs or the empty view match
        // the current materials.
        queryMaterial();
        return binding.getRoot();
    }

    private void initView() {
        binding.layoutToolbar.tvToolbarTitle.setText(getString(R.string.stock_title));
        binding.layoutToolbar.tlClose.setVisibility(View.GONE);
        // The empty view starts hidden; it only shows once a query or event says there is no
        // material. If the query fails, the tabs stay shown.
        binding.llNoData.getRoot().setVisibility(View.GONE);
        List<Fragment> list = new ArrayList<>();
        // The tab order matches the titles: all, then the categories of Const.TYPE_MATERIAL.
        list.add(StockListFragment.newInstance("all"));
        // Only entries 1 to 3 of Const.TYPE_MATERIAL become tabs; "all" takes the first tab.
        list.add(StockListFragment.newInstance(Const.TYPE_MATERIAL[1]));
        list.add(StockListFragment.newInstance(Const.TYPE_MATERIAL[2]));
        list.add(StockListFragment.newInstance(Const.TYPE_MATERIAL[3]));
        // Three offscreen pages keep all four tabs alive, so switching tabs does not rebuild their
        // lists.
        binding.viewPager.setOffscreenPageLimit(3);
        // The title array must have four entries, in the same order as the pages above.
        binding.viewPager.setAdapter(new StockViewpagerAdapter(getChildFragmentManager(), list, getResources().getStringArray(R.array.stock_category_titles)));
        binding.tab.setupWithViewPager(binding.viewPager);
    }

    /**
     * @param isVisibility true 有物料，显示库存；false 显示"暂无物料"
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMaterialEmpty(EventHideOrVisbilityMaterialEmpty event) {
        // The two views are always set opposite to each other.
        binding.llData.setVisibility(event.isVisibility() ? View.VISIBLE : View.GONE);
        binding.llNoData.getRoot().setVisibility(event.isVisibility() ? View.GONE : View.VISIBLE);
    }

    /**
     * Whether the user has any material that is not deleted; the list is kept in the memory data,
     * as the material screens read it to tell when materials come back.
     */
    private void queryMaterial() {
        HashMap<String, String> map = new HashMap<>();
        map.put("category", "all");
        map.put("isNoLogic", "1");
        httpGetPresenter = new MaterialListPresenterImpl(new IHttpGetPresenter.MaterialListCallback() {
            @Override
            public void onSuccess(List<CommitMaterialBean> list) {
                // The list is stored even when it is null or empty, replacing any earlier list.
                BaseApp.getBaseApp().getMemoryData().setMaterialList(list);
                // Deleted materials come last, so a deleted first one means none is left.
                boolean hasMaterial = list != null && !list.isEmpty() && TextUtils.isEmpty(list.get(0).getDeleteTime());
                // Called directly rather than posted, so only this fragment is updated.
                showMaterialEmpty(new EventHideOrVisbilityMaterialEmpty(hasMaterial));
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
        httpGetPresenter.requestData(getTag(), getContext(), map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
