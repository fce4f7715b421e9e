// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android): paying needs the Alipay app or
// its web flow and the network, and billing is not done here. payV2 always answers UNPAID, with
// the user-cancel status "6001"; it never reports a payment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Payment cancelled (no Alipay here)");
        result.put("result", "");
        return result;
    }
}
