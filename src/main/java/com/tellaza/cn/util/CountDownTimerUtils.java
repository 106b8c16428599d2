package com.tellaza.cn.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * 自定义防止快速点击的控件，实现几秒后才可再次被点击，传入 任意继承自View的控件，不用重写OnClickListener()，只需调用start()就能够使用
 *
 * @param <T>
 */
public class CountDownTimerUtils <T extends View> extends CountDownTimer{
    //剩余时间 millisInFuture， 时间间隔 countDownInterval
    private T t;
    private TextView mTextView;/** @param t 显示倒计时的控件
     * @param millisInFuture 设置倒计时总时间
     * @param countDownInterval 设置倒计时间隔时间
     */
    public CountDownTimerUtils(T t, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.t = t;
        // Only a TextView shows the countdown text; other views are just disabled.
        mTextView = t instanceof TextView ? (TextView) t : null;
    }

    //计时过程显示
    @Override
    public void onTick(long millisUntilFinished) {
        // The view is disabled on each tick, not at start, so it stays clickable until the first
        // tick.
        t.setClickable(false);
        // Whole seconds are truncated, so 2999 ms shows "2s".
        long time = millisUntilFinished / 1000;
        if (mTextView != null) {
            mTextView.setText(time+"s后重新获取");
        }
    }
    //计时完毕的方法
    @Override
    public void onFinish() {
        if (mTextView != null) {
            mTextView.setText("获取验证码");
        }
        t.setClickable(true);
    }
}
