/*
 * Shows a bottom-sheet dialog for entering the quantity and unit price of one spec of a material,
 * then hands the edited spec to a confirm listener. newInstance packs the arguments, and
 * onCreateDialog binds the layout and runs initView. initView reads the arguments, picks a
 * starting spec, fills the UI and attaches text watchers. The watchers keep two pairs of values in
 * step: num and price in the spec's base unit (uomCode), and inputNum and inputPrice as typed.
 * Unit and spec choices come back from SingleSelectorDialog through listener, and the OK button
 * runs verify, which writes the values into the spec before confirm.
 */
package com.tellaza.cn.stock.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.databinding.DialogAddMaterialStockAyoutBinding;
import com.tellaza.cn.dialog.SingleSelectorDialog;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.StringBean;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.DialogUtils;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.TextWatcherUtils;
import com.tellaza.cn.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 物料dialog
 */
public class MaterialStockDialog extends BaseDialogFragment {
    private static final String EDITDATA = "editdata";
    /**
     * The spec being edited. After setDefault or a spec choice it is an element of materialBean's
     * spec list, so verify and upUI change that list element directly.
     */
    private CommitMaterialBean.Spec bean = new CommitMaterialBean.Spec();
    private CommitMaterialBean materialBean;
    /**
     * num is the typed quantity converted to the base unit, and price is the typed price converted
     * to a per-base-unit price; total is inputNum times inputPrice, rounded to two decimals.
     */
    private BigDecimal num;
    private BigDecimal total;
    private BigDecimal price;
    //输入的价格
    private BigDecimal inputPrice;
    //输入的数量
    private BigDecimal inputNum;
    /**
     * Index of the spec to preselect; -1 makes setDefault choose one.
     */
    private int position;
    private boolean isEdit;
    private DialogAddMaterialStockAyoutBinding binding;
    private List<StringBean> list;

