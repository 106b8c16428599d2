/*
 * Builds a vertical layout in code, sets it as the content, then reads the intent extras and
 * passes the views to the base classes. initToolBar turns the back icon into the back key and
 * shows the title. initWebView loads the page, keeps links inside and remembers the WebView for
 * back navigation and cleanup.
 */
package com.tellaza.cn.base;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.tellaza.cn.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows the page at the extra "path" under a toolbar titled with the extra "title". The views are
 * built in code: toolbar, loading bar, WebView.
 */
public class BaseURLWebViewActivity extends BaseWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate registers this activity with BaseApp before any view exists.
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // The bar is 3 dp tall in pixels, e.g. density 2.0 gives 6 px.
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (3 * getResources().getDisplayMetrics().density)));
        WebView webView = new WebView(this);
        // Height 0 with weight 1 lets the WebView fill all space left under the toolbar and the
        // bar.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        String title = getIntent().getStringExtra("title");
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        // A missing title extra becomes empty text rather than null.
        initToolBar(toolbar, true, title == null ? "" : title);
        initWebView(progressBar, webView, getIntent().getStringExtra("path"));
    }
}
