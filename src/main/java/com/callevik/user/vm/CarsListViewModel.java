/*
 * Screen model for a vehicle list built from CarBindItemViewModel rows. onCreate sets the title
 * and subscribes to vehicle delete and update messages. onResume calls getVehicles, and onDestroy
 * removes both subscriptions. A delete message sends the delete request, whose success calls
 * getVehicles. An update message opens BindCarActivity with the vehicle in a bundle.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.activity.user.BindCarActivity;
import com.callevik.user.bean.UserVehicles;
import com.callevik.user.service.CarApiService;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RequestCodeConfig;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CarsListViewModel extends BaseViewModel {
    /**
     * Holds a View visibility constant and starts as GONE.
     */
    public ObservableField<Integer> isShowList = new ObservableField<>(View.GONE);
    //车牌号
    public ObservableField<String> plateNumber = new ObservableField<>();
    //给RecyclerView绑定的适配器
    public BindingRecyclerViewAdapter<CarBindItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    //给RecyclerView添加ObservableList
    public ObservableList<CarBindItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Rows are inflated from item_car_list and receive their item model through the binding
     * variable id given first.
     */
    public ItemBinding<CarBindItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_car_list);

    public TitleViewModel titleViewModel;

    public CarsListViewModel(Application application) {
        super(application);
        titleViewModel = new TitleViewModel(application);
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("车辆管理");
        titleViewModel.baseBackState.set(View.VISIBLE);

        //注册车辆删除的监听
        Messenger.getDefault().register(ActivityManager.getActivityManager().getCurrentActivity(), CodeUtil.getInstance().USER_VEHICLE_DELETE, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String data) {
                deleteUserVehicle(data);
            }
        });

        //注册车辆修改的监听
        Messenger.getDefault().register(ActivityManager.getActivityManager().getCurrentActivity(), CodeUtil.getInstance().USER_VEHICLE_UPDATE, UserVehicles.class, new BindingConsumer<UserVehicles>() {
            @Override
            public void call(UserVehicles data) {
                Bundle bundle = new Bundle();
                // The whole UserVehicles object travels to BindCarActivity under the key
                // "updateInfo"; putSerializable requires the type to be Serializable.
                bundle.putSerializable("updateInfo", data);
                startActivity(BindCarActivity.class, bundle);

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including coming back from BindCarActivity after an
        // edit.
        getVehicles();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(ActivityManager.getActivityManager().currentActivity(), CodeUtil.getInstance().USER_VEHICLE_DELETE);
        Messenger.getDefault().unregister(ActivityManager.getActivityManager().currentActivity(), CodeUtil.getInstance().USER_VEHICLE_UPDATE);

    }

    /**
     * The token is read under the literal key "token". Binding to the lifecycle drops the request
     * if the view is destroyed. Any code other than RequestCodeConfig.SUCCESS goes to
     * handleResponseFafiled, and the list stays unchanged.
     */
    public void deleteUserVehicle(String vId) {
        RetrofitClient.getInstance().create(CarApiService.class)
                .deleteUserVehicle(SPUtils.getInstance().getString("token"), vId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在删除...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        if (response.getCode() == RequestCodeConfig.SUCCESS) {
                            getVehicles();
                        } else {
                            handleResponseFafiled(response);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // RxJava does not run the completion action after an error, so the loading
                        // dialog has to be closed here as well as in run.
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

    public void getVehicles() {
    }

}
