/*
 * Supplies the given renewal fragments to a ViewPager, one per page, and titles each page by its
 * position from a two-entry string table read through the application context.
 */
package com.tellaza.cn.pay.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.pay.RenewFragment;

import java.util.List;

/**
 * Pager of the renewal lists: the first page the overdue devices, the second those expiring soon.
 */
public class AdapterViewPagerRenew extends FragmentPagerAdapter {
    /**
     * Only two titles exist, so a list longer than two fails when the title of the third page is
     * requested.
     */
    private static final int[] TITLES = {R.string.string_over_expired, R.string.string_soon_expired1};
    private List<RenewFragment> list;

    public AdapterViewPagerRenew(FragmentManager fm, List<RenewFragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return BaseApp.getBaseAppContext().getString(TITLES[position]);
    }
}
