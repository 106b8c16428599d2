// Stand-in for MPAndroidChart 3.0.x Legend: keeps the legend entries, their form and spacing, and
// where the legend sits; calculateDimensions measures the entries with a paint, wrapping lines
// to the content width when word wrap is on, into the public mNeeded* fields.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the legend's entries, form and spacing settings and placement, and measures the entries
 * with a label paint into the public mNeeded* fields, mCalculatedLineWidths and mEntryLines when
 * calculateDimensions runs. setPosition and getPosition translate between the single position
 * value and the orientation and alignment fields. calculateDimensions sizes each entry with
 * getEntryWidth. It starts a new line for every entry when vertical, or when the next entry would
 * pass the wrap width when horizontal.
 */
public class Legend extends ComponentBase {

    /**
     * LegendForm here has no EMPTY or DEFAULT value, unlike the library's, so neither can be set
     * on the legend or on an entry.
     */
    public enum LegendForm {
        NONE, SQUARE, CIRCLE, LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    /** Older single-value form of alignment + orientation. */
    public enum LegendPosition {
        /**
         * LegendPosition here lacks the library's RIGHT_OF_CHART_INSIDE, LEFT_OF_CHART_INSIDE and
         * PIECHART_CENTER, so setPosition always sets mDrawInside to false, where the library sets
         * it to true for those positions.
         */
        RIGHT_OF_CHART, RIGHT_OF_CHART_CENTER, LEFT_OF_CHART, LEFT_OF_CHART_CENTER,
        BELOW_CHART_LEFT, BELOW_CHART_RIGHT, BELOW_CHART_CENTER,
        ABOVE_CHART_LEFT, ABOVE_CHART_RIGHT, ABOVE_CHART_CENTER
    }

    private List<LegendEntry> mEntries = new ArrayList<>();
    private boolean mIsLegendCustom = false;
    private LegendForm mShape = LegendForm.SQUARE;
    private float mFormSize = Utils.convertDpToPixel(8f);
    private float mFormLineWidth = Utils.convertDpToPixel(3f);
    private float mFormToTextSpace = Utils.convertDpToPixel(5f);
    private float mXEntrySpace = Utils.convertDpToPixel(6f);
    private float mYEntrySpace = 0f;
    private float mMaxSizePercent = 0.95f;
    private boolean mWordWrapEnabled = false;
    private boolean mDrawInside = false;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;

    /** Results of calculateDimensions, in pixels. */
    public float mNeededWidth = 0f;
    public float mNeededHeight = 0f;
    public float mTextHeightMax = 0f;
    public float mTextWidthMax = 0f;
    /** Width of each laid-out line and the line each entry went to. */
    public List<Float> mCalculatedLineWidths = new ArrayList<>();
    public int[] mEntryLines = new int[0];

    public Legend() {
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(3f);
    }

    public void setEntries(List<LegendEntry> entries) {
        mEntries = entries;
    }

    public List<LegendEntry> getEntries() {
        return mEntries;
    }

    public boolean isLegendCustom() {
        return mIsLegendCustom;
    }

    /** Sets the entries and keeps them, instead of entries made from the chart data. */
    public void setCustom(List<LegendEntry> entries) {
        mEntries = entries;
        mIsLegendCustom = true;
    }

