/*
 * Adapter for a single-choice list of area names: the selected row is highlighted, and when
 * haveHead is set the first two rows show an icon. A click calls the external ItemClickListener
 * with the row position, then marks that row selected and rebinds all rows so the old highlight
 * clears.
 */
package com.tellaza.cn.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemServerShopBinding;
import com.tellaza.cn.mine.bean.BaseAreaBean;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

public class AdapterServiceOne extends RecyclerView.Adapter<AdapterServiceOne.MyHolder> {
    private List<BaseAreaBean> list;
    private Context context;
    private ItemClickListener itemClickListener;
    //    是否有头图
    private boolean haveHead;
    //选中角标
    private int selectedIndex = -1;


    public AdapterServiceOne(List<BaseAreaBean> list, Context context, boolean haveHead) {
        this.list = list;
        this.context = context;
        this.haveHead = haveHead;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_server_shop, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        BaseAreaBean bean = list.get(position);
        // Both colours are set explicitly because recycled holders keep the background from their
        // previous row.
        if (selectedIndex == position) {
            holder.binding.ll.setBackgroundColor(context.getResources().getColor(R.color.white_1));
        } else {
            holder.binding.ll.setBackgroundColor(context.getResources().getColor(R.color.grey_3));
        }
        // With haveHead true, positions 0 and 1 show the icon and position 2 onward hide it; with
        // haveHead false every icon is hidden.
        if (haveHead && position < 2) {
            holder.binding.iv.setVisibility(View.VISIBLE);
        } else {
            holder.binding.iv.setVisibility(View.GONE);
        }
        holder.binding.tv.setText(bean.getName());
        holder.binding.ll.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Selection only changes when a listener is set, and the listener runs before the
                // highlight moves.
                if (itemClickListener != null) {
                    itemClickListener.clickItem(position);
                    setSelectedIndex(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ItemServerShopBinding binding;

        public MyHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which both paints the new selection and clears the
     * previous one.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void clickItem(int adapterPosition);
    }
}
