/*
 * Shows a list of SaltEvent values as a single-choice picker. Each row displays one salt value and
 * is highlighted when its item is checked. A tap unchecks every item, checks the tapped one,
 * redraws all rows and passes the value to the listener if one is set. The checked state lives in
 * the SaltEvent objects of the caller's list, so it survives row recycling and the caller can see
 * it.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.SaltEvent;

import java.util.List;

public class SetSaltAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    private List<SaltEvent> saltList;

    /**
     * Optional; taps still update the selection while it is null.
     */
    private OnSaltSelecteListener mListener;

    public SetSaltAdapter(Context mContext, List<SaltEvent> list) {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.saltList = list;
    }

    @Override
    public int getCount() {
        return saltList == null ? 0 : saltList.size();
    }

    @Override
    public Object getItem(int i) {
        return saltList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.adapter_salt_item, viewGroup, false);
            holder = new ViewHolder(convertView);
        } else {
            // A reused row carries its holder in the tag that the ViewHolder constructor set.
            holder = (ViewHolder) convertView.getTag();
        }
        SaltEvent salt = saltList.get(i);
        holder.mTextView.setText(String.valueOf(salt.getSalt()));
        if (salt.isCheck()) {
            holder.mTextView.setTextColor(Color.WHITE);
            holder.mTextView.setBackgroundResource(R.drawable.bg_config_grey);
        } else {
            holder.mTextView.setTextColor(0xff333333);
            holder.mTextView.setBackgroundResource(R.drawable.bg_gray_rect);
        }
        // A new listener on every bind captures this position's item, so a recycled row never
        // reports the item it showed before.
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every item before checking the tapped one leaves the tapped item as the
                // only checked one.
                cancelAllCheck();
                salt.setCheck(true);
                // Redraws every row so that the previously checked item loses its highlight.
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onSetSalt(salt.getSalt());
                }
            }
        });
        return convertView;
    }


    /**
     * Does nothing when the list is null.
     */
    private void cancelAllCheck(){
        if (saltList != null){
            for (SaltEvent salt : saltList){
                salt.setCheck(false);
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.salt_textView)
        TextView mTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Storing the holder on the row lets getView skip the view lookup when the row is
            // recycled.
            view.setTag(this);
        }
    }

    public void setSaltSelecteListener(OnSaltSelecteListener listener) {
        this.mListener = listener;
    }

    public interface OnSaltSelecteListener {
        void onSetSalt(Integer salt);
    }

}
