/*
 * Shows online or offline text with a matching color, chosen by whether the status string is
 * exactly "ON". The initial status can come from an XML attribute, and later updates go through
 * setStatus. It also prepares a Glide target that, once a drawable loads, places it on the left
 * with padding.
 */
package com.tellaza.cn.pond.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellaza.cn.R;

public class PondStatusTextView extends AppCompatTextView {
    /**
     * Set only from the XML attribute; setStatus takes its own parameter and leaves this field
     * unchanged.
     */
    private String status;

    /**
     * Requests a 20dp by 19dp load. As a field initializer it runs after the superclass
     * constructor, so getContext() works, and before init.
     */
    SimpleTarget target = new SimpleTarget<Drawable>(
            getContext().getResources()
                    .getDimensionPixelSize(R.dimen.dimem_20dp),
            getContext().getResources()
                    .getDimensionPixelSize(R.dimen.dimem_19dp)) {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // 给图片添加边界
            resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
            // 设置左上右下
            setCompoundDrawables(resource, null, null, null);
            // Gap in pixels between the icon and the text.
            setCompoundDrawablePadding(getContext().getResources()
                    .getDimensionPixelSize(R.dimen.dimem_5dp));
        }
    };

    public PondStatusTextView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public PondStatusTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PondStatusTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Without attributes nothing is set, so the online or offline text appears only once
        // setStatus is called.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PondStatusTextView);
        if (typedArray == null) {
            return;
        }
        // Reads the first styleable attribute; if it is absent the value is null, and setStatus
        // then shows offline.
        status = typedArray.getString(0);
        typedArray.recycle();

        setStatus(status);
    }

    public void setStatus(String status) {
        // The match is case-sensitive, so "on", null or any other value shows offline.
        if ("ON".equals(status)) {
            setText("在线");
            setTextColor(getResources().getColor(R.color.asset_online_color));
        } else {
            setText("离线");
            setTextColor(getResources().getColor(R.color.asset_offline_color));
        }
    }
}
