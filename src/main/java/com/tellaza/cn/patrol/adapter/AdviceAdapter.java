/*
 * Feeds a list view with advice messages taken from a list passed in at construction. Inflated
 * rows are reused through a holder kept in each row's tag. getView fills the score, read marker,
 * title, brief and creation time from the item at the given position. getSuggestion summarises the
 * same list as a total count and an unread count. A null list shows as zero rows.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.Suggestion;
import com.tellaza.cn.patrol.bean.response.AdviceResponse;
import com.tellaza.cn.patrol.customview.ReadMessageTextView;

import java.util.List;

public class AdviceAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<AdviceResponse> datas;

    public AdviceAdapter(Context context, List<AdviceResponse> data) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = data;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A fresh row is inflated and gets a new holder; a recycled row already carries its holder
        // in its tag.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.adapter_advice_message, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AdviceResponse data = datas.get(position);
        holder.waterScore.setText(data.diaplayScore());
        // The read marker is set whenever readAt is non-null, whatever its content.
        holder.messageRead.setMessageRead(data.getReadAt() != null);
        holder.messageTitle.setText(data.getTitle());
        holder.messageContent.setText(data.getBrief());
        holder.messageTime.setText(data.getCreateTime());

        return convertView;
    }

    static class ViewHolder {


        //未读信息
        @BindView(R.id.water_score)
        TextView waterScore;
        @BindView(R.id.message_read)
        ReadMessageTextView messageRead;
        @BindView(R.id.message_title)
        TextView messageTitle;
        @BindView(R.id.message_content)
        TextView messageContent;
        @BindView(R.id.message_time)
        TextView messageTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Storing the holder as the tag is what lets getView recover it from a recycled
            // convertView without looking the views up again.
            view.setTag(this);
        }

    }

    public Suggestion getSuggestion() {

        // Both a null list and an empty list give null rather than a suggestion with zero counts,
        // so callers must check for null.
        if (datas == null || datas.isEmpty()) return null;
        Suggestion suggestion = new Suggestion();
        suggestion.setTotal(datas.size());
        int count = 0;
        for (AdviceResponse data : datas) {
            // An entry counts as unread when readAt is null or empty. For example, entries with
            // readAt null, an empty string and a time give total 3 and unread 2.
            if (TextUtils.isEmpty(data.getReadAt())) count++;
        }
        suggestion.setUnread(count);
        return suggestion;
    }
}
