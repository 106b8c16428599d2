// Stand-in for SmartRefreshLayout 1.x: the classic footer, a row with a spinner and a state line.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Unlike the library's ClassicsFooter, which draws an arrow and a progress image, this stub has
 * only a ProgressBar that is shown only while loading, so pulling up shows no arrow.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar mProgress;
    private final TextView mTitle;

    public ClassicsFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(INVISIBLE);
        addView(mProgress, new LayoutParams(dp(20), dp(20)));
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        mTitle.setPadding(dp(10), 0, 0, 0);
        mTitle.setText("上拉加载更多");
        addView(mTitle);
    }

    /**
     * Size of the spinner, in dp.
     */
    public ClassicsFooter setDrawableSize(float size) {
        mProgress.getLayoutParams().width = dp(size);
        mProgress.getLayoutParams().height = dp(size);
        mProgress.requestLayout();
        return this;
    }

    /**
     * Text size of the state line, in dp.
     */
    public ClassicsFooter setTextSizeTitle(float size) {
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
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
        }
    }

    @Override
    public void onPulling(boolean willLoad) {
        mProgress.setVisibility(INVISIBLE);
        mTitle.setText(willLoad ? "释放立即加载" : "上拉加载更多");
    }

    @Override
    public void onLoading() {
        mProgress.setVisibility(VISIBLE);
        mTitle.setText("正在加载...");
    }

    @Override
    public void onFinish(boolean success) {
        mProgress.setVisibility(INVISIBLE);
        mTitle.setText(success ? "加载完成" : "加载失败");
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
