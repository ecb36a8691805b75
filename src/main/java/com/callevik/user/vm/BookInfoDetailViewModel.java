/*
 * Drives the reservation detail screen: it shows the booking held in bookInfo, lets the user
 * unlock the spot lock, cancel the booking, view the fee rules and start navigation. setBinding
 * must run before onCreate, because onCreate immediately calls changeBookStatus, which reads
 * binding and activity, and bookInfo must already hold a record. Unlocking runs as a chain: a
 * distance check, a confirmation dialog, requestUnLock, then checkoutUnlocking, which polls every
 * two seconds. That chain ends in a detail refresh or a failure report. Cancelling runs
 * selectCancelcount, then the confirmation dialog, then cancelReservation, then
 * getBookRecordDetailById. The handler is shared by the status-image timeouts and the polling, and
 * onDestroy clears it.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.callevik.user.R;
import com.callevik.user.activity.book.BookInfoDetailActivity;
import com.callevik.user.activity.map.CalculateRouteActivity;
import com.callevik.user.bean.book.BookCalculate;
import com.callevik.user.bean.book.BookHintInfo;
import com.callevik.user.bean.book.BookRecordInfo;
import com.callevik.user.bean.book.CancelBookCount;
import com.callevik.user.bean.book.SchemeRule;
import com.callevik.user.databinding.ActivityBookinfoDetailBinding;
import com.callevik.user.fragment.TabBar1Fragment;
import com.callevik.user.service.BookLotApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.BookCancelConfirmDialogUtil;
import com.callevik.user.utils.DownLockConfirmDialogUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.ShowBookRuleDialogUtil;
import com.callevik.user.utils.imagePreview.photoview.book.StringPointUtil;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BookInfoDetailViewModel extends BaseViewModel {
    /**
     * Null until setBinding is called; every visibility change on the screen goes through it.
     */
    ActivityBookinfoDetailBinding binding;
    /**
     * The current reservation. Its id is the key for unlock, cancel and detail requests, and
     * getBookRecordDetailById replaces it with fresh server data after a successful unlock or
     * cancel.
     */
    public ObservableField<BookRecordInfo> bookInfo = new ObservableField<>();
    /**
     * Chosen by changeBookStatus: the success image for appointmentStatus 2 and the cancel image
     * for every other status.
     */
    public ObservableField<Drawable> bookStatus = new ObservableField<>();
    /**
     * Holds the default notice set in onCreate until selectHintContent replaces it with the
     * server's list.
     */
    public ObservableField<String> bookHintInfos = new ObservableField<>();
    public TitleViewModel titleViewModel;
    /**
     * Cached after the first successful rule query, so later taps on the rule button open the
     * dialog without another request.
     */
    private SchemeRule schemeRule;
    /**
     * Compared with AMapUtils.calculateLineDistance, which returns metres. queryUnLockDistance
     * overwrites it only with a positive server value, so 500 remains if that call fails.
     */
    private int unLockDistance = 500;//解锁距离
    //解锁按钮的点击事件
    public BindingCommand unlock = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The user's position comes from the static last location held by TabBar1Fragment,
            // which must already be set when the button is tapped.
            LatLng latLng = new LatLng(TabBar1Fragment.mAMapLocation.getLatitude(), TabBar1Fragment.mAMapLocation.getLongitude());
            LatLng parktPoint = new LatLng(bookInfo.get().getLatitude(), bookInfo.get().getLongitude());
            // For example, 620 > 500 shows the "too far" image, which hides after two seconds,
            // while 480 opens the confirmation dialog instead.
            if (AMapUtils.calculateLineDistance(latLng, parktPoint) > unLockDistance) {
                setUnLockStatus(1);
            } else {
                // Only a confirmed dialog switches the image to "unlocking" and sends the request.
                // Dismissing the dialog does nothing, so no request is made.
                new DownLockConfirmDialogUtil().showMsg(activity, new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        setUnLockStatus(2);
                        requestUnLock();
                    }

                    @Override
                    public void onFailure(int errorEvent, String message) {
                    }
                });


            }
        }
    });

    /**
     * Created without an explicit looper, so it runs on the thread that builds the view model. It
     * serves both the delayed hide message and the postDelayed polling runnables in
     * checkoutUnlocking.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 6633 is the only one handled: it hides the unlock status image. It is posted
            // with a delay by setUnLockStatus, and posted at once where a request ends without a
            // status image.
            if (msg.what == 6633) {
                binding.ivUnlockStatus.setVisibility(View.GONE);//不显示提示
            }
        }
    };

    //取消预约的点击事件
    public BindingCommand cancelBook = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Cancelling always begins with a count lookup, so the confirmation dialog can show
            // the day's remaining cancellations.
            selectCancelcount();

        }
    });
    //查询规则
    public BindingCommand showRule = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The first tap fetches the rule and shows it from the response; later taps reuse the
            // cached copy.
            if (schemeRule != null) {
                showRuleDialog();
            } else {
                querySchemeRule();
            }


        }
    });
    //导航预约车位
    public BindingCommand startNavi = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // CalculateRouteActivity receives the current location as the route start and the
            // booked spot as the end, under these keys, with type 2.
            Bundle mBundle = new Bundle();
            mBundle.putParcelable("startLatlng", new NaviLatLng(TabBar1Fragment.mAMapLocation.getLatitude(), TabBar1Fragment.mAMapLocation.getLongitude()));
            mBundle.putParcelable("endLatlng", new NaviLatLng(bookInfo.get().getLatitude(), bookInfo.get().getLongitude()));
            mBundle.putInt("type", 2);
            startActivity(CalculateRouteActivity.class, mBundle);

        }

    });

    public Application application;

    /**
     * The title bar model is created here so that onCreate can set its text and back button.
     */
    public BookInfoDetailViewModel(Application application) {
        super(application);
        this.application = application;
        titleViewModel = new TitleViewModel(application);
    }


    public Activity activity;

    /**
     * Stores the activity for dialogs and drawables, and the binding for view visibility. Both are
     * used from onCreate onward.
     */
    public void setBinding(BookInfoDetailActivity activity, ActivityBookinfoDetailBinding bindng) {
        this.activity = activity;
        this.binding = bindng;

    }


    @Override
    public void onCreate() {
        titleViewModel.titleText.set("预约详情");
        titleViewModel.baseBackState.set(View.VISIBLE);
        // The shown notice until selectHintContent returns a non-empty list; if that request
        // fails, this text stays.
        bookHintInfos.set("温馨提示\n1.车位预约成功后车位将被锁定，请在预约时长内到达，超时将不保留车位，需重新预约。\n" + "2.每个用户每日有3次取消预约的次数。\n" + "3.预约费用由平台服务费和资源占用费组成，不含停车费。\n" +
                "4.预约成功后若您取消预约，平台将会扣除相应的服务费。\n" +
                "5.车辆进场后预约将自动结束，预约费用不退还。\n" +
                "6.有疑问请联系客服000-000-0000。");
        // The two requests run asynchronously and their answers can arrive in any order, while
        // changeBookStatus runs at once with the bookInfo passed in.
        selectHintContent();
        //获取距离
        queryUnLockDistance();
        //改变预约状态
        changeBookStatus();

    }

    //改变预约状态
    private void changeBookStatus() {
        // The unlock icon is hidden first, so a refresh after unlock or cancel cannot leave a
        // stale icon visible; the branches below re-show it only when allowed.
        binding.ivUnlock.setVisibility(View.GONE);//不显示收锁图标
        // Only a useStatus of 1 keeps the bottom button row; any other value hides the whole row.
        if (bookInfo.get().getUseStatus() == 1) {
            // For a status of 2, the list screen's static flag is raised. The unlock icon always
            // shows for appiontmentType 1; for other types it shows only when isParkingLock is 1.
            if (bookInfo.get().getAppointmentStatus() == 2) {
                BookRecordListViewModel.isBookStatusSuccBack = true;
                bookStatus.set(activity.getDrawable(R.mipmap.book_detail_status_succ));
                if (bookInfo.get().getAppiontmentType() == 1) {
                    binding.ivUnlock.setVisibility(View.VISIBLE);
                } else {
                    if (bookInfo.get().getIsParkingLock() == 1) {
                        binding.ivUnlock.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivUnlock.setVisibility(View.GONE);
                    }
                }


            } else if (bookInfo.get().getAppointmentStatus() == 4) {
                bookStatus.set(activity.getDrawable(R.mipmap.book_detail_status_cancle));
                binding.tvCancle.setVisibility(View.GONE);
            } else {
                bookStatus.set(activity.getDrawable(R.mipmap.book_detail_status_cancle));
                binding.tvCancle.setVisibility(View.GONE);
            }
        } else {
            binding.llBottomBtn.setVisibility(View.GONE);
        }

        // Runs whatever the useStatus, so the status image is set even when the button row was
        // hidden above.
        if (bookInfo.get().getAppointmentStatus() == 2) {
            BookRecordListViewModel.isBookStatusSuccBack = true;
            bookStatus.set(activity.getDrawable(R.mipmap.book_detail_status_succ));

        } else if (bookInfo.get().getAppointmentStatus() == 4) {
            bookStatus.set(activity.getDrawable(R.mipmap.book_detail_status_cancle));

        } else {
            bookStatus.set(activity.getDrawable(R.mipmap.book_detail_status_cancle));

        }
    }


    /**
     * 获取解锁距离设置
     */
    private void queryUnLockDistance() {
        // Not bound to the lifecycle. A late answer still writes unLockDistance, which matters
        // only while the screen is open.
        RetrofitClient.getInstance().create(BookLotApiService.class)
                .queryUnLockDistance(SPUtils.getInstance().getString(SPKeyUtils.TOKEN))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Integer>>() {
                    @Override
                    public void accept(BaseResponse<Integer> response) throws Exception {
                        // For example, data 300 sets the threshold to 300. Data of 0, negative or
                        // null keeps the old value and toasts the server message.
                        if (response.isSuccess() && response.getData() != null && response.getData() > 0) {
                            unLockDistance = response.getData();
                        } else {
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

    /**
     * Fetches the notice list as a JSON string, then renders it into bookHintInfos as a title line
     * followed by numbered lines.
     */
    public void selectHintContent() {

        RetrofitClient.getInstance().create(BookLotApiService.class)
                .selectHintContent(SPUtils.getInstance().getString(SPKeyUtils.TOKEN))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isSuccess() && !StringUtils.isEmpty(response.getData())) {
                            // A TypeToken is needed so that Gson keeps the List<BookHintInfo>
                            // element type, which erasure would otherwise lose.
                            Type listType = new TypeToken<List<BookHintInfo>>() {
                            }.getType();
                            //解析温馨提示列表
                            List<BookHintInfo> bookHints = new Gson().fromJson(response.getData(), listType);
                            StringBuffer sb = new StringBuffer();
                            sb.append("温馨提示" + "\n");
                            // Each entry becomes "key.content" on its own line, with the content
                            // passed through StringPointUtil.checkOrUpdateLastPoint. A key of 1
                            // and content "Arrive on time" yields "1." followed by the adjusted
                            // content. The order follows the server list.
                            for (int i = 0; i < bookHints.size(); i++) {
                                sb.append(bookHints.get(i).getKey() + "." + StringPointUtil.checkOrUpdateLastPoint(bookHints.get(i).getContent()) + "\n");

                            }
                            bookHintInfos.set(sb.toString());

                        } else {
                            // On failure or empty data, the previous text stays and only the
                            // message is toasted.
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


    /**
     * 显示解锁信息
     *
     * @param what 1距离太远不允许解锁 2正在解锁中 3状态为解锁失败   4状态为解锁成功  5状体为解锁禁止
     */
    private void setUnLockStatus(int what) {
        // Cancelling any pending hide first stops an older timer from cutting a new status short.
        // For example, status 1 at 0 s, then status 4 at 1.5 s, would otherwise be hidden at 2 s
        // instead of 6.5 s.
        handler.removeMessages(6633);
        // Statuses 1, 3 and 5 hide after two seconds and status 4 after five. Status 2, the
        // in-progress image, has no timer and stays until another status or a hide message
        // replaces it.
        switch (what) {


            case 1:
                binding.ivUnlockStatus.setImageResource(R.mipmap.book_detail_distance_large);
                handler.sendEmptyMessageDelayed(6633, 2000);
                break;
            case 2:
                binding.ivUnlockStatus.setImageResource(R.mipmap.book_detail_unlock_ing);
                break;
            case 3:
                binding.ivUnlockStatus.setImageResource(R.mipmap.book_detail_unlock_try);
                handler.sendEmptyMessageDelayed(6633, 2000);
                break;
            case 4:
                binding.ivUnlockStatus.setImageResource(R.mipmap.book_detail_unlock_succ);
                handler.sendEmptyMessageDelayed(6633, 5000);
                break;
            case 5:
                binding.ivUnlockStatus.setImageResource(R.mipmap.book_detail_unlock_err);
                handler.sendEmptyMessageDelayed(6633, 2000);

                break;
        }
        // Shown for every value; a value outside 1–5 keeps whatever image was set before.
        binding.ivUnlockStatus.setVisibility(View.VISIBLE);
    }

    /**
     * 发起解锁
     */
    public void requestUnLock() {

        // The body carries the reservation id and a lockType of 0.
        JsonObject jo = new JsonObject();
        jo.addProperty("id", bookInfo.get().getId());
        jo.addProperty("lockType", 0);
        //数据请求
        RetrofitClient.getInstance().create(BookLotApiService.class)
                .unlocking(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jo)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // A success with non-empty data passes that data as the device id to the
                        // polling step; success with empty data falls through to the final branch.
                        if (response.isSuccess() && !StringUtils.isEmpty(response.getData())) {

                            checkoutUnlocking(response.getData());
                        } else if (response.getCode() == 2009 || response.getCode() == 2008) {

                            setUnLockStatus(3);
                            ToastUtils.showShort(response.getMessage());
                        } else if (response.getCode() == 2022) {

                            setUnLockStatus(5);

                        } else {


                            ToastUtils.showShort(response.getMessage());
                            handler.sendEmptyMessage(6633);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Any network or conversion error is shown as an unlock failure.
                        setUnLockStatus(3);
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {


                    }
                });
    }

    /**
     * 查询解锁结果
     *
     * @param deviceId
     */
    public void checkoutUnlocking(final String deviceId) {
        //数据请求
        RetrofitClient.getInstance().create(BookLotApiService.class)
                .checkoutUnlocking(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), deviceId)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // A confirmed unlock shows the success image for five seconds and reloads
                        // the booking, so the status and icons follow the server.
                        if (response.isSuccess()) {
                            //解锁成功后即获取最新的订单状态
                            setUnLockStatus(4);

                            getBookRecordDetailById(bookInfo.get().getId());

                        } else if (response.getCode() == 2025) {
                            //需轮询当前接口查询结果
                            //延时两秒
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkoutUnlocking(deviceId);
                                }
                            }, 2000);

                        } else if (response.getCode() == 2023) {

                            // 2023 shows the failure image, and nothing is reported.
                            setUnLockStatus(3);

                        } else if (response.getCode() == 2024) {

                            // 2024 shows the forbidden image and also reports the failure to the
                            // server with the booking's details.
                            setUnLockStatus(5);
                            commitUnLockErr();

                        } else {


                            ToastUtils.showShort(response.getMessage());
                            // An unlisted code toasts the message and hides the in-progress image
                            // immediately.
                            handler.sendEmptyMessage(6633);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // An error during any poll ends the polling and shows the failure image.
                        setUnLockStatus(3);
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {


                    }
                });
    }

    /**
     * 解锁最终失败，调用上报接口，通知异常
     */
    private void commitUnLockErr() {

        // Builds the report entirely from bookInfo; the field names here are the server's names,
        // such as reserveId for the booking id.
        JsonObject jo = new JsonObject();
        jo.addProperty("userId", bookInfo.get().getUserId());
        jo.addProperty("phone", bookInfo.get().getPhone());
        jo.addProperty("dockingId", bookInfo.get().getDockingId());
        jo.addProperty("dockingName", bookInfo.get().getDockingName());
        jo.addProperty("reserveId", bookInfo.get().getId());
        jo.addProperty("deptId", bookInfo.get().getDockingDeptId());
        jo.addProperty("areaName", bookInfo.get().getAreaName());

        RetrofitClient.getInstance().create(BookLotApiService.class)
                .reporteUnLockErr(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jo)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    // The report's answer is ignored; only errors are logged, and the user sees no
                    // feedback.
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {

                    }
                }, new Consumer<ResponseThrowable>() {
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


    /**
     * 展示收费规则
     */

    private void showRuleDialog() {

        // Reached only after schemeRule is known non-null, through the cached path in showRule or
        // right after assignment in querySchemeRule.
        new ShowBookRuleDialogUtil().showDialog(activity, schemeRule.getSchemeRule(), schemeRule.getReserveRule());
    }

    /**
     * 查询预约收费费标准
     */
    public void querySchemeRule() {


        // Looks up the rules by booking type and docking id; unlike the other requests here, no
        // token is sent.
        JsonObject jo = new JsonObject();
        jo.addProperty("appiontmentType", bookInfo.get().getAppiontmentType());
        jo.addProperty("dockingId", bookInfo.get().getDockingId());
        //数据请求
        RetrofitClient.getInstance().create(BookLotApiService.class)
                .selectSchemeRule(jo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog is closed by the error handler or by the completion
                        // action, so every outcome dismisses it.
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<SchemeRule>>() {
                    @Override
                    public void accept(BaseResponse<SchemeRule> response) throws Exception {
                        MyLog.e("BookInfoCommmitViewModel", "查询收费规则 " + response.toString());
                        // Three outcomes: a rule is cached and shown; success without data gives a
                        // "no rules found" toast; failure goes to the base class handler.
                        if (response.isSuccess() && response.getData() != null) {
                            schemeRule = response.getData();
                            showRuleDialog();
                        } else if (response.isSuccess() && (response.getData() == null)) {
                            ToastUtils.showShort("未查询到收费规则！");
                        } else {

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

    /**
     * 显示取消预约确认框，需要先获取当日取消预约次数
     */

    private void selectCancelcount() {

        //数据请求
        RetrofitClient.getInstance().create(BookLotApiService.class)
                .selectCancelcount(SPUtils.getInstance().getString(SPKeyUtils.TOKEN),
                        SPUtils.getInstance().getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Bound to the lifecycle, so the request ends with the screen and the
                        // dialog callbacks cannot fire on a destroyed activity.
                        showDialog("正在取消...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<CancelBookCount>>() {
                    @Override
                    public void accept(BaseResponse<CancelBookCount> response) throws Exception {
                        Log.e("BookInfoDetailViewModel", "取消预约 " + response.toString());
                        if (response.isSuccess()) {

                            //取消接口
                            final int finalCount = response.getData().getReservationCount() - response.getData().getCancelCount();
                            // The remaining count, reservationCount minus cancelCount, is fixed
                            // before the dialog opens. For example, 3 − 1 = 2 lets a confirmation
                            // cancel the booking, while 3 − 3 = 0 only shows the "no cancellations
                            // left" toast.
                            new BookCancelConfirmDialogUtil().showMsg(activity, response.getData(), new ActionCallbackListener<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    if (finalCount > 0) {
                                        cancelReservation();
                                    } else {
                                        ToastUtils.showShort("当天已无取消次数，无法取消！");
                                    }
                                }

                                @Override
                                public void onFailure(int errorEvent, String message) {

                                }
                            });


                        } else {

                            handleResponseFafiled(response);
                        }
                        // The loading dialog closes on both branches, while the confirmation
                        // dialog stays open for the user.
                        dismissDialog();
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


                    }
                });
    }


    /**
     * Cancels the current booking; on success the loading dialog is left open for
     * getBookRecordDetailById to close once the refreshed record arrives.
     */
    private void cancelReservation() {

        //数据请求
        RetrofitClient.getInstance().create(BookLotApiService.class)
                .cancelReservation(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), bookInfo.get().getId())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在取消...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<BookCalculate>>() {
                    @Override
                    public void accept(BaseResponse<BookCalculate> response) throws Exception {
                        Log.e("BookInfoDetailViewModel", "取消预约 " + response.toString());
                        if (response.isSuccess()) {
                            // After a cancel, the record is reloaded so that changeBookStatus
                            // hides the cancel button and switches the status image.
                            getBookRecordDetailById(bookInfo.get().getId());
                        } else {

                            // A failed cancel closes the loading dialog here, since no refresh
                            // will follow to close it.
                            dismissDialog();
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


                    }
                });
    }

    /**
     * 通过预约Id获取订单详情接口
     */

    private void getBookRecordDetailById(String id) {

        // Shared by the unlock and cancel flows. Success replaces bookInfo and reruns
        // changeBookStatus, and the completion and error paths close any loading dialog left open
        // by cancelReservation.
        RetrofitClient.getInstance().create(BookLotApiService.class)
                .selectBookingDetailById(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), id)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<BookRecordInfo>>() {
                    @Override
                    public void accept(BaseResponse<BookRecordInfo> response) throws Exception {
                        if (response.isSuccess() && response.getData() != null) {

                            bookInfo.set(response.getData());
                            //改变预定状态
                            changeBookStatus();

                        } else {
                            // The old record and screen state stay as they were; only the message
                            // is shown.
                            ToastUtils.showShort(response.getMessage());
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending hide message and polling runnable, so no callback touches the
        // binding or sends another unlock query after destruction.
        handler.removeCallbacksAndMessages(null);
    }


}
