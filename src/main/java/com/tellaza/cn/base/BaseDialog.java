package com.tellaza.cn.base;

import android.app.Dialog;
import android.content.Context;

/**
 * Plain dialog with the given theme and layout; the caller looks up its views.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        // The layout is set in the constructor, so its views can be looked up right after
        // construction.
        setContentView(layoutResId);
    }
}
