// Stand-in for MPAndroidChart 3.0.x LegendRenderer: draws a Legend's entries (form + label) on a
// canvas, line by line as Legend.calculateDimensions laid them out, placed by the legend's
// alignments against the view port.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LegendRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final Legend mLegend;
    protected final Paint mLegendLabelPaint;
    protected final Paint mLegendFormPaint;

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        mViewPortHandler = viewPortHandler;
        mLegend = legend;
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint.setTextSize(Utils.convertDpToPixel(9f));
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public Paint getLabelPaint() {
        return mLegendLabelPaint;
    }

    public void renderLegend(Canvas c) {
        List<LegendEntry> entries = mLegend.getEntries();
        if (!mLegend.isEnabled() || entries.isEmpty() || mLegend.mEntryLines.length != entries.size()) {
            return;
        }
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        RectF content = mViewPortHandler.getContentRect();
        boolean inside = mLegend.isDrawInsideEnabled();
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float lineHeight = mLegend.mTextHeightMax;
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = (inside ? content.top : 0f) + mLegend.getYOffset();
                break;
            case BOTTOM:
                top = (inside ? content.bottom : mViewPortHandler.getChartHeight())
                        - mLegend.getYOffset() - mLegend.mNeededHeight;
                break;
            default:
                top = mViewPortHandler.getChartHeight() / 2f - mLegend.mNeededHeight / 2f;
                break;
        }
        float descent = mLegendLabelPaint.getFontMetrics().descent;
        int line = -1;
        float x = 0f;
        // Entries are placed only from left to right here. The library's renderer also lays them
        // out from right to left when the legend's direction is RIGHT_TO_LEFT.
        for (int i = 0; i < entries.size(); i++) {
            LegendEntry e = entries.get(i);
            if (mLegend.mEntryLines[i] != line) {
                line = mLegend.mEntryLines[i];
                x = lineStart(vertical ? mLegend.mNeededWidth : mLegend.mCalculatedLineWidths.get(line),
                        vertical && !inside, content);
            }
            float y = top + line * (lineHeight + mLegend.getYEntrySpace());
            if (mLegend.getForm() != Legend.LegendForm.NONE && e.form != Legend.LegendForm.NONE) {
                float size = Float.isNaN(e.formSize) ? mLegend.getFormSize() : e.formSize;
                drawForm(c, x, y + lineHeight / 2f, size, e);
                x += size + (e.label != null ? mLegend.getFormToTextSpace() : 0f);
            }
            if (e.label != null) {
                c.drawText(e.label, x, y + lineHeight - descent, mLegendLabelPaint);
                x += Utils.calcTextWidth(mLegendLabelPaint, e.label);
            }
            x += mLegend.getXEntrySpace();
        }
    }

    /** Left edge of a line of the given width; outside legends align to the chart edges. */
    private float lineStart(float width, boolean chartEdges, RectF content) {
        switch (mLegend.getHorizontalAlignment()) {
            case LEFT:
                return (chartEdges ? 0f : content.left) + mLegend.getXOffset();
            case RIGHT:
                return (chartEdges ? mViewPortHandler.getChartWidth() : content.right) - mLegend.getXOffset() - width;
            default:
                return content.centerX() - width / 2f;
        }
    }

    private void drawForm(Canvas c, float x, float centerY, float size, LegendEntry e) {
        Legend.LegendForm form = e.form == null ? mLegend.getForm() : e.form;
        mLegendFormPaint.setColor(e.formColor);
        switch (form) {
            case CIRCLE:
                mLegendFormPaint.setStyle(Paint.Style.FILL);
                c.drawCircle(x + size / 2f, centerY, size / 2f, mLegendFormPaint);
                break;
            case LINE:
                mLegendFormPaint.setStyle(Paint.Style.STROKE);
                // The line is drawn solid here. The library also applies the entry's or the
                // legend's dash path effect to it.
                mLegendFormPaint.setStrokeWidth(Float.isNaN(e.formLineWidth) ? mLegend.getFormLineWidth() : e.formLineWidth);
                c.drawLine(x, centerY, x + size, centerY, mLegendFormPaint);
                break;
            default:
                mLegendFormPaint.setStyle(Paint.Style.FILL);
                c.drawRect(x, centerY - size / 2f, x + size, centerY + size / 2f, mLegendFormPaint);
                break;
        }
    }
}
