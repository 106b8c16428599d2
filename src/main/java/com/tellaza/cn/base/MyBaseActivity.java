package com.tellaza.cn.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Thin base of the DataBinding screens: registers the activity with BaseApp (so app exit and
 * the alarm dialogs reach it) and cancels the requests tagged with its class name when it is
 * destroyed.
 */
public abstract class MyBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApp app = BaseApp.getBaseApp();
        if (app != null) {
            app.addActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Only requests tagged with getClass().getName() are cancelled, so a subclass must use
        // that tag for its calls to stop with the screen.
        OkHttpUtils.getInstance().cancelTag(getClass().getName());
        BaseApp app = BaseApp.getBaseApp();
        if (app != null) {
            app.deleteActivity(this);
        }
        // super.onDestroy() runs last, after cancelling and unregistering.
        super.onDestroy();
    }
}
