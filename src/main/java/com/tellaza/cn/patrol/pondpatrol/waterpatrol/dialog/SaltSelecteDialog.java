/*
 * Shows a titled list of SaltTypeEvent items in a dialog fragment and reports the tapped item to a
 * listener. The list and title come in through the two-argument constructor. onCreateDialog sets
 * the layout, binds the views with ButterKnife and only then fills them in initAdapter, so the
 * title and list view exist before they are used. A tap hands the item to the listener, if one was
 * set, and then dismisses the dialog.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.tellaza.cn.base.BaseDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.dialog.adapter.DialogAdapter;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.SaltTypeEvent;

import java.util.List;

/**
 * 指标选择器
 */
public class SaltSelecteDialog extends BaseDialogFragment {
    /**
     * Used by the system to re-create the dialog when the screen is restored; its list and
     * listener are gone then, so onCreate closes it unshown.
     */
    public SaltSelecteDialog() {
    }

    public SaltSelecteDialog(List<SaltTypeEvent> list, String dialogtitle) {

        this.list = list;
        this.dialogtitle = dialogtitle;
    }

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    MyListView listview;

    private String dialogtitle;
    private List<SaltTypeEvent> list;
    private SelecteListener mSelecteListener;
    private DialogAdapter mAdapter;


    public interface SelecteListener {
        void selecte(SaltTypeEvent event);
    }

    /**
     * A listener that is never set, or set to null, means taps still close the dialog but report
     * nothing.
     */
    public void setSelecteListener(SelecteListener listener) {
        this.mSelecteListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        closeIfRestoredWithout(list);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_salt_selecte);
        // Tapping outside closes the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        // Must follow setContentView, since it looks the views up in the dialog's content;
        // initAdapter relies on title and listview being bound here.
        ButterKnife.bind(this, dialog);
        initAdapter();
        return dialog;
    }

    private void initAdapter() {
        title.setText(dialogtitle);
        mAdapter = new DialogAdapter<SaltTypeEvent>(getActivity(), list);
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // instanceof is also false for a null item, so such a tap, or one on an item of
                // another type, does nothing and leaves the dialog open.
                if (mAdapter.getItem(position) instanceof SaltTypeEvent) {
                    SaltTypeEvent type = (SaltTypeEvent) mAdapter.getItem(position);
                    if (mSelecteListener != null) {
                        mSelecteListener.selecte(type);
                    }
                    // Dismissal comes after the callback, so the listener runs before the dialog
                    // closes.
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
