/*
 * Checks a plate number and two licence-photo paths, then submits them through
 * OkHttpUtil.bindVehicle and opens MainActivity if the server accepts. carType is set by whichever
 * plate toggle was tapped last. It decides both the minimum plate length in toCheck and the type
 * code bindVehicle sends. The skip command goes to MainActivity without making any request.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Log;

import com.callevik.user.MainActivity;
import com.callevik.user.activity.http.OkHttpUtil;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CarCheckForLoginViewModel extends BaseViewModel {
    public ObservableField<String> plateNumber = new ObservableField<>("");

    public ObservableField<String> plateColor = new ObservableField<>("1");
    public ObservableField<String> pathFront = new ObservableField<>("");
    public ObservableField<String> pathBack = new ObservableField<>("");
    /**
     * True means a standard plate and false a new-energy plate. It starts true, so validation
     * assumes a standard plate until the new-energy toggle is tapped.
     */
    private boolean carType = true;

    //UI事件
    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        //标准车牌
        public ObservableBoolean regularObservable = new ObservableBoolean(false);
        //新能源车牌
        public ObservableBoolean newObservable = new ObservableBoolean(false);
    }

    public CarCheckForLoginViewModel(Application application) {
        super(application);
    }

    /**
     * 跳过按键
     */
    public BindingCommand paseOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Finishing after the start keeps this screen off the back stack, so back from the
            // main screen does not return here.
            startActivity(MainActivity.class);
            finish();
        }
    });


    /**
     * 标准车牌切换
     */
    public BindingCommand regularOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the standard flag is flipped and the new-energy flag is left as it was. carType
            // becomes true whatever the flag's new value is, so tapping twice still selects a
            // standard plate.
            uc.regularObservable.set(!uc.regularObservable.get());
            carType = true;
        }
    });

    /**
     * 新能源车牌切换
     */

    public BindingCommand newOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.newObservable.set(!uc.newObservable.get());
            carType = false;
        }
    });

    /**
     * 提交车辆认证
     */
    public BindingCommand toCheckOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
           toCheck();
        }
    });

    /**
     * The checks run in order and stop at the first failure with a toast: empty plate, plate too
     * short for the chosen type, then either photo path empty. For example, a 7-character plate
     * passes while carType is true but is rejected when it is false, because that case needs at
     * least 8 characters.
     */
    private void toCheck() {
        if (TextUtils.isEmpty(plateNumber.get())) {
            ToastUtils.showShort("请输入车牌号！");
            return;
        }
        if (carType && plateNumber.get().length() < 7) {
            ToastUtils.showShort("请输入完整车牌号！");
            return;
        }
        if (!carType && plateNumber.get().length() < 8) {
            ToastUtils.showShort("请输入完整车牌号！");
            return;
        }
        if (TextUtils.isEmpty(pathFront.get()) || TextUtils.isEmpty(pathBack.get())) {
            ToastUtils.showShort("请上传行驶证主页或副页！");
            return;
        }
        bindVehicle();
    }

    /**
     * 绑定车辆
     */
    private void bindVehicle(){
        // This sends the stored user id, the plate, type code "1" or "2" from carType, the plate
        // colour and both photo paths. A server rejection still arrives in onSuccess, so isSuccess
        // decides between leaving the screen and showing the message.
        OkHttpUtil.bindVehicle(getApplication(),SPUtils.getInstance().getString(SPKeyUtils.USER_ID),plateNumber.get(),carType ?"1":"2","",plateColor.get(),pathFront.get(),pathBack.get(),"1.0.0.0", BaseResponse.class,new ActionCallbackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                Log.e("CarCheckForLoginView","onSuccess "+data);
                if(data.isSuccess()){
                    startActivity(MainActivity.class);
                    finish();
                }else {
                    ToastUtils.showShort(data.getMessage());
                }


            }

            @Override
            public void onFailure(int errorEvent, String message) {
                Log.e("CarCheckForLoginView", "onFailure " + errorEvent + " " + message);
                // On a transport failure the user stays on this screen and sees the listener's
                // message, so they can submit again.
                ToastUtils.showShort( message);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
