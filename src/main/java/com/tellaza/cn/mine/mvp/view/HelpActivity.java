/*
 * Shows the help list page in a web view under a toolbar with a close icon. It warns with a dialog
 * when the stored network type was 1 and the current one is 0. onCreate sets the layout, toolbar
 * and title and starts the page load. It then runs checkNet, which also records the current
 * network type in the app's memory data for the next check.
 */
package com.tellaza.cn.mine.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebView;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseWebViewActivity;
import com.tellaza.cn.dialog.CustomerDialog;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.NetWorkUtils;

public class HelpActivity extends BaseWebViewActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.progressBar1)
    ProgressBar mProgressBar;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.tl_close)
    ImageView close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the company introduction layout, which must hold every view bound here, including
        // the close icon.
        setContentView(R.layout.activity_company_introduction);
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.help_txt));
        close.setVisibility(View.VISIBLE);
        super.initWebView(mProgressBar, mWebView, "https://webapp2.app.example/v2/marketing/app/helpList");
        if (checkNet()){
            showNetWorkDialog();
        }
    }

    @OnClick({R.id.tl_close})
    public void onViewClicked(View view) {
        if (ButtonClickUtils.isFastDoubleClick(view.getId())){
            return;
        }
        switch (view.getId()){
            case R.id.tl_close:
                popBackFragment();
                break;
        }
    }

    private boolean checkNet(){
        // The previous type is read before the new one is stored, so each call compares against
        // the last recorded value; a 1 to 0 change returns true once, and a repeat call sees 0 to
        // 0.
        int netWorkType = BaseApp.getBaseApp().getMemoryData().getNetWorkType();
        int networkType = NetWorkUtils.getNetWorkConnectionType(this);
        BaseApp.getBaseApp().getMemoryData().setNetWorkType(networkType);
        if (netWorkType == 1 && networkType == 0){
            //切换了网络
            return true;
        }
        return false;
    }

    private void showNetWorkDialog(){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The dialog is tagged with its class name, so an existing instance is found and passed to
        // show on the transaction instead of a second one being added.
        Fragment prev = getSupportFragmentManager().findFragmentByTag(CustomerDialog.class.getName());
        if (prev != null) {
            fragmentTransaction.show(prev);
        } else {
            CustomerDialog customerDialog = CustomerDialog.newInstance("\u5f53\u524d\u9875\u9762\u53ef\u80fd\u542b\u6709\u89c6\u9891\u6216\u56fe\u7247\uff0c\u5efa\u8bae\u8fde\u63a5WIFI\u540e\u8fdb\u884c\u8bbf\u95ee\u3002");
            customerDialog.show(getSupportFragmentManager(), customerDialog.getClass().getName());
        }
    }
}
