/*
 * Shows four fixed text options, passes the visible text of the tapped option to SelecteListener,
 * and then closes. The clicks arrive through PatrolTypeDialog_ViewBinding, which ButterKnife.bind
 * attaches in onCreateDialog.
 */
package com.tellaza.cn.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.util.ButtonClickUtils;

public class PatrolTypeDialog extends BaseDialogFragment {
    private SelecteListener mSelecteListener;

    public void setSelecteListener(SelecteListener listener) {
        mSelecteListener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.tv_water_patrol, R.id.tv_feeding, R.id.tv_medicate, R.id.tv_all})
    public void itemClick(View view) {
        // When the helper reports a fast repeat click for this id, the click is ignored and the
        // dialog stays open.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        if (mSelecteListener != null) {
            // The label shown on the tapped view is the value passed on, so the listener receives
            // text taken from the layout.
            TextView tv = (TextView) view;
            String text = tv.getText().toString();
            mSelecteListener.selecte(text);
        }
        dismiss();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.spinner_patrol);
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, dialog);
        return dialog;
    }

    public interface SelecteListener {
        void selecte(String type);
    }
}
