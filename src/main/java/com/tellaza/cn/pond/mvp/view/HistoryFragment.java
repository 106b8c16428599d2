/*
 * Shows a pond device's water-quality history as a list of line charts plus weather rows, for a
 * span of one to five dates ending on a chosen date. Picking a date or switching device sends one
 * request through QueryHistoryWaterPresenterImpl. Its success callback stores the per-parameter,
 * per-date map and the weather list in fields. handData then filters them to the dates in
 * timeArray on a background executor, and handLineChartData builds one LineChartEvent per
 * parameter and posts the result to LineCharAdapter on the main thread. Changing the span only
 * refilters data already loaded, and every device lookup casts the host activity to
 * HistoryElectricity2Activity.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.data.Entry;
import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.LazyLoadUpFragment;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.dialog.YearMonthDayDialog;
import com.tellaza.cn.dialog.YearMonthDayTimeDialog;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.adapter.LineCharAdapter;
import com.tellaza.cn.pond.bean.PondWaterComparator;
import com.tellaza.cn.pond.bean.event.HisToryWaterEvent;
import com.tellaza.cn.pond.bean.event.LineChartEvent;
import com.tellaza.cn.pond.bean.request.HistoryWaterRequest;
import com.tellaza.cn.pond.bean.response.HistoryWaterBean;
import com.tellaza.cn.pond.custom.HistoryTimeTextView;
import com.tellaza.cn.pond.dialog.NoDataDialog;
import com.tellaza.cn.pond.mvp.presenter.QueryHistoryWaterPresenterImpl;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.HistoryWaterUtils;
import com.tellaza.cn.util.MathFormulaUtils;
import com.tellaza.cn.util.TimeUtills;
import com.tellaza.cn.util.ToastUtils;
import com.tellaza.cn.waitingView.WaitingView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HistoryFragment extends LazyLoadUpFragment{
    @BindView(R.id.checkbox_continuous)
    CheckBox mCheckBox;//连续绘制
    @BindView(R.id.spanRadio)
    RadioGroup mSpanRadio;//跨度时长
    @BindView(R.id.checkBox_date)
    CheckBox mCheckBoxDate;//日期资料
    @BindView(R.id.date_layout)
    FrameLayout mFrameLayout;//显示日期
    @BindView(R.id.end_time)
    HistoryTimeTextView mEndTime;//显示的结束时间
    @BindView(R.id.linechartlistview)
    MyListView mListView;//显示图表
    @BindView(R.id.switch_sensor)
    Switch mSwitch;

    /**
     * Formats computed values with at most two decimals and no trailing zeros, e.g. 8.4567 becomes
     * "8.46" and 9.0 becomes "9"; it is created in onCreateView.
     */
    private DecimalFormat df4;
    private List<LineChartEvent> dataList;
    private LineCharAdapter mAdapter;
    /**
     * Index of the selected span option, 0 to 4; the span covers markDay + 1 dates, so the default
     * 4 means five dates, and handData only filters when timeArray has exactly that many entries.
     */
    private int markDay = 4;//跨度，默认5天
    /**
     * Server data keyed by raw parameter key, then by date, to that day's readings; it is replaced
     * whole on each accepted response and read by handData off the main thread.
     */
    private LinkedHashMap<String, TreeMap<String, List<HisToryWaterEvent>>> allDataMap = new LinkedHashMap<>();
    private List<HistoryWaterBean> allWeathersList = new ArrayList<>();
    /**
     * Weather entries from the selected start date on; this same list object is handed to
     * LineCharAdapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<HistoryWaterBean>currentWeathersList = new ArrayList<>();
    private IHttpGetPresenter httpGetPresenter;;
    /**
     * Dates of the current span as returned by HistoryTimeTextView.setTime; the field outlives the
     * view, so the chosen date survives view recreation.
     */
    private List<String> timeArray;
    private String pondId, deviceId, probeId;
    private ArrayList<Device> devicesList = new ArrayList<>();
    private View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field and reused when the fragment's view is created
        // again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_historydata, container, false);
        }
        // A cached view may still be attached to its old container, and a View can have only one
        // parent, so it is detached before being returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding and initView run on every call, including when rootView is reused, so listeners
        // and the adapter are set again each time.
        ButterKnife.bind(this, rootView);
        df4 = new DecimalFormat();
        df4.applyPattern("#.##");
        initView();
        Log.d("onCreateView","HistoryFragment");
        return rootView;
    }


    /**
     * Lazy-load hook from LazyLoadUpFragment; it starts a query for the date shown in mEndTime.
     */
    @Override
    public void fetchData() {
        queryHistoryWater();
    }

    private void initView() {
        // On a recreated view, timeArray still holds the previous span, so its first element is
        // reused as the date instead of today, and the span option at child index markDay is
        // marked selected.
        if (timeArray != null) {
            mSpanRadio.getChildAt(markDay).setSelected(true);
            timeArray = mEndTime.setTime(timeArray.get(0), markDay);
        } else {
            timeArray = mEndTime.setTime(TimeUtills.ymdFormat.format(new Date()), markDay);
        }
        // Mirrors the activity's sensor flag and forwards each toggle to the activity's
        // setRequestedOrientation(boolean).
        mSwitch.setChecked(((HistoryElectricity2Activity) getActivity()).isSensor());
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((HistoryElectricity2Activity) getActivity()).setRequestedOrientation(isChecked);
            }
        });
        //单选
        mSpanRadio.setOnCheckedChangeListener(mRadioGroupListener);
        mCheckBoxDate.setOnCheckedChangeListener(mCheckBoxListener1);
        mCheckBox.setOnCheckedChangeListener(mCheckBoxListener2);
        dataList = Lists.newArrayList();
        // The adapter receives currentWeathersList by reference; handData later refills that same
        // list.
        mAdapter = new LineCharAdapter(getContext(), dataList , currentWeathersList);
        mListView.setAdapter(mAdapter);
        // Ids are stored as strings because they go straight into the request parameter map.
        pondId = String.valueOf(getPondId());
        deviceId = String.valueOf(getDeviceId());
        probeId = String.valueOf(getProbeId());
        HistoryWaterUtils.keyMap();
    }

    /**
     * Maps the five span buttons to markDay 0 to 4, recomputes the dates ending at the same end
     * date, and refilters already loaded data without a new request; an unknown id keeps the
     * previous markDay.
     */
    private RadioGroup.OnCheckedChangeListener mRadioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.span1:
                    markDay = 0;
                    break;
                case R.id.span2:
                    markDay = 1;
                    break;
                case R.id.span3:
                    markDay = 2;
                    break;
                case R.id.span4:
                    markDay = 3;
                    break;
                case R.id.span5:
                    markDay = 4;
                    break;
                default:
                    break;
            }
            timeArray = mEndTime.setTime(mEndTime.getEndTime(), markDay);
            handData();
        }
    };
    private CompoundButton.OnCheckedChangeListener mCheckBoxListener1 = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        }
    };
    /**
     * Toggles the adapter's aggregation mode; handLineChartData also copies this box's state into
     * each new LineChartEvent.
     */
    private CompoundButton.OnCheckedChangeListener mCheckBoxListener2 = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mAdapter.setAggregation(isChecked);
        }
    };
    /**
     * A picked date becomes the new end date of the span and triggers a fresh request, unlike a
     * span change.
     */
    private YearMonthDayDialog.OnSelectTimeClickListener mSelecteTime = new YearMonthDayDialog.OnSelectTimeClickListener() {
        @Override
        public void selectedTime(String time) {
            timeArray = mEndTime.setTime(time, markDay);
            queryHistoryWater();
        }
    };

    /**
     * Opens the date picker preset to the current end date; the chosen date arrives through
     * mSelecteTime.
     */
    private void showTimeSelecteDialog() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag(YearMonthDayTimeDialog.class.getName());
        if (prev != null) {
            transaction.remove(prev);
        }
        YearMonthDayDialog yearMonthDayTimeDialog = new YearMonthDayDialog(mEndTime.getEndTime());
        yearMonthDayTimeDialog.setSelecteListener(mSelecteTime);
        yearMonthDayTimeDialog.show(getFragmentManager(), YearMonthDayDialog.class.getName());
    }

    @OnClick({R.id.end_time})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Fast repeated taps on the same id are dropped so only one picker opens.
        if (ButtonClickUtils.isFastDoubleClick(id)) {
            return;
        }
        if (id == R.id.end_time) {
            showTimeSelecteDialog();
        }
    }

    /**
     * These three read the device held by the host activity and throw ClassCastException if the
     * fragment sits in any other activity.
     */
    private int getPondId() {
        return ((HistoryElectricity2Activity) getActivity()).getDevice().getPondId();
    }

    private int getDeviceId() {
        return ((HistoryElectricity2Activity) getActivity()).getDevice().getDeviceId();
    }

    private int getProbeId() {
        return ((HistoryElectricity2Activity) getActivity()).getDevice().getProbeId();
    }

    /**
     * Counts issued queries so that only the newest response is applied.
     */
    private int queryGeneration;

    private void queryHistoryWater(){
        // Example: query 1 is still pending when the user picks another date and query 2 starts;
        // when response 1 arrives, 1 != 2 and it is dropped, so older data cannot overwrite newer
        // data.
        final int generation = ++queryGeneration;
        httpGetPresenter = new QueryHistoryWaterPresenterImpl(new IHttpGetPresenter.IGetHistoryWaterCallBack() {
            @Override
            public void onSuccess(HistoryWaterRequest s) {
                if (generation != queryGeneration) {
                    return;
                }
                // Null parts of the response become empty collections so handData can iterate
                // without null checks.
                if(s.getAllMap() == null){
                    allDataMap = new LinkedHashMap<>();
                }else {
                    allDataMap = s.getAllMap();
                }
                if(s.getList() == null){
                    allWeathersList = new ArrayList<>();
                }else {
                    allWeathersList = s.getList();
                }
                handData();
            }

            @Override
            public void onError(String error) {
                // Errors and timeouts only show a toast; the previously loaded data stays on
                // screen.
                ToastUtils.show(error);
            }

            @Override
            public void onTimeout(String timeout) {
                ToastUtils.show(timeout);
            }
        });
        Map<String , String> map = new HashMap<>();
        map.put("pondId",pondId);
        map.put("deviceId",deviceId);
        map.put("probeId",probeId);
        String endTime =  mEndTime.getEndTime();
        map.put("date",endTime);
        // The request always asks for count 5 whatever markDay is; shorter spans are cut down
        // locally in handData.
        map.put("count","5");
        httpGetPresenter.requestData(getTag(),getContext(),map);
    }

    /**
     * @param force  true  当与上次同一个设备,也进行数据查询 反之
     */
    @Override
    public void upDate(boolean force) {
        // With force, ids are reloaded and a query is sent even for the same device; otherwise a
        // query is sent only when the device's id string differs from the stored deviceId, so
        // repeated calls for one device do nothing.
        Device device =  ((HistoryElectricity2Activity) getActivity()).getDevice();
        if (force) {        //进行完全刷新
            pondId = String.valueOf(device.getPondId());
            deviceId = String.valueOf(device.getId());
            probeId = String.valueOf(device.getProbeId());
            queryHistoryWater();
        } else {
            //简单的判断，判断是否是同一个设备，不是同一个设备 刷新页面
            if (!TextUtils.equals(String.valueOf(device.getId()), deviceId)) {
                pondId = String.valueOf(device.getPondId());
                deviceId = String.valueOf(device.getId());
                probeId = String.valueOf(device.getProbeId());
                queryHistoryWater();
            }
        }
    }

    private void handData() {
        // The waiting indicator shown here is stopped by the Runnable that handLineChartData posts
        // to the main thread.
        WaitingView.getDataSubmit(getContext(),"数据处理中");
        // Filtering and chart building run on the app's executor so parsing many readings does not
        // block the UI thread.
        BaseApp.getBaseApp().execute(new Runnable() {
            @Override
            public void run() {
                LinkedHashMap<String,List<HisToryWaterEvent>> listMap = new LinkedHashMap<>();
                // If timeArray does not hold exactly markDay + 1 dates, listMap stays empty and
                // only weather data can be shown.
                if (timeArray.size() == markDay + 1){
                    // Dates are walked from index markDay down to 0, so readings are appended in
                    // that order; keys missing from historyWaterMap are skipped, and several raw
                    // keys that map to the same display name merge into one list.
                    for (int i = markDay; i >= 0 ; i--){
                        String time = timeArray.get(i);
                        for (String key : allDataMap.keySet()){
                            if (HistoryWaterUtils.historyWaterMap.containsKey(key)){
                                if (allDataMap.get(key).containsKey(time)){
                                    if (listMap.containsKey(HistoryWaterUtils.historyWaterMap.get(key))){
                                        listMap.get(HistoryWaterUtils.historyWaterMap.get(key)).addAll(allDataMap.get(key).get(time));
                                    }else {
                                        List<HisToryWaterEvent> hisToryWaterEventList = Lists.newArrayList();
                                        hisToryWaterEventList.addAll(allDataMap.get(key).get(time));
                                        listMap.put(HistoryWaterUtils.historyWaterMap.get(key),hisToryWaterEventList);
                                    }
                                }
                            }

                        }
                    }
                }
                // The shared weather list is emptied and refilled on this background thread before
                // the charts are built.
                currentWeathersList.clear();
                setUpCurrentWeathersList();
                handLineChartData(listMap);
            }
        });
    }

    /**
     * Keeps weather entries whose getLongDate is at or after the start date's time as parsed by
     * ymdFormat; an unparsable start date is logged and leaves the list empty.
     */
    private void setUpCurrentWeathersList() {
            try {
                String startTime = mEndTime.getStartTime();
                long s = TimeUtills.ymdFormat.parse(startTime).getTime();
                for (int i = 0; i < allWeathersList.size(); i++){
                    long hs = allWeathersList.get(i).getLongDate();
                    if (hs >= s){
                        currentWeathersList.add(allWeathersList.get(i));
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
    }



    /**
     * Builds one LineChartEvent per known parameter, holding an hourly series in arrival order and
     * a per-day series sorted by PondWaterComparator. It then posts either the adapter update or
     * the no-data dialog to the main thread.
     */
    private void handLineChartData(LinkedHashMap<String, List<HisToryWaterEvent>> listMap) {
        List<LineChartEvent> lists = Lists.newArrayList();
        LinkedHashMap<String,List<HisToryWaterEvent>>listLinkedHashMap = new LinkedHashMap<>();
        // Parameters are copied in this fixed order so the charts always appear in the same
        // sequence; names not listed here are dropped.
        if (listMap.containsKey("溶解氧")){
            listLinkedHashMap.put("溶解氧",listMap.get("溶解氧"));
        }
        if (listMap.containsKey("pH")){
            listLinkedHashMap.put("pH",listMap.get("pH"));
        }
        if (listMap.containsKey("温度")){
            listLinkedHashMap.put("温度",listMap.get("温度"));
        }
        if (listMap.containsKey("叶绿素-A")){
            listLinkedHashMap.put("叶绿素-A",listMap.get("叶绿素-A"));
        }
        if (listMap.containsKey("COD")){
            listLinkedHashMap.put("COD",listMap.get("COD"));
        }
        if (listMap.containsKey("氨氮")){
            listLinkedHashMap.put("氨氮",listMap.get("氨氮"));
        }
        if (listMap.containsKey("ORP")){
            listLinkedHashMap.put("ORP",listMap.get("ORP"));
        }
        if (listMap.containsKey("盐度")){
            listLinkedHashMap.put("盐度",listMap.get("盐度"));
        }
        if (listMap.containsKey("浊度")){
            listLinkedHashMap.put("浊度",listMap.get("浊度"));
        }
        if (listMap.containsKey("电导率")){
            listLinkedHashMap.put("电导率",listMap.get("电导率"));
        }
        for (String key : listLinkedHashMap.keySet()){
            LineChartEvent event = new LineChartEvent();

            List<HisToryWaterEvent> listResult0rigin = listLinkedHashMap.get(key);

            event.setName(key);
            if (HistoryWaterUtils.hWaterUnitMap.containsKey(key)){
                event.setUnit(HistoryWaterUtils.hWaterUnitMap.get(key));
            }
            //每隔一小时
            List<String> strsHours = new ArrayList<>();
            // All hourly points go under a single key, the parameter name, with x equal to the
            // reading's index.
            TreeMap<String, ArrayList<Entry>> entryMapHours = new TreeMap<>();//所有的点数--叠加
            // maxHours starts at 0, so if every reading is negative the max stays 0; minHours is
            // taken from the first reading and then lowered.
            float maxHours = 0;
            float minHours = 0;

            //每一天
            List<String> strsDays = new ArrayList<>();
            TreeMap<String, ArrayList<Entry>> entryMapDays = new TreeMap<>();//所有的点数--叠加
            for (int i = 0; i < listResult0rigin.size(); i++){
                HisToryWaterEvent entity = listResult0rigin.get(i);

                // Readings are stored as strings and parsed here; a non-numeric value throws
                // NumberFormatException.
                float yValue = Float.valueOf(entity.getValue());
                strsHours.add(entity.getMdTime());
                if (entryMapHours.containsKey(key)){
                    entryMapHours.get(key).add(new Entry(i,yValue,entity));
                }else {
                    ArrayList<Entry> events = new ArrayList<>();
                    events.add(new Entry(i,yValue,entity));
                    entryMapHours.put(key,events);
                }
                if (yValue > maxHours){
                    maxHours = yValue;
                }
                if (i == 0){
                    minHours = yValue;
                }else {
                    if (yValue < minHours){
                        minHours = yValue;
                    }
                }
            }
            // The unpadded maximum is kept separately before the axis top is adjusted.
            event.setRealMax(maxHours);
            // The axis top gets headroom from hWaterVolatilityMap: for pH the mapped value
            // replaces the max outright, and for other parameters it is added, e.g. a max of 7.5
            // with a mapped value of 2 gives 9.5.
            if (HistoryWaterUtils.hWaterVolatilityMap.containsKey(key)){
                if ("pH".equals(key)){
                    maxHours = HistoryWaterUtils.hWaterVolatilityMap.get(key);
                }else {
                    maxHours = maxHours + HistoryWaterUtils.hWaterVolatilityMap.get(key);
                }
            }
            event.setMax(maxHours);
            event.setMin(minHours);
            event.setyValues(entryMapHours);
            event.setxValues(strsHours);


            // Sorting is in place, so it also reorders the list held in listMap; the hourly series
            // above was built first and keeps the original order.
            Collections.sort(listResult0rigin, new PondWaterComparator());
            for (int i = 0; i < listResult0rigin.size(); i++){
                HisToryWaterEvent entity = listResult0rigin.get(i);
                float yValue = Float.valueOf(entity.getValue());
                strsDays.add(entity.getHmTime1());
                // Daily points are grouped by their date string while x keeps counting across
                // days, so the second day's first point continues after the first day's last
                // index.
                String key2 = entity.getYmdTime();
                if (entryMapDays.containsKey(key2)){
                    entryMapDays.get(key2).add(new Entry(i,yValue,entity));
                }else {
                    ArrayList<Entry> events = new ArrayList<>();
                    events.add(new Entry(i,yValue,entity));
                    entryMapDays.put(key2,events);
                }
            }
            event.setxAllValues(strsDays);
            event.setyAllValuesMap(entryMapDays);
            event.setCheck(mCheckBox.isChecked());
            lists.add(event);
        }
        // The list is shown if there is either chart data or weather data; only when both are
        // empty is it hidden and the no-data dialog shown.
        if (!lists.isEmpty() || !currentWeathersList.isEmpty()){//不为空
            BaseApp.getBaseApp().postMainThread(new Runnable() {
                @Override
                public void run() {
                    WaitingView.stopLoading();
                    mListView.setVisibility(View.VISIBLE);
                    mAdapter.updateData(lists, currentWeathersList);
                }
            });

        }else {
            BaseApp.getBaseApp().postMainThread(new Runnable() {
                @Override
                public void run() {
                    WaitingView.stopLoading();
                    mListView.setVisibility(View.GONE);
                    showDialog();
                }
            });
        }
    }

    /**
     * Looks up an earlier no-data dialog by its class-name tag and removes it, allowing state
     * loss, then shows a new one on the same transaction.
     */
    private void showDialog(){
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag(NoDataDialog.class.getName());
        if (prev != null) {
            transaction.remove(prev).commitAllowingStateLoss();
        }
        NoDataDialog sampleDialog = new NoDataDialog();
        sampleDialog.show(transaction, sampleDialog.getTag());
    }

    /**
     * For each reading, builds a derived event with the same time fields and a value from
     * MathFormulaUtils.calDissolvedOxygenFormula formatted by df4. Results are keyed by getTime,
     * so a later reading with the same time replaces an earlier one.
     */
    private TreeMap<String,HisToryWaterEvent> calculateSaDiOxy(List<HisToryWaterEvent> listResult0rigin){//饱和溶解氧
        TreeMap<String,HisToryWaterEvent> treeMap = new TreeMap<>();
        if (listResult0rigin!=null && !listResult0rigin.isEmpty()){
            for (HisToryWaterEvent entity : listResult0rigin){
                HisToryWaterEvent hisToryWaterEvent = new HisToryWaterEvent();
                hisToryWaterEvent.setName("饱和溶氧");
                hisToryWaterEvent.setTime(entity.getTime());
                hisToryWaterEvent.setHmTime1(entity.getHmTime1());
                hisToryWaterEvent.setHmmTime(entity.getHmTime1());
                hisToryWaterEvent.setHmTime2(entity.getHmTime2());
                hisToryWaterEvent.setMdTime(entity.getMdTime());
                double result = MathFormulaUtils.calDissolvedOxygenFormula(entity.getValue());
                hisToryWaterEvent.setValue(df4.format(result));
                hisToryWaterEvent.setYmdTime(entity.getYmdTime());
                treeMap.put(hisToryWaterEvent.getTime(),hisToryWaterEvent);
            }
        }
        return treeMap;
    }
    /**
     * Pairs each reading in the list with the map entry of the same time and stores round(A / B *
     * 100) as a whole-number string, e.g. 6.3 and 8.4 give 75. Readings without a matching time
     * are skipped, and an empty input on either side yields an empty map.
     */
    private TreeMap<String,HisToryWaterEvent> calculateSaturability(List<HisToryWaterEvent> listResult0rigin , TreeMap<String,HisToryWaterEvent> listResult2rigin){//饱和度
        TreeMap<String,HisToryWaterEvent> treeMap = new TreeMap<>();
        if (listResult0rigin!=null && !listResult0rigin.isEmpty() && listResult2rigin!=null && !listResult2rigin.isEmpty()){
            for (HisToryWaterEvent entityA : listResult0rigin){
                String key = entityA.getTime();
                if (listResult2rigin.containsKey(key)){
                    HisToryWaterEvent entityB = listResult2rigin.get(key);
                    HisToryWaterEvent hisToryWaterEvent = new HisToryWaterEvent();
                    hisToryWaterEvent.setName("饱和度");
                    hisToryWaterEvent.setTime(key);
                    hisToryWaterEvent.setHmTime1(entityB.getHmTime1());
                    hisToryWaterEvent.setHmmTime(entityB.getHmTime1());
                    hisToryWaterEvent.setHmTime2(entityB.getHmTime2());
                    hisToryWaterEvent.setMdTime(entityB.getMdTime());
                    double valueA = Double.valueOf(entityA.getValue());
                    double valueB = Double.valueOf(entityB.getValue());
                    long result = Math.round(valueA / valueB * 100);
                    hisToryWaterEvent.setValue(String.valueOf(result));
                    hisToryWaterEvent.setYmdTime(entityB.getYmdTime());
                    treeMap.put(hisToryWaterEvent.getTime(),hisToryWaterEvent);
                }
            }
        }
        return treeMap;
    }
}
