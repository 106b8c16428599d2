/*
 * Shows a list of single-choice options as text rows. Each item is a SingleSelectorBean, which
 * shows getSingleSelector(), or a String shown as-is. Rows use the same layout and holder type as
 * DialogAdapter, so the tag on a recycled row is always a DialogAdapter.ViewHolder.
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
import com.tellaza.cn.dialog.bean.SingleSelectorBean;

import java.util.List;

public class SingleSelectorAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> mList;
    private LayoutInflater mInflater;

    public SingleSelectorAdapter(Context context, List<T> mList) {
        this.context = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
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
        // The holder type must match the one the constructor puts in the tag, or the cast on
        // recycled rows fails.
        DialogAdapter.ViewHolder holder;
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.adapter_customer_dictionary_item, parent, false);
            holder = new DialogAdapter.ViewHolder(convertView);
        } else {
            holder = (DialogAdapter.ViewHolder) convertView.getTag();
        }
        T t = mList.get(position);
        if (t instanceof SingleSelectorBean) {
            holder.mData.setText(((SingleSelectorBean) t).getSingleSelector());
        } else if (t instanceof String) {
            String data = (String) t;
            holder.mData.setText(data);
        } else {
            // Any other item type gets empty text, so a recycled row never keeps the previous
            // row's label.
            holder.mData.setText("");
        }
        return convertView;
    }

    /**
     * getView builds its rows with DialogAdapter.ViewHolder, not this holder.
     */
    static class ViewHolder {
        @BindView(R.id.data)
        TextView mData;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
