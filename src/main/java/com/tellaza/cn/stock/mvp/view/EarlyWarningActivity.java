/*
 * The screen receives a material and a row position. It shows the material's name, the unit of its
 * first spec and any threshold already saved. Save checks that the field holds a number and posts
 * a new WarningInfoBean built from the field and the unit label. On success it tells the stock
 * list to reload, and returns the server's answer with the same position.
 */
package com.tellaza.cn.stock.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.qrcode.rxtools.RxToast;
import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.bean.event.pond.DateRefreshEvent;
import com.tellaza.cn.databinding.ActivityEarlyWarningBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.WarningInfoBean;
import com.tellaza.cn.stock.mvp.presenter.SaveWarningPresenterImpl;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.TextWatcherUtils;
import com.tellaza.cn.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 预警设置
 * Sets the lower stock threshold of one material, in the base unit of its specs. The saved
 * threshold goes back to the caller with the row position it was opened for.
 */
public class EarlyWarningActivity extends MyBaseActivity {

    private ActivityEarlyWarningBinding binding;
    private CommitMaterialBean bean;
    private IHttpPostPresenter httpPostPresenter;

    /**
     * The position is only carried through the intent and echoed back with the result, so the
     * caller can find the row to update.
     */
    public static void showForResult(Activity activity, CommitMaterialBean bean, int requestCode, int position) {
        Intent intent = new Intent(activity, EarlyWarningActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_early_warning);
        bean = (CommitMaterialBean) getIntent().getSerializableExtra("bean");
        initToolbar();
        initView();
    }

    private void initToolbar() {
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.early_warning));
        // Close and save share one listener, which tells them apart by view id.
        binding.toolbar.tlClose.setOnClickListener(noDoubleClickListener);
        binding.toolbar.actionOk.setText(getString(R.string.save));
        binding.toolbar.actionOk.setVisibility(View.VISIBLE);
        binding.toolbar.actionOk.setOnClickListener(noDoubleClickListener);
    }

    private void initView() {
        binding.name.setText(bean.getBrandAndMaterialName());
        // All specs of a material share the base unit, so the first one names it.
        binding.uomTextview.setText(bean.getSpecs() == null || bean.getSpecs().isEmpty() ? "" : bean.getSpecs().get(0).getUomCode());
        TextWatcherUtils.setTwoDecimalPlaces(binding.thresholdEdit);
        if (bean.getWarning() != null) {
            // String.valueOf on the float gives text such as "5.0", which the helper strips of its
            // trailing zeros before it is shown.
            binding.thresholdEdit.setText(BigDecimalUtils.stripTrailingZeros(String.valueOf(bean.getWarning().getLowerThreshold())));
        }
    }

    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tl_close:
                    finish();
                    break;
                case R.id.action_ok:
                    // An empty field and a lone "." are refused here, because Float.valueOf in
                    // saveWarning would throw on either.
                    if (TextUtils.isEmpty(binding.thresholdEdit.getText()) || TextUtils.equals(binding.thresholdEdit.getText(), ".")) {
                        ToastUtils.show("请输入预警值");
                    } else {
                        saveWarning();
                    }
                    break;
            }
        }
    };

    private void saveWarning() {
        WarningInfoBean warning = new WarningInfoBean();
        warning.setMaterielId(bean.getMaterielId());
        // The check in the click handler makes this parse safe on valid input; for example "12.34"
        // becomes 12.34f.
        warning.setLowerThreshold(Float.valueOf(binding.thresholdEdit.getText().toString()));
        // The unit is read back from the label set in initView, so it is empty when the material
        // has no specs.
        warning.setUomCode(binding.uomTextview.getText().toString());
        httpPostPresenter = new SaveWarningPresenterImpl(new IHttpPostPresenter.ISaveWarningCallBack() {
            @Override
            public void onSuccess(WarningInfoBean response) {
                ToastUtils.show("保存预警成功");
                // The stock list flags its rows from the thresholds, so it reloads.
                EventBus.getDefault().post(new DateRefreshEvent("StockListFragment"));
                Intent intent = new Intent();
                // Returns the warning as the server answered it, not the locally built object.
                intent.putExtra("bean", response);
                // Echoes the position from the starting intent, or 0 if it was missing.
                intent.putExtra("position", getIntent().getIntExtra("position", 0));
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(String message) {
                RxToast.showToast(message);
            }

            @Override
            public void onTimeout(String message) {
                RxToast.showToast(message);
            }
        });
        httpPostPresenter.requestData(getClass().getName(), this, warning);
    }
}
