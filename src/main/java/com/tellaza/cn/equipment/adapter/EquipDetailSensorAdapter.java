/*
 * Fills a list row for each device sensor with its name and code, and for oxygen and pH sensors
 * shows a calibration button plus an arrow that toggles the row's swipe menu. Rows are recycled:
 * the holder is stored as the view's tag when a row is first inflated and read back on reuse.
 * Every call rebinds the text, the visibility and both click handlers for the current item. A
 * calibration click closes the swipe menu and hands the sensor to the listener set through
 * setOnItemClickListener.
 */
package com.tellaza.cn.equipment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseCommonAdapter;
import com.tellaza.cn.bean.event.DeviceSensor;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.State;

import java.util.List;

/**
 * DESC: 设备详情探头的显示adapter
 */

public class EquipDetailSensorAdapter extends BaseCommonAdapter<DeviceSensor> {

    /**
     * Own reference to the list given to the constructor; getView reads rows from it by position.
     */
    private List<DeviceSensor> datas;

    private OnItemClickListener mOnItemClickListener;

    public EquipDetailSensorAdapter(Context context, List<DeviceSensor> datas) {
        super(context, datas);
        this.datas = datas;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_equip_detail_sensor_item, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            // A recycled row already carries its holder as its tag, set by the ViewHolder
            // constructor, so no view lookups are repeated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ViewHolder holder = viewHolder;
        final DeviceSensor item = datas.get(position);
        viewHolder.tvSensorName.setText(item.getName());
        viewHolder.tvSensorCode.setText(item.getPn());

        // Both branches set visibility because a recycled row may come from a sensor that can be
        // calibrated; for example, a row reused from a PH_SENSOR for another type would otherwise
        // keep showing the button and arrow.
        if ("OXY_SENSOR".equals(item.getSensorType()) || "PH_SENSOR".equals(item.getSensorType())) {
            //溶解氧 和 氢离子 传感器可进行校准
            viewHolder.calibration.setVisibility(View.VISIBLE);
            viewHolder.mImageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.calibration.setVisibility(View.GONE);
            viewHolder.mImageView.setVisibility(View.GONE);
        }

        viewHolder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the arrow closes the menu when it is open to the right, and opens it
                // otherwise.
                if (holder.easySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
                    //打开状态
                    holder.easySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);
                } else {
                    //关闭状态,展开右侧item
                    holder.easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });


        viewHolder.calibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing and the menu stays as it is.
                if (mOnItemClickListener != null) {
                    holder.easySwipeMenuLayout.resetStatus();
                    mOnItemClickListener.onCalibration(item);
                }
            }
        });

        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        //校准
        void onCalibration(DeviceSensor sensor);
    }


    static class ViewHolder {
        /**
         * 侧滑view
         */
        @BindView(R.id.easy_swipe_layout)
        EasySwipeMenuLayout easySwipeMenuLayout;

        //传感器名称
        @BindView(R.id.tv_sensor_name)
        TextView tvSensorName;

        //传感器编号
        @BindView(R.id.tv_sensor_code)
        TextView tvSensorCode;

        //校准按钮
        @BindView(R.id.right)
        TextView calibration;

        //向右展开View
        @BindView(R.id.img_to_left)
        ImageView mImageView;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

}
