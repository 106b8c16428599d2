/*
 * Takes payment for the order passed in the launching intent, using either Alipay or WeChat Pay. A
 * click on the pay button sends a pre-order request, and the reply is parsed according to the
 * chosen method. Alipay then runs on a worker thread and hands its result to the main-thread
 * handler. WeChat success comes back later as a local broadcast. Both success paths end in
 * showDialog. That method confirms the order using the paymentId saved from the pre-order reply,
 * then announces success so the renewal list can reload.
 */
package com.tellaza.cn.pay;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityPayBinding;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pay.bean.CommitOrderBean;
import com.tellaza.cn.pay.bean.PreOrderRequest;
import com.tellaza.cn.pay.bean.WXBean;
import com.tellaza.cn.pay.bean.ZFBBean;
import com.tellaza.cn.pay.dialog.PaySuccessDialog;
import com.tellaza.cn.pay.presenter.ConfirmOrderPresenterImpl;
import com.tellaza.cn.pay.presenter.PreOrderPresenterImpl;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.StatusBarUtil;
import com.tellaza.cn.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class PayActivity extends MyBaseActivity {

    /**
     * Sent to the server as the payType of the pre-order request, and reused to decide which bean
     * the reply is parsed into.
     */
    private static int PAY_ZFB = 1;
    private static int PAY_WX = 2;
    private ActivityPayBinding binding;
    private CommitOrderBean bean;
    /**
     * Set only by a successful pre-order reply and read by confirmOrder; it stays null until such
     * a reply arrives.
     */
    private String paymentId;
    private IntentFilter intentFilter = new IntentFilter();
    private LocalBroadcastManager localBroadcastManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
        initView();
        // The filter holds only the WeChat success action, so this receiver reacts to nothing
        // else.
        intentFilter.addAction("com.zy.ui.ACTION_REFRESH_PAY_SUCCESS_WX");
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Registered for the activity's whole life and released in onDestroy, so a WeChat success
        // broadcast is handled only while this screen exists.
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    private void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.btn_color_1), 0);
        binding.toolbar.tvToolbarTitle.setText(getText(R.string.pay_txt));
        // The order bean must be in the intent under "bean": its pay money is shown here and its
        // id goes into the pre-order request.
        bean = getIntent().getParcelableExtra("bean");
        binding.tvCount.setText(bean.getPayMoney());
        binding.btnPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // If no radio button matches either case (for example when none is checked), the
                // switch does nothing and no request is sent.
                int selectId = binding.rg.getCheckedRadioButtonId();
                switch (selectId){
                    case R.id.wx:
                        pay(PAY_WX);
                        break;
                        case R.id.zfb:
                            pay(PAY_ZFB);
                            break;
                }
            }
        });
    }

    /**
     * Confirms the order first, without waiting for the reply, then shows the success dialog;
     * closing the dialog is what notifies other screens and ends this one.
     */
    private void showDialog(){
        confirmOrder();
        PaySuccessDialog dialog = new PaySuccessDialog(this);
        dialog.setOnclickListener(new PaySuccessDialog.OnclickListener() {
            @Override
            public void onclick() {
                // RenewalListActivity listens for this action through LocalBroadcastManager and
                // reloads its expired lists; the next line sends the same action system-wide as
                // well.
                localBroadcastManager.sendBroadcast(new Intent("com.zy.ui.ACTION_REFRESH_PAY_SUCCESS"));
                sendBroadcast(new Intent("com.zy.ui.ACTION_REFRESH_PAY_SUCCESS"));
                PayActivity.this.finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Turns the WeChat success action into the same dialog path that an Alipay status of 9000
     * takes.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), "com.zy.ui.ACTION_REFRESH_PAY_SUCCESS_WX")){
                showDialog();
            }
        }
    };

    /**
     * Every call builds a new presenter. The reply JSON is parsed by the payType captured here, so
     * a type other than the two constants leaves the reply unused.
     */
    private void pay(int payType){

        PreOrderPresenterImpl preOrderPresenter = new PreOrderPresenterImpl(new IHttpPostPresenter.StringCallback() {
            @Override
            public void onSuccess(String json) {
                if (payType == PAY_ZFB){
                    // The Alipay reply carries the paymentId and an orderInfo string, which is
                    // handed unchanged to the Alipay SDK.
                    BResponse bResponse = BResponse.fromJson(json, ZFBBean.class);
                    ZFBBean result = (ZFBBean) bResponse.getResult();
                    paymentId = result.getPaymentId();
                    payzfb(result.getOrderInfo());
                    
                }else if (payType == PAY_WX){
                    BResponse bResponse = BResponse.fromJson(json, WXBean.class);
                    WXBean result = (WXBean) bResponse.getResult();
                    paymentId = result.getPaymentId();
                    // Each WXBean field is copied into the WeChat PayReq field of the same role
                    // before the request is sent through the app-wide message API.
                    PayReq request = new PayReq();
                    request.appId = result.getAppid();
                    request.partnerId = result.getPartnerid();
                    request.prepayId= result.getPrepayid();
                    request.packageValue =result.getPackageX();
                    request.nonceStr= result.getNoncestr();
                    request.timeStamp= result.getTimestamp();
                    request.sign= result.getSign();
                    paywx(request);
                    
                }
            }

            @Override
            public void onError(String json) {
                // Error and timeout only show the returned text; paymentId and the screen stay as
                // they were.
                ToastUtils.show(json);
            }

            @Override
            public void onTimeout(String json) {
                ToastUtils.show(json);
            }
        });

        PreOrderRequest request = new PreOrderRequest(bean.getId(),payType);

        preOrderPresenter.requestData(getClass().getName(), this, request);
    }
    private void paywx(PayReq request){
        // sendReq only hands the request to WeChat; the outcome does not come back here.
        BaseApp.getBaseApp().getMsgApi().sendReq(request);
    }
    private void payzfb(String orderInfo){
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the payment ends, which is why this runs on its own thread
                // rather than the UI thread.
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String,String> result = alipay.payV2(orderInfo,true);

                // The result map travels to mHandler, which reads only msg.obj and ignores what.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            @SuppressWarnings("unchecked")
            Map<String,String> result = (Map<String, String>) msg.obj;
            String resultStatus = result.get("resultStatus");
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                showDialog();
                
            } else {
                // Any other status, including a missing resultStatus key, counts as failure.
                ToastUtils.show("支付失败");
            }
        }
    };
    /**
     * Sends the saved paymentId to the confirm call. Every callback is empty, so neither its
     * result nor its failure affects the dialog.
     */
    private void confirmOrder(){

        ConfirmOrderPresenterImpl confirmOrderPresenter = new ConfirmOrderPresenterImpl(new IHttpGetPresenter.NoCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String json) {

            }

            @Override
            public void onTimeout(String json) {

            }
        });

        HashMap<String, String> map = new HashMap<>();
        map.put("paymentId", paymentId);
        confirmOrderPresenter.requestData(getClass().getName(), this, map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }
}
