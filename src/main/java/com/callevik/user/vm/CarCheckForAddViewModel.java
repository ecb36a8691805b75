/*
 * Collects the data for adding a vehicle and submits it through OkHttpUtil.bindVehicle when the
 * check command fires. The data is a plate number, a plate colour, two licence image paths and
 * cId. The vehicle type sent to the server is derived from the plate length, not from the carType
 * flag that the type commands set. On any server reply it opens the result screen with the plate
 * and a success flag, then closes this screen and asks ActivityManager to remove BindCarActivity.
 * On a transport failure it only shows a toast.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.callevik.user.activity.http.OkHttpUtil;
import com.callevik.user.activity.user.BindCarActivity;
import com.callevik.user.activity.user.CarAddResultActivity;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CarCheckForAddViewModel extends BaseViewModel
{
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    private Activity activity;
    public ObservableField<String> plateNumber = new ObservableField<>("");
    //车牌颜色
    public ObservableField<String> plateColor = new ObservableField<>("1");
    public ObservableField<String> pathFront = new ObservableField<>("");
    public ObservableField<String> pathBack = new ObservableField<>("");
    /**
     * Public and filled in from outside; passed through to bindVehicle unchanged, even if null.
     */
    public String cId;

    private boolean carType = true;  //true-燃油车     false-新能源汽车
    //选择燃油车
    public BindingCommand regularOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips only the regular-car flag. carType becomes true whether the box ends up
            // checked or not.
            uc.regularObservable.set(!uc.regularObservable.get());
            carType = true;
        }
    });
    //选择新能源汽车
    public BindingCommand newOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips only the new-energy flag and sets carType to false on every click.
            uc.newObservable.set(!uc.newObservable.get());
            carType = false;
        }
    });
    //点击提交绑定
    public BindingCommand toCheckOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            toCheck();
        }
    });
    public TitleViewModel titleViewModel;

    public CarCheckForAddViewModel(Application application) {
        super(application);
        // The title and back button are set in the constructor, so they are in place as soon as
        // the model exists.
        titleViewModel = new TitleViewModel(application);
        titleViewModel.baseBackState.set(View.VISIBLE);
        titleViewModel.titleText.set("添加车辆");
    }
    public class UIChangeObservable
    {
        //车辆类型选中状态改变
        public ObservableBoolean regularObservable = new ObservableBoolean(false);
        public ObservableBoolean newObservable = new ObservableBoolean(false);
    }
    //绑定车辆
    private void toCheck()
    {
        // Both licence images are required. The plate is not checked here: an empty plate passes,
        // has length 0 and is sent with type "2".
        if(TextUtils.isEmpty(pathFront.get()) || TextUtils.isEmpty(pathBack.get()))
        {
            ToastUtils.showShort("请上传行驶证主页或副页！");
            return;
        }
        OkHttpUtil.bindVehicle(getApplication(), SPUtils.getInstance().getString(SPKeyUtils.USER_ID),
                plateNumber.get(),plateNumber.get().length() == 7 ? "1" : "2",cId,plateColor.get(),pathFront.get(),pathBack.get()
                ,"1.0.0.0",BaseResponse.class,new ActionCallbackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data)
                    {
                        MyLog.e("CarCheckForLoginView","onSuccess " + data);
                        Bundle bundle = new Bundle();
                        bundle.putString("plateNumber",plateNumber.get());
                        // Both outcomes lead to the result screen, with status telling it which
                        // one to show. A rejection also toasts the server's message.
                        if (data.isSuccess()) {
                            bundle.putBoolean("status", true);
                        }else{
                            bundle.putBoolean("status",false);
                            ToastUtils.showShort(data.getMessage());
                        }
                        // The result screen is started before this one finishes and
                        // BindCarActivity is removed, so the flow leaves both input screens
                        // behind.
                        startActivity(CarAddResultActivity.class,bundle);
                        finish();
                        ActivityManager.getActivityManager().removeActivity(BindCarActivity.class);
                    }

                    @Override
                    public void onFailure(int errorEvent, String message)
                    {
                        // No navigation happens on a transport failure, so the user stays on this
                        // screen with the entered data and can submit again.
                        MyLog.e("CarCheckForLoginView","onFailure " +errorEvent + " " +message);
                        ToastUtils.showShort(message);
                    }
                });
    }

}
