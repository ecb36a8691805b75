/*
 * Backs one row of the vehicle-management list. The constructor picks a status icon and a
 * visibility value from the VehicleBean. A row click opens BindCarActivity for vehicles whose
 * certification failed or was never done. The unbind command asks for confirmation before calling
 * the unbind API. After a successful unbind, the vehicle id is broadcast through Messenger under
 * USER_VEHICLE_UNBIND, because this row has no reference to the list and the list screen removes
 * the row itself.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.activity.user.BindCarActivity;
import com.callevik.user.bean.VehicleBean;
import com.callevik.user.service.CarApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.MessageDialogUtil;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CarManagerItemViewModel {
    public VehicleBean carInfo;

    public Drawable checkStatus;
    /**
     * This starts as GONE and is set once in the constructor; nothing in this class changes it
     * afterwards.
     */
    public int isShow =  View.GONE;
    private Application application;

    public CarManagerItemViewModel(Application application, VehicleBean carInfo ) {
        this.carInfo = carInfo;
        this.application = application;
        // Statuses "1" to "4" each choose an icon, and any other code leaves checkStatus null. A
        // null status throws here, because equals is called on it.
        if(carInfo.getCertificationStatus().equals("3")){
            //认证失败
            checkStatus = application.getDrawable(R.mipmap.car_list_check_fail);
        }else if(carInfo.getCertificationStatus().equals("2")){
            //认证成功
            checkStatus = application.getDrawable(R.mipmap.car_list_check_succ);
        }else if(carInfo.getCertificationStatus().equals("1")){
            //认证中
            checkStatus = application.getDrawable(R.mipmap.car_list_check_ing);
        }else if(carInfo.getCertificationStatus().equals("4")){
            //未认证
            checkStatus = application.getDrawable(R.mipmap.car_list_check_none);
        }
        // Only plate type 2 makes the bound view visible; every other type keeps it hidden.
        if(carInfo.getCplateType()==2){
            isShow = View.VISIBLE;
        }else {
            isShow=View.GONE;
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only failed (3) and uncertified (4) vehicles open the edit screen, with the plate
            // number and vehicle id as extras. Taps on pending or certified rows do nothing. The
            // current activity starts it, because starting from the Application context would need
            // the new-task flag.
            if(carInfo.getCertificationStatus().equals("3") || carInfo.getCertificationStatus().equals("4")){
                Intent intent = new Intent(application, BindCarActivity.class);
                intent.putExtra("plateNumber", carInfo.getCplateNumber());
                intent.putExtra("cId",carInfo.getVehicleId());
                ActivityManager.getActivityManager().currentActivity().startActivity(intent);
            }
        }
    });

    /**
     * 解绑
     */
    public BindingCommand unBindOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The confirm branch of the listener sends the request. The cancel branch only shows a
            // toast, so nothing changes on the server.
            MessageDialogUtil.getInstance().showMsg(ActivityManager.getActivityManager().currentActivity(), 0 , "每个用户只有3次解绑次数，确定解绑该车辆？"  , "确定", true , new ActionCallbackListener<String>(){
                @Override
                public void onSuccess(String data) {
                    deleteUserVehicle();
                }

                @Override
                public void onFailure(int errorEvent, String message) {
                    ToastUtils.showShort("取消");
                }
            });
        }
    });

    public void deleteUserVehicle() {


        // The body takes userId from the vehicle record itself, while the auth token comes from
        // shared preferences.
        JsonObject params = new JsonObject();
        params.addProperty("userId", carInfo.getUserId());
        params.addProperty("vehicleId", carInfo.getVehicleId());

        // The request is not bound to any lifecycle, since this row model has no lifecycle
        // provider, so it runs to completion even if the screen closes. A server rejection only
        // shows its message, and the list keeps the row.
        RetrofitClient.getInstance().create(CarApiService.class)
                .unbind(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        if(response.isSuccess()){
                            ToastUtils.showShort("解绑成功");
                            // Listeners registered under this code receive the vehicle id as a
                            // String, and they match rows by that id.
                            Messenger.getDefault().send(carInfo.getVehicleId(),CodeUtil.getInstance().USER_VEHICLE_UNBIND);
                        }else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }
}
