/*
 * Backs the screen where the user marks car-park entrances on a map and submits the report begun
 * on the previous form. The view fills latLngs with picked points and reacts to the three toggled
 * flags in uc; typed search text goes into address and flips editTextChange. completeCommand
 * requires at least one entrance. getLatLngs then numbers the points into the report, and
 * submitParkInfo sends it to the edit or the report endpoint, depending on isEditParkInfo. A
 * successful submit opens the result screen, closes the report form and this screen, and
 * broadcasts the park name so the park list can refresh.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.callevik.user.R;
import com.callevik.user.activity.park.ParkReportActivity;
import com.callevik.user.activity.user.ParkReportResultActivity;
import com.callevik.user.bean.ParkListBean;
import com.callevik.user.bean.ParkReportInfo;
import com.callevik.user.service.MyParkApiService;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * @function 车场入口位置的选择器
 */
public class ParkEnterSelectViewModel extends BaseViewModel {


    /**
     * Chooses which endpoint submitParkInfo calls, so it must be set before completeCommand runs.
     */
    public boolean isEditParkInfo = false;//是否编辑车场信息
    public ObservableField<String> address = new ObservableField<>();
    /**
     * Set through setReportInfo; submitParkInfo writes the user id and entrance list into this
     * same object, so it must be set before a submit.
     */
    public ParkReportInfo reportInfo;//车场信息
    /**
     * Entrance points in the order they were picked; that order becomes the entrance numbers,
     * starting at 1.
     */
    public ArrayList<LatLng> latLngs = new ArrayList<>();//入口信息
    public UIChangeObservable uc = new UIChangeObservable();
    //==============================搜索接口的ViewModel====================每次输入时都变化========================
    public BindingRecyclerViewAdapter<SearchAddressItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<SearchAddressItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each search row binds to variable id 2 of the item layout.
     */
    public ItemBinding<SearchAddressItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_search_address_list);
    public TitleViewModel titleViewModel;


    public ParkEnterSelectViewModel(@android.support.annotation.NonNull Application application) {
        super(application);
        titleViewModel = new TitleViewModel(application);
    }

    public void setReportInfo(ParkReportInfo reportInfo) {
        this.reportInfo = reportInfo;
    }

    @Override
    public void onCreate() {
        // The title bar shows no text on this screen, only the back button.
        titleViewModel.titleText.set("");
        titleViewModel.baseBackState.set(View.VISIBLE);
    }

    /**
     * 地图更新
     */
    public class UIChangeObservable {
        //boolean界面刷新
        public ObservableBoolean editTextChange = new ObservableBoolean(false);
        //我要入场图标
        public ObservableBoolean addEnterChange = new ObservableBoolean(false);
        //重置点集
        public ObservableBoolean reSetChange = new ObservableBoolean(false);
    }


    /**
     * 提交车场信息
     */
    private void submitParkInfo() {
        // Runs first so the report carries the entrances as they are at submit time, replacing any
        // list built by an earlier attempt.
        getLatLngs();
        // The user id is read from stored user info at submit time, not when the report was
        // created.
        reportInfo.setUserId(SPUtils.getInstance().getUserInfo().getUserId());
        Observable<BaseResponse<Object>> observable;
        MyParkApiService apiService = RetrofitClient.getInstance().create(MyParkApiService.class);
        // Both endpoints take the same token and report object; only the path differs.
        if (isEditParkInfo) {
            observable = apiService.editReportParking(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), reportInfo);
        } else {
            observable = apiService.reportPark(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), reportInfo);
        }

        observable
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // 这里应该打开Loading框
                        showDialog("正在请求...");
                    }
                }).subscribe(new Consumer<BaseResponse<List<ParkListBean>>>() {
            @Override
            public void accept(BaseResponse<List<ParkListBean>> response) throws Exception {
                Log.e("submitParkInfo 提交车场报备返回", "accept " + response.toString());
                if (response.isSuccess()) {
                    // Starts the result screen, removes the report form through the app's activity
                    // manager and finishes this screen, then sends the park name under
                    // USER_PARK_ADD for listeners of that token.
                    startActivity(ParkReportResultActivity.class);
                    ActivityManager.getActivityManager().removeActivity(ParkReportActivity.class);
                    finish();
                    Messenger.getDefault().send(reportInfo.getParkName(), CodeUtil.getInstance().USER_PARK_ADD);//跳转至车场列表刷新
                } else {
                    handleResponseFafiled(response);
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // Errors skip the completion action, so the dialog is closed here too.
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


    //完成按钮的点击事件
    public BindingCommand completeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty entrance list stops the submit with a toast, and nothing is sent.
            if (latLngs.size() == 0) {
                ToastUtils.showShort("请添加车场入口！");
                return;
            }

            //提交车场信息
            submitParkInfo();


        }
    });

    /**
     * Example: two picked points become entrances numbered 1 and 2, each carrying its point's
     * latitude and longitude, and this list replaces the report's earlier one.
     */
    private void getLatLngs() {
        List<ParkReportInfo.ParkEntrance> entranceList = new ArrayList<>();
        for (int i = 0; i < latLngs.size(); i++) {
            entranceList.add(new ParkReportInfo.ParkEntrance((i + 1), latLngs.get(i).latitude, latLngs.get(i).longitude));
        }
        reportInfo.setParkingPoints(entranceList);
    }

    //我要入场图标的点击事件
    public BindingCommand addEnterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only flips the flag so the view gets a notification on every tap; latLngs is not
            // touched here.
            uc.addEnterChange.set(!uc.addEnterChange.get());//添加车场入口位置
        }
    });

    //重置按钮的点击事件
    public BindingCommand reSetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("重置成功");
            // Shows the toast and flips the flag; latLngs is not cleared here.
            uc.reSetChange.set(!uc.reSetChange.get());
        }
    });

    public BindingCommand<String> inputChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String address) {
            // The field is qualified with the class name because the parameter of the same name
            // shadows it.
            ParkEnterSelectViewModel.this.address.set(address);
            uc.editTextChange.set(!uc.editTextChange.get());
        }
    });
}
