/*
 * Backs the invoice detail screen: it renders one invoice passed in by the calling screen, then
 * refreshes it from the server. setBinding must be called first, because it stores the view
 * binding and starts the load. getInvoiceDetail shows the passed-in record at once through
 * setStatus, then requests the same id and renders again when the response arrives. setStatus
 * turns the current status and rebilling id into the icon, the tip text and the styling of the two
 * action buttons. The re-send and re-commit commands check the same status codes before opening
 * their screens. The request's disposable is kept so onDestroy can cancel it.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.activity.invoice.InvoiceOrderList4DetailActivity;
import com.callevik.user.activity.invoice.InvoiceReCommitActivity;
import com.callevik.user.activity.invoice.InvoiceReSendActivity;
import com.callevik.user.bean.invoice.InvoiceHistory;
import com.callevik.user.bean.invoice.InvoiceTitle;
import com.callevik.user.databinding.ActivityInvoiceDetailBinding;
import com.callevik.user.service.InvoiceApiService;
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
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InvoiceDetailViewModel extends BaseViewModel {
    //通用title
    public TitleViewModel titleViewModel;

    /**
     * Kept for the drawable and color lookups that setStatus does on every render.
     */
    private Application application;


    public ObservableField<InvoiceTitle> invoiceTitleOB = new ObservableField<>(new InvoiceTitle());
    /**
     * Starts as an empty record so bindings have an object to read before setBinding runs. It is
     * replaced first by the intent extra and then by the server response.
     */
    public ObservableField<InvoiceHistory> invoiceDetail = new ObservableField<>(new InvoiceHistory());
    //发票状态图片
    public ObservableField<Drawable> statusIcon = new ObservableField<>();
    //重发发票按钮的样式
    public ObservableField<Drawable> reSendBtnBg = new ObservableField<>();
    //包含的订单数量
    public ObservableField<Integer> orderSize = new ObservableField<>(1);

    /**
     * Holds the HTML-styled sentence that setStatus builds from the department name.
     */
    public ObservableField<Spanned> invoiceTips = new ObservableField<>();

    /**
     * Starts false. openMoreInfo and closeMoreInfo flip it to expand or collapse the extra detail.
     */
    public ObservableField<Boolean> isShowMore = new ObservableField<>(false);

    /**
     * setStatus writes colors and backgrounds straight onto tvResend and tvReCommit, so this must
     * be assigned before the first setStatus call.
     */
    ActivityInvoiceDetailBinding binding;

    /**
     * Captured in doOnSubscribe so that onDestroy can cancel a detail request that is still
     * running.
     */
    private Disposable detailDisposable;

    public InvoiceDetailViewModel(Application application) {
        super(application);
        this.application = application;
        titleViewModel = new TitleViewModel(application);

    }

    /**
     * Expects the intent to carry a serialized InvoiceHistory under "invoiceDetail". The binding
     * is assigned before getInvoiceDetail because that call renders right away.
     */
    public void setBinding(ActivityInvoiceDetailBinding binding, Intent intent) {
        this.binding = binding;
        InvoiceHistory invoiceHistory = (InvoiceHistory) intent.getSerializableExtra("invoiceDetail");
        getInvoiceDetail(invoiceHistory);
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("发票详情");
        titleViewModel.baseBackState.set(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Null until the detail request has been subscribed, so it is checked before disposing.
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }


    /**
     * 收起打开详情
     */
    public BindingCommand openMoreInfo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShowMore.set(true);
        }
    });

    public BindingCommand closeMoreInfo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShowMore.set(false);
        }
    });

    /**
     * 重发发票
     */
    public BindingCommand reSendInvoice = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only status "2" or "6" opens the re-send screen. Every other status just shows a toast.
            if(invoiceDetail.get().getStatus().equals("2") || invoiceDetail.get().getStatus().equals("6")) {
                Bundle bundle = new Bundle();
                // Passes whatever record is current, which is the server version if the response
                // has already arrived.
                bundle.putSerializable("invoiceDetail", invoiceDetail.get());
                startActivity(InvoiceReSendActivity.class, bundle);
            } else {
                ToastUtils.showShort("只有已开票状态才可以重发发票");
            }
        }
    });

    /**
     * 重开发票
     */
    public BindingCommand reCommitInvoice = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Re-commit is allowed only when the status is "2" or "3" and no rebilling id exists
            // yet. For example, status "2" with rebilling id "R1" goes to the else branch.
            if((invoiceDetail.get().getStatus().equals("2") || invoiceDetail.get().getStatus().equals("3")) && StringUtils.isEmpty(invoiceDetail.get().getRebillingId())) {
                //重开发票
                Bundle bundle = new Bundle();
                bundle.putSerializable("invoiceDetail", invoiceDetail.get());
                startActivity(InvoiceReCommitActivity.class, bundle);
            } else {
                // The rebilling check comes first, so the once-only message wins even when the
                // status also disqualifies the invoice.
                if (!StringUtils.isEmpty(invoiceDetail.get().getRebillingId())) {
                    ToastUtils.showLong("只可以申请一次重开发票哦！");
                } else {
                    ToastUtils.showLong("只有已开票或开票失败状态的订单才可以重开发票哦！");
                }
            }
        }
    });


    /**
     * 发票包含的订单跳转
     */
    public BindingCommand invoiceContainsOrderList = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Drops the first and last characters of orderNo and trims the rest. For example,
            // "[A1,B2]" becomes "A1,B2". orderNo needs at least two characters for this.
            bundle.putString("OrderNos", invoiceDetail.get().getOrderNo().substring(1, invoiceDetail.get().getOrderNo().length() - 1).trim());
            startActivity(InvoiceOrderList4DetailActivity.class, bundle);
        }
    });


    /**
     * Renders in two phases, first from the passed-in record and then from the server copy, so the
     * screen is filled while the request is in flight.
     */
    private void getInvoiceDetail(InvoiceHistory invoiceHistory) {
        invoiceDetail.set(invoiceHistory);
        //设置数据
        setStatus();
        JsonObject jsonObject = new JsonObject();
        // The request body carries only the id, as {"id": ...}. The token comes from SPUtils.
        jsonObject.addProperty("id", invoiceHistory.getId());
        RetrofitClient.getInstance().create(InvoiceApiService.class)
                .getInvoiceDetail(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        detailDisposable = disposable;
                    }
                })
                .subscribe(new Consumer<BaseResponse<InvoiceHistory>>() {
                    @Override
                    public void accept(BaseResponse<InvoiceHistory> baseResponse) throws Exception {
                        // On an unsuccessful response, the record from the intent stays on screen
                        // and only the message is shown.
                        if(baseResponse.isSuccess()) {
                            invoiceDetail.set(baseResponse.getData());
                            //设置数据
                            setStatus();
                        } else {
                            ToastUtils.showShort(baseResponse.getMessage());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    /**
     * First resets both buttons to the false-style background and textColor9. The switch then
     * styles them per status, and the rebilling check comes last, so the later steps override the
     * reset.
     */
    private void setStatus() {
        // Counts comma-separated pieces. For example, "[A1,B2,C3]" gives 3, and an orderNo with no
        // comma gives 1.
        orderSize.set(invoiceDetail.get().getOrderNo().split(",").length);
        // The invoice count in the sentence is fixed at 1. Only the department name, looked up by
        // deptId, varies.
        String hint = "共 <font color='#28c090'>1</font> 张发票，由 <font color='#28c090'>" + SPUtils.getInstance().getDeptNameById(invoiceDetail.get().getDeptId()) + "</font> 为您开具。";
        invoiceTips.set(Html.fromHtml(hint));
        reSendBtnBg.set(application.getDrawable(R.drawable.bg_invoice_confirm_btn_false));
        binding.tvResend.setTextColor(application.getColor(R.color.textColor9));
        binding.tvReCommit.setBackground(application.getDrawable(R.drawable.bg_invoice_confirm_btn_false));
        binding.tvReCommit.setTextColor(application.getColor(R.color.textColor9));
        // statusIcon is not reset before the switch, so a status outside "1" to "6" keeps the icon
        // from the previous render.
        switch (invoiceDetail.get().getStatus()) {
            case "1":
                statusIcon.set(application.getDrawable(R.mipmap.invoice_history_wait));
                break;
            case "2":
                //已开票
                statusIcon.set(application.getDrawable(R.mipmap.invoice_history_succ));
                // Statuses "2" and "6" style both buttons as active, and "3" styles only
                // re-commit. This mirrors the checks in reSendInvoice and reCommitInvoice.
                reSendBtnBg.set(application.getDrawable(R.drawable.bg_invoice_confirm_btn));
                binding.tvResend.setTextColor(application.getColor(R.color.white));
                binding.tvReCommit.setBackground(application.getDrawable(R.drawable.bg_invoice_confirm_btn));
                binding.tvReCommit.setTextColor(application.getColor(R.color.white));
                break;
            case "3":
                //开票失败
                statusIcon.set(application.getDrawable(R.mipmap.invoice_history_fail));
                binding.tvReCommit.setBackground(application.getDrawable(R.drawable.bg_invoice_confirm_btn));
                binding.tvReCommit.setTextColor(application.getColor(R.color.white));
                break;
            case "4":
                statusIcon.set(application.getDrawable(R.mipmap.invoice_history_destory));
                break;
            case "5":
                statusIcon.set(application.getDrawable(R.mipmap.invoice_history_back_ing));
                break;
            case "6":
                statusIcon.set(application.getDrawable(R.mipmap.invoice_history_reopen));
                reSendBtnBg.set(application.getDrawable(R.drawable.bg_invoice_confirm_btn));
                binding.tvResend.setTextColor(application.getColor(R.color.white));
                binding.tvReCommit.setBackground(application.getDrawable(R.drawable.bg_invoice_confirm_btn));
                binding.tvReCommit.setTextColor(application.getColor(R.color.white));
                break;
        }

        // An existing rebilling id greys out re-commit whatever the status is, matching the
        // once-only rule in reCommitInvoice.
        if(!StringUtils.isEmpty(invoiceDetail.get().getRebillingId())) {
            binding.tvReCommit.setBackground(application.getDrawable(R.drawable.bg_invoice_confirm_btn_false));
            binding.tvReCommit.setTextColor(application.getColor(R.color.textColor9));
        }
    }
}
