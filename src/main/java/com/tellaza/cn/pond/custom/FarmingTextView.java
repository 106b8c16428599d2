/*
 * Marks the view as editable with a right-side arrow: isCanEdit toggles the enabled state and
 * either loads the arrow through Glide into a shared target or clears all compound drawables.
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

public class FarmingTextView extends AppCompatTextView {

    public FarmingTextView(Context context) {
        super(context);
    }

    public FarmingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FarmingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Requests an image 8dp wide and 15dp high; once loaded, it is bounded to its minimum size and
     * set as the right drawable with 10dp padding.
     */
    SimpleTarget target = new SimpleTarget<Drawable>(getContext().getResources().getDimensionPixelSize(R.dimen.dimem_8dp),getContext().getResources().getDimensionPixelSize(R.dimen.dimem_15dp)) {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
            FarmingTextView.this.setCompoundDrawables(null, null, resource, null);
            FarmingTextView.this.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.dimem_10dp));
        }
    };

    /**
     * The parameter is named canAdd but controls editing. false also removes any left, top or
     * bottom drawables, because all four slots are set to null.
     */
    public void isCanEdit(boolean canAdd){
        setEnabled(canAdd);
        if (canAdd){
            Glide.with(getContext()).load(R.drawable.ic_right_gray).into(target);
        }else {
            setCompoundDrawables(null, null, null, null);
        }
    }
}
