/*
 * Fills list rows for growth inspection records, one InspectionGrowth per row taken from the
 * inherited datas list. getView reuses a recycled row's ViewHolder through the view tag, writes
 * the sampling time, summary, cumulative and period feed ratios, observation status and remark
 * into it, and then attaches fresh click handlers. Each row sits in an EasySwipeMenuLayout that
 * holds detail, edit and delete actions: the arrow image toggles the menu open to the right, and
 * each action first resets the menu. Detail opens a GrowthPatrolDialog directly, while edit and
 * delete go to the OperationClickListener that the owner sets, if any.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseCommonAdapter;
import com.tellaza.cn.bean.event.InspectionGrowth;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.dialog.GrowthPatrolDialog;
import com.tellaza.cn.util.GrowthLabelSpanHelper;
import com.tellaza.cn.util.GrowthObserveStatusBinder;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

public class GrowthStatusPatrolAdapter extends BaseCommonAdapter<InspectionGrowth> {
    public GrowthStatusPatrolAdapter(Context context, List<InspectionGrowth> list) {
        super(context, list);
    }

    /**
     * Returns the backing list itself rather than a copy, so a caller that changes it changes what
     * the adapter shows.
     */
    public List<InspectionGrowth> getAllData() {
        return datas;
    }

    /**
     * Optional receiver for edit and delete taps; while it is null those taps only reset the swipe
     * menu.
     */
    private OperationClickListener operationClickListener;

    public void setOperationClickListener(OperationClickListener operationClickListener) {
        this.operationClickListener = operationClickListener;
    }

    /**
     * Callback for a row's edit and delete actions; position is the index that getView was given
     * when the row was last bound.
     */
    public interface OperationClickListener {
        void edit(InspectionGrowth growthRecord, int position);

        void delete(InspectionGrowth growthRecord, int position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its ViewHolder stores itself as the row's tag; a recycled row
        // gives back that same holder through getTag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_growth_status, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The anonymous listeners below need an effectively final reference to the holder, and
        // holder itself is assigned in two branches, so it is copied once here.
        final ViewHolder finalHolder = holder;
        // The listeners are replaced on every getView call, so a recycled row always acts on the
        // record it currently shows, not on one it showed earlier.
        final InspectionGrowth record = datas.get(position);
        holder.recordTime.setText(record.displaySamplingTime());
        holder.detailSummary.setText(record.summarySpannable(mContext, false));
        holder.feedRatioCumulative.setText(GrowthLabelSpanHelper.of(mContext, "累计料比：",
                record.displayCumulativeFeedConversion()));
        holder.feedRatioPeriod.setText(GrowthLabelSpanHelper.of(mContext, "本阶段料比：",
                record.displayPeriodFeedConversion()));
        // bind reports whether the record has a status to show; when it returns false the view is
        // set to GONE so it takes up no space in the row.
        if (GrowthObserveStatusBinder.bind(holder.observeStatus, record)) {
            holder.observeStatus.setVisibility(View.VISIBLE);
        } else {
            holder.observeStatus.setVisibility(View.GONE);
        }
        // Both branches set visibility because rows are recycled: a row that showed a remark for
        // one record must hide it for a record whose remark is null or empty.
        if (TextUtils.isEmpty(record.getRemark())) {
            holder.remake.setVisibility(View.GONE);
        } else {
            holder.remake.setVisibility(View.VISIBLE);
            holder.remake.setText(GrowthLabelSpanHelper.of(mContext, "备注：", record
                    .getRemark()));
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle: a menu cached as right-open is closed, and any other cached state opens
                // it.
                if (finalHolder.easySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
                    finalHolder.easySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);
                } else {
                    finalHolder.easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });
        holder.detail.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The menu is reset before the dialog opens so the row does not stay swiped open
                // behind it.
                finalHolder.easySwipeMenuLayout.resetStatus();
                new GrowthPatrolDialog(mContext, record).show();
            }
        });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalHolder.easySwipeMenuLayout.resetStatus();
                if (operationClickListener != null) {
                    // position is the index this row was bound with, which the listener can use to
                    // find the record in its own list.
                    operationClickListener.edit(record, position);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalHolder.easySwipeMenuLayout.resetStatus();
                if (operationClickListener != null) {
                    operationClickListener.delete(record, position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.easy_swipe_layout)
        EasySwipeMenuLayout easySwipeMenuLayout;
        @BindView(R.id.record_time)
        TextView recordTime;
        @BindView(R.id.detail_summary)
        TextView detailSummary;
        @BindView(R.id.feed_ratio_cumulative)
        TextView feedRatioCumulative;
        @BindView(R.id.feed_ratio_period)
        TextView feedRatioPeriod;
        @BindView(R.id.observe_status)
        View observeStatus;
        @BindView(R.id.remake_text)
        TextView remake;
        @BindView(R.id.img_to_left)
        ImageView imageView;
        @BindView(R.id.detail_record)
        TextView detail;
        @BindView(R.id.edit_record)
        TextView edit;
        @BindView(R.id.delete_recode)
        TextView delete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

}
