/*
 * Shows a one-button message dialog built from the dialog_alarm layout, with its title hidden and
 * its text read back from the fragment arguments. It has to be made through newInstance, because
 * onCreateDialog takes the message from those arguments. The listener lives only in a field, so it
 * must be set on each instance before OK is pressed.
 */
package com.tellaza.cn.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;

/**
 * A message that must be acknowledged: it closes only through its OK button, which then calls the
 * button listener, if one is set.
 */
public class CustomerDialog extends BaseDialogFragment {
    private static final String MESSAGE = "message";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.message)
    TextView message;

    /**
     * Not kept in the arguments, so a dialog re-created by the system has no listener until one is
     * set again.
     */
    private ButtonClickListener mButtonClickListener;

    public static CustomerDialog newInstance(String message) {
        CustomerDialog dialog = new CustomerDialog();
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_alarm);
        ButterKnife.bind(this, dialog);
        title.setVisibility(View.GONE);
        // getArguments is null unless newInstance made this dialog.
        message.setText(getArguments().getString(MESSAGE));
        return dialog;
    }

    @OnClick(R.id.ok)
    public void onViewClicked(View view) {
        // The dialog is already closing when the listener runs, so the callback cannot see it
        // still in place.
        dismiss();
        if (mButtonClickListener != null) {
            mButtonClickListener.buttonClick();
        }
    }

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        mButtonClickListener = buttonClickListener;
    }

    /**
     * 点击按钮回调
     */
    public interface ButtonClickListener {
        /**
         * Called after OK has dismissed the dialog.
         */
        void buttonClick();
    }
}
