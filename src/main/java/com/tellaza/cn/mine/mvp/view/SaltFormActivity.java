package com.tellaza.cn.mine.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.databinding.ActivitySaltFormBinding;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.TextWatcherUtils;
import com.tellaza.cn.util.ToastUtils;

import java.util.Locale;

/**
 * Salt formula: for a target salinity (‰) gives the major ions (mg/L) that water of that salinity
 * holds in natural seawater's proportions, so farmers can make up or correct pond water; the
 * Mg:Ca and Na:K ratios of that composition are shown for checking a mix.
 */
public class SaltFormActivity extends BaseActivity {
    /**
     * Salinity of the reference seawater (‰) and its major ions in g/kg at that salinity:
     * calcium, magnesium, potassium, sodium, chloride, sulfate, bicarbonate.
     */
    private static final double REFERENCE_SALINITY = 35;
    /**
     * These are scaled linearly by salinity and g/kg is read as g/L. At 35‰ sodium is 10.781 ×
     * 1000 = 10781 mg/L.
     */
    private static final double CA = 0.412, MG = 1.284, K = 0.399, NA = 10.781, CL = 19.353, SO4 = 2.712, HCO3 = 0.140;

    ActivitySaltFormBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_salt_form);
        binding.toolbar.tvToolbarTitle.setText(R.string.mine_salt_form_title);
        binding.reset.setOnClickListener(noDoubleClickListener);
        binding.calculate.setOnClickListener(noDoubleClickListener);
        binding.salt.addTextChangedListener(new TextWatcherUtils.MoneyTextWatcher(binding.salt).setMaxAndDigits(60, 1));
    }

    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            // Either button closes the keyboard first so the result fields below the input are not
            // covered.
            hideInput();
            if (view.getId() == R.id.calculate) {
                calculate();
            } else if (view.getId() == R.id.reset) {
                binding.salt.setText("");
                // This clears every result, the two ratios included.
                showIons(null);
            }
        }
    };

    private void calculate() {
        if (TextUtils.isEmpty(binding.salt.getText())) {
            ToastUtils.show(getString(R.string.mine_input_salinity));
            return;
        }
        double salinity = Double.parseDouble(binding.salt.getText().toString());
        // A salinity of zero is refused with a prompt instead of showing all-zero ions.
        if (salinity == 0) {
            ToastUtils.show(getString(R.string.string_more_zero_input));
            return;
        }
        // Factor = salinity / 35 × 1000. For 17.5‰ it is 500, so calcium shows 0.412 × 500 = 206.0
        // mg/L.
        showIons(salinity / REFERENCE_SALINITY * 1000);
    }

    /**
     * factor turns the reference g/kg into mg/L at the target salinity; null clears the results.
     */
    private void showIons(Double factor) {
        binding.gai.setText(factor == null ? "" : format(CA * factor));
        binding.mei.setText(factor == null ? "" : format(MG * factor));
        binding.jia.setText(factor == null ? "" : format(K * factor));
        binding.na.setText(factor == null ? "" : format(NA * factor));
        binding.ysy.setText(factor == null ? "" : format(CL * factor));
        binding.lsy.setText(factor == null ? "" : format(SO4 * factor));
        binding.tsqy.setText(factor == null ? "" : format(HCO3 * factor));
        // The ratios use the reference ions only, so they are the same at every salinity: Mg:Ca
        // 1.284/0.412 ≈ 3.1 and Na:K 10.781/0.399 ≈ 27.0.
        binding.mg.setText(factor == null ? "" : format(MG / CA));
        binding.nj.setText(factor == null ? "" : format(NA / K));
    }

    private static String format(double value) {
        // Locale.US keeps a dot as the decimal separator whatever the device language is.
        return String.format(Locale.US, "%.1f", value);
    }

    /**
     * peekDecorView is null before the window has a view, and then the keyboard is left as it is.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
