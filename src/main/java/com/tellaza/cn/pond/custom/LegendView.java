/*
 * Draws a chart legend by itself, outside any chart, by driving the chart library's Legend and
 * LegendRenderer directly. init creates the legend, the renderer and a ViewPortHandler, and
 * onSizeChanged feeds the view size into the handler. setCustom loads colour and label entries,
 * measures them and calls calculateOffsets to shrink the handler's content area. onDraw then
 * renders only while a custom legend is set.
 */
package com.tellaza.cn.pond.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.renderer.LegendRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.tellaza.cn.R;
import com.tellaza.cn.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class LegendView extends ViewGroup {

    /**
     * The handler, legend and renderer are created once in init and shared by setCustom,
     * calculateOffsets and onDraw.
     */
    protected ViewPortHandler mViewPortHandler;

    protected LegendRenderer mLegendRenderer;

    protected Legend mLegend;

    /**
     * Minimum margin in dp on every side of the content area; calculateOffsets converts it to
     * pixels.
     */
    protected float mMinOffset = 10f;
    private Context context;

    public LegendView(Context context) {
        super(context);
        this.context=context;
        init();
    }

    public LegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    public LegendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }

    public LegendView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
        init();
    }

    /**
     * setWillNotDraw(false) is required because a ViewGroup skips onDraw by default. Utils.init
     * must run before Utils.convertDpToPixel is used in calculateOffsets and onMeasure.
     */
    public void init() {
        setWillNotDraw(false);

        Utils.init(getContext());

        mViewPortHandler = new ViewPortHandler();

        mLegend = new Legend();
        mLegend.setEnabled(true);

        mLegend.setWordWrapEnabled(true);
        mLegend.setXEntrySpace(7f);
        mLegend.setTextColor(0xFF333333);
        mLegend.setTextSize(DensityUtil.dimension2dp(getResources().getDimension(R.dimen.dimem_10dp)));

        mLegendRenderer = new LegendRenderer(mViewPortHandler, mLegend);
    }

    /**
     * 设置自定义legend
     * @param colors
     * @param labels
     */
    public void setCustom(int[] colors,String[] labels){
        // Every branch selects ABOVE_CHART_RIGHT, so the count of colors does not change the
        // position. Colors and labels are handed to the legend, which makes it custom.
        if (colors!=null){
            if (colors.length==1){
                mLegend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
            }else if (colors.length==2){
                mLegend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
            }else if (colors.length==3){
                mLegend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
            }else {
                mLegend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
            }
            // There is one entry per pair, up to the shorter array, so three colours and two
            // labels give two entries; labels must not be null when colours are given. Form size
            // and line width are NaN, so the legend's defaults apply.
            List<LegendEntry> entries = new ArrayList<>();
            for (int i = 0; i < Math.min(colors.length, labels.length); i++) {
                entries.add(new LegendEntry(labels[i], null, Float.NaN, Float.NaN, colors[i]));
            }
            mLegend.setCustom(entries);
            // The paint is synced to the legend's text size and colour before calculateDimensions,
            // because the needed width and height are measured with this paint.
            mLegendRenderer.getLabelPaint().setTextSize(mLegend.getTextSize());
            mLegendRenderer.getLabelPaint().setColor(mLegend.getTextColor());
            mLegend.calculateDimensions(mLegendRenderer.getLabelPaint(),mViewPortHandler);
            // The offsets depend on the chart size that onSizeChanged last passed to the handler.
            calculateOffsets();
            postInvalidate();
        }else {
            // A null colour array clears the custom entries, which makes onDraw draw nothing.
            mLegend.resetCustom();
            postInvalidate();
        }
    }

    public void resetCustom(){
        if (mLegend!=null){
            mLegend.resetCustom();
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no custom entries set, nothing is rendered.
        if (!mLegend.isLegendCustom()){
            return;
        }
        // The clip is saved and restored before any drawing, so the legend itself is drawn without
        // a clip.
        int clipRestoreCount = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());

        canvas.restoreToCount(clipRestoreCount);
        // drawing the legend
        Log.e("LegendView", "onDraw :" +mViewPortHandler.contentWidth());
        mLegendRenderer.renderLegend(canvas);
    }

    /**
     * Calculates the offsets of the chart to the border depending on the position of the legend
     */
    public void calculateOffsets() {

        float legendLeft = 0f;
        float legendRight = 0f;
        float legendBottom = 0f;
        float legendTop = 0f;

        // Only the side matching the legend position gets a size. For the ABOVE_CHART positions,
        // the top is the needed height plus one text line, capped at maxSizePercent of the chart
        // height.
        if (mLegend != null && mLegend.isEnabled()) {

            if (mLegend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART
                    || mLegend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART_CENTER) {

                legendRight = Math.min(mLegend.mNeededWidth, mViewPortHandler.getChartWidth()
                        * mLegend.getMaxSizePercent()) + mLegend.getXOffset() * 2f;

            } else if (mLegend.getPosition() == Legend.LegendPosition.LEFT_OF_CHART
                    || mLegend.getPosition() == Legend.LegendPosition.LEFT_OF_CHART_CENTER) {

                legendLeft = Math.min(mLegend.mNeededWidth, mViewPortHandler.getChartWidth()
                        * mLegend.getMaxSizePercent()) + mLegend.getXOffset() * 2f;

            } else if (mLegend.getPosition() == Legend.LegendPosition.BELOW_CHART_LEFT
                    || mLegend.getPosition() == Legend.LegendPosition.BELOW_CHART_RIGHT
                    || mLegend.getPosition() == Legend.LegendPosition.BELOW_CHART_CENTER) {

                legendBottom = Math.min(
                        mLegend.mNeededHeight + mLegend.mTextHeightMax,
                        mViewPortHandler.getChartHeight() * mLegend.getMaxSizePercent());

            } else if (mLegend.getPosition() == Legend.LegendPosition.ABOVE_CHART_LEFT
                    || mLegend.getPosition() == Legend.LegendPosition.ABOVE_CHART_RIGHT
                    || mLegend.getPosition() == Legend.LegendPosition.ABOVE_CHART_CENTER) {
                legendTop = Math.min(
                        mLegend.mNeededHeight + mLegend.mTextHeightMax,
                        mViewPortHandler.getChartHeight() * mLegend.getMaxSizePercent());

            }
        }

        // Each side is at least the 10dp minimum. At density 3 that is 30px; with needed height
        // 40, text height 14, chart height 100 and max percent 0.95, the top becomes min(54, 95) =
        // 54 while the other sides stay 30.
        float minOffset = Utils.convertDpToPixel(mMinOffset);

        float offsetLeft = Math.max(minOffset, legendLeft);
        float offsetTop = Math.max(minOffset, legendTop);
        float offsetRight = Math.max(minOffset, legendRight);
        float offsetBottom = Math.max(minOffset, legendBottom);


        // Shrinks the content rect by these offsets, and the renderer positions the legend against
        // that rect when drawing.
        mViewPortHandler.restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            child.layout(l, t, r, b);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Sizes of zero or of 10000 and above are ignored, leaving the previous chart dimensions
        // in place.
        if (w > 0 && h > 0 && w < 10000 && h < 10000) {
            mViewPortHandler.setChartDimens(w, h);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Asks for 30dp each way, and resolveSize keeps an exact spec or caps the request at an
        // at-most limit. For example, 30dp is 90px at density 3 and stays 90 under an at-most
        // 200px spec, and the suggested minimum can still raise the result.
        int size = (int) Utils.convertDpToPixel(30f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(),
                resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(),
                        resolveSize(size, heightMeasureSpec)));
    }
}
