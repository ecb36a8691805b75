/*
 * Fetches the signed-in user's parking cards with the stored user id and token, keeping the list
 * in a static field. Each response, successful or failed, flips uc.refreshListObservable so the
 * view can redraw from that list.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;

import com.google.gson.JsonObject;
import com.callevik.user.bean.ClubCardBean;
import com.callevik.user.service.ClubCardApiService;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ClubCardViewModel extends BaseViewModel {
    /**
     * Static, so every instance shares one list; a successful response replaces the list as a
     * whole rather than adding to it.
     */
    public static List<ClubCardBean> cards = new ArrayList<>();

    public ClubCardViewModel(Application application) {
        super(application);
    }

    public void getCardList(){
        JsonObject params = new JsonObject();
        params.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        RetrofitClient.getInstance().create(ClubCardApiService.class)
                .getUserCardlist(SPUtils.getInstance().getString(SPKeyUtils.TOKEN),params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())

                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<ClubCardBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<ClubCardBean>> response) throws Exception {
                        if (response.isSuccess()) {
                            cards = response.getData();
                        } else {
                            handleResponseFafiled(response);
                        }

                        // ObservableBoolean notifies only when its value changes, so flipping it
                        // guarantees one notification per response whether or not the list
                        // changed.
                        uc.refreshListObservable.set(!uc.refreshListObservable.get());
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The completion action does not run after an error, so the dialog is
                        // dismissed here too.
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

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public ObservableBoolean refreshListObservable = new ObservableBoolean(false);
    }
}
