// Stand-in for SmartRefreshLayout 1.x: the classic header, a row with a spinner, a state line and
// the time of the last successful refresh (written with the DateFormat set by setTimeFormat).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Unlike the library's ClassicsHeader, which shows an arrow while pulling and keeps the last
 * update time in SharedPreferences, this stub has no arrow and holds the time only in memory.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final ProgressBar mProgress;
    private final TextView mTitle;
    private final TextView mTime;
    private DateFormat mTimeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    /**
     * Stays null until the first successful refresh of this view, so the time line stays GONE
     * until then. The library shows a time from the start.
     */
    private Date mLastTime;

    public ClassicsHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(INVISIBLE);
        addView(mProgress, new LayoutParams(dp(20), dp(20)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        texts.setPadding(dp(10), 0, 0, 0);
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        mTitle.setText("下拉可以刷新");
        texts.addView(mTitle);
        mTime = new TextView(context);
        mTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        mTime.setVisibility(GONE);
        texts.addView(mTime);
        addView(texts);
    }

    /**
     * Size of the spinner, in dp.
     */
    public ClassicsHeader setDrawableSize(float size) {
        mProgress.getLayoutParams().width = dp(size);
        mProgress.getLayoutParams().height = dp(size);
        mProgress.requestLayout();
        return this;
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        mTimeFormat = format;
        showTime();
        return this;
    }

    /**
     * Text size of the state line, in dp.
     */
    public ClassicsHeader setTextSizeTitle(float size) {
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    /**
     * Text size of the time line, in dp.
     */
    public ClassicsHeader setTextSizeTime(float size) {
        mTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitle.setTextColor(colors[1]);
            mTime.setTextColor(colors[1]);
        }
    }

    @Override
    public void onPulling(boolean willRefresh) {
        mProgress.setVisibility(INVISIBLE);
        mTitle.setText(willRefresh ? "释放立即刷新" : "下拉可以刷新");
    }

    @Override
    public void onRefreshing() {
        mProgress.setVisibility(VISIBLE);
        mTitle.setText("正在刷新...");
    }

    @Override
    public void onFinish(boolean success) {
        mProgress.setVisibility(INVISIBLE);
        mTitle.setText(success ? "刷新完成" : "刷新失败");
        if (success) {
            mLastTime = new Date();
            showTime();
        }
    }

    private void showTime() {
        if (mLastTime != null) {
            mTime.setText(mTimeFormat.format(mLastTime));
            mTime.setVisibility(VISIBLE);
        }
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
