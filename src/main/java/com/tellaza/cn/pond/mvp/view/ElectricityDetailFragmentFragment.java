/*
 * Shows a device's electricity detail for a chosen end date, with per-channel labels, a price line
 * and per-equipment usage split into five day buckets. The device comes from the hosting
 * HistoryElectricity2Activity through fetchData or upDate, which rebuild the channel labels and
 * then send the detail request. initData splits each reply into day buckets, and the result goes
 * to AdapterDetail together with the span index and time list. Changing the span only re-renders
 * the held list, while a new end date, a saved price or a saved power sends a new request; a
 * generation counter lets only the newest reply reach the screen.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellaza.cn.R;
import com.tellaza.cn.base.LazyLoadUpFragment;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.event.FarmingEquipment;
import com.tellaza.cn.databinding.FragmentElectricityDetailFragmentBinding;
import com.tellaza.cn.dialog.CommonEditDialog;
import com.tellaza.cn.dialog.YearMonthDayDialog;
import com.tellaza.cn.dialog.YearMonthDayTimeDialog;
import com.tellaza.cn.equipment.bean.request.SetEquipKwRequest;
import com.tellaza.cn.equipment.mvp.presenter.SetUpKwPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.adapter.AdapterDetail;
import com.tellaza.cn.pond.bean.response.ChannelBean;
import com.tellaza.cn.pond.bean.response.ElectricityDetailBean;
import com.tellaza.cn.pond.mvp.presenter.QueryElectricityDetailPresenterImpl;
import com.tellaza.cn.pond.mvp.presenter.SetElectricityPricePresenterImpl;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.CalendarUtils;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.TimeUtills;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The host activity must be a HistoryElectricity2Activity, because fetchData and upDate cast
 * getActivity() to it to read the current device.
 */
public class ElectricityDetailFragmentFragment extends LazyLoadUpFragment {
    private List<ChannelBean> channeList = new ArrayList<>();
    private AdapterDetail adapter;
    private FragmentElectricityDetailFragmentBinding binding;
    private IHttpGetPresenter httpGetPresenter;
    private IHttpPostPresenter httpPostPresenter;
    private ArrayList<Device> devicesList = new ArrayList<>();
    private Device device;
    private ElectricityDetailBean bean;
    /**
     * This same list instance is passed to the adapter and refilled in place on each reply, so the
     * adapter and fragment share one list.
     */
    private ArrayList<ElectricityDetailBean.EquipmentActionBean> list = new ArrayList<>();
    private HistoryElectricity2Activity.SelectListener selectListener;
    /**
     * Holds the price from the last reply with trailing zeros stripped, and is used as the default
     * text of the price dialog.
     */
    private String electricityPrice;
    /**
     * Span index from 0 to 4, set by the radio buttons span1 to span5, and passed both to the
     * adapter and to endTime.setTime.
     */
    private int markDay;
    /**
     * Kept on the fragment instance, so when the view is created again initView can rebuild from
     * it instead of from today.
     */
    private List<String> timeArray;

