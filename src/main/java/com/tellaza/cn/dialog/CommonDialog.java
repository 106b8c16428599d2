/*
 * Single-action notice dialog with a title, a confirm button and a cancel button. The newInstance
 * overloads store strings in plain fields, and onCreate inflates the layout, wires the buttons and
 * applies a non-empty title and button label. The setters never touch the views, so any text has
 * to be set before the dialog is created. showDialog forces creation and hides an empty title
 * before showing.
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
import com.tellaza.cn.databinding.FragmentCommonDialogBinding;

public class CommonDialog extends AlertDialog {
    private String title;
    private String message;
    private String ok;
    private Context context;
    private FragmentCommonDialogBinding binding;
    public CommonDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    /**
     * The text is only stored; it reaches the views when onCreate runs.
     */
    public static CommonDialog newInstance(String title, String message, Context context) {
        CommonDialog fragment = new CommonDialog(context);
        fragment.setStringMessage(message);
        fragment.setStringTitle(title);
        return fragment;
    }

    public static CommonDialog newInstance(String title, String message, String ok, Context context) {
        CommonDialog fragment = new CommonDialog(context);
        fragment.setStringMessage(message);
        fragment.setStringTitle(title);
        fragment.setStringOk(ok);
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_common_dialog, null, false);
        setContentView(binding.getRoot());
        initView();
        setCanceledOnTouchOutside(true); //外部点击取消
        // Empty values keep the layout's default text; setters called after this point do not
        // change the visible text.
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
        }
        if(!TextUtils.isEmpty(ok)){
            binding.ok.setText(ok);
        }
    }

    private void initView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The confirm button dismisses and then calls the optional listener.
                    case R.id.ok:
                        dismiss();
                        if (mButtonClickListener != null) {
                            mButtonClickListener.buttonClick();
                        }
                        break;
                    // The cancel button only dismisses; no callback is available for it.
                    case R.id.cancel:
                        dismiss();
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
    }

    public void setStringMessage(String stringContent) {
        this.message = stringContent;
    }

    public void setStringOk(String string) {
        this.ok = string;
    }

    /**
     * Creates the dialog first (a new one has no binding before onCreate), so an empty title can
     * be hidden before it shows.
     */
    public void showDialog() {
        create();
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

    private ButtonClickListener mButtonClickListener;

    /**
     * Replacing the listener at any time is enough, because the click handler reads this field on
     * every click.
     */
    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        mButtonClickListener = buttonClickListener;
    }
}
