/*
 * newInstance packs the title, recent lines, stock materials, the block's current lines and an
 * optional line to edit into the arguments. onCreateDialog binds the views, then initView fills
 * the form from the edited line or sets the first material unit. Picking a stock material locks
 * the name and offers only its base and package units. Ok runs checkoutDataComplete, which
 * validates, turns package counts into base units and checks stock before OnConfirmClickListener
 * receives the old and new lines. The host must be a PatrolDetailActivity, since the unit list is
 * read from it.
 */
package com.tellaza.cn.patrol.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;


import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.bean.event.InspectionFeedingDetail;
import com.tellaza.cn.custom.MyGridView;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.CustomerDictionaryDialog;
import com.tellaza.cn.dialog.SingleSelectorDialog;
import com.tellaza.cn.patrol.adapter.CommonlyAdapter;
import com.tellaza.cn.patrol.mvp.view.PatrolDetailActivity;
import com.tellaza.cn.stock.bean.StringBean;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.DialogUtils;
import com.tellaza.cn.util.ParcelUtils;
import com.tellaza.cn.util.StringUtils;
import com.tellaza.cn.util.TextWatcherUtils;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for one bait (or medicine) line of a date block. The line is either typed by name
 * with a unit from the material units, or taken from stock: then it is entered in the material's
 * base unit or in its package unit (one package holds specsNum base units). The grid of recently
 * used lines fills the form in one tap.
 */
public class AddFeedingDialog extends BaseDialogFragment {
    /**
     * Argument keys: each list is stored as a parcelable ArrayList and EDITDATA as a single
     * parcelable, read back through getList and getData.
     */
    private static final String TITLENAME = "title_name";
    private static final String RECENTLY = "recently";
    private static final String STOCK = "stock";
    private static final String CURRENT = "current";
    private static final String ISEDIT = "isEdit";
    private static final String EDITDATA = "editdata";
    private TextView commonlyHead;
    private MyGridView mGridView;
    private TextView materialText;
    private EditText nameEdit;
    private EditText numEdit;
    private TextView uomTextview;
    private TextView stockText;
    private OnConfirmClickListener mOnConfirmClickListener;
    /**
     * The stock item chosen for this line, or null for a line typed by name.
     */
    private InspectionFeedingDetail material;
    /**
     * Unit of the line: a dictionary code for a typed line, but for a stock line the unit text
     * itself (the base uomCode or the package unit), which checkoutDataComplete compares with the
     * material's uomCode.
     */
    private String selecteUomCode;

    /**
     * The lists may be null and are copied into ArrayLists because a Bundle stores parcelable
     * lists only as ArrayList; isEdit with a null oldData falls back to an empty form.
     */
    public static AddFeedingDialog newInstance(String titleName, List<InspectionFeedingDetail> recentlyRecord,
                                               List<InspectionFeedingDetail> stockMaterialList,
                                               List<InspectionFeedingDetail> currentList, boolean isEdit,
                                               InspectionFeedingDetail oldData) {
        AddFeedingDialog dialog = new AddFeedingDialog();
        Bundle args = new Bundle();
        args.putString(TITLENAME, titleName);
        args.putParcelableArrayList(RECENTLY, toArrayList(recentlyRecord));
        args.putParcelableArrayList(STOCK, toArrayList(stockMaterialList));
        args.putParcelableArrayList(CURRENT, toArrayList(currentList));
        args.putBoolean(ISEDIT, isEdit);
        args.putParcelable(EDITDATA, oldData);
        dialog.setArguments(args);
        return dialog;
    }

    private static ArrayList<? extends Parcelable> toArrayList(List<InspectionFeedingDetail> list) {
        return list == null ? null : new ArrayList<>(list);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mOnConfirmClickListener = listener;
    }

    /**
     * Returns null when that list was passed as null.
     */
    private List<InspectionFeedingDetail> getList(String key) {
        return getArguments().getParcelableArrayList(key);
    }

    private InspectionFeedingDetail getData() {
        return getArguments().getParcelable(EDITDATA);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        dialog.setContentView(R.layout.dialog_add_feeding_layout);
        dialog.setCanceledOnTouchOutside(true);
        commonlyHead = dialog.findViewById(R.id.commonly_head);
        mGridView = dialog.findViewById(R.id.commonly_gridView);
        materialText = dialog.findViewById(R.id.spec);
        nameEdit = dialog.findViewById(R.id.name_edit);
        numEdit = dialog.findViewById(R.id.num_edit);
        uomTextview = dialog.findViewById(R.id.uom_textview);
        stockText = dialog.findViewById(R.id.stock);
        materialText.setOnClickListener(this::onViewClicked);
        uomTextview.setOnClickListener(this::onViewClicked);
        dialog.findViewById(R.id.reset).setOnClickListener(this::onViewClicked);
        dialog.findViewById(R.id.ok).setOnClickListener(this::onViewClicked);
        DialogUtils.setDialogShowFromBottom(dialog, getActivity());
        // Runs after the views are bound, since fill and initUom write into them.
        initView();
        return dialog;
    }

