/*
 * Supplies reusable steps for a request chain: lifecycle binding, running the request on the io
 * scheduler and delivering on the main thread, and error handling. The error step watches for code
 * 401 and opens the login screen. It also converts every upstream failure into a ResponseThrowable
 * that carries a code and a user-facing message.
 */
package com.callevik.user.utils.requestErr;

import android.app.Activity;
import android.content.Intent;

import com.callevik.user.LoginActivity;
import com.callevik.user.utils.ActivityManager;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

/**
 * 请求的线程切换、生命周期绑定与异常转换。返回原始类型，调用方可按需声明数据类型。
 */
public class RxUtils {

    /**
     * Codes for client-side failures that have no HTTP status. They lie above the HTTP status
     * range, so callers can tell them apart from server statuses.
     */
    private static final int UNKNOWN = 1000;
    private static final int PARSE_ERROR = 1001;
    private static final int NETWORK_ERROR = 1002;
    private static final int TIMEOUT_ERROR = 1003;

    /**
     * Delegates to the provider, so the chain is disposed when the screen reaches the matching end
     * of its lifecycle.
     */
    public static LifecycleTransformer bindToLifecycle(LifecycleProvider lifecycle) {
        return lifecycle.bindToLifecycle();
    }

    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // subscribeOn moves the request itself onto the io pool. observeOn moves delivery
                // to the main thread, so subscribers can update views.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.doOnNext(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // A body with code 401 opens the login screen but is still passed on
                        // unchanged, so subscribers receive it as a normal item.
                        if (o instanceof BaseResponse && ((BaseResponse) o).getCode() == 401) {
                            toLogin();
                        }
                    }
                }).onErrorResumeNext(new Function<Throwable, Observable>() {
                    @Override
                    public Observable apply(Throwable t) {
                        // Every upstream error, including one thrown in doOnNext above, reaches
                        // subscribers as a ResponseThrowable.
                        return Observable.error(handleException(t));
                    }
                });
            }
        };
    }

    private static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        // Errors that are already converted pass through as they are, so stacking the transformer
        // does not wrap them twice.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        } else if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // An HTTP 401 status opens the login screen just as a 401 body does. Any HTTP status
            // is kept as the code: a 503 becomes code 503, with 503 shown in the message.
            if (code == 401) {
                toLogin();
            }
            ex = new ResponseThrowable(e, code);
            ex.message = code == 401 ? "登录已过期，请重新登录" : "网络错误(" + code + ")";
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            ex = new ResponseThrowable(e, PARSE_ERROR);
            ex.message = "数据解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, NETWORK_ERROR);
            ex.message = "网络连接失败，请检查网络";
        } else if (e instanceof InterruptedIOException) {
            // SocketTimeoutException is a subclass of InterruptedIOException, so socket timeouts
            // take this branch.
            ex = new ResponseThrowable(e, TIMEOUT_ERROR);
            ex.message = "连接超时，请稍后重试";
        } else {
            // Everything else, such as a runtime exception thrown inside the chain, gets code
            // 1000.
            ex = new ResponseThrowable(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * 登录失效，回到登录页
     */
    private static void toLogin() {
        // Uses whichever activity the app's ActivityManager reports as current. If there is none,
        // no screen opens, and the item or error still continues down the chain.
        Activity activity = ActivityManager.getActivityManager().currentActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
        intent.putExtra("status", 401);
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK. The
        // status extra passes 401 on to LoginActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.getApplicationContext().startActivity(intent);
    }
}
