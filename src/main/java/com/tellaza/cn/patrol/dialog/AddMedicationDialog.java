package com.tellaza.cn.patrol.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.bean.event.InspectionFeedingDetail;
import com.tellaza.cn.custom.MyGridView;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.CustomerDictionaryDialog;
import com.tellaza.cn.patrol.adapter.CommonlyAdapter;
import com.tellaza.cn.patrol.mvp.view.PatrolDetailActivity;
import com.tellaza.cn.util.DialogUtils;
import com.tellaza.cn.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for entering a named quantity with a unit; a grid of common items fills the form in
 * one tap.
 */
public class AddMedicationDialog extends BaseDialogFragment {
    private static final String TITLENAME = "title_name";
    private static final String COMMONLYLIST = "commonly_list";
    private static final String EDITDATA = "editdata";
    private static final String ISEDIT = "isEdit";
    @BindView(R.id.commonly_head)
    TextView commonlyHead;
    @BindView(R.id.commonly_gridView)
    MyGridView mGridView;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.num_edit)
    EditText numEdit;
    @BindView(R.id.uom_textview)
    TextView uomTextview;
    private CommonlyAdapter mAdapter;
    private OnConfirmClickListener mOnConfirmClickListener;
    /**
     * Stays null until a grid item, a default or the unit picker sets it, so a detail can be
     * confirmed with no unit code.
     */
    private String selecteUomCode = null;

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mOnConfirmClickListener = listener;
    }

    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            InspectionFeedingDetail detail = (InspectionFeedingDetail) mAdapter.getItem(position);
            nameEdit.setText(detail.getName());
            // Trailing zeros are trimmed so a quantity such as "2.500" shows as "2.5".
            numEdit.setText(StringUtils.trimTail0(detail.getQuantity()));
            uomTextview.setText(detail.getUomName());
            selecteUomCode = detail.getUomCode();
        }
    };

    private CustomerDictionaryDialog.SelecteListener selecteListener = new CustomerDictionaryDialog.SelecteListener() {
        @Override
        public void selecte(Dictionaries dictionaries) {
            uomTextview.setText(dictionaries.getName());
            selecteUomCode = dictionaries.getCode();
        }

        @Override
        public void cancel() {

        }
    };

    public static AddMedicationDialog newInstance(String titleName, List<InspectionFeedingDetail> defaultDetailsList, boolean isEdit, InspectionFeedingDetail oldData) {
        AddMedicationDialog dialog = new AddMedicationDialog();
        Bundle args = new Bundle();
        args.putString(TITLENAME, titleName);
        // The cast throws ClassCastException if the caller passes a List that is not an ArrayList.
        args.putParcelableArrayList(COMMONLYLIST, (ArrayList<? extends Parcelable>) defaultDetailsList);
        args.putBoolean(ISEDIT, isEdit);
        args.putParcelable(EDITDATA, oldData);
        dialog.setArguments(args);
        return dialog;
    }

    private String getTitleName() {
        return getArguments().getString(TITLENAME);
    }

    private boolean isEdit() {
        return getArguments().getBoolean(ISEDIT);
    }

    private InspectionFeedingDetail getData() {
        return getArguments().getParcelable(EDITDATA);
    }

    private List<InspectionFeedingDetail> getCommonlyList() {
        return getArguments().getParcelableArrayList(COMMONLYLIST);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        // 填充对话框的布局
        dialog.setContentView(R.layout.dialog_add_medication_ayout);
        // 设置点击外部可取消
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, dialog);
        //从底部显示
        DialogUtils.setDialogShowFromBottom(dialog, getActivity());
        initView();
        return dialog;
    }

    private void initView() {
        commonlyHead.setText(getTitleName());
        mAdapter = new CommonlyAdapter(getContext(), getCommonlyList());
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(mItemClickListener);
        // With no common items, the header and grid are hidden rather than showing an empty area.
        if (mAdapter.getCount() == 0) {
            commonlyHead.setVisibility(View.GONE);
            mGridView.setVisibility(View.GONE);
        }
        // Edit mode fills the form from the passed detail; otherwise it defaults to the first
        // unit. Edit mode needs non-null edit data, or setDefault throws.
        if (isEdit()) {
            setDefault();
        } else {
            initUom();
        }

        numEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // A leading dot is removed, so ".5" becomes "5".
                if (temp.startsWith(".")) {
                    s.delete(0, 1);
                    return;
                }
                // A leading zero must be followed by a dot: typing "05" collapses to "0", while
                // "0.5" stays.
                if (temp.startsWith("0") && temp.length() > 1) {
                    if (!temp.substring(1, 2).equals(".")) {
                        s.delete(1, temp.length());
                        return;
                    }
                }
                int index = temp.indexOf(".");
            }
        });
    }

    private void initUom() {
        // This assumes the host activity is a PatrolDetailActivity and throws ClassCastException
        // otherwise.
        List<Dictionaries> uoms = ((PatrolDetailActivity) getActivity()).getMarterialUomList();
        if (uoms != null && !uoms.isEmpty()) {
            selecteUomCode = uoms.get(0).getCode();
            uomTextview.setText(uoms.get(0).getName());
        }
    }

    private void setDefault() {
        InspectionFeedingDetail data = getData();
        nameEdit.setText(data.getName());
        numEdit.setText(StringUtils.trimTail0(data.getQuantity()));
        selecteUomCode = data.getUomCode();
        uomTextview.setText(data.getUomName());
    }

    @OnClick({R.id.uom_textview, R.id.reset, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset:
                // Reset leaves the unit code in place when the unit list is empty, because initUom
                // then changes nothing.
                nameEdit.setText("");
                numEdit.setText("");
                //如果加入计量单位，可以默认加载第一个单位
                initUom();
                break;
            case R.id.ok:
                InspectionFeedingDetail newDetail = checkoutDataComplete();
                if (newDetail != null && mOnConfirmClickListener != null) {
                    // The original detail from the arguments, which is null when adding, goes
                    // along with the new one so the listener can tell an edit from an add and find
                    // the row to replace.
                    mOnConfirmClickListener.confirm(getData(), newDetail);
                    dismiss();
                }
                break;
            case R.id.uom_textview:
                showDialog(((PatrolDetailActivity) getActivity()).getMarterialUomList(), getString(R.string.selecte_marteria_uom));
                break;
        }
    }

    //选择字典项
    private void showDialog(List<Dictionaries> list, String dialogName) {
        // Any dictionary dialog already showing is removed by tag so two pickers never stack.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(CustomerDictionaryDialog.class.getName());
        if (prev != null) {
            ft.remove(prev);
        }
        CustomerDictionaryDialog dialog = new CustomerDictionaryDialog(list, dialogName);
        dialog.setSelecteListener(selecteListener);
        dialog.show(getFragmentManager(), CustomerDictionaryDialog.class.getName());
    }

    /**
     * Returns null after a toast if the name or quantity is empty; the unit is not required.
     */
    private InspectionFeedingDetail checkoutDataComplete() {
        if (TextUtils.isEmpty(nameEdit.getText())) {
            Toast.makeText(getContext(), "请输入名称", Toast.LENGTH_SHORT).show();
            return null;
        }
        if (TextUtils.isEmpty(numEdit.getText())) {
            Toast.makeText(getContext(), "请输入数量", Toast.LENGTH_SHORT).show();
            return null;
        }
        InspectionFeedingDetail newDetail = new InspectionFeedingDetail();
        newDetail.setName(nameEdit.getText().toString());
        newDetail.setQuantity(numEdit.getText().toString());
        newDetail.setUomCode(selecteUomCode);
        newDetail.setUomName(uomTextview.getText().toString());
        return newDetail;
    }

    public interface OnConfirmClickListener {
        void confirm(InspectionFeedingDetail oldDetail, InspectionFeedingDetail newDetail);
    }
}
