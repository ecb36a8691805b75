/*
 * Backs the reissue-invoice screen, where the buyer details of a past invoice are edited and a new
 * invoice is requested. setBinding must run first: it stores the binding and loads the
 * InvoiceHistory from the intent into invoiceDetailOB, which every command and the request builder
 * read and write. The company/person toggles and the saved-title picker change that shared object
 * through setTypeUI. confirmInvoiceTitle checks the required fields and shows a confirmation
 * dialog. Only when that dialog succeeds does commitToInvoicing post the payload; a successful
 * reply closes this screen and the detail screen and broadcasts a history-refresh message.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.activity.invoice.InvoiceDetailActivity;
import com.callevik.user.bean.invoice.InvoiceHistory;
import com.callevik.user.bean.invoice.InvoiceTitle;
import com.callevik.user.bean.invoice.Operator;
import com.callevik.user.databinding.ActivityInvoiceReCommitBinding;
import com.callevik.user.service.InvoiceApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.InvoiceTitlesConfirmUtil;
import com.callevik.user.utils.InvoiceTitlesSelectUtil;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InvoiceReCommitViewModel extends BaseViewModel {

    /**
     * Kept so the validation step can resolve the highlight color for empty-field hints.
     */
    Application application;
    public TitleViewModel titleViewModel;
    /**
     * Null until setBinding runs, so the commands and setTypeUI must not fire before then.
     */
    ActivityInvoiceReCommitBinding binding;
    /**
     * Plain field set once in setBinding; later changes are not published through an observable.
     */
    public Spanned invoiceTips;

    public ObservableField<InvoiceHistory> invoiceDetailOB = new ObservableField<>();
    /**
     * Holds a View visibility constant. It controls the tax-number row.
     */
    public ObservableField<Integer> isShowTFN = new ObservableField<>(View.VISIBLE);

    public InvoiceReCommitViewModel(Application application) {
        super(application);
        this.application = application;
        titleViewModel = new TitleViewModel(application);
    }

    public void setBinding(ActivityInvoiceReCommitBinding binding, Intent intent) {
        this.binding = binding;
        // The activity must pass an InvoiceHistory under this key; the next line and every command
        // dereference it with no null check.
        invoiceDetailOB.set((InvoiceHistory) intent.getSerializableExtra("invoiceDetail"));
        setTypeUI(invoiceDetailOB.get().getBuyerType());

        // The count is fixed at one, and the department name is looked up from the invoice's
        // deptId through SPUtils; Html.fromHtml turns the font tags into colored spans.
        invoiceTips = Html.fromHtml("共 <font color='#28c090'>1</font> 张发票，由 <font color='#28c090'>" + SPUtils.getInstance().getDeptNameById(invoiceDetailOB.get().getDeptId()) + "</font> 为您开具。");

        //显示键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.etTitleName.requestFocus();
                binding.etTitleName.setSelection(binding.etTitleName.getText().length());
            }
        }, 600);
    }

    @Override
    public void onCreate() {
        //修改title
        titleViewModel.titleText.set("重开发票");
        titleViewModel.baseBackState.set(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    //1：单位 2：个人
    private void setTypeUI(String type) {
        binding.ivTypeCompany.setBackgroundResource(R.mipmap.invoice_type_check_no);
        binding.ivTypePerson.setBackgroundResource(R.mipmap.invoice_type_check_no);

        invoiceDetailOB.get().setBuyerType(type);
        if (type.equals("1")) {
            binding.ivTypeCompany.setBackgroundResource(R.mipmap.invoice_type_check_yes);
            isShowTFN.set(View.VISIBLE);
        } else {
            binding.ivTypePerson.setBackgroundResource(R.mipmap.invoice_type_check_yes);
            isShowTFN.set(View.GONE);
        }
    }

    //单位：设置可见
    public BindingCommand setTypeCompany = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setTypeUI("1");
        }
    });

    //个人：设置可见
    public BindingCommand setTypePerson = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setTypeUI("2");
        }
    });

    //点击弹出抬头选择弹框
    public BindingCommand selectInvoiceTitles = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            List<InvoiceTitle> titleList = SPUtils.getInstance().getInvoiceTitleList();
            // An empty list only shows a toast and opens no picker.
            if (titleList.size() == 0) {
                ToastUtils.showShort("没有可选择的发票抬头");
            } else {
                new InvoiceTitlesSelectUtil().start(ActivityManager.getActivityManager().currentActivity(), titleList, new ActionCallbackListener<Integer>() {
                    @Override
                    public void onSuccess(Integer index) {
                        // index is the position the picker reports within the same titleList that
                        // was passed to it.
                        InvoiceTitle title = titleList.get(index);
                        // The title's numeric type is shifted by one into the buyer-type code, so
                        // type 0 becomes "1" (company) and type 1 becomes "2" (person). This
                        // mapping is the inverse of the one in confirmInvoiceTitle.
                        invoiceDetailOB.get().setBuyerType(title.getType() + 1 + "");
                        invoiceDetailOB.get().setBuyerName(title.getInvoiceTitle());
                        invoiceDetailOB.get().setBuyerTaxNum(title.getInvoiceNumber());

                        invoiceDetailOB.get().setBuyerAddress(title.getCompanyAddress());
                        invoiceDetailOB.get().setCompanyTel(title.getCompanyTell());
                        invoiceDetailOB.get().setBuyerBank(title.getBankName());
                        invoiceDetailOB.get().setBuyerAccount(title.getBankNumber());
                        invoiceDetailOB.get().setRemark(title.getRemark());
                        invoiceDetailOB.get().setBuyerTel(title.getPhone());
                        invoiceDetailOB.get().setEmail(title.getEMail());
                        // The held object was changed in place, so observers are notified by hand;
                        // setting the same reference again would not trigger an update.
                        invoiceDetailOB.notifyChange();
                        // Refreshes the type icons and the tax-number row for the type the chosen
                        // title brought in.
                        setTypeUI(invoiceDetailOB.get().getBuyerType());
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {

                    }
                });
            }
        }
    });

    //确认重开发票抬头信息
    public BindingCommand confirmInvoiceTitle = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Every check runs even after one fails, so each empty required field gets its hint
            // recolored, not just the first. The tax number is required only for company buyers
            // ("1").
            boolean inputNumEqualInvoice = true;
            if (StringUtils.isEmpty(invoiceDetailOB.get().getBuyerName())) {
                binding.etTitleName.setHintTextColor(application.getColor(R.color.text_key));
                inputNumEqualInvoice = false;
            }
            if (StringUtils.isEmpty(invoiceDetailOB.get().getBuyerTel())) {
                binding.etTitlePhone.setHintTextColor(application.getColor(R.color.text_key));
                inputNumEqualInvoice = false;
            }
            if (StringUtils.isEmpty(invoiceDetailOB.get().getEmail())) {
                binding.etTitleEmail.setHintTextColor(application.getColor(R.color.text_key));
                inputNumEqualInvoice = false;
            }
            if (invoiceDetailOB.get().getBuyerType().equals("1") && StringUtils.isEmpty(invoiceDetailOB.get().getBuyerTaxNum())) {
                binding.etTitleNumber.setHintTextColor(application.getColor(R.color.text_key));
                inputNumEqualInvoice = false;
            }
            if (!inputNumEqualInvoice) {
                ToastUtils.showShort("请完善信息！");
            } else {
                //跳弹窗，确认抬头信息
                InvoiceTitle oneTitle = new InvoiceTitle();
                // Converts the buyer type back to the title's numeric type: "1" gives 1 ^ 1 = 0,
                // and any other value gives 0 ^ 1 = 1. Only four fields are copied, because the
                // object serves only for the confirmation dialog.
                oneTitle.setType((invoiceDetailOB.get().getBuyerType().equals("1") ? 1 : 0) ^ 1);
                oneTitle.setInvoiceTitle(invoiceDetailOB.get().getBuyerName());
                oneTitle.setInvoiceNumber(invoiceDetailOB.get().getBuyerTaxNum());
                oneTitle.setEMail(invoiceDetailOB.get().getEmail());
                new InvoiceTitlesConfirmUtil().start(ActivityManager.getActivityManager().currentActivity(), oneTitle, new ActionCallbackListener<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        // Submission happens only from the dialog's success path; the empty
                        // failure callback means dismissing the dialog sends nothing.
                        commitToInvoicing();
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {

                    }
                });
            }
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //重开发票
    private void commitToInvoicing() {
        // Every buyer field is copied from the edited invoice, including optional fields that may
        // still be empty, and the user id and token are taken from SPUtils.
        JsonObject json = new JsonObject();
        json.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        json.addProperty("buyerType", invoiceDetailOB.get().getBuyerType());
        json.addProperty("buyerName", invoiceDetailOB.get().getBuyerName());
        json.addProperty("buyerTaxNum", invoiceDetailOB.get().getBuyerTaxNum());
        json.addProperty("buyerTel", invoiceDetailOB.get().getBuyerTel());
        json.addProperty("email", invoiceDetailOB.get().getEmail());
        json.addProperty("companyTel", invoiceDetailOB.get().getCompanyTel());
        json.addProperty("buyerAddress", invoiceDetailOB.get().getBuyerAddress());
        json.addProperty("buyerAccount", invoiceDetailOB.get().getBuyerAccount());
        json.addProperty("buyerBank", invoiceDetailOB.get().getBuyerBank());
        json.addProperty("remark", invoiceDetailOB.get().getRemark());

        // Double.valueOf makes totalMoney go out as a JSON number.
        json.addProperty("totalMoney", Double.valueOf(invoiceDetailOB.get().getTotalMoney()));
        json.addProperty("invoiceType", 1);
        json.addProperty("type", 1);
        // The stored order number string is turned into a JSON array of order ids.
        json.add("orderNo", getOrderIdJsonElement(invoiceDetailOB.get().getOrderNo()));

        // Status "2" requests a red reversal of the original invoice, so the original code, number
        // and id are sent, and a missing rebilling id becomes an empty string. Status "3" sends a
        // plain blue invoice with the reference fields blank. Any other status sends none of these
        // keys.
        if (invoiceDetailOB.get().getStatus().equals("2")) {
            json.addProperty("invoiceService", 2);
            json.addProperty("ticketType", 2);//红蓝票类型（2为红冲）
            json.addProperty("invoiceCode", invoiceDetailOB.get().getInvoiceCode());//原需要重做的发票的发票代码
            json.addProperty("invoiceNo", invoiceDetailOB.get().getInvoiceNo());//原需要重做的发票的发票号码
            json.addProperty("rebillingId", !StringUtils.isEmpty(invoiceDetailOB.get().getRebillingId()) ? invoiceDetailOB.get().getRebillingId() : "");//重开发票id
            json.addProperty("id", invoiceDetailOB.get().getId());
        } else if (invoiceDetailOB.get().getStatus().equals("3")) {
            json.addProperty("invoiceService", 1);
            json.addProperty("ticketType", 1);//红蓝票类型（2为红冲）
            json.addProperty("invoiceCode", "");//原需要重做的发票的发票代码
            json.addProperty("invoiceNo", "");//原需要重做的发票的发票号码
            json.addProperty("rebillingId", "");//重开发票id
        }

        // The loading dialog opens on subscribe and is closed by both the error handler and the
        // completion action. The raw Consumer cast lets a handler typed for ResponseThrowable be
        // passed as the error consumer.
        RetrofitClient.getInstance().create(InvoiceApiService.class)
                .appRebilling(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), json)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ProgressUtil.getInstance().show(ActivityManager.getActivityManager().currentActivity());
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<Operator>>>() {
                    @Override
                    public void accept(BaseResponse<List<Operator>> authResponse) throws Exception {
                        if (authResponse.isSuccess()) {
                            ToastUtils.showShort("重新开票信息提交成功！");
                            // The 300 ms delay lets the toast appear before the detail activity is
                            // removed from the stack and this screen finishes. The message sends 0
                            // with the history-refresh token; the resend screen sends 1 with the
                            // same token.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    ActivityManager.getActivityManager().removeActivity(InvoiceDetailActivity.class);
                                    finish();
                                    Messenger.getDefault().send(0, CodeUtil.getInstance().REFRESH_INVOICE_HISTORY_LIST);
                                }
                            }, 300);
                        } else {
                            // A reply that is not a success shows the server message and leaves
                            // the screen open for another try.
                            ToastUtils.showShort(authResponse.getMessage());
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

    /**
     * 生成订单编号的数组
     */
    private JsonElement getOrderIdJsonElement(String orderId) {
        // Drops the first and last characters, which are expected to be brackets, so "[A, B]"
        // becomes "A, B" and then ["A", "B"]. The input needs at least two characters, or
        // substring throws.
        orderId = orderId.substring(1, orderId.length() - 1).trim();
        // Spaces around each comma are dropped: "A, B" gives ["A", "B"]. Brackets with
        // nothing inside give a single empty string.
        String[] orderArry = orderId.split("\\s*,\\s*");

        Gson gson = new Gson();
        // Gson serializes the String array as a JsonArray of strings.
        JsonElement jsonElement = gson.toJsonTree(orderArry);
        return jsonElement;
    }
}
