/*
 * Shows an on or off image to the right of its text. isCheck picks the image, and Glide delivers
 * it asynchronously to a shared target that installs it as the right compound drawable.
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

public class AlarmTextView extends AppCompatTextView {
    public AlarmTextView(Context context) {
        super(context);
    }

    public AlarmTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlarmTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Built with no size, so Glide loads the drawable at its original size. Bounds come from its
     * minimum width and height, which setCompoundDrawables needs because it does not size
     * drawables itself.
     */
    SimpleTarget target = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
            AlarmTextView.this.setCompoundDrawables(null, null, resource, null);
            AlarmTextView.this.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.dimem_10dp));
        }
    };

    /**
     * true loads the on image and false the off image; repeated calls reuse the same target.
     */
    public void isCheck(boolean isFresh){
        if (isFresh){
            Glide.with(getContext()).load(R.drawable.on).into(target);
        }else {
            Glide.with(getContext()).load(R.drawable.off).into(target);
        }
    }

}
