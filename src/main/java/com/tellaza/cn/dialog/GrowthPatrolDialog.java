/*
 * Shows one growth-and-inspection record as a centred dialog that takes 90% of the screen width.
 * The record passed to the constructor is kept for the dialog's whole life. onCreate inflates
 * dialog_growth_detail and passes its root to bindViews, which fills in the date, summary, two
 * feed-ratio lines, observe status and remark. It then sizes the window. Closing happens through
 * the close icon, the back key or a touch outside.
 */
package com.tellaza.cn.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InspectionGrowth;
import com.tellaza.cn.util.GrowthLabelSpanHelper;
import com.tellaza.cn.util.GrowthObserveStatusBinder;
import com.tellaza.cn.util.NoDoubleClickListener;

/**
 * 生长与巡检 - 单条记录详情（dialog_growth_detail.xml）
 */
public class GrowthPatrolDialog extends AlertDialog {
    private final Context context;
    private final InspectionGrowth bean;

    public GrowthPatrolDialog(@NonNull Context context, InspectionGrowth bean) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_growth_detail, null);
        setContentView(root);
        setCanceledOnTouchOutside(true);
        bindViews(root);

        // The width is taken from the display width, so a 1080-pixel-wide display gives (int)(1080
        // * 0.9) = 972 pixels.
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.CENTER;
        p.width = (int) (d.getWidth() * 0.9);
        getWindow().setAttributes(p);
    }

    private void bindViews(View root) {
        TextView date = root.findViewById(R.id.date);
        TextView summary = root.findViewById(R.id.summary);
        TextView feedRatioCumulative = root.findViewById(R.id.feed_ratio_cumulative);
        TextView feedRatioPeriod = root.findViewById(R.id.feed_ratio_period);
        View observeStatus = root.findViewById(R.id.observe_status);
        TextView remake = root.findViewById(R.id.remake);
        ImageView ivCancel = root.findViewById(R.id.cancel);

        // Views are looked up before this check, but with a null record none of them is filled and
        // the close icon gets no listener. The dialog then closes only by back or an outside
        // touch.
        if (bean == null) {
            return;
        }
        // An empty or null sampling date becomes "" so that the date1 format string never prints
        // the word null.
        String bizDate = TextUtils.isEmpty(bean.displaySamplingDate()) ? "" : bean.displaySamplingDate();
        date.setText(String.format(context.getString(R.string.date1), bizDate));

        summary.setText(bean.detailSummarySpannable(context));

        feedRatioCumulative.setText(GrowthLabelSpanHelper.of(context, "累计料比：", bean.displayCumulativeFeedConversion()));
        feedRatioPeriod.setText(GrowthLabelSpanHelper.of(context, "本阶段料比：", bean.displayPeriodFeedConversion()));

        // The binder fills the status view and also reports whether it has anything to show. A
        // false result hides the view with GONE so it takes no space.
        if (GrowthObserveStatusBinder.bind(observeStatus, bean)) {
            observeStatus.setVisibility(View.VISIBLE);
        } else {
            observeStatus.setVisibility(View.GONE);
        }

        // The remark row is hidden when the remark is null or empty. Otherwise it is shown after
        // the "备注：" label, built by GrowthLabelSpanHelper.
        if (TextUtils.isEmpty(bean.getRemark())) {
            remake.setVisibility(View.GONE);
        } else {
            remake.setVisibility(View.VISIBLE);
            remake.setText(GrowthLabelSpanHelper.of(context, "备注：", bean.getRemark()));
        }

        ivCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }
}
