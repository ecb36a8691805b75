/*
 * Drives the "my parking lock" tab: it loads the user's bound parking locks and vehicle plates
 * from the server, shows the selected lock's state, and sends raise or lower commands to that
 * lock. Taps arrive through the BindingCommand fields, and Messenger messages registered in
 * onCreate trigger the scan, bind and tab-switch reactions. queryUserLotList fills lotInfoList and
 * picks currentLotInfo, and refreshLockStatus redraws icons, plate, online and power views and the
 * elapsed-time timer from that selection. sendCommand posts a command, then queryCommandResult
 * polls its result and feeds each reply code to setProgressViewShow, which moves the seek bar.
 * setBinding must be called before any reply or refresh touches the binding views.
 */
package com.callevik.user.vm;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;
import com.hjq.permissions.OnPermissionCallback;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.mylot.MyLotBindActivity;
import com.callevik.user.activity.mylot.MyLotListActivity;
import com.callevik.user.bean.VehicleBean;
import com.callevik.user.bean.myLot.MyLotList;
import com.callevik.user.databinding.FragmentTabBarMylotBinding;
import com.callevik.user.service.CarApiService;
import com.callevik.user.service.MyLotApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.BookBottomListSelectUtil;
import com.callevik.user.utils.BookNoBindDialogUtil;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.DateUtil;
import com.callevik.user.utils.MessageDialogUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.MyLotNoBindDialogUtil;
import com.callevik.user.utils.MyLotPowerMsgDialogUtil;
import com.callevik.user.utils.MyLotTellUtil;
import com.callevik.user.utils.MylotSelectPlateNumDialogUtil;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.XXPermissionUtil;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * View model for the lock tab; every dialog, drawable and activity start goes through the static
 * MainActivity.mainActivity, so that activity must exist while these methods run.
 */
public class TabMyLotViewModel extends BaseViewModel {

    /**
     * Layout binding supplied through setBinding; refreshLockStatus, sendCommand,
     * queryCommandResult and setProgressViewShow read its views directly.
     */
    FragmentTabBarMylotBinding binding;
    /**
     * One-shot flag: the "no lock bound" dialog opens automatically only on the first empty lot
     * list after creation.
     */
    private boolean isFirstEnter = true;
    /**
     * Facility number of the shown lock; an empty string is what sendCommandOnClickCommand reads
     * as "nothing bound".
     */
    public ObservableField<String> lotNumber = new ObservableField<String>("");
    public ObservableField<Integer> lotNumberColor = new ObservableField<>();
    public ObservableField<Drawable> iconAddOrUpdate = new ObservableField<>();
    public ObservableField<Drawable> lotLockStatusForCommandBg = new ObservableField<>();
    public ObservableField<Drawable> lotLockStatusForLockIcon = new ObservableField<>();
    /**
     * Visibility of the command progress panel; it starts hidden and is shown only after a command
     * has been accepted.
     */
    public ObservableField<Integer> isShowProgressView = new ObservableField<>(View.GONE);
    public ObservableField<Integer> progressInt = new ObservableField<>();
    public ObservableField<String> progressDesc = new ObservableField<>("指令发送成功，请稍后...");

    /**
     * Formatted time since the lock's device time, written once a second by the timer task in
     * startCountUpTimer.
     */
    public ObservableField<String> runningTimeOB = new ObservableField<>("0秒");
    /**
     * Elapsed milliseconds behind runningTimeOB; it is seeded from the device time and grows by
     * 1000 per tick.
     */
    long runningTime;

    public ObservableField<Integer> isShowPlateNum = new ObservableField<>(View.GONE); //是否显示车牌号
    public ObservableField<String> showPlateNum = new ObservableField<>(""); //车牌号

    /**
     * Count-up timer; refreshLockStatus closes the old one before starting a new one, and
     * onDestroy closes it as well.
     */
    private Timer timer; //时间计时器

    //View展示
    public class UIChangeObservable {
        //分享切换
        public ObservableBoolean shareChange = new ObservableBoolean(false);
    }

    /**
     * Only the first page of up to 10 locks is ever requested, because nothing here changes these
     * values.
     */
    private int PAGE_NUM = 1;
    private int PAGE_SIZE = 10;

    /**
     * The lock the tab is showing; null means no lock is loaded, and most commands then fall back
     * to the bind dialog or a new query.
     */
    private MyLotList.MyLotInfo currentLotInfo;

