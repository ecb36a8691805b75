/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent pass the launching intent to an IWXAPI
 * built from the app-id string resource, and the SDK then calls onReq or onResp. A payment
 * response closes this activity and broadcasts its errCode under CALLBACK_WX_PAY. Requests and
 * other response types are only logged.
 */
package com.callevik.user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.callevik.user.R;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.MyLog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.bus.Messenger;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.appid_wx));
        api.handleIntent(this.getIntent(), this);

    }

    /**
     * 转态改变会走这个
     * @param intent intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the one handled just below.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * 微信请求
     * @param req req
     */
    @Override
    public void onReq(BaseReq req) {
        MyLog.e("WXPayEntryActivity","call 微信回调 111 "+req.toString());
        req.getType();
    }

    /**
     * 微信响应
     * @param resp resp
     */
    @Override
    public void onResp(BaseResp resp) {
        MyLog.e("WXPayEntryActivity","call 微信回调 222 "+resp.errCode);
        if (resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX) {
            MyLog.e("WXPayEntryActivity","call 微信支付回调 "+resp.errCode);
            // finish only schedules the close, so the broadcast below still runs. Listeners
            // receive the boxed int errCode and must register for that token with a matching type.
            finish();
            Messenger.getDefault().send(resp.errCode, CodeUtil.getInstance().CALLBACK_WX_PAY);
        }
    }
}
