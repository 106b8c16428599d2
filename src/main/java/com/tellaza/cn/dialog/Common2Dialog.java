/*
 * Confirm/cancel dialog whose title, message and both button labels can be set before or after it
 * is created. The newInstance overloads only store strings through the setters. onCreate inflates
 * the layout, wires both buttons and applies every non-empty string. Calling showDialog instead of
 * show also hides an empty title or message. Each button dismisses first and then calls its
 * optional listener.
 */
package com.tellaza.cn.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.DialogCommon2Binding;

/** 带有取消功能，可以设置默认标题和内容
 */
public class Common2Dialog extends AlertDialog {
    /**
     * These four strings keep the requested text until onCreate can put it on the views; a null or
     * empty value leaves the layout's default text.
     */
    private String title;
    private String message;
    private String cancel;
    private String ok;
    private Context context;
    private DialogCommon2Binding binding;

    public Common2Dialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    /**
     * Sets the fields through the setters, which skip the view update while binding is still null
     * and apply the text later in onCreate.
     */
    public static Common2Dialog newInstance(String title, String message, Context context) {
        Common2Dialog fragment = new Common2Dialog(context);
        fragment.setStringMessage(message);
        fragment.setStringTitle(title);
        return fragment;
    }

    public static Common2Dialog newInstance(String title, String message, String ok, Context context) {
        Common2Dialog fragment = new Common2Dialog(context);
        fragment.setStringMessage(message);
        fragment.setStringTitle(title);
        fragment.setStringOk(ok);
        return fragment;
    }

    /**
     * The fullest overload; the shorter ones leave the missing labels at the layout defaults.
     */
    public static Common2Dialog newInstance(String title, String message, String ok, String cancel, Context context) {
        Common2Dialog fragment = new Common2Dialog(context);
        fragment.setStringMessage(message);
        fragment.setStringTitle(title);
        fragment.setStringOk(ok);
        fragment.setStringCancel(cancel);
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_common2, null, false);
        setContentView(binding.getRoot());
        initView();
        setCanceledOnTouchOutside(true); //外部点击取消
        // Text is applied here, after inflation, because setters called before creation could only
        // store it.
        if (!TextUtils.isEmpty(message)) {
            binding.message.setText(message);
        }
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
        }
        if (!TextUtils.isEmpty(ok)) {
            binding.ok.setText(ok);
        }
        if (!TextUtils.isEmpty(cancel)) {
            binding.cancel.setText(cancel);
        }
    }

    private void initView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches dismiss before running the callback, so a listener that opens
                // another dialog does so after this one is closed.
                switch (v.getId()) {
                    case R.id.ok:
                        dismiss();
                        if (mButtonClickListener != null) {
                            mButtonClickListener.buttonClick();
                        }
                        break;
                    case R.id.cancel:
                        dismiss();
                        if (mCancelClickListener != null) {
                            mCancelClickListener.CancelClick();
                        }

                        break;
                }
            }
        };
        binding.ok.setOnClickListener(onClickListener);
        binding.cancel.setOnClickListener(onClickListener);
    }

    /* Setter and Getter */

    public void setStringTitle(String stringTitle) {
        this.title = stringTitle;
        if (binding != null) {
            binding.title.setText(stringTitle);
        }
    }

    public void setStringMessage(String stringContent) {
        this.message = stringContent;
        if (binding != null) {
            binding.message.setText(stringContent);
        }
    }

    public void setStringOk(String string) {
        this.ok = string;
        if (binding != null) {
            binding.ok.setText(string);
        }

    }

    public void setStringCancel(String cancel) {
        this.cancel = cancel;
        if (binding != null) {
            binding.cancel.setText(cancel);
        }
    }

    /**
     * Returns null until the dialog has been created by show, create or showDialog.
     */
    public DialogCommon2Binding getBinding() {
        return binding;
    }

    /**
     * Creates the dialog first (a new one has no binding before onCreate), so an empty title or
     * message can be hidden before it shows.
     */
    public void showDialog() {
        create();
        // Hiding happens only in this method, so a plain show() leaves an empty title or message
        // row visible with the layout's text.
        if (TextUtils.isEmpty(message)) {
            binding.message.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(title)) {
            binding.title.setVisibility(View.GONE);
        }
        show();
    }

    /**
     * 点击按钮回调
     */
    public interface ButtonClickListener {
        void buttonClick();
    }
    /**
     * Optional; when it is null the cancel button only dismisses.
     */
    private CancelClickListener mCancelClickListener;
    public interface CancelClickListener {
        void CancelClick();
    }

    private ButtonClickListener mButtonClickListener;

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        mButtonClickListener = buttonClickListener;
    }
    public void setCancelClickListener(CancelClickListener cancelClickListener){
        mCancelClickListener = cancelClickListener;
    }
}
