/*
 * Holds the activity and the listener for its whole life. Each payV2 call starts its own thread,
 * so two quick calls start two payments, and each call reports to the listener once.
 */
package com.callevik.user.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.callevik.user.utils.ActionCallbackListener;

import java.util.Map;

/**
 * 支付宝支付：在子线程调起支付，结果回到主线程通知调用方
 */
public class AliPayUtil {

    private final Activity activity;
    private final ActionCallbackListener listener;

    public AliPayUtil(Activity activity, ActionCallbackListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void payV2(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // PayTask.payV2 blocks until the user finishes in Alipay, which is why it runs on
                // this thread; true asks Alipay to show its loading view.
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // 9000 is Alipay's "paid"; anything else is a failure or a cancel.
                        String status = result.get("resultStatus");
                        if ("9000".equals(status)) {
                            listener.onSuccess(result.get("result"));
                        } else {
                            // Other status codes are parsed to int, e.g. "4000" reaches onFailure
                            // as 4000 together with the memo text.
                            listener.onFailure(Integer.parseInt(status), result.get("memo"));
                        }
                    }
                });
            }
        }).start();
    }
}
