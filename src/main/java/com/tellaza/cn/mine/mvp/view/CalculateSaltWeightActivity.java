/*
 * Computes a salt value from a weight and a temperature. Calculate checks that both fields are
 * filled and non-zero, then evaluates salt = weight × 1305 / 1000 + |T − 17.5| × k, where k is 0.3
 * above 17.5 and 0.2 otherwise, rounded to 1 place. Reset clears both inputs and the result.
 */
package com.tellaza.cn.mine.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.databinding.ActivityCalculateSaltWeightBinding;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.TextWatcherUtils;
import com.tellaza.cn.util.ToastUtils;

import java.math.BigDecimal;

public class CalculateSaltWeightActivity extends BaseActivity {

    ActivityCalculateSaltWeightBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculate_salt_weight);
        initView();
    }

    private void initView() {
        binding.toolbar.tvToolbarTitle.setText(R.string.calculate_salt_weight);
        binding.reset.setOnClickListener(noDoubleClickListener);
        binding.calculate.setOnClickListener(noDoubleClickListener);
        // The watchers take arguments 35 and 1 for weight, 60 and 1 for temperature.
        binding.weight.addTextChangedListener(new TextWatcherUtils.MoneyTextWatcher(binding.weight).setMaxAndDigits(35, 1));
        binding.temperature.addTextChangedListener(new TextWatcherUtils.MoneyTextWatcher(binding.temperature).setMaxAndDigits(60, 1));
    }

    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.calculate: {
                    hideInput();
                    calculate();
                }
                break;
                case R.id.reset: {
                    hideInput();
                    resetUI();
                }
                break;
            }
        }
    };

    private void resetUI() {
        binding.temperature.setText("");
        binding.weight.setText("");
        binding.salt.setText("");
    }

    private void calculate() {
        if (TextUtils.isEmpty(binding.weight.getText()) || TextUtils.isEmpty(binding.temperature.getText())) {
            ToastUtils.show(getString(R.string.string_salt_weight_input));
            return;
        }
        // Zeros are rejected, so a temperature of 0 never reaches the formula.
        if (Double.parseDouble(binding.weight.getText().toString()) == 0 || Double.parseDouble(binding.temperature.getText().toString()) == 0) {
            ToastUtils.show(getString(R.string.string_more_zero_input));
            return;
        }
        // weight × 1.305 kept to 6 places; for example, 10 gives 13.050000.
        String weight = BigDecimalUtils.divide(BigDecimalUtils.multiplyNormal(binding.weight.getText().toString(), "1305"), "1000", 6, BigDecimal.ROUND_HALF_UP);
        // Distance from 17.5 regardless of sign; T = 25 and T = 10 both give 7.5.
        double temperature = Math.abs(Double.parseDouble(BigDecimalUtils.sub(binding.temperature.getText().toString(), "17.5")));
        // Exactly 17.5 takes the 0.2 branch, but the distance is then 0, so the factor has no
        // effect.
        String t = Double.parseDouble(binding.temperature.getText().toString()) - 17.5 > 0 ? "0.3" : "0.2";
        String E = BigDecimalUtils.multiplyNormal(String.valueOf(temperature), t);
        // With weight 10 and T = 25: 13.05 + 7.5 × 0.3 = 15.30, shown as 15.3. With T = 10: 13.05
        // + 1.5 = 14.55, which HALF_UP at 1 place makes 14.6.
        String salt = BigDecimalUtils.add(weight, E, 1, BigDecimal.ROUND_HALF_UP);
        binding.salt.setText(salt);
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
