/*
 * Shows the function introduction web page in a fragment with a visible close button that pops the
 * fragment back stack. getLayoutId names the layout for the base class, and init sets up the
 * toolbar, title and close icon before handing the page address to initWebView.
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

public class FunctionIntroductionFragment extends BaseWebViewFragment {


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

    public static FunctionIntroductionFragment newInstance(){
        return new FunctionIntroductionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advice_detail;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.function_introduction));
        close.setVisibility(View.VISIBLE);
        // This page is loaded over https, like the other pages here.
        super.initWebView(mProgressBar, mWebView, "https://webapp2.app.example/resources/static/changes/index.html");
    }


    @OnClick({R.id.tl_close})
    public void onViewClicked(View view) {
        // Taps that ButtonClickUtils reports as fast repeats of the same id are ignored, on top of
        // ButterKnife's own debouncing.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())){
            return;
        }
        switch (view.getId()){
            case R.id.tl_close:
                // Closing pops the fragment manager's back stack rather than finishing the
                // activity.
                getFragmentManager().popBackStack();
                break;
        }
    }

}
