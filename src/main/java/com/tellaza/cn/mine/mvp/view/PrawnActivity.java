/*
 * Estimates prawn weight from body length. The user picks a species in a selector dialog and types
 * a length. calculate then computes weight = value1 × length^value2 for that species, and the
 * count 500 / weight. initData sets up the species list and the first bean before initView wires
 * the buttons. Each species has an upper length limit, enforced by a TextWatcher on the length
 * field; picking a species swaps that watcher and clears the inputs. The fields bean and
 * textWatcher1 hold the current species and the watcher on the length field.
 */
package com.tellaza.cn.mine.mvp.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.databinding.ActivityPrawnBinding;
import com.tellaza.cn.dialog.SingleSelectorDialog;
import com.tellaza.cn.mine.bean.PrawnBean;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PrawnActivity extends BaseActivity {
    private List<PrawnBean> list;
    private PrawnBean bean;
    private TextWatcher textWatcher1;
    ActivityPrawnBinding binding;
    /**
     * Called by the dialog with the picked bean and its index. The old watcher is removed before
     * textWatcher1 is replaced; otherwise the previous species' limit would keep running alongside
     * the new one.
     */
    private SingleSelectorDialog.SelectListener<PrawnBean> listener=new SingleSelectorDialog.SelectListener<PrawnBean>() {
        @Override
        public void select(PrawnBean bean, int index) {
            PrawnActivity.this.bean=bean;
            binding.prawn.setText(bean.getName());
            binding.bodyLength.removeTextChangedListener(textWatcher1);
            // The index picks the length limit and the hint: 0 → 21, 1 and 2 → 15, 3 and 6 → 9, 4
            // → 12, 5 → 13. An index outside 0–6 leaves textWatcher1 unchanged, so the same
            // watcher is simply re-added.
            switch (index){
                case 0:
                    textWatcher1=createTextWatcher(21.0d);
                    binding.bodyLength.setHint(getString(R.string.string_body_length_input));
                    break;
                case 1:
                case 2:
                    textWatcher1=createTextWatcher(15d);
                    binding.bodyLength.setHint(getString(R.string.string_body_length_input2));
                    break;
                case 3:
                case 6:
                    textWatcher1=createTextWatcher(9d);
                    binding.bodyLength.setHint(getString(R.string.string_body_length_input3));
                    break;
                case 4:
                    textWatcher1=createTextWatcher(12.0d);
                    binding.bodyLength.setHint(getString(R.string.string_body_length_input4));
                    break;
                case 5:
                    textWatcher1=createTextWatcher(13d);
                    binding.bodyLength.setHint(getString(R.string.string_body_length_input5));
                    break;
            }
            binding.bodyLength.addTextChangedListener(textWatcher1);
            // Clearing the fields after the swap drops any length and results computed for the
            // previous species.
            resetUI();
        }

        @Override
        public void cancel() {

        }
    };
    private NoDoubleClickListener noDoubleClickListener =new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Calculate and reset hide the keyboard first; the species row opens the selector.
            switch (v.getId()){
                case R.id.calculate:
                    hideInput();
                    calculate();
                    break;
                case R.id.prawn:
                    showDialog();
                    break;
                case R.id.reset:
                    hideInput();
                    resetUI();
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_prawn);
        initView();
    }

    private void initView() {
        // initData must run first because bean and textWatcher1 are read just below.
        initData();
        binding.toolbar.tvToolbarTitle.setText(R.string.string_prawn);
        binding.calculate.setOnClickListener(noDoubleClickListener);
        binding.reset.setOnClickListener(noDoubleClickListener);
        binding.prawn.setOnClickListener(noDoubleClickListener);
        binding.prawn.setText(bean.getName());
        binding.bodyLength.addTextChangedListener(textWatcher1);
    }
    private void initData(){
         list = new ArrayList<>();
        list.add(new PrawnBean("斑节对虾",0.0156,3.00967));
        list.add(new PrawnBean("南美白对虾",0.0059,3.2895));
        list.add(new PrawnBean("中国对虾",0.019,2.8925));
        list.add(new PrawnBean("罗氏沼对虾",0.0159,3.169));
        list.add(new PrawnBean("墨吉对虾",0.0135,2.9821));
        list.add(new PrawnBean("长毛对虾",0.0632,3.3213));
        list.add(new PrawnBean("日本沼虾",0.0517,2.3959));
         // Defaults to the first species, which matches the limit of 21 used for index 0 in the
         // selector listener.
         bean=list.get(0);
         textWatcher1=createTextWatcher(21.0d);

    }

    private void resetUI() {
        binding.bodyLength.setText("");
        binding.num.setText("");
        binding.weight.setText("");
    }

    private void calculate() {
        // An empty length shows the input hint as a toast and leaves the previous results on
        // screen.
        if(TextUtils.isEmpty(binding.bodyLength.getText().toString())){
            ToastUtils.show(getString(R.string.string_body_length_input));
            return;
        }
        // Weight is value1 × length^value2, multiplied with scale 3 and ROUND_HALF_UP. For the
        // first species and length 10: 10^3.00967 ≈ 1022.52, and × 0.0156 ≈ 15.951.
        String result =BigDecimalUtils.multiply(String.valueOf(Math.pow(Double.parseDouble(binding.bodyLength.getText().toString()),bean.getValue2())),String.valueOf(bean.getValue1()),3,BigDecimal.ROUND_HALF_UP);
        // The count is 500 divided by that weight, with scale 0, e.g. 500 / 15.951 ≈ 31.35 → 31.
        // The displayed weight is the same result at 2 decimals, here 15.95.
        String  num=BigDecimalUtils.divide("500",result,0,BigDecimal.ROUND_HALF_UP);
        BigDecimal l=new BigDecimal(result);
        binding.weight.setText(l.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString());
        binding.num.setText(num);
    }

    private void showDialog(){

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(SingleSelectorDialog.class.getName());
        if (fragment != null) {
            transaction.remove(fragment);
        }
        // A new dialog is built on every click with the full species list and the selector
        // listener above.
        SingleSelectorDialog<PrawnBean> dialog =new SingleSelectorDialog<>(list,"品种选择");
        dialog.setSelecteListener(listener);
        dialog.show(getSupportFragmentManager(),SingleSelectorDialog.class.getName());
    }

    protected void hideInput(){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window's decor has not been created yet; then there
        // is no window token and nothing is hidden.
        View v = getWindow().peekDecorView();//既有viewGroup又有View，既可以获取Activity中所有View，又可以获取所有Viewgroup
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    /**
     * Builds a watcher that keeps the length field a number below max with at most one decimal. It
     * rewrites the text in place rather than rejecting keystrokes.
     */
    private TextWatcher createTextWatcher(double max) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CharSequence s3 = s;
                // Any text starting with 0 is wiped, so "0" or "05" becomes empty. Text starting
                // with a dot is cleared at once.
                if (s.toString().startsWith("0")) {
                    s3 = "";
                }
                if (s3.toString().contains(".")) {
                    if (s3.toString().trim().startsWith(".")) {
                        binding.bodyLength.setText("");
                        return;
                    }
                    // More than one digit after the dot is cut back to one, e.g. "12.34" → "12.3".
                    if (s3.length() - 1 - s3.toString().indexOf(".") > 1) {
                        s3 = s3.toString().subSequence(0, s3.toString().indexOf(".") + 1 + 1);

                    }
                }
                if (!TextUtils.isEmpty(s3)) {
                    // A value at or above max loses its last character: with max 21, typing "21"
                    // or "25" leaves "2", while "20.9" stays.
                    if (max <= Double.parseDouble(s3.toString())) {
                        s3 = s3.subSequence(0, s3.length() - 1);
                    }
                }
                // setText re-enters this watcher with the shorter text, which is checked again
                // until nothing changes. Each rewrite is shorter, so this ends; for example,
                // pasting "300" with max 21 becomes "30" and then "3".
                if (!TextUtils.equals(s, s3)) {
                    binding.bodyLength.setText(s3);
                    //光标置于末尾
                    binding.bodyLength.setSelection(s3.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }
}
