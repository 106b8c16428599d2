/*
 * Shows the shop's web pages in an embedded web view, signed in by passing the stored access token
 * as the appToken query parameter, and sends payment links out of the page. onCreate sets up the
 * toolbar, strips the auth-scheme prefix from the token and loads the page through initWebView. It
 * then installs a client whose shouldOverrideUrlLoading handles every navigation. Alipay links go
 * to an external app, with startAlipaySDK as the fallback that passes the order to the payment SDK
 * on a worker thread. Weixin wap-pay links open externally, tenpay pages reload with a Referer
 * header, and any other URL loads in place.
 */
package com.tellaza.cn.mine.mvp.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseWebViewActivity;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.DaoUtils;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShopActivity extends BaseWebViewActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tl_close)
    ImageView close;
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
        title.setText(getString(R.string.shop_txt));
        close.setVisibility(View.VISIBLE);
        String token = DaoUtils.accessToken(BaseApp.getBaseAppContext(), "token");
        // The stored value may carry a scheme prefix, so "Bearer abc" becomes "abc" after the
        // replace and trim. A null token skips this step and is concatenated as the text null.
        if (token!=null&&token.contains("Bearer")){
            token = token.replace("Bearer","").trim();
        }

        String url = "https://h5.shop.example/#/login?appToken="+token;
        initWebView(mProgressBar, mWebView, url, false);

        // This client is set after initWebView, so it is the one in effect for later navigations.
        // Every branch returns true, so the web view never handles a navigation on its own, and
        // unmatched URLs are loaded explicitly at the end.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                if (s.startsWith("alipay")){
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(s));
                        startActivity(intent);
                    } catch ( ActivityNotFoundException e){
                        if (s.startsWith("alipay://alipayclient")) {
                            startAlipaySDK(s);
                        }else {
                            ToastUtil.toastShortMessage("请安装支付宝");
                        }
                    }catch ( Exception e){
                        e.printStackTrace();
                    }

                    return  true;
                }else {
                    if (s.startsWith("weixin://wap/pay")){
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(s));
                        startActivity(intent);
                    return  true;
                    }else {
                        // Pages on this host are loaded again with an explicit Referer header set
                        // to the shop site's origin instead of a plain load.
                        if (s.contains("wx.tenpay.com")){
                            Map<String, String> extraHeaders = new HashMap<>();
                            extraHeaders.put("Referer", "https://h5.shop.example");
                            webView.loadUrl(s, extraHeaders);
                            return true;
                        }
                    }
                }
                // Any URL not matched above is loaded in this same web view.
                webView.loadUrl(s);
                return true;
            }
        });

    }



    /**
     * Both the close icon and the more-action button arrive here, but only the close icon has an
     * action. Fast repeat clicks on the same view id are dropped first.
     */
    @OnClick({R.id.tl_close, R.id.action_more})
    public void onViewClicked(View view) {

        if (ButtonClickUtils.isFastDoubleClick(view.getId())){
            return;
        }
        if (view.getId() == R.id.tl_close) {
            popBackFragment();
        }

    }

    /**
     * Expects a URL whose query, after URL decoding, is a JSON object holding the order string
     * under dataString. For example, the query %7B%22dataString%22%3A%22abc%22%7D decodes to
     * {"dataString":"abc"} and gives the order string abc. A URL with no ? or an empty query shows
     * a failure toast, while malformed JSON or a missing key is caught and only logged.
     */
    private  void startAlipaySDK (String url){
        // split takes a regex, so the question mark is escaped. Text after a second ? lands in
        // later elements and is ignored.
        String[] split = url.split("\\?");
        if (split.length>1){
            try {

                String query = split[1];
                if (!TextUtils.isEmpty(query)) {
                    String decode = URLDecoder.decode(query, "UTF-8");
                    JSONObject jsonObject = new JSONObject(decode);
                    String orderInfo = jsonObject.getString("dataString");
                    // payV2 must not run on the UI thread, so it is started on a new thread, and
                    // the result it returns is discarded.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(ShopActivity.this);
                            alipay.payV2(orderInfo,true);
                        }
                    };

                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();

                }else {
                    Toast.makeText( ShopActivity.this, "调用失败", Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            Toast.makeText( ShopActivity.this, "调用失败", Toast.LENGTH_LONG).show();
        }
    }
}