    /**
     * isEdit and inStock both turn off the stock check in verify, and inStock also makes the price
     * field editable in upUI.
     */
    public static MaterialStockDialog newInstance(boolean isEdit, boolean inStock, CommitMaterialBean editdata, int position) {
        MaterialStockDialog dialog = new MaterialStockDialog();
        Bundle args = new Bundle();
        args.putBoolean("isEdit", isEdit);
        args.putBoolean("inStock", inStock);
        args.putInt("position", position);
        args.putSerializable(EDITDATA, editdata);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Stays null unless setOnConfirmClickListener is called; while it is null the OK button does
     * nothing, not even validation.
     */
    private OnConfirmClickListener mOnConfirmClickListener;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_material_stock_ayout, null);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);/*  点击外部可以取消dialog  */
        // binding must be assigned before initView, because initView and everything it calls write
        // through it.
        binding = DataBindingUtil.bind(view);
        ButterKnife.bind(this, dialog);
        DialogUtils.setDialogShowFromBottom(dialog, getActivity());
        initView();
        return dialog;
    }

    /**
     * Handles both selectors: a StringBean is a unit choice and a CommitMaterialBean.Spec is a
     * spec choice.
     */
    private SingleSelectorDialog.SelectListener listener = new SingleSelectorDialog.SelectListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void select(Object data, int position) {
            if (data instanceof StringBean) {
                StringBean bean = (StringBean) data;
                // The new unit is stored first so that calculatePrice and calculateNum below
                // convert using it.
                MaterialStockDialog.this.bean.setInputUnit(bean.getName());
                binding.uomTextview.setText(bean.getName());
                // Recomputes the base-unit price and quantity from the typed text under the new
                // unit; inputNum and inputPrice stay as typed, so the total does not change here.
                price = new BigDecimal(calculatePrice(binding.priceEdit.getText().toString()));
                num = new BigDecimal(calculateNum(binding.numEdit.getText().toString()));
                // When the price field is locked (not in-stock mode), shows the spec's stored base
                // price in the chosen unit. For example, price 2 with specsNum 12 and the suffix
                // unit chosen gives 24. Setting the text fires the price watcher, which divides 24
                // by 12 to get price 2 again.
                if (!isInStock()) {
                    String value;
                    if (TextUtils.isEmpty(MaterialStockDialog.this.bean.getPrice())) {
                        value = "0";
                    } else {
                        value = MaterialStockDialog.this.bean.getPrice();
                    }
                    if (!TextUtils.equals(MaterialStockDialog.this.bean.getUomCode(), bean.getName())) {
                        value = BigDecimalUtils.multiply(value, String.valueOf(MaterialStockDialog.this.bean.getSpecsNum()));
                    }
                    binding.priceEdit.setText(value);
                }
            } else if (data instanceof CommitMaterialBean.Spec) {
                // Clears the UI while the old spec is still current; the cleared fields fire the
                // watchers, which reset the values to 0.
                clearUI();
                CommitMaterialBean.Spec bean = (CommitMaterialBean.Spec) data;
                binding.spec.setText(bean.getSingleSelector());
                // Matches the chosen spec against the material's list with equals, so bean becomes
                // the list element itself. If nothing matches, bean stays the previous spec and
                // the UI stays cleared.
                for (CommitMaterialBean.Spec sp : materialBean.getSpecs()) {
                    if (sp.equals(bean)) {
                        MaterialStockDialog.this.bean = sp;
                        upUI();
                        break;
                    }
                }
            }

        }

        @Override
        public void cancel() {

        }
    };

    /**
     * Opens a SingleSelectorDialog over the given items, tagged with its class name and wired to
     * listener, so the choice returns through select.
     */
    private void ShowsDialog(List<?> list, String text) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(SingleSelectorDialog.class.getName());
        if (null != prev) {
            ft.remove(prev);
        }
        SingleSelectorDialog dialog = new SingleSelectorDialog(list, text);
        dialog.setSelecteListener(listener);
        dialog.show(getFragmentManager(), SingleSelectorDialog.class.getName());
    }


    /**
     * Checks the fields in a fixed order (quantity, unit, stock, price) and shows a toast at the
     * first failure. Only then are the values written into bean.
     */
    private boolean verify() {
        String s = binding.numEdit.getText().toString();
        if (TextUtils.isEmpty(binding.numEdit.getText())) {
            ToastUtils.show("请输入数量");
            return false;
        } else if (TextUtils.isEmpty(binding.uomTextview.getText())) {
            ToastUtils.show("请选择单位");
            return false;
        } else {
            // sub is the base-unit quantity minus the stock on hand. For a new outbound entry it
            // must not be positive: num 30 with oldQty 24 gives 6, which fails as out of stock. An
            // empty result also fails.
            String sub = BigDecimalUtils.sub(num.toString(), bean.getOldQty());
            if (!isInStock() && !isEdit) {
                if (TextUtils.isEmpty(sub) || Double.valueOf(sub) > 0) {
                    ToastUtils.show("库存不足");
                    return false;
                }
            }
            if (TextUtils.isEmpty(binding.priceEdit.getText())) {
                ToastUtils.show("请输入价格");
                return false;
            }
        }

        // Values are stored as plain strings without trailing zeros, so 12.50 is stored as "12.5".
        bean.setQuantity(num.stripTrailingZeros().toPlainString());

        bean.setInputPrice(inputPrice.stripTrailingZeros().toPlainString());
        bean.setPrice(price.stripTrailingZeros().toPlainString());
        bean.setInputQuantity(inputNum.stripTrailingZeros().toPlainString());

        bean.setTotalAmt(total.stripTrailingZeros().toPlainString());
        return true;
    }


    public void setOnConfirmClickListener(OnConfirmClickListener mOnConfirmClickListener) {
        this.mOnConfirmClickListener = mOnConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void confirm(CommitMaterialBean.Spec spec);
    }

    /**
     * Read from the arguments on every call instead of being cached like isEdit.
     */
    private boolean isInStock() {
        return getArguments().getBoolean("inStock");
    }

    /**
     * Must run before setDefault, which needs materialBean and position.
     */
    private void getData() {
        materialBean = (CommitMaterialBean) getArguments().getSerializable(EDITDATA);
        position = getArguments().getInt("position");
        isEdit = getArguments().getBoolean("isEdit");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    private void initView() {
        getData();
        setDefault();
        upUI();
        TextWatcherUtils.setTwoDecimalPlaces(binding.numEdit);
        TextWatcherUtils.setTwoDecimalPlaces(binding.priceEdit);
        binding.numEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()) || TextUtils.equals(s.toString(), ".")) {
                    num = new BigDecimal("0");
                    inputNum = new BigDecimal("0");
                } else {
                    num = new BigDecimal(calculateNum(s.toString()));
                    inputNum = new BigDecimal(s.toString());
                }
                calculateTotal();
            }
        });
        binding.priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()) || TextUtils.equals(s.toString(), ".")) {
                    price = new BigDecimal("0");
                    inputPrice = new BigDecimal("0");
                } else {
                    price = new BigDecimal(calculatePrice(s.toString()));
                    inputPrice = new BigDecimal(s.toString());
                }
                calculateTotal();
            }
        });
        binding.cancel.setOnClickListener(noDoubleClickListener);
        binding.ok.setOnClickListener(noDoubleClickListener);
        binding.uomTextview.setOnClickListener(noDoubleClickListener);
        binding.spec.setOnClickListener(noDoubleClickListener);
    }

    /**
     * An explicit position wins. Otherwise in-stock mode takes the first spec, and outbound mode
     * takes the first spec with positive stock; for stocks "0" and "5" that is the second spec. If
     * no spec has stock, it falls back to the first spec.
     */
    private void setDefault() {
        if (position != -1) {
            bean = materialBean.getSpecs().get(position);
        } else {
            if (isInStock()) {
                bean = materialBean.getSpecs().get(0);
            } else {
                for (CommitMaterialBean.Spec spec : materialBean.getSpecs()) {
                    if (!TextUtils.isEmpty(spec.getOldQty()) && Float.valueOf(spec.getOldQty()) > 0) {
                        bean = spec;
                        return;
                    }
                }
                bean = materialBean.getSpecs().get(0);
            }
        }
    }

    /**
     * Rebuilds the unit choices from the spec's two units and fills every view from the spec.
     * Saved input values are preferred over defaults. Setting the edit texts fires the watchers
     * before the final reads below.
     */
    private void upUI() {
        list = new ArrayList<>();
        list.add(new StringBean(bean.getUomCode()));
        list.add(new StringBean(bean.getSuffixUomCode()));
        binding.commonlyHead.setText(materialBean.getBrandAndMaterialName());
        if (!TextUtils.isEmpty(bean.getInputUnit())) {
            binding.uomTextview.setText(bean.getInputUnit());
        } else {
            binding.uomTextview.setText(bean.getUomCode());
            // Defaults the input unit to the base unit, so calculateNum and calculatePrice pass
            // values through unchanged.
            bean.setInputUnit(bean.getUomCode());
        }
        if (!TextUtils.isEmpty(bean.getInputPrice())) {
            binding.priceEdit.setText(BigDecimalUtils.stripTrailingZeros(bean.getInputPrice()));
        } else {
            binding.priceEdit.setText(BigDecimalUtils.stripTrailingZeros(TextUtils.isEmpty(bean.getPrice()) ? "0" : bean.getPrice()));
        }

        if (!TextUtils.isEmpty(bean.getInputQuantity())) {
            // num takes the stored base-unit quantity; the quantity shown is the one stored as
            // typed.
            num = new BigDecimal(String.valueOf(bean.getQuantity()));
            binding.numEdit.setText(String.valueOf(bean.getInputQuantity()));
        }
        // The price can be edited only in in-stock mode; otherwise it is derived from the spec's
        // stored price.
        if (!isInStock()) {
            binding.priceEdit.setEnabled(false);
        } else {
            binding.priceEdit.setEnabled(true);
        }

        total = new BigDecimal(TextUtils.isEmpty(bean.getTotalAmt()) ? "0" : BigDecimalUtils.stripTrailingZeros(bean.getTotalAmt()));
        binding.money.setText(String.format(getString(R.string.total_price), TextUtils.isEmpty(bean.getTotalAmt()) ? "0" : bean.getTotalAmt()));

        String en = TextUtils.isEmpty(bean.getOldQty()) ? "0" : BigDecimalUtils.stripTrailingZeros(bean.getOldQty());
        binding.stock.setText(String.format(getString(R.string.stock), en, bean.getUomCode()));
        binding.spec.setText(bean.getSpecsNum() + bean.getUomAndSuffix());

        // Re-reads the typed values so that inputNum and inputPrice match what is shown, whether
        // or not a watcher fired.
        String numText = binding.numEdit.getText().toString();
        String priceText = binding.priceEdit.getText().toString();
        inputNum = new BigDecimal(TextUtils.isEmpty(numText) ? "0" : numText);
        inputPrice = new BigDecimal(TextUtils.isEmpty(priceText) ? "0" : priceText);
        // The per-base-unit price is reset to the spec's stored price, which replaces any value
        // the price watcher derived from the displayed text.
        price = new BigDecimal(TextUtils.isEmpty(bean.getPrice()) ? "0" : bean.getPrice());
        String b = binding.numEdit.getText().toString();
        // Moves both cursors to the end of their text.
        binding.numEdit.setSelection(TextUtils.isEmpty(b) ? 0 : b.length());
        String a = binding.priceEdit.getText().toString();
        binding.priceEdit.setSelection(TextUtils.isEmpty(a) ? 0 : a.length());
    }

    /**
     * Multiplies the values as typed, so the total is independent of the unit. For example, 3 ×
     * 2.555 = 7.665, which rounds half-up to 7.67, and 2 × 1.50 shows as "3" once trailing zeros
     * are stripped.
     */
    @SuppressLint("SetTextI18n")
    private void calculateTotal() {
        if (inputNum != null && inputPrice != null) {
            total = inputNum.multiply(inputPrice);
            total = total.setScale(2, BigDecimal.ROUND_HALF_UP);
            total = total.stripTrailingZeros();
            binding.money.setText(String.format(getString(R.string.total_price), total.toPlainString()));
        } else {
            binding.money.setText(String.format(getString(R.string.total_price), "0"));
        }
    }

    /**
     * 点击事件
     */
    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.cancel:
                    dismiss();
                    break;
                case R.id.ok:
                    if (null != mOnConfirmClickListener) {
                        if (verify()) {
                            // Copies materielSpecsId into specsId before the spec is handed to the
                            // listener.
                            bean.setSpecsId(bean.getMaterielSpecsId());
                            materialBean.getSpecs();
                            mOnConfirmClickListener.confirm(bean);
                            dismiss();
                        }
                    }
                    break;
                case R.id.uom_textview:
                    ShowsDialog(list, "单位");
                    break;
                // The spec selector lists the material's specs directly; a choice comes back
                // through listener.select.
                case R.id.spec:
                    ShowsDialog(materialBean.getSpecs(), "规格");
                    break;
            }
        }
    };

    /**
     * Converts a typed quantity to base units. In the base unit it is returned as is; in the
     * suffix unit it is multiplied by specsNum, so 2 with specsNum 12 gives 24. Empty text or a
     * lone "." counts as 0.
     */
    private String calculateNum(String num) {
        if (TextUtils.isEmpty(num) || TextUtils.equals(num, ".")) {
            return "0";
        } else {
            if (TextUtils.equals(bean.getInputUnit(), bean.getUomCode())) {
                return num;
            } else {

                return BigDecimalUtils.multiply(num, String.valueOf(bean.getSpecsNum()));
            }
        }
    }

    /**
     * The inverse of calculateNum for prices: a suffix-unit price is divided by specsNum, so 24
     * with specsNum 12 gives 2.
     */
    private String calculatePrice(String price) {
        if (TextUtils.isEmpty(price) || TextUtils.equals(price, ".")) {
            return "0";
        } else {
            if (TextUtils.equals(bean.getInputUnit(), bean.getUomCode())) {
                return price;
            } else {
                return BigDecimalUtils.divide(price, String.valueOf(bean.getSpecsNum()));

            }
        }
    }

    /**
     * Clearing the two edit texts fires their watchers, which set num, price, inputNum and
     * inputPrice to 0.
     */
    private void clearUI() {
        binding.stock.setText("");
        binding.numEdit.setText("");
        binding.priceEdit.setText("");
        binding.money.setText(String.format(getString(R.string.total_price), "0"));
    }
}
