/*
 * Shows a title and a message in a dialog docked at the bottom of the screen at full width, with a
 * cancel text that closes it. The three-argument constructor supplies the two texts. The
 * one-argument constructor leaves both null, which the TextViews show as empty text. Window
 * placement is applied in show rather than in onCreate.
 */
package com.tellaza.cn.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.MessageBottomDialogBinding;
import com.tellaza.cn.util.NoDoubleClickListener;

public class MessageBottomDialog extends Dialog {

    private Context context;
    private String title;
    private String message;
    MessageBottomDialogBinding binding;

    public MessageBottomDialog(Context context, String title, String message) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.message = message;
        this.title = title;
    }

    public MessageBottomDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.message_bottom_dialog, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        binding.tvTitle.setText(title);
        binding.tvMessage.setText(message);
        binding.tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        /**
         * 设置宽度全屏，要设置在show的后面
         */
        Window window = getWindow();
        // Bottom gravity with y = 0 keeps the dialog flush with the lower edge. MATCH_PARENT width
        // and WRAP_CONTENT height let it span the screen and grow with the message.
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.y = 0;//设置Dialog距离底部的距离
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Clearing the decor view's padding removes the window's default inset, so the content
        // reaches both side edges.
        window.getDecorView().setPadding(0, 0, 0, 0);

        window.setAttributes(layoutParams);
    }
}
