/*
 * Shows a device's electricity history as a table, split into a left column and a horizontally
 * scrolling right part, with totals for running time, electricity and cost. The device comes from
 * the host HistoryElectricity2Activity when fetchData or upDate runs. Both rebuild the channel
 * choices and request the history for the current date range. Each accepted response replaces
 * allList. initList then filters it by the selected channel into list, which both adapters share,
 * and writes the totals. Choosing a new date range queries the server again, while choosing a
 * channel only re-filters rows already loaded.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellaza.cn.R;
import com.tellaza.cn.base.LazyLoadUpFragment;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.event.FarmingEquipment;
import com.tellaza.cn.databinding.ActivityElectricityStatementsBinding;
import com.tellaza.cn.dialog.CustomerCalibrationDialog;
import com.tellaza.cn.dialog.SelectStartEndTimeYMDDialog;
import com.tellaza.cn.dialog.SingleSelectorDialog;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.adapter.AdapterElectricityStatements;
import com.tellaza.cn.pond.bean.response.ChannelBean;
import com.tellaza.cn.pond.bean.response.ElectricityHistoryBean;
import com.tellaza.cn.pond.mvp.presenter.QueryElectricityHistoryPresenterImpl;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.TimeUtills;
import com.tellaza.cn.util.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ElectricityStatementsFragment extends LazyLoadUpFragment {

    ActivityElectricityStatementsBinding binding;
    private AdapterElectricityStatements adapterTitle,adapterContent;
    private IHttpGetPresenter httpGetPresenter;
    private Device device;
    /**
     * Holds every row of the last accepted response, whatever its channel.
     */
    private ArrayList<ElectricityHistoryBean.HisDetailBean>allList =new ArrayList<>();
    /**
     * Filtered rows on display; the same instance is handed to both adapters, so it is refilled in
     * place rather than replaced.
     */
    private ArrayList<ElectricityHistoryBean.HisDetailBean>list =new ArrayList<>();
    /**
     * Entry 0 is the all-channels choice with position 0, followed by one entry per channel from 1
     * to the device's channel count.
     */
    private ArrayList<ChannelBean>channelList = new ArrayList<>();
    /**
     * Current channel choice; initList detects the all-channels case by its name and matches other
     * channels by position.
     */
    private ChannelBean channelBean = new ChannelBean("所有通道",0);
    /**
     * Formatted with TimeUtills.ymdFormat and parsed back with it when the date dialog opens.
     */
    private String startDate, endDate;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DataBindingUtil.inflate(inflater, R.layout.activity_electricity_statements, container, false));
        initView();
        Log.d("onCreateView", "ElectricityStatementsFragment");
        return binding.getRoot();
    }

    private void initView() {
        binding.tvChannel.setText("所有通道");
        // Each scroll view is given the other, so scrolling either the header or the content moves
        // both.
        binding.contentHorsv.setScrollView(binding.titleHorsv);
        binding.titleHorsv.setScrollView(binding.contentHorsv);
        // The two adapters differ only in the first argument, 0 or 1, and share the same list and
        // channelList.
        adapterTitle = new AdapterElectricityStatements(0,getContext(), list, channelList);
        adapterContent = new AdapterElectricityStatements(1,getContext(), list, channelList);
        binding.leftContainerListview.setNestedScrollingEnabled(false);
        binding.rightContainerListview.setNestedScrollingEnabled(false);
        binding.rightContainerListview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.leftContainerListview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.leftContainerListview.setAdapter(adapterTitle);
        binding.rightContainerListview.setAdapter(adapterContent);
        // The default range is set only while endDate is empty, so a range chosen earlier survives
        // the view being recreated. Calendar clamps the day, so 31 March gives a start of 28 or 29
        // February.
        if(TextUtils.isEmpty(endDate)) {
            Calendar instance = Calendar.getInstance();
            endDate = TimeUtills.ymdFormat.format(instance.getTime());
            instance.add(Calendar.MONTH, -1);
            startDate = TimeUtills.ymdFormat.format(instance.getTime());
        }
        binding.tvTime.setOnClickListener(clickListener);
        binding.tvChannel.setOnClickListener(clickListener);
        binding.tvTime.setText(String.format(getString(R.string.format_line2), startDate, endDate));

    }

    @Override
    public void fetchData() {
        // The host must be HistoryElectricity2Activity or the cast throws. The device is read
        // first because initChannelList and the query both use it.
        device = ((HistoryElectricity2Activity) getActivity()).getDevice();
        initChannelList();
        queryElectricityHistory();
    }

    private void initChannelList() {
        // A null channel size leaves only the all-channels entry. Each channel takes the name of
        // the first equipment on it, else a numbered default label. Example: size 3 with one
        // equipment named Pump on channel 2 gives all channels, channel 1, Pump, channel 3.
        List<FarmingEquipment> equipments = device.getEquipments();
        channelList.clear();
        channelList.add(new ChannelBean("所有通道",0));
        for (int i = 1; device.getChannelSize() != null && i <= device.getChannelSize(); i++) {
           ChannelBean channelBeanItem = new ChannelBean("通道号" + i, i);
            for (FarmingEquipment equipment : equipments) {
                if (equipment.getChannel() == i) {
                    channelBeanItem = new ChannelBean(equipment.getName(), equipment.getChannel());
                    break;
                }
            }
            channelList.add(channelBeanItem);
        }
    }

    @Override
    public void upDate(boolean force) {
        Device device2 = ((HistoryElectricity2Activity) getActivity()).getDevice();
        // Reloads when forced, when no device is held yet, or when the device id differs;
        // otherwise nothing happens. The choice resets to all channels because the new device's
        // channel list is rebuilt.
        if(force||device==null ||device2.getId()!=device.getId()){
            device = ((HistoryElectricity2Activity) getActivity()).getDevice();
            channelBean = new ChannelBean("所有通道",0);
            binding.tvChannel.setText("所有通道");
            initChannelList();
            queryElectricityHistory();
        }
    }

    private int queryGeneration;

    private void queryElectricityHistory() {
        // A new presenter and callback are created on every query; only the response to the
        // latest query fills the shared lists.
        final int generation = ++queryGeneration;
        httpGetPresenter = new QueryElectricityHistoryPresenterImpl(new IHttpGetPresenter.ElectricityHistoryCallback() {
            @Override
            public void onSuccess(ElectricityHistoryBean result) {
                // Example: query generation 1 is followed by a date change that starts generation
                // 2. If the first response arrives late, 1 != 2 and it is dropped, so it cannot
                // overwrite the newer rows.
                if (generation != queryGeneration) {
                    return;
                }
                allList.clear();
                list.clear();
                List<ElectricityHistoryBean.HisDetailBean> hisDetail = result.getHisDetail();
                // With no detail list, both lists stay empty and the adapters are refreshed
                // directly; initList is not called on this branch.
                if(hisDetail!=null){
                    allList.addAll(hisDetail);
                    initList();
                }else{
                    adapterTitle.update(list, channelList);
                    adapterContent.update(list, channelList);
                }

            }

            @Override
            public void onError(String message) {
                // Errors and timeouts are not checked against the generation; they only show a
                // toast and leave the loaded rows as they are.
                ToastUtils.show(message);
            }

            @Override
            public void onTimeout(String error) {
                ToastUtils.show(error);
            }
        });
        HashMap<String, String> param = new HashMap<>();
        param.put("deviceId", String.valueOf(device.getId()));
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        // The request is sent only when the device has at least one channel. Otherwise the
        // presenter is built but never called, and the loaded rows and totals are cleared.
        if(device.getChannelSize()!=null&&device.getChannelSize()!=0)
        httpGetPresenter.requestData(getTag(), getContext(), param);
        else {
            allList.clear();
            initList();
        }
    }

    private SingleSelectorDialog.SelectListener<ChannelBean> channelSelectListener =new SingleSelectorDialog.SelectListener<ChannelBean>() {
        @Override
        public void select(ChannelBean text, int position) {
            // No request is made; initList re-filters the rows already in allList.
            channelBean = text;
            binding.tvChannel.setText(text.getName());
            initList();
        }

        @Override
        public void cancel() {
        }
    };

    private NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_time:
                    try {
                        // If either stored date fails to parse, the stack trace is printed and no
                        // dialog opens.
                        showTimeSelecteDialog(TimeUtills.ymdFormat.parse(startDate), TimeUtills.ymdFormat.parse(endDate), false);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.tv_channel:
                    showChannelDialog("选择通道",  channelList, channelSelectListener);
                    break;
            }
        }
    };

    private void showTimeSelecteDialog(Date startDate, Date endDate, boolean isMonth) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        //判断弹窗是否已经添加
        androidx.fragment.app.Fragment fragment = getFragmentManager().findFragmentByTag(SelectStartEndTimeYMDDialog.class.getName());
        // An existing dialog under this tag is shown again with its earlier listener. Otherwise a
        // new one is seeded with the current range.
        if (fragment != null) {
            //重复添加的异常处理
            ft.show(fragment);
        } else {
            SelectStartEndTimeYMDDialog dialog = new SelectStartEndTimeYMDDialog(startDate, endDate, isMonth);
            dialog.setSelecteListener(new SelectStartEndTimeYMDDialog.OnSelectDateClickListener() {
                @Override
                public void selectedTime(String startYear, String startMonth, String startDay, String endYear, String endMonth, String endDay) {
                    Calendar instance = Calendar.getInstance();
                    // Calendar months are zero-based, hence the -1. Integer.valueOf throws on
                    // non-numeric text. Only the date part is formatted, so the current time of
                    // day carried by getInstance does not matter.
                    instance.set(Integer.valueOf(startYear), Integer.valueOf(startMonth) - 1, Integer.valueOf(startDay));
                    ElectricityStatementsFragment.this.startDate = TimeUtills.ymdFormat.format(instance.getTime());
                    instance.set(Integer.valueOf(endYear), Integer.valueOf(endMonth) - 1, Integer.valueOf(endDay));
                    ElectricityStatementsFragment.this.endDate = TimeUtills.ymdFormat.format(instance.getTime());
                    binding.tvTime.setText(String.format(getString(R.string.format_line2), ElectricityStatementsFragment.this.startDate, ElectricityStatementsFragment.this.endDate));
                    // The channel choice is kept, and the new query takes a new generation, so any
                    // older pending response is ignored.
                    queryElectricityHistory();
                }

                @Override
                public void error(String errMsg) {

                }
            });
            dialog.show(getFragmentManager(), SelectStartEndTimeYMDDialog.class.getName());
        }
    }



    private void showChannelDialog(String title, List dataList, SingleSelectorDialog.SelectListener selectListener) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        //判断弹窗是否已经添加
        androidx.fragment.app.Fragment fragment = getFragmentManager().findFragmentByTag(CustomerCalibrationDialog.class.getName());
        // Any fragment under this tag is removed in the transaction. A new selector is then always
        // built and shown under the same tag.
        if (fragment != null) {
            //重复添加的异常处理
            ft.remove(fragment);
        }
        SingleSelectorDialog dialog = new SingleSelectorDialog(dataList, title);
        dialog.setSelecteListener(selectListener);
        dialog.show(getFragmentManager(), CustomerCalibrationDialog.class.getName());
    }


    private void initList() {
        String sumEle = "0",sumElePrice = "0";
        int sumDuration = 0;
        list.clear();
        // The all-channels case is chosen by the name, not by position 0.
        if(TextUtils.equals(channelBean.getName(),"所有通道")){
            list.addAll(allList);
            for(ElectricityHistoryBean.HisDetailBean item:allList){
                sumDuration+=item.getDuration();
                // Empty electricity or price strings are skipped; the sums are kept as strings
                // through BigDecimalUtils.add.
                if(!TextUtils.isEmpty(item.getElectricity()))
                    sumEle = BigDecimalUtils.add(sumEle,item.getElectricity());
                if(!TextUtils.isEmpty(item.getElectricityPower()))
                    sumElePrice = BigDecimalUtils.add(sumElePrice, item.getElectricityPower());
            }

        }else{
            for(ElectricityHistoryBean.HisDetailBean item:allList){
                // Only rows whose position equals the chosen channel's position are shown and
                // counted.
                if(channelBean.getPosition()==item.getPosition()){
                    list.add(item);
                    sumDuration+=item.getDuration();
                    if(!TextUtils.isEmpty(item.getElectricity()))
                        sumEle = BigDecimalUtils.add(sumEle,item.getElectricity());
                    if(!TextUtils.isEmpty(item.getElectricityPower()))
                        sumElePrice = BigDecimalUtils.add(sumElePrice, item.getElectricityPower());
                }
            }
        }
        // sumDuration is split as minutes. 135 gives 2 and 15 with format_total_time2, 45 gives 0
        // and 45 with format_total_time1, and 0 shows the placeholder.
        int hour = sumDuration / 60, min = sumDuration % 60;
        if (sumDuration == 0) {
            binding.tvTotalTime.setText("总运行时间: --");
        } else {
            if (hour == 0) {
                binding.tvTotalTime.setText(String.format(getString(R.string.format_total_time1), min));
            } else {
                binding.tvTotalTime.setText(String.format(getString(R.string.format_total_time2), hour, min));
            }
        }

        // Both the cost and the electricity lines depend on sumEle still being the string "0",
        // which holds when no non-empty electricity value was added. The price sum itself is not
        // tested.
        if (TextUtils.equals(sumEle,"0")) {
            binding.tvTotalMoney.setText("电费合计: --");
        } else {
            binding.tvTotalMoney.setText(String.format(getString(R.string.format_total_money), sumElePrice));
        }
        if (TextUtils.equals(sumEle,"0")) {
            binding.tvTotalElectricity.setText("用电量: --");
        } else {
            binding.tvTotalElectricity.setText(String.format(getString(R.string.format_total_du), sumEle));
        }

        // The adapters get the same list they were built with, now refilled, plus the current
        // channelList.
        adapterContent.update(list, channelList);
        adapterTitle.update(list, channelList);
    }
}
