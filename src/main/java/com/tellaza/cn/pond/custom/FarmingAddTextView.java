/*
 * Switches its add icon and its enabled state together through isCanAdd. Enabling starts a Glide
 * load that a shared target later installs as the right compound drawable, and disabling removes
 * the drawables at once.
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

public class FarmingAddTextView extends AppCompatTextView {

    public FarmingAddTextView(Context context) {
        super(context);
    }

    public FarmingAddTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FarmingAddTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Asks Glide for a 20dp square image. As a field initializer it runs after the super
     * constructor, so getContext is already available.
     */
    SimpleTarget target = new SimpleTarget<Drawable>(getContext().getResources().getDimensionPixelSize(R.dimen.dimem_20dp),getContext().getResources().getDimensionPixelSize(R.dimen.dimem_20dp)) {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
            FarmingAddTextView.this.setCompoundDrawables(null, null, resource, null);
            FarmingAddTextView.this.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.dimem_10dp));
        }
    };

    /**
     * setEnabled runs before the branch, so the view is enabled before the icon arrives.
     */
    public void isCanAdd(boolean canAdd){
        setEnabled(canAdd);
        if (canAdd){
            Glide.with(getContext()).load(R.drawable.ic_add_gray).into(target);
        }else {
            setCompoundDrawables(null, null, null, null);
        }
    }
}
