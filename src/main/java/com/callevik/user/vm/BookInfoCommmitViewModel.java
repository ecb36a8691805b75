/*
 * Drives the screen that confirms and pays for a parking-space booking. onCreate sets the title
 * and a default hint text, then requests the payment deadline, which starts a countdown, and the
 * server's hint list, and it subscribes to WeChat payment results. The user picks a duration from
 * server options, which triggers a cost query that fills the arrival time and fee fields, and
 * picks a vehicle. commitBook checks these choices, then either pays through Alipay or WeChat via
 * initiatePayment or, for a zero total, submits the order directly. Each success path clears the
 * saved booking JSON and leaves for the record list.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.callevik.user.R;
import com.callevik.user.activity.book.BookInfoCommitActivity;
import com.callevik.user.activity.book.BookRecordListActivity;
import com.callevik.user.bean.IndexBean;
import com.callevik.user.bean.book.BookCalculate;
import com.callevik.user.bean.book.BookHintInfo;
import com.callevik.user.bean.book.ReserveCost;
import com.callevik.user.bean.book.SchemeRule;
import com.callevik.user.bean.book.VehicleInfo;
import com.callevik.user.databinding.ActivityBookinfoCommitBinding;
import com.callevik.user.pay.ali.AliPayUtil;
import com.callevik.user.pay.wx.WxPayUtil;
import com.callevik.user.service.BookLotApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.BookBottomListSelectUtil;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.DateUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.PayMethodSelectUtil;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.ShowBookRuleDialogUtil;
import com.callevik.user.utils.imagePreview.photoview.book.StringPointUtil;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The public id, dockingId, appiontmentType, parkInfo and vehicleInfos are never assigned in this
 * class, so the host must set them; id is read during onCreate and must already be present.
 */
public class BookInfoCommmitViewModel extends BaseViewModel {
    /**
     * Context for the bottom lists, rule dialog and pay SDKs; only setBinding assigns it, so no
     * command may run before that call.
     */
    public Activity activity;
    public Application application;
    ActivityBookinfoCommitBinding binding;
    public TitleViewModel titleViewModel;
    /**
     * getPayOrderInfo dereferences the value, so it must hold a park before any non-zero payment
     * starts.
     */
    public ObservableField<IndexBean.Park> parkInfo = new ObservableField<>();
    /**
     * selectBookVehicle iterates this list without a null check, so it must be set before the
     * vehicle command runs.
     */
    public List<VehicleInfo> vehicleInfos;//用户可选的车辆
    /**
     * minutesOF and secondsOF hold the minute and second parts of the time left to pay and are
     * rewritten on every countdown tick.
     */
    public ObservableField<Integer> minutesOF = new ObservableField<>(0);
    public ObservableField<Integer> secondsOF = new ObservableField<>(0);
    /**
     * An empty string means no duration is chosen yet, and commitBook refuses to submit in that
     * state.
     */
    public ObservableField<String> bookDuration = new ObservableField<>("");//预约时长
    /**
     * Sent as plateNum; an empty value blocks commitBook, and it is filled by setBinding or by the
     * vehicle picker.
     */
    public ObservableField<String> bookVehicle = new ObservableField<>("");//预约车辆
    /**
     * arrivalTime and the three fee fields keep the "--" placeholder until a cost query succeeds.
     */
    public ObservableField<String> arrivalTime = new ObservableField<>("--");
    public ObservableField<String> serviceCharge = new ObservableField<>("--");
    public ObservableField<String> parkingFee = new ObservableField<>("--");
    public ObservableField<String> totalMoney = new ObservableField<>("--");
    public boolean isPaySucc = false;
    /**
     * Becomes true when the countdown finishes; once set, commitBook only shows the timeout toast.
     */
    public boolean isPayDead = false;
    public String id;
    public String dockingId;
    public int appiontmentType;
    /**
     * Whole hours of the chosen duration, stays 0 until a choice is made, and is sent in both
     * order requests.
     */
    int appointmentTime;

    public ObservableField<String> bookHintInfos = new ObservableField<>();

    public BookInfoCommmitViewModel(Application application) {
        super(application);
        this.application = application;
        titleViewModel = new TitleViewModel(application);
    }

