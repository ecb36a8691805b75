/*
 * Runs the main tabbed screen and its startup work. It frees splash-screen memory, builds five tab
 * fragments once in a single container, switches tabs by hiding all of them and showing one,
 * requests runtime permissions and registers the push alias. The startup calls form a chain:
 * checkNewVersion either hands an update to the download manager, whose non-forced dialog
 * dismissal calls queryNeedPayOrderList, or calls that query directly; a non-empty result offers a
 * dialog that leads through toNeedPayOrderList to the order tab. The static indexTab and
 * mainActivity fields and the mFragments list carry the tab state, and initFragment must run
 * before any clickTo method because initializeBottomStyle indexes into mFragments. City-picker and
 * scan results come back through onActivityResult and go on to the view model or over Messenger.
 */
package com.callevik.user;

import android.Manifest;
import android.app.Activity;
import android.app.LocalActivityManager;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import com.azhon.appupdate.manager.DownloadManager;
import com.google.gson.JsonObject;
import com.hjq.permissions.OnPermissionCallback;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.style.citylist.CityListSelectActivity;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.bean.AppVersionInfo;
import com.callevik.user.bean.OrderReplaceBean;
import com.callevik.user.bean.icon.IconBean;
import com.callevik.user.databinding.ActivityMainBinding;
import com.callevik.user.fragment.TabBar1Fragment;
import com.callevik.user.fragment.TabBar2Fragment;
import com.callevik.user.fragment.TabBar3Fragment;
import com.callevik.user.fragment.TabBarBookFragment;
import com.callevik.user.fragment.TabBarMyLotFragment;
import com.callevik.user.service.OrderApiService;
import com.callevik.user.service.Tab1ApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.ImageUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.NeedPayDialogUtil;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.XXPermissionUtil;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.request.RetrofitClientTest;
import com.callevik.user.utils.requestErr.RxUtils;
import com.callevik.user.view.SinaRefreshView;
import com.callevik.user.vm.MainViewModel;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.ViewStateListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Implements OnButtonClickListener so the activity itself can be passed to
 * UpdateConfiguration.setButtonClickListener in downNewVersion.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements OnButtonClickListener {

    private static final String TAG = "MainActivity";

    /**
     * Set from the version response in checkNewVersion just before downNewVersion receives the
     * same value as its parameter, which is the copy the dismiss listener actually reads.
     */
    boolean isForcedUpdating;

    /**
     * Becomes true once an update download has been started and goes back to false on the first
     * non-forced dismissal. This lets the pending-payment query run at most once per update
     * dialog.
     */
    boolean isNewVersionDialogShow;

    /**
     * Position in mFragments of the tab on show. initData resets it to 0, initFragment reads it
     * and initializeBottomStyle writes it. Because it is static, every instance shares one value,
     * and the value lasts as long as the process.
     */
    public static int indexTab = 0;
    /**
     * Set in initData. checkUserLogin destroys this instance, and the pending-payment dialog uses
     * it as its host.
     */
    public static MainActivity mainActivity;

    /**
     * The positions match the clickTo methods: 0 home, 1 booking, 2 my lot, 3 orders
     * (TabBar2Fragment), 4 mine (TabBar3Fragment). toNeedPayOrderList casts position 3, so the
     * order must hold.
     */
    private List<Fragment> mFragments;

    /**
     * Hosts activities whose windows activityToView turns into plain views. It is created in
     * initData, and onPause and onResume forward the host lifecycle to it.
     */
    LocalActivityManager mLocalActivityManager;

    private OnDownloadListenerAdapter listenerAdapter = new OnDownloadListenerAdapter() {
        @Override
        public void downloading(int max, int progress) {

        }
    };

    CityPickerView mCityPickerView = new CityPickerView();

    private PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSuccess() {
            Log.d(TAG, "onSuccess");
        }

        @Override
        public void onFail() {
            Log.d(TAG, "onFail");
        }
    };

    /**
     * Logs each float-window state change under TAG and does nothing else.
     */
    private ViewStateListener mViewStateListener = new ViewStateListener() {
        @Override
        public void onPositionUpdate(int x, int y) {
            Log.d(TAG, "onPositionUpdate: x=" + x + " y=" + y);
        }

        @Override
        public void onShow() {
            Log.d(TAG, "onShow");
        }

        @Override
        public void onHide() {
            Log.d(TAG, "onHide");
        }

        @Override
        public void onDismiss() {
            Log.d(TAG, "onDismiss");
        }

        @Override
        public void onMoveAnimStart() {
            Log.d(TAG, "onMoveAnimStart");
        }

        @Override
        public void onMoveAnimEnd() {
            Log.d(TAG, "onMoveAnimEnd");
        }

        @Override
        public void onBackToDesktop() {
            Log.d(TAG, "onBackToDesktop");
        }
    };

    @Override
    public void onButtonClick(int id) {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public MainViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes MainViewModel to this activity, so configuration
        // changes return the same instance instead of a new one.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //释放开屏的内存
        WelcomeActivity.adverBean = null;
        // Recycling before the reference is cleared frees the splash bitmap's pixel memory right
        // away instead of waiting for garbage collection. The null check covers a splash that
        // never loaded an image.
        if (WelcomeActivity.adBitmap != null) {
            WelcomeActivity.adBitmap.recycle();
        }
        WelcomeActivity.adBitmap = null;
        // Drops the splash and ad screens from the app's own activity stack so later stack
        // lookups, such as currentActivity in checkUserLogin, skip them.
        ActivityManager.getActivityManager().removeActivity(WelcomeActivity.class);
        ActivityManager.getActivityManager().removeActivity(AdverActivity.class);

        mainActivity = this;

        // The true argument puts the manager in single mode, where only one embedded activity runs
        // at a time. dispatchCreate passes on the saved state before any embedded activity is
        // started.
        mLocalActivityManager = new LocalActivityManager(this, true);
        mLocalActivityManager.dispatchCreate(savedInstanceState);
        // Sets the default header class for TwinklingRefreshLayout instances created from now on,
        // so it is done before the tab fragments are committed.
        TwinklingRefreshLayout.setDefaultHeader(SinaRefreshView.class.getName());

        // The order matters here. indexTab is reset so initFragment shows tab 0, and then
        // clickToIndex(null) restyles the bottom bar. Passing null is fine because the click
        // methods never read their view argument.
        indexTab = 0;
        initFragment();
        clickToIndex(null);
        initBottomTab();
        //检测运行权限
        checkPermission();
        // checkNewVersion also starts the pending-payment check, on every path except a forced
        // update.
        checkNewVersion();
        downMapMarkerIcon();
    }

    /**
     * Fetches the server's map marker icon URLs and caches the images in ImageUtil under fixed
     * keys that other screens can look up. Failures are ignored, which leaves the cache as it was.
     */
    private void downMapMarkerIcon(){
        RetrofitClient.getInstance().create(Tab1ApiService.class)
                .getAppIconList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<IconBean>>() {
                    @Override
                    public void accept(final BaseResponse<IconBean> response) throws Exception {
                        MyLog.e(TAG,"downMapMarkerIcon "+response.toString());
                        // Nothing is cached unless the call succeeded and returned a body. The
                        // response is final so the background Runnable can read it.
                        if (response.isSuccess() && response.getData() != null){
                            final ImageUtil imageUtil = ImageUtil.getInstance();
                            // Fetching the bitmaps runs on a new Thread so this subscriber returns
                            // at once, and every putBitmap call happens from that thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Each group and each URL is optional. An empty URL skips only
                                    // its own key and leaves whatever that key already holds.
                                    // Within each group, Max* URLs go to "_checked" keys and Min*
                                    // URLs to the unselected keys.
                                    if (response.getData().getLot() != null) {
                                        //车位选中
                                        if (!StringUtils.isEmpty(response.getData().getLot().getMaxLeisureIcon())){
                                            imageUtil.putBitmap("poi_lot_checked",imageUtil.getBitmapFromUrlNoScale(response.getData().getLot().getMaxLeisureIcon()));
                                        }
                                        //车位未选中
                                        if (!StringUtils.isEmpty(response.getData().getLot().getMinLeisureIcon())){
                                            imageUtil.putBitmap("poi_lot",imageUtil.getBitmapFromUrlNoScale(response.getData().getLot().getMinLeisureIcon()));
                                        }
                                        //车位选中占用
                                        if (!StringUtils.isEmpty(response.getData().getLot().getMaxOccupationIcon())){
                                            imageUtil.putBitmap("poi_lot_gray_checked",imageUtil.getBitmapFromUrlNoScale(response.getData().getLot().getMaxOccupationIcon()));
                                        }
                                        //车位未选中占用
                                        if (!StringUtils.isEmpty(response.getData().getLot().getMinOccupationIcon())){
                                            imageUtil.putBitmap("poi_lot_gray",imageUtil.getBitmapFromUrlNoScale(response.getData().getLot().getMinOccupationIcon()));
                                        }
                                    }
                                    // Parking lots use three states: Leisure maps to the green
                                    // keys, Else to yellow and Occupation to red. For example,
                                    // getMaxElseIcon is stored as "poi_yellow_checked".
                                    if (response.getData().getPark() != null) {
                                        //停车场选中空闲
                                        if (!StringUtils.isEmpty(response.getData().getPark().getMaxLeisureIcon())){
                                            imageUtil.putBitmap("poi_green_checked",imageUtil.getBitmapFromUrlNoScale(response.getData().getPark().getMaxLeisureIcon()));
                                        }
                                        //停车场未选中空闲
                                        if (!StringUtils.isEmpty(response.getData().getPark().getMinLeisureIcon())){
                                            imageUtil.putBitmap("poi_green",imageUtil.getBitmapFromUrlNoScale(response.getData().getPark().getMinLeisureIcon()));
                                        }
                                        //停车场选中超饱和
                                        if (!StringUtils.isEmpty(response.getData().getPark().getMaxElseIcon())){
                                            imageUtil.putBitmap("poi_yellow_checked",imageUtil.getBitmapFromUrlNoScale(response.getData().getPark().getMaxElseIcon()));
                                        }
                                        //停车场未选中超饱和
                                        if (!StringUtils.isEmpty(response.getData().getPark().getMinElseIcon())){
                                            imageUtil.putBitmap("poi_yellow",imageUtil.getBitmapFromUrlNoScale(response.getData().getPark().getMinElseIcon()));
                                        }
                                        //停车场选中满位
                                        if (!StringUtils.isEmpty(response.getData().getPark().getMaxOccupationIcon())){
                                            imageUtil.putBitmap("poi_red_checked",imageUtil.getBitmapFromUrlNoScale(response.getData().getPark().getMaxOccupationIcon()));
                                        }
                                        //停车场未选中满位
                                        if (!StringUtils.isEmpty(response.getData().getPark().getMinOccupationIcon())){
                                            imageUtil.putBitmap("poi_red",imageUtil.getBitmapFromUrlNoScale(response.getData().getPark().getMinOccupationIcon()));
                                        }
                                    }
                                    // Appointment icons have only the free state, with one checked
                                    // key and one unchecked key.
                                    if (response.getData().getAppointment() != null) {
                                        //预约车位选中
                                        if (!StringUtils.isEmpty(response.getData().getAppointment().getMaxLeisureIcon())){
                                            imageUtil.putBitmap("poi_lot_book_checked",imageUtil.getBitmapFromUrlNoScale(response.getData().getAppointment().getMaxLeisureIcon()));
                                        }
                                        //预约车位未选中
                                        if (!StringUtils.isEmpty(response.getData().getAppointment().getMinLeisureIcon())){
                                            imageUtil.putBitmap("poi_lot_book",imageUtil.getBitmapFromUrlNoScale(response.getData().getAppointment().getMinLeisureIcon()));
                                        }
                                    }
                                }
                            }).start();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * 检测是否有新版本
     */
    private void checkNewVersion(){
        // The request body carries fixed osType and category values. It goes through
        // RetrofitClientTest rather than RetrofitClient, unlike the other calls in this class.
        JsonObject object = new JsonObject();
        object.addProperty("osType",0);
        object.addProperty("category",1);
        RetrofitClientTest.getInstance().create(Tab1ApiService.class)
                .versionUpdated(object)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<AppVersionInfo>>() {
                    @Override
                    public void accept(BaseResponse<AppVersionInfo> response) throws Exception {
                        MyLog.e(TAG,"checkNewVersion "+response.toString());
                        PackageInfo info = MainActivity.this.getPackageInfo();
                        // An update is offered only when the installed versionCode is strictly
                        // lower than the server's. For example, installed 12 against server 13
                        // opens the update flow, while 13 against 13, a null PackageInfo or a
                        // failed response goes straight to queryNeedPayOrderList.
                        if (info != null && response.isSuccess() && response.getData() != null && info .versionCode < response.getData().getVersionCodeByInt()){
                            isForcedUpdating = response.getData().getForcedUpdateByBoolen();
                            int versionCode = response.getData().getVersionCodeByInt();
                            String versionName = response.getData().getVersionName();
                            String description = response.getData().getDescription();
                            downNewVersion(response.getData().getAppUrl(),isForcedUpdating,versionCode,versionName,description);
                        }else{
                            queryNeedPayOrderList();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // A failed version check still moves the startup chain on to the
                        // pending-payment query.
                        queryNeedPayOrderList();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * 获取版本号对应的PackageInfo
     * 这里是获取的当前的版本号
     * @return
     */
    public PackageInfo getPackageInfo(){
        // Returns null when the package manager lookup throws, so callers must null-check the
        // result, as checkNewVersion does.
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * 下载新版本
     * @param apkUrl
     * @param isForcedUpdating
     * @param versionCode
     * @param versionName
     * @param description
     */
    private void downNewVersion(String apkUrl,final boolean isForcedUpdating,int versionCode,String versionName,String description){
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //下载completed后是否弹出安装界面，默认为true
                .setJumpInstallPage(true)

                .setDialogButtonColor(getResources().getColor(R.color.main_color))
                //对话框进度条的颜色
                .setDialogProgressBarColor(getResources().getColor(R.color.main_color))
                //对话框按钮字体颜色
                .setDialogButtonTextColor(0xffffffff)
                .setShowNotification(true)
                .setShowBgdToast(false)
                //使用浏览器下载
                .setUsePlatform(false)
                //设置强制更新
                .setForcedUpgrade(isForcedUpdating)

                .setButtonClickListener(MainActivity.this)

                .setOnDownloadListener(listenerAdapter);
        DownloadManager manager = DownloadManager.getInstance(this);
        // The downloaded file is always saved as "CalleVik.apk", whatever the version.
        DownloadManager instance = manager.setApkName("CalleVik.apk")
                .setApkUrl(apkUrl)
                .setSmallIcon(R.mipmap.logo50)
                //显示该版本已经是最新
                .setShowNewerToast(false)
                //设置配置文件
                .setConfiguration(configuration)
                //设置版本号
                .setApkVersionCode(versionCode)
                .setApkVersionName(versionName)
                .setApkDescription(description);
        instance.download();
        //不强制更新的退出后查询待支付订单
        instance.getDefaultDialog().setOnDismissListener(new DialogInterface.OnDismissListener(){
            @Override
            public void onDismiss(DialogInterface arg0) {
                MyLog.e(TAG,"onResume "+isNewVersionDialogShow+" - "+isForcedUpdating);
                if (isNewVersionDialogShow && !isForcedUpdating) {
                    isNewVersionDialogShow = false;
                    queryNeedPayOrderList();
                }
            }
        });
        // Set after download() returns. The listener reads it only when the user later closes the
        // dialog.
        isNewVersionDialogShow = true;
    }

    /**
     * 一次性申请所有界面需要的权限
     */
    private void checkPermission() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        if (!XXPermissionUtil.isHasPermission(this, permissions)) {
            XXPermissionUtil.requestPermission(this, permissions, new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean isAll) {
                    // When isAll is false, permissions holds only the granted entries, so each
                    // group missing from its string is named. For example, granted
                    // [ACCESS_FINE_LOCATION, CAMERA] names only storage. Either location
                    // permission counts for the "LOCATION" match.
                    if (isAll == false){
                        //列出未被授予的权限
                        String pName = permissions.toString();
                        String msg = "";
                        if (!pName.contains("LOCATION")) {
                            msg += "定位";
                        }
                        if (!pName.contains("CAMERA")) {
                            // The separator is added only when msg already has text, so a single
                            // group has no leading separator. Two groups come out as "定位、相机".
                            if (msg.length() > 0) {
                                msg = msg + "、";
                            }
                            msg += "相机";
                        }
                        if (!pName.contains("WRITE_EXTERNAL_STORAGE")) {
                            if (msg.length() > 0) {
                                msg = msg + "、";
                            }
                            msg += "读写手机存储";
                        }
                        msg += "权限被永久拒绝授权，将影响正常使用应用，请点击”去开启“进入应用详情页，在权限管理中打开相应权限。";
                        showNoPermissionMsg(msg);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean isNever) {

                    // Here the list holds the denied entries, so each group that appears is named.
                    // For example, denied [CAMERA, WRITE_EXTERNAL_STORAGE] gives "相机、读写手机存储" plus
                    // the fixed suffix.
                    String pName = permissions.toString();

                    String msg = "";
                    if (pName.contains("LOCATION")) {
                        msg += "定位";
                    }
                    if (pName.contains("CAMERA")) {
                        if (msg.length() > 0) {
                            msg = msg + "、";
                        }
                        msg += "相机";
                    }
                    if (pName.contains("WRITE_EXTERNAL_STORAGE")) {
                        if (msg.length() > 0) {
                            msg = msg + "、";
                        }
                        msg += "读写手机存储";
                    }
                    msg += "权限被永久拒绝授权，将影响正常使用应用，请点击”去开启“进入应用详情页，在-权限管理-中打开相应权限。";
                    showNoPermissionMsg(msg);

                }
            });
        }
    }

    public void showNoPermissionMsg(String msg) {
        // This activity does not show the text itself. Whichever receiver is registered for
        // MAIN_TAB_1_SHOW_PERMISSION displays it.
        Messenger.getDefault().send(msg,CodeUtil.getInstance().MAIN_TAB_1_SHOW_PERMISSION);
    }

    @Override
    public void initViewObservable() {
        // The registration is keyed by the application context, so onDestroy has to unregister
        // with that same context and token or it outlives the activity.
        Messenger.getDefault().register(this.getApplicationContext(), CodeUtil.getInstance().UPDATE_MAIN_TITLE_CITY, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String city) {
            }
        });
    }

    //跳转到待支付订单
    public void toNeedPayOrderList(){
        // Switching the tab first makes the orders fragment visible before it is asked to show its
        // pending-payment list.
        clickToOrder(null);

        // The cast depends on position 3 holding the TabBar2Fragment, which both initFragment and
        // onAttachFragment keep true.
        TabBar2Fragment fragment = (TabBar2Fragment)mFragments.get(3);
        fragment.toNeedPayOrderList();
    }

    private void initFragment() {
        // currentThreadTimeMillis measures the thread's CPU time rather than wall time, so the gap
        // between the two logs is the CPU work of building the tabs.
        MyLog.e("TAG","initFragment ***************************************************************************** "+SystemClock.currentThreadTimeMillis());
        mFragments = new ArrayList<>();
        mFragments.add(new TabBar1Fragment());
        mFragments.add(new TabBarBookFragment());
        mFragments.add(new TabBarMyLotFragment());
        mFragments.add(new TabBar2Fragment());
        mFragments.add(new TabBar3Fragment());

        // All five fragments are added once to the same container and then only hidden or shown,
        // so each tab keeps its view and state across switches. The add order affects only
        // stacking inside the container.
        FragmentTransaction bt = getSupportFragmentManager().beginTransaction();
        bt.add(R.id.frameLayout, mFragments.get(0));
        bt.add(R.id.frameLayout, mFragments.get(1));
        bt.add(R.id.frameLayout, mFragments.get(3));
        bt.add(R.id.frameLayout, mFragments.get(4));
        bt.add(R.id.frameLayout, mFragments.get(2));
        hideFragment(bt);
        // One transaction hides everything and then shows the current tab, so after commit exactly
        // one fragment is visible.
        bt.show(mFragments.get(indexTab));

        // Lets content draw under the status bar and asks for dark status icons. The same flags
        // are set again on every tab switch.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        bt.commit();
        MyLog.e("TAG","initFragment "+SystemClock.currentThreadTimeMillis());
    }

    /**
     * Hides all five positions, so mFragments must be fully filled before this is called.
     */
    private void hideFragment(FragmentTransaction ft) {
        ft.hide(mFragments.get(0));
        ft.hide(mFragments.get(1));
        ft.hide(mFragments.get(2));
        ft.hide(mFragments.get(3));
        ft.hide(mFragments.get(4));
    }

    /**
     * 首页
     *
     * @param view
     */
    public void clickToIndex(View view) {
        initializeBottomStyle(0);
        binding.ivBottomIndex.setImageResource(R.mipmap.main_bottom_index_true);
        binding.tvBottomIndex.setTextColor(getColor(R.color.main_color));
    }

    /**
     * 预约
     *
     * @param view
     */
    public void clickToBook(View view) {
        initializeBottomStyle(1);
        binding.ivBottomBook.setImageResource(R.mipmap.main_bottom_book_true);
        binding.tvBottomBook.setTextColor(getColor(R.color.main_color));
    }

    /**
     * 我的车位
     *
     * @param view
     */
    public void clickToMyLot(View view) {
        // The my-lot tab only swaps its icon. Neither this method nor initializeBottomStyle
        // touches a text color for it.
        initializeBottomStyle(2);
        binding.ivBottomMylot.setImageResource(R.mipmap.main_bottom_lot_true);
    }

    /**
     * 订单
     *
     * @param view
     */
    public void clickToOrder(View view) {
        initializeBottomStyle(3);
        binding.ivBottomOrder.setImageResource(R.mipmap.main_bottom_order_true);
        binding.tvBottomOrder.setTextColor(getColor(R.color.main_color));
    }

    /**
     * 我的
     *
     * @param view
     */
    public void clickToMine(View view) {
        initializeBottomStyle(4);
        binding.ivBottomMine.setImageResource(R.mipmap.main_bottom_mine_true);
        binding.tvBottomMine.setTextColor(getColor(R.color.main_color));
    }

    /**
     * 初始化底部切换菜单样式
     *
     * @param indexTab
     */
    private void initializeBottomStyle(int indexTab) {
        //初始化切换按钮样式
        binding.ivBottomIndex.setImageResource(R.mipmap.main_bottom_index_false);
        binding.tvBottomIndex.setTextColor(getColor(R.color.textColor3));
        binding.ivBottomBook.setImageResource(R.mipmap.main_bottom_book_false);
        binding.tvBottomBook.setTextColor(getColor(R.color.textColor3));
        binding.ivBottomOrder.setImageResource(R.mipmap.main_bottom_order_false);
        binding.tvBottomOrder.setTextColor(getColor(R.color.textColor3));
        binding.ivBottomMine.setImageResource(R.mipmap.main_bottom_mine_false);
        binding.tvBottomMine.setTextColor(getColor(R.color.textColor3));
        binding.ivBottomMylot.setImageResource(R.mipmap.main_bottom_lot_false);

        //隐藏所有的fragment页面
        FragmentTransaction bt = getSupportFragmentManager().beginTransaction();
        hideFragment(bt);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Writes the chosen position to the static field so other code can read which tab is on
        // show.
        MainActivity.indexTab = indexTab;

        //显示选中的
        bt.show(mFragments.get(indexTab));
        bt.commit();

        //点击预约或我的车位时通知对应页面
        if (indexTab == 1) {
            Messenger.getDefault().send("", CodeUtil.getInstance().MAIN_TAB_CONTROLLER_CLICK_BOOK);
        }
        if (indexTab == 2) {
            Messenger.getDefault().send("", CodeUtil.getInstance().MAIN_TAB_CONTROLLER_CLICK_MYLOT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, before the push and verification SDKs are set up and before
        // the alias is sent.
        super.onCreate(savedInstanceState);

        Log.e(TAG, "onCreate");

        //极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        //极光校验
        JVerificationInterface.setDebugMode(true);
        // The start time lets the init callback log how many milliseconds verification setup took.
        final long start = System.currentTimeMillis();
        JVerificationInterface.init(this, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String message) {
                MyLog.e("MyApp", "[init] 一键登录初始化 code = " + code + " result = " + message + " consists = " + (System.currentTimeMillis() - start));

            }
        });

        // Sends the stored user id as the push alias through mHandler, which lets a timed-out
        // attempt be retried later.
        setAlias();
    }

    /**
     * Points mFragments at whichever fragment instance the manager actually attaches, matched by
     * type, so later hide and show calls act on the live objects. On the first commit the attached
     * object is the one already in the list, so the swap changes nothing. The size checks make
     * sure the position exists before it is removed.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        //用重新附加的fragment替换集合中对应位置的fragment
        if (mFragments != null){
            if (fragment instanceof TabBar1Fragment && mFragments.size() > 0) {
                mFragments.remove(0);
                mFragments.add(0,fragment);
            } else if (fragment instanceof TabBarBookFragment && mFragments.size() > 1) {
                mFragments.remove(1);
                mFragments.add(1,fragment);
            } else if (fragment instanceof TabBarMyLotFragment && mFragments.size() > 2) {
                mFragments.remove(2);
                mFragments.add(2,fragment);
            } else if (fragment instanceof TabBar2Fragment && mFragments.size() > 3) {
                mFragments.remove(3);
                mFragments.add(3,fragment);
            } else if (fragment instanceof TabBar3Fragment && mFragments.size() > 4) {
                mFragments.remove(4);
                mFragments.add(4,fragment);
            }
        }
        MyLog.e(TAG, "onAttachFragment " + fragment.getClass());
    }

    /**
     * 点击标题进入用户中心
     *
     * @param view
     */
    public void toUserCenter(View view) {
        ToastUtils.showShort("用户中心" );
    }

    public void selectCity(View view) {
        // City data is loaded before the picker starts. Its choice comes back in onActivityResult
        // under SELECT_CITY_REQUEST.
        CityListLoader.getInstance().loadCityData(getApplicationContext());
        Intent intent = new Intent(getApplicationContext(), CityListSelectActivity.class);
        this.startActivityForResult(intent, CodeUtil.getInstance().SELECT_CITY_REQUEST);
    }

    private void initBottomTab() {
    }

    private void setFloatWindowButton() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent, as when the user backs out, is ignored. resultCode is not checked, so any
        // result that carries data is processed.
        if (data != null) {
            if (requestCode == CodeUtil.getInstance().SELECT_CITY_REQUEST) {
                //点击了选择城市
                DistrictBean district = (DistrictBean) data.getExtras().getParcelable("cityinfo");
                // Updates the title city in the view model, then broadcasts the area name so other
                // screens can follow the choice.
                viewModel.city.set(district.getAreaName());
                MyLog.e("TAG","onActivityResult 发送广播 "+district.getAreaName());
                Messenger.getDefault().send(district.getAreaName(),CodeUtil.getInstance().TOKEN_SELECT_CITY_BOCHE);
            } else if (requestCode == CodeUtil.getInstance().MAIN_TAB_3_TO_SCAN) {
                //扫码点击了精停取车
                String codedContent = data.getStringExtra("codedContent");
                if (!StringUtils.isEmpty(codedContent)){
                    // A scan from the tab-3 flow is parsed here into parameters for the unlock
                    // lookup. An empty scan only shows a toast.
                    scanToQueryLotInfoForUnLock(codedContent);
                }else{
                    ToastUtils.showLong("请扫描正确的二维码");
                }

            } else if (requestCode == CodeUtil.getInstance().MAIN_TAB_MYLOT_TO_SCAN) {
                //扫码点击了我的车位
                String codedContent = data.getStringExtra("codedContent");
                if (!StringUtils.isEmpty(codedContent)){
                    // A my-lot scan is forwarded raw, and the request code itself serves as the
                    // Messenger token.
                    Messenger.getDefault().send(codedContent,CodeUtil.getInstance().MAIN_TAB_MYLOT_TO_SCAN);
                }else{
                    ToastUtils.showLong("请扫描正确的二维码");
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 将Activity当成View加载到界面上
     *
     * @param intent
     * @return
     */
    public View activityToView(Intent intent) {
        final Window window = mLocalActivityManager
                .startActivity("TagName", intent);
        View view = null;
        if (window != null) {
            view = window.getDecorView();
        } else {
            view = null;
        }
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setFocusableInTouchMode(true);
            ((ViewGroup) view).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
        return view;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyLog.e(TAG, "onPause");
        // Passing isFinishing() tells the embedded activities whether this pause is part of the
        // host finishing.
        mLocalActivityManager.dispatchPause(isFinishing());
    }

    @Override
    protected void onResume() {
        super.onResume();

        MyLog.e(TAG, "onResume");
        mLocalActivityManager.dispatchResume();
    }


    /**
     * 检测是否登录
     *
     * @return true：已经登录 false：没有登录
     */
    public static boolean checkUserLogin() {
        if (SPUtils.getInstance().getUserInfo() == null) {
            Activity activity = ActivityManager.getActivityManager().currentActivity();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            ActivityManager.getActivityManager().destoryActivity(MainActivity.mainActivity);
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyLog.e(TAG, "onDestroy");
        // Clears every pending message, including a delayed alias retry, so the handler does not
        // run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);

        Messenger.getDefault().unregister(this.getApplicationContext(), CodeUtil.getInstance().UPDATE_MAIN_TITLE_CITY);
    }


    /**
     * ---------------------------------------极光推送 推送别名--------------------------------------------
     */
    private static final int MSG_SET_ALIAS = 1001;

    /**
     * 设置别名
     */
    private void setAlias() {
        MyLog.e(TAG,"setAlias 极光推送别名设置 rid="+JPushInterface.getRegistrationID(this.getApplicationContext()));
        // 调用 Handler 来异步设置别名
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, SPUtils.getInstance().getString(SPKeyUtils.USER_ID)));
    }

    /**
     * Code 0 only logs. Code 6002 sends the same alias again through mHandler after 60 000 ms, and
     * keeps doing so each time 6002 comes back. Any other code is logged with no retry.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    MyLog.e(TAG, "Set tag and alias success 极光推送别名设置");
                    break;
                case 6002:
                    MyLog.e(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.极光推送别名设置");
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    MyLog.e(TAG, "极光推送别名设置Failed with errorCode = " + code);
                    break;
            }
        }
    };

    /**
     * Created with no Looper argument, so it binds to the thread that builds the activity, and
     * handleMessage runs there. Any what code other than MSG_SET_ALIAS is only logged.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    MyLog.e(TAG, "极光推送别名设置Set alias in handler.");
                    // 调用 JPush 接口来设置别名。
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            (String) msg.obj,
                            null,
                            mAliasCallback);
                    break;
                default:
                    MyLog.e(TAG, "极光推送别名设置Unhandled msg - " + msg.what);
            }
        }
    };


    //重写返回键
    boolean isBack = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onKeyDown is always called with ACTION_DOWN, so this branch depends on isBack alone, and
        // it applies to every key code, not only Back. For example, Back at 0 s is swallowed, Back
        // at 1.5 s reaches super, and Back at 3 s is swallowed again.
        if (event.getAction() == KeyEvent.ACTION_DOWN && !isBack) {
            isBack = true;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    isBack = false;
                }
            }, 2000);
            return false;
        } else {

            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Exits at once when no user is logged in. Otherwise it asks for the first page of orders with
     * status 1, and any non-empty result shows NeedPayDialogUtil hosted by mainActivity. The
     * dialog's success callback switches to the orders tab.
     */
    private void queryNeedPayOrderList() {
        if (SPUtils.getInstance().getUserInfo() == null) {
            return;
        }

        JsonObject object = new JsonObject();
        object.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        object.addProperty("orderStatus", 1);
        object.addProperty("pageNum", 1);
        //只取5个判断一下是否有待支付订单
        object.addProperty("pageSize", 5);

        RetrofitClient.getInstance().create(OrderApiService.class)
                .getOrders(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), object)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<OrderReplaceBean>>>() {
                               @Override
                               public void accept(BaseResponse<List<OrderReplaceBean>> response) throws Exception {
                                   if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {

                                       MyLog.e("TabBar1Fragment", "accept 有需要支付的订单 ");


                                       NeedPayDialogUtil dialogUtil = new NeedPayDialogUtil();
                                       dialogUtil.start(MainActivity.mainActivity, new ActionCallbackListener<Integer>() {
                                           @Override
                                           public void onSuccess(Integer data) {

                                               toNeedPayOrderList();

                                           }

                                           @Override
                                           public void onFailure(int errorEvent, String message) {

                                           }
                                       });

                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        });

    }

    //实现扫码精停取车开锁

    private void scanToQueryLotInfoForUnLock(String codedContent) {

        //得到预约订单   yard(停车宝)   region(露天车位)

        String appointmentTypeStr = getValueByName(codedContent, "appiontmentType");
        String dockingIdStr = getValueByName(codedContent, "dockingId");
        String isParkingLockStr = getValueByName(codedContent, "isParkingLock");
        String parkingIdStr = getValueByName(codedContent, "yardParkingId");

        viewModel.getScanCodeLockInfo(appointmentTypeStr,dockingIdStr,isParkingLockStr,parkingIdStr);
    }

    private String getValueByName(String url, String name) {
        String[] arrSplit = null;

        // Everything after the first '?' is kept. With no '?', indexOf returns -1, so the whole
        // string is parsed.
        String strUrlParam = url.substring(url.indexOf("?") + 1);
        arrSplit = strUrlParam.split("&");
        // Keys are matched with contains, so the first segment whose text includes name wins. For
        // example, in "a?dockingId=7&isParkingLock=1" the name "dockingId" returns "7", while the
        // name "Id" would also match "dockingId=7". An empty string is returned when nothing
        // matches.
        for (String strSplit : arrSplit) {
            //取第一个包含该名称的参数
            if (strSplit.contains(name)) {
                return strSplit.replace(name + "=", "");
            }
        }
        return "";
    }
}
