/*
 * Pages one OperationRecordFragment per channel in a view pager, taking the pages from a
 * caller-owned fragment list and the titles from equipment events. The page count is the size
 * given at construction, not the list's length, so fragmentList must hold at least size entries.
 * Titles are matched by channel number, which starts at 1 while positions start at 0.
 */
package com.tellaza.cn.pond.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.pond.bean.event.PondDetailEvent;
import com.tellaza.cn.pond.mvp.view.OperationRecordFragment;

import java.util.List;

public class AdapterOperationTab extends FragmentPagerAdapter {
    private List<PondDetailEvent.EquipmentEvent> list;
    private List<OperationRecordFragment> fragmentList;
    private int size;

    public AdapterOperationTab(FragmentManager fm, List<PondDetailEvent.EquipmentEvent> list, List<OperationRecordFragment> fragmentList, int size) {
        super(fm);
        this.list = list;
        this.fragmentList = fragmentList;
        this.size = size;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    /**
     * After the screen is re-created the pager takes back its restored pages instead of calling
     * getItem; they replace the new, never shown ones in the list, so the records reach the pages
     * shown.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        OperationRecordFragment fragment = (OperationRecordFragment) super.instantiateItem(container, position);
        // This writes into the caller's list, so that list must be mutable.
        fragmentList.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (list != null) {
            for (PondDetailEvent.EquipmentEvent equipmentEvent : list) {
                // Channel 1 matches position 0, and the first matching event supplies the title.
                if (equipmentEvent.getChannel() - 1 == position) {
                    return equipmentEvent.getName();
                }
            }
            // With no matching event, or a null list, the title is the channel_num string filled
            // with position + 1, so position 2 gives 3.
            return String.format(BaseApp.getBaseAppContext().getString(R.string.channel_num), (position + 1));
        } else {
            return String.format(BaseApp.getBaseAppContext().getString(R.string.channel_num), (position + 1));
        }
    }

}
