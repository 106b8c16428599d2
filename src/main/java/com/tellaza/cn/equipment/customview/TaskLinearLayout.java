/*
 * LinearLayout whose background is chosen by a boolean styleable attribute read at inflation. If
 * the attribute is true it gets the white input box; if it is false or absent it gets the blue
 * frame with 9dp padding. Built from code with no attributes, it keeps the default background
 * until setBackgroundByTask is called.
 */
package com.tellaza.cn.equipment.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tellaza.cn.R;
import com.tellaza.cn.util.DensityUtil;

/**
 * 功能: 自定义线性布局
 *
 */
public class TaskLinearLayout extends LinearLayout {
    public TaskLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public TaskLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TaskLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            // Views built in code have no attributes, so no background is applied here.
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TaskLinearLayout);
        // Index 0 is the first attribute in the TaskLinearLayout styleable; when it is not set,
        // the default of false picks the blue frame.
        boolean isTask = typedArray.getBoolean(0, false);
        typedArray.recycle();

        setBackgroundByTask(isTask);
    }

    /**
     * 根据是否为任务设置背景
     * @param isTask true 时使用白色输入框背景，否则使用蓝色边框背景并设置内边距
     */
    public void setBackgroundByTask(boolean isTask) {
        if (isTask) {
            // This branch does not change the padding, so going from false to true keeps the 9dp
            // padding set earlier.
            this.setBackground(getResources().getDrawable(R.drawable.input_box_white2));
        } else {
            this.setBackground(getResources().getDrawable(R.drawable.box_blue_small));
            int padding = DensityUtil.dp2px(9);
            this.setPadding(padding, padding, padding, padding);
        }
    }
}
