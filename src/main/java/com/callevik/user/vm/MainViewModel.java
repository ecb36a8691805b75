/*
 * Main screen view model: it holds the bound city and input-box text, sets up a title bar with no
 * text and no back button, and asks the server for lock information on a scanned parking space.
 * Each scan request joins a CompositeDisposable, so clearing the view model disposes any request
 * still in flight. While a request runs, a progress dialog is shown on the static main activity.
 * The dialog is dismissed on error or on completion.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.gson.JsonObject;
import com.callevik.user.MainActivity;
import com.callevik.user.bean.book.VehicleInfo;
import com.callevik.user.service.BookLotApiService;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainViewModel extends BaseViewModel {

    //当前的城市名称
    public ObservableField<String> city = new ObservableField<>("长沙市");
    //输入框的文字
    public ObservableField<String> textShow = new ObservableField<>();
    public TitleViewModel titleViewModel;
    /**
     * Holds every scan request subscription, so that onCleared can dispose them all at once and no
     * callback runs after the view model is gone.
     */
    private final CompositeDisposable scanDisposables = new CompositeDisposable();

    public MainViewModel(@NonNull Application application) {
        super(application);
        // Built in the constructor so the title bar model already exists when onCreate writes its
        // text and back-button visibility.
        titleViewModel = new TitleViewModel(application);
    }

    @Override
    public void onCreate() {
        //初始化标题栏
        titleViewModel.titleText.set("");
        titleViewModel.baseBackState.set(View.GONE);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every pending request but keeps the container usable for later additions.
        scanDisposables.clear();
    }

    //监听变化
    public BindingCommand inputChangeCommand = new BindingCommand(new BindingConsumer<String>() {

        @Override
        public void call(String o) {
            // Copies each change from the bound input box into textShow, so textShow always holds
            // the latest typed string.
            textShow.set(o);
        }
    });


    /**
     * Sends the four arguments as a JSON body under the keys written below, with the token read
     * from shared preferences. The returned list is only logged; the user sees a toast only when
     * the request fails or the reply reports failure or carries no data.
     */
    public void getScanCodeLockInfo(String appointmenType, String dockingId, String isParkingLock, String yardParkingId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appiontmentType", appointmenType);
        jsonObject.addProperty("dockingId", dockingId);
        jsonObject.addProperty("isParkingLock", isParkingLock);
        jsonObject.addProperty("yardParkingId", yardParkingId);
        scanDisposables.add(RetrofitClient.getInstance().create(BookLotApiService.class).getScanCodeLockInfo(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ProgressUtil.getInstance().show(MainActivity.mainActivity);
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<VehicleInfo>>>() {
                    @Override
                    public void accept(BaseResponse<List<VehicleInfo>> listBaseResponse) throws Exception {
                        MyLog.e("CardPagerAdapter4Book","获取扫码车位信息 " + listBaseResponse.toString());
                        // A reply flagged as successful but with null data is handled like a
                        // failed reply, and the server message is shown.
                        if (!listBaseResponse.isSuccess() || listBaseResponse.getData() == null) {
                            ToastUtils.showShort(listBaseResponse.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        // An error ends the stream without running the completion action, so the
                        // dialog must also be dismissed here.
                        ProgressUtil.getInstance().dismiss();
                        ToastUtils.showShort(responseThrowable.message);
                        responseThrowable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressUtil.getInstance().dismiss();
                    }
                }));
    }


}
