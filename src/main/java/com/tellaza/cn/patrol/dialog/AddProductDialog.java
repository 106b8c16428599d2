/*
 * Edits one harvest line in a bottom-sheet dialog and returns a list with that line replaced or
 * appended. The list and the edited line travel in the arguments and the season on the instance.
 * onCreateDialog finds the views and calls initView, which builds the variety grid and adds a
 * watcher that recomputes the amount. initView then either copies the edited line into newData or
 * resets to an empty one. Grid taps, unit choices and confirm all write into newData, the one
 * working line. checkoutDataComplete validates the inputs and completes newData before
 * onViewClicked builds the list for the listener.
 */
package com.tellaza.cn.patrol.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.tellaza.cn.bean.event.FishSeason;
import com.tellaza.cn.bean.event.FishSeasonDetail;
import com.tellaza.cn.bean.event.InspectionFeedingDetail;
import com.tellaza.cn.bean.event.ProductionsBean;
import com.tellaza.cn.custom.MyGridView;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.CustomerDictionaryDialog;
import com.tellaza.cn.patrol.adapter.CommonlyAdapter;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.DialogUtils;
import com.tellaza.cn.util.ParcelUtils;
import com.tellaza.cn.util.TextWatcherUtils;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for adding or editing one line of a harvest record: the variety (typed, or tapped
 * from the varieties of the pond's season), its spec, the weight and the unit price; the amount is
 * weight times unit price. Confirm hands back the whole updated list, as AddInvestmentDialog does.
 */
public class AddProductDialog extends BaseDialogFragment {
    private static final String LIST = "list";
    private static final String EDITDATA = "editdata";
    private TextView commonlyHead;
    private MyGridView mGridView;
    private EditText nameEdit;
    private EditText specEdit;
    private TextView specUom;
    private EditText weightEdit;
    private TextView weightUom;
    private EditText priceEdit;
    private TextView totalText;
    private OnConfirmClickListener mOnConfirmClickListener;
    /**
     * FishSeason is not Parcelable, so it is kept here and not in the arguments.
     */
    private FishSeason season;
    private ProductionsBean.DetailsBean newData;

    /**
     * list may be null, and data is null when adding; both are read back from the arguments at
     * confirm time.
     */
    public static AddProductDialog newInstance(ArrayList<ProductionsBean.DetailsBean> list, ProductionsBean.DetailsBean data, FishSeason season) {
        AddProductDialog dialog = new AddProductDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(LIST, list);
        args.putParcelable(EDITDATA, data);
        dialog.setArguments(args);
        dialog.season = season;
        return dialog;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mOnConfirmClickListener = listener;
    }

    /**
     * Null for a new line; initView uses it to choose between copying into newData and resetting.
     */
    private ProductionsBean.DetailsBean getOldData() {
        return getArguments().getParcelable(EDITDATA);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        dialog.setContentView(R.layout.dialog_add_product_layout);
        dialog.setCanceledOnTouchOutside(true);
        commonlyHead = dialog.findViewById(R.id.commonly_head);
        mGridView = dialog.findViewById(R.id.commonly_gridView);
        nameEdit = dialog.findViewById(R.id.name_edit);
        specEdit = dialog.findViewById(R.id.spec);
        specUom = dialog.findViewById(R.id.tv_spec);
        weightEdit = dialog.findViewById(R.id.weight);
        weightUom = dialog.findViewById(R.id.tv_weight_uom);
        priceEdit = dialog.findViewById(R.id.unit_price);
        totalText = dialog.findViewById(R.id.tv_total);
        // Both unit labels, reset and ok share onViewClicked, which switches on the view id.
        specUom.setOnClickListener(this::onViewClicked);
        weightUom.setOnClickListener(this::onViewClicked);
        dialog.findViewById(R.id.reset).setOnClickListener(this::onViewClicked);
        dialog.findViewById(R.id.ok).setOnClickListener(this::onViewClicked);
        DialogUtils.setDialogShowFromBottom(dialog, getActivity());
        // initView must follow the lookups, since it writes to every field and needs newData set
        // up.
        initView();
        return dialog;
    }

    private void initView() {
        commonlyHead.setText(getString(R.string.selecte_fish));
        // Varieties come from the season's details, reduced to name and code for CommonlyAdapter;
        // with no season or no details the grid is hidden below.
        List<InspectionFeedingDetail> fishes = new ArrayList<>();
        if (season != null && season.getDetails() != null) {
            for (FishSeasonDetail detail : season.getDetails()) {
                InspectionFeedingDetail fish = new InspectionFeedingDetail();
                fish.setName(detail.getFishName());
                fish.setCode(detail.getFishCode());
                fishes.add(fish);
            }
        }
        final CommonlyAdapter adapter = new CommonlyAdapter(getContext(), fishes);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap writes name and code into newData directly. newData is already set by now,
                // because initView ends by copying or resetting it.
                InspectionFeedingDetail fish = (InspectionFeedingDetail) adapter.getItem(position);
                nameEdit.setText(fish.getName());
                newData.setFishName(fish.getName());
                newData.setFishCode(fish.getCode());
            }
        });
        if (fishes.isEmpty()) {
            commonlyHead.setVisibility(View.GONE);
            mGridView.setVisibility(View.GONE);
        }
        TextWatcherUtils.setTwoDecimalPlaces(weightEdit);
        TextWatcherUtils.setTwoDecimalPlaces(priceEdit);
        // Both fields share one watcher, so editing either the weight or the price recomputes the
        // amount in totalText.
        TextWatcher totalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                totalText.setText(String.format(getString(R.string.format_amount), total()));
            }
        };
        // The watcher is attached before the old values or the reset blanks are written, so the
        // amount label is filled from the starting values at once.
        weightEdit.addTextChangedListener(totalWatcher);
        priceEdit.addTextChangedListener(totalWatcher);
        ProductionsBean.DetailsBean old = getOldData();
        if (old != null) {
            // newData starts from ParcelUtils.copy of the old line, so its fields carry over until
            // the form changes them.
            newData = ParcelUtils.copy(old);
            nameEdit.setText(old.getFishName());
            // Spec is optional, so a null spec shows as empty. Weight and price have trailing
            // zeros stripped for display.
            specEdit.setText(old.getSpec() == null ? "" : BigDecimalUtils.stripTrailingZeros(old.getSpec()));
            specUom.setText(old.getSpecName());
            weightEdit.setText(BigDecimalUtils.stripTrailingZeros(old.getWeight()));
            weightUom.setText(old.getWeightName());
            priceEdit.setText(BigDecimalUtils.stripTrailingZeros(old.getUnitPrice()));
        } else {
            resetUI();
        }
    }

    /**
     * Weight times unit price, "0" while either is empty.
     */
    private String total() {
        // number maps empty text and a lone dot to null before multiplying. For example, weight
        // 2.5 and price 4 give 10, and when multiply returns an empty string the amount reads 0.
        String total = BigDecimalUtils.multiply(number(weightEdit), number(priceEdit));
        return TextUtils.isEmpty(total) ? "0" : total;
    }

    private static String number(EditText edit) {
        String s = edit.getText().toString();
        // A lone dot counts as empty, so a half-typed decimal never reaches multiply or the saved
        // line.
        return TextUtils.isEmpty(s) || TextUtils.equals(s, ".") ? null : s;
    }

    private void resetUI() {
        // A fresh DetailsBean drops any code or units copied from an edited line. Blanking weight
        // and price also refreshes the amount through the watcher.
        newData = new ProductionsBean.DetailsBean();
        nameEdit.setText("");
        specEdit.setText("");
        weightEdit.setText("");
        priceEdit.setText("");
        setUom(specUom, DaoUtils.SPEC_UOM, true);
        setUom(weightUom, DaoUtils.DIC_WEIGHT_UOM, false);
    }

    /**
     * The first dictionary entry of the type becomes the default unit. With none, the label is
     * blanked and that unit pair on the fresh newData stays unset.
     */
    private void setUom(TextView view, String type, boolean spec) {
        List<Dictionaries> uoms = DaoUtils.queryDicFromSqliteByType(type);
        if (uoms != null && !uoms.isEmpty()) {
            selecte(view, uoms.get(0), spec);
        } else {
            view.setText("");
        }
    }

    /**
     * spec chooses which pair of newData fields the entry fills, the spec unit or the weight unit,
     * each as a code plus a name.
     */
    private void selecte(TextView view, Dictionaries dictionaries, boolean spec) {
        view.setText(dictionaries.getName());
        if (spec) {
            newData.setSpecUom(dictionaries.getCode());
            newData.setSpecName(dictionaries.getName());
        } else {
            newData.setWeightUom(dictionaries.getCode());
            newData.setWeightName(dictionaries.getName());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_spec:
                showDialog(specUom, DaoUtils.SPEC_UOM, true);
                break;
            case R.id.tv_weight_uom:
                showDialog(weightUom, DaoUtils.DIC_WEIGHT_UOM, false);
                break;
            case R.id.reset:
                resetUI();
                break;
            case R.id.ok:
                // The listener check comes first, so with no listener nothing is validated and no
                // toast appears.
                if (mOnConfirmClickListener != null && checkoutDataComplete()) {
                    // The argument list's entries are copied into a new ArrayList, so the caller
                    // gets a different list object from the one it passed in.
                    ArrayList<ProductionsBean.DetailsBean> list = new ArrayList<>();
                    ArrayList<ProductionsBean.DetailsBean> old = getArguments().getParcelableArrayList(LIST);
                    if (old != null) {
                        list.addAll(old);
                    }
                    // indexOf matches by equals against the edited line from the arguments. A
                    // match is replaced by newData, and no match, as for a new line, appends it.
                    int index = list.indexOf(getOldData());
                    if (index >= 0) {
                        list.set(index, newData);
                    } else {
                        list.add(newData);
                    }
                    mOnConfirmClickListener.confirm(list);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Opens the dictionary picker for the given unit type, and the chosen entry goes through
     * selecte, which updates both the label and newData.
     */
    private void showDialog(final TextView view, String type, final boolean spec) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(CustomerDictionaryDialog.class.getName());
        if (prev != null) {
            ft.remove(prev);
        }
        CustomerDictionaryDialog dialog = new CustomerDictionaryDialog(DaoUtils.queryDicFromSqliteByType(type), getString(R.string.selecte_marteria_uom));
        dialog.setSelecteListener(new CustomerDictionaryDialog.SelecteListener() {
            @Override
            public void selecte(Dictionaries dictionaries) {
                AddProductDialog.this.selecte(view, dictionaries, spec);
            }

            @Override
            public void cancel() {
            }
        });
        // Shown under its class name as tag, the same tag looked up above.
        dialog.show(getFragmentManager(), CustomerDictionaryDialog.class.getName());
    }

    /**
     * The variety, the weight and the unit price are required; the spec is optional.
     */
    private boolean checkoutDataComplete() {
        if (TextUtils.isEmpty(nameEdit.getText())) {
            ToastUtils.show("请输入品种");
            return false;
        }
        if (number(weightEdit) == null) {
            ToastUtils.show("请输入重量");
            return false;
        }
        if (number(priceEdit) == null) {
            ToastUtils.show("请输入单价");
            return false;
        }
        // The code from a grid tap or the edited line stays only while the typed name still equals
        // newData's name. For example, tapping a variety and then typing a different name stores
        // that name with a null code.
        if (!TextUtils.equals(nameEdit.getText().toString(), newData.getFishName())) {
            newData.setFishCode(null);
        }
        newData.setFishName(nameEdit.getText().toString());
        // Spec is stored as null when empty, while weight and price are known to be non-null here.
        newData.setSpec(number(specEdit));
        newData.setWeight(number(weightEdit));
        newData.setUnitPrice(number(priceEdit));
        // The unit price label joins a fixed prefix with the weight unit name, and its unit code
        // mirrors the weight unit, so the price is per weight unit.
        newData.setUnitPriceName("元/" + weightUom.getText());
        newData.setUnitPriceUom(newData.getWeightUom());
        // The amount is recomputed from the fields rather than read from the label.
        newData.setAmounts(total());
        return true;
    }

    /**
     * Receives the full list with this line applied, not just the single line.
     */
    public interface OnConfirmClickListener {
        void confirm(List<ProductionsBean.DetailsBean> list);
    }
}
