/*
 * Bottom-sheet dialog where the user enters a quantity and a price for one material spec, in
 * either its base unit or its suffix unit, and gets the spec back with values converted to the
 * base unit. The arguments carry the spec, an inStock flag and an isEdit flag. onCreateDialog
 * builds the view, then initView reads the arguments, fills the fields through setDefault and
 * attaches the text watchers. After that, each edit or unit change recomputes num and price in
 * base-unit terms, inputNum and inputPrice as typed, and the total. OK runs verify, which copies
 * these values into the spec before it is handed to the confirm listener.
 */
package com.tellaza.cn.stock.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.databinding.DialogAddStockAyoutBinding;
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

public class StockDialog extends BaseDialogFragment {

    private DialogAddStockAyoutBinding binding;
    /**
     * Price per base unit (uomCode), derived from the typed price by calculatePrice; verify stores
     * it as the spec's price.
     */
    private BigDecimal price ;
    /**
     * Quantity in base units, derived from the typed quantity by calculateNum; verify compares it
     * with the old quantity.
     */
    private BigDecimal num ;
    /**
     * Total amount, the product of the typed quantity and typed price rounded to two decimals;
     * verify writes it into the spec's total.
     */
    private BigDecimal total;
    private static final String EDITDATA = "editdata";
    private CommitMaterialBean.Spec bean;
    private boolean isEdit;

    /**
     * Price exactly as typed, in the currently selected unit.
     */
    private BigDecimal inputPrice;
    /**
     * Quantity exactly as typed, in the currently selected unit.
     */
    private BigDecimal inputNum;
    /**
     * Unit choices for the selector: the base unit first, then the suffix unit, both built in
     * setDefault.
     */
    private    List<StringBean> list;

    private SingleSelectorDialog.SelectListener listener = new SingleSelectorDialog.SelectListener() {
        @Override
        public void select(Object o, int position) {
            StringBean stringBean = (StringBean) o;
            // The input unit must be updated before the two conversions below, because
            // calculateNum and calculatePrice compare it with uomCode to decide whether to
            // convert.
            bean.setInputUnit(stringBean.getName());
            binding.uomTextview.setText(stringBean.getName());

            price = new BigDecimal(calculatePrice(binding.priceEdit.getText().toString()));
            num = new BigDecimal(calculateNum(binding.numEdit.getText().toString()));
            // When inStock is false the price field is disabled, so it is refilled with the spec's
            // price in the new unit. Setting the text fires the price watcher, which recomputes
            // price, inputPrice and the total.
            if (!isInStock()) {
                String currentPrice = TextUtils.isEmpty(bean.getPrice()) ? "0" : bean.getPrice();
                String corrsponding;
                if (TextUtils.equals(bean.getUomCode(), stringBean.getName())) {
                    corrsponding = currentPrice;
                } else {
                    // In the suffix unit the shown price is the base price times specsNum. For
                    // example, a base price of 2 with specsNum 12 is shown as 24.
                    corrsponding = BigDecimalUtils.multiply(currentPrice, String.valueOf(bean.getSpecsNum()));
                }
                binding.priceEdit.setText(corrsponding);
            }
        }

        @Override
        public void cancel() {

        }
    };