    /**
     * Must run after vehicleInfos is assigned for the default to apply. With exactly one vehicle
     * its plate is preselected; with several or none bookVehicle stays empty and the user must
     * pick.
     */
    public void setBinding(BookInfoCommitActivity activity, ActivityBookinfoCommitBinding binding) {
        this.activity = activity;
        this.binding = binding;
        if (vehicleInfos != null && vehicleInfos.size() > 0 && vehicleInfos.size() == 1) {
            bookVehicle.set(vehicleInfos.get(0).getCplateNumber());//默认选择唯一车牌
        }
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("车位预约");
        titleViewModel.baseBackState.set(View.VISIBLE);
        // Local hint text shown at once; it stays on screen if selectHintContent fails or returns
        // empty data.
        bookHintInfos.set("温馨提示\n" +
                "1.车位预约成功后车位将被锁定，请在预约时长内到达，超时将不保留车位，需重新预约。\n" +
                "2.每个用户每日有3次取消预约的次数。\n" +
                "3.预约费用由平台服务费和资源占用费组成，不含停车费。\n" +
                "4.预约成功后若您取消预约，平台将会扣除相应的服务费。\n" +
                "5.车辆进场后预约将自动结束，预约费用不退还。\n" +
                "6.有疑问请联系客服400-123-4567。");
        // Both requests start here without waiting on each other, and both send the stored token.
        queryPayEndDate();
        selectHintContent();
        // WeChat results arrive through the Messenger because toPay starts WxPayUtil with no
        // callback. Code 0 counts as success, -1 and -2 only show a toast, and any other code is
        // ignored. onDestroy removes this registration.
        Messenger.getDefault().register(this, CodeUtil.getInstance().CALLBACK_WX_PAY, Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer code) {
                if (code == 0) {
                    // Clearing the saved booking JSON here, as on every success path, keeps it
                    // from still holding this completed booking.
                    SPUtils.getInstance().put(SPKeyUtils.SAVE_TO_BOOKINFOCOMMIT_BEAN_JSON, "");
                    //支付成功成功，跳转预约记录页面
                    BookSuccessToBookList();
                } else if (code == -1) {
                    ToastUtils.showShort("支付失败了");
                } else if (code == -2) {
                    ToastUtils.showShort("支付取消了");
                }
            }
        });
    }

    //带了支付成功的gif动画
    private void BookSuccessToBookList() {
        // The success animation shows at once, and leaving the page waits for the delay below.
        binding.ivBookSucc.setVisibility(View.VISIBLE);//显示预约成功gif动画
        isPaySucc = true;//标识支付成功
        // After 1500 ms the record list opens and this page finishes, giving the animation time to
        // play.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(BookRecordListActivity.class);
                finish();
            }
        }, 1500);
    }

    private CountDownTimer countDownTimer;

    //计时
    private void startCountDownTimer(String endDate) {
        // The deadline string is parsed by DateUtil and compared with the device clock. If it has
        // already passed, mTime is zero or negative and CountDownTimer.start calls onFinish at
        // once, so the page shows as expired.
        long mDateEnd = DateUtil.dateStrToTime(endDate);//付款截至时间
        long mNow = new Date().getTime();//当前时间
        long mTime = mDateEnd - mNow;

        // Ticks once per second until the deadline.
        countDownTimer = new CountDownTimer(mTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remainder is split into days, hours, minutes and seconds, but only minutes
                // and seconds are published. For example, 3,725,000 ms gives day 0, hour 1, minute
                // 2, second 5, so minutesOF is 2 and secondsOF is 5.
                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minute = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
                minutesOF.set((int) minute);

                long second = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
                secondsOF.set((int) second);
            }

            @Override
            public void onFinish() {
                //付款超时
                //清楚掉保存的预约信息
                SPUtils.getInstance().put(SPKeyUtils.SAVE_TO_BOOKINFOCOMMIT_BEAN_JSON, "");
                // Set before the view refresh so that any later commit attempt is refused.
                isPayDead = true;
                timeOutRefresh();
            }
        };
        countDownTimer.start();
    }

    //局部刷新
    private void timeOutRefresh() {
        // Swaps the countdown for the expired label and gives the commit button its expired
        // background.
        binding.tvDead.setVisibility(View.VISIBLE);//显示过期文字
        binding.llDateCount.setVisibility(View.GONE);//隐藏剩余时间
        binding.ivCommit.setBackgroundResource(R.mipmap.book_commit_btn_dead);
    }


    /**
     * 提交预约信息
     */
    public void improveReservationOrder() {
        // Reached only from commitBook when the total is zero or less, after reserveCost is known
        // to be non-null. The body matches getPayOrderInfo except that payMount is fixed and the
        // park names are left out, with totalMoney sent as well.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appiontmentType", appiontmentType);
        jsonObject.addProperty("appointmentTime", appointmentTime);
        jsonObject.addProperty("arrivalTime", arrivalTime.get());
        jsonObject.addProperty("insertTime", reserveCost.getInsertTime());
        jsonObject.addProperty("parkingFee", reserveCost.getParkingFee());
        jsonObject.addProperty("serviceCharge", reserveCost.getServiceCharge());
        jsonObject.addProperty("dockingId", dockingId);
        jsonObject.addProperty("payAmount", reserveCost.getTotalMoney());
        jsonObject.addProperty("payMount", 6);
        // User id and phone come from the cached user info in SPUtils, not from the server.
        jsonObject.addProperty("userId", SPUtils.getInstance().getUserInfo().getUserId());
        jsonObject.addProperty("phone", SPUtils.getInstance().getUserInfo().getPhone());
        jsonObject.addProperty("plateNum", bookVehicle.get());
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("totalMoney", reserveCost.getTotalMoney());//总费用

        // The stored token goes as the first argument, as in most requests in this class.
        RetrofitClient.getInstance().create(BookLotApiService.class).improveReservationOrder(SPUtils.getInstance().getString(SPKeyUtils.TOKEN),
                jsonObject)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Opens the progress dialog when the request is subscribed; it is closed
                        // in the error consumer or the completion action.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // A successful submit follows the same path as a completed payment.
                        if (response.isSuccess()) {
                            SPUtils.getInstance().put(SPKeyUtils.SAVE_TO_BOOKINFOCOMMIT_BEAN_JSON, "");
                            //支付成功成功，跳转预约记录页面
                            BookSuccessToBookList();
                        } else {
                            // On a server-side failure the server message is shown and the page
                            // stays open for a retry.
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    //请求错误
                    ProgressUtil.getInstance().dismiss();
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Closes the dialog on the normal path; the error consumer closes it
                        // itself because RxJava never calls completion after an error.
                        ProgressUtil.getInstance().dismiss();
                    }
                }); //关闭对话框
    }


    /**
     * 获取温馨提示内容
     */
    public void selectHintContent() {
        // Runs without a progress dialog, so the default hint stays visible until this replaces
        // it.
        RetrofitClient.getInstance().create(BookLotApiService.class).selectHintContent(SPUtils.getInstance().getString(SPKeyUtils.TOKEN))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isSuccess() && !StringUtils.isEmpty(response.getData())) {
                            // Gson needs a TypeToken to read the data string as a generic list of
                            // BookHintInfo.
                            Type listType = new TypeToken<List<BookHintInfo>>() {
                            }.getType();
                            List<BookHintInfo> lists = new Gson().fromJson(response.getData(), listType);
                            // Each entry becomes "key.content" on its own line under the heading,
                            // with the content first passed through
                            // StringPointUtil.checkOrUpdateLastPoint. Entries with keys 1 and 2
                            // give the heading line followed by "1.<content>" and "2.<content>".
                            StringBuffer hintContents = new StringBuffer();
                            hintContents.append("温馨提示\n");
                            for (int i = 0; i < lists.size(); i++) {
                                hintContents.append(lists.get(i).getKey() + "."
                                        + StringPointUtil.checkOrUpdateLastPoint(lists.get(i).getContent()) + "\n");
                            }
                            bookHintInfos.set(hintContents.toString());
                        } else {
                            // A failure or an empty data string only shows a toast, so the local
                            // default text stays.
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    //请求错误
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }); //关闭对话框
    }

    /**
     * 获取支付截止时间
     */
    public void queryPayEndDate() {
        // Uses id, so the host must set id before onCreate runs.
        RetrofitClient.getInstance().create(BookLotApiService.class).queryPayEndDate(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isSuccess() && !StringUtils.isEmpty(response.getData())) {
                            // The data string is the payment deadline that drives the countdown.
                            startCountDownTimer(response.getData());
                        } else {
                            // Without a deadline no timer starts, so isPayDead stays false and
                            // only the other checks gate commitBook.
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    //请求错误
                    ProgressUtil.getInstance().dismiss();
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressUtil.getInstance().dismiss();
                    }
                }); //关闭对话框
    }

    /**
     * 取消当前预约
     */
    public void cancelConfirmReservation() {
        // The saved booking JSON is cleared before the request, so it is gone even if the cancel
        // call fails.
        SPUtils.getInstance().put(SPKeyUtils.SAVE_TO_BOOKINFOCOMMIT_BEAN_JSON, "");
        RetrofitClient.getInstance().create(BookLotApiService.class).cancelConfirmReservation(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    // The response body is ignored; only transport errors produce a toast.
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {

                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    //请求错误
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }); //关闭对话框
    }

    /**
     * 获取支付订单信息
     */
    private void getPayOrderInfo(Integer payType) {
        // payType comes from PayMethodSelectUtil. The same value sets payMount here and picks
        // Alipay or WeChat in toPay, where 0 maps to Alipay.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appiontmentType", appiontmentType);
        jsonObject.addProperty("appointmentTime", appointmentTime);
        jsonObject.addProperty("arrivalTime", arrivalTime.get());
        jsonObject.addProperty("insertTime", reserveCost.getInsertTime());
        jsonObject.addProperty("parkingFee", reserveCost.getParkingFee());
        jsonObject.addProperty("serviceCharge", reserveCost.getServiceCharge());
        jsonObject.addProperty("dockingId", dockingId);
        jsonObject.addProperty("payAmount", reserveCost.getTotalMoney());
        // 0 sends 2 and any other pay type sends 1.
        jsonObject.addProperty("payMount", payType == 0 ? 2 : 1);
        jsonObject.addProperty("userId", SPUtils.getInstance().getUserInfo().getUserId());
        jsonObject.addProperty("phone", SPUtils.getInstance().getUserInfo().getPhone());
        jsonObject.addProperty("plateNum", bookVehicle.get());
        jsonObject.addProperty("id", id);
        // parkInfo.get() must not be null here, or building the body throws before any request is
        // made.
        jsonObject.addProperty("areaName", parkInfo.get().getAreaName());
        jsonObject.addProperty("dockingName", parkInfo.get().getParkName());

        RetrofitClient.getInstance().create(BookLotApiService.class).initiatePayment(
                SPUtils.getInstance().getString(SPKeyUtils.TOKEN),
                jsonObject)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // Either a success flag or code 0 lets the data through, and that data is
                        // passed to the pay SDK as the order string.
                        if (response.isSuccess() || response.getCode() == 0) {
                            toPay(response.getData(), payType);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    //请求错误
                    ProgressUtil.getInstance().dismiss();
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressUtil.getInstance().dismiss();
                    }
                }); //关闭对话框
    }

    /**
     * 调起支付
     */
    private void toPay(String data, Integer payType) {
        MyLog.e("BookInfoCommmitViewModel", "toPay 调起支付 " + payType + " - " + data);
        // Only 0 selects Alipay; every other value goes to WeChat.
        if (payType == 0) {
            //调起阿里支付
            AliPayUtil aliPayUtil = new AliPayUtil(activity, new ActionCallbackListener() {
                @Override
                public void onSuccess(Object data) {
                    // Same cleanup and navigation as the WeChat success code 0 in onCreate.
                    SPUtils.getInstance().put(SPKeyUtils.SAVE_TO_BOOKINFOCOMMIT_BEAN_JSON, "");
                    //支付成功成功，跳转预约记录页面
                    BookSuccessToBookList();
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    ToastUtils.showShort("支付失败了");
                }
            });
            aliPayUtil.payV2(data);//调起支付宝
        } else{
            //调起微信支付
            WxPayUtil wxPayUtil = new WxPayUtil(activity);
            // The call returns without a result; the outcome arrives later as a Messenger message.
            wxPayUtil.pay(data);
        }
    }


    //以下是选择预约时长板块----------------

    private SchemeRule schemeRule;

    /**
     * 查询收费规则
     */
    public void querySchemeRule() {
        // Unlike the other requests this one sends no token, only the booking type and docking id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appiontmentType", appiontmentType);
        jsonObject.addProperty("dockingId", dockingId);

        RetrofitClient.getInstance().create(BookLotApiService.class).selectSchemeRule(jsonObject)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<SchemeRule>>() {
                    @Override
                    public void accept(BaseResponse<SchemeRule> response) throws Exception {
                        MyLog.e("BookInfoCommmitViewModel", "查询收费规则 " + response.toString());
                        // Data is cached in schemeRule so later taps on showRule open the dialog
                        // without another request.
                        if (response.isSuccess() && response.getData() != null) {
                            schemeRule = response.getData();
                            showRuleDialog();
                        } else if (response.isSuccess() && response.getData() == null) {
                            // Success with no data is handled apart from a failure response so
                            // that the user sees a specific toast.
                            ToastUtils.showShort("未查询到收费规则！");
                        } else {
                            handleResponseFafiled(response);
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    //请求错误
                    dismissDialog();
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }); //关闭对话框
    }


    /**
     * 查询可预约时长选项
     */
    public void selectAppointableLength() {
        // Fetched only when dateList is still null, and the result is cached for later taps.
        RetrofitClient.getInstance().create(BookLotApiService.class).selectAppointableLength(SPUtils.getInstance().getString(SPKeyUtils.TOKEN))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<Float>>>() {
                    @Override
                    public void accept(BaseResponse<List<Float>> response) throws Exception {
                        MyLog.e("BookInfoCommmitViewModel", "查询可预约时长选项 " + response.toString());
                        // The options arrive as Float hours, and each label keeps only the integer
                        // part, so 1.5 becomes "1小时".
                        if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                            // Labels and dateList come from the same list in the same order, so a
                            // picked position indexes both.
                            dateList = (List<Float>) response.getData();
                            List<String> dateStrList = new ArrayList<>();
                            for (int i = 0; i < dateList.size(); i++) {
                                dateStrList.add(dateList.get(i).intValue() + "小时");
                            }
                            // Type 0 marks the duration picker in showBottomSelectListByType.
                            showBottomSelectListByType(0, "请选择预约时长", dateStrList);
                        } else {
                            handleResponseFafiled(response);
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    //请求错误
                    dismissDialog();
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }); //关闭对话框
    }

    /**
     * selectTimePosition and selectPlatenumberPosition remember the last picks per list, so each
     * list reopens with its earlier item highlighted.
     */
    int selectTimePosition = 0;
    int selectPlatenumberPosition = 0;

    /***
     * 封装了选择底部框的方法
     * @param type
     * @param title
     * @param datas
     */
    private void showBottomSelectListByType(int type, String title, List<String> datas) {
        // Type 0 uses the duration position and any other type uses the vehicle position.
        int selectPosition = type == 0 ? selectTimePosition : selectPlatenumberPosition;
        new BookBottomListSelectUtil().showPhotoSelectView(activity, title, datas, selectPosition, new ActionCallbackListener<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (type == 0) {
                    //选择预约时长
                    selectTimePosition = data;
                    // The chosen Float is cut to whole hours, which is the value sent as
                    // appointmentTime.
                    appointmentTime = dateList.get(data).intValue();//获取选中的预约时长
                    bookDuration.set(appointmentTime + "小时");
                    // Every duration change starts a new cost query, so the fee fields follow the
                    // latest choice once the query succeeds.
                    queryCostByappointmentTime(appointmentTime);
                } else {
                    //选择预约车辆
                    selectPlatenumberPosition = data;
                    // Vehicle labels are plate numbers, so the picked label is stored as the plate
                    // directly.
                    bookVehicle.set(datas.get(data));
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
            }
        });
    }


    /**
     * Stays null until the first successful cost query, and commitBook refuses to submit while it
     * is null. Both order requests read their fees and total from it.
     */
    ReserveCost reserveCost;

    /**
     * 计算预约费用
     */
    private void queryCostByappointmentTime(int hour) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appiontmentType", appiontmentType);
        jsonObject.addProperty("dockingId", dockingId);
        jsonObject.addProperty("appointmentTime", hour);

        RetrofitClient.getInstance().create(BookLotApiService.class).selectCostByappointmentTime(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<BookCalculate>>() {
                    @Override
                    public void accept(BaseResponse<BookCalculate> response) throws Exception {
                        MyLog.e("BookInfoCommmitViewModel", "查询预约费用 " + response.toString());
                        // A null response body or a null reserve cost counts as a failure, so
                        // reserveCost keeps its earlier value.
                        if (response.isSuccess() && response.getData() != null && response.getData().getReserveCost() != null) {
                            //获取预约费用信息
                            reserveCost = response.getData().getReserveCost();
                            arrivalTime.set(reserveCost.getArrivalTime());
                            // Amounts are shown with two decimals and a currency suffix, so 12.5
                            // becomes "12.50元".
                            parkingFee.set(df.format(reserveCost.getParkingFee()) + "元");
                            serviceCharge.set(df.format(reserveCost.getServiceCharge()) + "元");
                            totalMoney.set(df.format(reserveCost.getTotalMoney()) + "元");
                        } else {
                            handleResponseFafiled(response);
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    //请求错误
                    dismissDialog();
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }); //关闭对话框
    }

    /**
     * schemeRule must be non-null here, which both callers ensure.
     */
    private void showRuleDialog() {
        ShowBookRuleDialogUtil dialogUtil = new ShowBookRuleDialogUtil();
        dialogUtil.showDialog(activity, schemeRule.getSchemeRule(), schemeRule.getReserveRule());
    }

    /**
     * Always prints two decimal places, so 3 becomes "3.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");//格式化小数

    /**
     * The first tap fetches the rule and opens the dialog once it arrives; later taps reuse the
     * cached rule.
     */
    public BindingCommand showRule = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //点击查看预约规则
            if (schemeRule != null) {
                showRuleDialog();
            } else {
                querySchemeRule();
            }
        }
    });

    List<Float> dateList;//预约时长选项
    /**
     * Shows the cached options if present; otherwise it fetches them, and the fetch opens the
     * picker itself.
     */
    public BindingCommand selectBookDuration = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //选择预约时长
            if (dateList != null) {
                List<String> dateStrList = new ArrayList<>();
                for (int i = 0; i < dateList.size(); i++) {
                    dateStrList.add(dateList.get(i).intValue() + "小时");
                }
                showBottomSelectListByType(0, "请选择预约时长", dateStrList);
            } else {
                //目前没的预约时长选项——再次请求
                selectAppointableLength();
            }
        }
    });
    /**
     * Builds the plate list afresh on each tap from vehicleInfos.
     */
    public BindingCommand selectBookVehicle = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //选择车辆
            List<String> dateStrList = new ArrayList<>();
            for (int i = 0; i < vehicleInfos.size(); i++) {
                dateStrList.add(vehicleInfos.get(i).getCplateNumber());
            }
            showBottomSelectListByType(1, "请选择预约车辆", dateStrList);
        }
    });

    /**
     * Checks run in order and stop at the first that fails: expired, then no duration, then no
     * vehicle, then no cost yet. A positive total opens the pay method picker, and anything else
     * submits through improveReservationOrder without payment.
     */
    public BindingCommand commitBook = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //提交预约
            if (isPayDead) {
                ToastUtils.showShort("已超时，请返回重新预约车位！");
            } else if (StringUtils.isEmpty(bookDuration.get())) {
                ToastUtils.showShort("请选择预约时长！");
            } else if (StringUtils.isEmpty(bookVehicle.get())) {
                ToastUtils.showShort("请选择预约车辆！");
            } else if (reserveCost == null) {
                ToastUtils.showShort("正在获取预约费用，请稍后重试！");
            } else {
                //提交预约，需要判断是否0元
                if (reserveCost.getTotalMoney() > 0) {
                    //大于零才要用支付试试
                    new PayMethodSelectUtil().start(activity, -1, new ActionCallbackListener<Integer>() {
                        @Override
                        public void onSuccess(Integer data) {
                            // The chosen pay type goes straight to getPayOrderInfo, and closing
                            // the picker does nothing.
                            getPayOrderInfo(data);
                        }

                        @Override
                        public void onFailure(int errorCode, String message) {
                        }
                    });
                } else {
                    //0元
                    improveReservationOrder();//0元 直接调完善接口提交
                }
            }
        }
    });

    @Override
    public void onDestroy() {
        // Unregisters the WeChat result listener so it no longer fires for this destroyed view
        // model.
        Messenger.getDefault().unregister(this, CodeUtil.getInstance().CALLBACK_WX_PAY);
        if (countDownTimer != null) {
            // The timer is null if the deadline request never succeeded; cancelling stops ticks
            // and onFinish from touching the destroyed binding.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
