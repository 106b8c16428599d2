package com.tellaza.cn.base;

import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebView;

/**
 * Base of the fragments that show a web page in a TBS WebView with a loading bar. Back first goes
 * back in the page history.
 */
public abstract class BaseWebViewFragment extends BaseFragment {

    private WebView mWebView;

    protected void initWebView(ProgressBar progressBar, WebView webView, String url) {
        mWebView = webView;
        // Links always stay inside this WebView.
        BaseWebViewActivity.setUpWebView(progressBar, webView, url, true);
    }

    @Override
    public boolean onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            // Returning true stops the activity from popping its back stack.
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // Tied to the view, because the fragment can outlive it and later build a new WebView.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
