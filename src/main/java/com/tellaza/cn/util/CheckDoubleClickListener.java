/*
 * A click listener that passes a click on to the wrapped callback only if more than 1000 ms have
 * passed since the last click it passed on. Each listener instance keeps its own time.
 */
package com.tellaza.cn.util;

import android.view.View;

import java.util.Calendar;

/**
 * 在防止多次点击的点击事件中 防止多次点击
 *
 * Note:在OnCheckDoubleClick方法中写防止多次点击代码
 *
 */
public  class CheckDoubleClickListener implements View.OnClickListener {

    public interface OnCheckDoubleClick{
        void onCheckDoubleClick(View v);
    }

    private long lastClickTime=0;
    private OnCheckDoubleClick checkDoubleClick;

    public CheckDoubleClickListener(OnCheckDoubleClick checkDoubleClick){
        this.checkDoubleClick = checkDoubleClick;
    }

    @Override
    public void onClick(View v) {
        long time = Calendar.getInstance().getTimeInMillis();
        // Dropped clicks do not update lastClickTime. If a click is passed on at t, a click at
        // t+900 is ignored and one at t+1100 is passed on.
        if ((time - lastClickTime) > 1000) {
            //过滤掉1秒内快速点击事件
            lastClickTime =time;
            checkDoubleClick.onCheckDoubleClick(v);
        }

    }

}
