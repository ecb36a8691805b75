/*
 * Placeholder screen for password-free payment settings. The Alipay and WeChat handlers only show
 * "coming soon" toasts, and close finishes the screen.
 */
package com.callevik.user.activity.user;

import android.os.Bundle;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.base.MyBaseActivity;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class AutoPaySetActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_pay);
    }

    public void close(View view) {
        finish();
    }

    public void aliPaySet(View view) {
        ToastUtils.showShort("支付宝免密支付敬请期待");
    }

    public void wxPaySet(View view) {
        ToastUtils.showShort("微信免密支付敬请期待");
    }
}
