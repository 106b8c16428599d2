package com.tellaza.cn.stock.mvp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellaza.cn.stock.mvp.view.ChooseMaterialFragment;

import java.util.List;

/**
 * Pages of the material picker, one ChooseMaterialFragment per category; the radio buttons above
 * carry the titles.
 */
public class AdapterChooseMaterialViewpager extends FragmentPagerAdapter {
    private List<ChooseMaterialFragment> list;

    public AdapterChooseMaterialViewpager(FragmentManager fm, List<ChooseMaterialFragment> list) {
        super(fm);
        // Kept by reference; the pages are the caller's fragments in list order.
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is an index into the list and must be below getCount().
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives a pager with no pages.
        return list == null ? 0 : list.size();
    }
}
