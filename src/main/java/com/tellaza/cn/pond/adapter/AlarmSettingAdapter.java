/*
 * Drives an ExpandableListView of alarm settings, with one group per AlarmConfigEvent and one
 * child per alert switch under it. getChildrenCount rewrites each group's child list so that only
 * the offline alert, plus the relay and probe alerts when the group has them, remain; getChild and
 * getChildView then read that filtered list. getGroupView shows the group's name and switch state,
 * and it expands groups whose alert is enabled. getChildView shows a switch and, for probe and
 * equipment alerts, a summary area. Taps go to an OnCustomerItemClickListener set through
 * setClickListener, and nothing is sent while none is set.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.pond.bean.event.AlarmConfigEvent;
import com.tellaza.cn.pond.custom.AlarmTextView;
import com.tellaza.cn.pond.mvp.view.AlarmSettingFragment;

import java.util.ArrayList;
import java.util.List;

public class AlarmSettingAdapter extends BaseExpandableListAdapter {
    private LayoutInflater mInflater; //得到一个LayoutInfalter对象用来导入布局
    /**
     * Kept so that getGroupView can expand a group from inside the adapter.
     */
    private ExpandableListView mExpandableListView;//展开控件对象
    /**
     * Null until setClickListener is called; every click handler checks it before use.
     */
    private OnCustomerItemClickListener mClickListener;//点击响应
    /**
     * Shared with the caller, and getChildrenCount replaces each element's child list in place.
     */
    private List<AlarmConfigEvent> groupDatas;
    private Context context;

    public AlarmSettingAdapter(Context context, ExpandableListView expandableListView, List<AlarmConfigEvent> list) {
        //在构造方法里实例化得到一个LayoutInfalter对象
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.mExpandableListView = expandableListView;
        this.groupDatas = list;
    }

    @Override
    public int getGroupCount() {
        return groupDatas == null ? 0 : groupDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a missing list, group or child list before any filtering is done.
        if (groupDatas == null || groupDatas.get(groupPosition) == null || groupDatas.get(groupPosition).getChlidAlarms() == null)
            return 0;
        AlarmConfigEvent bean = groupDatas.get(groupPosition);
        ArrayList<AlarmConfigEvent.ChlidAlarmEvent> chlidAlarms = bean.getChlidAlarms();
        ArrayList<AlarmConfigEvent.ChlidAlarmEvent> chlidAlarmsnew = new ArrayList<>();
        // Example: with children for the offline, equipment and probe alerts, a group with a relay
        // but no probe keeps offline and equipment, in that order. Children matching none of the
        // three names are dropped. The original order is kept, and a child whose name appears
        // twice is kept twice.
        for (int i = 0; i < chlidAlarms.size(); i++) {
            AlarmConfigEvent.ChlidAlarmEvent chlidAlarm = chlidAlarms.get(i);
            if (TextUtils.equals(chlidAlarm.getName(), AlarmSettingFragment.ENABLEOFFLINEALERT)) {
                chlidAlarmsnew.add(chlidAlarm);
            }
            if (bean.isHasRelay()) {
                if (TextUtils.equals(chlidAlarm.getName(), AlarmSettingFragment.ENABLEEQUIPMENTALERT)) {
                    chlidAlarmsnew.add(chlidAlarm);
                }
            }
            if (bean.isHasProbe()) {
                if (TextUtils.equals(chlidAlarm.getName(), AlarmSettingFragment.ENABLEPROBEALERT)) {
                    chlidAlarmsnew.add(chlidAlarm);
                }
            }
        }
        // The filtered list replaces the group's own list, so later callbacks see only the kept
        // children. Calling this again filters an already filtered list, with the same result
        // while the group's relay and probe flags stay the same.
        bean.setChlidAlarms(chlidAlarmsnew);
        return groupDatas.get(groupPosition).getChlidAlarms() == null ? 0 : groupDatas.get(groupPosition).getChlidAlarms().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (groupDatas == null) return null;
        return groupDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (groupDatas == null || groupDatas.get(groupPosition).getChlidAlarms() == null)
            return null;
        // childPosition indexes the list as filtered by getChildrenCount, not the list the group
        // arrived with.
        return groupDatas.get(groupPosition).getChlidAlarms().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only the child's position, so children in different groups share ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        //得到AdapterHolder
        GroupViewHolder item;
        //判断是否有缓存
        if (convertView == null) {
            //没有缓存，则加载固定的布局
            convertView = mInflater.inflate(R.layout.adapter_alarm_setting, parent, false);
            item = new GroupViewHolder(convertView);
        } else {
            //有缓存则直接从缓存里获得
            item = (GroupViewHolder) convertView.getTag();
        }
        Object object = getGroup(groupPosition);//得到组的数据（一级数据 0 组别的数据）
        // When getGroup returns null the row is returned unchanged, still showing whatever a
        // recycled view held.
        if (object != null) {
            AlarmConfigEvent alarmEvent = (AlarmConfigEvent) object;
            //将item里的控件赋值
            item.deviceName.setText(alarmEvent.disPlayName());
            item.deviceName.isCheck(alarmEvent.isEnableAlert());
            if (alarmEvent.isEnableAlert()) {
                // The adapter only expands groups and never collapses one, so a group whose alert
                // is later turned off stays open here.
                mExpandableListView.expandGroup(groupPosition);//不加此句，默认不会展开一级菜单的
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        //得到AdapterHolder
        ChildViewHolder item;
        //判断是否有缓存
        if (convertView == null) {
            //没有缓存，则加载固定的布局
            convertView = mInflater.inflate(R.layout.adapter_alarm_setting2, parent, false);
            item = new ChildViewHolder(convertView);
        } else {
            //有缓存则直接从缓存里获得
            item = (ChildViewHolder) convertView.getTag();
        }
        Object object = getChild(groupPosition, childPosition);
        // getChild yields null when the group has no child list; the row then keeps whatever a
        // recycled view showed.
        if (object == null) return convertView;
        AlarmConfigEvent.ChlidAlarmEvent mChlidAlarmEvent = (AlarmConfigEvent.ChlidAlarmEvent) object;
        //将item里的控件赋值
        item.deviceName.setText(mChlidAlarmEvent.getName());
        item.deviceName.isCheck(mChlidAlarmEvent.isEnable());
        // A probe alert child gets a WaterAlertAdapter built from the child's water alert data.
        // The embedded list is disabled so it takes no taps or press state of its own, and taps
        // are handled by the frame layout instead.
        if (AlarmSettingFragment.ENABLEPROBEALERT.equals(mChlidAlarmEvent.getName())) {
            final WaterAlertAdapter mWaterAlertAdapter = new WaterAlertAdapter(context, mChlidAlarmEvent.getWaterAlertBean());
            item.mMyListView.setAdapter(mWaterAlertAdapter);
            item.mMyListView.setClickable(false);
            item.mMyListView.setPressed(false);
            item.mMyListView.setEnabled(false);
            // Resulting states: with the alert off, both the list and the no-data text are hidden;
            // with it on and an empty list, the no-data text shows; with it on and entries, the
            // list shows.
            if (mChlidAlarmEvent.isEnable()) {
                if (mWaterAlertAdapter.getCount() == 0) {
                    item.mMyListView.setVisibility(View.GONE);
                    String text = context.getString(R.string.no_alert_config);
                    int length = text.length();
                    // The last two characters are colored with text_color_2 and enlarged by 1.15,
                    // so for a 10-character string the spans cover indexes 8 to 10. Strings of 3
                    // characters or fewer skip the spans, and the text view then keeps whatever
                    // text it had before.
                    if (length > 3) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(text);
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_2));
                        builder.setSpan(redSpan, length - 2, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.15f);
                        builder.setSpan(sizeSpan, length - 2, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        item.noDataTextView.setText(builder);
                    }
                    item.noDataTextView.setVisibility(View.VISIBLE);
                } else {
                    item.noDataTextView.setVisibility(View.GONE);
                    item.mMyListView.setVisibility(View.VISIBLE);
                }
            } else {
                item.noDataTextView.setVisibility(View.GONE);
                item.mMyListView.setVisibility(View.GONE);
            }
            // A new listener is set on every bind, replacing the one left by a previous row. It
            // reports the group's id together with the alert data held by this row's
            // WaterAlertAdapter at tap time.
            item.frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener == null) return;
                    if (getGroup(groupPosition) != null) {
                        AlarmConfigEvent alarmEvent = (AlarmConfigEvent) getGroup(groupPosition);
                        mClickListener.waterAlertClick(alarmEvent.getId(), mWaterAlertAdapter.getWaterAlertBean());
                    }
                }
            });
        } else if (AlarmSettingFragment.ENABLEEQUIPMENTALERT.equals(mChlidAlarmEvent.getName())) {
            // Equipment alert children never show the embedded list. When enabled, they show
            // no_alert_device_config with its last two characters styled the same way, so that
            // string must be at least two characters long, since the spans start at length - 2.
            item.mMyListView.setVisibility(View.GONE);
            if (mChlidAlarmEvent.isEnable()) {
                item.noDataTextView.setVisibility(View.VISIBLE);
                String text = context.getString(R.string.no_alert_device_config);
                int length = text.length();
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_2));
                builder.setSpan(redSpan, length - 2, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.15f);
                builder.setSpan(sizeSpan, length - 2, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                item.noDataTextView.setText(builder);
            } else {
                item.noDataTextView.setVisibility(View.GONE);
            }
            item.frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener == null) return;
                    if (getGroup(groupPosition) != null) {
                        AlarmConfigEvent alarmEvent = (AlarmConfigEvent) getGroup(groupPosition);
                        mClickListener.deviceAlertClick(alarmEvent.getId());
                    }
                }
            });
        } else {
            // Any other child shows only its switch; both optional areas are hidden so that a
            // recycled row shows no probe or equipment content.
            item.noDataTextView.setVisibility(View.GONE);
            item.mMyListView.setVisibility(View.GONE);
        }
        // The handler captures this bind's child event, so it reports the alert shown by this bind
        // until the row is bound again.
        item.deviceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.alertButtonClick(mChlidAlarmEvent);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setClickListener(OnCustomerItemClickListener mClickListener) {
        // Every handler reads this field at tap time, so a listener set after binding takes effect
        // without rebinding rows.
        this.mClickListener = mClickListener;
    }

    //组视图ViewHolder
    static class GroupViewHolder {
        @BindView(R.id.device_name)
        AlarmTextView deviceName;

        /**
         * The tag set here is what getGroupView casts back when it is handed a recycled row.
         */
        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    //子视图ViewHolder
    static class ChildViewHolder {
        @BindView(R.id.device_name)
        AlarmTextView deviceName;
        @BindView(R.id.frameLayout)
        FrameLayout frameLayout;
        @BindView(R.id.noDataTextView)
        TextView noDataTextView;
        @BindView(R.id.alert_listview)
        MyListView mMyListView;

        /**
         * The tag set here is what getChildView casts back when it is handed a recycled row.
         */
        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    /**
     * Callbacks for taps in child rows. alertButtonClick fires for any child's switch,
     * waterAlertClick from a probe alert's frame and deviceAlertClick from an equipment alert's
     * frame. The id passed is the enclosing group's getId value.
     */
    public interface OnCustomerItemClickListener {

        void alertButtonClick(AlarmConfigEvent.ChlidAlarmEvent ChlidAlarmEvent);

        void waterAlertClick(int equipAlertId, AlarmConfigEvent.WaterAlertBean waterAlertBean);

        void deviceAlertClick(int equipAlertId);
    }
}
