/*
 * Shows a pond name with an optional focus icon to its left. When the name is focused, Glide loads
 * the icon into a shared target, which attaches it as the left compound drawable with padding.
 * Otherwise all compound drawables are cleared.
 */
package com.tellaza.cn.pond.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellaza.cn.R;

public class PondNameTextView extends AppCompatTextView {

    public PondNameTextView(@NonNull Context context) {
        super(context);
    }

    public PondNameTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PondNameTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMyText(String name, boolean focus) {
        // The text is set at once, while the icon arrives later through target.
        setText(name);
        if (focus) {
            Glide.with(getContext())
                    .load(R.drawable.ic_focus_on)
                    .into(target);
        } else {
            // Clears the drawables on all four sides, not only the left one.
            setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Field initializers run after the superclass constructor returns, so getContext() is already
     * usable here; the requested size is 13dp square, converted to pixels.
     */
    SimpleTarget target = new SimpleTarget<Drawable>(
            getContext().getResources()
                    .getDimensionPixelSize(R.dimen.dimem_13dp),
            getContext().getResources()
                    .getDimensionPixelSize(R.dimen.dimem_13dp)) {
        // The bounds have to be set first because setCompoundDrawables uses each drawable's
        // current bounds. Here they come from the drawable's minimum width and height.
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // 给图片添加边界
            resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
            // 设置左上右下
            setCompoundDrawables(resource, null, null, null);
            setCompoundDrawablePadding(getContext().getResources()
                    .getDimensionPixelSize(R.dimen.dimem_5dp));
        }
    };
}
