/*
 * Shows a list of mixed items in a plain list, one text row each, for dialog pickers. getView
 * builds or reuses a row, then picks the label by the item's runtime type. Dictionaries,
 * SaltTypeEvent and SensorCalibration items show their name, and String items show themselves. The
 * list is held by reference, not copied.
 */
package com.tellaza.cn.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.equipment.bean.event.SensorCalibration;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.SaltTypeEvent;

import java.util.List;

public class DialogAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> mList;
    private LayoutInflater mInflater;

    public DialogAdapter(Context context, List<T> mList) {
        this.context = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return null == mList ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets a holder, and the holder stores itself in the view's tag. A recycled row
        // reads that holder back, so the TextView lookup runs once per row view.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.adapter_customer_dictionary_item, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T t = mList.get(position);
        // The checks run in order and the first match wins. An item of none of the four types
        // leaves the text unchanged.
        if (t instanceof Dictionaries) {
            Dictionaries data = (Dictionaries) t;
            holder.mData.setText(data.getName());
        } else if (t instanceof SaltTypeEvent) {
            SaltTypeEvent data = (SaltTypeEvent) t;
            holder.mData.setText(data.getName());
        } else if (t instanceof SensorCalibration) {
            SensorCalibration data = (SensorCalibration) t;
            holder.mData.setText(data.getName());
        } else if (t instanceof String) {
            String data = (String) t;
            holder.mData.setText(data);
        }
        return convertView;
    }

    /**
     * Bound by ButterKnife through the generated binding class. It keeps the row's TextView so
     * recycled rows skip the lookup.
     */
    static class ViewHolder {
        @BindView(R.id.data)
        TextView mData;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // getView depends on this tag to recover the holder from a recycled convertView.
            view.setTag(this);
        }
    }
}
