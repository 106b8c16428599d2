/*
 * Renders each feeding record as a swipeable row with the record time, a nested list of its detail
 * entries, an optional remark line, and edit, delete and detail actions. getView reuses a row's
 * ViewHolder through the view's tag. On every call it builds a new nested adapter and attaches
 * listeners that capture that call's record and position. Edit and delete go to the
 * OperationClickListener set through setOperationClickListener, after the swipe menu is reset.
 * Tapping detail, or double-tapping the content area, opens an InputDialog for the record.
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
import com.tellaza.cn.bean.event.InvestmentsBean;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.dialog.InputDialog;
import com.tellaza.cn.util.GrowthLabelSpanHelper;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.OnDoubleClickListener;

import java.util.List;

/**
 * 投食记录适配器
 */
public class InvestmentsAdapter extends BaseCommonAdapter<InvestmentsBean> {

    /**
     * Receives edit and delete taps. While it is null, those buttons do nothing.
     */
    private OperationClickListener mOperationClickListener;

    /**
     * Used for the remark's format string and span styling, and as the owner of the dialogs.
     */
    private Context context;

    public InvestmentsAdapter(Context context, List<InvestmentsBean> list) {
        super(context, list);
        this.context = context;
    }

    /**
     * Returns the adapter's own list reference rather than a copy, so changes made through it
     * change the rows the adapter draws.
     */
    public List<InvestmentsBean> getAllData() {
        return datas;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means a fresh row. Constructing the ViewHolder also stores it as the
        // view's tag, which the else branch reads back for recycled rows.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.adapter_baitpatrol, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final copies are needed because the anonymous listeners below capture the holder and the
        // record.
        final ViewHolder holder2 = holder;
        final InvestmentsBean investments = datas.get(position);
        holder2.tvIndex.setText(investments.dispalyRecordTime());
        // A new nested adapter is built on every bind, so a recycled row always shows the detail
        // entries of the record now at this position.
        InvestmentIndexAdapter kindexAdapter = new InvestmentIndexAdapter(mContext, investments.getDetails());
        holder2.listView.setAdapter(kindexAdapter);
        // TextUtils.isEmpty treats both null and "" as empty and hides the remark. Otherwise the
        // description is put into the remark string resource and its first label is styled.
        if (TextUtils.isEmpty(investments.getDescription())) {
            holder2.remake.setVisibility(View.GONE);
        } else {
            holder2.remake.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.remake), investments.getDescription())));
            holder2.remake.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind, so a recycled row acts on its current record and
        // position, not the one it showed before.
        holder2.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOperationClickListener != null) {
                    // The swipe menu is reset before the callback runs, so the row is already
                    // closed when the listener handles the edit.
                    holder2.easySwipeMenuLayout.resetStatus();
                    mOperationClickListener.editPatrol(investments, position);
                }
            }
        });

        holder2.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open state is read from a static field of EasySwipeMenuLayout, not from this
                // row's menu, so the toggle follows the state cached there.
                if (EasySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
                    holder2.easySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);
                } else {
                    holder2.easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });

        holder2.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOperationClickListener) {
                    holder2.easySwipeMenuLayout.resetStatus();
                    mOperationClickListener.deletePatrol(investments, position);
                }
            }
        });

        // A double tap on the content area opens the same dialog as the detail button, but leaves
        // the swipe menu as it is.
        holder2.linearLayout.setOnTouchListener(new OnDoubleClickListener(new OnDoubleClickListener.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
                new InputDialog(context, investments).show();
            }
        }));

        holder2.detail.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                new InputDialog(context, investments).show();
                holder2.easySwipeMenuLayout.resetStatus();
            }
        });

        // The nested list is turned non-interactive so it does not take focus, clicks or the
        // pressed state away from the row.
        holder2.listView.setFocusable(false);
        holder2.listView.setClickable(false);
        holder2.listView.setPressed(false);
        holder2.listView.setEnabled(false);

        return convertView;
    }

    /**
     * Passing null turns off the edit and delete callbacks.
     */
    public void setOperationClickListener(OperationClickListener l) {
        mOperationClickListener = l;
    }

    /**
     * Each method receives the record and the adapter position that were captured when the row was
     * last bound.
     */
    public interface OperationClickListener {

        void editPatrol(InvestmentsBean investments, int position);

        void deletePatrol(InvestmentsBean investments, int position);
    }

    static class ViewHolder {

        @BindView(R.id.bait_listView)
        MyListView listView;

        @BindView(R.id.easy_swipe_layout)
        EasySwipeMenuLayout easySwipeMenuLayout;

        @BindView(R.id.remake_text)
        TextView remake;

        @BindView(R.id.edit_record)
        TextView edit;

        @BindView(R.id.delete_recode)
        TextView delete;

        @BindView(R.id.img_to_left)
        ImageView imageView;

        @BindView(R.id.detail_record)
        TextView detail;

        @BindView(R.id.record_time)
        TextView tvIndex;

        @BindView(R.id.ll1)
        LinearLayout linearLayout;

        /**
         * Both steps must happen here, because getView recovers the holder only through the view's
         * tag.
         */
        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
            convertView.setTag(this);
        }

    }
}
