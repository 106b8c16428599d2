/*
 * Shows a list of product records, each row being a swipeable item with a record time, an optional
 * remark, a nested list of detail lines and edit, delete and detail actions. getView reuses a row
 * through the holder stored as its tag, fills it from the bean at that position and attaches fresh
 * listeners that capture that bean and position. Edit and delete are forwarded to the
 * OperationClickListener given to setOperationClickListener; while none is set, those taps do
 * nothing. The detail action and a double tap on the row's inner layout both open a
 * ProductDetailDialog for the bean.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseCommonAdapter;
import com.tellaza.cn.bean.event.ProductionsBean;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.dialog.ProductDetailDialog;
import com.tellaza.cn.util.GrowthLabelSpanHelper;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.OnDoubleClickListener;

import java.util.List;

public class ProductAdapter extends BaseCommonAdapter<ProductionsBean> {
    /**
     * Kept next to the base class's mContext and used for string resources and for the dialogs
     * opened from a row.
     */
    private Context context;

    public ProductAdapter(Context context, List<ProductionsBean> datas) {
        super(context, datas);
        this.context = context;
    }
    /**
     * Returns the datas field itself, not a copy, so callers see and change the same list the
     * adapter reads in getView.
     */
    public List<ProductionsBean> getAllData(){
        return datas;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The holder is built and tagged only when a new row is inflated; a recycled row already
        // carries its holder as its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_baitpatrol, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Listeners are set again on every bind, so a recycled row's old listeners are replaced
        // and never act on the bean it showed before.
        final ProductionsBean t = datas.get(position);
        holder.tvIndex.setText(t.dispalyRecordTime());
        // A new nested adapter is made on every bind, built from the current bean's details.
        ProductIndexAdapter consumePlanAdapter = new ProductIndexAdapter(mContext, t.getDetails());
        holder.listView.setAdapter(consumePlanAdapter);
        // TextUtils.isEmpty treats null and "" alike, so either hides the remark line; it must be
        // shown again explicitly below because a recycled row may have it hidden.
        if (TextUtils.isEmpty(t.getDescription())) {
            holder.remake.setVisibility(View.GONE);
        } else {
            holder.remake.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.remake), t.getDescription())));
            holder.remake.setVisibility(View.VISIBLE);
        }
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe menu is closed before the callback runs, so the row does not stay open
                // after the edit.
                if (mOperationClickListener != null) {
                    holder.easySwipeMenuLayout.resetStatus();
                    mOperationClickListener.editPatrol(t, position);
                }
            }
        });
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mStateCache is a static field of EasySwipeMenuLayout, shared by every row, so
                // the toggle follows the last recorded state of any menu rather than this row's
                // own. When it is RIGHTOPEN the menu is closed, otherwise it is opened to the
                // right.
                if (EasySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
                    holder.easySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);
                } else {
                    holder.easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOperationClickListener != null) {
                    holder.easySwipeMenuLayout.resetStatus();
                    mOperationClickListener.deletePatrol(t, position);
                }
            }
        });
        // A double tap on the row's inner layout opens the same detail dialog as the detail
        // action, without resetting the swipe menu.
        holder.linearLayout.setOnTouchListener(new OnDoubleClickListener(new OnDoubleClickListener.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
                new ProductDetailDialog(context, t).show();
            }
        }));
        // NoDoubleClickListener is used here, unlike the edit and delete actions, and the menu is
        // closed after the dialog is shown.
        holder.detail.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                new ProductDetailDialog(context, t).show();
                holder.easySwipeMenuLayout.resetStatus();
            }
        });
        // The nested list is made non-focusable, non-clickable, unpressed and disabled, so it does
        // not take focus or respond to presses itself.
        holder.listView.setFocusable(false);
        holder.listView.setClickable(false);
        holder.listView.setPressed(false);
        holder.listView.setEnabled(false);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.record_time)
        TextView tvIndex;
        @BindView(R.id.bait_listView)
        MyListView listView;
        @BindView(R.id.edit_record)
        TextView edit;
        @BindView(R.id.delete_recode)
        TextView delete;
        @BindView(R.id.remake_text)
        TextView remake;
        @BindView(R.id.img_to_left)
        ImageView imageView;
        @BindView(R.id.easy_swipe_layout)
        EasySwipeMenuLayout easySwipeMenuLayout;
        @BindView(R.id.detail_record)
        TextView detail;
        @BindView(R.id.ll1)
        LinearLayout linearLayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    /**
     * May stay null; the edit and delete handlers check for that before calling it.
     */
    private OperationClickListener mOperationClickListener;

    public void setOperationClickListener(OperationClickListener operationClickListener) {
        this.mOperationClickListener = operationClickListener;
    }

    /**
     * Receives the tapped bean and its list position as captured when the row was last bound.
     */
    public interface OperationClickListener {
        void editPatrol(ProductionsBean productionsBean, int position);

        void deletePatrol(ProductionsBean productionsBean, int position);
    }
}
