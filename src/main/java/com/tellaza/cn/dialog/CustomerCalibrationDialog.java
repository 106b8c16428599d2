/*
 * Dialog fragment that lists items and reports the SensorCalibration the user picks.
 * onCreateDialog builds a plain Dialog with a custom layout, binds the annotated views to it with
 * ButterKnife and then fills the list in initAdapter. Clicking a SensorCalibration item dismisses
 * the fragment and passes the item to the optional SelecteListener. The cancel button only
 * dismisses.
 */
package com.tellaza.cn.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.dialog.adapter.DialogAdapter;
import com.tellaza.cn.equipment.bean.event.SensorCalibration;
import com.tellaza.cn.util.ListViewUtils;

import java.util.List;

public class CustomerCalibrationDialog<T> extends BaseDialogFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.listview)
    ListView listview;

    private List<T> list;
    private String dialogtitle;
    private DialogAdapter mAdapter;
    /**
     * With this constructor, list and dialogtitle stay null; Android also uses the no-argument
     * constructor when it recreates a fragment, so their values are not restored then.
     */
    public CustomerCalibrationDialog() {

    }

    public CustomerCalibrationDialog(List<T> list, String dialogTitle) {
        this.list = list;
        this.dialogtitle = dialogTitle;
    }

    /**
     * Read at click time, so it can be set any time before an item is tapped.
     */
    private SelecteListener mSelecteListener;

    public void setSelecteListener(SelecteListener selecteListener) {
        mSelecteListener = selecteListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_customer_dictionary);
        dialog.setCanceledOnTouchOutside(true);
        // Binding must follow setContentView, because the views are found inside the dialog, and
        // it must come before initAdapter, which uses them.
        ButterKnife.bind(this, dialog);
        initAdapter();
        return dialog;
    }

    private void initAdapter() {
        title.setText(dialogtitle);
        mAdapter = new DialogAdapter<>(getActivity(), list);
        listview.setAdapter(mAdapter);
        // Passes 5 to ListViewUtils.setListViewMaxHeight to limit the list's height.
        ListViewUtils.setListViewMaxHeight(listview, 5);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items that are not SensorCalibration instances are ignored and leave the dialog
                // open; a matching item dismisses first, then reaches the listener.
                if(mAdapter.getItem(position) instanceof SensorCalibration){
                    SensorCalibration gridBean = ((SensorCalibration) mAdapter.getItem(position));
                    dismiss();
                    if (mSelecteListener != null) {
                        mSelecteListener.selecte(gridBean);
                    }
                }
            }
        });
    }

    /**
     * Both this ButterKnife handler and the cancel field depend on ButterKnife.bind having run in
     * onCreateDialog.
     */
    @OnClick(R.id.cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            default:
                break;

        }
    }


    public interface SelecteListener {
        void selecte(SensorCalibration bean);
    }

}
