/*
 * Pages a fixed list of lazily loading fragments in a view pager, with titles from a parallel
 * list. titleList must have an entry for every fragment position.
 */
package com.tellaza.cn.pond.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellaza.cn.base.LazyLoadUpFragment;

import java.util.List;

public class AdapterTabLayoutHistory extends FragmentPagerAdapter {
    private List<String> titleList;
    private List<LazyLoadUpFragment> listFragment;

    public AdapterTabLayoutHistory(FragmentManager fm, List<String> titleList, List<LazyLoadUpFragment> listFragment) {
        super(fm);
        this.titleList = titleList;
        this.listFragment = listFragment;
    }

    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position);
    }

    @Override
    public int getCount() {
        return listFragment == null ? 0 : listFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the fragment's hash code, so a different fragment object at the same position
        // gets a new id. FragmentPagerAdapter then creates it fresh rather than reusing the one
        // cached under that position.
        return listFragment.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged treat every page as removed, so all pages are
        // rebuilt from the current list.
        return POSITION_NONE;
    }


}
