/*
 * Shows added product lines in a swipeable list, one row per detail bean with fish name and
 * weight, and lets the user tap a row, open its swipe menu or delete it. getView wires fresh click
 * handlers to each row. Deletion first removes the bean from the adapter's own list and redraws,
 * then tells the registered onDeleteClickListener. The list is shared with the caller: the
 * constructor keeps the given reference, getAllData hands it back, and updataData refills it in
 * place.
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
import com.tellaza.cn.bean.event.ProductionsBean;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.util.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

public class HasAddProductAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Replaced by the constructor's argument, so it can be null; getCount then reports zero rows.
     */
    private ArrayList<ProductionsBean.DetailsBean> datas = new ArrayList<>();
    private onDeleteClickListener deleteListener;
    private Context context;

    public HasAddProductAdapter(Context context, ArrayList<ProductionsBean.DetailsBean> data) {

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = data;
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

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Returns the live list rather than a copy, so rows deleted here are already missing from it.
     */
    public ArrayList<ProductionsBean.DetailsBean> getAllData() {
        return datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows use HasAddAdapter.ViewHolder; the else branch relies on a recycled view's tag still
        // holding that holder from when the row was first inflated.
        final HasAddAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_has_add, parent, false);
            holder = new HasAddAdapter.ViewHolder(convertView);
        } else {
            holder = (HasAddAdapter.ViewHolder) convertView.getTag();
        }
        final ProductionsBean.DetailsBean productionsBean = datas.get(position);
        holder.nameText.setText(productionsBean.getFishName());
        holder.numText.setText(String.format(context.getString(R.string.sprit2), BigDecimalUtils.stripTrailingZeros((String.valueOf(productionsBean.getWeight()))),productionsBean.getWeightName()));
        // Handlers are set again on every call so that a recycled row reports the bean it now
        // shows, not the one it showed before.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onItemClick(productionsBean);
                }
            }
        });
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the icon toggles the menu: open on the right becomes closed, and any
                // other cached state opens it on the right.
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
                // The reset comes before removal because notifyDataSetChanged can rebind this same
                // row view to another bean.
                holder.easySwipeMenuLayout.resetStatus();
                deleteData(productionsBean);
                // onDelete is called even when deleteData found nothing to remove.
                if (deleteListener != null)
                    deleteListener.onDelete(productionsBean);
            }
        });
        return convertView;
    }

    private void deleteData(ProductionsBean.DetailsBean data) {
        // Removal goes by equals and drops only the first match; without a match nothing changes
        // and no redraw is triggered.
        if (datas != null && datas.contains(data)) {
            datas.remove(data);
            notifyDataSetChanged();
        }
    }

    public void updataData(List<ProductionsBean.DetailsBean> data) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // The identity check matters when the caller passes the adapter's own list back, as
        // getAllData returns it. Clearing first would also empty the source, so addAll would add
        // nothing and every row would vanish.
        if (data != datas) {
            datas.clear();
            datas.addAll(data);
        }
        notifyDataSetChanged();
    }


    public void setDeleteListener(onDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    static class ViewHolder {
        @BindView(R.id.easy_swipe_layout)
        EasySwipeMenuLayout easySwipeMenuLayout;
        @BindView(R.id.content)
        LinearLayout contentLayout;
        @BindView(R.id.add_name)
        TextView nameText;
        @BindView(R.id.add_num)
        TextView numText;
        @BindView(R.id.right)
        TextView deleteAdd;
        @BindView(R.id.img_to_left)
        ImageView imageView;
        //缓存
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    /**
     * onItemClick fires when a row's content is tapped; onDelete fires after that row's bean has
     * been removed and the list redrawn.
     */
    public interface onDeleteClickListener {
        void onItemClick(ProductionsBean.DetailsBean order);

        void onDelete(ProductionsBean.DetailsBean order);
    }

}
