/*
 * Builds seven record lists for one pond and pairs them with the tab titles by position: page i is
 * titled TITLES[i]. The chosen date is kept in time, is given to the picker as its starting value,
 * and is posted on EventBus's default bus each time it changes. Growth records open in a separate
 * container above the pager, and onBackPressed closes them before it closes the activity.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.bean.event.InspectionGrowth;
import com.tellaza.cn.bean.event.pond.DateRefreshEvent;
import com.tellaza.cn.dialog.YearMonthDayDialog;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The pond's patrol history: one tab per record kind (feeding, medication, deaths, growth, key
 * indicators, inputs, harvest). The date picked from the toolbar is sent to every tab as a
 * DateRefreshEvent named "RecordsActivity"; clearing it sends an empty date. A growth record opened
 * from its tab is edited over the tabs.
 */
public class RecordsActivity extends BaseActivity {

    /**
     * The order must match the order of fragments added in onCreate, because getPageTitle indexes
     * this array by page position.
     */
    private static final String[] TITLES = {"投喂", "用药", "死亡", "生长", "指标", "投入", "产出"};

    private View llDate;
    private TextView date;

    /**
     * Kept as a string. putGrowthStatusFragment parses it with Integer.valueOf, which throws
     * NumberFormatException when the extra is missing or not a number.
     */
    private String pondId;
    /**
     * The selected date, or null when none is chosen or it was cleared.
     */
    private String time;

    public static void show(Activity activity, String pondId) {
        Intent intent = new Intent(activity, RecordsActivity.class);
        intent.putExtra("pondId", pondId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);
        pondId = getIntent().getStringExtra("pondId");
        llDate = findViewById(R.id.ll_date);
        date = findViewById(R.id.date);
        initToolBar((Toolbar) findViewById(R.id.toolbar), false, "");
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(getString(R.string.records_title));
        // The search button and the date text both open the date picker.
        findViewById(R.id.search).setOnClickListener(this::onViewClicked);
        date.setOnClickListener(this::onViewClicked);
        findViewById(R.id.delete).setOnClickListener(this::onViewClicked);
        List<Fragment> list = new ArrayList<>();
        list.add(BaitCastListFragment.newInstance(pondId));
        list.add(MedicationListFragment.newInstance(pondId));
        list.add(DeathListFragment.newInstance(pondId));
        list.add(GrowthStatusListFragment.newInstance(pondId));
        list.add(IndicatorFragment.newInstance(pondId));
        list.add(InvestmentListFragment.newInstance(pondId));
        list.add(ProductListFragment.newInstance(pondId));
        ViewPager viewPager = findViewById(R.id.viewPager);
        // All pages stay alive, so each keeps receiving the date events while off screen.
        viewPager.setOffscreenPageLimit(list.size() - 1);
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), list));
        ((TabLayout) findViewById(R.id.tab)).setupWithViewPager(viewPager);
    }

    private void onViewClicked(View view) {
        // Taps that come too soon after the previous tap on the same view id are dropped, so only
        // one picker opens.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.search:
            case R.id.date:
                YearMonthDayDialog dialog = new YearMonthDayDialog(time);
                dialog.setSelecteListener(new YearMonthDayDialog.OnSelectTimeClickListener() {
                    @Override
                    public void selectedTime(String selected) {
                        // The date is stored before the event is posted, so the next picker starts
                        // from it.
                        time = selected;
                        date.setText(time);
                        llDate.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new DateRefreshEvent(time, "RecordsActivity"));
                    }
                });
                dialog.show(getSupportFragmentManager(), YearMonthDayDialog.class.getName());
                break;
            case R.id.delete:
                // Clearing resets the stored date, hides the date row and posts an event that
                // carries only the sender name.
                time = null;
                llDate.setVisibility(View.GONE);
                EventBus.getDefault().post(new DateRefreshEvent("RecordsActivity"));
                break;
        }
    }

    /**
     * Opens the growth record over the tabs; saving it pops back to them.
     */
    public void putGrowthStatusFragment(boolean isEdit, InspectionGrowth record) {
        putFragment(R.id.fl_records_container, GrowthStatusFragment.newInstance(isEdit, record, Integer.valueOf(pondId)));
    }

    /**
     * The tabs are no fragment of the back stack, so back first closes an opened record.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Returns the fragments built in onCreate and creates none of its own. The count is the list
     * size, which matches the seven titles.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
