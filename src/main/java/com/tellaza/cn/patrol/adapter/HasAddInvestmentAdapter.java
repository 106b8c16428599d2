/*
 * Lists InvestmentsBean.DetailsBean entries, showing each one's second-category name and its
 * amount placed into the money string resource. Rows use the adapter_has_add layout and
 * HasAddAdapter's holder, with the same three taps: the row body reports onItemClick, the arrow
 * image toggles the swipe menu, and the delete action removes the entry locally and then reports
 * onDelete. updataData replaces the whole contents and redraws; deleteData removes one entry.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InvestmentsBean;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.util.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

public class HasAddInvestmentAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * The empty list is replaced by the constructor argument, which may be null; getCount then
     * reports zero, and updataData creates a new list.
     */
    private ArrayList<InvestmentsBean.DetailsBean> datas = new ArrayList<>();
    private Context context;

    public HasAddInvestmentAdapter(Context context, ArrayList<InvestmentsBean.DetailsBean> datas) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    public ArrayList<InvestmentsBean.DetailsBean> getAllData() {
        return datas;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row layout is shared with HasAddAdapter, so its holder is used here
        HasAddAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_has_add, parent, false);
            holder = new HasAddAdapter.ViewHolder(convertView);
        } else {
            holder = (HasAddAdapter.ViewHolder) convertView.getTag();
        }

        final InvestmentsBean.DetailsBean indicator = datas.get(position);
        holder.nameText.setText(indicator.getSecondCategoryName());
        // The amount is turned into text by string concatenation, passed through
        // BigDecimalUtils.stripTrailingZeros, and placed into the R.string.money format.
        holder.numText.setText(String.format(context.getString(R.string.money), BigDecimalUtils.stripTrailingZeros(indicator.getAmounts() + "")));

            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (deleteListener != null) {
                        deleteListener.onItemClick(indicator);
                    }
                }
            });
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.easySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
                        holder.easySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);
                    } else {
                        holder.easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                    }
                }
            });
            holder.deleteAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu is reset before the entry is removed, and onDelete runs after
                    // removal, so the listener sees the list without the entry.
                    holder.easySwipeMenuLayout.resetStatus();
                    deleteData(indicator);
                    if (deleteListener != null) {
                        deleteListener.onDelete(indicator);
                    }
                }
            });

        return convertView;
    }

    /**
     * Holds the same six views as HasAddAdapter.ViewHolder and, like it, stores itself as the tag
     * of the row it binds.
     */
    static class ViewHolder {
        @BindView(R.id.easy_swipe_layout)
        EasySwipeMenuLayout easySwipeMenuLayout;
        @BindView(R.id.add_name)
        TextView nameText;
        @BindView(R.id.add_num)
        TextView numText;
        @BindView(R.id.right)
        TextView deleteAdd;
        @BindView(R.id.content)
        LinearLayout contentLayout;
        @BindView(R.id.img_to_left)
        ImageView imageView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    /**
     * Removes the first entry equal to indicator; an absent entry leaves the list unchanged and
     * causes no redraw.
     */
    private void deleteData(InvestmentsBean.DetailsBean indicator) {
        if (datas != null) {
            if (datas.contains(indicator)) {
                datas.remove(indicator);
                notifyDataSetChanged();
            }
        }
    }


    /**
     * The identity check matters when the caller passes the adapter's own list from getAllData:
     * clearing it would also empty the source, so the contents are kept and only a redraw is
     * triggered.
     */
    public void updataData(List<InvestmentsBean.DetailsBean> investmentsBeans) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        if (investmentsBeans != datas) {
            datas.clear();
            datas.addAll(investmentsBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * Set through setDeleteListener; while it is null, row taps do nothing and delete only removes
     * the entry locally.
     */
    private onDeleteClickListener deleteListener;

    public interface onDeleteClickListener {
        void onDelete(InvestmentsBean.DetailsBean indicator);

        void onItemClick(InvestmentsBean.DetailsBean indicator);
    }

    public void setDeleteListener(onDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

}
