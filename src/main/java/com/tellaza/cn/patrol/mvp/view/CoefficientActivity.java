/*
 * Lets the user enter a real feed coefficient for one pond and season and save it. A caller starts
 * it through startActivityForResult with a CoefficientBean, and the current coefficient is shown
 * as the input's hint. The toolbar's save button checks that the input is not empty and then posts
 * it. A successful post returns RESULT_OK and closes the screen, while an error or timeout only
 * shows the message and leaves the screen open.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityCoefficientBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.CoefficientBean;
import com.tellaza.cn.patrol.mvp.presenter.QueryCoefficientPresenterImpl;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.TextWatcherUtils;
import com.tellaza.cn.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CoefficientActivity extends MyBaseActivity {
    private ActivityCoefficientBinding bind;
    private CoefficientBean bean;
    private IHttpPostPresenter iHttpPostPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_coefficient);
        initView();
    }

    /**
     * The bean is stored under the key "bean", which initView reads back; after a save, the
     * caller's onActivityResult receives this requestCode with RESULT_OK.
     */
    public static void startActivityForResult(Activity activity, CoefficientBean bean, int requestCode) {
        Intent intent = new Intent(activity, CoefficientActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initView() {
        bind.toolbar.tvToolbarTitle.setText("饵料系数");
        // The intent must carry the bean, because it is dereferenced straight away.
        bean = getIntent().getParcelableExtra("bean");
        // The old value appears as a hint, not as text, so an untouched field counts as empty and
        // the save check below rejects it.
        bind.num.setHint(TextUtils.isEmpty(bean.getRealFeedCoefficient()) ? "" : bean.getRealFeedCoefficient());
        bind.toolbar.actionOk.setText("保存");
        bind.toolbar.actionOk.setVisibility(View.VISIBLE);
        TextWatcherUtils.setTwoDecimalPlaces(bind.num);

        bind.toolbar.actionOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (TextUtils.isEmpty(bind.num.getText())) {
                    ToastUtils.show("请输入系数");
                } else {
                    setCoefficient();
                }
            }
        });
    }

    /**
     * 设置系数
     */
    private void setCoefficient() {
        iHttpPostPresenter = new QueryCoefficientPresenterImpl(new IHttpPostPresenter.NoCallback() {
            @Override
            public void onSuccess() {
                // -1 is Activity.RESULT_OK, which tells the caller the coefficient was saved.
                setResult(-1);
                finish();
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onTimeout(String message) {
                ToastUtils.show(message);
            }
        });
        Map<String,String> requestData = new HashMap<>();
        // pondId and seasonId come from the bean, so the save applies to the pond and season the
        // caller passed in.
        requestData.put("pondId", String.valueOf(bean.getPondId()));
        requestData.put("realCoefficient", bind.num.getText().toString());
        requestData.put("seasonId", String.valueOf(bean.getSeasonId()));
        iHttpPostPresenter.requestData(CoefficientActivity.this.getClass().getName(), CoefficientActivity.this, requestData);
    }
}
