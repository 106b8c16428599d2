/*
 * A confirmation dialog that shows a hint passed through its arguments and reports a confirm tap
 * to a listener. newInstance stores the hint in a Bundle, onCreateView inflates and binds the
 * layout, onActivityCreated copies the hint into tvHint, and onStart sizes the window to 70% of
 * the screen width. itemClick then calls the listener for OK and dismisses the dialog on either
 * button.
 */
package com.tellaza.cn.equipment.customview;

import android.app.Dialog;
import android.os.Bundle;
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

public class DeleteDialogFragment extends BaseDialogFragment {
    public static final String HINT_TXT = "hintTxt";

    @BindView(R.id.tv_hint)
    TextView tvHint;

    private OnDialogItemClick mClick;

    /**
     * Fragment arguments survive re-creation, unlike constructor parameters, so the hint is kept
     * in the Bundle under HINT_TXT.
     */
    public static DeleteDialogFragment newInstance(String hint){
        DeleteDialogFragment dialogFragment = new DeleteDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(HINT_TXT,hint);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_delete_dialog, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Expects the fragment to come from newInstance; without arguments, getArguments() returns
        // null and this line throws.
        String hintTxt = getArguments().getString(HINT_TXT);
        tvHint.setText(hintTxt);
    }

    @OnClick({R.id.tv_ok, R.id.tv_cancel})
    public void itemClick(View view){
        if(view.getId() == R.id.tv_ok){
            if(mClick != null){
                mClick.onDeleteItem();
            }
        }
        // Runs for both buttons, so cancel just closes the dialog without telling the listener.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.CustomDialog) ;
    }

    /**
     * Sets the confirm listener; it lives in a plain field, so it is not restored when the
     * fragment is re-created.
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
            // Example: on a 1080-pixel-wide screen the dialog is (int)(1080 * 0.7) = 756 pixels
            // wide, with height wrapping its content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnDialogItemClick {
        void onDeleteItem();
    }
}
