/*
 * Shows a fixed about page: after setting its layout it sets up the toolbar with an empty title
 * string, puts the company text in the toolbar's title view, and hands the progress bar, web view
 * and page address to the base class's initWebView to load.
 */
package com.tellaza.cn.mine.mvp.view;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebView;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseWebViewActivity;

public class CompanyIntroductionActivity extends BaseWebViewActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.progressBar1)
    ProgressBar mProgressBar;
    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_introduction);
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.company_txt));
        super.initWebView(mProgressBar, mWebView, "https://webapp2.app.example/resources/static/about.html");
    }
}
