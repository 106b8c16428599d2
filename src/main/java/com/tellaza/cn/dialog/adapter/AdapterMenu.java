/*
 * Inflates item_menu for each MenuBean and sets its icon resource and name on bind. A click
 * listener is attached on every bind and replaces the previous one of a reused row. It forwards
 * the holder's current adapter position and the bean captured at bind time. Taps go through
 * NoDoubleClickListener, and nothing happens if no ClickListener has been set.
 */
package com.tellaza.cn.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemMenuBinding;
import com.tellaza.cn.dialog.bean.MenuBean;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

/**
 * Grid of MenuDialog: an icon above a name per entry; a tap reports the position and its MenuBean.
 */
public class AdapterMenu extends RecyclerView.Adapter<AdapterMenu.MyHolder> {
    private List<MenuBean> list;
    private Context context;
    private ClickListener clickListener;

    public AdapterMenu(List<MenuBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * May be set at any time: the row listeners read this field when a tap happens, so a listener
     * set after binding still receives taps.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_menu, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        final MenuBean bean = list.get(position);
        holder.binding.iv.setImageResource(bean.getIcon());
        holder.binding.name.setText(bean.getMenuName());
        holder.binding.getRoot().setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener != null) {
                    // getAdapterPosition is read at tap time, so it can differ from the position
                    // the row was bound at after items move. It is RecyclerView.NO_POSITION (-1)
                    // while the row is being removed.
                    clickListener.click(holder.getAdapterPosition(), bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemMenuBinding binding;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * obj is the MenuBean of the tapped row, typed as Object, so receivers must cast it.
     */
    public interface ClickListener {
        void click(int position, Object obj);
    }
}
