/*
 * Computes, from an ammonia-nitrogen reading, a pH and a temperature, the amount shown in nonNh3n
 * and its percentage of the reading. Calculate checks the three fields and evaluates the formula
 * with BigDecimalUtils string arithmetic; reset clears the inputs and both results. Both buttons
 * share one click listener that hides the keyboard first.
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
import com.tellaza.cn.databinding.ActivityCalculateAmmoniaBinding;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.TextWatcherUtils;
import com.tellaza.cn.util.ToastUtils;

import java.math.BigDecimal;

public class CalculateAmmoniaActivity extends BaseActivity {

    ActivityCalculateAmmoniaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculate_ammonia);
        initView();
    }

    private void initView() {
        binding.toolbar.tvToolbarTitle.setText(R.string.calculate_ammonia);
        binding.calculate.setOnClickListener(noDoubleClickListener);
        binding.reset.setOnClickListener(noDoubleClickListener);
        // Each field gets a MoneyTextWatcher with its own max and digit arguments: 20/2 for nh3n,
        // 14/2 for pH, 60/1 for temperature.
        binding.nh3n.addTextChangedListener(new TextWatcherUtils.MoneyTextWatcher(binding.nh3n).setMaxAndDigits(20, 2));
        binding.ph.addTextChangedListener(new TextWatcherUtils.MoneyTextWatcher(binding.ph).setMaxAndDigits(14, 2));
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
        binding.nh3n.setText("");
        binding.ph.setText("");
        binding.temperature.setText("");
        binding.nonNh3n.setText("");
        binding.scale.setText("");
    }

    private void calculate() {
        if (TextUtils.isEmpty(binding.nh3n.getText()) || TextUtils.isEmpty(binding.ph.getText()) || TextUtils.isEmpty(binding.temperature.getText())) {
            ToastUtils.show(getString(R.string.string_ammonia_input));
            return;
        }
        // A zero in any field is rejected, which also keeps nh3n from being a zero divisor below.
        if (Double.parseDouble(binding.nh3n.getText().toString()) == 0 || Double.parseDouble(binding.ph.getText().toString()) == 0 || Double.parseDouble(binding.temperature.getText().toString()) == 0) {
            ToastUtils.show(getString(R.string.string_more_zero_input));
            return;
        }
        // pow = 10^(2729.92 / (273.2 + T) + 0.09018 − pH) + 1, with the division rounded to 5
        // places. With T = 20 and pH = 8: 2729.92 / 293.2 = 9.31078, plus 0.09018 gives 9.40096,
        // minus 8 gives 1.40096, so pow ≈ 25.17 + 1 = 26.17.
        double pow = Math.pow(10, Double.parseDouble(BigDecimalUtils.divide("2729.92", BigDecimalUtils.addNormal("273.2", binding.temperature.getText().toString()), 5, BigDecimal.ROUND_HALF_UP)) + 0.09018 - Double.parseDouble(binding.ph.getText().toString())) + 1;
        // nh3n / pow to 4 places; with nh3n = 1 this gives 0.0382.
        String weight = BigDecimalUtils.divide(binding.nh3n.getText().toString(), String.valueOf(pow), 4, BigDecimal.ROUND_HALF_UP);
        // Share of nh3n, scaled to a percentage on the next line: 0.0382 / 1 × 100 ≈ 3.82.
        String weight2 = BigDecimalUtils.divide(weight, binding.nh3n.getText().toString(), 4, BigDecimal.ROUND_HALF_UP);
        weight2 = BigDecimalUtils.multiply(weight2, "100");
        // Shows 0 when the multiply result comes back empty.
        if (TextUtils.isEmpty(weight2)) {
            binding.scale.setText("0");
        } else
            binding.scale.setText(weight2);
        // nonNh3n shows weight rounded to 2 places, 0.04 in the example.
        binding.nonNh3n.setText(new BigDecimal(weight).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists; the keyboard is hidden only
        // when a view is there to supply the token.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
