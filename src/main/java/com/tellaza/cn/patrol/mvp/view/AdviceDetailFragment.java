/*
 * Shows one advice page in a web view. newInstance stores the URL in the fragment's arguments. In
 * init the toolbar is set up, the title is set, and the progress bar, web view and stored URL are
 * passed to initWebView.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebView;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseWebViewFragment;

public class AdviceDetailFragment extends BaseWebViewFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.progressBar1)
    ProgressBar mProgressBar;
    @BindView(R.id.advice_webView)
    WebView mWebView;

    /**
     * Bundle key shared by newInstance, which writes the URL, and getAdviceUrl, which reads it.
     */
    private static String ADVICE_URL = "advice_url";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advice_detail;
    }

    public static AdviceDetailFragment newInstance(String url) {
        AdviceDetailFragment fragment = new AdviceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ADVICE_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.advice_detail));
        initWebView(mProgressBar, mWebView, getAdviceUrl());
    }

    private String getAdviceUrl() {
        // Arguments exist only when the fragment was built with newInstance; a fragment made
        // directly has null arguments, and this line would throw.
        return getArguments().getString(ADVICE_URL);
    }
}
