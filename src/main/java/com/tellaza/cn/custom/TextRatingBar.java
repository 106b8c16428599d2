/*
 * Custom view that draws a row of evenly spaced steps, one per entry of a string array resource,
 * with a label above each step and a filled thumb on the current one. During a touch, touchRating
 * holds the step under the finger so the thumb follows it. Only lifting the finger commits the
 * nearest step to rating, and the listener is told only if that step changed. Height comes from
 * padding, text height, gap and thumb size. Every step position is recomputed from the current
 * width on each draw or hit test.
 */
package com.tellaza.cn.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.tellaza.cn.R;

/**
 * A text-size bar: one step per label of R.array.text_rating_labels, drawn as dots on a line with
 * the label above each dot and a round thumb on the chosen step. A tap or a drag moves the thumb
 * to the nearest step; when the finger lifts on a new step the listener gets its position.
 */
public class TextRatingBar extends View {

    private final String[] labels;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float thumbRadius;
    private final float gap;
    /**
     * Committed step index; it stays 0 until setRating or a finished touch changes it.
     */
    private int rating;
    /**
     * Step under the finger during a gesture; -1 means no gesture, so onDraw falls back to rating.
     */
    private int touchRating = -1;
    private OnRatingListener onRatingListener;

    public TextRatingBar(Context context) {
        this(context, null);
    }

    public TextRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        labels = getResources().getStringArray(R.array.text_rating_labels);
        dotRadius = dp(4);
        thumbRadius = dp(10);
        gap = dp(8);
        linePaint.setColor(getResources().getColor(R.color.grey_3));
        linePaint.setStrokeWidth(dp(1));
        thumbPaint.setColor(getResources().getColor(R.color.colorPrimary));
        textPaint.setColor(getResources().getColor(R.color.text_color_2));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Moves the thumb without calling the listener; positions outside the steps are ignored.
     */
    public void setRating(int rating) {
        if (rating < 0 || rating >= labels.length) {
            return;
        }
        this.rating = rating;
        invalidate();
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Height is one label line, the gap and the thumb's diameter plus padding; width takes
        // whatever the parent offers.
        int height = (int) (getPaddingTop() + (fm.descent - fm.ascent) + gap + thumbRadius * 2 + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float stepX(int index) {
        // Steps are inset by a full thumb diameter on each side. With width 400, no padding and a
        // thumbRadius of 10 px, start is 20 and end is 380, so five labels sit at 20, 110, 200,
        // 290 and 380.
        float start = getPaddingLeft() + thumbRadius * 2;
        float end = getWidth() - getPaddingRight() - thumbRadius * 2;
        // A single label would divide by zero in the spread, so it is placed at start.
        return labels.length == 1 ? start : start + (end - start) * index / (labels.length - 1);
    }

    private float lineY() {
        return getHeight() - getPaddingBottom() - thumbRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = lineY();
        canvas.drawLine(stepX(0), y, stepX(labels.length - 1), y, linePaint);
        // The baseline is lifted by the font descent so the lowest point of the text ends gap
        // above the top of the thumb.
        float textY = y - thumbRadius - gap - textPaint.getFontMetrics().descent;
        for (int i = 0; i < labels.length; i++) {
            canvas.drawCircle(stepX(i), y, dotRadius, linePaint);
            canvas.drawText(labels[i], stepX(i), textY, textPaint);
        }
        int shown = touchRating >= 0 ? touchRating : rating;
        canvas.drawCircle(stepX(shown), y, thumbRadius, thumbPaint);
    }

    private int nearestStep(float x) {
        int nearest = 0;
        for (int i = 1; i < labels.length; i++) {
            // Strict comparison keeps the lower index when x lies exactly between two steps.
            if (Math.abs(stepX(i) - x) < Math.abs(stepX(nearest) - x)) {
                nearest = i;
            }
        }
        return nearest;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touchRating = nearestStep(event.getX());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int step = nearestStep(event.getX());
                touchRating = -1;
                performClick();
                // Lifting on the step already committed changes nothing and does not call the
                // listener.
                if (step != rating) {
                    rating = step;
                    if (onRatingListener != null) {
                        onRatingListener.onRating(rating);
                    }
                }
                invalidate();
                return true;
            // A cancelled gesture drops the preview and leaves rating as it was.
            case MotionEvent.ACTION_CANCEL:
                touchRating = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnRatingListener {
        void onRating(int position);
    }
}
