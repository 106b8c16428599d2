/*
 * Shows InspectionGrowth sampling records in a RecyclerView. Each row renders the date, summary,
 * cumulative and period feed ratios, an optional observe status and an optional remark. Rows sit
 * inside an EasySwipeMenuLayout whose side menu offers detail, edit and delete. Detail opens a
 * GrowthPatrolDialog directly. Edit and delete go to the host's OperationClickListener together
 * with the row's current adapter position.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InspectionGrowth;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.dialog.GrowthPatrolDialog;
import com.tellaza.cn.util.GrowthLabelSpanHelper;
import com.tellaza.cn.util.GrowthObserveStatusBinder;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

public class AdapterGrowthStatusList extends RecyclerView.Adapter<AdapterGrowthStatusList.Holder> {
    private final List<InspectionGrowth> dataList;
    private final Context context;

    /**
     * Optional; while it is null, edit and delete taps only reset the swipe menu.
     */
    private OperationClickListener operationClickListener;


    public void setOperationClickListener(OperationClickListener operationClickListener) {
        this.operationClickListener = operationClickListener;
    }

    /**
     * Gives the sampling date of the last record, or null for a null or empty list; an empty date
     * is returned as it is.
     */
    public String getLastTime() {
        if (dataList != null && !dataList.isEmpty()) {
            return dataList.get(dataList.size() - 1).getSamplingDate();
        }
        return null;
    }

    public AdapterGrowthStatusList(Context context, List<InspectionGrowth> list) {
        this.context = context;
        this.dataList = list;
    }

    @NonNull
    @Override
    public AdapterGrowthStatusList.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_growth_status_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterGrowthStatusList.Holder holder, int position) {
        InspectionGrowth record = dataList.get(position);
        holder.tvTime.setText(record.displaySamplingDate());
        holder.tvSummary.setText(record.summarySpannable(context));
        holder.tvFeedRatioCumulative.setText(GrowthLabelSpanHelper.of(context, "累计料比：", record.displayCumulativeFeedConversion()));
        holder.tvFeedRatioPeriod.setText(GrowthLabelSpanHelper.of(context, "本阶段料比：", record.displayPeriodFeedConversion()));
        // GrowthObserveStatusBinder.bind fills the view, and its boolean result decides
        // visibility. Records for which it returns false hide the status.
        if (GrowthObserveStatusBinder.bind(holder.tvObserveStatus, record)) {
            holder.tvObserveStatus.setVisibility(View.VISIBLE);
        } else {
            holder.tvObserveStatus.setVisibility(View.GONE);
        }
        // Visibility is set on both paths so a recycled row never keeps an earlier record's
        // remark.
        if (TextUtils.isEmpty(record.getRemark())) {
            holder.tvRemake.setVisibility(View.GONE);
        } else {
            holder.tvRemake.setVisibility(View.VISIBLE);
            holder.tvRemake.setText(GrowthLabelSpanHelper.of(context, "备注：", record.getRemark()));
        }


        // The toggle reads the static EasySwipeMenuLayout.mStateCache, which all layouts share,
        // not this row's own state. When it is RIGHTOPEN this row's menu is asked to close;
        // otherwise it is opened to the right.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
                    holder.easySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);//关闭
                } else {
                    holder.easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);//打开
                }

            }
        });

        // Only the detail action goes through NoDoubleClickListener to damp rapid repeated taps.
        // The menu is reset before the dialog opens.
        holder.detail.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                holder.easySwipeMenuLayout.resetStatus();
                new GrowthPatrolDialog(context, record).show();
            }
        });

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.easySwipeMenuLayout.resetStatus();
                // Position is read at click time rather than captured at bind, because items may
                // have shifted since. -1 (RecyclerView.NO_POSITION) means the holder no longer
                // maps to an item, so the callback is skipped.
                int position = holder.getAdapterPosition();
                if (operationClickListener != null && position != -1) {
                    operationClickListener.edit(record, position);
                }
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.easySwipeMenuLayout.resetStatus();
                // Same rule as edit: the current position is used, and -1 or a missing listener
                // skips the callback.
                int position = holder.getAdapterPosition();
                if (operationClickListener != null && position != -1) {
                    operationClickListener.delete(record, position);
                }
            }
        });


    }

    /**
     * ButterKnife.bind fills these fields through AdapterGrowthStatusList$Holder_ViewBinding,
     * using the IDs in the annotations.
     */
    static class Holder extends RecyclerView.ViewHolder {


        @BindView(R.id.easy_swipe_layout)
        EasySwipeMenuLayout easySwipeMenuLayout;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_summary)
        TextView tvSummary;
        @BindView(R.id.tv_feed_ratio_cumulative)
        TextView tvFeedRatioCumulative;
        @BindView(R.id.tv_feed_ratio_period)
        TextView tvFeedRatioPeriod;
        @BindView(R.id.tv_observe_status)
        View tvObserveStatus;
        @BindView(R.id.tv_remake)
        TextView tvRemake;
        @BindView(R.id.img_to_left)
        ImageView imageView;
        @BindView(R.id.detail_record)
        TextView detail;
        @BindView(R.id.edit_record)
        TextView edit;
        @BindView(R.id.delete_recode)
        TextView delete;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    /**
     * The host implements this. The record is the one captured at bind, and recordPosition is its
     * adapter position at click time, never -1.
     */
    public interface OperationClickListener {
        void edit(InspectionGrowth growthHistoryResponse, int recordPosition);

        void delete(InspectionGrowth growthHistoryResponse, int recordPosition);

    }
}
