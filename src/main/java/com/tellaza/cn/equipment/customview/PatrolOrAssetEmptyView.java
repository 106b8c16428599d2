/*
 * Empty-state text view that shows one of two messages with an image above the text. It shows the
 * no-pond message when the isShow flag is true and the no-equipment message otherwise. The flag is
 * read from the PatrolOrAssetEmptyView attributes, and setStatus applies the text, top image and
 * text color from it.
 */
package com.tellaza.cn.equipment.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellaza.cn.R;

/**
 * Function: 空页面时显示
 */

public class PatrolOrAssetEmptyView extends AppCompatTextView {
    /**
     * Boxed so it can stay null when no attributes are given. setStatus treats null the same as
     * false.
     */
    private Boolean isShow;

    public PatrolOrAssetEmptyView(Context context) {
        this(context, null);
    }

    public PatrolOrAssetEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatrolOrAssetEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The text and image are set only when inflated from XML; code-built instances show the
     * "no equipment" variant once setStatus is called.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PatrolOrAssetEmptyView);
        // Read from position 1 of the styleable array. A missing attribute gives false.
        isShow = typedArray.getBoolean(1, false);
        typedArray.recycle();
        setStatus();
    }

    public void setStatus() {
        Drawable drawableTop;
        if (Boolean.TRUE.equals(isShow)) {
            setText(getResources().getString(R.string.no_pond_to_add));
            int id = R.drawable.img_empty_pond;
            drawableTop = getResources().getDrawable(id);
        } else {
            setText(getResources().getString(R.string.no_equip_to_add));
            int drawableId1 = R.drawable.img_empty_equipment;
            drawableTop = getResources().getDrawable(drawableId1);
        }
        // setCompoundDrawables draws with the bounds it is given, so the image is sized to its own
        // minimum width and height.
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        this.setCompoundDrawables(null, drawableTop, null, null);
        setTextColor(getResources().getColor(R.color.text_color_3));
    }
}
