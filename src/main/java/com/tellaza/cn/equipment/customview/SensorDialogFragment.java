/*
 * Fragment form of the sensor PN picker, with the sensor type carried in its arguments bundle.
 * newInstance stores the type; onCreate fills the title map; onCreateView inflates and binds the
 * layout; onActivityCreated then runs initView, which queries the sensors, fills the list and sets
 * the title. onCreateDialog gives the window the CustomDialog style. A row tap sends its PN to the
 * listener set through onItemClick and then dismisses the fragment.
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
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.dao.SensorDictionary;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.DensityUtil;
import com.tellaza.cn.util.ListViewUtils;

import java.util.HashMap;
import java.util.List;

public class SensorDialogFragment extends BaseDialogFragment {

    /**
     * The reads in initView and setTitleName use the literal text "sensor_type", which equals this
     * key; the two must stay the same or the type reads as null.
     */
    private static final String SENSOR_TYPE="sensor_type";

    @BindView(R.id.sensor_list)
    ListView mListView;
    @BindView(R.id.tv_title)
    TextView title;

    private OnItemClick mListener;
    private HashMap<String, String> titleMap;

    /**
     * The fragment must be made here: built any other way it has no arguments, and getArguments()
     * returns null in initView.
     */
    public static SensorDialogFragment newInstance(String type){
        SensorDialogFragment fragment = new SensorDialogFragment();
        Bundle args = new Bundle();
        args.putString(SENSOR_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on the fragment, so it governs whether back or an outside touch closes the dialog.
        setCancelable(true);
        // Filled in onCreate, which runs before onActivityCreated, so the map is ready when
        // setTitleName looks up the type.
        titleMap=new HashMap<>();
        titleMap.put("OXY_SENSOR","溶氧传感器PN类型");
        titleMap.put("PH_SENSOR","PH传感器PN类型");
        titleMap.put("CHLOROPHYLL_SENSOR","叶绿素A传感器PN类型");
        titleMap.put("ORP_SENSOR","氧化还原传感器PN类型");
        titleMap.put("CONDUCTIVITY_SENSOR","电导率传感器PN类型");
        titleMap.put("SALINITY_SENSOR","盐度传感器PN类型");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sensor_list, container, false);
        // Fills mListView and title; initView depends on them and runs later, from
        // onActivityCreated.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after super and after onCreateView, when the bound views and the title map both
        // exist.
        initView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the window and its style come from here; the list, title and cancel button come
        // from the view built in onCreateView.
        return new Dialog(getActivity(),R.style.CustomDialog);
    }

    @OnClick(R.id.tv_cancel)
    public void itemClick(View view) {
        switch (view.getId()) {
            default:
                dismiss();
        }
    }

    private void initView() {
        // A missing or unknown type is handed to the query unchanged; an empty result leaves the
        // list blank and the height helper unused.
        List<SensorDictionary> sensors = DaoUtils.querySensorDicByType(getArguments().getString("sensor_type"));
        SensorAdapter adapter = new SensorAdapter(getContext(), sensors);

        mListView.setAdapter(adapter);
        if (!adapter.isEmpty()) {
            ListViewUtils.setListViewMaxHeight(mListView, 4);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes on any tap, even when there is no list or no listener.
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

    private void setTitleName() {
        // Read again from the arguments instead of being stored, so the title always follows the
        // bundle set in newInstance.
        String type = getArguments().getString("sensor_type");
        if(titleMap.containsKey(type)){
            title.setText(titleMap.get(type));
        }
    }

    /**
     * Only the latest listener is kept; null turns off reporting of selections.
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
        private List<SensorDictionary> datas;

        public SensorAdapter(Context context, List<SensorDictionary> datas) {
            super(context, datas);
            this.datas = datas;
        }

        /**
         * Rows are TextViews made in code and reused through the tag set by ViewHolder; a PN of
         * e.g. "A1" shows centred with 15dp padding on every side.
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

    static class ViewHolder {
        TextView tvSensorName;

        public ViewHolder(View view) {
            tvSensorName = (TextView) view;
            view.setTag(this);
        }
    }
}
