/*
 * Lets the user delete their account after ticking a checkbox that confirms they read the terms
 * behind an HTML link. The link text is rebuilt so that a tap opens the terms in the app's own web
 * view instead of going through the default URLSpan handling. Once the server confirms, the
 * callback deletes matching local user records, clears stored user info, posts push-client
 * details, calls exit on the application and opens the login screen.
 */
package com.tellaza.cn.mine.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.igexin.sdk.PushManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseURLWebViewActivity;
import com.tellaza.cn.dao.User;
import com.tellaza.cn.databinding.ActivityCancellationBinding;
import com.tellaza.cn.login.mvp.view.LoginActivity;
import com.tellaza.cn.mine.mvp.presenter.UnSubscribePresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.push.PostClient;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.DeviceIdUtil;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

public class CancellationActivity extends BaseActivity {

    ActivityCancellationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancellation);
        init();
    }

    private void init() {
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.cancellation_text));
        initHtml();
        binding.tvCancellation.setOnClickListener(noDoubleClickListener);
    }

    private void initHtml() {
        binding.tvAgreement.setText(Html.fromHtml("申请注销即表示你自愿放弃账号内所有虚拟资产并同意" +
                "<br><font color='#36B5FC'><a href='http://www.app.example/resources/static/unsubscribe.html'>《智慧渔业账户注销须知》</a></font></br>"));
        // LinkMovementMethod makes the spans respond to taps; setting it also switches the
        // TextView to a spannable buffer, which the instanceof check below relies on.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = binding.tvAgreement.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            // Spans are read from the original text and applied to a copy that has no spans; both
            // hold the same characters, so the start and end offsets carry over unchanged.
            Spannable sp = (Spannable) binding.tvAgreement.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // Removes every span, including the HTML font colour and the original URLSpans, so the
            // link keeps only the spans added in the loop.
            style.clearSpans();
            for (URLSpan url : urls) {
                MyURLSpan myURLSpan = new MyURLSpan(url.getURL(), this);
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Restores a colour, from text_color_2, in place of the font colour removed by
                // clearSpans.
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_2)),
                        sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvAgreement.setText(style);
        }
    }

    private static class MyURLSpan extends ClickableSpan {

        private String mUrl;
        private Activity activity;

        MyURLSpan(String url, Activity activity) {
            mUrl = url;
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(activity, BaseURLWebViewActivity.class);
            intent.putExtra("title", "注销须知");
            intent.putExtra("path", mUrl);
            activity.startActivity(intent);
        }
    }

    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.tv_cancellation) {// 注销账号
                // The request is sent only with the checkbox ticked; otherwise a long toast asks
                // the user to read and tick the terms.
                if (binding.checkbox.isChecked()) {
                    unSubscribe();
                } else {
                    ToastUtil.toastLongMessage("请先阅读《智慧渔业账户注销须知》并勾选！");
                }
            }
        }
    };

    private void unSubscribe() {
        httpPostPresenter = new UnSubscribePresenterImpl(new IHttpPostPresenter.NoCallback() {
            @Override
            public void onSuccess() {
                List<User> users = DaoUtils.queryAllUser();
                // Every stored User whose phone equals the current profile's phone is deleted, so
                // duplicates for the same phone are all removed.
                for (int i = 0; i < users.size(); i++) {
                    if (TextUtils.equals(users.get(i).getUser_phone(), BaseApp.getBaseApp().getMemoryData().getPersonInfoBean().getPhone())) {
                        DaoUtils.deleteUser(users.get(i));
                    }
                }
                DaoUtils.removeUserInfo();
                // getClass() here runs inside the anonymous callback, so the name passed is that
                // of the callback class, not CancellationActivity.
                PostClient.postPushInfo(getClass().getName(), CancellationActivity.this, PushManager.getInstance().getClientid(CancellationActivity.this), DeviceIdUtil.getDeviceId(CancellationActivity.this));
                BaseApp.getBaseApp().exit();
                // The login screen is started with this activity as context after exit() has run.
                startActivity(new Intent(CancellationActivity.this, LoginActivity.class));
            }

            @Override
            public void onError(String errMsg) {
                showToast(errMsg);
            }

            @Override
            public void onTimeout(String timeoutMsg) {
                showToast(timeoutMsg);
            }
        });
        // The activity's class name is the request tag, and no parameters are sent.
        httpPostPresenter.requestData(getClass().getName(), CancellationActivity.this, null);
    }

}
