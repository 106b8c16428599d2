/*
 * The fragment builds a pager of two nested pages and lets the bottom radio group choose the page.
 * The middle button does not change pages; it builds a new popup menu on each tap and centres it
 * just above the button. Each menu item first closes the popup, then opens the stock-in screen,
 * the stock-out screen or material management.
 */
package com.tellaza.cn.stock.mvp.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.FragmentMainStockBinding;
import com.tellaza.cn.databinding.PopupwindowStockManagerBinding;
import com.tellaza.cn.stock.mvp.adapter.StockViewpagerAdapter;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存（首页第四个标签）
 * Hosts the stock list and the records as two pages switched by the bottom radio buttons; the
 * middle button opens a menu to put materials in stock, take them out, or manage them.
 */
public class MainStockFragment extends Fragment {

    private FragmentMainStockBinding binding;
    /**
     * Holds the most recent menu so the item listener can dismiss it; a new one is built on every
     * tap of the button.
     */
    private PopupWindow popupWindow;

    public static MainStockFragment newInstance() {
        MainStockFragment fragment = new MainStockFragment();
        // The arguments are empty; nothing in this fragment reads them.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_stock, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        List<Fragment> list = new ArrayList<>();
        // Page order matches the radio buttons: 0 stock by category, 1 records.
        list.add(new StockFragment());
        list.add(RecordFragment.newInstance());
        // Page titles are taken from the radio buttons' own text, in page order.
        String[] titles = {binding.stockRb.getText().toString(), binding.recordRb.getText().toString()};
        // Uses the child fragment manager because the pages are nested inside this fragment.
        binding.viewPager.setAdapter(new StockViewpagerAdapter(getChildFragmentManager(), list, titles));
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the record button leads to page 0; the false flag
                // switches without the scroll animation.
                binding.viewPager.setCurrentItem(checkedId == R.id.record_rb ? 1 : 0, false);
            }
        });
        binding.putAwayRb.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showManagerMenu();
            }
        });
    }

    /**
     * The menu above the in/out button: in stock, out of stock, manage materials.
     */
    private void showManagerMenu() {
        PopupwindowStockManagerBinding menu = DataBindingUtil.inflate(getLayoutInflater(), R.layout.popupwindow_stock_manager, null, false);
        // Both sizes wrap the content, so the menu's size is only known after the measure below.
        popupWindow = new PopupWindow(menu.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Dismisses the menu before starting the next screen, so the menu does not stay
                // open behind it.
                popupWindow.dismiss();
                if (v.getId() == R.id.in_stock) {
                    // true opens the stock-in mode and false the stock-out mode. null passes no
                    // record, whereas editing from RecordListFragment passes the chosen one.
                    StockOutInActivity.show(getActivity(), true, null);
                } else if (v.getId() == R.id.out_stock) {
                    StockOutInActivity.show(getActivity(), false, null);
                } else if (v.getId() == R.id.manager_material) {
                    ManagerMaterialActivity.show(getActivity());
                }
            }
        };
        menu.inStock.setOnClickListener(listener);
        menu.outStock.setOnClickListener(listener);
        menu.managerMaterial.setOnClickListener(listener);
        // Measures without limits so the menu's width and height are known before it is placed.
        menu.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        binding.putAwayRb.getLocationOnScreen(location);
        // Centres the menu on the button and puts its bottom edge on the button's top. Example:
        // button at x 300 with width 200 and a menu width of 160 gives x = 300 + (200 - 160) / 2 =
        // 320; a button top at y 1800 with a menu height of 400 gives y = 1400.
        popupWindow.showAtLocation(binding.putAwayRb, Gravity.NO_GRAVITY,
                location[0] + (binding.putAwayRb.getWidth() - menu.getRoot().getMeasuredWidth()) / 2,
                location[1] - menu.getRoot().getMeasuredHeight());
    }
}
