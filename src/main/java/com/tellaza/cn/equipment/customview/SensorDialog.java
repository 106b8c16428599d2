/*
 * Shows a cancelable single-choice dialog of sensor PN values for one sensor type. onCreate fills
 * the title map, inflates and binds the layout, then calls initView, which queries the sensors,
 * fills the list and sets the title. Tapping a row passes that row's PN to the listener registered
 * through onItemClick, then closes the dialog. The listener has to be set before a tap, or the
 * pick is lost. With the one-argument constructor the type stays null, so no title matches.
 */
package com.tellaza.cn.equipment.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseCommonAdapter;
import com.tellaza.cn.dao.SensorDictionary;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.DensityUtil;
import com.tellaza.cn.util.ListViewUtils;

import java.util.HashMap;
import java.util.List;

public class SensorDialog extends Dialog{
    @BindView(R.id.sensor_list)
    ListView mListView;
    @BindView(R.id.tv_title)
    TextView title;

    private OnItemClick mListener;
    /**
     * Built in onCreate, not in a constructor, so it is only usable once the dialog has been
     * created; a type with no key here leaves the layout's own title text.
     */
    private HashMap<String, String> titleMap;
    /**
     * Null when the one-argument constructor is used, and passed unchanged to
     * querySensorDicByType.
     */
    String type;
    public SensorDialog(Context context) {
        super(context);
    }
    public SensorDialog(Context context,String type) {
        super(context);
        this.type=type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        titleMap=new HashMap<>();
        titleMap.put("OXY_SENSOR","溶氧传感器PN类型");
        titleMap.put("PH_SENSOR","PH传感器PN类型");
        titleMap.put("CHLOROPHYLL_SENSOR","叶绿素A传感器PN类型");
        titleMap.put("ORP_SENSOR","氧化还原传感器PN类型");
        titleMap.put("CONDUCTIVITY_SENSOR","电导率传感器PN类型");
        titleMap.put("SALINITY_SENSOR","盐度传感器PN类型");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_sensor_list, null, false);
        // Binding has to happen before initView, which reads mListView and title; binding against
        // the inflated view works before it becomes the content view.
        ButterKnife.bind(this, view);
        setContentView(view);
        initView();
    }
    /**
     * Every id falls to default, so any bound click simply closes the dialog.
     */
    @OnClick(R.id.tv_cancel)
    public void itemClick(View view) {
        switch (view.getId()) {
            default:
                dismiss();
        }
    }

    private void initView() {
        List<SensorDictionary> sensors = DaoUtils.querySensorDicByType(type);
        SensorAdapter adapter = new SensorAdapter(getContext(), sensors);
        mListView.setAdapter(adapter);
        // The height helper is skipped when the query returned no rows.
        if (!adapter.isEmpty()) {
            ListViewUtils.setListViewMaxHeight(mListView, 4);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter draws, so the tapped row's PN is read
                // straight from it; the dialog is dismissed even when there is no list or no
                // listener.
                if (sensors != null) {
                    String sPn = sensors.get(position).getPn();
                    if (mListener != null) {
                        mListener.setItemText(sPn);
                    }
                }
                dismiss(); // 单选结束后，对话框消失
            }
        });
        setTitleName();
    }
    //设置标题
    private void setTitleName() {
        if(titleMap.containsKey(type)){
            title.setText(titleMap.get(type));
        }
    }

    /**
     * Replaces any earlier listener; passing null stops selections from being reported.
     */
    public void onItemClick(OnItemClick mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClick {
        void setItemText(String itemText);
    }

    /**
     * 单选框adapter
     */
    private class SensorAdapter extends BaseCommonAdapter<SensorDictionary> {
        /**
         * Kept here so getView can read rows by position; it is the same list that initView holds
         * for click handling.
         */
        private List<SensorDictionary> datas;

        public SensorAdapter(Context context, List<SensorDictionary> datas) {
            super(context, datas);
            this.datas = datas;
        }

        /**
         * Each row is a bare TextView built in code and reused through its tag; padding of 15dp
         * and centring are set again on every bind, so recycled rows always look the same.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = new TextView(mContext);
                holder = new ViewHolder(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            SensorDictionary bean = datas.get(position);
            holder.tvSensorName.setText(bean.getPn());
            int sPadding = DensityUtil.dp2px(15);
            holder.tvSensorName.setPadding(sPadding, sPadding, sPadding, sPadding);
            holder.tvSensorName.setGravity(Gravity.CENTER);

            return convertView;
        }
    }

    /**
     * Stores itself as the view's tag, so a recycled convertView gives back its holder; the cast
     * requires the row view to be a TextView.
     */
    static class ViewHolder {
        TextView tvSensorName;

        public ViewHolder(View view) {
            tvSensorName = (TextView) view;
            view.setTag(this);
        }
    }
}
