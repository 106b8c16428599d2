/*
 * A label that pairs text with an optional icon on its left. setWaterDrawable sets the text at
 * once and passes the icon resource to Glide. The shared target then attaches the loaded drawable
 * when it arrives.
 */
package com.tellaza.cn.patrol.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellaza.cn.R;

public class WaterElementTextView extends androidx.appcompat.widget.AppCompatTextView {
    public WaterElementTextView(Context context) {
        super(context);
    }

    public WaterElementTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterElementTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * The target is built with no size, so Glide loads the resource at its original size. One
     * target is reused, so each new load takes it over from the previous one.
     */
    SimpleTarget target = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // Bounds come from the drawable's minimum size, because setCompoundDrawables draws
            // nothing for a drawable without bounds. A 5dp padding separates the icon from the
            // text.
            resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
            setCompoundDrawables(resource, null, null, null);
            setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.dimem_5dp));
        }
    };
    public void setWaterDrawable(String text, Integer resId){
        setText(text);
        // A null resId changes only the text, so any icon loaded by an earlier call stays in
        // place.
        if(resId!=null) {
            Glide.with(getContext()).load(resId).into(target);
        }
    }
}
