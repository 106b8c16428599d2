/*
 * Shows a payment-success screen with a ten-second countdown, then notifies an optional listener.
 * The CountDownTimer is created and started in initView, which onCreate calls once per dialog
 * instance on its first show. Each tick writes the whole seconds left into tv1 and tv2. When time
 * runs out, or when tv3 is tapped, onFinish cancels the timer and calls the listener if one is
 * set. show() stretches the window to fill the screen, anchored at the bottom.
 */
package com.tellaza.cn.pay.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ActivityPaySuccessBinding;
import com.tellaza.cn.util.NoDoubleClickListener;

public class PaySuccessDialog extends Dialog {


    ActivityPaySuccessBinding binding;
    private Activity context;
    /**
     * Read only when the countdown finishes; it stays null unless setOnclickListener is called
     * first, and then finishing does nothing beyond stopping the timer.
     */
    private OnclickListener onclickListener;

    public interface OnclickListener {
        void onclick();
    }

    public PaySuccessDialog( Activity context) {
        super(context,R.style.CustomDialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.activity_pay_success, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        initView();
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    private void initView() {
        // 10,000 ms in total with a tick every 1,000 ms.
        CountDownTimer countDownTimer = new CountDownTimer(10*1000L,1*1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 9,996 ms left shows 9, not 10.
                long time = millisUntilFinished / 1000;
                binding.tv1.setText( String.format(context.getString(R.string.format_pay_success),time));
                binding.tv2.setText(String.valueOf(time));
            }

            @Override
            public void onFinish() {
                // Needed because onFinish is also called by hand from tv3 while the timer is still
                // running; cancel stops later ticks and the timer's own finish.
                cancel();
                if (onclickListener != null) {
                    onclickListener.onclick();
                }
            }
        };

        binding.tv3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Skips the rest of the countdown: the timer is cancelled and the listener fires
                // at once.
                countDownTimer.onFinish();
            }
        });
        countDownTimer.start();

    }



    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // Gravity bottom with y 0, width and height set to match parent, and zero decor padding
        // together make the content cover the whole window.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.y = 0;
        context.getWindowManager().getDefaultDisplay();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }
}
