package com.tellaza.cn.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose right-hand menu opens by a swipe to the left, or from code through
 * handlerSwipeMenu. The first child is the content and fills the row; the second child, if there
 * is one, is the menu: it keeps its own width, takes the row's height and sits just right of the
 * content, so opening scrolls the row left by the menu's width. Only one row is open at a time:
 * opening a row, or touching another one, closes the row that was open.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    /**
     * State of the row opened or closed last; the adapters read it to toggle a row from its arrow.
     */
    public static State mStateCache = State.CLOSE;
    /**
     * The row that is open now, or null.
     */
    private static EasySwipeMenuLayout mViewCache;

    /**
     * Length of the open and close animation in milliseconds.
     */
    private static final long DURATION = 200;

    /**
     * A move shorter than this counts as a tap and never starts a swipe.
     */
    private final int touchSlop;
    private boolean canLeftSwipe = true;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * Checked in onLayout so a layout pass during a drag does not snap the row fully open.
     */
    private boolean dragging;
    private ValueAnimator animator;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * False stops a swipe from opening the menu; a menu that is open can still be swiped closed.
     */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
    }

    /**
     * RIGHTOPEN opens this row's menu and closes any other open row; CLOSE closes the open row and
     * this one. Both move the row with a short animation.
     */
    public void handlerSwipeMenu(State state) {
        if (state == State.RIGHTOPEN) {
            // Close the previously open row first; this keeps at most one row open, because
            // mViewCache is shared by every row.
            if (mViewCache != null && mViewCache != this) {
                mViewCache.smoothScrollTo(0);
            }
            mViewCache = this;
            mStateCache = State.RIGHTOPEN;
            // getMenuWidth reads the measured width, so it is 0 before the first measure or when
            // there is no menu, and the row then does not move.
            smoothScrollTo(getMenuWidth());
        } else {
            if (mViewCache != null && mViewCache != this) {
                mViewCache.smoothScrollTo(0);
            }
            // CLOSE clears the open row even when it was another row, so after this no row is
            // recorded as open.
            mViewCache = null;
            mStateCache = State.CLOSE;
            smoothScrollTo(0);
        }
    }

    /**
     * Closes this row at once, without animation, e.g. before its item is removed or rebound.
     */
    public void resetStatus() {
        if (animator != null) {
            // Cancel first; otherwise a running animation would keep scrolling the row after the
            // jump below.
            animator.cancel();
        }
        scrollTo(0, 0);
        // Only the open row clears the shared state, so resetting a closed row leaves another
        // row's open state alone.
        if (mViewCache == this) {
            mViewCache = null;
            mStateCache = State.CLOSE;
        }
    }

    private View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View getMenuView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getMenuWidth() {
        View menu = getMenuView();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    private void smoothScrollTo(int x) {
        // One animation at a time: starting from the current scrollX lets a partly dragged row
        // carry on smoothly instead of two animators fighting over the scroll.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View content = getContentView();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        View menu = getMenuView();
        if (menu != null) {
            // An UNSPECIFIED parent width lets the menu keep its own width from its layout params
            // instead of being squeezed into the row.
            int widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    0, menu.getLayoutParams().width);
            // Height EXACTLY equal to the content height, so the menu is always as tall as the
            // row.
            menu.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // The row takes the content's size only; the menu lies outside these bounds and appears
        // only when scrolled into view.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int contentWidth = 0;
        View content = getContentView();
        if (content != null) {
            contentWidth = content.getMeasuredWidth();
            content.layout(0, 0, contentWidth, content.getMeasuredHeight());
        }
        View menu = getMenuView();
        if (menu != null) {
            // Placed just past the content's right edge, so it is hidden at scroll 0 and fully
            // shown at scroll = menu width.
            menu.layout(contentWidth, 0, contentWidth + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
        // An open row keeps its menu fully shown when it is laid out again.
        if (mViewCache == this && (animator == null || !animator.isRunning()) && !dragging) {
            scrollTo(getMenuWidth(), 0);
        } else if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Done in dispatchTouchEvent because it runs for every touch, even when a child consumes
        // the event and onInterceptTouchEvent is never reached.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && mViewCache != null && mViewCache != this) {
            // A touch on another row closes the row that is open.
            mViewCache.handlerSwipeMenu(State.CLOSE);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Take over only a mainly horizontal move beyond the slop, e.g. slop 8, dx 20, dy
                // 5; with canLeftSwipe false, only an open row may be taken, so it can be closed.
                if (getMenuWidth() > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)
                        && (canLeftSwipe || getScrollX() > 0)) {
                    dragging = true;
                    lastX = ev.getX();
                    // Stops the parent list from turning the rest of the gesture into a vertical
                    // scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes the row instead of clicking the
                // content; the menu stays clickable.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    handlerSwipeMenu(State.CLOSE);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                lastX = downX;
                // Returning true on DOWN is what keeps MOVE and UP coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // No vertical check here: this path is reached only when no child took the touch,
                // so any horizontal move past the slop starts a drag.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // With left swipes disabled the limit is the current scroll, so the row can
                    // only move toward closed.
                    int max = canLeftSwipe ? getMenuWidth() : getScrollX();
                    // A finger moving left lowers ev.getX() and so raises scrollX; the result is
                    // clamped to 0..max below.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(max, x)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // A swipe to the left opens once a third of the menu shows; a swipe to the
                    // right closes once a third of it is hidden.
                    boolean toLeft = ev.getX() < downX;
                    int shown = getScrollX();
                    int menuWidth = getMenuWidth();
                    // E.g. with a menu 180 wide, a left swipe opens once scrollX passes 60, and a
                    // right swipe leaves the row open only above 120.
                    boolean open = toLeft ? shown > menuWidth / 3 : shown > menuWidth * 2 / 3;
                    handlerSwipeMenu(open ? State.RIGHTOPEN : State.CLOSE);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the shared reference so a detached view is never kept as the open row.
        if (mViewCache == this) {
            resetStatus();
        }
        super.onDetachedFromWindow();
    }
}
