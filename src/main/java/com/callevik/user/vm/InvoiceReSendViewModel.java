/*
 * Backs the screen that resends an existing invoice by email. setBinding loads the InvoiceHistory
 * from the intent, then setStatus derives the order count, the issuer tip and the status icon
 * shown by the layout. The reSendInvoice command posts the invoice id and the email currently held
 * in invoiceDetail. On success it shows the sent panel and, two seconds later, closes this screen
 * and the detail screen and broadcasts a history-refresh message.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.activity.invoice.InvoiceDetailActivity;
import com.callevik.user.bean.invoice.InvoiceHistory;
import com.callevik.user.bean.invoice.InvoiceTitle;
import com.callevik.user.databinding.ActivityInvoiceResendBinding;
import com.callevik.user.service.InvoiceApiService;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InvoiceReSendViewModel extends BaseViewModel {

    private Application application;
    public TitleViewModel titleViewModel;
    ActivityInvoiceResendBinding binding;

    public ObservableField<InvoiceTitle> invoiceTitleOB = new ObservableField<>(new InvoiceTitle());
    /**
     * Starts as an empty object so bindings have something to read before setBinding replaces it
     * with the intent's invoice.
     */
    public ObservableField<InvoiceHistory> invoiceDetail = new ObservableField<>(new InvoiceHistory());
    public ObservableField<Drawable> statusIcon = new ObservableField<>();
    public ObservableField<Integer> orderSize = new ObservableField<>(1);
    public ObservableField<Spanned> invoiceTips = new ObservableField<>();
    public ObservableField<Boolean> isShowMore = new ObservableField<>(true); //默认显示展开方向
    /**
     * A View visibility constant; it turns VISIBLE only after a successful resend.
     */
    public ObservableField<Integer> isShowSendSucc = new ObservableField<>(View.GONE); //是否显示发送成功弹框

    public InvoiceReSendViewModel(Application application) {
        super(application);
        this.application = application;
        titleViewModel = new TitleViewModel(application);
    }

    public void setBinding(ActivityInvoiceResendBinding binding, Intent intent) {
        this.binding = binding;
        // The intent must carry an InvoiceHistory under this key, because setStatus dereferences
        // it right away.
        invoiceDetail.set((InvoiceHistory) intent.getSerializableExtra("invoiceDetail"));
        setStatus();

        //显示键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.etEmail.requestFocus();
                binding.etEmail.setSelection(binding.etEmail.getText().length());
            }
        }, 600);
    }

    @Override
    public void onCreate() {
        //修改title
        titleViewModel.titleText.set("重发发票");
        titleViewModel.baseBackState.set(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    //确认重发发票信息
    public BindingCommand reSendInvoice = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // No field is checked first, so the request goes out with whatever email invoiceDetail
            // holds.
            commitReSendInvoice();
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void commitReSendInvoice() {
        JsonObject json = new JsonObject();
        // Only the invoice id and the target email are sent; the token comes from SPUtils.
        json.addProperty("id", invoiceDetail.get().getId());
        json.addProperty("email", invoiceDetail.get().getEmail());
        // The same request pattern as reissue: the loading dialog opens on subscribe and is closed
        // by the error handler or the completion action.
        RetrofitClient.getInstance().create(InvoiceApiService.class)
                .reSendInvoice(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), json)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ProgressUtil.getInstance().show(ActivityManager.getActivityManager().currentActivity());
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        if (response.isSuccess()) {
                            //弹框显示重发发票邮件发送成功
                            isShowSendSucc.set(View.VISIBLE);

                            // The 2000 ms delay keeps the success panel visible before the detail
                            // activity is removed and this screen finishes. The message sends 1
                            // with the refresh token, where reissue sends 0.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    ActivityManager.getActivityManager().removeActivity(InvoiceDetailActivity.class);
                                    finish();
                                    Messenger.getDefault().send(1, CodeUtil.getInstance().REFRESH_INVOICE_HISTORY_LIST);
                                }
                            }, 2000);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        ProgressUtil.getInstance().dismiss();
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressUtil.getInstance().dismiss();
                    }
                });
    }

    private void setStatus() {
        // The count is the number of commas plus one: "A,B,C" gives 3, and an empty string still
        // gives 1 because split returns a single empty element.
        orderSize.set(invoiceDetail.get().getOrderNo().split(",").length);
        String deptName = SPUtils.getInstance().getDeptNameById(invoiceDetail.get().getDeptId());
        String lineCont = "共 <font color='#28c090'>1</font> 张发票，由 <font color='#28c090'>" + deptName + "</font> 为您开具。";
        invoiceTips.set(Html.fromHtml(lineCont));

        // Status codes "1" to "5" each pick an icon; any other value leaves statusIcon as it was,
        // which is null on first load.
        switch (invoiceDetail.get().getStatus()) {
            case "1":
                statusIcon.set(application.getDrawable(R.mipmap.invoice_history_wait));
                break;
            case "2":
                statusIcon.set(application.getDrawable(R.mipmap.invoice_history_succ));
                break;
            case "3":
                statusIcon.set(application.getDrawable(R.mipmap.invoice_history_fail));
                break;
            case "4":
                statusIcon.set(application.getDrawable(R.mipmap.invoice_history_destory));
                break;
            case "5":
                statusIcon.set(application.getDrawable(R.mipmap.invoice_history_back_ing));
                break;
        }
    }
}
