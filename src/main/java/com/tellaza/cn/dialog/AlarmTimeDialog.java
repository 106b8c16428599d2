/*
 * Alert dialog showing a title and a message that are given at construction, plus one OK button.
 * onCreate inflates alarm_time_dialog through data binding and fills in both texts. The OK button
 * then closes the dialog before calling the optional listener. That listener can be set before or
 * after the dialog is shown, because it is only read when OK is clicked.
 */
package com.tellaza.cn.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.AlarmTimeDialogBinding;
import com.tellaza.cn.util.NoDoubleClickListener;

/**
 * A confirmation before a sensor calibration: a title, a message and one OK button that closes the
 * dialog and calls the button listener; a tap outside closes it without the call.
 */
public class AlarmTimeDialog extends AlertDialog {
    private String title;
    private String msg;
    private AlarmTimeDialogBinding binding;
    private ButtonClickListener mButtonClickListener;

    public AlarmTimeDialog(Context context, String title, String msg) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView then places the root in the dialog's window.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.alarm_time_dialog, null, false);
        setContentView(binding.getRoot());
        // Tapping outside cancels the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        binding.title.setText(title);
        binding.message.setText(msg);
        binding.ok.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Dismissing first means the dialog is already closing when the callback runs, for
                // example when the callback starts the calibration.
                dismiss();
                // Without a listener, OK only closes the dialog.
                if (mButtonClickListener != null) {
                    mButtonClickListener.buttonClick();
                }
            }
        });
    }

    /**
     * The last listener set wins; passing null leaves OK as a plain close.
     */
    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        mButtonClickListener = buttonClickListener;
    }

    /**
     * 点击按钮回调
     */
    public interface ButtonClickListener {
        /**
         * Called at most once for each OK click that gets through, after dismiss.
         */
        void buttonClick();
    }
}
