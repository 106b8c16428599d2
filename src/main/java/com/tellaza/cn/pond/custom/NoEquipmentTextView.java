/*
 * Shows either a no-data or a no-equipment message with a matching left icon. A boolean XML
 * attribute picks the state at inflation through init, and setHasEquip can switch it later,
 * loading the icon through Glide into a shared target.
 */
package com.tellaza.cn.pond.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellaza.cn.R;

/**
 * 无设备/无数据提示tv
 */
public class NoEquipmentTextView extends AppCompatTextView {

    /**
     * Set only from the XML attribute; setHasEquip does not update it.
     */
    private boolean hasEquip; //是否有设备

    public NoEquipmentTextView(Context context) {
        super(context);
        init(context, null);
    }

    public NoEquipmentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NoEquipmentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * Views built in code return here without calling setHasEquip, so they show neither icon nor
     * message until it is called. The target field is already initialised at this point, because
     * field initializers run before the rest of the constructor body.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NoEquipmentTextView);
        if (a == null) {
            return;
        }
        hasEquip = a.getBoolean(0, false);
        a.recycle();
        setHasEquip(hasEquip);
    }

    SimpleTarget target = new SimpleTarget<Drawable>(getContext().getResources().getDimensionPixelSize(R.dimen.dimem_19dp), getContext().getResources().getDimensionPixelSize(R.dimen.dimem_19dp)) {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
            NoEquipmentTextView.this.setCompoundDrawables(resource, null, null, null);
            NoEquipmentTextView.this.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.dimem_5dp));
        }
    };


    /**
     * true means equipment exists but has no data, so the no-data icon and text appear; false
     * shows the no-equipment ones. The text is set at once, and the icon when Glide finishes.
     */
    public void setHasEquip(boolean hasEquip) {
        if (hasEquip) {
            Glide.with(getContext()).load(R.drawable.no_data_round).into(target);
            setText(getContext().getString(R.string.no_data));
        } else {
            Glide.with(getContext()).load(R.drawable.ic_no_equipment).into(target);
            setText(getContext().getString(R.string.no_equipment));
        }

    }
}
