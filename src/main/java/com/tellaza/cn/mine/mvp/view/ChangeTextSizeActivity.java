/*
 * Previews and applies an app-wide text scale chosen from four steps on a rating bar. onCreate
 * reads the stored scale from BaseApp, and initView selects the bar position whose step equals it.
 * setTextSize redraws the sample text at the base size times currentScale. currentScale is written
 * back to BaseApp only when OK is pressed.
 */
package com.tellaza.cn.mine.mvp.view;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.custom.TextRatingBar;
import com.tellaza.cn.databinding.ActivityChangeTextSizeBinding;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.NoDoubleClickListener;

public class ChangeTextSizeActivity extends BaseActivity {

    private ActivityChangeTextSizeBinding binding;
    /**
     * Bar positions index this array directly, so onRating must only report positions 0 to 3.
     */
    private float[] scale = new float[]{1,1.2f, 1.4f, 1.6f};
    private float currentScale;
    private float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_text_size);
        currentScale = BaseApp.getBaseApp().getFontScale();
        initView();
    }

    private void initView() {
        textSize  = getResources().getDimension(R.dimen.dimem_14sp);
        binding.toolbar.tvToolbarTitle.setText(getText(R.string.size_scan_txt));
        binding.toolbar.actionOk.setVisibility(View.VISIBLE);
        binding.toolbar.actionOk.setOnClickListener(noDoubleClickListener);
        binding.textBar.setOnRatingListener(new TextRatingBar.OnRatingListener() {
            @Override
            public void onRating(int position) {
                currentScale = scale[position];
                setTextSize();
            }
        });
        // Matching uses exact float equality, so a stored scale that is not one of the four steps
        // selects no position and leaves the sample at its layout size.
        for (int i = 0; i < scale.length; i++) {
            if (currentScale == scale[i]) {
                binding.textBar.setRating(i);
                setTextSize();
            }
        }
    }

    private void setTextSize() {
        // Worked example: with a base size of 42 px and scale 1.2, the strings "1.2" and "42.0"
        // are multiplied and 50.4 is applied; the unit is pixels because getDimension already
        // returned pixels.
        String textSizeNew = BigDecimalUtils.multiply(String.valueOf(currentScale),String.valueOf(textSize));
        binding.textTest.setTextSize(TypedValue.COMPLEX_UNIT_PX, Float.parseFloat(textSizeNew));
    }

    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.action_ok) {
                // The scale is stored and the main activity recreated only when the scale changed,
                // while finish runs either way.
                if(BaseApp.getBaseApp().getFontScale() != currentScale) {
                    BaseApp.getBaseApp().setFontScale(currentScale);
                    BaseApp.getBaseApp().recreateMainActivity();
                }
                finish();
            }
        }
    };
}
