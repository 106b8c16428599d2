/*
 * A label for a message's read state. setMessageRead sets the text and colour at once and asks
 * Glide to load a matching icon. The icon arrives later in the shared target and is drawn to the
 * left of the text.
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

public class ReadMessageTextView extends androidx.appcompat.widget.AppCompatTextView {
    public ReadMessageTextView(Context context) {
        super(context);
    }

    public ReadMessageTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReadMessageTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Field initialisers run after the super constructor, so getContext() is already set here. The
     * 15dp by 13dp size is the size Glide is asked to load. One target is reused, so each new load
     * takes the target over from the previous one.
     */
    SimpleTarget target = new SimpleTarget<Drawable>(getContext().getResources().getDimensionPixelSize(R.dimen.dimem_15dp), getContext().getResources().getDimensionPixelSize(R.dimen.dimem_13dp)) {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // Bounds must be set by hand, because setCompoundDrawables, unlike its
            // WithIntrinsicBounds variant, draws nothing for a drawable without bounds.
            resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
            setCompoundDrawables(resource, null, null, null);
            setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.dimem_5dp));
        }
    };
    /**
     * The text and colour change straight away, while the icon appears only once Glide's load
     * finishes.
     */
    public void setMessageRead(boolean isRead){
        if(isRead){
            Glide.with(getContext()).load(R.drawable.ic_read).into(target);
            setText("已读");
            setTextColor(getResources().getColor(R.color.text_color_1));
        }else{
            Glide.with(getContext()).load(R.drawable.ic_unread).into(target);
            setText("未读");
            setTextColor(getResources().getColor(R.color.text_color_8));
        }
    }
}