    /** Drops custom entries, so the entries come from the chart data again. */
    public void resetCustom() {
        mIsLegendCustom = false;
    }

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public LegendForm getForm() {
        return mShape;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public float getFormLineWidth() {
        return mFormLineWidth;
    }

    /** Space in dp between the form and its label. */
    public void setFormToTextSpace(float space) {
        mFormToTextSpace = Utils.convertDpToPixel(space);
    }

    public float getFormToTextSpace() {
        return mFormToTextSpace;
    }

    /** Space in dp between entries on a line. */
    public void setXEntrySpace(float space) {
        mXEntrySpace = Utils.convertDpToPixel(space);
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    /** Space in dp between lines. */
    public void setYEntrySpace(float space) {
        mYEntrySpace = Utils.convertDpToPixel(space);
    }

    public float getYEntrySpace() {
        return mYEntrySpace;
    }

    public void setMaxSizePercent(float maxSize) {
        mMaxSizePercent = maxSize;
    }

    public float getMaxSizePercent() {
        return mMaxSizePercent;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    /** Sets orientation and alignments for the given position, outside the content area. */
    public void setPosition(LegendPosition position) {
        mDrawInside = false;
        switch (position) {
            case RIGHT_OF_CHART:
            case RIGHT_OF_CHART_CENTER:
            case LEFT_OF_CHART:
            case LEFT_OF_CHART_CENTER:
                mOrientation = LegendOrientation.VERTICAL;
                mHorizontalAlignment = position.name().startsWith("RIGHT")
                        ? LegendHorizontalAlignment.RIGHT : LegendHorizontalAlignment.LEFT;
                mVerticalAlignment = position.name().endsWith("CENTER")
                        ? LegendVerticalAlignment.CENTER : LegendVerticalAlignment.TOP;
                break;
            default:
                mOrientation = LegendOrientation.HORIZONTAL;
                mVerticalAlignment = position.name().startsWith("ABOVE")
                        ? LegendVerticalAlignment.TOP : LegendVerticalAlignment.BOTTOM;
                mHorizontalAlignment = position.name().endsWith("LEFT") ? LegendHorizontalAlignment.LEFT
                        : position.name().endsWith("RIGHT") ? LegendHorizontalAlignment.RIGHT
                        : LegendHorizontalAlignment.CENTER;
                break;
        }
    }

    /** The position that matches the current orientation and alignments. */
    public LegendPosition getPosition() {
        if (mOrientation == LegendOrientation.VERTICAL) {
            boolean center = mVerticalAlignment == LegendVerticalAlignment.CENTER;
            if (mHorizontalAlignment == LegendHorizontalAlignment.LEFT) {
                return center ? LegendPosition.LEFT_OF_CHART_CENTER : LegendPosition.LEFT_OF_CHART;
            }
            return center ? LegendPosition.RIGHT_OF_CHART_CENTER : LegendPosition.RIGHT_OF_CHART;
        }
        boolean above = mVerticalAlignment == LegendVerticalAlignment.TOP;
        switch (mHorizontalAlignment) {
            case LEFT:
                return above ? LegendPosition.ABOVE_CHART_LEFT : LegendPosition.BELOW_CHART_LEFT;
            case RIGHT:
                return above ? LegendPosition.ABOVE_CHART_RIGHT : LegendPosition.BELOW_CHART_RIGHT;
            default:
                return above ? LegendPosition.ABOVE_CHART_CENTER : LegendPosition.BELOW_CHART_CENTER;
        }
    }

    /** Width of one entry: its form (unless NONE), the form-to-text space and its label. */
    public float getEntryWidth(Paint labelpaint, LegendEntry e) {
        float width = 0f;
        if (mShape != LegendForm.NONE && e.form != LegendForm.NONE) {
            width += (Float.isNaN(e.formSize) ? mFormSize : e.formSize);
            if (e.label != null) width += mFormToTextSpace;
        }
        if (e.label != null) width += Utils.calcTextWidth(labelpaint, e.label);
        return width;
    }

    public void calculateDimensions(Paint labelpaint, ViewPortHandler viewPortHandler) {
        mTextHeightMax = Utils.calcTextHeight(labelpaint);
        mTextWidthMax = 0f;
        mCalculatedLineWidths = new ArrayList<>();
        mEntryLines = new int[mEntries.size()];
        float maxLineWidth = Float.MAX_VALUE;
        if (mWordWrapEnabled && viewPortHandler.contentWidth() > 0f) {
            maxLineWidth = viewPortHandler.contentWidth() * mMaxSizePercent;
        }
        float lineWidth = -1f;
        for (int i = 0; i < mEntries.size(); i++) {
            LegendEntry e = mEntries.get(i);
            if (e.label != null) mTextWidthMax = Math.max(mTextWidthMax, Utils.calcTextWidth(labelpaint, e.label));
            float w = getEntryWidth(labelpaint, e);
            boolean newLine = lineWidth < 0f || mOrientation == LegendOrientation.VERTICAL
                    || lineWidth + mXEntrySpace + w > maxLineWidth;
            if (newLine) {
                if (lineWidth >= 0f) mCalculatedLineWidths.add(lineWidth);
                lineWidth = w;
            } else {
                lineWidth += mXEntrySpace + w;
            }
            mEntryLines[i] = mCalculatedLineWidths.size();
        }
        if (lineWidth >= 0f) mCalculatedLineWidths.add(lineWidth);
        int lines = mCalculatedLineWidths.size();
        mNeededWidth = 0f;
        for (float w : mCalculatedLineWidths) mNeededWidth = Math.max(mNeededWidth, w);
        mNeededHeight = lines == 0 ? 0f : lines * mTextHeightMax + (lines - 1) * mYEntrySpace;
    }
}
