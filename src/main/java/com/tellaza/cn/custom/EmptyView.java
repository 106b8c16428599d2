/*
 * Builds its content in code rather than from a layout file: a vertical LinearLayout, centred,
 * holding an image above a text, both at their natural size.
 */
package com.tellaza.cn.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellaza.cn.R;

/**
 * Placeholder shown instead of an empty list: an image above a "no data" text, centred.
 */
public class EmptyView extends LinearLayout {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        // Both constructors end here, so the two children are added exactly once, whether the view
        // is created in code or inflated from XML.
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        image.setImageResource(R.drawable.no_data_round);
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        text.setText(R.string.no_data);
        // The colour is read through the Resources getColor call that takes no theme.
        text.setTextColor(getResources().getColor(R.color.text_color_4));
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
