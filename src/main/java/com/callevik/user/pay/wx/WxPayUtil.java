/*
 * Starts a WeChat payment from the server's pay order. On success nothing is reported here; the
 * result comes later on the CALLBACK_WX_PAY channel. The two early failures use that same channel:
 * -2 when WeChat is missing and -1 when the order JSON is bad.
 */
package com.callevik.user.pay.wx;

import android.app.Activity;

import com.callevik.user.R;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.MyLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 微信支付：结果由 WXPayEntryActivity 通过 CALLBACK_WX_PAY 发回
 */
public class WxPayUtil {

    private final Activity activity;

    public WxPayUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param payInfo the server's pay order: JSON with appid, partnerid, prepayid, package, noncestr, timestamp, sign
     */
    public void pay(String payInfo) {
        // A new API handle is made on each call, using the WeChat app id from resources.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.appid_wx));
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信");
            // -2 is WeChat's "cancelled": the order stays unpaid.
            Messenger.getDefault().send(-2, CodeUtil.getInstance().CALLBACK_WX_PAY);
            return;
        }
        try {
            // getString throws on any missing key, so a partial order never reaches WeChat.
            JSONObject json = new JSONObject(payInfo);
            PayReq req = new PayReq();
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            // The key is "package", a Java keyword, hence the field name packageValue.
            req.packageValue = json.getString("package");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.sign = json.getString("sign");
            api.sendReq(req);
        } catch (JSONException e) {
            MyLog.e("WxPayUtil", "pay 支付参数错误 " + e.getMessage());
            Messenger.getDefault().send(-1, CodeUtil.getInstance().CALLBACK_WX_PAY);
        }
    }
}
