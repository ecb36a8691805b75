/*
 * Backs the home tab: it fetches the home page data, nearby coupons and club cards for a location,
 * keeps the results in public fields, and starts parking, coupon and location actions from button
 * bindings. Each request method first stores the location in aMapLocation. It then sends the saved
 * user id with latitude and longitude as strings, and when the result arrives it flips a flag in
 * uc so the bound view re-reads the matching field. The home data request turns every park that
 * has gateways into one entry per gateway before publishing it. The button commands read
 * aMapLocation, so one of the request methods must have run before a button is tapped.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.os.Bundle;

import com.amap.api.services.core.LatLonPoint;
import com.callevik.user.MainActivity;
import com.callevik.user.activity.MainParkActivity;
import com.callevik.user.activity.coupon.GetCouponsActivity;
import com.callevik.user.bean.CardIndexList;
import com.callevik.user.bean.CouponIndexList;
import com.callevik.user.bean.IndexBean;
import com.callevik.user.bean.ParkGateWay;
import com.callevik.user.service.Tab1ApiService;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class Tab1ViewModel extends BaseViewModel {

    public Tab1ViewModel(Application application) {
        super(application);
    }

    //这个类专门存放请求网络返回的数据
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Last location passed to any of the three request methods; the parking and coupon commands
     * read their coordinates from here.
     */
    public LatLonPoint aMapLocation;//经纬度
    /**
     * Stays null until the first successful home data response, and whether it is null decides if
     * the loading dialog is shown.
     */
    public IndexBean indexData;//索引数据
    /**
     * Replaced by the data of each successful coupon response, which may itself be null because
     * that path does not check the data.
     */
    public List<CouponIndexList> couponLists;
    public List<CardIndexList> cardLists;

    @Override
    public void onCreate() {

    }

    /**
     * Each flag is inverted rather than set to true, so every event changes the value and notifies
     * observers even when the same event repeats; the true/false value itself carries no meaning.
     */
    public class UIChangeObservable {
        public ObservableBoolean getIndexDataState = new ObservableBoolean(false);
        public ObservableBoolean getCouponListState = new ObservableBoolean(false);
        public ObservableBoolean getClubCardState = new ObservableBoolean(false);
        public ObservableBoolean toLocationState = new ObservableBoolean(false);
    }

    /**
     * 查询首页全部数据
     */
    public void getIndexData(LatLonPoint latLonPoint) {
        // Stored before the request is sent, so the commands use this location even if the request
        // later fails.
        aMapLocation = latLonPoint;
        // Arguments are the saved user id, latitude and longitude turned into strings by
        // concatenation, and a fixed 0 as the last value.
        RetrofitClient.getInstance().create(Tab1ApiService.class)
                .getIndexData(
                        SPUtils.getInstance().getString(SPKeyUtils.USER_ID),
                        latLonPoint.getLatitude()+"",
                        latLonPoint.getLongitude()+"",
                        0
                )
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与生命周期绑定
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以拿到网络请求的Observable
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Only the first load shows the dialog; once indexData holds data, later
                        // refreshes run without it.
                        if (indexData == null) {
                            showDialog("\u6b63\u5728\u8bf7\u6c42...");//请求前弹出弹窗
                        }
                    }
                })
                .subscribe(new Consumer<BaseResponse<IndexBean>>() { //结果判断
                    @Override
                    public void accept(BaseResponse<IndexBean> response) throws Exception {
                        // Success also needs non-null data; anything else goes to
                        // handleResponseFafiled, and the completion action below still closes the
                        // dialog.
                        if (response.isSuccess() && response.getData() != null) {
                            indexData = response.getData();
                            //停车场将一个生成多个停车场
                            if (indexData.getParkList() != null && indexData.getParkList().size()>0){
                                List<IndexBean.Park> list =new ArrayList<>();
                                List<IndexBean.Park> parkList = indexData.getParkList();
                                for (int i = 0; i< parkList.size(); i++){
                                    if (parkList.get(i).getParkPoints() != null
                                            && parkList.get(i).getParkPoints().size() > 0){
                                        //这个停车场有包含手动上下场通道，将一个停车场拆分为多个通道
                                        for (int j = 0; j< parkList.get(i).getParkPoints().size(); j++){
                                            ParkGateWay gw = parkList.get(i).getParkPoints().get(j);
                                            // clone() gives each gateway its own Park, so the name
                                            // and coordinate setters below change only this entry
                                            // and not the source park or its sibling entries.
                                            IndexBean.Park pk = (IndexBean.Park)  parkList.get(i).clone();
                                            // Park and gateway names are joined with no separator
                                            // between them.
                                            pk.setParkName(parkList.get(i).getParkName()+gw.getWayName());//停车场名称：停车场名称+通道名称
                                            pk.setLatitude(gw.getLatitude());//经纬度补充为通道经纬度值
                                            pk.setLongitude(gw.getLongitude());
                                            list.add(pk);
                                        }
                                    }else {
                                        list.add(parkList.get(i));
                                    }
                                }
                                // The expanded list replaces the server list, so parks that have
                                // gateways are no longer present as single entries.
                                indexData.setParkList(list);
                            }
                            // Flipped only after indexData has been updated, so observers that
                            // react to it read the new list.
                            uc.getIndexDataState.set(!uc.getIndexDataState.get());
                        } else {
                            handleResponseFafiled(response);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(final ResponseThrowable throwable) throws Exception {
                        // RxJava skips the completion action after an error, so the dialog has to
                        // be closed here as well.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after onNext on both the success and the failed-response paths and
                        // closes the dialog opened at subscribe.
                        dismissDialog();
                    }
                });
    }

    /**
     * 查询优惠券
     */
    public void getCouponList(LatLonPoint latLonPoint) {
        // Same request pattern as getIndexData but with no loading dialog and no
        // location-splitting step.
        aMapLocation = latLonPoint;
        RetrofitClient.getInstance().create(Tab1ApiService.class)
                .getCouponListData(
                        SPUtils.getInstance().getString(SPKeyUtils.USER_ID),
                        latLonPoint.getLatitude()+"",
                        latLonPoint.getLongitude()+""
                )
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与生命周期绑定
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以拿到网络请求的Observable
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CouponIndexList>>>() { //结果判断
                    @Override
                    public void accept(BaseResponse<List<CouponIndexList>> response) throws Exception {
                        MyLog.e("Tab1ViewModel", "getCouponList accept "+response.toString());
                        // Unlike the home data path, a success with null data is accepted and
                        // stored as is.
                        if (response.isSuccess()) {
                            couponLists = response.getData();
                        } else {
                            handleResponseFafiled(response);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(final ResponseThrowable throwable) throws Exception {
                        // No dialog was opened, so this path only shows the error message.
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // The flag flips on completion, after either a success or a failed
                        // response, but not after a network error, because onError skips this
                        // action.
                        uc.getCouponListState.set(!uc.getCouponListState.get());
                    }
                });
    }


    /**
     * 查询会员卡
     */
    public void getClubCardList(LatLonPoint latLonPoint) {
        aMapLocation = latLonPoint;
        RetrofitClient.getInstance().create(Tab1ApiService.class)
                .getClubCardListData(
                        SPUtils.getInstance().getString(SPKeyUtils.USER_ID),
                        latLonPoint.getLatitude()+"",
                        latLonPoint.getLongitude()+""
                )
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与生命周期绑定
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以拿到网络请求的Observable
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CardIndexList>>>() { //结果判断
                    @Override
                    public void accept(BaseResponse<List<CardIndexList>> response) throws Exception {
                        MyLog.e("Tab1ViewModel", "getClubCardList accept "+response.toString());
                        if (response.isSuccess()) {
                            // May be set to null when a successful response carries no data.
                            cardLists = response.getData();
                        } else {
                            handleResponseFafiled(response);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(final ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // As with coupons, observers are notified on completion but not when the
                        // request ends in an error.
                        uc.getClubCardState.set(!uc.getClubCardState.get());
                    }
                });
    }


    /***
     * 点击停车 按钮事件
     */
    public BindingCommand parkCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            // Every command in this class starts with this login check and does nothing when it
            // fails.
            if (!MainActivity.checkUserLogin()){
                return;
            }
            MyLog.e("MainParkActivity", " Tab1ViewModel call");
            Bundle bundle = new Bundle();
            // aMapLocation is assigned only by the request methods above.
            bundle.putDouble("latitude",aMapLocation.getLatitude());//经纬度
            bundle.putDouble("longitude",aMapLocation.getLongitude());
            // Passed as is, so it is still null if no home data response has succeeded yet.
            bundle.putSerializable("indexData",indexData);//参数
            startActivity(MainParkActivity.class, bundle);
        }
    });

    /***
     * 点击 领取优惠券1包月 按钮事件
     */
    public BindingCommand toGetCoupon1OnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("type",true);//是否为包月coupon（月卡和会员卡都用同一个activity，需要区分卡类型）
            bundle.putDouble("latitude",aMapLocation.getLatitude());//经纬度
            bundle.putDouble("longitude",aMapLocation.getLongitude());
            startActivity(GetCouponsActivity.class,bundle);
        }
    });

    /***
     * 点击 领取优惠券2储值 按钮事件
     */
    public BindingCommand toGetCoupon2OnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("type",false);//是否为包月coupon（月卡和会员卡都用同一个activity，需要区分卡类型）
            bundle.putDouble("latitude",aMapLocation.getLatitude());//经纬度
            bundle.putDouble("longitude",aMapLocation.getLongitude());
            startActivity(GetCouponsActivity.class,bundle);
        }
    });


    /***
     * 点击定位 按钮事件
     */
    public BindingCommand toNaviOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!MainActivity.checkUserLogin()){
                return;
            }
            // Only inverts the flag; the bound view observes toLocationState and performs the
            // actual location action.
            uc.toLocationState.set(!uc.toLocationState.get());
        }
    });

}
