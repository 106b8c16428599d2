package com.tellaza.cn.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that reports two taps within 300 ms as a double tap. It never consumes the
 * touch, so clicks and swipes of the view still work.
 */
public class OnDoubleClickListener implements View.OnTouchListener {
    private static final int DOUBLE_TAP_TIME = 300;

    public interface DoubleClickCallback {
        void onDoubleClick();
    }

    private final DoubleClickCallback callback;
    private long lastDownTime = 0;

    public OnDoubleClickListener(DoubleClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long time = System.currentTimeMillis();
            // Uses wall-clock time, not the event's own time, and measures between DOWNs only.
            if (time - lastDownTime < DOUBLE_TAP_TIME) {
                // Reset to 0 so a third quick tap starts a new pair instead of firing again.
                lastDownTime = 0;
                if (callback != null) {
                    callback.onDoubleClick();
                }
            } else {
                lastDownTime = time;
            }
        }
        // False leaves the touch to the view's own handling.
        return false;
    }
}
