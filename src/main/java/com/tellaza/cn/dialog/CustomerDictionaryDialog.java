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
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.adapter.DialogAdapter;
import com.tellaza.cn.util.ListViewUtils;

import java.util.List;

/**
 * 自定义字典选择器: a titled list of dictionary entries; a tap closes the dialog and reports the
 * entry, cancel closes it and reports the cancel.
 */
public class CustomerDictionaryDialog extends BaseDialogFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.listview)
    ListView listview;

    private List<Dictionaries> list;
    private String dialogtitle;
    private DialogAdapter<Dictionaries> mAdapter;
    private SelecteListener mSelecteListener;

    /**
     * Used by the system to re-create the dialog when the screen is restored; its list and
     * listener are gone then, so onCreate closes it unshown.
     */
    public CustomerDictionaryDialog() {
    }

    public CustomerDictionaryDialog(List<Dictionaries> list, String dialogTitle) {
        this.list = list;
        this.dialogtitle = dialogTitle;
    }

    public void setSelecteListener(SelecteListener selecteListener) {
        mSelecteListener = selecteListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        closeIfRestoredWithout(list);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_customer_dictionary);
        dialog.setCanceledOnTouchOutside(true);
        // The views must be bound before initAdapter uses them.
        ButterKnife.bind(this, dialog);
        initAdapter();
        return dialog;
    }

    private void initAdapter() {
        title.setText(dialogtitle);
        mAdapter = new DialogAdapter<>(getActivity(), list);
        listview.setAdapter(mAdapter);
        // Caps the list height at five rows, so longer lists scroll.
        ListViewUtils.setListViewMaxHeight(listview, 5);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Dictionaries item = mAdapter.getItem(position);
                dismiss();
                if (mSelecteListener != null) {
                    mSelecteListener.selecte(item);
                }
            }
        });
    }

    @OnClick(R.id.cancel)
    public void onViewClicked(View view) {
        if (mSelecteListener != null) {
            mSelecteListener.cancel();
        }
        dismiss();
    }

    public interface SelecteListener {
        void selecte(Dictionaries dictionary);

        void cancel();
    }
}
