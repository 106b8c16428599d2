/*
 * A two-button dialog that shows a hint and optional custom labels for its OK and cancel buttons,
 * all passed in as fragment arguments. newInstance stores the three strings. onCreateView binds
 * the layout and stops back presses or outside touches from closing the dialog. onActivityCreated
 * applies the texts, and onStart sets the width to 70% of the screen. Each button reports through
 * its own listener callback before the dialog closes.
 */
package com.tellaza.cn.equipment.customview;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;

public class DialogCompleteInfo extends BaseDialogFragment {
    public static final String HINT_TXT = "hintTxt";
    public static final String OK_TXT = "okTxt";
    public static final String CANCEL_TXT = "cancelTxt";

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    private OnDialogItemClick mClick;

    public static DialogCompleteInfo newInstance(String hint,String okStr,String cancelStr){
        DialogCompleteInfo compleInfo = new DialogCompleteInfo();
        Bundle bundle = new Bundle();
        bundle.putString(HINT_TXT,hint);
        bundle.putString(OK_TXT, okStr);
        bundle.putString(CANCEL_TXT, cancelStr);
        compleInfo.setArguments(bundle);
        return compleInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_complete_info_dialog, container, false);
        ButterKnife.bind(this, inflate);
        // With back and outside touches blocked, the only way out is tv_ok or tv_cancel, each of
        // which calls its listener method when a listener is set.
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String hintTxt = getArguments().getString(HINT_TXT);
        tvHint.setText(hintTxt);
        String okStr =  getArguments().getString(OK_TXT);
        String cancelStr =  getArguments().getString(CANCEL_TXT);
        // An empty or missing label keeps the text from the layout. For example, newInstance(hint,
        // null, "Later") changes only the cancel label.
        if (!TextUtils.isEmpty(okStr)) {
            tvOk.setText(okStr);
        }
        if (!TextUtils.isEmpty(cancelStr)) {
            tvCancel.setText(cancelStr);
        }
    }

    @OnClick({R.id.tv_ok, R.id.tv_cancel})
    public void itemClick(View view){
        switch (view.getId()) {
            case R.id.tv_ok:
                if (mClick != null) {
                    mClick.onOkItem();
                }
                break;
            // Cancel is reported through onDeleteItem, the second method of the listener.
            case R.id.tv_cancel:
                if(mClick != null){
                    mClick.onDeleteItem();
                }
                break;
        }
        // Reached after either branch, so the dialog closes whether or not a listener is set.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.CustomDialog) ;
    }

    /**
     * Stores the listener for both buttons; as a plain field, it is not restored when the fragment
     * is re-created.
     */
    public void deleteItem(OnDialogItemClick click){
        this.mClick = click;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Example: a 720-pixel-wide screen gives a dialog (int)(720 * 0.7) = 504 pixels wide.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * onOkItem is called for tv_ok and onDeleteItem for tv_cancel, each just before the dialog
     * dismisses.
     */
    public interface OnDialogItemClick {
        void onOkItem();

        void onDeleteItem();
    }
}
