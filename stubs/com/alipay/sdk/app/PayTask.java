// Stand-in for the Alipay SDK's PayTask. Payment is a billing service and is not rebuilt: no
// payment is made and nothing is sent anywhere; every order string is answered as not paid
// (resultStatus "4000"). An order is only marked paid by a test's own call on the cloud
// stand-in (cloud.MineApi.markPaid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * showLoading is ignored here, while the SDK uses it to show a loading view during payment.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available here");
        result.put("result", "");
        return result;
    }
}