    /**
     * Opens the unit selector over list, titled "单位". The choice returns through listener.select.
     */
    private void ShowsDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(SingleSelectorDialog.class.getName());
        if (prev != null) {
            ft.remove(prev);
        }
        SingleSelectorDialog<StringBean> dialog = new SingleSelectorDialog<>(list, "单位");
        dialog.setSelecteListener(listener);
        dialog.show(getFragmentManager(), SingleSelectorDialog.class.getName());
    }


    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.cancel:
                    dismiss();
                    break;
                case R.id.ok:
                    // With no confirm listener set, OK does nothing, and the dialog stays open.
                    if (mOnConfirmClickListener != null) {
                        if (!verify()) return;
                        // The spec id is copied from the materiel spec id just before the spec is
                        // handed to the caller.
                        bean.setSpecsId(bean.getMaterielSpecsId());
                        mOnConfirmClickListener.confirm(bean);
                        dismiss();
                    }
                    break;
                case R.id.uom_textview:
                   ShowsDialog();
                    break;
            }
        }
    };

    /**
     * Checks that price, quantity and unit are filled in, showing a toast and returning false on
     * the first gap. On success it writes the base-unit and typed values into bean, so bean is
     * changed only when the result is true.
     */
    private boolean verify() {
        if (TextUtils.isEmpty(binding.priceEdit.getText())) {
            ToastUtils.show("请输入价格");
            return false;
        }
        if (TextUtils.isEmpty(binding.numEdit.getText())) {
            ToastUtils.show("请输入数量");
            return false;
        }
        if (TextUtils.isEmpty(binding.uomTextview.getText())) {
            ToastUtils.show("请选择单位");
            return false;
        }

        // The base-unit quantity minus the recorded stock quantity; a positive result means the
        // request is more than the stock.
        String temp = BigDecimalUtils.sub(num.toString(),bean.getOldQty());
        if (!isInStock()){
              // This applies only outside the inStock flow and when not editing. An empty
              // difference is treated the same as a shortfall. For example, num 36 against an old
              // quantity of 30 gives 6 and the check fails.
              if (( !isEdit && ( TextUtils.isEmpty(temp) || Double.valueOf(temp) > 0) ) ){
                  ToastUtils.show("库存不足");
                  return  false;
              }

        }

        // Trailing zeros are stripped and plain notation is used, so a value like 36.00 is stored
        // as "36" and never in exponent form.
        bean.setQuantity(this.num.stripTrailingZeros().toPlainString());
        bean.setInputPrice(this.inputPrice.stripTrailingZeros().toPlainString());
        bean.setPrice(this.price.stripTrailingZeros().toPlainString());     //库存单价
        bean.setInputQuantity(this.inputNum.stripTrailingZeros().toPlainString());
        bean.setTotalAmt(this.total.stripTrailingZeros().toPlainString());
        return true;
    }


    private OnConfirmClickListener mOnConfirmClickListener;

    public interface OnConfirmClickListener {
        void confirm(CommitMaterialBean.Spec bean);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener mOnConfirmClickListener) {
        this.mOnConfirmClickListener = mOnConfirmClickListener;
    }

    /**
     * The flags and the Serializable spec go in the argument Bundle, so they are still there when
     * the fragment is recreated.
     */
    public static StockDialog newInstance(boolean isFromInStock, CommitMaterialBean.Spec bean, boolean isEdit) {
        StockDialog dialog = new StockDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        bundle.putBoolean("inStock", isFromInStock);
        bundle.putSerializable(EDITDATA, bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * True only in the inStock flow. In that flow the price field can be edited and the stock
     * check in verify is skipped.
     */
    private boolean isInStock() {
        return getArguments().getBoolean("inStock");
    }

    /**
     * This must run before setDefault and the watchers, all of which dereference bean.
     */
    private void getData() {
        bean = (CommitMaterialBean.Spec) getArguments().getSerializable(EDITDATA);
        isEdit = getArguments().getBoolean("isEdit");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(getContext()).inflate(com.tellaza.cn.R.layout.dialog_add_stock_ayout, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The binding is taken from the inflated view before initView, because initView and the
        // methods after it reach every widget through binding.
        binding = DataBindingUtil.bind(view);
        ButterKnife.bind(this, dialog);
        DialogUtils.setDialogShowFromBottom(dialog, getActivity());
        initView();
        return dialog;
    }

    /**
     * setDefault runs before the watchers are attached, so the text it puts in the fields does not
     * trigger recalculation. That is why it fills num, price, inputNum and inputPrice itself.
     */
    private void initView() {
        getData();
        setDefault();
        TextWatcherUtils.setTwoDecimalPlaces(binding.numEdit);
        TextWatcherUtils.setTwoDecimalPlaces(binding.priceEdit);
        binding.numEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field or a lone "." cannot be parsed by BigDecimal, so both count as
                // zero.
                if (TextUtils.isEmpty(editable.toString()) || TextUtils.equals(editable.toString(), ".")) {
                    num = new BigDecimal("0");
                    inputNum = new BigDecimal("0");
                } else {
                    // This is converted to base units when the suffix unit is selected. For
                    // example, 3 with specsNum 12 gives num 36, while inputNum stays 3.
                    num = new BigDecimal(calculateNum(editable.toString()));
                    inputNum = new BigDecimal(editable.toString());
                }
                calculateTotal();
            }
        });

        binding.priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString()) || TextUtils.equals(editable.toString(), ".")) {
                    price = new BigDecimal("0");
                    inputPrice = new BigDecimal("0");
                } else {
                    // In the suffix unit the typed price is divided by specsNum. For example, 24
                    // with specsNum 12 gives a base price of 2, while inputPrice stays 24.
                    price = new BigDecimal(calculatePrice(editable.toString()));
                    inputPrice = new BigDecimal(editable.toString());
                }
                calculateTotal();
            }
        });

        binding.cancel.setOnClickListener(noDoubleClickListener);
        binding.ok.setOnClickListener(noDoubleClickListener);
        binding.uomTextview.setOnClickListener(noDoubleClickListener);

    }

    /**
     * Fills the widgets from the spec. When an input unit is already set but has no input price,
     * it derives one: "0" without a stock price, the stock price in the base unit, or the stock
     * price times specsNum in the suffix unit. Without an input unit it defaults to the base unit.
     */
    private void setDefault() {
        list = new ArrayList<>();
        list.add(new StringBean(bean.getUomCode()));
        list.add(new StringBean(bean.getSuffixUomCode()));

        binding.commonlyHead.setText(bean.getMaterielName() + "  " + bean.getSpecsNum() + bean.getUomAndSuffix());

        if (!TextUtils.isEmpty(bean.getInputUnit())) {
            binding.uomTextview.setText(bean.getInputUnit());
            if (TextUtils.isEmpty(bean.getInputPrice())) {
                if (TextUtils.isEmpty(bean.getPrice())) {   // 库存价格 本身没有
                    bean.setInputPrice("0");
                } else {
                    if (TextUtils.equals(bean.getInputUnit(), bean.getUomCode())) {       //库存单位 本身单位
                        bean.setInputPrice(bean.getPrice());
                    } else {
                        bean.setInputPrice(BigDecimalUtils.multiply(String.valueOf(bean.getSpecsNum()), bean.getPrice()));
                    }
                }
            }
        } else {
            binding.uomTextview.setText(bean.getUomCode());
            bean.setInputUnit(bean.getUomCode());
        }

        if (!TextUtils.isEmpty(bean.getInputPrice())) {
            binding.priceEdit.setText(BigDecimalUtils.stripTrailingZeros(bean.getInputPrice()));
        } else {
            binding.priceEdit.setText(BigDecimalUtils.stripTrailingZeros(TextUtils.isEmpty(bean.getPrice()) ? "0" : bean.getPrice()));
        }
        // The base quantity is read straight from the spec here, because the watcher that would
        // derive it is not attached yet.
        if (!TextUtils.isEmpty(bean.getInputQuantity()) ) {
            num = new BigDecimal(bean.getQuantity());
            binding.numEdit.setText(bean.getInputQuantity());
        }

        if (!isInStock()) {
            binding.priceEdit.setEnabled(false);
        } else {
            binding.priceEdit.setEnabled(true);
        }

        total = new BigDecimal(TextUtils.isEmpty(bean.getTotalAmt()) ? "0" : bean.getTotalAmt());
        binding.money.setText(String.format(getString(R.string.total_price), TextUtils.isEmpty(bean.getTotalAmt()) ? "0" : bean.getTotalAmt()));
        binding.stock.setText(bean.getOldQty() == null ? "" : String.format(getString(R.string.stock), bean.getOldQty(), bean.getUomCode()));
        total = new BigDecimal(TextUtils.isEmpty(bean.getTotalAmt()) ? "0" : BigDecimalUtils.stripTrailingZeros(bean.getTotalAmt()));
        binding.money.setText(String.format(getString(R.string.total_price), TextUtils.isEmpty(bean.getTotalAmt()) ? "0" : bean.getTotalAmt()));

        String numString = binding.numEdit.getText().toString();
        String priceString = binding.priceEdit.getText().toString();
         inputNum =new BigDecimal(TextUtils.isEmpty(numString) ? "0" : numString);
         inputPrice = new BigDecimal(TextUtils.isEmpty(priceString) ? "0" : priceString);
         // price is taken from the spec's stored base price rather than converted from the price
         // field.
         price = new BigDecimal(TextUtils.isEmpty(bean.getPrice()) ? "0" : bean.getPrice());

        String editableNum = binding.numEdit.getText().toString();
        // This puts the cursor at the end of the prefilled text.
        binding.numEdit.setSelection(TextUtils.isEmpty(editableNum) ? 0 : editableNum.length());

        String editPrice = binding.priceEdit.getText().toString();
        binding.priceEdit.setSelection(TextUtils.isEmpty(editPrice) ? 0 : editPrice.length());
    }

    /**
     * The total uses the typed values, rounded half-up to two decimals with trailing zeros
     * stripped. For example, 1.25 × 1.25 = 1.5625 becomes 1.56.
     */
    private void calculateTotal() {
        if (inputNum != null && inputPrice != null) {
            total = inputNum.multiply(inputPrice).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
            binding.money.setText(String.format(getString(R.string.total_price), total.toPlainString()));
        } else {
            binding.money.setText(String.format(getString(R.string.total_price), "0"));
        }
    }

    /**
     * Returns the quantity unchanged in the base unit, or multiplied by specsNum in any other
     * unit. Empty input gives "0".
     */
    private String calculateNum(String num) {
        if (TextUtils.isEmpty(num)) return "0";
        if (TextUtils.equals(bean.getInputUnit(), bean.getUomCode())) {
            return  num;
        }else {
            return BigDecimalUtils.multiply(num, String.valueOf(bean.getSpecsNum()));
        }
    }

    /**
     * Returns the price unchanged in the base unit, or divided by specsNum in any other unit.
     * Empty input gives "0".
     */
    private String calculatePrice(String price) {
        if (TextUtils.isEmpty(price)) return "0";
        if (TextUtils.equals(bean.getInputUnit(), bean.getUomCode())) {
            return  price;
        }else {
            return BigDecimalUtils.divide(price, String.valueOf(bean.getSpecsNum()));
        }

    }
}
