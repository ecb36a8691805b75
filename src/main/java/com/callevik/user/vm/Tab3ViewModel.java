/*
 * Backs the "my" tab: on creation it configures the shared title bar and builds a masked phone
 * number from the stored user info. Its button commands check login through MainActivity and then
 * open the matching screen, a dialer, the code scanner or an information dialog. The scanner is
 * reached through a camera permission check that falls back to a request and, on a permanent
 * denial, to a dialog leading to the app's settings. Dialogs and activity starts for the scanner,
 * dialer and settings screen go through the static MainActivity.mainActivity.
 */
package com.callevik.user.vm;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.book.BookRecordListActivity;
import com.callevik.user.activity.invoice.InvoiceMainActivity;
import com.callevik.user.activity.park.LotReportActivity;
import com.callevik.user.activity.set.SetActivity;
import com.callevik.user.activity.user.AboutActivity;
import com.callevik.user.activity.user.CarsManagerActivity;
import com.callevik.user.activity.user.ClubCardActivity;
import com.callevik.user.activity.user.MyCouponActivity;
import com.callevik.user.activity.user.MyIdeaActivity;
import com.callevik.user.activity.user.OrderReplacePayActivity;
import com.callevik.user.activity.user.ParksManagerActivity;
import com.callevik.user.bean.UserBean;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.MessageDialogUtil;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.XXPermissionUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class Tab3ViewModel extends BaseViewModel {

    /**
     * Masked phone number set in onCreate; it stays null when no user info is stored.
     */
    public String userPhone;

    //这个类专门存放请求网络返回的数据
    public UIChangeObservable uc = new UIChangeObservable();
    public Tab3ViewModel(Application application) {
        super(application);
        // Created in the constructor because onCreate writes to its fields and needs the instance
        // to exist already.
        titleViewModel = new TitleViewModel(application);
    }

    public TitleViewModel titleViewModel;

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("");
        titleViewModel.baseBackState.set(View.GONE);//返回按钮可见性
        titleViewModel.baseSetState.set(View.VISIBLE);//设置按钮可见性

        //初始化数据
        UserBean.UserInfo userInfo = SPUtils.getInstance().getUserInfo();
        if (userInfo != null){
            // Keeps the first three and the last four of eleven characters, so "12345678901"
            // becomes "123****8901"; the stored phone must have at least 11 characters, or
            // substring(7,11) throws.
            userPhone = userInfo.getPhone().substring(0,3)+"****"+userInfo.getPhone().substring(7,11);
        }
    }

    public class UIChangeObservable {
        public ObservableBoolean shareChange = new ObservableBoolean(false);
    }

    /***
     * 点击 设置 进入页面
     */
    public BindingCommand setOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Every command here that has a body starts with this login check and does nothing
            // when it fails.
            if (!MainActivity.checkUserLogin()){
                return;
            }
            startActivity(SetActivity.class);
        }
    });

    /***
     * 点击 扫码支付 按钮事件
     */
    public BindingCommand scanOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            String[] permissions = new String[]{ Manifest.permission.CAMERA};
            // With the permission already granted, the scanner opens for a result under
            // MAIN_TAB_3_TO_SCAN, and MainActivity receives the scan result.
            if(XXPermissionUtil.isHasPermission(MainActivity.mainActivity,permissions)){//已有权限
                Intent intent = new Intent(MainActivity.mainActivity, CaptureActivity.class);
                MainActivity.mainActivity.startActivityForResult(intent, CodeUtil.getInstance().MAIN_TAB_3_TO_SCAN);
            }else{
                XXPermissionUtil.requestPermission(MainActivity.mainActivity, permissions, new OnPermissionCallback() {
                    // Granting here does not open the scanner; it opens on the next tap, when the
                    // check above passes.
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial can only be undone in system settings, so the user is
                        // offered the settings dialog; an ordinary denial just shows a toast.
                        if(never){//永久拒绝
                            showNoPermissionMsg("相机权限被永久拒绝授权，将无法正常使用应用，请点击”去开启“进入应用详情页，在权限管理中打开相机权限。");
                        }else{
                            ToastUtils.showShort("获取权限失败");
                        }
                    }
                });
            }
        }
    });

    /***
     * 点击 免密支付 按钮事件
     */
    public BindingCommand mianmiCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            // Wraps the support number, read from resources, in a font tag with a colour and shows
            // it through showDialogNoOpen.
            String msg = "该功能升级中，暂不支持免密支付，如有疑问请联系客服<font color='#28C090'>"+getApplication().getString(R.string.call_center_tel)+"</font>";
            showDialogNoOpen(msg);
        }
    });

    /***
     * 点击 余额管理 按钮事件
     */
    public BindingCommand yueCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });


    /***
     * 点击 停车卡 按钮事件
     */
    public BindingCommand parkCardCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            startActivity(ClubCardActivity.class);
        }
    });


    /***
     * 点击 优惠券 按钮事件
     */
    public BindingCommand youhuiCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            startActivity(MyCouponActivity.class);
        }
    });


    /***
     * 点击 车辆管理 按钮事件
     */
    public BindingCommand carsManagerCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            startActivity(CarsManagerActivity.class);
        }
    });

    /***
     * 点击 异地代缴 按钮事件
     */
    public BindingCommand orderReplacePayCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            startActivity(OrderReplacePayActivity.class);
        }
    });

    /***
     * 点击 客服中心 按钮事件
     */
    public BindingCommand callCenterCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            ToastUtils.showShort("客服中心");
        }
    });

    /***
     * 点击 我的反馈 按钮事件
     */
    public BindingCommand myIdeaCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            startActivity(MyIdeaActivity.class);
        }
    });

    /***
     * 点击 订购记录 按钮事件
     */
    public BindingCommand bookRecordCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            startActivity(BookRecordListActivity.class);
        }
    });

    /***
     * 点击 停车场上报 按钮事件
     */
    public BindingCommand parkReportCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            startActivity(ParksManagerActivity.class);
        }
    });

    /***
     * 点击 车位上报 按钮事件
     */
    public BindingCommand lotReportCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            startActivity(LotReportActivity.class);
        }
    });

    /***
     * 点击 发票 按钮事件
     */
    public BindingCommand invoiceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            startActivity(InvoiceMainActivity.class);
        }
    });


    /***
     * 点击 退出应用 按钮事件
     */
    public BindingCommand exitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            ToastUtils.showShort("退出应用");
        }
    });


    /***
     * 点击 关于 按钮事件
     */
    public BindingCommand aboutCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            startActivity(AboutActivity.class);
        }
    });

    /***
     * 点击 拨打电话 按钮事件
     */
    public BindingCommand callCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);//跳系统拨号界面
            intent.setData(Uri.parse("tel:"+getApplication().getString(R.string.call_center_tel)));
            MainActivity.mainActivity.startActivity(intent);
        }
    });




    /**
     * 无摄像头权限，跳转到设置应用权限页面
     */
    public void showNoPermissionMsg(String msg){
        // Dialog type 0 with one button; onSuccess opens this app's details page in system
        // settings, and onFailure only shows a toast.
        MessageDialogUtil.getInstance().showMsg(MainActivity.mainActivity, 0, msg,
                "去开启", true, new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The settings action expects a "package:" URI naming this app's package.
                        Uri uri = Uri.fromParts("package", MainActivity.mainActivity.getPackageName(), null);
                        intent.setData(uri);
                        MainActivity.mainActivity.startActivity(intent);
                    }
                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        ToastUtils.showShort("未开启应用权限，将无法正常使用应用！");
                    }
                });
    }

    /**
     * 提示功能暂未开通
     */
    private void showDialogNoOpen(String msg) {
        // Falls back to the activity that ActivityManager reports as current when the main
        // activity reference is null, and shows nothing if both are null.
        Activity activity = MainActivity.mainActivity;
        if (activity == null){
            activity = ActivityManager.getActivityManager().currentActivity();
        }
        if (activity == null){
            return;
        }
        // Dialog type 1 with empty button text; both callbacks are empty, so the dialog only
        // informs the user.
        MessageDialogUtil.getInstance().showMsg(activity, 1, msg, "", true,
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {

                    }
                });
    }

}
