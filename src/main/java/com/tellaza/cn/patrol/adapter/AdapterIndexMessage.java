/*
 * Lists the actions of one MessageBean in a BaseAdapter, keeping only actions whose type is "URL".
 * Each row shows the action title. A tap opens MessageWebViewActivity with that action and the
 * message's title.
 */
package com.tellaza.cn.patrol.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemIndexMessageBinding;
import com.tellaza.cn.mine.mvp.view.MessageWebViewActivity;
import com.tellaza.cn.patrol.bean.response.MessageBean;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterIndexMessage extends BaseAdapter {

    /**
     * Holds only the URL actions. It stays empty when the bean or its actions are null, so
     * getCount returns 0.
     */
    private List<MessageBean.ActionsBean> list = new ArrayList<>();
    /**
     * Replaced only when the passed bean has non-null actions; otherwise this default instance
     * stays.
     */
    private MessageBean messageBean = new MessageBean();
    private Activity context;

    public AdapterIndexMessage(MessageBean messageBean, Activity activity) {
        if (messageBean != null && messageBean.getActions() != null) {
            this.messageBean = messageBean;
            List<MessageBean.ActionsBean> actions = messageBean.getActions();
            for (MessageBean.ActionsBean actionsBean : actions) {
                // TextUtils.equals accepts null, so an action with a null type is skipped rather
                // than throwing.
                if (TextUtils.equals(actionsBean.getType(), "URL")) {
                    list.add(actionsBean);
                }
            }
        }
        this.context = activity;
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        MessageBean.ActionsBean actionsBean = list.get(position);

        // New rows are inflated, and their ViewHolder stores itself as the view's tag in its
        // constructor. The else branch reads that tag back from a reused view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_index_message, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.bind.name.setText(actionsBean.getTitle());
        // The listener is replaced on every getView, so a reused row opens the action for its
        // current position.
        holder.bind.ll.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                MessageWebViewActivity.showActivity(context, actionsBean, messageBean.getTitle());
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ItemIndexMessageBinding bind;

        public ViewHolder(View view) {
            bind = DataBindingUtil.bind(view);
            view.setTag(this);
        }
    }

}
