package com.tellaza.cn.stock.mvp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of the stock pages: one fragment per page, titled from the array in the same order.
 */
public class StockViewpagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    private String[] titles;

    public StockViewpagerAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
        super(fm);
        // Page i is list.get(i) and its title is titles[i].
        this.list = list;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return list == null ? 0 : list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least as many entries as list, or a page past its end throws.
        return titles[position];
    }
}
