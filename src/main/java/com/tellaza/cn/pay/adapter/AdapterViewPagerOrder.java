/*
 * Supplies the given order fragments to a ViewPager, one per page, and titles each page from a
 * fixed string table read through the application context.
 */
package com.tellaza.cn.pay.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.pay.OrderFragment;

import java.util.List;

/**
 * Pager of the order lists: page i shows the orders whose payStatus is i, titled with that status.
 */
public class AdapterViewPagerOrder extends FragmentPagerAdapter {
    /**
     * There is one title per page by position, so the list must hold at most five fragments; a
     * sixth page would index past this array.
     */
    private static final int[] TITLES = {R.string.string_wait_pay, R.string.string_payed, R.string.string_tab_pay_status3,
            R.string.string_tab_pay_status4, R.string.string_tab_pay_status5};
    private List<OrderFragment> list;

    public AdapterViewPagerOrder(FragmentManager fm, List<OrderFragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null list shows no pages rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return BaseApp.getBaseAppContext().getString(TITLES[position]);
    }
}
