/*
 * Represents one bound vehicle in a list. It labels the vehicle by its plate length and exposes
 * delete, update and check commands. Delete and update do no work themselves: they post through
 * the MVVMHabit Messenger under CodeUtil tokens, so whatever receiver is registered for those
 * tokens acts on them. Check only shows a toast.
 */
package com.callevik.user.vm;

import com.callevik.user.bean.UserVehicles;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.MessageDialogUtil;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CarBindItemViewModel
{
    /**
     * Default label, which the constructor always overwrites.
     */
    public String carType = "燃油机动车";
    public UserVehicles userVehicles;

    //删除车辆信息方法
    public BindingCommand deleteCarInfo = new BindingCommand(new BindingAction() {
        @Override
        public void call()
        {
            // Asks for confirmation in the current activity first. Only the confirm callback sends
            // the delete message, and dismissing does nothing.
            MessageDialogUtil.getInstance().showMsg(ActivityManager.getActivityManager().currentActivity(),
                    0, "确定要删除该车辆吗？", "确定", true, new ActionCallbackListener<String>() {
                        @Override
                        public void onSuccess(String data)
                        {
                            // Only the bind id is sent, so the receiver must identify the vehicle
                            // by that id alone.
                            Messenger.getDefault().send(userVehicles.getBindId
                                    (), CodeUtil.getInstance().USER_VEHICLE_DELETE);
                        }

                        @Override
                        public void onFailure(int errorEvent, String message) {

                        }
                    });
        }
    });
    //修改信息方法
    public BindingCommand updateCarInfo = new BindingCommand(new BindingAction() {
        @Override
        public void call()
        {
            // Sends the whole UserVehicles object with no confirmation, unlike delete.
            Messenger.getDefault().send(userVehicles, CodeUtil.getInstance().USER_VEHICLE_UPDATE);
        }
    });
    public BindingCommand checkCarInfo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("车辆认证功能暂未开通");
        }
    });

    public CarBindItemViewModel(UserVehicles userVehicles) {
        this.userVehicles = userVehicles;
        // The label comes from plate length alone: exactly 7 characters gets the fuel-vehicle
        // label, and any other length, such as 8, gets the new-energy one. getPlateNumber must not
        // return null here.
        if(userVehicles.getPlateNumber().length() == 7)
        {
            carType = "燃油机动车";
        }
        else
        {
            carType = "新能源汽车";
        }
    }
}
