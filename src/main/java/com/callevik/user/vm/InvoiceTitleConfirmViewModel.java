/*
 * Drives the invoice confirmation screen. setBinding reads the selected orders' ids, the total and
 * the issuer summary from the intent. The user then edits or picks a saved title, and
 * confirmInvoiceTitle validates it and asks for confirmation through a dialog, after which
 * commitToInvoicing posts a JSON request through Retrofit. invoiceTitleOB is the single title
 * shared by the type buttons, the saved-title picker, validation and the request body. setBinding
 * must run before onCreate and before any command, because type changes repaint icons through the
 * binding and the request splits orderIds. On a successful response the title goes to
 * SPUtils.putInvoiceTitle, and one second later the history screen opens while the order list and
 * this screen are removed.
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
import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.activity.invoice.InvoiceHistoryActivity;
import com.callevik.user.activity.invoice.InvoiceOrderListActivity;
import com.callevik.user.activity.invoice.InvoiceTitleConfirmActivity;
import com.callevik.user.bean.invoice.InvoiceTitle;
import com.callevik.user.bean.invoice.Operator;
import com.callevik.user.databinding.ActivityInvoiceTitleConfirmBinding;
import com.callevik.user.service.InvoiceApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ActivityManager;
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
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InvoiceTitleConfirmViewModel extends BaseViewModel {
    public TitleViewModel titleViewModel;
    public ObservableField<InvoiceTitle> invoiceTitleOB = new ObservableField<>(new InvoiceTitle());
    /**
     * sumAmount, orderSize and deptSize are kept as the raw intent strings; sumAmount is sent
     * unchanged as totalMoney.
     */
    public String sumAmount;
    public String orderSize;
    public String deptSize;
    /**
     * Built once in setBinding. For example, deptSize "2" and deptNames "A,B" render as 共 2 张发票，由
     * A,B 为您开具。 with both values in green.
     */
    public Spanned invoiceTips;

    public ObservableField<Integer> isShowTFN = new ObservableField<>(View.VISIBLE);//公司为0，个人为8
    Application application;
    ActivityInvoiceTitleConfirmBinding binding;
    String orderIds;//orderId用逗号分隔拼接


    public InvoiceTitleConfirmViewModel(Application application) {
        super(application);
        this.application = application;
        titleViewModel = new TitleViewModel(application);
    }

    public void setBinding(ActivityInvoiceTitleConfirmBinding binding, Intent intent) {
        this.binding = binding;
        orderIds = intent.getStringExtra("orderIds");
        sumAmount = intent.getStringExtra("sumAmount");
        String deptNames = intent.getStringExtra("deptNames");
        orderSize = intent.getStringExtra("orderSize");
        deptSize = intent.getStringExtra("deptSize");
        invoiceTips = Html.fromHtml("共 <font color='#28c090'>" + deptSize + "</font> 张发票，由 <font color='#28c090'>" + deptNames + "</font> 为您开具。");

    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("开具发票");
        titleViewModel.baseBackState.set(View.VISIBLE);
        // Repaints the type icons from the default title, which is why the binding has to be set
        // first.
        setTypeUI(invoiceTitleOB.get().getType());
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //确认填写发票抬头
    public BindingCommand confirmInvoiceTitle = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Each check below runs even after an earlier one fails, so every empty required field
            // gets its hint recolored in a single tap before the toast.
            boolean isAllOk = true;
            //校验抬头
            if (StringUtils.isEmpty(invoiceTitleOB.get().getInvoiceTitle())) {
                binding.etTitleName.setHintTextColor(application.getColor(R.color.text_key));
                isAllOk = false;
            }
            //电话号码
            if (StringUtils.isEmpty(invoiceTitleOB.get().getPhone())) {
                binding.etTitlePhone.setHintTextColor(application.getColor(R.color.text_key));
                isAllOk = false;
            }
            //邮箱
            if (StringUtils.isEmpty(invoiceTitleOB.get().getEMail())) {
                binding.etTitleEmail.setHintTextColor(application.getColor(R.color.text_key));
                isAllOk = false;
            }

            //输入类型是公司的时候
            if (invoiceTitleOB.get().getType() == 0) {
                //校验纳税号
                if (StringUtils.isEmpty(invoiceTitleOB.get().getInvoiceNumber())) {
                    binding.etTitleNumber.setHintTextColor(application.getColor(R.color.text_key));
                    isAllOk = false;
                }
            }
            // Company titles (type 0) also need a tax number, while personal ones need only the
            // title, phone and email. The request is sent only after the confirmation dialog
            // reports success; onFailure does nothing and leaves the form as it is.
            if (isAllOk) {
                InvoiceTitlesConfirmUtil invoiceTitlesConfirm = new InvoiceTitlesConfirmUtil();
                invoiceTitlesConfirm.start(ActivityManager.getActivityManager().currentActivity(), invoiceTitleOB.get(), new ActionCallbackListener<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        //点击确定就提交发票
                        commitToInvoicing();
                    }

                    @Override
                    public void onFailure(int errorEvent, String message) {
                    }
                });
            } else {
                ToastUtils.showShort("请完善信息！");
            }
        }
    });


    //选择发票抬头
    public BindingCommand selectInvoiceTitles = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The list is read from SPUtils on each tap; an empty list shows a toast and opens no
            // picker.
            List<InvoiceTitle> titleList = SPUtils.getInstance().getInvoiceTitleList();
            if (titleList.size() == 0) {
                ToastUtils.showShort("没有可选择的发票抬头");
            } else {
                InvoiceTitlesSelectUtil invoiceTitlesSelectUtil = new InvoiceTitlesSelectUtil();
                invoiceTitlesSelectUtil.start(ActivityManager.getActivityManager().currentActivity(), titleList, new ActionCallbackListener<Integer>() {
                    @Override
                    public void onSuccess(Integer position) {
                        // The callback position indexes the same list that was passed to the
                        // picker. The chosen object itself becomes invoiceTitleOB, so later edits
                        // on the form change that instance.
                        InvoiceTitle invoiceTitle = titleList.get(position);
                        invoiceTitleOB.set(invoiceTitle);
                        refreshForSelectOrDefault(invoiceTitle);
                    }

                    @Override
                    public void onFailure(int errorEvent, String message) {
                    }
                });
            }
        }
    });

    /**
     * 发票类型
     */
    public BindingCommand setTypeCompany = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            setTypeUI(0);
        }
    });
    public BindingCommand setTypePerson = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            setTypeUI(1);
        }
    });

    private void setTypeUI(int type) {
        // Both icons are reset first. Type 0 checks the company icon and sets isShowTFN to
        // VISIBLE; any other type checks the personal icon and sets it to GONE.
        invoiceTitleOB.get().setType(type);
        binding.ivTypeCompany.setBackgroundResource(R.mipmap.invoice_type_check_no);
        binding.ivTypePerson.setBackgroundResource(R.mipmap.invoice_type_check_no);
        if (type == 0) {
            //公司的抬头
            binding.ivTypeCompany.setBackgroundResource(R.mipmap.invoice_type_check_yes);
            isShowTFN.set(View.VISIBLE);
        } else {
            //个人的抬头
            binding.ivTypePerson.setBackgroundResource(R.mipmap.invoice_type_check_yes);
            isShowTFN.set(View.GONE);
        }
    }


    /**
     * 选择抬头或默认抬头刷新选择框
     *
     * @param ititl
     */
    public void refreshForSelectOrDefault(InvoiceTitle ititl) {
        // The type is derived from the tax number, not from the stored type. An empty tax number
        // selects personal (1) and any other value selects company (0); setTypeUI then writes that
        // type into invoiceTitleOB's title.
        if (StringUtils.isEmpty(ititl.getInvoiceNumber())) {//纳税号为空，抬头类型为个人
            setTypeUI(1);
        } else {//纳税号不为空，抬头类型为公司
            setTypeUI(0);
        }
        //刷新多余信息
        int count = 0;
        // Counts the five optional fields that are non-empty. For example, a filled company phone
        // and bank name give 已填写2项, while no filled fields clear tvMore.
        if (!StringUtils.isEmpty(ititl.getCompanyTell())) {
            count++;
        }
        if (!StringUtils.isEmpty(ititl.getCompanyAddress())) {
            count++;
        }
        if (!StringUtils.isEmpty(ititl.getBankName())) {
            count++;
        }
        if (!StringUtils.isEmpty(ititl.getBankNumber())) {
            count++;
        }
        if (!StringUtils.isEmpty(ititl.getRemark())) {
            count++;
        }
        if (count > 0) {
            binding.tvMore.setText("已填写" + count + "项");
        } else {
            binding.tvMore.setText("");
        }
    }

    //执行提交开发票
    private void commitToInvoicing() {
        //组参数
        JsonObject json = new JsonObject();
        json.addProperty("invoiceService", 1);
        // userId, and the token used for the request, are read from SPUtils under SPKeyUtils keys
        // at send time.
        json.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));//userId
        // Maps the 0/1 type to 1/2 as a string: type 0 sends "1" (company) and type 1 sends "2"
        // (personal).
        json.addProperty("buyerType", (invoiceTitleOB.get().getType() + 1) + "");//公司1、个人2
        json.addProperty("buyerName", invoiceTitleOB.get().getInvoiceTitle());//抬头名称
        json.addProperty("buyerTaxNum", invoiceTitleOB.get().getInvoiceNumber());//纳税人识别号
        json.addProperty("buyerTel", invoiceTitleOB.get().getPhone());//手机号
        json.addProperty("email", invoiceTitleOB.get().getEMail());//email
        json.addProperty("companyTel", invoiceTitleOB.get().getCompanyTell());//组织电话
        json.addProperty("buyerAddress", invoiceTitleOB.get().getCompanyAddress());//组织地址
        json.addProperty("buyerAccount", invoiceTitleOB.get().getBankNumber());//账号
        json.addProperty("buyerBank", invoiceTitleOB.get().getBankName());//开户行
        json.addProperty("remark", invoiceTitleOB.get().getRemark());//备注

        json.addProperty("totalMoney", sumAmount);//订单总金额（发票总金额）
        json.addProperty("invoiceType", 1);
        json.addProperty("ticketType", 1);
        json.addProperty("type", 1);
        Gson gson = new Gson();
        // "11,12" splits into ["11","12"], which Gson turns into a JSON array under orderNo; a
        // string with no comma gives a one-element array.
        String[] orderid = orderIds.split(",");
        json.add("orderNo", gson.toJsonTree(orderid));
        json.addProperty("invoiceCode", "");//发票代码
        json.addProperty("invoiceNo", "");//发票号码
        json.addProperty("rebillingId", "");//重开凭证

        //请求服务器
        RetrofitClient.getInstance().create(InvoiceApiService.class).commitToInvoicing(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), json)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog opens on subscribe and is dismissed either by the
                        // error consumer or by the completion action.
                        ProgressUtil.getInstance().show(ActivityManager.getActivityManager().currentActivity());
                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<BaseResponse<List<Operator>>>() {
                    @Override
                    public void accept(BaseResponse<List<Operator>> listBaseResponse) throws Exception {
                        // A response that arrives but is not successful shows the server's message
                        // and leaves the user on this screen.
                        if (listBaseResponse.isSuccess()) {
                            ToastUtils.showShort("开票信息提交成功！");

                            //保存发票抬头信息
                            SPUtils.getInstance().putInvoiceTitle(invoiceTitleOB.get());

                            // After a one-second delay, the history screen is started and then the
                            // order list and this confirmation screen are removed through
                            // ActivityManager.
                            Handler handler1 = new Handler();
                            handler1.postDelayed(new Runnable() {
                                public void run() {
                                    startActivity(InvoiceHistoryActivity.class);
                                    ActivityManager.getActivityManager().removeActivity(InvoiceOrderListActivity.class);
                                    ActivityManager.getActivityManager().removeActivity(InvoiceTitleConfirmActivity.class);

                                }
                            }, 1000);

                        } else {
                            ToastUtils.showShort(listBaseResponse.getMessage());
                        }
                    }
                }, (Consumer) new io.reactivex.functions.Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        // Errors show the throwable's message, close the progress dialog and print
                        // the stack trace; the form keeps its data.
                        ToastUtils.showShort(responseThrowable.message);
                        ProgressUtil.getInstance().dismiss();
                        responseThrowable.printStackTrace();
                    }
                }, new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressUtil.getInstance().dismiss();
                    }
                });
    }
}
