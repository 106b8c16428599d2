/*
 * Shows a caller-supplied view in a popup window after running ButterKnife binding on it, then
 * resets the window to wrap its content, replacing the width and height passed in.
 */
package com.tellaza.cn.patrol.calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

public class CalendarPopWindow extends PopupWindow {

    public CalendarPopWindow(View view, int width, int height) {
        super(view, width, height);
        ButterKnife.bind(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
