/*
 * Clickable span base class that only sets the link text color, taken from the resources of the
 * View it was built with.
 */
package com.tellaza.cn.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tellaza.cn.R;

public abstract class TextClick extends ClickableSpan {
    private View view;

    public TextClick(View view) {
        this.view = view;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Does not call super, so the default link color and underline from ClickableSpan are
        // replaced by this single color.
        ds.setColor(view.getResources().getColor(R.color.text_color_2));
    }
}
