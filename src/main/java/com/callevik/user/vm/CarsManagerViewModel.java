/*
 * Screen model for the vehicle-management list. onResume fetches the user's vehicles, and initData
 * rebuilds observableList with one CarManagerItemViewModel per vehicle. The RecyclerView is then
 * sized to 111dp per row through the activity's binding. Rows post USER_VEHICLE_UNBIND with a
 * vehicle id after a successful unbind, and the subscription from onCreate drops that row and
 * shrinks the list. setBinding must be called before a response or an unbind message arrives,
 * since both paths write to binding.rvCars.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callevik.user.R;
import com.callevik.user.activity.user.CarsManagerActivity;
import com.callevik.user.bean.VehicleBean;
import com.callevik.user.databinding.ActivityCarsManagerBinding;
import com.callevik.user.service.CarApiService;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.DensityUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CarsManagerViewModel extends BaseViewModel {
    public ObservableField<Integer> isShowList = new ObservableField<>(View.GONE);
    //车牌号
    public ObservableField<String> plateNumber = new ObservableField<>();
    //给RecyclerView绑定的适配器
    public BindingRecyclerViewAdapter<CarManagerItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    /**
     * This is set by setBinding and stays null until then.
     */
    ActivityCarsManagerBinding binding;
    //给RecyclerView添加ObservableList
    public ObservableList<CarManagerItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Rows are inflated from item_car_manager and receive their item model through the binding
     * variable id given first.
     */
    public ItemBinding<CarManagerItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_car_manager);

    Application application;
    public UIChangeObservable uc = new UIChangeObservable();

    public TitleViewModel titleViewModel;

    public CarsManagerViewModel(Application application) {
        super(application);
        this.application = application;

        titleViewModel = new TitleViewModel(application);
    }

    public void setBinding(ActivityCarsManagerBinding binding) {
       this.binding = binding;
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("车辆管理");
        titleViewModel.baseBackState.set(View.VISIBLE);

        //注册车辆解绑的监听，移除对应条目并重新计算列表高度
        Messenger.getDefault().register(CarsManagerActivity.class, CodeUtil.getInstance().USER_VEHICLE_UNBIND, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String data) {
                // Only the first row with a matching vehicle id is removed, and the loop stops
                // there. An unknown id leaves the rows as they are, but the height is still reset.
                for ( int i = 0; i< observableList.size(); i++ ) {
                    if (observableList.get(i).carInfo.getVehicleId().equals(data)){
                        observableList.remove(i);
                        break;
                    }
                }
                // With no rows left the height becomes 0, and unlike initData, isShowList is not
                // changed here.
                int listHeight = observableList.size();
                LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(111.0f)*listHeight);
                binding.rvCars.setLayoutParams(layoutParams);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        getVehicles();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解除注册
        Messenger.getDefault().unregister(CarsManagerActivity.class, CodeUtil.getInstance().USER_VEHICLE_UNBIND);
    }

    public void getVehicles(){
        // The token is read under SPKeyUtils.TOKEN and the user id under the literal key "userId".
        // The loading dialog opened on subscribe is closed by the completion action after a
        // response, or by the error consumer, because completion does not run after an error.
        RetrofitClient.getInstance().create(CarApiService.class)
                .getVehicles(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), SPUtils.getInstance().getString("userId"))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<VehicleBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<VehicleBean>> response) throws Exception {
                        MyLog.e("CarsManagerViewModel", "accept "+ response.toString());
                        if (response.isSuccess()) {
                            initData(response.getData());
                        } else {
                            // A server rejection is passed to the base class handler, and the rows
                            // already shown are kept as they were.
                            handleResponseFafiled(response);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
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

    public void initData(List<VehicleBean> modelList) {
        // Clearing first makes each fetch replace the rows instead of appending to them, which
        // matters because onResume fetches every time the screen returns. A null list would throw
        // at the size call below.
        if (observableList.size() > 0) {
            observableList.clear();
        }
        for (int i = 0; i < modelList.size(); i++) {
            observableList.add(new CarManagerItemViewModel(application, modelList.get(i)));
        }
        // With an empty result, the rows are cleared and the list is hidden.
        if (modelList.size() > 0) {
            isShowList.set(View.VISIBLE);
            // The height is row count times 111dp in pixels. For example, on a screen where
            // dp2px(111) is 333, three vehicles give a height of 999 pixels.
            int listHeight = observableList.size();
            LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(111.0f)*listHeight);
            binding.rvCars.setLayoutParams(layoutParams);
        } else {
            isShowList.set(View.GONE);
        }
    }

    public class UIChangeObservable {
        public ObservableBoolean refreshListHeightObservable = new ObservableBoolean(false);
    }

}
