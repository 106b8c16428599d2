/*
 * Offers a single refresh action for one device and probe. The caller builds the dialog with both
 * ids, registers a SelecteListener, then shows it. Tapping refresh passes the stored ids to the
 * listener, if one is set, and closes the dialog.
 */
package com.tellaza.cn.pond.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;

public class PondWaterLongClickDialog extends BaseDialogFragment {
    private SelecteListener mSelecteListener;
    private int probeId;
    private int deviceId;

    /**
     * With this constructor both ids stay 0. The other constructor keeps its ids only in fields,
     * not in fragment arguments, so a fragment the framework rebuilds through this constructor
     * also reports 0 and 0.
     */
    public PondWaterLongClickDialog() {

    }


    public PondWaterLongClickDialog(int deviceId, int probeId) {
        this.deviceId = deviceId;
        this.probeId = probeId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_pondwater_layout);
        dialog.setCanceledOnTouchOutside(true);
        // Binding to the dialog is what connects the refresh view to onViewClicked below.
        ButterKnife.bind(this, dialog);
        return dialog;
    }

    @OnClick(R.id.refresh)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refresh:
                if (mSelecteListener != null) {
                    mSelecteListener.selecte(deviceId, probeId);
                }
                // The dialog closes whether or not a listener was registered.
                dismiss();
                break;
        }
    }

    public interface SelecteListener {
        void selecte(int deviceId, int probeId);


    }

    public void setSelecteListener(SelecteListener listener) {
        this.mSelecteListener = listener;
    }

}
