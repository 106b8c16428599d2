/*
 * Shows messages as rows with an icon chosen by message type, a type label, a title, content, a
 * creation time and a nested list. onBindViewHolder maps the type string to a small code and then
 * maps that code to an icon. Known strings get their own icon, and any other string falls through
 * to the "other" icon. Each bind creates a new AdapterIndexMessage from the whole message and the
 * activity for the nested list.
 */
package com.tellaza.cn.patrol.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemMessageBinding;
import com.tellaza.cn.patrol.bean.response.MessageBean;

import java.util.List;

public class AdapterMessage extends RecyclerView.Adapter<AdapterMessage.MyHolder> {

    private List<MessageBean> list;
    /**
     * An Activity is required here because it is passed on to AdapterIndexMessage.
     */
    private Activity context;

    public AdapterMessage(List<MessageBean> list, Activity context) {
        this.list = list;
        this.context = context;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        MyHolder messageHolder = new MyHolder(view);
        return messageHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        MessageBean messageBean = list.get(position);
        String messageType = messageBean.getType();
        // -1 stays for any type string not listed below, which leads to the default icon.
        int type = -1;
        // Switching on a String throws NullPointerException when the type is null, so every
        // message needs a type.
        switch (messageType) {
            case "SYSTEM_MESSAGE":
                type = 0;
                break;
            case "SHOP_MESSAGE":
                type = 1;
                break;
            case "ALERT_MESSAGE":
                type = 2;
                break;
            case "OTHER_MESSAGE":
                type = 3;
                break;
        }
        // The codes 0 to 2 each have their own icon. Code 3 and -1 both fall to the default case.
        switch (type) {
            case 0:
                holder.bind.iv.setImageResource(R.mipmap.systemmsg_icon);
                break;
            case 1:
                holder.bind.iv.setImageResource(R.mipmap.hudongmsg_icon);
                break;
            case 2:
                holder.bind.iv.setImageResource(R.mipmap.alertmsg_icon);
                break;
            // This case covers OTHER_MESSAGE as well as any unknown type.
            default:
                holder.bind.iv.setImageResource(R.mipmap.othermsg_icon);
                break;
        }
        // The label comes from getTypeCN, not from the raw type string used to pick the icon.
        holder.bind.message.setText(messageBean.getTypeCN());
        holder.bind.title.setText(messageBean.getTitle());
        holder.bind.content.setText(messageBean.getContent());
        holder.bind.time.setText(messageBean.getCreateTime());
        // A new adapter is set on every bind, so a recycled row never shows the previous message's
        // nested items.
        holder.bind.myListView.setAdapter(new AdapterIndexMessage(messageBean, context));
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return list == null ? 0 : list.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        private ItemMessageBinding bind;

        public MyHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated ItemMessageBinding to the inflated
            // item_message view.
            bind = DataBindingUtil.bind(itemView);
        }
    }
}
