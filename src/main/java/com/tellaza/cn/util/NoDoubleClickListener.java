package com.tellaza.cn.util;

import android.view.View;

/**
 * Click listener that drops a click coming less than Urls.MIN_DELAY_TIME ms after the last
 * accepted one of the same listener.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    /**
     * Starting at 0 lets the first click always pass.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long time = System.currentTimeMillis();
        // Strictly greater, so a click exactly MIN_DELAY_TIME ms later is dropped; a dropped click
        // does not move the window.
        if (time - lastClickTime > Urls.MIN_DELAY_TIME) {
            lastClickTime = time;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
