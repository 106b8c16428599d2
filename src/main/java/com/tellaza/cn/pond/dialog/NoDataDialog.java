/*
 * Shows a small dialog with a title and a cancel control, built from the dialog_nodata layout in
 * onCreateDialog. Tapping cancel or touching outside the dialog closes it.
 */
package com.tellaza.cn.pond.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;

public class NoDataDialog extends BaseDialogFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel)
    TextView cancel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_nodata);
        dialog.setCanceledOnTouchOutside(true);
        // Views are bound from the dialog, not from a fragment view, so title and cancel can only
        // be used after this line; that is why the cancel listener is attached below it.
        ButterKnife.bind(this, dialog);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return dialog;
    }
}
