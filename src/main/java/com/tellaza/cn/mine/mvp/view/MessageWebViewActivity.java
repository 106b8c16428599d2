/*
 * Opens a web page carried by a message action. showActivity packs the parcelable action and a
 * title into the Intent. initView sets the toolbar title and passes the action's value, with the
 * progress bar and web view, to the base class's web view setup.
 */
package com.tellaza.cn.mine.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseWebViewActivity;
import com.tellaza.cn.databinding.ActivityMessageWebViewBinding;
import com.tellaza.cn.patrol.bean.response.MessageBean;

public class MessageWebViewActivity extends BaseWebViewActivity   {
    private ActivityMessageWebViewBinding bind;

    public static void showActivity(Activity activity, MessageBean.ActionsBean bean, String title) {
        Intent intent = new Intent(activity, MessageWebViewActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_message_web_view);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // Read under the same "bean" and "title" keys that showActivity writes.
            MessageBean.ActionsBean bean = intent.getParcelableExtra("bean");
            String title = intent.getStringExtra("title");
            bind.toolbar.tvToolbarTitle.setText(title);
            initWebView(bind.progressBar1, bind.webView, bean.getValue());
        }
    }

}
