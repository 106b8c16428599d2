package com.tellaza.cn.base;

import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Base of the screens that show a web page in a TBS WebView with a loading bar. Back first goes
 * back in the page history.
 */
public abstract class BaseWebViewActivity extends BaseActivity {

    private WebView mWebView;

    /**
     * Loads url, keeping the links it opens inside the WebView.
     */
    protected void initWebView(ProgressBar progressBar, WebView webView, String url) {
        initWebView(progressBar, webView, url, true);
    }

    /**
     * Loads url; with keepLinksInside false no WebViewClient is set, so the caller sets its own.
     */
    protected void initWebView(ProgressBar progressBar, WebView webView, String url, boolean keepLinksInside) {
        // Kept for back and onDestroy. A second call replaces the reference without destroying the
        // earlier WebView.
        mWebView = webView;
        setUpWebView(progressBar, webView, url, keepLinksInside);
    }

    /**
     * Shared by BaseWebViewFragment: JavaScript and DOM storage on, page fitted to the width, the
     * progress bar follows loading and hides at 100%.
     */
    static void setUpWebView(final ProgressBar progressBar, WebView webView, String url, boolean keepLinksInside) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Hidden at 100, and shown again as soon as a new load reports less.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        if (keepLinksInside) {
            // With a plain WebViewClient, links load in this WebView rather than being handed to
            // another app.
            webView.setWebViewClient(new WebViewClient());
        }
        webView.loadUrl(url);
    }

    /**
     * Leaves the page: pops a fragment if one is on the back stack, else closes the screen.
     */
    protected void popBackFragment() {
        // Pops one fragment when the back stack has any.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Page history goes first. Only with none left does the fragment and finish handling run.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Destroyed before super. Clearing the field stops onBackPressed from touching it
            // afterwards.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
