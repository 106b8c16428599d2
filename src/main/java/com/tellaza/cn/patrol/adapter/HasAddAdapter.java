/*
 * Lists InspectionFeedingDetail entries with a name and a quantity per row, each inside a swipe
 * layout whose revealed action removes the entry. The adapter owns a mutable list that updata
 * replaces, addData appends to, updataData edits in place and deleteData removes from, each ending
 * with notifyDataSetChanged so the list redraws. getView reuses holders through the view tag and
 * wires three taps: the row body reports onItemClick, the arrow image toggles the swipe menu, and
 * the delete action removes the entry locally before reporting onDelete to the listener set
 * through setDeleteListener.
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

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InspectionFeedingDetail;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.State;

import java.util.List;

public class HasAddAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * May be null if the constructor got null; getCount treats that as empty, and updata and
     * addData create a list on demand.
     */
    private List<InspectionFeedingDetail> datas;
    private Context context;

    public HasAddAdapter(Context context, List<InspectionFeedingDetail> datas) {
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

    /**
     * A null list is ignored and keeps the current rows. The copy is made before clear so that
     * passing the adapter's own list, as returned by getAllData, still works: clearing first would
     * also empty the source, and nothing would be added back.
     */
    public void updata(List<InspectionFeedingDetail> list) {
        if (list == null) {
            return;
        }
        if (datas == null) {
            datas = Lists.newArrayList();
        }
        List<InspectionFeedingDetail> copy = Lists.newArrayList(list);
        datas.clear();
        datas.addAll(copy);
        notifyDataSetChanged();
    }

    public List<InspectionFeedingDetail> getAllData() {
        return datas;
    }

    @Override
    public long getItemId(int position) {
        return position;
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

        final InspectionFeedingDetail indicator = datas.get(position);
        holder.nameText.setText(indicator.getName());
        // Stock materials show the text from getInputNumUom; every other entry shows the text from
        // dispalyQuantity2.
        if (indicator.isStockMaterial()) {
            holder.numText.setText(indicator.getInputNumUom());
        } else {
            holder.numText.setText(indicator.dispalyQuantity2());
        }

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
                    // holder is captured directly because it is assigned exactly once on each
                    // path, which makes it effectively final.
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
                    // The menu is reset first so the recycled row is not left swiped open. The
                    // entry is removed before onDelete is called, so the listener already sees a
                    // list without it.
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
     * Row holder for the adapter_has_add layout; it stores itself as the row's tag so getView can
     * find it again when the row is recycled.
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
     * Removes the first entry equal to indicator; an entry that is not in the list changes nothing
     * and causes no redraw.
     */
    private void deleteData(InspectionFeedingDetail indicator) {
        if (datas != null) {
            if (datas.contains(indicator)) {
                datas.remove(indicator);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Appends and redraws, creating the list first if it is null; adding an entry that is already
     * there gives a second row for it.
     */
    public void addData(InspectionFeedingDetail indicator) {
        if (datas == null) {
            datas = Lists.newArrayList();
        }
        datas.add(indicator);
        notifyDataSetChanged();
    }

    /**
     * Swaps previous for current at the same position: the index is read first, then previous is
     * removed and current inserted at that index, so [a, b, c] with b replaced by d becomes [a, d,
     * c]. If previous is absent or the list is null, nothing changes and there is no redraw.
     */
    public void updataData(InspectionFeedingDetail previous, InspectionFeedingDetail current) {
        if (datas != null) {
            if (datas.contains(previous)) {
                int index = datas.indexOf(previous);
                datas.remove(previous);
                datas.add(index, current);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Set through setDeleteListener; while it is null, row taps do nothing and delete only removes
     * the entry locally.
     */
    private onDeleteClickListener deleteListener;

    public interface onDeleteClickListener {
        void onDelete(InspectionFeedingDetail indicator);

        void onItemClick(InspectionFeedingDetail indicator);
    }

    public void setDeleteListener(onDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

}
