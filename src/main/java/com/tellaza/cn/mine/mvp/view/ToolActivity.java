/*
 * Offers a menu of calculator and reference screens. initView sets the title and gives all four
 * entry views one shared listener. That listener switches on the clicked view's id and starts the
 * matching activity.
 */
package com.tellaza.cn.mine.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityToolBinding;
import com.tellaza.cn.util.NoDoubleClickListener;

public class ToolActivity extends MyBaseActivity {


    ActivityToolBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_tool);
        initView();
    }

    private void initView(){
        binding.toolbar.tvToolbarTitle.setText(R.string.tool_txt);
        binding.calculateSaltWeight.setOnClickListener(noDoubleClickListener);
        binding.setSaltForm.setOnClickListener(noDoubleClickListener);
        binding.calculateAmmonia.setOnClickListener(noDoubleClickListener);
        binding.prawn.setOnClickListener(noDoubleClickListener);
    }

    /**
     * Created as a field initializer, so it exists before onCreate calls initView and hands it to
     * the views. A view id that is not listed in the switch does nothing.
     */
    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Each case maps one entry view to one screen, opened with a plain explicit intent
            // that carries no extras.
            switch (v.getId()){
                case R.id.calculate_salt_weight:
                    startActivity(new Intent(ToolActivity.this,CalculateSaltWeightActivity.class));
                    break;
                case R.id.set_salt_form:
                    startActivity(new Intent(ToolActivity.this,SaltFormActivity.class));
                    break;
                case R.id.calculate_ammonia:
                    startActivity(new Intent(ToolActivity.this,CalculateAmmoniaActivity.class));
                    break;
                case R.id.prawn:
                    startActivity(new Intent(ToolActivity.this,PrawnActivity.class));
                    break;
            }
        }
    };

}
