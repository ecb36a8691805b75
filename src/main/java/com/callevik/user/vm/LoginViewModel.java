/*
 * Drives the phone login screen: it holds the bound phone and code fields, turns the login button
 * on or off as they change, requests an SMS code and runs a 60-second countdown, then logs in with
 * phone and code or through one-tap login. Requests go through RetrofitClient with RxUtils
 * transformers, and each opens a dialog when subscribed and closes it on error or completion. A
 * successful login saves the user id, token, user info and a token refresh time in SPUtils, then
 * opens either the main screen or a vehicle selection screen depending on the response.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.callevik.user.LoginActivity;
import com.callevik.user.MainActivity;
import com.callevik.user.activity.park.CarCheckForLoginActivity;
import com.callevik.user.bean.UserBean;
import com.callevik.user.service.LoginApiService;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.LoginCheckUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RequestCodeConfig;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 登录ViewModel
 */
public class LoginViewModel extends BaseViewModel {

    /**
     * userPhone and code are two-way bound inputs; the login button is enabled only when userPhone
     * has exactly 11 characters and code exactly 6, as checked by the two input commands below.
     */
    public ObservableField<String> userPhone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * Label of the code button; the countdown timer rewrites it every second and resets it when
     * the countdown ends.
     */
    public ObservableField<String> getCodeValue = new ObservableField<>("发送验证码");
    /**
     * isClick is set false on every countdown tick and true when the countdown ends, so the code
     * button can be disabled while a countdown runs.
     */
    public ObservableField<Boolean> isClick = new ObservableField<>(true);
    public ObservableInt clearBtnVisibility = new ObservableInt(View.INVISIBLE);

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Flags the view observes; inputPwdObservable is toggled rather than set, so each click
     * changes its value and fires a notification, since an ObservableBoolean only notifies when
     * its value changes.
     */
    public class UIChangeObservable {
        //获取验证码按钮颜色
        public ObservableBoolean getCodeColorObservable = new ObservableBoolean(false);
        //登录按钮颜色
        public ObservableBoolean loginColorObservable = new ObservableBoolean(false);
        //密码框显示状态改变
        public ObservableBoolean inputPwdObservable = new ObservableBoolean(false);
    }

