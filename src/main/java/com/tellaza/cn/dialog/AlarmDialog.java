package com.tellaza.cn.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;

/**
 * An alarm or warning: an optional title above the content and one OK button that closes it.
 */
public class AlarmDialog extends BaseDialogFragment {
    /**
     * Argument keys shared by newInstance and onCreateDialog; both sides must use the same
     * strings.
     */
    private static final String TITLE = "title";
    private static final String CONTENT = "content";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.message)
    TextView message;

    /**
     * The texts go into the arguments, so a dialog rebuilt by the fragment manager shows them too.
     */
    public static AlarmDialog newInstance(String title, String content) {
        AlarmDialog dialog = new AlarmDialog();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(CONTENT, content);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The views exist only after setContentView, so ButterKnife.bind must follow it; the title
        // and message views are required.
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_alarm);
        // A tap outside closes the dialog just as OK does.
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, dialog);
        // Only an instance made by newInstance has arguments. One built with the bare constructor
        // gets null here and fails.
        String titleText = getArguments().getString(TITLE);
        // An empty title hides the title line, e.g. for the device warnings.
        if (TextUtils.isEmpty(titleText)) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(titleText);
        }
        // A null content leaves the message view empty.
        message.setText(getArguments().getString(CONTENT));
        return dialog;
    }

    @OnClick(R.id.ok)
    public void onViewClicked(View view) {
        dismiss();
    }
}
