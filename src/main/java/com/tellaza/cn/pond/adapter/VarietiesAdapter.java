/*
 * Shows a list of fish entries as swipeable rows and lets the user remove them. getView inflates a
 * row or reuses one and fills its four text fields from the entry at that position. It also wires
 * three clicks: the arrow image toggles the swipe menu, the delete button removes the entry and
 * reports it through DeleteFishInterface, and a tap on the row body is reported as a content
 * click. The isCanLeftSwipe flag turns swipe, row clicks and the arrow on or off for all rows
 * together.
 */
package com.tellaza.cn.pond.adapter;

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
import com.tellaza.cn.pond.bean.response.DetailsBean;

import java.util.List;

public class VarietiesAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private DeleteFishInterface mDeleteFishInterface;
    private boolean isCanLeftSwipe = true;

    /**
     * Held by reference, not copied, so deleting a row also removes the entry from the caller's
     * list.
     */
    private List<DetailsBean> details;

    public VarietiesAdapter(Context context, List<DetailsBean> details) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.details = details;
    }

    @Override
    public int getCount() {
        // A null list shows as empty. getItem and getView still index the list directly.
        return details == null ? 0 : details.size();
    }

    @Override
    public Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its holder as a tag, set in the ViewHolder constructor,
        // so the view lookups run once per inflated row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_varieties_item,
                    parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ViewHolder finalHolder = holder;
        final DetailsBean data = details.get(position);
        holder.fish.setText(data.displayFishName());
        holder.spec.setText(data.displaySpec());
        holder.weight.setText(data.displayWeight());
        holder.quantity.setText(data.displayQuantity());

        // These are set on every bind, not only on inflation, because a recycled row may have been
        // bound while the flag had another value.
        holder.eLayout.setCanLeftSwipe(isCanLeftSwipe);
        holder.contentLayout.setEnabled(isCanLeftSwipe);
        holder.mImageView.setVisibility(isCanLeftSwipe ? View.VISIBLE : View.INVISIBLE);

        holder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open state is read from a static field, so it is shared by all rows rather
                // than kept for this row.
                if (EasySwipeMenuLayout.mStateCache == State.RIGHTOPEN)
                    finalHolder.eLayout.handlerSwipeMenu(State.CLOSE);
                else
                    finalHolder.eLayout.handlerSwipeMenu(State.RIGHTOPEN);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and data are those captured at this row's last bind.
                // notifyDataSetChanged inside deleteFish makes the visible rows rebind with fresh
                // positions.
                finalHolder.eLayout.resetStatus();
                deleteFish(position);
                if (mDeleteFishInterface != null) {
                    mDeleteFishInterface.delete(data);
                }
            }
        });

        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteFishInterface != null) {
                    mDeleteFishInterface.contentClick(data);
                }
            }
        });
        return convertView;
    }

    public boolean isCanLeftSwipe() {
        return isCanLeftSwipe;
    }

    /**
     * Takes effect only when rows are next bound, for example after notifyDataSetChanged, because
     * this setter does not refresh the list.
     */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        isCanLeftSwipe = canLeftSwipe;
    }

    static class ViewHolder {
        @BindView(R.id.easy_swipe_layout)
        EasySwipeMenuLayout eLayout;
        @BindView(R.id.content)
        LinearLayout contentLayout;
        @BindView(R.id.fish_tv)
        TextView fish;
        @BindView(R.id.spec_tv)
        TextView spec;
        @BindView(R.id.weight_tv)
        TextView weight;
        @BindView(R.id.quantity_tv)
        TextView quantity;
        @BindView(R.id.right)
        TextView delete;
        @BindView(R.id.img_to_left)
        ImageView mImageView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    private void deleteFish(int position) {
        if (details != null) {
            // Removes by index, so later entries shift down: deleting position 1 of [A, B, C]
            // leaves [A, C], with C now at position 1.
            details.remove(position);
            notifyDataSetChanged();
        }
    }

    public void setDeleteFishInterface(DeleteFishInterface deleteFishInterface) {
        mDeleteFishInterface = deleteFishInterface;
    }

    public interface DeleteFishInterface {
        public void delete(DetailsBean detailsBean);

        public void contentClick(DetailsBean detailsBean);
    }
}
