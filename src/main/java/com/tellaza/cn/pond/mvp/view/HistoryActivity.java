/*
 * Shows water-quality history for one probe as a list of line charts with weather rows, over a
 * chosen time span that ends on a chosen date. The pond, device and probe ids start from the
 * launching intent and can be replaced from a device picker. Each change of device or end date
 * calls queryHistoryWater, and only the latest reply replaces allDataMap and allWeathersList.
 * handData then works on a background executor: it picks the periods listed in timeArray, groups
 * events by display name, filters weather by start date, and builds LineChartEvent objects. These
 * are posted back to the main thread for the adapter, or a no-data dialog is shown when both lists
 * are empty. Changing the span radio reruns handData on the cached data without sending a new
 * request.
 */
package com.tellaza.cn.pond.mvp.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.data.Entry;
import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.dialog.SingleSelectorDialog;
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
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.TimeUtills;
import com.tellaza.cn.waitingView.WaitingView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class HistoryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView actionOK;
    @BindView(R.id.checkbox_continuous)
    CheckBox mCheckBox;
    @BindView(R.id.spanRadio)
    RadioGroup mSpanRadio;
    @BindView(R.id.checkBox_date)
    CheckBox mCheckBoxDate;
    @BindView(R.id.date_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.end_time)
    HistoryTimeTextView mEndTime;
    @BindView(R.id.linechartlistview)
    MyListView mListView;

    /**
     * 当前时间跨度内的各个时间段
     */
    private List<String> timeArray;

    /**
     * 标记 是天还是周或者月
     */
    private int markDay;

    /**
     * 所有的数据集合
     */
    private LinkedHashMap<String, TreeMap<String, List<HisToryWaterEvent>>> allDataMap = new LinkedHashMap<>();

    /**
     * 整个时间段的所有天气数据
     */
    private List<HistoryWaterBean> allWeathersList = new ArrayList<>();

    /**
     * 当前界面上显示的所有天气数据
     */
    private List<HistoryWaterBean> currentWeathersList = new ArrayList<>();

    /**
     * 当前界面上的所有设备
     */
    private ArrayList<Device> devicesList = new ArrayList<>();


    /**
     * Kept as strings because they go straight into the request map; when an extra is missing from
     * the intent, getIntExtra's -1 default becomes "-1".
     */
    private String pondId, deviceId, probeId;

    /**
     * Only the initial list given to the adapter; later results reach it through
     * mAdapter.updateData instead.
     */
    private List<LineChartEvent> dataList;

    private LineCharAdapter mAdapter;

    /**
     * Pattern "#.##" is applied in onCreate, so values are formatted with at most two decimals and
     * no trailing zeros.
     */
    private DecimalFormat df4;

    /**
     * 根据选中的项来切换天，周，月的时间长度
     */
    private RadioGroup.OnCheckedChangeListener mRadioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Maps the checked span button to markDay 0 to 4. markDay + 1 is the number of periods
            // handData expects in timeArray; for example, the week button gives markDay 1 and
            // needs two entries.
            switch (checkedId) {
                case R.id.span1:
                    //天
                    markDay = 0;
                    break;
                case R.id.span2:
                    //周
                    markDay = 1;
                    break;
                case R.id.span3:
                    //月
                    markDay = 2;
                    break;
                case R.id.span4:
                    //季
                    markDay = 3;
                    break;
                case R.id.span5:
                    //半年
                    markDay = 4;
                    break;
                // An unknown id keeps the previous markDay, but timeArray is still rebuilt and
                // handData still runs.
                default:
                    break;
            }
            // Recomputes the periods that end at the current end date for the new span, then
            // regroups the data already loaded; no request is sent.
            timeArray = mEndTime.setTime(mEndTime.getEndTime(), markDay);
            handData();
        }
    };

    /**
     * 选择日期的监听事件
     */
    private CompoundButton.OnCheckedChangeListener mCheckBoxListener1 = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        }
    };

    /**
     * 数据是否连续显示
     */
    private CompoundButton.OnCheckedChangeListener mCheckBoxListener2 = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only switches the adapter's aggregation mode; the check flag stored in each
            // LineChartEvent is read from this box when handLineChartData builds it.
            mAdapter.setAggregation(isChecked);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historydata);
        ButterKnife.bind(this);
        // The formatter is set up before initView, because initView starts the first query.
        df4 = new DecimalFormat();
        df4.applyPattern("#.##");
        initView();
    }

    /**
     * Wires the listeners, sets the day span ending today, creates the adapter, reads the ids from
     * the intent and sends the first query. HistoryWaterUtils.keyMap() is called before that query
     * is sent.
     */
    private void initView() {
        //屏幕方向跟随传感器
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.history2));
        actionOK.setText(getString(R.string.choose_device));
        actionOK.setVisibility(View.VISIBLE);
        actionOK.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showDeviceDialog();
            }
        });
        mSpanRadio.setOnCheckedChangeListener(mRadioGroupListener);
        mCheckBoxDate.setOnCheckedChangeListener(mCheckBoxListener1);
        mCheckBox.setOnCheckedChangeListener(mCheckBoxListener2);

        // Starts on the day span (markDay 0) with today as the end date, so handData expects
        // timeArray to hold exactly one period.
        timeArray = mEndTime.setTime(TimeUtills.ymdFormat.format(new Date()), 0);

        dataList = Lists.newArrayList();
        // The adapter receives currentWeathersList itself, and handData later clears and refills
        // that same list.
        mAdapter = new LineCharAdapter(this, dataList, currentWeathersList);
        mListView.setAdapter(mAdapter);
        pondId = String.valueOf(getPondId());
        deviceId = String.valueOf(getDeviceId_2());
        probeId = String.valueOf(getProbeId());
        HistoryWaterUtils.keyMap();
        queryHistoryWater();
    }

    /**
     * Builds the device list from app memory only when it is empty, then reuses it on later opens.
     * Picking a device replaces all three ids and sends a new query.
     */
    private void showDeviceDialog() {
        //查询设备列表
        if (devicesList == null || devicesList.isEmpty()) {
            Collection<Device> deviceCollection = BaseApp.getBaseApp().getMemoryData().getAllDeviceListMap().values();
            for (Device item : deviceCollection) {
                // Skips devices with no pond id and devices whose serial starts with "1111";
                // substring(0, 4) needs a serial of at least four characters.
                if (item.getPondId()!=null&&!TextUtils.equals(item.getSn().substring(0, 4),"1111")) {
                    devicesList.add(item);
                }
            }
        }
        FragmentManager fgManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fgManager.beginTransaction();
        //此方法会返回已经显示的Fragment
        Fragment oldFg = getSupportFragmentManager().findFragmentByTag(SingleSelectorDialog.class.getName());
        if (oldFg != null) {
            transaction.remove(oldFg);
        }
        // The dialog is shown with its class name as the tag, which is the tag looked up above.
        SingleSelectorDialog mDeviceDialog = new SingleSelectorDialog<Device>(devicesList, getString(R.string.choose_device));
        mDeviceDialog.setSelecteListener(new SingleSelectorDialog.SelectListener<Device>() {
            @Override
            public void select(Device bean, int position) {
                pondId = String.valueOf(bean.getPondId());
                deviceId = String.valueOf(bean.getDeviceId());
                probeId = String.valueOf(bean.getProbeId());
                queryHistoryWater();
            }

            @Override
            public void cancel() {

            }
        });
        mDeviceDialog.show(getSupportFragmentManager(), SingleSelectorDialog.class.getName());
    }

    /**
     * Opens a year-month-day picker set to the current end date; the chosen date comes back
     * through mSelecteTime.
     */
    private void showTimeSelecteDialog() {
        FragmentManager fgManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fgManager.beginTransaction();
        //此方法会返回已经显示的Fragment
        Fragment oldFg = getSupportFragmentManager().findFragmentByTag(YearMonthDayTimeDialog.class.getName());
        if (oldFg != null) {
            transaction.remove(oldFg);
        }
        YearMonthDayDialog mTimeYMDSelecteDialog = new YearMonthDayDialog(mEndTime.getEndTime());
        mTimeYMDSelecteDialog.setSelecteListener(mSelecteTime);
        mTimeYMDSelecteDialog.show(getSupportFragmentManager(), YearMonthDayDialog.class.getName());
    }

    /**
     * 日历日期选择监听
     */
    private YearMonthDayDialog.OnSelectTimeClickListener mSelecteTime = new YearMonthDayDialog.OnSelectTimeClickListener() {
        @Override
        public void selectedTime(String time) {
            // A new end date keeps the current span and recomputes timeArray. A fresh query
            // follows because the request carries the end date.
            timeArray = mEndTime.setTime(time, markDay);
            queryHistoryWater();
        }
    };

    @OnClick(R.id.end_time)
    public void onViewClicked(View view) {
        // ButtonClickUtils adds a per-view fast double-click check on top of the binding's
        // debouncing click listener.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.end_time:
                //结束时间
                showTimeSelecteDialog();
                break;
            default:
                break;
        }
    }

    private int getPondId() {
        // Each of the three id getters returns -1 when the launching intent lacks that extra.
        return getIntent().getIntExtra("pondId", -1);
    }

    private int getDeviceId_2() {
        return getIntent().getIntExtra("deviceId", -1);
    }

    private int getProbeId() {
        return getIntent().getIntExtra("probeId", -1);
    }

    public int getMarkDay() {
        return markDay;
    }

    /**
     * Counts the requests sent; each reply compares its captured number with this value and drops
     * itself if it belongs to a superseded request.
     */
    private int queryGeneration;

    /**
     * A new presenter is made on each call, so earlier requests are not cancelled; only the
     * response to the latest request sets the data.
     */
    private void queryHistoryWater() {
        // Example: requests 3 and 4 are both in flight. Reply 3 arrives after request 4 was sent,
        // sees 3 != 4 and returns without touching the data.
        final int generation = ++queryGeneration;
        httpGetPresenter = new QueryHistoryWaterPresenterImpl(new IHttpGetPresenter.IGetHistoryWaterCallBack() {
            @Override
            public void onSuccess(HistoryWaterRequest historyWaterRequest) {
                if (generation != queryGeneration) {
                    return;
                }
                // Null parts of the reply become empty collections, so handData can loop over them
                // without null checks.
                if (historyWaterRequest.getAllMap() == null) {
                    allDataMap = new LinkedHashMap<>();
                } else {
                    allDataMap = historyWaterRequest.getAllMap();
                }

                if (historyWaterRequest.getList() == null) {
                    allWeathersList = new ArrayList<>();
                } else {
                    allWeathersList = historyWaterRequest.getList();
                }

                handData();
            }

            @Override
            public void onError(String error) {
                // Errors and timeouts are shown whatever the generation, and the data loaded
                // earlier stays in place.
                showToast(error);
            }

            @Override
            public void onTimeout(String error) {
                showToast(error);
            }
        });

        // Request parameters: date is the end date currently shown in mEndTime, and count is
        // always sent as the string "5".
        Map<String, String> map = new HashMap<>();
        map.put("pondId", pondId);
        map.put("deviceId", deviceId);
        map.put("probeId", probeId);
        map.put("date", mEndTime.getEndTime());
        map.put("count", "5");

        // The class name is passed as the request tag, together with this activity.
        httpGetPresenter.requestData(getClass().getName(), this, map);
    }

    private void handData() {
        //显示数据处理中的等待框
        WaitingView.getDataSubmit(HistoryActivity.this, "数据处理中");
        BaseApp.getBaseApp().execute(new Runnable() {
            @Override
            public void run() {
                LinkedHashMap<String, List<HisToryWaterEvent>> resultMap = new LinkedHashMap<>();
                // Groups only when timeArray has exactly one entry per period of the current span;
                // otherwise resultMap stays empty and no series are built.
                if (timeArray.size() == markDay + 1) {
                    // Walks the periods from index markDay down to 0, so events for higher indices
                    // are appended first; with markDay 1, period 1 comes before period 0 in each
                    // list.
                    for (int x = markDay; x >= 0; x--) {
                        String itemTime = timeArray.get(x);
                        for (String dataKey : allDataMap.keySet()) {
                            // Only raw keys known to historyWaterMap are used. Raw keys that map
                            // to the same display name are merged into one list.
                            if (HistoryWaterUtils.historyWaterMap.containsKey(dataKey)) {
                                Map<String, List<HisToryWaterEvent>> itemDataMap = allDataMap.get(dataKey);
                                if (itemDataMap.containsKey(itemTime)) {
                                    if (resultMap.containsKey(HistoryWaterUtils.historyWaterMap.get(dataKey))) {
                                        resultMap.get(HistoryWaterUtils.historyWaterMap.get(dataKey)).addAll(itemDataMap.get(itemTime));
                                    } else {
                                        // A fresh list is used so that addAll for later periods
                                        // does not grow the lists held inside allDataMap.
                                        List<HisToryWaterEvent> eventList = Lists.newArrayList();
                                        eventList.addAll(itemDataMap.get(itemTime));
                                        resultMap.put(HistoryWaterUtils.historyWaterMap.get(dataKey), eventList);
                                    }
                                }
                            }
                        }
                    }
                }
                // Weather rows are rebuilt from allWeathersList on every run, on the executor
                // thread.
                currentWeathersList.clear();
                setUpCurrentWeathersList();
                handLineChartData(resultMap);
            }
        });
    }


    /**
     * 设置当前界面的天气状况
     */
    private void setUpCurrentWeathersList() {
        try {
            // Keeps the weather entries whose getLongDate is at or after the parsed start date of
            // the span. If parsing fails, no entries are added and the list stays empty.
            long startTime = TimeUtills.ymdFormat.parse(mEndTime.getStartTime()).getTime();
            for (int x = 0; x < allWeathersList.size(); x++) {
                if (allWeathersList.get(x).getLongDate() >= startTime)
                    currentWeathersList.add(allWeathersList.get(x));
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Turns the grouped events into one LineChartEvent per series, then posts either the adapter
     * update or the no-data dialog to the main thread.
     */
    private void handLineChartData(LinkedHashMap<String, List<HisToryWaterEvent>> handlerMap) {
        final List<LineChartEvent> lineChartDataList = Lists.newArrayList();
        // Copies only six known series names, in a fixed order, so chart order does not depend on
        // resultMap order and any other name is dropped.
        LinkedHashMap<String, List<HisToryWaterEvent>> hWaterMap = new LinkedHashMap<>();
        if (handlerMap.containsKey("溶解氧")) {
            hWaterMap.put("溶解氧", handlerMap.get("溶解氧"));
        }
        if (handlerMap.containsKey("pH")) {
            hWaterMap.put("pH", handlerMap.get("pH"));
        }
        if (handlerMap.containsKey("温度")) {
            hWaterMap.put("温度", handlerMap.get("温度"));
        }
        if (handlerMap.containsKey("叶绿素-A")) {
            hWaterMap.put("叶绿素-A", handlerMap.get("叶绿素-A"));
        }
        if (handlerMap.containsKey("COD")) {
            hWaterMap.put("COD", handlerMap.get("COD"));
        }
        if (handlerMap.containsKey("氨氮")) {
            hWaterMap.put("氨氮", handlerMap.get("氨氮"));
        }

        Set<Map.Entry<String, List<HisToryWaterEvent>>> hWaterSet = hWaterMap.entrySet();

        Iterator<Map.Entry<String, List<HisToryWaterEvent>>> iteratorWater = hWaterSet.iterator();
        while (iteratorWater.hasNext()) {
            LineChartEvent event = new LineChartEvent();
            Map.Entry<String, List<HisToryWaterEvent>> item = iteratorWater.next();
            String mapKey = item.getKey();
            List<HisToryWaterEvent> eventList = item.getValue();
            event.setName(mapKey);
            if (HistoryWaterUtils.hWaterUnitMap.containsKey(mapKey)) {
                event.setUnit(HistoryWaterUtils.hWaterUnitMap.get(mapKey));
            }
            // max starts at 0 and only grows, so it is never below 0; min starts from the first
            // value and then tracks the smallest.
            float max = 0;
            float min = 0;
            ArrayList<String> xValues = new ArrayList<>();
            TreeMap<String, ArrayList<Entry>> yValuesMap = new TreeMap<>();
            ArrayList<String> xAllValues = new ArrayList<>();
            TreeMap<String, ArrayList<Entry>> yAllValuesMap = new TreeMap<>();

            // First pass keeps the list's current order. x labels come from getMdTime, all points
            // go into one series under the series name, and each point's x is its index.
            for (int y = 0; y < eventList.size(); y++) {
                HisToryWaterEvent item1 = eventList.get(y);
                xValues.add(item1.getMdTime());
                float value = Float.valueOf(item1.getValue());

                if (yValuesMap.containsKey(mapKey)) {
                    yValuesMap.get(mapKey).add(new Entry(y, value, item1));
                } else {
                    ArrayList<Entry> itemYValues = new ArrayList<>();
                    itemYValues.add(new Entry(y, value, item1));
                    yValuesMap.put(mapKey, itemYValues);
                }

                if (value > max) {
                    max = value;
                }
                if (y == 0) {
                    min = value;
                } else if (value < min) {
                    min = value;
                }
            }

            // The unpadded max is stored before the padding below changes max.
            event.setRealMax(max);
            // Pads the top of the axis: for pH the volatility value replaces max outright, while
            // for other series it is added. Example: a real max of 8.2 with a padding of 2 gives
            // an axis max of 10.2.
            if (HistoryWaterUtils.hWaterVolatilityMap.containsKey(mapKey)) {
                if (("pH").equals(mapKey)) {
                    max = HistoryWaterUtils.hWaterVolatilityMap.get(mapKey);
                } else {
                    max += HistoryWaterUtils.hWaterVolatilityMap.get(mapKey);
                }
            }
            event.setMax(max);
            event.setMin(min);

            event.setyValues(yValuesMap);
            event.setxValues(xValues);

            // The sort runs after the first pass, so xValues and yValuesMap keep the unsorted
            // order. The sort also reorders the list held in resultMap.
            Collections.sort(eventList, new PondWaterComparator());
            for (int y = 0; y < eventList.size(); y++) {
                HisToryWaterEvent item1 = eventList.get(y);
                xAllValues.add(item1.getHmTime1());
                float value = Float.valueOf(item1.getValue());
                // Points are grouped by getYmdTime into a TreeMap, so day groups come out in key
                // order. x is the sorted index, and labels come from getHmTime1.
                String key = item1.getYmdTime();

                if (yAllValuesMap.containsKey(key)) {
                    yAllValuesMap.get(key).add(new Entry(y, value, item1));
                } else {
                    ArrayList<Entry> itemYValues = new ArrayList<>();
                    itemYValues.add(new Entry(y, value, item1));
                    yAllValuesMap.put(key, itemYValues);
                }
            }

            event.setxAllValues(xAllValues);
            event.setyAllValuesMap(yAllValuesMap);
            event.setCheck(mCheckBox.isChecked());
            lineChartDataList.add(event);
        }

        // The no-data dialog appears only when there are no chart series and no weather rows;
        // either one alone is enough to show the list.
        if (lineChartDataList.isEmpty() && currentWeathersList.isEmpty()) {
            // UI work is posted to the main thread because this method runs on the executor.
            BaseApp.getBaseApp().postMainThread(new Runnable() {
                @Override
                public void run() {
                    WaitingView.stopLoading();
                    mListView.setVisibility(View.GONE);
                    showDialog();
                }
            });
        } else {
            BaseApp.getBaseApp().postMainThread(new Runnable() {
                @Override
                public void run() {
                    WaitingView.stopLoading();
                    mListView.setVisibility(View.VISIBLE);
                    mAdapter.updateData(lineChartDataList,currentWeathersList);
                }
            });
        }
    }

    private void showDialog() {
        // Nothing is shown once the activity is finishing. A dialog already found under the
        // NoDataDialog class name is removed with commitAllowingStateLoss before a new one is
        // shown.
        if (this.isFinishing()) return;
        FragmentManager fgManager = this.getSupportFragmentManager();
        FragmentTransaction ft = fgManager.beginTransaction();
        Fragment oldFg = getSupportFragmentManager().findFragmentByTag(NoDataDialog.class.getName());
        if (oldFg != null) {
            ft.remove(oldFg).commitAllowingStateLoss();
        }
        NoDataDialog dialog = new NoDataDialog();
        dialog.show(ft, dialog.getTag());
    }

    /**
     * 计算饱和溶解氧
     */
    private TreeMap<String, HisToryWaterEvent> calculateSaDiOxy(List<HisToryWaterEvent> eventList) {
        // Builds one computed event per input event, copying its time fields and storing
        // calDissolvedOxygenFormula of its value formatted by df4. Results are keyed by getTime in
        // a TreeMap, so events that share a time keep only the last one.
        TreeMap<String, HisToryWaterEvent> events = new TreeMap<>();
        if (eventList == null || eventList.isEmpty()) {
            return events;
        }
        for (int i = 0; i < eventList.size(); i++) {
            HisToryWaterEvent event = eventList.get(i);

            HisToryWaterEvent waterEvent = new HisToryWaterEvent();
            waterEvent.setName("饱和溶氧");
            waterEvent.setTime(event.getTime());
            waterEvent.setHmTime1(event.getHmTime1());
            // HmmTime is filled from getHmTime1, not from a separate source field.
            waterEvent.setHmmTime(event.getHmTime1());
            waterEvent.setHmTime2(event.getHmTime2());
            waterEvent.setMdTime(event.getMdTime());
            waterEvent.setValue(df4.format(MathFormulaUtils.calDissolvedOxygenFormula(event.getValue())));
            waterEvent.setYmdTime(event.getYmdTime());
            events.put(waterEvent.getTime(), waterEvent);
        }
        return events;
    }

    /**
     * 饱和度---溶氧/饱和溶氧*100
     */
    private TreeMap<String, HisToryWaterEvent> calculateSaturability(List<HisToryWaterEvent> eventList, TreeMap<String, HisToryWaterEvent> saMap) {
        // Pairs each event with the saMap entry that has the same getTime, and stores round(value
        // / saturation value * 100) as a whole-number string; events without a match are skipped.
        // Example: 6.3 over 8.4 gives 75. The time fields come from the saMap entry.
        TreeMap<String, HisToryWaterEvent> events = new TreeMap<>();
        if (eventList == null || eventList.isEmpty() || saMap == null || saMap.isEmpty()) {
            return events;
        }
        for (int i = 0; i < eventList.size(); i++) {
            HisToryWaterEvent event = eventList.get(i);
            String key = event.getTime();
            if (saMap.containsKey(key)) {
                HisToryWaterEvent event1 = saMap.get(key);

                HisToryWaterEvent waterEvent = new HisToryWaterEvent();
                waterEvent.setName("饱和度");
                waterEvent.setTime(key);
                waterEvent.setHmTime1(event1.getHmTime1());
                waterEvent.setHmmTime(event1.getHmTime1());
                waterEvent.setHmTime2(event1.getHmTime2());
                waterEvent.setMdTime(event1.getMdTime());
                waterEvent.setValue(String.valueOf(Math.round(Double.valueOf(event.getValue()) / Double.valueOf(event1.getValue()) * 100)));
                waterEvent.setYmdTime(event1.getYmdTime());
                events.put(waterEvent.getTime(), waterEvent);
            }
        }
        return events;
    }

}
