/*
 * Lists ForecastPondBean items as swipeable rows showing a fish name and an estimated quantity
 * with a unit name. getView binds each recycled row and sets three click handlers that capture
 * that row's item. Tapping the content reports the item, the arrow image opens or closes the menu,
 * and delete removes the item from the backing list before reporting it. The constructor takes
 * over the caller's list rather than copying it, getAllData exposes that same list, and updataData
 * refills it.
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
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.patrol.bean.ForecastPondBean;
import com.tellaza.cn.util.BigDecimalUtils;

import java.util.ArrayList;

public class ForecastPondAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this empty list with its argument, so a null argument leaves datas
     * null. getCount then reports 0, and updataData creates a fresh list.
     */
    private ArrayList<ForecastPondBean> datas = new ArrayList<>();
    private LayoutInflater mInflater;

    private onDeleteClickListener deleteListener;

    public ForecastPondAdapter(Context context, ArrayList<ForecastPondBean> datas) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so it shifts when a row above is deleted.
        return i;
    }

    public ArrayList<ForecastPondBean> getAllData() {
        return datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_has_add, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ForecastPondBean indicator = datas.get(position);

        holder.nameText.setText(indicator.getFishName());

        // The stripped quantity and the weight name are both passed to the sprit2 format string
        // from resources.
        holder.numText.setText(String.format(context.getString(R.string.sprit2), BigDecimalUtils.stripTrailingZeros(indicator.getEstimateStorageQuantity()), indicator.getWeightName()));
        // 点击 内容事件
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener != null) {
                    deleteListener.onItemClick(indicator);
                }
            }
        });
        //右开状态时点击关闭子menu
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mStateCache is read through the class, so one shared state decides whether this
                // tap closes the menu (RIGHTOPEN) or opens it (any other state).
                if (EasySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
                    holder.easySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);
                } else {
                    holder.easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });

        // 点击 删除
        holder.deleteAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The swipe menu closes before the list shrinks and this view is rebound to
                // another item.
                holder.easySwipeMenuLayout.resetStatus();
                // The row is removed before onDelete, so the listener sees a list that no longer
                // holds the item.
                deleteData(indicator);

                if (deleteListener != null) {
                    deleteListener.onDelete(indicator);
                }
            }
        });

        return convertView;

    }

    private void deleteData(ForecastPondBean data) {
        // Removal goes by equals and drops the first match; an item not in the list leaves the
        // list as it is and triggers no redraw.
        if (datas != null && datas.contains(data)) {
            datas.remove(data);

            notifyDataSetChanged();
        }

    }


    /**
     * A null list throws in addAll. Clearing first also empties the caller's list when it is the
     * backing list; passing that same list keeps its rows and only refreshes.
     */
    public void updataData(ArrayList<ForecastPondBean> list) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        if (list != datas) {
            datas.clear();
            datas.addAll(list);
        }

        notifyDataSetChanged();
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

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    public void setDeleteListener(onDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    /**
     * onItemClick fires on a tap of the row content, and onDelete fires after the row has left the
     * list.
     */
    public interface onDeleteClickListener {
        void onDelete(ForecastPondBean forecastPondBean);

        void onItemClick(ForecastPondBean forecastPondBean);
    }
}
