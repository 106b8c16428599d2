/*
 * Hosts three record pages in a tabbed ViewPager (outgoing stock, incoming stock and a check list)
 * and a date filter in the toolbar. Picking a date in YearMonthDayTimeDialog stores it, shows it
 * in a row above the pages and posts a DateRefreshEvent tagged "RecordFragment" with that date.
 * Clearing the filter posts the event without a date and hides the row.
 */
package com.tellaza.cn.stock.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tellaza.cn.R;
import com.tellaza.cn.base.Const;
import com.tellaza.cn.base.LazyLoadFragment;
import com.tellaza.cn.bean.event.pond.DateRefreshEvent;
import com.tellaza.cn.databinding.FragmentRecordBinding;
import com.tellaza.cn.dialog.YearMonthDayDialog;
import com.tellaza.cn.dialog.YearMonthDayTimeDialog;
import com.tellaza.cn.stock.mvp.adapter.StockViewpagerAdapter;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 记录
 */
public class RecordFragment extends LazyLoadFragment {
    private FragmentRecordBinding binding;
    private NoDoubleClickListener onClickListener;
    /**
     * Last date picked in the dialog, null until the first pick; it is passed to the next dialog's
     * constructor and is left as it is when the filter is cleared.
     */
    private String time;

    public static RecordFragment newInstance() {
        RecordFragment recordFragment = new RecordFragment();
        Bundle args = new Bundle();
        // The arguments bundle is empty and nothing in this fragment reads it.
        recordFragment.setArguments(args);
        return recordFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        initToolbar();
        initSearch();
        List<Fragment> list = new ArrayList<>();
        list.add(RecordListFragment.newInstance("outStock"));
        list.add(RecordListFragment.newInstance("inStock"));
        list.add(new CheCkListFragment());
        // With three pages, a limit of 2 keeps all of them alive however the user swipes, so no
        // page is rebuilt.
        binding.viewPager.setOffscreenPageLimit(2);
        // Tab titles come from Const.TITLE_RECORD, and setupWithViewPager builds the tabs from the
        // adapter's titles.
        binding.viewPager.setAdapter(new StockViewpagerAdapter(getChildFragmentManager(), list, Const.TITLE_RECORD));
        binding.tab.setupWithViewPager(binding.viewPager);
    }

    private void initToolbar() {
        binding.layoutToolbar.tvToolbarTitle.setText(getString(R.string.record_text));
    }

    private void initSearch() {
        binding.layoutToolbar.search.setVisibility(View.VISIBLE);
        onClickListener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // One listener serves the search icon, the date label and the delete button, told
                // apart by id; search and date both open the picker.
                switch (v.getId()) {
                    case R.id.delete:
                        // Posting without a time signals that the filter is cleared; the stored
                        // time itself is not reset.
                        EventBus.getDefault().post(new DateRefreshEvent("RecordFragment"));
                        // INVISIBLE keeps the label's space, while showOrHideDate sets the llDate
                        // row itself to GONE.
                        binding.date.setVisibility(View.INVISIBLE);
                        showOrHideDate(false);
                        break;
                    case R.id.search:
                    case R.id.date:
                        showTimeSelecteDialog();
                        break;
                }
            }
        };
        binding.layoutToolbar.search.setOnClickListener(onClickListener);
        binding.delete.setOnClickListener(onClickListener);
        binding.date.setOnClickListener(onClickListener);
    }

    @Override
    public void fetchData() {
    }

    private void showOrHideDate(boolean isShowFilter) {
        // isShown is also false when an ancestor is hidden, so visibility is set only when the
        // row's shown state differs from the request.
        if (isShowFilter && !binding.llDate.isShown()) {
            binding.llDate.setVisibility(View.VISIBLE);
        } else if (!isShowFilter && binding.llDate.isShown()) {
            binding.llDate.setVisibility(View.GONE);
        }
    }

    private YearMonthDayTimeDialog.OnSelectTimeClickListener mSelecteTime = new YearMonthDayTimeDialog.OnSelectTimeClickListener() {
        @Override
        public void selectedTime(String format) {
            time = format;
            binding.date.setText(String.format(getString(R.string.date1), time));
            binding.date.setVisibility(View.VISIBLE);
            showOrHideDate(true);
            // Posted after the label and row are updated, with the same source tag as the clear
            // event.
            EventBus.getDefault().post(new DateRefreshEvent(time, "RecordFragment"));
        }
    };

    private void showTimeSelecteDialog() {
        FragmentTransaction ftManager = getFragmentManager().beginTransaction();
        Fragment prevmanager = getFragmentManager().findFragmentByTag(YearMonthDayDialog.class.getName());
        if (null != prevmanager) {
            ftManager.remove(prevmanager);
        }
        // Gets the previous pick, or null before the first one.
        YearMonthDayTimeDialog timeDialog = new YearMonthDayTimeDialog(time);
        timeDialog.setSelecteListener(mSelecteTime);
        timeDialog.show(getFragmentManager(), YearMonthDayTimeDialog.class.getName());
    }
}
