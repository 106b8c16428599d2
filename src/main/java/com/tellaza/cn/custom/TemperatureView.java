/*
 * Draws one sample of an integer series as a dot on a vertical scale, with line segments toward
 * its neighbours, in a strip of fixed density-scaled height. setData1 stores the list and
 * position, picks which sides get a segment, caches the neighbour values and calls upDateMaxMin to
 * set the scale. It has to run before the first draw, because onDraw reads the current item and
 * the range. onDraw maps values to y, creates the Paint that drawGraph and drawPoint share, then
 * draws the lines before the dot so the dot sits on top.
 */
package com.tellaza.cn.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.tellaza.cn.util.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TemperatureView extends View {

    private static final String TAG = "TestView";
    private List<Integer> data1 = new ArrayList<>();
    private List<Integer> allData = new ArrayList<>();
    private Paint mPaint;
    private int viewWidth, viewHeight;
    private int maxValue, minValue;
    private int currentPosition1 = 0;
    private int pointY1;
    private boolean isDrawLeftLine1, isDrawRightLine1;
    private int lastValue1, nextValue1;
    /**
     * Values are mapped into the band between 5 and 55 density units from the view top. Field
     * initializers run after the View super constructor, so getContext() already returns the
     * context here.
     */
    private int pointTopY = (int) (DensityUtil.getDensity(getContext()) * 5);
    private int pointBottomY = (int) (DensityUtil.getDensity(getContext()) * 55);
    private int mMiddleValue, pointX;
    private int color = Color.WHITE;

    public TemperatureView(Context context) {
        super(context);
    }

    public TemperatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemperatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps the caller's list itself, not a copy. Position 0 draws only the right segment and the
     * last position only the left one. For example, with [20, 30, 25] at position 1 both sides are
     * drawn, with lastValue1 20 and nextValue1 25.
     */
    public void setData1(ArrayList<Integer> data1, int currentPosition) {
        this.data1 = data1;
        this.currentPosition1 = currentPosition;
        if (currentPosition == 0) {
            isDrawLeftLine1 = false;
            isDrawRightLine1 = true;
            if (data1.size() >= 2) {
                nextValue1 = data1.get(1);
            }
        } else if (currentPosition == data1.size() - 1) {
            isDrawLeftLine1 = true;
            isDrawRightLine1 = false;
            if (data1.size() >= 2) {
                lastValue1 = data1.get(data1.size() - 2);
            }
        } else {
            isDrawLeftLine1 = true;
            isDrawRightLine1 = true;
            lastValue1 = data1.get(currentPosition - 1);
            nextValue1 = data1.get(currentPosition + 1);
        }
        upDateMaxMin();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Asks for 200 px wide and 60 density units tall; resolveSize keeps those unless the
        // parent's spec requires another size. pointX is the horizontal centre where the dot sits.
        int height = (int) (DensityUtil.getDensity(getContext()) * 60);
        setMeasuredDimension(resolveSize(200, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        pointX = viewWidth / 2;
        Log.d(TAG, "onMeasure: " + viewWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The scale is linear: maxValue maps to pointTopY and minValue to pointBottomY. With
        // density 1, top 5 and bottom 55, the middle is 30. For [20, 30, 25] the factor is 50 / 10
        // = 5, so at position 2 the value 25 gives 30 + 5 * (25 - 25) = 30.
        mMiddleValue = (pointTopY + pointBottomY) / 2;
        pointY1 = mMiddleValue +
                (int) ((pointBottomY - pointTopY) * 1.0f / (maxValue - minValue) *
                        ((maxValue + minValue) / 2f - data1.get(currentPosition1)));
        Log.d(TAG, "onDraw: " + pointY1);
        // A new Paint is made for each draw. drawGraph and drawPoint use this field, so they work
        // only after onDraw has set it.
        mPaint = new Paint();
        //绘制数据1
        drawGraph(canvas);
        drawPoint(canvas);
    }

    /**
     * This does not redraw; the new color applies from the next onDraw.
     */
    public void setColor(int color){
        this.color = color;
    }

    /**
     * Draws the current value with a degree sign, centred 20 px above the dot.
     */
    private void drawValue(Canvas canvas) {
        mPaint.setTextSize(40);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(0);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(data1.get(currentPosition1) + "°"), pointX, pointY1 - 20, mPaint);
    }

    /**
     * Draws two filled circles of radius 10 and 5 at the dot position, both in the current color.
     */
    public void drawPoint(Canvas canvas) {
        mPaint.setColor(color);
        mPaint.setStrokeWidth(2);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(pointX, pointY1, 10, mPaint);

        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(pointX, pointY1, 5, mPaint);
    }

    public void drawGraph(Canvas canvas) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(3);
        mPaint.setAntiAlias(true);
        if (isDrawLeftLine1) {
            // The left segment ends at the left edge, at the height of the mean of this value and
            // the previous one. For [20, 30, 25] at position 2 the mean is 27.5, and 30 + (int)(5
            // * -2.5) gives 18. A view for position 1 drawn from the same list ends its right
            // segment at that same height.
            float valueY = data1.get(currentPosition1) -
                    (data1.get(currentPosition1) - lastValue1) / 2f;
            int lastY = mMiddleValue +
                    (int) ((pointBottomY - pointTopY) * 1.0f / (maxValue - minValue) *
                            ((maxValue + minValue) / 2f - valueY));
            canvas.drawLine(0, lastY, pointX, pointY1, mPaint);
        }
        if (isDrawRightLine1) {
            // The same midpoint rule is used toward the next value, and this segment ends at the
            // right edge.
            float valueY = data1.get(currentPosition1) -
                    (data1.get(currentPosition1) - nextValue1) / 2f;
            int nextY = mMiddleValue +
                    (int) ((pointBottomY - pointTopY) * 1.0f / (maxValue - minValue) *
                            ((maxValue + minValue) / 2f - valueY));
            canvas.drawLine(pointX, pointY1, viewWidth, nextY, mPaint);
        }
    }

    public void upDateMaxMin() {
        // Sorts a separate copy, so data1 keeps its order. The first and last entries of the copy
        // become the two ends of the scale.
        allData.clear();
        allData.addAll(data1);
        Collections.sort(allData);
        minValue = allData.get(0);
        maxValue = allData.get(allData.size() - 1);
    }
}
