// Stand-in for AndroidPicker's WheelView: a vertical wheel of text items. It shows the selected
// item in the centre row (focus colour, between optional divider lines) with `offset` rows above
// and below; dragging or flinging scrolls it, tapping a row scrolls to that row, and once it
// settles on a new item the OnItemSelectListener gets the index. setItems never calls it.
package cn.qqtheme.framework.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    private final List<String> items = new ArrayList<>();
    private int selectedIndex = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColorNormal = 0xFF999999;
    private int textColorFocus = 0xFF0288CE;
    private boolean dividerVisible = true;
    private final int dividerColor = 0xFF83CDE6;
    private float lineSpaceMultiplier = 2.5f;
    private int offset = 3;
    private boolean cycleDisable = true;
    private OnItemSelectListener onItemSelectListener;
    /** How far the rows are dragged from their rest place, in pixels; down is positive. */
    private float dragOffset = 0f;
    private float downY;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;

    public WheelView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public void setItems(List<?> list) {
        setItems(list, selectedIndex);
    }

    /** Replaces the items and selects index (kept inside the list) without telling the listener. */
    public void setItems(List<?> list, int index) {
        items.clear();
        for (Object item : list) {
            items.add(String.valueOf(item));
        }
        setSelectedIndex(index);
        requestLayout();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        dragOffset = 0f;
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColor(int focusColor, int normalColor) {
        textColorFocus = focusColor;
        textColorNormal = normalColor;
        invalidate();
    }

    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
        invalidate();
    }

    /** Row spacing: a row is (1 + multiplier) / 2 text heights tall. */
    public void setLineSpaceMultiplier(float multiplier) {
        lineSpaceMultiplier = multiplier;
        requestLayout();
    }

    /** Number of rows shown above and below the selected one. */
    public void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    /** When false the wheel wraps from the last item to the first. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    private float textHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float itemHeight() {
        return textHeight() * (1f + lineSpaceMultiplier) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0f;
        for (String item : items) {
            textWidth = Math.max(textWidth, paint.measureText(item));
        }
        int width = (int) (textWidth + paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * (offset * 2 + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** The item index shown `rows` rows below the selected one, or -1 when there is none. */
    private int indexAt(int rows) {
        int size = items.size();
        int index = selectedIndex + rows;
        if (!cycleDisable && size > 0) {
            return ((index % size) + size) % size;
        }
        return index >= 0 && index < size ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        if (dividerVisible) {
            paint.setColor(dividerColor);
            canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
            canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int extra = (int) Math.ceil(Math.abs(dragOffset) / itemHeight) + 1;
        for (int rows = -offset - extra; rows <= offset + extra; rows++) {
            int index = indexAt(rows);
            float y = centerY + rows * itemHeight + dragOffset;
            if (index < 0 || y < -itemHeight || y > getHeight() + itemHeight) continue;
            boolean focus = Math.abs(y - centerY) < itemHeight / 2f;
            paint.setColor(focus ? textColorFocus : textColorNormal);
            canvas.drawText(items.get(index), centerX, y + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) settleAnimator.end();
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float itemHeight = itemHeight();
                int rows;
                if (Math.abs(event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    float fling = event.getActionMasked() == MotionEvent.ACTION_UP ? velocityTracker.getYVelocity() * 0.15f : 0f;
                    rows = -Math.round((dragOffset + fling) / itemHeight);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                settleBy(rows);
                break;
        }
        return true;
    }

    /** Scrolls to the item `rows` rows from the selected one (kept in the list unless cycling). */
    private void settleBy(int rows) {
        int target = selectedIndex + rows;
        if (cycleDisable) {
            target = Math.max(0, Math.min(target, items.size() - 1));
        }
        final int steps = target - selectedIndex;
        settleAnimator = ValueAnimator.ofFloat(dragOffset, -steps * itemHeight());
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dragOffset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                settleAnimator = null;
                int index = indexAt(steps);
                boolean changed = index != selectedIndex;
                setSelectedIndex(index);
                if (changed && onItemSelectListener != null) {
                    onItemSelectListener.onSelected(selectedIndex);
                }
            }
        });
        settleAnimator.start();
    }
}