    /**
     * Last lock list from the server, replaced as a whole on each successful reply so that index
     * positions from the picker match it.
     */
    private List<MyLotList.MyLotInfo> lotInfoList = new ArrayList<>();

    /**
     * Plate numbers from getVehicles; the count (0, 1 or more) decides how an unlock command picks
     * its plate.
     */
    List<String> plateNumList = new ArrayList<>();

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * True only while a timer started by startCountUpTimer is scheduled, so closedCountUpTimer
     * cancels each timer at most once.
     */
    private boolean isNeedCloseTimer = false;


    /**
     * 绑定
     */
    public BindingCommand addOrUnBindForUpdateOnClickCommand = new BindingCommand<>(new BindingAction() {
        // Opens the lock list screen whether or not a lock is currently loaded.
        @Override
        public void call() {
            startActivity(MyLotListActivity.class);
        }
    });

    /**
     * 切换车位锁
     */
    public BindingCommand selectLotOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Builds the picker entries from the facility numbers in lotInfoList and preselects
            // the row that matches the current lock; if nothing matches, row 0 is preselected.
            List<String> array = new ArrayList<>();
            int selectPos = 0;
            for (int i = 0; i < lotInfoList.size(); i++) {
                array.add(lotInfoList.get(i).getFacilityNum());
                // Locks are matched by facility number rather than by object, because each list
                // query replaces the objects.
                if (currentLotInfo != null && currentLotInfo.getFacilityNum().equals(lotInfoList.get(i).getFacilityNum())) {
                    selectPos = i;
                }
            }
            BookBottomListSelectUtil selectUtil = new BookBottomListSelectUtil();
            selectUtil.showPhotoSelectView(MainActivity.mainActivity, "请选择车位锁", array, selectPos, new ActionCallbackListener<Integer>() {
                @Override
                public void onSuccess(Integer voids) {
                    // The picked index refers to lotInfoList as it was when the picker opened; the
                    // new selection then redraws the whole lock panel.
                    currentLotInfo = lotInfoList.get(voids);
                    lotNumber.set(currentLotInfo.getFacilityNum());
                    refreshLockStatus();
                }

                @Override
                public void onFailure(int errorCode, String message) {

                }
            });
        }
    });

    /**
     * Stops the count-up timer only when one is known to be running; a cancelled Timer cannot be
     * reused, so startCountUpTimer always creates a new one.
     */
    private void closedCountUpTimer() {
        //关闭计时器的方法
        if (timer != null && isNeedCloseTimer) {
            //关闭计时器
            timer.cancel();
            // Clearing the flag keeps a second call, from refreshLockStatus or onDestroy, from
            // cancelling again.
            isNeedCloseTimer = false;
        }
    }

    /**
     * Starts a once-per-second display of how long it has been since runningTimeStr. Any
     * exception, for example from parsing, is swallowed, and the running time then stays as set
     * before the call.
     */
    private void startCountUpTimer(String runningTimeStr) {
        try {
            // The date string is parsed before the Timer is created, so a parse failure leaves no
            // new timer and leaves isNeedCloseTimer unchanged.
            long startTime = DateUtil.dateStrToTime(runningTimeStr);
            timer = new Timer();
            // Elapsed milliseconds from the device time to now; the first tick runs immediately
            // and adds 1000 before formatting.
            runningTime = new Date().getTime() - startTime;
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Each tick advances the count locally rather than re-reading the clock, so
                    // the shown time follows the number of ticks.
                    runningTime += 1000;
                    // Splits milliseconds into days, hours, minutes and seconds by repeated
                    // subtraction. Example: 90061000 gives 1 day (86400000), 1 hour (3600000), 1
                    // minute (60000) and 1 second, shown as "1天1时1分1秒".
                    long day = runningTime / (24 * 60 * 60 * 1000);
                    long hour = (runningTime - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                    long minute = (runningTime - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                    long second = (runningTime - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
                    // Seconds are always shown; larger units are prefixed only when they are above
                    // zero, so 3605000 ms reads "1时5秒" with the zero minutes left out.
                    runningTimeOB.set(second + "秒");
                    if (minute > 0) {
                        runningTimeOB.set(minute + "分" + runningTimeOB.get());
                    }
                    if (hour > 0) {
                        runningTimeOB.set(hour + "时" + runningTimeOB.get());
                    }
                    if (day > 0) {
                        runningTimeOB.set(day + "天" + runningTimeOB.get());
                    }
                }
            };
            //每秒刷新一次已运行时长
            timer.schedule(timerTask, 0, 1000);

            // Marks the timer for cancellation, and is reached only when scheduling did not throw.
            isNeedCloseTimer = true;
        } catch (Exception e) {
            // The exception is only printed; the tab keeps the "0秒" text that refreshLockStatus
            // set just before the call.
            e.printStackTrace();
        }


    }

    /**
     * 更新锁状态
     */
    private void refreshLockStatus() {
        // With no lock selected, only the two lock drawables are reset; the plate, online and
        // power views keep their last state.
        if (currentLotInfo != null) {
            // Lock status 0 is drawn as a closed lock with an "open" command button; any other
            // value is drawn as open.
            if (currentLotInfo.getLockStatus() == 0) {
                //图片变色
                lotLockStatusForCommandBg.set(MainActivity.mainActivity.getDrawable(R.mipmap.mylot_to_open));
                lotLockStatusForLockIcon.set(MainActivity.mainActivity.getDrawable(R.mipmap.mylot_lock_close));
                isShowPlateNum.set(View.GONE);
            } else {
                // For an open lock, the plate and elapsed timer appear only when the lock record
                // carries a plate number.
                lotLockStatusForCommandBg.set(MainActivity.mainActivity.getDrawable(R.mipmap.mylot_to_close));
                lotLockStatusForLockIcon.set(MainActivity.mainActivity.getDrawable(R.mipmap.mylot_lock_open));
                if (!StringUtils.isEmpty(currentLotInfo.getPlateNumber())) {
                    showPlateNum.set(currentLotInfo.getPlateNumber());
                    isShowPlateNum.set(View.VISIBLE);
                    // The text is reset and the old timer closed before a new one starts, so that
                    // two timers never write runningTimeOB at the same time.
                    runningTimeOB.set("0秒");
                    MyLog.e("TabMyLotViewModel", "refreshLockStatus " + isNeedCloseTimer);
                    closedCountUpTimer();
                    // The elapsed time counts from the lock record's device time, which comes from
                    // the latest lot list reply.
                    startCountUpTimer(currentLotInfo.getDeviceTime());
                } else {
                    isShowPlateNum.set(View.GONE);
                }
            }
            // Parking status 8 is marked offline in this code and swaps the online panel for the
            // offline one; every other value shows the online panel.
            if (currentLotInfo.getParkingStatus() == 8) { //离线
                binding.llOffline.setVisibility(View.VISIBLE);
                binding.llOnline.setVisibility(View.GONE);
            } else {
                binding.llOnline.setVisibility(View.VISIBLE);
                binding.llOffline.setVisibility(View.GONE);
            }
            // A power value of 0 shows the power panel and also opens a power message dialog, so
            // each refresh of such a lock opens the dialog again.
            if (currentLotInfo.getPower() == 0) {
                binding.llPower.setVisibility(View.VISIBLE);
                new MyLotPowerMsgDialogUtil().showMsg(MainActivity.mainActivity);
            } else {
                binding.llPower.setVisibility(View.GONE);
            }


        } else {
            // Defaults for the no-lock case, matching those set in onCreate.
            lotLockStatusForCommandBg.set(MainActivity.mainActivity.getDrawable(R.mipmap.mylot_to_open));
            lotLockStatusForLockIcon.set(MainActivity.mainActivity.getDrawable(R.mipmap.mylot_lock_close));
        }


    }

    /**
     * Main command button. With no lock number it offers binding through a scan; with a closed
     * lock (status 0) it sends action 1 with a plate; otherwise it sends action 0 with an empty
     * plate.
     */
    public BindingCommand sendCommandOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // lotNumber can be set by the bind-success message while currentLotInfo is still null,
            // which is why the null check below is kept separate.
            if (StringUtils.isEmpty(lotNumber.get())) {
                new MyLotNoBindDialogUtil().showDialog(MainActivity.mainActivity, new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String plateNum) {
                        checkPermissionToScan();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {

                    }
                });
            } else {

                // Without a loaded lock record, the tap only starts a list query, and the user has
                // to tap again after it loads.
                if (currentLotInfo == null) {
                    queryUserLotList();
                    return;
                }
                // Opening needs a plate. Zero known plates prompts the user to bind one, exactly
                // one is used directly, and two or more open a picker.
                if (currentLotInfo.getLockStatus() == 0) {
                    // plateNumList is filled only by getVehicles, which runs on the tab-switch
                    // message, so it is empty until that reply arrives.
                    if (plateNumList.size() == 0) { //0个车牌 提示绑定
                        new BookNoBindDialogUtil().showDialog(MainActivity.mainActivity, "先绑定车牌才能开锁哦~");
                    } else if (plateNumList.size() == 1) { //1个车牌 开锁
                        sendCommand(currentLotInfo.getFacilityNum(), 1, plateNumList.get(0));
                    } else { //多个车牌
                        new MylotSelectPlateNumDialogUtil().showMsg(MainActivity.mainActivity, plateNumList, new ActionCallbackListener<String>() {
                            @Override
                            public void onSuccess(String s) {
                                sendCommand(currentLotInfo.getFacilityNum(), 1, s);
                            }

                            @Override
                            public void onFailure(int errorCode, String message) {

                            }
                        });
                    }
                } else {
                    // Raising the lock sends no plate; sendCommand then adds its extra field for
                    // action 0.
                    sendCommand(currentLotInfo.getFacilityNum(), 0, "");
                }
            }
        }
    });


    /**
     * 托管车位
     */
    public BindingCommand trustLotOnClickCommand = new BindingCommand<>(new BindingAction() {
        // Shared entry for the hosting feature: not logged in does nothing, and no lock offers the
        // bind-by-scan dialog.
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin())
                return;

            if (currentLotInfo == null) {
                new MyLotNoBindDialogUtil().showDialog(MainActivity.mainActivity, new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        checkPermissionToScan();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {

                    }
                });
            } else {
                // With a lock selected, only a notice is shown; the HTML font tag colours the
                // call-center number inside the message dialog.
                String msg = "该功能升级中，暂不支持托管车位，如有疑问请联系客服<font color='#28C090'>" + getApplication().getString(R.string.call_center_tel) + "</font>";
                showDialogNoOpen(msg);
            }
        }
    });

    /**
     * 分享车位
     */
    public BindingCommand shareLotOnClickCommand = new BindingCommand<>(new BindingAction() {
        // Same flow as trustLotOnClickCommand, but with the sharing notice text.
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin())
                return;

            if (currentLotInfo == null) {
                new MyLotNoBindDialogUtil().showDialog(MainActivity.mainActivity, new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        checkPermissionToScan();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {

                    }
                });
            } else {
                // The notice embeds the call-center number from string resources wrapped in a
                // coloured font tag.
                String msg = "该功能升级中，暂不支持共享车位，如有疑问请联系客服<font color='#28C090'>" + getApplication().getString(R.string.call_center_tel) + "</font>";
                showDialogNoOpen(msg);
            }
        }
    });


    /**
     * 一键联系客服
     */
    public BindingCommand showTellOnClickCommand = new BindingCommand<>(new BindingAction() {
        // Asks for confirmation through MyLotTellUtil and then opens the dialer.
        @Override
        public void call() {
            MyLotTellUtil bottomListSelectUtil = new MyLotTellUtil();
            bottomListSelectUtil.showPhotoSelectView(MainActivity.mainActivity, new ActionCallbackListener<Integer>() {
                @Override
                public void onSuccess(Integer voids) {
                    // ACTION_DIAL opens the dialer with the call-center number filled in; the user
                    // still has to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + getApplication().getString(R.string.call_center_tel));
                    intent.setData(data);
                    MainActivity.mainActivity.startActivity(intent);
                }

                @Override
                public void onFailure(int errorCode, String message) {

                }
            });
        }
    });

    /**
     * Must be called before any network reply or refreshLockStatus path that reads binding views.
     */
    public void setBinding(FragmentTabBarMylotBinding binding) {
        this.binding = binding;
    }

    /**
     * All setup that needs MainActivity resources happens in onCreate, not here.
     */
    public TabMyLotViewModel(Application application) {
        super(application);

    }

    @Override
    public void onCreate() {
        // Grey number text and default closed-lock drawables until a lot list reply arrives.
        lotNumberColor.set(MainActivity.mainActivity.getColor(R.color.textColor9));
        iconAddOrUpdate.set(MainActivity.mainActivity.getDrawable(R.mipmap.mylot_update));
        lotLockStatusForCommandBg.set(MainActivity.mainActivity.getDrawable(R.mipmap.mylot_to_open));
        lotLockStatusForLockIcon.set(MainActivity.mainActivity.getDrawable(R.mipmap.mylot_lock_close));


        //注册接扫码的结果
        Messenger.getDefault().register(MainActivity.mainActivity, CodeUtil.getInstance().MAIN_TAB_MYLOT_TO_SCAN, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String result) {
                // A scan result is handed to the bind screen as the "lotNum" extra.
                Intent intent = new Intent(MainActivity.mainActivity, MyLotBindActivity.class);
                intent.putExtra("lotNum", result);
                MainActivity.mainActivity.startActivity(intent);
            }
        });
        //注册绑定车锁成功
        Messenger.getDefault().register(MainActivity.mainActivity, CodeUtil.getInstance().MYLOT_ADD_SUCC, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String lotNum) {
                // After a successful bind, only the number and colour change; currentLotInfo stays
                // as it was until the next list query.
                lotNumberColor.set(MainActivity.mainActivity.getColor(R.color.textColor3));
                lotNumber.set(lotNum);
            }
        });
        //切换到我的车位时刷新车位锁和车牌列表
        Messenger.getDefault().register(MainActivity.mainActivity, CodeUtil.getInstance().MAIN_TAB_CONTROLLER_CLICK_MYLOT, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String result) {
                // Switching to this tab reloads both the locks and the plates, because onResume
                // reloads only the locks.
                queryUserLotList();
                getVehicles();
            }
        });


    }

    /**
     * 查询车牌列表
     */
    public void getVehicles() {
        // Without stored user info, no request is made and plateNumList keeps its contents.
        if (SPUtils.getInstance().getUserInfo() == null) {
            return;
        }
        // Token and user id come from stored preferences; the result is bound to the view model
        // lifecycle and runs through the shared scheduler and error transformers.
        RetrofitClient.getInstance().create(CarApiService.class)
                .getVehicles(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), SPUtils.getInstance().getString("userId"))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<VehicleBean>>>() {
                               @Override
                               public void accept(BaseResponse<List<VehicleBean>> response) throws Exception {
                                   MyLog.e("CarsManagerViewModel", "accept " + response.toString());
                                   // The list is replaced on a successful reply, and emptied when
                                   // the reply has no plates. Otherwise the previous plates stay.
                                   if (response.isSuccess()) {
                                       plateNumList.clear();
                                       if (response.getData() != null) {
                                           for (int i = 0; i < response.getData().size(); i++) {
                                               plateNumList.add(response.getData().get(i).getCplateNumber());
                                           }
                                       }
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On a failed request the loading dialog is closed, the error message is
                        // shown, and the plate list is left untouched.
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


    @Override
    public void onResume() {
        Log.e("TabMyLotViewModel", "onResume 重新查询");
        // Reloads locks on resume only while MainActivity.indexTab is 2; plates are not reloaded
        // here.
        if (MainActivity.indexTab == 2) {
            queryUserLotList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each token must match one registered in onCreate with the same registrant, or the old
        // handlers stay attached to MainActivity.mainActivity.
        Messenger.getDefault().unregister(MainActivity.mainActivity, CodeUtil.getInstance().MAIN_TAB_MYLOT_TO_SCAN);
        Messenger.getDefault().unregister(MainActivity.mainActivity, CodeUtil.getInstance().MAIN_TAB_CONTROLLER_CLICK_MYLOT);
        Messenger.getDefault().unregister(MainActivity.mainActivity, CodeUtil.getInstance().MYLOT_ADD_SUCC);
        // Cancels the running timer so that it stops writing runningTimeOB after the view model is
        // destroyed.
        closedCountUpTimer();
    }

    /**
     * 显示提示的弹框
     */
    private void showDialogNoOpen(String strMsg) {
        // Uses the main activity, falls back to the activity manager's current activity, and shows
        // nothing if neither exists.
        Activity topAty = MainActivity.mainActivity;
        if (topAty == null)
            topAty = ActivityManager.getActivityManager().currentActivity();

        if (topAty == null) {
            return;
        }
        MessageDialogUtil messageDialogUtil = MessageDialogUtil.getInstance();
        // Plain notice with no extra button text; both callbacks are empty, so closing the dialog
        // has no side effect.
        messageDialogUtil.showMsg(topAty, 1,
                strMsg, "",
                true, new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                });
    }


    /**
     * 发送指令给车锁
     *
     * @param deviceSerialNum 车位锁编号
     * @param action          车锁操作 0:升锁  1:降锁
     * @param plateNumber     车牌号
     */
    private void sendCommand(String deviceSerialNum, int action, String plateNumber) {
        // Request body: lock number, action (0 raise, 1 lower), plate and the stored user's phone;
        // "type" 1 is added only for action 0.
        JsonObject body = new JsonObject();
        body.addProperty("deviceSerialNum", deviceSerialNum);
        body.addProperty("action", action);
        if (action == 0)
            body.addProperty("type", 1);
        body.addProperty("plateNumber", plateNumber);
        // Reads the phone from stored user info, which this method expects to be present.
        body.addProperty("phone", SPUtils.getInstance().getUserInfo().getPhone());

        RetrofitClient.getInstance().create(MyLotApiService.class)
                .executeDeviceCommand(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> response) throws Exception {
                                   MyLog.e("TabMyLotViewModel", "sendCommand " + response.toString());
                                   // A success reply shows the progress panel, hides the call row
                                   // and status icon, moves the bar with state 100, and starts
                                   // polling with the command number returned in the data.
                                   if (response.isSuccess()) {
                                       isShowProgressView.set(View.VISIBLE);
                                       binding.seekBar.setVisibility(View.VISIBLE);
                                       binding.llShowTell.setVisibility(View.GONE);
                                       binding.ivStatusIcon.setVisibility(View.GONE);
                                       setProgressViewShow(100, action);
                                       // 查询指令结果
                                       queryCommandResult(response.getData(), action);
                                   } else if (response.getCode() == 6001) {
                                       // Code 6001 shows the server's message in the notice dialog
                                       // instead of the generic failure handling.
                                       showDialogNoOpen(response.getMessage());
                                   } else {
                                       // All other codes go to the shared response failure
                                       // handler.
                                       handleResponseFafiled(response);
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Both the error path and the completion path dismiss the ProgressUtil
                        // dialog.
                        ProgressUtil.getInstance().dismiss();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressUtil.getInstance().dismiss();
                    }
                });
    }


    /**
     * 查询指令结果
     */
    private void queryCommandResult(String commandResultNum, int action) {
        // Polls the result of one command. Each reply code goes through setProgressViewShow, and
        // the 206 branch reschedules this same call until the bar reaches 100.
        RetrofitClient.getInstance().create(MyLotApiService.class)
                .selectNewDeviceCommand(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), commandResultNum)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> response) throws Exception {
                                   MyLog.e("TabMyLotViewModel", "sendCommand " + response.toString());
                                   // A success reply ends polling; its code is passed on so that
                                   // setProgressViewShow picks its final state.
                                   if (response.isSuccess()) {
                                       //重新查询车位锁
                                       setProgressViewShow(response.getCode(), action);
                                       // After lowering (action 1), the lock is read again from
                                       // the server, so the plate and device time used for the
                                       // timer come from the reply; after raising, the status is
                                       // set locally to 0 and redrawn.
                                       if (action == 1) {
                                           queryUserLotList();
                                       } else {
                                           currentLotInfo.setLockStatus(action);
                                           refreshLockStatus();
                                       }

                                       // Two seconds later the progress panel is hidden and the
                                       // bar set back to 0 for the next command.
                                       new Handler().postDelayed(new Runnable() {
                                           public void run() {
                                               isShowProgressView.set(View.GONE);
                                               binding.seekBar.setProgress(0);
                                           }
                                       }, 2000);
                                   } else if (response.getCode() == 206) { //执行中
                                       setProgressViewShow(response.getCode(), action);
                                       // 206 means the command is still executing. Poll again with
                                       // the same command number every 2 seconds until another
                                       // code arrives or the bar has reached 100.
                                       if (binding.seekBar.getProgress() < 100) {
                                           new Handler().postDelayed(new Runnable() {
                                               public void run() {
                                                   queryCommandResult(commandResultNum, action);
                                               }
                                           }, 2000);
                                       }
                                   } else if (response.getCode() >= 201 && response.getCode() <= 205) { //失败了
                                       // Codes 201 to 205 are failures; setProgressViewShow shows
                                       // the error icon and call row, and polling stops.
                                       setProgressViewShow(response.getCode(), action);
                                   } else {
                                       // Any other code hides the panel and is handled as a
                                       // general failure, which also stops polling.
                                       isShowProgressView.set(View.GONE);
                                       handleResponseFafiled(response);
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ProgressUtil.getInstance().dismiss();
                        ToastUtils.showShort(throwable.message);
                        // A network error also hides the panel, so a failed poll ends the progress
                        // display.
                        isShowProgressView.set(View.GONE);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressUtil.getInstance().dismiss();
                    }
                });
    }


    /**
     * 指令下发状态
     */
    private void setProgressViewShow(int state, int action) {
        // Action 0 is named "raise lock"; any other value is named "lower lock".
        String actionName = "";
        if (action == 0) {
            actionName = "升锁";
        } else {
            actionName = "降锁";
        }
        String progressDescStr = "";
        // Maps a state code to bar progress and text. Starting at 20 from state 100, repeated 206
        // replies go 40, 60, 80, then 81 up to 99, and the next 206 turns it into a failure at
        // 100. That allows 23 polls in all.
        switch (state) {
            case 100: //指令发送成功
                progressDescStr = actionName + "命令下发成功！";
                // State 100 is the local "command accepted" step used by sendCommand, not a reply
                // from the result query.
                binding.seekBar.setProgress(20, true);
                break;
            case 201:
            case 202:
            case 203:
            case 204:
            case 205: //失败
                // Failure codes fill the bar, hide it, and show the error icon plus the
                // call-center row.
                binding.ivStatusIcon.setBackgroundResource(R.mipmap.mylot_status_err);
                binding.ivStatusIcon.setVisibility(View.VISIBLE);
                progressDescStr = actionName + "异常，请重试！";
                binding.seekBar.setProgress(100);
                binding.seekBar.setVisibility(View.GONE);
                binding.llShowTell.setVisibility(View.VISIBLE);
                break;
            case 200: //成功
                // The success icon depends on the action: action 1 shows the open icon and action
                // 0 the closed icon.
                if (action == 1) {
                    binding.ivStatusIcon.setBackgroundResource(R.mipmap.mylot_status_open);
                } else {
                    binding.ivStatusIcon.setBackgroundResource(R.mipmap.mylot_status_close);
                }
                binding.ivStatusIcon.setVisibility(View.VISIBLE);
                progressDescStr = actionName + "成功！";
                binding.seekBar.setProgress(100, true);
                break;
            case 206: //执行中
                progressDescStr = "正在" + actionName + "...";
                // Below 80 each executing reply adds 20; from 80 on it adds 1, so the bar slows
                // near the end.
                if (binding.seekBar.getProgress() < 80) {
                    binding.seekBar.setProgress(binding.seekBar.getProgress() + 20, true);
                } else {
                    // At 99 or more the wait is treated as failed: the text changes to the error
                    // message and the bar is set to 100, which stops further polling in
                    // queryCommandResult.
                    if (binding.seekBar.getProgress() >= 99) {
                        progressDescStr = actionName + "异常，请重试！";
                        binding.seekBar.setProgress(100);
                    } else {
                        binding.seekBar.setProgress(binding.seekBar.getProgress() + 1);
                    }
                }

                break;
        }

        // Codes with no case leave the text empty.
        progressDesc.set(progressDescStr);
    }


    /**
     * 检测是否赋予了扫码权限
     */
    private void checkPermissionToScan() {
        // Scanning needs a login; if not logged in, nothing happens.
        if (!MainActivity.checkUserLogin())
            return;
        String[] permissionArray = {Manifest.permission.CAMERA};
        // With the camera permission granted, the scanner opens; its request code is the same
        // constant used as the Messenger token for scan results in onCreate.
        if (XXPermissionUtil.isHasPermission(MainActivity.mainActivity, permissionArray)) {
            Intent intent = new Intent(MainActivity.mainActivity, CaptureActivity.class);
            MainActivity.mainActivity.startActivityForResult(intent, CodeUtil.getInstance().MAIN_TAB_MYLOT_TO_SCAN);
        } else {
            // onGranted does nothing, so after granting the permission the user has to tap again
            // to open the scanner.
            XXPermissionUtil.requestPermission(MainActivity.mainActivity, permissionArray, new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // A permanent denial leads to the settings dialog; a one-time denial shows
                    // only a short toast.
                    if (never) {
                        showNoPermissionMsg("相机权限被永久拒绝授权，将无法正常使用应用，请点击”去开启“进入应用详情页，在权限管理中打开相机权限。");
                    } else {
                        ToastUtils.showShort("获取权限失败");
                    }
                }
            });
        }
    }

    /**
     * 客户否决了权限申请， 告诉用户没有授权不能使用
     */
    public void showNoPermissionMsg(String msg) {

        // The confirm button text is "去开启"; confirming opens this app's system detail page, and
        // cancelling shows a toast.
        MessageDialogUtil.getInstance().showMsg(MainActivity.mainActivity, 0, msg, "去开启", true, new ActionCallbackListener<String>() {
            @Override
            public void onSuccess(String data) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // NEW_TASK lets the settings screen start as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package-scheme URI tells the settings screen which app's details to open.
                Uri uri = Uri.fromParts("package", MainActivity.mainActivity.getPackageName(), null);
                intent.setData(uri);
                MainActivity.mainActivity.startActivity(intent);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.showShort("未开启应用权限，将无法正常使用应用！");
            }
        });
    }


    /**
     * 查询绑定车位锁列表
     */
    public void queryUserLotList() {
        // Without stored user info, no query is made and the current selection is kept.
        if (SPUtils.getInstance().getUserInfo() == null) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("phone", SPUtils.getInstance().getUserInfo().getPhone());
        // Always requests page 1 with 10 rows, so locks past the tenth never reach lotInfoList.
        body.addProperty("pageNum", PAGE_NUM);
        body.addProperty("pageSize", PAGE_SIZE);
        RetrofitClient.getInstance().create(MyLotApiService.class)
                .queryUserLotList(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<MyLotList>>() {
                               @Override
                               public void accept(BaseResponse<MyLotList> response) throws Exception {
                                   MyLog.e("TabMyLotViewModel", "queryUserLotList " + response.toString());
                                   if (response.isSuccess()) {
                                       // A null data object, null rows or zero rows are all
                                       // handled as "no lock bound".
                                       if (response.getData() == null || response.getData().getRows() == null || response.getData().getRows().size() <= 0) {
                                           // Clears the selection before refreshLockStatus, so
                                           // that only the default drawables are set.
                                           lotInfoList = new ArrayList<>();
                                           currentLotInfo = null;
                                           refreshLockStatus();
                                           lotNumberColor.set(MainActivity.mainActivity.getColor(R.color.textColor9));
                                           lotNumber.set("");
                                           // The bind dialog opens by itself only on the first
                                           // empty result; later empty results only clear the
                                           // view.
                                           if (isFirstEnter) {
                                               isFirstEnter = false;
                                               new MyLotNoBindDialogUtil().showDialog(MainActivity.mainActivity, new ActionCallbackListener<String>() {
                                                   @Override
                                                   public void onSuccess(String s) {
                                                       checkPermissionToScan();
                                                   }

                                                   @Override
                                                   public void onFailure(int errorCode, String message) {

                                                   }
                                               });
                                           }
                                       } else {
                                           lotInfoList = response.getData().getRows();
                                           // Keeps the same lock selected across reloads when its
                                           // facility number is still in the list; otherwise the
                                           // first row is selected. Example: selected "A2" with
                                           // rows A1, A2 keeps the new A2 object, while rows with
                                           // only A1 switch to A1.
                                           if (currentLotInfo == null) {
                                               currentLotInfo = lotInfoList.get(0);
                                           } else {
                                               boolean isHave = false;
                                               for (int i = 0; i < lotInfoList.size(); i++) {
                                                   if (currentLotInfo.getFacilityNum().equals(lotInfoList.get(i).getFacilityNum())) {
                                                       isHave = true;
                                                       // Swaps in the fresh object so that lock status,
                                                       // plate and device time come from this reply.
                                                       currentLotInfo = lotInfoList.get(i);
                                                       break;
                                                   }
                                               }
                                               if (!isHave)
                                                   currentLotInfo = lotInfoList.get(0);
                                           }
                                           // Redraws from the chosen lock before the number text
                                           // is set, so the timer and panels match the new
                                           // selection.
                                           refreshLockStatus();
                                           // Darker text marks a loaded lock, while the grey from
                                           // onCreate marks none.
                                           lotNumberColor.set(MainActivity.mainActivity.getColor(R.color.textColor3));
                                           lotNumber.set(currentLotInfo.getFacilityNum());
                                       }
                                   } else {
                                       handleResponseFafiled(response);
                                   }

                               }
                           }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ProgressUtil.getInstance().dismiss();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressUtil.getInstance().dismiss();
                    }
                });
    }
}
