/*
 * Loads the user agreement page into the layout's web view, sets the toolbar title and makes the
 * close button go back.
 */
package com.tellaza.cn.register.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseWebViewActivity;
import com.tellaza.cn.databinding.ActivityUserAgreementBinding;

/**
 * Shows the user agreement page in the shared web view; opened from the login form and from Mine.
 */
public class UserAgreementActivity extends BaseWebViewActivity {

    ActivityUserAgreementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set through data binding, so the toolbar, progress bar and web view are
        // reached as binding fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_agreement);
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.user_agreement_title));
        binding.toolbar.tlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // initWebView receives the progress bar together with the web view and the page address.
        initWebView(binding.progressBar1, binding.webView, "https://webapp2.app.example/resources/static/agreement.html");
    }
}
