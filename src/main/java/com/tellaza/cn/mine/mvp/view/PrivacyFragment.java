/*
 * Shows the privacy page in a web view under a toolbar with a close icon. The base class loads the
 * page into mWebView with mProgressBar, and the close icon pops the back stack.
 */
package com.tellaza.cn.mine.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebView;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseWebViewFragment;
import com.tellaza.cn.util.ButtonClickUtils;

public class PrivacyFragment extends BaseWebViewFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.progressBar1)
    ProgressBar mProgressBar;
    @BindView(R.id.advice_webView)
    WebView mWebView;
    @BindView(R.id.tl_close)
    ImageView close;
    public static PrivacyFragment newInstance() {
        return new PrivacyFragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advice_detail;
    }
    @Override
    protected void init() {
        // The toolbar title is passed empty; the visible title is set on the title view instead.
        initToolBar(mToolbar,false,"");
        title.setText(getString(R.string.privacy));
        close.setVisibility(View.VISIBLE);
        initWebView(mProgressBar,mWebView,"http://webapp2.vendor.example/resources/static/privacy.html");

    }
    @OnClick({R.id.tl_close})
    public void onViewClicked(View view) {
        // Repeated clicks on the same id in quick succession are ignored here, in addition to the
        // binding's debouncing.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.tl_close:
                getFragmentManager().popBackStack();
                break;

        }
    }
}
