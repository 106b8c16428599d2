// Stand-in for MPAndroidChart 3.0.x Chart: the base chart view. Keeps the view port, legend and
// its renderer, description, marker and highlighted value, runs the X/Y entry animations (phases
// 0..1 the subclass draws with) and draws a "no data" text when there is nothing to show.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.LegendRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Extends a plain View and holds no data type, whereas MPAndroidChart's Chart is a generic
 * ViewGroup typed by its ChartData.
 */
public abstract class Chart extends View {

    protected ViewPortHandler mViewPortHandler;
    protected Legend mLegend;
    protected LegendRenderer mLegendRenderer;
    protected Description mDescription;
    protected IMarker mMarker;
    protected Highlight mHighlight;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected String mNoDataText = "No chart data available.";
    protected Paint mInfoPaint;
    protected Paint mDescPaint;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        Utils.init(getContext());
        mViewPortHandler = new ViewPortHandler();
        mLegend = new Legend();
        mLegendRenderer = new LegendRenderer(mViewPortHandler, mLegend);
        mDescription = new Description();
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public RectF getContentRect() {
        return mViewPortHandler.getContentRect();
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public LegendRenderer getLegendRenderer() {
        return mLegendRenderer;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    /** Highlights the given value (null clears it) and redraws. */
    public void highlightValue(Highlight high) {
        mHighlight = high;
        invalidate();
    }

    /** Removes the data; the chart then shows the no-data text. */
    public void clear() {
        // Only the highlight is dropped here, since this base holds no data; a subclass must null
        // its own data, as LineChart does, whereas MPAndroidChart's Chart.clear sets the data to
        // null itself.
        mHighlight = null;
        invalidate();
    }

    /** Draws the entries from left to right over the given time. */
    public void animateX(int durationMillis, Easing.EasingOption easing) {
        animate(durationMillis, easing, true);
    }

    /** Grows the values from the axis minimum over the given time. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animate(durationMillis, easing, false);
    }

    private void animate(int durationMillis, final Easing.EasingOption easing, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float phase = easing.ease((Float) animation.getAnimatedValue());
                if (x) mPhaseX = phase;
                else mPhaseY = phase;
                invalidate();
            }
        });
        animator.start();
    }

    /** Draws the no-data text centred; true when there was no data. */
    protected boolean drawNoData(Canvas canvas, boolean hasData) {
        if (!hasData) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
        return !hasData;
    }

    protected void drawDescription(Canvas canvas) {
        if (mDescription == null || !mDescription.isEnabled() || mDescription.getText() == null
                || mDescription.getText().isEmpty()) {
            return;
        }
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        RectF content = getContentRect();
        canvas.drawText(mDescription.getText(), content.right - mDescription.getXOffset(),
                content.bottom - mDescription.getYOffset(), mDescPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 220 dp when the layout leaves the size open; MPAndroidChart's Chart asks for 50
        // dp.
        int size = (int) Utils.convertDpToPixel(220f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) {
            mViewPortHandler.setChartDimens(w, h);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
