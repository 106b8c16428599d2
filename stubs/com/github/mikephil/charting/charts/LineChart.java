// Stand-in for MPAndroidChart 3.0.x LineChart: a view that keeps its LineData, X axis, left and
// right Y axes and legend, and draws them plainly: grid, limit lines, one polyline per data set
// (with optional fill, circles and value texts) scaled into the content area, axis labels through
// the axes' formatters, the legend and the marker of the entry tapped. Drag pans and pinch zooms
// (per axis, as enabled); zoom() scales in code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends Chart directly, unlike MPAndroidChart, where LineChart sits on
 * BarLineChartBase<LineData> and leaves drawing to renderers and touch to a separate listener.
 */
public class LineChart extends Chart {

    /**
     * Value texts always use this fixed pattern of up to two decimals; MPAndroidChart formats them
     * through each data set's value formatter.
     */
    private static final DecimalFormat VALUE_FORMAT = new DecimalFormat("#.##");

    private LineData mData;
    private XAxis mXAxis;
    private YAxis mAxisLeft;
    private YAxis mAxisRight;
    private boolean mDrawGridBackground = false;
    private boolean mDrawBorders = false;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    /** Zoom factors (at least 1) and how far the zoomed content is panned, in pixels. */
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mTransX = 0f;
    private float mTransY = 0f;
    private Paint mPaint;
    private Paint mTextPaint;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Double taps do nothing here, while MPAndroidChart zooms in on a double tap by default.
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                highlightNearest(e.getX(), e.getY());
                return true;
            }

            // Panning stops when the finger lifts; MPAndroidChart by default keeps the content
            // gliding after a fling.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!mDragEnabled || (mScaleX <= 1f && mScaleY <= 1f)) return false;
                getParent().requestDisallowInterceptTouchEvent(true);
                mTransX += dx;
                mTransY -= dy;
                clampTranslation();
                invalidate();
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                getParent().requestDisallowInterceptTouchEvent(true);
                // When both axes may scale, both take the same pinch factor; MPAndroidChart, with
                // pinch zoom off (its default), zooms only the axis along which the fingers are
                // spread.
                zoom(mScaleXEnabled ? detector.getScaleFactor() : 1f, mScaleYEnabled ? detector.getScaleFactor() : 1f,
                        detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        if (!mLegend.isLegendCustom()) {
            List<LegendEntry> entries = new ArrayList<>();
            for (ILineDataSet set : data.getDataSets()) {
                entries.add(new LegendEntry(set.getLabel(), null, set.getFormSize(), set.getFormLineWidth(), set.getColor()));
            }
            mLegend.setEntries(entries);
        }
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    @Override
    public void clear() {
        mData = null;
        mLegend.setEntries(new ArrayList<LegendEntry>());
        super.clear();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    /**
     * Multiplies the zoom by scaleX/scaleY around the view point (x, y). The zoom never goes below
     * 1, so a factor of 0 resets it.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        RectF c = getContentRect();
        float newScaleX = Math.max(1f, mScaleX * scaleX);
        float newScaleY = Math.max(1f, mScaleY * scaleY);
        float cx = (x - c.left + mTransX) / mScaleX;
        float cy = (c.bottom - y + mTransY) / mScaleY;
        mTransX = cx * newScaleX - (x - c.left);
        mTransY = cy * newScaleY - (c.bottom - y);
        mScaleX = newScaleX;
        mScaleY = newScaleY;
        clampTranslation();
        invalidate();
    }

    private void clampTranslation() {
        RectF c = getContentRect();
        mTransX = Math.max(0f, Math.min(mTransX, c.width() * (mScaleX - 1f)));
        mTransY = Math.max(0f, Math.min(mTransY, c.height() * (mScaleY - 1f)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return super.onTouchEvent(event);
        if (mScaleXEnabled || mScaleYEnabled) mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    // ---- value <-> pixel ----

    private float xToPixel(float x) {
        RectF c = getContentRect();
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        return c.left + (x - mXAxis.getAxisMinimum()) / range * c.width() * mScaleX - mTransX;
    }

    private float pixelToX(float px) {
        RectF c = getContentRect();
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        return mXAxis.getAxisMinimum() + (px - c.left + mTransX) / (c.width() * mScaleX) * range;
    }

    private float yToPixel(float y, YAxis axis) {
        RectF c = getContentRect();
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return c.bottom + mTransY - (y - axis.getAxisMinimum()) / range * c.height() * mScaleY;
    }

    private float pixelToY(float py, YAxis axis) {
        RectF c = getContentRect();
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return axis.getAxisMinimum() + (c.bottom + mTransY - py) / (c.height() * mScaleY) * range;
    }

    // ---- layout ----

    /** Sets the axis ranges from the data (10% room above and below on the Y axes). */
    private void computeAxes() {
        if (mData == null || mData.getEntryCount() == 0) {
            mXAxis.calculate(0f, 1f);
            mAxisLeft.calculate(0f, 1f);
            mAxisRight.calculate(0f, 1f);
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            float min = mData.getYMin(axis.getAxisDependency());
            float max = mData.getYMax(axis.getAxisDependency());
            float space = (max - min) * 0.1f;
            axis.calculate(min - space, max + space);
        }
    }

    private float yAxisWidth(YAxis axis) {
        if (!axis.isEnabled()) return 0f;
        float width = 0f;
        if (axis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(axis.getTextSize());
            for (float v : axis.computeLabelValues(axis.getAxisMinimum(), axis.getAxisMaximum())) {
                width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(v)));
            }
        }
        return Math.max(Utils.convertDpToPixel(axis.getMinWidth()), width + axis.getXOffset());
    }

    /** Leaves room around the content for the axis labels and an outside legend. */
    private void calculateOffsets() {
        float margin = Utils.convertDpToPixel(5f);
        float left = yAxisWidth(mAxisLeft), right = yAxisWidth(mAxisRight), top = 0f, bottom = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(mXAxis.getTextSize());
            float height = Utils.calcTextHeight(mTextPaint) + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += height;
            else top += height;
        }
        mLegendRenderer.getLabelPaint().setTextSize(mLegend.getTextSize());
        mLegend.calculateDimensions(mLegendRenderer.getLabelPaint(), mViewPortHandler);
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
            float chartHeight = mViewPortHandler.getChartHeight(), chartWidth = mViewPortHandler.getChartWidth();
            if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
                float width = Math.min(mLegend.mNeededWidth, chartWidth * mLegend.getMaxSizePercent()) + mLegend.getXOffset();
                if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) left += width;
                else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) right += width;
            } else {
                float height = Math.min(mLegend.mNeededHeight, chartHeight * mLegend.getMaxSizePercent()) + mLegend.getYOffset();
                if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top += height;
                else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) bottom += height;
            }
        }
        mViewPortHandler.restrainViewPort(left + margin, top + margin, right + margin, bottom + margin);
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawNoData(canvas, mData != null)) return;
        computeAxes();
        calculateOffsets();
        clampTranslation();
        RectF c = getContentRect();
        float xMin = pixelToX(c.left), xMax = pixelToX(c.right);

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        float[] xLabels = mXAxis.computeLabelValues(xMin, xMax);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            setLinePaint(mXAxis.getGridColor(), mXAxis.getGridLineWidth(), mXAxis.getGridDashPathEffect());
            for (float v : xLabels) canvas.drawLine(xToPixel(v), c.top, xToPixel(v), c.bottom, mPaint);
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            setLinePaint(axis.getGridColor(), axis.getGridLineWidth(), axis.getGridDashPathEffect());
            for (float v : visibleYLabels(axis)) canvas.drawLine(c.left, yToPixel(v, axis), c.right, yToPixel(v, axis), mPaint);
        }

        int save = canvas.save();
        canvas.clipRect(c);
        drawLimitLines(canvas, mXAxis, null);
        drawLimitLines(canvas, mAxisLeft, mAxisLeft);
        drawLimitLines(canvas, mAxisRight, mAxisRight);
        for (ILineDataSet set : mData.getDataSets()) drawDataSet(canvas, set);
        Entry highlighted = getHighlightedEntry();
        if (highlighted != null) {
            ILineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
            float px = xToPixel(highlighted.getX()), py = yToPixel(highlighted.getY(), getAxis(set.getAxisDependency()));
            setLinePaint(set.getHighLightColor(), set.getHighlightLineWidth(), null);
            canvas.drawLine(px, c.top, px, c.bottom, mPaint);
            canvas.drawLine(c.left, py, c.right, py, mPaint);
        }
        canvas.restoreToCount(save);

        drawAxes(canvas, xLabels);
        if (mDrawBorders) {
            // Borders are always black and 1 dp here; MPAndroidChart takes them from
            // setBorderColor and setBorderWidth.
            setLinePaint(Color.BLACK, Utils.convertDpToPixel(1f), null);
            canvas.drawRect(c, mPaint);
        }
        drawDescription(canvas);
        mLegendRenderer.renderLegend(canvas);

        if (highlighted != null && mMarker != null) {
            ILineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
            float px = xToPixel(highlighted.getX()), py = yToPixel(highlighted.getY(), getAxis(set.getAxisDependency()));
            if (c.contains(px, py)) {
                mMarker.refreshContent(highlighted, mHighlight);
                if (mMarker instanceof View) {
                    View view = (View) mMarker;
                    view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                }
                mMarker.draw(canvas, px, py);
            }
        }
    }

    private void setLinePaint(int color, float width, android.graphics.PathEffect effect) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(width);
        mPaint.setPathEffect(effect);
    }

    private float[] visibleYLabels(YAxis axis) {
        RectF c = getContentRect();
        return axis.computeLabelValues(pixelToY(c.bottom, axis), pixelToY(c.top, axis));
    }

    /** Limit lines of an X axis (yAxis null) are vertical, those of a Y axis horizontal. */
    private void drawLimitLines(Canvas canvas, AxisBase axis, YAxis yAxis) {
        if (!axis.isEnabled()) return;
        RectF c = getContentRect();
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            setLinePaint(line.getLineColor(), line.getLineWidth(), line.getDashPathEffect());
            mTextPaint.setTextSize(line.getTextSize());
            mTextPaint.setColor(line.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            String label = line.getLabel();
            if (yAxis == null) {
                float px = xToPixel(line.getLimit());
                canvas.drawLine(px, c.top, px, c.bottom, mPaint);
                if (label != null && !label.isEmpty()) canvas.drawText(label, px - line.getXOffset(), c.top + line.getTextSize(), mTextPaint);
            } else {
                float py = yToPixel(line.getLimit(), yAxis);
                canvas.drawLine(c.left, py, c.right, py, mPaint);
                if (label != null && !label.isEmpty()) canvas.drawText(label, c.right - line.getXOffset(), py - line.getYOffset(), mTextPaint);
            }
        }
        mPaint.setPathEffect(null);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
        if (count == 0) return;
        YAxis axis = getAxis(set.getAxisDependency());
        float base = axis.getAxisMinimum();
        float[] px = new float[count], py = new float[count];
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            px[i] = xToPixel(e.getX());
            py[i] = yToPixel(base + (e.getY() - base) * mPhaseY, axis);
            if (i == 0) path.moveTo(px[i], py[i]);
            else path.lineTo(px[i], py[i]);
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            float bottom = yToPixel(base, axis);
            fill.lineTo(px[count - 1], bottom);
            fill.lineTo(px[0], bottom);
            fill.close();
            // The fill uses the line colour at a fixed alpha of 85; MPAndroidChart uses the set's
            // own fill colour and fill alpha, where 85 is only the default alpha.
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor());
            mPaint.setAlpha(85);
            canvas.drawPath(fill, mPaint);
        }
        setLinePaint(set.getColor(), set.getLineWidth(), null);
        canvas.drawPath(path, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px[i], py[i], set.getCircleRadius(), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(set.getCircleHoleColor());
                    // The hole radius is fixed at half the circle radius; MPAndroidChart takes the
                    // set's own circle hole radius.
                    canvas.drawCircle(px[i], py[i], set.getCircleRadius() / 2f, mPaint);
                }
            }
            // Values are drawn whenever their text size is above zero; MPAndroidChart also
            // requires the set's draw-values flag and fewer visible entries than the chart's
            // maximum visible count.
            if (set.getValueTextSize() > 0f) {
                mTextPaint.setTextSize(set.getValueTextSize());
                mTextPaint.setColor(set.getColor());
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(VALUE_FORMAT.format(set.getEntryForIndex(i).getY()), px[i],
                        py[i] - set.getCircleRadius() - Utils.convertDpToPixel(2f), mTextPaint);
            }
        }
    }

    private void drawAxes(Canvas canvas, float[] xLabels) {
        RectF c = getContentRect();
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float lineY = bottom ? c.bottom : c.top;
            // Axis lines are always 1 dp and always drawn for an enabled axis; MPAndroidChart uses
            // each axis's line width and its draw-axis-line flag.
            setLinePaint(mXAxis.getAxisLineColor(), Utils.convertDpToPixel(1f), null);
            canvas.drawLine(c.left, lineY, c.right, lineY, mPaint);
            if (mXAxis.isDrawLabelsEnabled()) {
                mTextPaint.setTextSize(mXAxis.getTextSize());
                mTextPaint.setColor(mXAxis.getTextColor());
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                float baseline = bottom ? lineY + mXAxis.getYOffset() - fm.ascent : lineY - mXAxis.getYOffset() - fm.descent;
                for (float v : xLabels) {
                    String label = mXAxis.getFormattedLabel(v);
                    float x = xToPixel(v), half = mTextPaint.measureText(label) / 2f;
                    if (mXAxis.isAvoidFirstLastClippingEnabled()) x = Math.max(half, Math.min(getWidth() - half, x));
                    canvas.drawText(label, x, baseline, mTextPaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            boolean left = axis == mAxisLeft;
            float lineX = left ? c.left : c.right;
            setLinePaint(axis.getAxisLineColor(), Utils.convertDpToPixel(1f), null);
            canvas.drawLine(lineX, c.top, lineX, c.bottom, mPaint);
            if (!axis.isDrawLabelsEnabled()) continue;
            mTextPaint.setTextSize(axis.getTextSize());
            mTextPaint.setColor(axis.getTextColor());
            mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float centre = Utils.calcTextHeight(mTextPaint) / 2f - mTextPaint.getFontMetrics().descent;
            for (float v : visibleYLabels(axis)) {
                canvas.drawText(axis.getFormattedLabel(v), left ? lineX - axis.getXOffset() : lineX + axis.getXOffset(),
                        yToPixel(v, axis) + centre, mTextPaint);
            }
        }
    }

    // ---- highlighting ----

    private Entry getHighlightedEntry() {
        if (mHighlight == null || mHighlight.getDataSetIndex() >= mData.getDataSetCount()) return null;
        ILineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == mHighlight.getX() && e.getY() == mHighlight.getY()) return e;
        }
        return null;
    }

    /** Highlights the entry nearest to the touched point; touching the highlighted one clears it. */
    private void highlightNearest(float x, float y) {
        // Picks the entry with the smallest straight-line pixel distance across all data sets,
        // with no distance limit; MPAndroidChart first takes the entries closest in x and then the
        // nearest of those, within its maximum highlight distance.
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            YAxis axis = getAxis(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = xToPixel(e.getX()) - x, dy = yToPixel(e.getY(), axis) - y;
                float distance = dx * dx + dy * dy;
                if (distance < best) {
                    best = distance;
                    nearest = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        if (nearest != null && mHighlight != null && nearest.getDataSetIndex() == mHighlight.getDataSetIndex()
                && nearest.getX() == mHighlight.getX() && nearest.getY() == mHighlight.getY()) {
            nearest = null;
        }
        highlightValue(nearest);
    }
}
