/*
 * Loads one reported car park from the server by its report id and exposes it to the detail screen
 * through bindable fields. getReportParkDetail posts the id with the stored token and shows a
 * loading dialog on subscribe. On success it stores the record, turns the record's lot-type code
 * into a display label, and inverts refreshEntranceObservable so the view can redraw the entrance
 * list. A server-side failure goes to handleResponseFafiled and a transport error to a toast. The
 * dialog is closed on either error or completion.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.callevik.user.bean.ParkReportInfo;
import com.callevik.user.service.MyParkApiService;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ParkDetailViewModel extends BaseViewModel {
    //显示车场信息
    public ObservableField<ParkReportInfo> parkReportInfo = new ObservableField<>();
    /**
     * Display label derived from the record's lot-type code; it is only set after a successful
     * load.
     */
    public ObservableField<String> lotType = new ObservableField<>();

    public UIChangeObservable uc = new UIChangeObservable();
    public Application application;

    public class UIChangeObservable {
        /**
         * The view watches this flag for any change, so each refresh inverts it instead of setting
         * true, because an ObservableBoolean set to its current value does not notify.
         */
        public ObservableBoolean refreshEntranceObservable = new ObservableBoolean(false);
    }

    public ParkDetailViewModel(@android.support.annotation.NonNull Application application) {
        super(application);
        this.application = application;
    }

    @Override
    public void onCreate() {

    }

    /**
     * 获取车场详细信息
     */
    public void getReportParkDetail(final String reportedId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("reportedId", reportedId);
        RetrofitClient.getInstance().create(MyParkApiService.class)
                .getParkDetail(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // 这里应该打开Loading框
                        showDialog("正在请求...");
                    }
                }).subscribe(new Consumer<BaseResponse<ParkReportInfo>>() {
            @Override
            public void accept(BaseResponse<ParkReportInfo> response) throws Exception {
                MyLog.e("getReportParkDetail", "accept " + response.toString());
                if (response.isSuccess()) {
                    parkReportInfo.set(response.getData()); //车场详细信息
                    // Code "1" maps to the ground label and "2" to underground. Any other code,
                    // including the "3" that ParkReportViewModel sends for other labels, falls
                    // through to the multi-level label.
                    if (response.getData().getLotType().equals("1")) {
                        lotType.set("地面车位");
                    } else if (response.getData().getLotType().equals("2")) {
                        lotType.set("地下车位");
                    } else {
                        lotType.set("立体车位");
                    }
                    // Flipped only after both fields are set, so the view sees the new record and
                    // label when it redraws the entrances.
                    uc.refreshEntranceObservable.set(!uc.refreshEntranceObservable.get()); //刷新车场入口列表
                } else {
                    handleResponseFafiled(response);
                }

            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // Errors end the stream without running the completion action, so the dialog has
                // to be closed here as well.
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
