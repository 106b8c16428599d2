/*
 * Feeds a list of sensor beans to an Android list view, one row per bean, each row showing an
 * icon, a title and a formatted reading. getView reuses a recycled row when it gets one and binds
 * fresh view references to it. It then starts an asynchronous Glide load of the bean's drawable
 * into a MySimpleTarget, which places the image left of the title once the image is ready. Each
 * row's target is kept in the name view's tag, so the next bind of that row can cancel a load that
 * is still pending. The list is shared with the caller, who must call notifyDataSetChanged after
 * changing it.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellaza.cn.R;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.PhotoelectricSensorBean;
import com.tellaza.cn.util.TextColorUtils;

import java.util.List;

public class PhotoelectricSensorAdapter extends BaseAdapter {

    /**
     * Used both for Glide requests and, inside MySimpleTarget, for reading the padding dimension.
     */
    private Context context;
    private LayoutInflater mInflater;
    private List<PhotoelectricSensorBean> sensorList;

    public PhotoelectricSensorAdapter(Context mContext, List<PhotoelectricSensorBean> list) {
        this.context = mContext;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sensorList = list;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows, so in that case the list view never asks getItem or
        // getView for a position.
        return sensorList == null ? 0 : sensorList.size();
    }

    @Override
    public Object getItem(int i) {
        return sensorList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow row order rather than the identity of the
        // bean.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_patrol_item, viewGroup, false);
        }
        // Holders are not cached in the row, so each call runs the view lookups again, even on a
        // reused row.
        ViewHolder holder = new ViewHolder(convertView);
        PhotoelectricSensorBean sensorBean = sensorList.get(i);
        // Glide loads the icon asynchronously, and the target sets it as a left compound drawable
        // on the name view. The target is kept on the name view so that a load still pending for
        // a recycled row is cleared before a new one starts.
        Object oldTarget = holder.sensorName.getTag(R.id.sensor_name);
        if (oldTarget instanceof MySimpleTarget) {
            Glide.with(context).clear((MySimpleTarget) oldTarget);
        }
        MySimpleTarget target = new MySimpleTarget(holder.sensorName);
        holder.sensorName.setTag(R.id.sensor_name, target);
        Glide.with(context).load(sensorBean.getDrawableId()).into(target);
        holder.sensorName.setText(sensorBean.getTitle());
        // Empty or null data clears the text, so a recycled row does not keep the previous
        // sensor's reading.
        if (TextUtils.isEmpty(sensorBean.getData())) {
            holder.sensorData.setText("");
        } else {
            TextColorUtils.setHisSensorWaterDataText(holder.sensorData, sensorBean.getData(), sensorBean.getPrecision());
        }
        return convertView;
    }

    /**
     * Glide target tied to one name view; it acts only when an image arrives, and it reads the
     * padding size from the adapter's context.
     */
    private class MySimpleTarget extends SimpleTarget<Drawable> {

        private TextView sensorName;

        public MySimpleTarget(TextView name) {
            sensorName = name;
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // setCompoundDrawables draws only drawables that already have bounds, so the image is
            // first sized to its minimum width and height; for example, a 24 by 24 drawable gets
            // bounds from 0,0 to 24,24.
            resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
            sensorName.setCompoundDrawables(resource, null, null, null);
            sensorName.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.dimem_5dp));
        }
    }

    /**
     * The fields are package-private so that the binding class in this package can assign them and
     * clear them.
     */
    public static class ViewHolder {

        @BindView(R.id.layout)
        LinearLayout lineLayout;

        @BindView(R.id.sensor_name)
        TextView sensorName;

        @BindView(R.id.sensor_data)
        TextView sensorData;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
