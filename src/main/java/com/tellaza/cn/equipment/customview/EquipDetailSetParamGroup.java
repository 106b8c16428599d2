/*
 * A LinearLayout subclass with no behaviour of its own; its three constructors pass straight to
 * LinearLayout, so it can be created from code or from XML layouts.
 */
package com.tellaza.cn.equipment.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EquipDetailSetParamGroup extends LinearLayout {

    public EquipDetailSetParamGroup(Context context) {
        super(context);
    }

    public EquipDetailSetParamGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EquipDetailSetParamGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
