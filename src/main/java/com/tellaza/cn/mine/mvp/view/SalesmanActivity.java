/*
 * Fills the salesman card from the person info kept in app memory, with no request. The name comes
 * from the info's person part, and the phone number goes into the code field.
 */
package com.tellaza.cn.mine.mvp.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.mine.bean.PersonInfoBean;

/**
 * Salesman card: the signed-in salesman's name and phone number, the number farmers enter as their
 * salesman code in their profile.
 */
public class SalesmanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesman);
        initToolBar((Toolbar) findViewById(R.id.toolbar), false, "");
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(getString(R.string.mine_salesman_card));
        PersonInfoBean info = BaseApp.getBaseApp().getMemoryData().getPersonInfoBean();
        // With no info in memory, both fields keep their layout text; a missing person part leaves
        // only the name empty.
        if (info != null) {
            ((TextView) findViewById(R.id.tv_salesman_name)).setText(info.getPerson() == null ? "" : info.getPerson().getName());
            ((TextView) findViewById(R.id.tv_salesman_code)).setText(info.getPhone());
        }
    }
}
