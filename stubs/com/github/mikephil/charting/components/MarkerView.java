// Stand-in for MPAndroidChart 3.0.x MarkerView: a layout inflated from a resource that a chart
// draws at the highlighted point, moved by getOffset() plus getXOffset/getYOffset and kept inside
// the chart.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout implements IMarker {

    private final MPPointF mOffset = new MPPointF();
    private final MPPointF mOffsetDrawing = new MPPointF();
    private Chart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    /** Measures the marker at its wanted size, as it is drawn without a parent. */
    public void measureAndLayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public MPPointF getOffset() {
        return mOffset;
    }

    public void setChartView(Chart chart) {
        mChart = chart;
    }

    public Chart getChartView() {
        return mChart;
    }

    /** Extra horizontal offset for a marker drawn at xpos; none by default. */
    public int getXOffset(float xpos) {
        return 0;
    }

    /** Extra vertical offset for a marker drawn at ypos; none by default. */
    public int getYOffset(float ypos) {
        return 0;
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        mOffsetDrawing.x = mOffset.x + getXOffset(posX);
        mOffsetDrawing.y = mOffset.y + getYOffset(posY);
        float width = getWidth();
        float height = getHeight();
        if (posX + mOffsetDrawing.x < 0) {
            mOffsetDrawing.x = -posX;
        } else if (mChart != null && posX + width + mOffsetDrawing.x > mChart.getWidth()) {
            mOffsetDrawing.x = mChart.getWidth() - posX - width;
        }
        if (posY + mOffsetDrawing.y < 0) {
            mOffsetDrawing.y = -posY;
        } else if (mChart != null && posY + height + mOffsetDrawing.y > mChart.getHeight()) {
            mOffsetDrawing.y = mChart.getHeight() - posY - height;
        }
        return mOffsetDrawing;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
