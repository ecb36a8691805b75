/*
 * Invoice management home screen, built on MyBaseActivity rather than the binding-based
 * BaseActivity, so it sets its own layout. On each creation it draws under a light status bar and
 * requests the operator list with the stored token. A successful, non-empty reply is cached as
 * JSON in SPUtils under OPERATOR_LIST_INFO. The public View-taking methods open the title list,
 * parking order list or history screens; the coupon entry only shows a notice and help only shows
 * a toast.
 */
package com.callevik.user.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.callevik.user.R;
import com.callevik.user.base.MyBaseActivity;
import com.callevik.user.bean.invoice.Operator;
import com.callevik.user.service.InvoiceApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.MessageDialogUtil;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InvoiceMainActivity extends MyBaseActivity {
    //发票管理首页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_main);
        View decor = this.getWindow().getDecorView();
        // LAYOUT_FULLSCREEN lets the content extend behind the status bar, and LIGHT_STATUS_BAR
        // switches the status icons to dark for a light background.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Runs on every onCreate, so recreating the activity refreshes the cached operator list.
        getDeptInfoForSave();
    }

    /**
     * 执收单位
     */
    private void getDeptInfoForSave() {
        // The token read from SPUtils is sent as the only argument. The error consumer is typed
        // ResponseThrowable, which relies on exceptionTransformer converting failures into that
        // type before they reach subscribe.
        RetrofitClient.getInstance().create(InvoiceApiService.class).getOperateList(SPUtils.getInstance().getString(SPKeyUtils.TOKEN))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<List<Operator>>>() {
            @Override
            public void accept(BaseResponse<List<Operator>> response) throws Exception {
                if (response.isSuccess()) {
                    // A failed or empty reply stores nothing, so any previously cached list stays
                    // in place.
                    if (response.getData() != null && response.getData().size() > 0) {
                        // The whole BaseResponse wrapper is serialized, not just the list, so
                        // readers of OPERATOR_LIST_INFO must parse the wrapper to reach the
                        // operators.
                        SPUtils.getInstance().put(SPKeyUtils.OPERATOR_LIST_INFO, new Gson().toJson(response));
                    }
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable responseThrowable) throws Exception {
                // Network or server errors only surface as a short toast; nothing is cached or
                // retried.
                ToastUtils.showShort(responseThrowable.message);
                responseThrowable.printStackTrace();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
            }
        });
    }

    public void close(View v){
        finish();
    }

    public void myInvoiceTitle(View v){
        startActivity(new Intent(this,InvoiceTitleListActivity.class));
    }

    public void parkOrderInvoice(View v){
        startActivity(new Intent(this, InvoiceOrderListActivity.class));
    }

    public void parkCouponInvoice(View v){
        // The message embeds the call_center_tel string resource inside a font tag so the number
        // can be shown in the accent colour.
        showDialogNoOpen("该功能升级中，暂不支持平台消费开票，如有疑问请联系客服<font color='#28C090'>"+getApplication().getString(R.string.call_center_tel)+"</font>");
    }

    public void invoiceHistory(View v){
        startActivity(new Intent(this, InvoiceHistoryActivity.class));
    }

    public void invoiceHelp(View v){
        ToastUtils.showShort("努力学习中，期待为您提供更优质的服务！");
    }

    private void showDialogNoOpen(String msg) {
        // Both callbacks are empty, so closing the dialog has no effect beyond dismissing it.
        MessageDialogUtil.getInstance().showMsg(this, 1, msg, "", true, new ActionCallbackListener<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailure(int errorEvent, String message) {
            }
        });
    }
}
