package com.tellaza.cn.patrol.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.tellaza.cn.bean.event.InvestmentsBean;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.CustomerDictionaryDialog;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.DialogUtils;
import com.tellaza.cn.util.ParcelUtils;
import com.tellaza.cn.util.TextWatcherUtils;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for adding or editing one "other investment" entry in a list that the caller passes
 * in; confirm hands back a copy of the updated list.
 */
public class AddInvestmentDialog extends BaseDialogFragment {
    @BindView(R.id.type)
    TextView mTVType;
    @BindView(R.id.num_edit)
    EditText mEtNum;
    private static final String COMMONLYLIST = "commonly_list";
    private static final String EDITDATA = "editdata";

    private OnConfirmClickListener mOnConfirmClickListener;

    private List<Dictionaries> typeList = new ArrayList<>();

    private InvestmentsBean.DetailsBean newData;
    private InvestmentsBean.DetailsBean oldData;
    private ArrayList<InvestmentsBean.DetailsBean> list;

    private CustomerDictionaryDialog.SelecteListener selecteListener = new CustomerDictionaryDialog.SelecteListener() {
        @Override
        public void selecte(Dictionaries dictionaries) {
            mTVType.setText(dictionaries.getName());
            newData.setSecondCategoryCode(dictionaries.getCode());
            newData.setSecondCategoryName(dictionaries.getName());
        }

        @Override
        public void cancel() {
        }
    };

    public static AddInvestmentDialog newInstance(ArrayList<InvestmentsBean.DetailsBean> list,
                                                  InvestmentsBean.DetailsBean data) {
        AddInvestmentDialog dialog = new AddInvestmentDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(COMMONLYLIST, list);
        args.putParcelable(EDITDATA, data);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The argument is stored as a DetailsBean but read here as InspectionFeedingDetail, so the
     * cast on read only holds if that stored object has a compatible type.
     */
    private InspectionFeedingDetail getDefaultData() {
        return getArguments().getParcelable(EDITDATA);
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
        dialog.setContentView(R.layout.dialog_add_investment_layout);
        // 设置点击外部可取消
        dialog.setCanceledOnTouchOutside(true);
        // The binding has to follow setContentView, because the required lookups run against the
        // dialog's views.
        ButterKnife.bind(this, dialog);
        DialogUtils.setDialogShowFromBottom(dialog, getActivity());
        // initData must run before initView, since initView reads oldData and newData.
        initData();
        initView();
        return dialog;
    }

    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            list = args.getParcelableArrayList(COMMONLYLIST);
            oldData = args.getParcelable(EDITDATA);
            if (list == null) {
                list = new ArrayList<>();
            }
            if (oldData != null) {
                // Edits work on a parcel copy so oldData keeps its original values; both the
                // duplicate check and the indexOf lookup in the list compare against oldData.
                newData = ParcelUtils.copy(oldData);
            } else {
                newData = new InvestmentsBean.DetailsBean();
                // New entries always fall under the fixed first category; only the second category
                // is picked by the user.
                newData.setFirstCategoryCode("OTHER_INVESTMENT");
                newData.setFirstCategoryName("其它投入");
            }
        }
    }

    private void initView() {
        TextWatcherUtils.setTwoDecimalPlaces(mEtNum);
        typeList = DaoUtils.queryDicFromSqliteByType(DaoUtils.DIC_OTHER_INVESTMENT);
        if (oldData != null) {
            mEtNum.setText(BigDecimalUtils.stripTrailingZeros(String.valueOf(newData.getAmounts())));
            mTVType.setText(newData.getSecondCategoryName());
        } else {
            // resetUI replaces newData, so in add mode the bean built in initData is thrown away.
            resetUI();
        }
    }

    private void resetUI() {
        // Reset also drops an edit's copied bean, but oldData stays, so confirming afterwards
        // still replaces the original row.
        newData = new InvestmentsBean.DetailsBean();
        newData.setFirstCategoryCode("OTHER_INVESTMENT");
        newData.setFirstCategoryName("其它投入");
        mEtNum.setText("");
        mTVType.setText("");
    }

    //选择字典项
    private void showDialog(List<Dictionaries> list, String dialogName) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(CustomerDictionaryDialog.class.getName());
        if (prev != null) {
            ft.remove(prev);
        }
        CustomerDictionaryDialog dialog = new CustomerDictionaryDialog(list, dialogName);
        dialog.setSelecteListener(selecteListener);
        dialog.show(getFragmentManager(), CustomerDictionaryDialog.class.getName());
    }

    @OnClick({R.id.type, R.id.reset, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type:
                showDialog(typeList, "选择类型");
                break;
            case R.id.reset:
                resetUI();
                break;
            case R.id.ok:
                if (newData != null && mOnConfirmClickListener != null) {
                    if (checkoutDataComplete()) {
                        ArrayList<InvestmentsBean.DetailsBean> detailsBeans = new ArrayList<>();
                        // The listener gets a new list, but the adds and replaces have already
                        // changed the list read from the arguments.
                        detailsBeans.addAll(list);
                        mOnConfirmClickListener.confirm(detailsBeans);
                        dismiss();
                    }
                }
                break;
        }
    }

    private boolean checkoutDataComplete() {
        if (TextUtils.isEmpty(mEtNum.getText().toString())) {
            ToastUtils.show("请输入金额！");
            return false;
        }
        // The amount is written to newData before the type check, so it is stored even when the
        // check then fails.
        newData.setAmounts(mEtNum.getText().toString());
        if (TextUtils.isEmpty(mTVType.getText().toString())) {
            ToastUtils.show("请选择类型！");
            return false;
        }
        // The duplicate check is skipped when an edit keeps its category. It compares names, not
        // codes, so two codes that share a name still count as duplicates.
        if (oldData == null || !TextUtils.equals(oldData.getSecondCategoryCode(), newData.getSecondCategoryCode())) {
            for (InvestmentsBean.DetailsBean data : list) {
                if (TextUtils.equals(data.getSecondCategoryName(), newData.getSecondCategoryName())) {
                    ToastUtils.show("存在相同类型！");
                    return false;
                }
            }
        }
        if (oldData == null) {
            //直接添加
            list.add(newData);
        } else {
            //先删除需要修改的一条，然后在原位置添加新数据
            int index = list.indexOf(oldData);
            list.remove(oldData);
            list.add(index, newData);
        }
        return true;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mOnConfirmClickListener = listener;
    }

    public interface OnConfirmClickListener {
        void confirm(List<InvestmentsBean.DetailsBean> list);
    }
}