    private void initView() {
        commonlyHead.setText(getArguments().getString(TITLENAME));
        final CommonlyAdapter adapter = new CommonlyAdapter(getContext(), getList(RECENTLY));
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fill((InspectionFeedingDetail) adapter.getItem(position));
            }
        });
        if (adapter.getCount() == 0) {
            commonlyHead.setVisibility(View.GONE);
            mGridView.setVisibility(View.GONE);
        }
        List<InspectionFeedingDetail> stock = getList(STOCK);
        // The stock picker shows only when at least one stock material exists, so material is
        // otherwise set only by filling from a stock line.
        materialText.setVisibility(stock == null || stock.isEmpty() ? View.GONE : View.VISIBLE);
        TextWatcherUtils.setTwoDecimalPlaces(numEdit);
        // Edit mode fills the form from the old line; otherwise the first material unit becomes
        // the default.
        if (getArguments().getBoolean(ISEDIT) && getData() != null) {
            fill(getData());
        } else {
            initUom();
        }
    }

    /**
     * Fills the form from a line: a stock line selects its material and shows the quantity in the
     * unit it was entered in; any other line fills name, quantity and unit.
     */
    private void fill(InspectionFeedingDetail detail) {
        if (detail.isStockMaterial()) {
            selectMaterial(detail);
            // selectMaterial has just reset the unit to the base unit; the saved input unit then
            // overrides it, so a line entered as 2 packages shows 2 with the package unit rather
            // than its base quantity.
            numEdit.setText(StringUtils.trimTail0(detail.getInputQuantity()));
            if (!TextUtils.isEmpty(detail.getInputUnit())) {
                selecteUomCode = detail.getInputUnit();
                uomTextview.setText(selecteUomCode);
            }
        } else {
            // A typed line clears any chosen material, so checkoutDataComplete builds a fresh line
            // from the typed name.
            material = null;
            materialText.setText("");
            stockText.setText("");
            nameEdit.setEnabled(true);
            nameEdit.setText(detail.getName());
            numEdit.setText(StringUtils.trimTail0(detail.getQuantity()));
            selecteUomCode = detail.getUomCode();
            uomTextview.setText(detail.getUomName());
        }
    }

    /**
     * Locks the name to the material's name-spec, which the duplicate check then compares, resets
     * the unit to the base unit and shows the stock on hand, using "0" when oldQty is empty.
     */
    private void selectMaterial(InspectionFeedingDetail detail) {
        material = detail;
        materialText.setText(detail.getMaterialNameSpec());
        nameEdit.setText(detail.getMaterialNameSpec());
        nameEdit.setEnabled(false);
        selecteUomCode = detail.getUomCode();
        uomTextview.setText(selecteUomCode);
        stockText.setText(String.format(getString(R.string.stock), BigDecimalUtils.stripTrailingZeros(TextUtils.isEmpty(detail.getOldQty()) ? "0" : detail.getOldQty()), detail.getUomCode()));
    }

    /**
     * Takes the first unit of the host activity's material unit list as the default; with a null
     * or empty list the current unit is left as it is. The cast requires a PatrolDetailActivity
     * host.
     */
    private void initUom() {
        List<Dictionaries> uoms = ((PatrolDetailActivity) getActivity()).getMarterialUomList();
        if (uoms != null && !uoms.isEmpty()) {
            selecteUomCode = uoms.get(0).getCode();
            uomTextview.setText(uoms.get(0).getName());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.spec:
                showSelector(getList(STOCK), getString(R.string.selecte_marteria));
                break;
            case R.id.uom_textview:
                if (material != null) {
                    // A stock line is entered in the base unit or in the package unit.
                    List<StringBean> units = new ArrayList<>();
                    // Base unit first; the package unit is offered only when suffixUom finds one.
                    units.add(new StringBean(material.getUomCode()));
                    if (!TextUtils.isEmpty(suffixUom(material))) {
                        units.add(new StringBean(suffixUom(material)));
                    }
                    showSelector(units, getString(R.string.selecte_marteria_uom));
                } else {
                    // Typed lines choose from the material unit dictionary, which keeps a code and
                    // shows a name.
                    showUomDialog(((PatrolDetailActivity) getActivity()).getMarterialUomList());
                }
                break;
            case R.id.reset:
                // Clears the stock choice and unlocks the name, then restores the default unit.
                material = null;
                materialText.setText("");
                stockText.setText("");
                nameEdit.setEnabled(true);
                nameEdit.setText("");
                numEdit.setText("");
                initUom();
                break;
            case R.id.ok:
                InspectionFeedingDetail newDetail = checkoutDataComplete();
                if (newDetail != null && mOnConfirmClickListener != null) {
                    // oldItem is the edited line only in edit mode, else null; the dialog closes
                    // only when validation passed and a listener is set.
                    mOnConfirmClickListener.confirm(getArguments().getBoolean(ISEDIT) ? getData() : null, newDetail, getList(CURRENT));
                    dismiss();
                }
                break;
        }
    }

    /**
     * Prefers the material's suffixUomCode and falls back to spectSuffixUomCode; both empty means
     * the material has no package unit.
     */
    private static String suffixUom(InspectionFeedingDetail detail) {
        return !TextUtils.isEmpty(detail.getSuffixUomCode()) ? detail.getSuffixUomCode() : detail.getSpectSuffixUomCode();
    }

    /**
     * One picker serves both stock materials and stock units; the listener tells them apart by the
     * item's type.
     */
    private void showSelector(List<?> list, String title) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(SingleSelectorDialog.class.getName());
        if (prev != null) {
            ft.remove(prev);
        }
        SingleSelectorDialog dialog = new SingleSelectorDialog(list, title);
        dialog.setSelecteListener(new SingleSelectorDialog.SelectListener() {
            @Override
            public void select(Object item, int position) {
                // A StringBean is a unit choice and only changes the unit; any other item is a
                // stock material and replaces the whole selection.
                if (item instanceof StringBean) {
                    selecteUomCode = ((StringBean) item).getName();
                    uomTextview.setText(selecteUomCode);
                } else {
                    selectMaterial((InspectionFeedingDetail) item);
                }
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show(getFragmentManager(), SingleSelectorDialog.class.getName());
    }

    private void showUomDialog(List<Dictionaries> list) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(CustomerDictionaryDialog.class.getName());
        if (prev != null) {
            ft.remove(prev);
        }
        CustomerDictionaryDialog dialog = new CustomerDictionaryDialog(list, getString(R.string.selecte_marteria_uom));
        dialog.setSelecteListener(new CustomerDictionaryDialog.SelecteListener() {
            @Override
            public void selecte(Dictionaries dictionaries) {
                // The name is shown while the code is kept for the line.
                uomTextview.setText(dictionaries.getName());
                selecteUomCode = dictionaries.getCode();
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show(getFragmentManager(), CustomerDictionaryDialog.class.getName());
    }

    /**
     * Returns null after a toast when the name or quantity is missing, when the block already
     * holds a line of the same name, or when a stock line asks for more than is in stock.
     */
    private InspectionFeedingDetail checkoutDataComplete() {
        if (TextUtils.isEmpty(nameEdit.getText())) {
            ToastUtils.show("请输入名称");
            return null;
        }
        String num = numEdit.getText().toString();
        // A lone "." is not a number, so it is rejected like empty input.
        if (TextUtils.isEmpty(num) || TextUtils.equals(num, ".")) {
            ToastUtils.show("请输入数量");
            return null;
        }
        // In edit mode the line being edited is skipped by reference in the duplicate scan, so
        // saving it under its own name is allowed.
        InspectionFeedingDetail old = getArguments().getBoolean(ISEDIT) ? getData() : null;
        List<InspectionFeedingDetail> current = getList(CURRENT);
        if (current != null) {
            for (InspectionFeedingDetail d : current) {
                // Compares each current line's getShowName with the typed or locked name.
                if (d != old && TextUtils.equals(d.getShowName(), nameEdit.getText().toString())) {
                    ToastUtils.show("已添加过" + nameEdit.getText());
                    return null;
                }
            }
        }
        InspectionFeedingDetail newDetail;
        if (material != null) {
            // The new line starts from ParcelUtils.copy of the chosen material, then takes its
            // name, input quantity and input unit from the form.
            newDetail = ParcelUtils.copy(material);
            newDetail.setName(material.getMaterialNameSpec());
            newDetail.setInputQuantity(num);
            newDetail.setInputUnit(selecteUomCode);
            // The stock quantity is always kept in the base unit.
            newDetail.setQuantity(TextUtils.equals(selecteUomCode, material.getUomCode()) ? num
                    : BigDecimalUtils.multiply(num, String.valueOf(material.getSpecsNum())));
            // A stock line's unit name is its base unit, matching its base-unit quantity.
            newDetail.setUomName(material.getUomCode());
            // Example: oldQty "40", specsNum 25 and 2 packages give quantity 50 and left "-10", so
            // the line is refused; 30 in the base unit leaves "10" and passes. Only new lines are
            // checked, not edits.
            String left = BigDecimalUtils.sub(TextUtils.isEmpty(material.getOldQty()) ? "0" : material.getOldQty(), newDetail.getQuantity());
            if (old == null && (TextUtils.isEmpty(left) || Double.parseDouble(left) < 0)) {
                ToastUtils.show("库存不足");
                return null;
            }
        } else {
            // A typed line keeps the quantity as entered, with the dictionary code and the shown
            // unit name.
            newDetail = new InspectionFeedingDetail();
            newDetail.setName(nameEdit.getText().toString());
            newDetail.setQuantity(num);
            newDetail.setUomCode(selecteUomCode);
            newDetail.setUomName(uomTextview.getText().toString());
        }
        return newDetail;
    }

    /**
     * oldItem is null for a new line; dataList is the block's current lines as passed to
     * newInstance.
     */
    public interface OnConfirmClickListener {
        void confirm(InspectionFeedingDetail oldItem, InspectionFeedingDetail newItem, List<InspectionFeedingDetail> dataList);
    }
}