    //手机号输入框监听事件
    public BindingCommand inputPhoneChangeCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // Login is enabled only when the new phone text has 11 characters and the stored code
            // has 6; every other combination, including a null or empty phone, disables it. For
            // example, a 10-character phone disables the button even when the code is complete.
            if(!StringUtils.isEmpty(text) && text.length() == 11){
                if (!StringUtils.isEmpty(code.get()) && code.get().length() == 6) {
                    uc.loginColorObservable.set(true);
                } else {
                    uc.loginColorObservable.set(false);
                }
            } else {
                uc.loginColorObservable.set(false);
            }
        }
    });

    //验证码输入框监听事件
    public BindingCommand inputChangeCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // Mirror of the phone listener: the new code text must have 6 characters and the
            // stored phone 11.
            if(!StringUtils.isEmpty(text) && text.length() == 6){
                if (!StringUtils.isEmpty(userPhone.get()) && userPhone.get().length() == 11) {
                    uc.loginColorObservable.set(true);
                } else {
                    uc.loginColorObservable.set(false);
                }
            } else {
                uc.loginColorObservable.set(false);
            }
        }
    });

    //清除手机号
    public BindingCommand clearUserNameOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            userPhone.set("");
        }
    });

    //获取验证码
    public BindingCommand getCodeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // requestForCode returns early on bad input, but the toggle below still runs, so the
            // flag flips on every click whether or not a request is sent.
            requestForCode();
            uc.inputPwdObservable.set(!uc.inputPwdObservable.get());
        }
    });

    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // The clear button is visible only while the phone field has focus.
            if (aBoolean) {
                clearBtnVisibility.set(View.VISIBLE);
            } else {
                clearBtnVisibility.set(View.INVISIBLE);
            }

        }
    });
    //关闭页面
    public BindingCommand closeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand loginOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The agreement flag defaults to false when it was never stored, so the user must
            // accept the agreement before any login validation or request happens.
            if (!SPUtils.getInstance().getBoolean(SPKeyUtils.IS_LOGON_AGREE,false)) {
                ToastUtils.showLong("请阅读并勾选同意用户协议");
                return;
            }
            login();
        }
    });

    public LoginViewModel(Application application) {
        super(application);
    }

    //登录
    private void login() {
        // Checks run in order: empty phone, then a phone length other than 11, then an empty code;
        // the first failure shows a toast and stops. Code length is not checked here, only that
        // the code is non-empty.
        if (TextUtils.isEmpty(userPhone.get())) {
            ToastUtils.showShort("请输入手机号！");
            return;
        }
        if (userPhone.get().length() != 11) {
            ToastUtils.showShort("请输入正确的手机号！");
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码！");
            return;
        }
        toLogin();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so its ticks no longer write to the observable fields after the view
        // model is destroyed.
        timer.cancel();
        super.onDestroy();
    }


    /**
     * Counts down 60 seconds with one tick per second, and is started only after the server
     * accepts a code request.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            //防止计时过程中重复点击
            isClick.set(false);
            // millisUntilFinished is divided with integer division, so 59,600 ms shows as 59.
            getCodeValue.set("(" + millisUntilFinished / 1000 + ")重新获取");
        }

        @Override
        public void onFinish() {
            // Re-enables the code button, restores its label and resets the button color flag that
            // a successful request turned on.
            isClick.set(true);
            getCodeValue.set("获取验证码");
            uc.getCodeColorObservable.set(false);
        }
    };

    /**
     * Runs the same empty and 11-character phone checks as login. A token is derived from the
     * phone by LoginCheckUtil and a sign from phone plus token, and all three are passed to the
     * service. The stream is bound to this view model's lifecycle, moved onto the RxUtils
     * schedulers and has its errors mapped to ResponseThrowable, which is why the error consumer
     * is cast.
     */
    public void requestForCode() {
        if (TextUtils.isEmpty(userPhone.get())) {
            ToastUtils.showShort("请输入手机号！");
            return;
        }
        if (userPhone.get().length() != 11) {
            ToastUtils.showShort("请输入正确的手机号！");
            return;
        }
        String phone = userPhone.get();
        String token = LoginCheckUtil.getToken(phone);
        String sign = LoginCheckUtil.getSign(phone, token);
        RetrofitClient.getInstance().create(LoginApiService.class)
                .requestForCode(token, phone, sign)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opened on subscribe is closed by the error consumer or by the
                        // completion action; the success consumer does not close it.
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        MyLog.e("LoginViewModel", "accept " + response.toString());
                        // Only a success code starts the countdown and turns on the code button
                        // color; any other code goes to the base class failure handler and no
                        // countdown starts.
                        if (response.getCode() == RequestCodeConfig.SUCCESS) {
                            timer.start();
                            uc.getCodeColorObservable.set(true);
                        } else {
                            handleResponseFafiled(response);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }

    /**
     * Sends the phone and code as a JSON body, with the same lifecycle binding, schedulers, error
     * mapping and dialog handling as requestForCode.
     */
    public void toLogin() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", userPhone.get());
        jsonObject.addProperty("code", code.get());
        RetrofitClient.getInstance().create(LoginApiService.class)
                .toLogin(jsonObject)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserBean>>() {
                    @Override
                    public void accept(BaseResponse<UserBean> response) throws Exception {
                        MyLog.e("LoginViewModel", "accept " + response.toString());
                        if (response.getCode() == RequestCodeConfig.SUCCESS) {
                            // Before the credentials are saved, the main screen instance held in
                            // MainActivity.mainActivity is destroyed, so the MainActivity opened
                            // afterwards is a new one.
                            ActivityManager.getActivityManager().destoryActivity(MainActivity.mainActivity);
                            MyLog.e("登录成功", response.toString());
                            SPUtils.getInstance().put(SPKeyUtils.USER_ID, response.getData().getUser().getUserId());
                            SPUtils.getInstance().put(SPKeyUtils.TOKEN, response.getData().getToken());
                            SPUtils.getInstance().putUserInfo(response.getData().getUser());
                            // The refresh time is the current epoch milliseconds plus the server
                            // time value multiplied by 1000, which treats that value as seconds;
                            // for a value of 7200, the stored time lies 7,200,000 ms ahead.
                            SPUtils.getInstance().put(SPKeyUtils.TOKEN_REFRESH_DATE, (new Date().getTime()) + response.getData().getTime() * 1000);
                            //是否请先选择车辆
                            if (response.getData().isVehicle()) {
                                startActivity(MainActivity.class);
                            } else {
                                startActivity(CarCheckForLoginActivity.class);
                            }
                            // finish() closes the login page after the next screen has been
                            // started.
                            finish();
                        } else {
                            handleResponseFafiled(response);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }

    /**
     * 一键登录
     *
     * @param token
     */
    public void toLoginOnePhone(LoginActivity context, String token) {
        // One-tap login: the phone comes from LoginCheckUtil rather than the input field, and the
        // token passed in by the activity is sent as loginToken. As in requestForCode, a token and
        // a sign are derived from the phone. The derived token is passed to the service as a
        // separate argument, while phone, sign and login token go in the JSON body.
        String phone = LoginCheckUtil.getNumberFor11Length();
        MyLog.e("LoginViewModel","toLoginOnePhone ==== "+phone);
        String reToken = LoginCheckUtil.getToken(phone);
        String sign = LoginCheckUtil.getSign(phone, reToken);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("sign", sign);
        jsonObject.addProperty("loginToken", token);
        RetrofitClient.getInstance().create(LoginApiService.class)
                .toLoginByOne(reToken, jsonObject)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserBean>>() {
                    @Override
                    public void accept(BaseResponse<UserBean> response) throws Exception {
                        MyLog.e("LoginViewModel", "accept " + response.toString());
                        if (response.getCode() == RequestCodeConfig.SUCCESS) {
                            MyLog.e("登录成功", response.toString());
                            SPUtils.getInstance().put(SPKeyUtils.USER_ID, response.getData().getUser().getUserId());
                            SPUtils.getInstance().put(SPKeyUtils.TOKEN, response.getData().getToken());
                            SPUtils.getInstance().putUserInfo(response.getData().getUser());
                            SPUtils.getInstance().put(SPKeyUtils.TOKEN_REFRESH_DATE, (new Date().getTime()) + response.getData().getTime() * 1000);
                            //是否请先选择车辆
                            if (response.getData().isVehicle()) {
                                startActivity(MainActivity.class);
                            } else {
                                startActivity(CarCheckForLoginActivity.class);
                            }

                            // Unlike toLogin, this path does not destroy the main screen, and it
                            // closes the given LoginActivity through ActivityManager instead of
                            // calling finish().
                            ActivityManager.getActivityManager().destoryActivity(context);
                        } else {
                            handleResponseFafiled(response);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }

}
