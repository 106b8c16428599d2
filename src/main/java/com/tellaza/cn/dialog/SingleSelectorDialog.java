/*
 * Shows a titled list of arbitrary items and reports the one the user taps. The list and title
 * come in through the constructor. onCreateDialog binds the views, and initAdapter fills the
 * ListView through a SingleSelectorAdapter. Tapping an item closes the dialog and passes the item
 * and its position to the SelectListener. The cancel button calls the listener's cancel and
 * closes.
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
import com.tellaza.cn.dialog.adapter.SingleSelectorAdapter;
import com.tellaza.cn.util.ListViewUtils;

import java.util.List;

/**
 * 自定义字典选择器
 */

@SuppressWarnings("all")
public class SingleSelectorDialog<T> extends BaseDialogFragment {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.cancel)
    TextView cancel;

    private SingleSelectorAdapter mAdapter;
    private List<T> list;
    private String dialogtitle;
    /**
     * Held raw, so select receives the item as the unchecked T cast in initAdapter.
     */
    private SelectListener mSelectListener;

    /**
     * Used by the system to re-create the dialog when the screen is restored; its list and
     * listener are gone then, so onCreate closes it unshown.
     */
    public SingleSelectorDialog() {
    }

    public SingleSelectorDialog(List<T> list, String dialogtitle) {
        this.list = list;
        this.dialogtitle = dialogtitle;
    }

    public void setSelecteListener(SelectListener mSelecteListener) {
        this.mSelectListener = mSelecteListener;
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

        // Must run before initAdapter, which uses the title and listview fields this call fills.
        ButterKnife.bind(this, dialog);

        initAdapter();

        return dialog;
    }

    private void initAdapter() {
        title.setText(dialogtitle);
        mAdapter = new SingleSelectorAdapter<>(getActivity(), list);
        listview.setAdapter(mAdapter);

        ListViewUtils.setListViewMaxHeight(listview, 5);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is used raw, so getItem returns Object, and the cast to T below is
                // unchecked.
                Object item = mAdapter.getItem(position);
                // The dialog is dismissed before the callback, so the listener runs with the
                // dialog already closing.
                dismiss();
                if (mSelectListener != null) {
                    mSelectListener.select((T)item, position);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // In this class the listener's cancel is reached only from this button; a touch
                // outside closes the dialog without calling it.
                if (mSelectListener != null) {
                    mSelectListener.cancel();
                }
                dismiss();
                break;
        }
    }

    /**
     * select receives the tapped element and its row position; cancel is called only for the
     * cancel button.
     */
    public interface SelectListener<T> {
        void select(T item, int position);

        void cancel();
    }

}
