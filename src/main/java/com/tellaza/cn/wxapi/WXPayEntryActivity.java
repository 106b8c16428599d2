package com.tellaza.cn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.util.BroadcastUtils;
import com.tellaza.cn.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The activity that the WeChat app calls back with the result of a payment (the WeChat SDK's fixed
 * name for it): a paid result reaches PayActivity as the local broadcast
 * ACTION_REFRESH_PAY_SUCCESS_WX, any other shows that the payment failed.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the intent that WeChat started this with to the SDK, which calls back onReq or
        // onResp on this activity.
        BaseApp.getBaseApp().getMsgApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 0 is the SDK's success code; a cancel and every error alike count as a failed
            // payment.
            if (resp.errCode == 0) {
                // Local broadcast: only receivers registered through LocalBroadcastManager in this
                // process get it.
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(BroadcastUtils.ACTION_REFRESH_PAY_SUCCESS_WX));
            } else {
                ToastUtils.show("支付失败");
            }
        }
        // Runs for every response, non-payment ones too, so this screen never stays open.
        finish();
    }
}