    /**
     * Must be set before a price save succeeds, because that success path calls
     * selectListener.forcedUpdate without a null check.
     */
    public void setSelectListener(HistoryElectricity2Activity.SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_electricity_detail_fragment, container, false);
        initView();
        Log.d("onCreateView", "ElectricityDetailFragmentFragment");
        return binding.getRoot();
    }

    /**
     * When the view is re-created after an earlier one, this restores the selected span button and
     * recomputes the time list from its first entry. The first creation starts from today's date
     * with span 0.
     */
    private void initView() {
        if (timeArray != null) {
            binding.spanRadio.getChildAt(markDay).setSelected(true);
            timeArray = binding.endTime.setTime(timeArray.get(0), markDay);
        } else {
            timeArray = binding.endTime.setTime(TimeUtills.ymdFormat.format(new Date()), 0);
        }
        binding.endTime.setOnClickListener(clickListener);
        binding.spanRadio.setOnCheckedChangeListener(mRadioGroupListener);
        // The adapter receives the shared list and the current channel labels. Its KwListener
        // opens the power dialog for the equipment index it reports.
        adapter = new AdapterDetail(list, markDay, channeList, getContext(), timeArray);
        adapter.setListener(new AdapterDetail.KwListener() {
            @Override
            public void setKw(int index, String defDta) {
                showSetUpKwDialog(index, defDta);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.price.setOnClickListener(clickListener);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Refreshes only when forced, when no device has been loaded yet, or when the host now holds a
     * device with a different id. A repeated call for the same device therefore sends no request.
     */
    @Override
    public void upDate(boolean type) {
        Device device = ((HistoryElectricity2Activity) getActivity()).getDevice();
        if (type || this.device == null || device.getId() != this.device.getId()) {
            this.device = ((HistoryElectricity2Activity) getActivity()).getDevice();
            initChanneList();
            queryElectricityDetail();
        }
    }

    /**
     * Lazy-load entry point that always reloads, unlike upDate.
     */
    @Override
    public void fetchData() {
        device = ((HistoryElectricity2Activity) getActivity()).getDevice();
        initChanneList();
        queryElectricityDetail();
    }

    /**
     * Picking a date recomputes the time list for the current span and then sends a new request
     * for that date.
     */
    private YearMonthDayDialog.OnSelectTimeClickListener mSelecteTime = new YearMonthDayDialog.OnSelectTimeClickListener() {
        @Override
        public void selectedTime(String time) {
            timeArray = binding.endTime.setTime(time, markDay);
            queryElectricityDetail();
        }
    };

    /**
     * Ids other than the five span buttons leave markDay unchanged. No request is sent here: the
     * held list is re-rendered with the new span and time list.
     */
    private RadioGroup.OnCheckedChangeListener mRadioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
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
            }
            timeArray = binding.endTime.setTime(binding.endTime.getEndTime(), markDay);
            adapter.update(list, markDay, channeList, timeArray);
        }
    };

    /**
     * Opens the date dialog preset to the current end time. The chosen date then comes back
     * through mSelecteTime.
     */
    private void showTimeSelecteDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(YearMonthDayTimeDialog.class.getName());
        if (null != prev) {
            ft.remove(prev);
        }
        YearMonthDayDialog dialog = new YearMonthDayDialog(binding.endTime.getEndTime());
        dialog.setSelecteListener(mSelecteTime);
        dialog.show(getFragmentManager(), YearMonthDayDialog.class.getName());
    }

    /**
     * Routes taps on the end-time view and the price view, filtered by NoDoubleClickListener.
     */
    private NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.end_time:
                    showTimeSelecteDialog();
                    break;
                case R.id.price:
                    showSetUpPriceDialog(electricityPrice);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds one label per channel from 1 to getChannelSize. Each label defaults to the channel
     * number and is replaced by the name of the first equipment on that channel. A null channel
     * size gives an empty list.
     */
    private void initChanneList() {
        channeList = new ArrayList<>();
        for (int i = 1; device.getChannelSize() != null && i <= device.getChannelSize(); i++) {
            ChannelBean channelBean = new ChannelBean("通道号" + i, i);
            List<FarmingEquipment> equipments = device.getEquipments();
            for (FarmingEquipment e : equipments) {
                if (e.getChannel() == i) {
                    channelBean = new ChannelBean(e.getName(), e.getChannel());
                    break;
                }
            }
            channeList.add(channelBean);
        }
    }

    /**
     * Increased on every call to queryElectricityDetail. A callback whose captured value no longer
     * matches belongs to an older request and is ignored.
     */
    private int queryGeneration;

    /**
     * 请求电量详情
     */
    private void queryElectricityDetail() {
        // The counter is increased before the channel-size check below. So even a call that sends
        // nothing still makes any request already in flight stale.
        final int generation = ++queryGeneration;
        httpGetPresenter = new QueryElectricityDetailPresenterImpl(new IHttpGetPresenter.ElectricityDetailCallback() {
            @Override
            public void onSuccess(ElectricityDetailBean bean) {
                if (generation != queryGeneration) {
                    return;
                }
                if (null == bean) {
                    return;
                }
                // An empty stripped price shows the plain price label. Otherwise the value is
                // formatted into the price string.
                electricityPrice = BigDecimalUtils.stripTrailingZeros(bean.getElectricityPrice());
                if (!TextUtils.isEmpty(electricityPrice)) {
                    binding.price.setText(String.format(getString(R.string.format_price_dian), electricityPrice));
                } else {
                    binding.price.setText(getString(R.string.string_price_dian));
                }
                list.clear();
                // initData fills each equipment's day buckets in place before the equipment list
                // is copied into the shared list.
                ElectricityDetailFragmentFragment.this.bean = initData(bean);
                if (null != ElectricityDetailFragmentFragment.this.bean.getEquipmentAction()) {
                    list.addAll(ElectricityDetailFragmentFragment.this.bean.getEquipmentAction());
                }
                adapter.update(list, markDay, channeList, timeArray);
            }

            @Override
            public void onError(@NonNull String error) {
                ToastUtils.show(error);
            }

            @Override
            public void onTimeout(@NonNull String error) {
                ToastUtils.show(error);
            }
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceId", String.valueOf(device.getId()));
        map.put("date", binding.endTime.getEndTime());
        // The count of 5 matches the five day buckets that initData creates for each equipment.
        map.put("count", "5");

        // A device with no channels, or an unknown number, gets no request, so the screen keeps
        // its previous data.
        if (device.getChannelSize() == null || device.getChannelSize() == 0) {
            return;
        }

        httpGetPresenter.requestData(getTag(), getContext(), map);
    }


    /**
     * Gives every equipment action five bucket lists, then places each non-zero segment into the
     * bucket for its start day. A segment that runs past the minute count from getMinuteNextDay is
     * split across the following days. Bucket indices come from getDayTowDay against the end time
     * and must fall in 0 to 4, or get throws IndexOutOfBoundsException.
     */
    private ElectricityDetailBean initData(ElectricityDetailBean bean) {
        List<ElectricityDetailBean.EquipmentActionBean> list = bean.getEquipmentAction();
        // An empty reply gets no buckets at all, so the adapter must handle a null data list.
        if (null == list || list.size() == 0) return bean;
        for (ElectricityDetailBean.EquipmentActionBean e : list) {
            ArrayList<ArrayList<ElectricityDetailBean.EquipmentActionBean.DataBean>> lists = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                lists.add(new ArrayList<ElectricityDetailBean.EquipmentActionBean.DataBean>());
            }
            e.setDataList(lists);
            // 按天拆分每段上电时长
            if (null == e.getData() || e.getData().size() == 0) continue;
            for (ElectricityDetailBean.EquipmentActionBean.DataBean d : e.getData()) {

                // 时间为零分钟的不显示
                if (d.getDuration() == 0) {
                    continue;
                }
                // If minute is at least the duration, the whole segment stays in its start bucket.
                // Otherwise only minute minutes stay there and the rest is carried forward.
                int minute = CalendarUtils.getMinuteNextDay(d.getOnlineTime());
                int wek = CalendarUtils.getDayTowDay(d.getOnlineTime().substring(0, 10), binding.endTime.getEndTime(), TimeUtills.ymdFormat);
                if (minute >= d.getDuration()) {
                    e.getDataList().get(wek).add(d);
                } else {
                    ElectricityDetailBean.EquipmentActionBean.DataBean today = new ElectricityDetailBean.EquipmentActionBean.DataBean(minute, d.getOnlineTime());
                    e.getDataList().get(wek).add(today);

                    // Each following day moves one bucket lower, so later dates use lower indices.
                    // Example: duration 3000, minute 200, wek 3. Bucket 3 gets 200 and otherDays
                    // is 2800. At copy 1, 1440 is not above 2800, so bucket 2 gets a full 1440. At
                    // copy 2, 2880 is above 2800, so bucket 1 gets 2800 - 1440 = 1360 and the loop
                    // stops.
                    int otherDays = d.getDuration() - minute;
                    int copy = 1;
                    // The loop also ends when wek - copy would go below 0. Any duration past
                    // bucket 0 is then not placed in any bucket.
                    while (wek - copy >= 0) {
                        if (copy * 60 * 24 > otherDays) {
                            ElectricityDetailBean.EquipmentActionBean.DataBean other = new ElectricityDetailBean.EquipmentActionBean.DataBean(otherDays - (copy - 1) * 60 * 24, CalendarUtils.getNextDay(d.getOnlineTime(), copy));
                            e.getDataList().get(wek - copy).add(other);
                            break;
                        } else {
                            ElectricityDetailBean.EquipmentActionBean.DataBean other = new ElectricityDetailBean.EquipmentActionBean.DataBean(60 * 24, CalendarUtils.getNextDay(d.getOnlineTime(), copy));
                            e.getDataList().get(wek - copy).add(other);
                        }
                        copy++;
                    }
                }
            }
        }
        return bean;
    }

    /**
     * Whatever the user confirms is sent straight to setUpPrice.
     */
    private void showSetUpPriceDialog(String defData) {
        CommonEditDialog dialog = new CommonEditDialog(getContext(), 3, defData);
        dialog.setStringTitle(getString(R.string.text_set_price));
        dialog.setButtonClickListener(data -> setUpPrice(data));
        dialog.show();
    }

    private void showSetUpKwDialog(int index, String defData) {
        CommonEditDialog dialog = new CommonEditDialog(getContext(), 2, defData);
        dialog.setStringTitle(getString(R.string.text_set_up_kw));
        dialog.setButtonClickListener(data -> setUpKW(data, index));
        dialog.show();
    }

    /**
     * 设置电量单价
     *
     * @param price 电量单价
     */
    private void setUpPrice(String price) {
        HashMap<String, Object> map = new HashMap<>();

        // A successful save asks the host to force an update and then reloads this page, so the
        // new price appears in the price line.
        httpPostPresenter = new SetElectricityPricePresenterImpl(new IHttpPostPresenter.NoCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.show("电量单价设置成功");
                selectListener.forcedUpdate(1);
                queryElectricityDetail();
            }

            @Override
            public void onError(@NonNull String error) {
                String errorInfo = error;
                ToastUtils.show(errorInfo);
            }

            @Override
            public void onTimeout(@NonNull String error) {
                ToastUtils.show(error);
            }
        });
        map.put("electricityPrice", price);
        httpPostPresenter.requestData(getTag(), getContext(), map);
    }

    /**
     * 设置功率
     */
    private void setUpKW(String power, int index) {
        // Double.valueOf throws NumberFormatException if the dialog text is not a number. The
        // index is the one AdapterDetail passed to the KwListener.
        SetEquipKwRequest setEquipKwRequest = new SetEquipKwRequest(device.getId(), index, Double.valueOf(power));
        // A successful save reloads the detail, so the new power is reflected in the list.
        httpPostPresenter = new SetUpKwPresenterImpl(new IHttpPostPresenter.IDeviceSetUpKWPCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.show("设置功率成功");
                queryElectricityDetail();
            }

            @Override
            public void onError(@NonNull String error) {
                ToastUtils.show(error);
            }

            @Override
            public void onTimeout(@NonNull String error) {
                ToastUtils.show(error);
            }
        });
        httpPostPresenter.requestData(getTag(), getContext(), setEquipKwRequest);
    }

}
