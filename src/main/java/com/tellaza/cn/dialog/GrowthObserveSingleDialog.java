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
import com.tellaza.cn.dialog.adapter.GrowthObserveSingleAdapter;
import com.tellaza.cn.util.ListViewUtils;

import java.util.List;

/**
 * Single choice over a growth observation dictionary. The entry with the given code starts chosen;
 * a tap chooses an entry, a tap on the chosen one clears the choice. OK reports the chosen entry,
 * or null when none is chosen, so the caller can clear its value.
 */
public class GrowthObserveSingleDialog extends BaseDialogFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.ok)
    TextView ok;

    private final List<Dictionaries> list;
    private final String dialogTitle;
    private final String selectedCode;
    private GrowthObserveSingleAdapter adapter;
    private SelectListener selectListener;

    /**
     * Used by the system to re-create the dialog when the screen is restored; its list and
     * listener are gone then, so onCreate closes it unshown.
     */
    public GrowthObserveSingleDialog() {
        this(null, null, null);
    }

    public GrowthObserveSingleDialog(List<Dictionaries> list, String title, String selectedCode) {
        this.list = list;
        this.dialogTitle = title;
        this.selectedCode = selectedCode;
    }

    public void setSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        closeIfRestoredWithout(list);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_multi_dictionary);
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, dialog);
        title.setText(dialogTitle);
        adapter = new GrowthObserveSingleAdapter(getActivity(), list);
        adapter.setSelectedOptionIndex(adapter.indexOfCode(selectedCode));
        listview.setAdapter(adapter);
        ListViewUtils.setListViewMaxHeight(listview, 7);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapter.getSelectedOptionIndex() == position) {
                    adapter.clearOptionSelection();
                } else {
                    adapter.setSelectedOptionIndex(position);
                }
            }
        });
        return dialog;
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                if (selectListener != null) {
                    selectListener.cancel();
                }
                dismiss();
                break;
            case R.id.ok:
                if (selectListener != null) {
                    selectListener.confirm(adapter.getSelectedOption());
                }
                dismiss();
                break;
        }
    }

    public interface SelectListener {
        void confirm(Dictionaries item);

        void cancel();
    }
}
