// Stand-in for MPAndroidChart 3.0.x LineDataSet: keeps a labelled list of entries and the line,
// circle, fill, highlight and legend-form styling the line chart draws them with.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet implements ILineDataSet {

    /** How the points are joined; only straight segments are drawn. */
    public enum Mode {
        /**
         * Only LINEAR exists here, so setMode can select no other mode. The library's Mode also
         * has STEPPED, CUBIC_BEZIER and HORIZONTAL_BEZIER.
         */
        LINEAR
    }

    private final List<Entry> mValues;
    private final String mLabel;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private int mColor = Color.rgb(140, 234, 255);
    private float mLineWidth = Utils.convertDpToPixel(1f);
    private boolean mDrawCircles = true;
    private int mCircleColor = Color.rgb(140, 234, 255);
    private float mCircleRadius = Utils.convertDpToPixel(4f);
    private boolean mDrawCircleHole = true;
    private int mCircleHoleColor = Color.WHITE;
    private boolean mDrawFilled = false;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private float mHighlightLineWidth = Utils.convertDpToPixel(0.5f);
    private float mValueTextSize = Utils.convertDpToPixel(9f);
    private float mFormSize = Float.NaN;
    private float mFormLineWidth = Float.NaN;
    private Mode mMode = Mode.LINEAR;

    public LineDataSet(List<Entry> yVals, String label) {
        mValues = yVals;
        mLabel = label;
    }

    public List<Entry> getValues() {
        return mValues;
    }

    @Override
    public int getEntryCount() {
        return mValues == null ? 0 : mValues.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (int i = 0; i < getEntryCount(); i++) min = Math.min(min, mValues.get(i).getY());
        return min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < getEntryCount(); i++) max = Math.max(max, mValues.get(i).getY());
        return max;
    }

    @Override
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (int i = 0; i < getEntryCount(); i++) min = Math.min(min, mValues.get(i).getX());
        return min;
    }

    @Override
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < getEntryCount(); i++) max = Math.max(max, mValues.get(i).getX());
        return max;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    /** Width in dp. */
    public void setLineWidth(float width) {
        // Any width is accepted here. The library clamps it to between 0.2 and 10 dp before
        // converting it.
        mLineWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public int getCircleColor() {
        return mCircleColor;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    /** Radius in dp. */
    public void setCircleRadius(float radius) {
        // Any radius is accepted here. The library converts only radii of at least 1 dp and logs
        // an error for smaller ones, keeping the old radius.
        mCircleRadius = Utils.convertDpToPixel(radius);
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    @Override
    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    public void setCircleColorHole(int color) {
        mCircleHoleColor = color;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    @Override
    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    /** Width in dp. */
    public void setHighlightLineWidth(float width) {
        mHighlightLineWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    /** Size in dp; 0 draws no value labels. */
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    /** NaN means the legend's own form size. */
    @Override
    public float getFormSize() {
        return mFormSize;
    }

    /** Size in dp of this set's legend form. */
    public void setFormSize(float size) {
        mFormSize = Utils.convertDpToPixel(size);
    }

    @Override
    public float getFormLineWidth() {
        return mFormLineWidth;
    }

    /** Line width in dp of this set's legend form. */
    public void setFormLineWidth(float width) {
        mFormLineWidth = Utils.convertDpToPixel(width);
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }
}
