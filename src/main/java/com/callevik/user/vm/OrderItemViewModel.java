/*
 * Per-row view model for order lists: tapping a row fetches the order's details and opens the
 * detail screen for its state (in progress, awaiting payment or completed), and tapping its
 * picture opens a full-size preview. In-progress rows first fetch the parking lot's free time,
 * then chain into the detail request and pass the free time on as an intent extra. In that chain
 * both requests share one progress dialog: the free-time request shows it, and the detail request,
 * given state 0, leaves it showing until its own error or completion dismisses it.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.callevik.user.MainActivity;
import com.callevik.user.activity.ImagePreviewActivity;
import com.callevik.user.activity.order.OrderComplateDetailActivity;
import com.callevik.user.activity.order.OrderIngDetailActivity;
import com.callevik.user.activity.order.OrderNeedDetailActivity;
import com.callevik.user.bean.OrderInfo;
import com.callevik.user.bean.OrderReplaceBean;
import com.callevik.user.service.OrderApiService;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrderItemViewModel {
    /**
     * Row data from the list; supplies the picture url, park id, order type and order id used
     * below.
     */
    public OrderReplaceBean orderInfo;
    /**
     * Always the static main activity, whatever activity the constructor receives; every intent
     * and progress dialog uses it.
     */
    public Activity activity;
    /**
     * Passed to the detail screen as the freeTime extra. It is reset to 15 at the start of each
     * free-time request and replaced by the server value on success. Rows opened as awaiting
     * payment or completed carry it as null unless a free-time request has already run on this
     * row.
     */
    private Integer freeTime;

    public OrderItemViewModel(Activity context, OrderReplaceBean orderInfo) {
        this.activity = MainActivity.mainActivity;
        this.orderInfo = orderInfo;
    }

    //图片点击
    public BindingCommand imgClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //进入大图预览
            Intent intent = new Intent(activity, ImagePreviewActivity.class);
            // Hands the row's entry picture url to the preview screen under the key imageUrl.
            intent.putExtra("imageUrl", orderInfo.getEntryPicture());
            activity.startActivity(intent);
        }
    });

    //进行中item的点击
    public BindingCommand ingOrderItemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // In-progress rows take the longer path: the free-time request first, then the detail
            // request.
            getOrderFreeTime(0);
        }
    });

    /**
     * Sends the park id and order type with the stored token. Whatever the outcome, getOrderDetail
     * then runs with the same state. For example, if the request fails, freeTime stays 15 and that
     * value reaches the in-progress detail screen.
     */
    public void getOrderFreeTime(int orderState) {
        // Default kept when the request fails or the reply reports failure.
        freeTime = 15;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parkId", orderInfo.getParkId());
        jsonObject.addProperty("orderType", orderInfo.getOrderType());
        RetrofitClient.getInstance().create(OrderApiService.class).getOrderFreeTime(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ProgressUtil.getInstance().show(activity);
                    }
                })
                .subscribe(new Consumer<BaseResponse<Integer>>() {
                    @Override
                    public void accept(BaseResponse<Integer> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            // Only a reply flagged as successful replaces the default.
                            freeTime = baseResponse.getData();
                        }
                        getOrderDetail(orderState);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        // The dialog is dismissed before the detail request starts, and with state
                        // 0 that request does not show it again, so in this case the details load
                        // with no dialog.
                        ProgressUtil.getInstance().dismiss();
                        responseThrowable.printStackTrace();
                        getOrderDetail(orderState);
                    }
                }, new Action() {
                    // Completion leaves the dialog showing; the chained detail request dismisses
                    // it when that request completes or fails.
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    /**
     * Requests the full order by order id and stored user id, then picks the screen from
     * orderState: 0 in progress, 1 awaiting payment, 2 completed. Any other state opens nothing,
     * and so does a successful reply with null data, which also shows no message.
     */
    public void getOrderDetail(int orderState) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderInfo.getOrderId());
        jsonObject.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        RetrofitClient.getInstance().create(OrderApiService.class).findOrderDetail(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // State 0 skips this step because the free-time request has already shown
                        // the dialog.
                        if (orderState != 0)
                            ProgressUtil.getInstance().show(activity);
                    }
                })
                .subscribe(new Consumer<BaseResponse<OrderInfo>>() {
                               @Override
                               public void accept(BaseResponse<OrderInfo> orderInfoBaseResponse) throws Exception {
                                   if (orderInfoBaseResponse.isSuccess()) {
                                       OrderInfo orderInfo = orderInfoBaseResponse.getData();
                                       if (orderInfo != null) {
                                           Intent intent = new Intent();
                                           intent.putExtra("orderInfo", orderInfo);
                                           // The fetched order shadows the field here, so the id
                                           // is read through OrderItemViewModel.this to take it
                                           // from the row's own order.
                                           intent.putExtra("orderId", OrderItemViewModel.this.orderInfo.getOrderId());
                                           // freeTime is read when the detail reply arrives, after
                                           // the free-time callback has already set it.
                                           intent.putExtra("freeTime", freeTime);
                                           if (orderState == 0) {
                                               intent.setClass(activity, OrderIngDetailActivity.class);
                                               activity.startActivity(intent);
                                           } else if (orderState == 1) {
                                               intent.setClass(activity, OrderNeedDetailActivity.class);
                                               activity.startActivity(intent);
                                           } else if (orderState == 2) {
                                               intent.setClass(activity, OrderComplateDetailActivity.class);
                                               activity.startActivity(intent);
                                           }
                                       }
                                   } else {
                                       ToastUtils.showShort(orderInfoBaseResponse.getMessage());
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable responseThrowable) throws Exception {
                                ProgressUtil.getInstance().dismiss();
                                ToastUtils.showShort(responseThrowable.message);
                                responseThrowable.printStackTrace();
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                ProgressUtil.getInstance().dismiss();
                            }
                        });
    }

    //待付款item的点击
    public BindingCommand needOrderItemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Awaiting-payment and completed rows go straight to the detail request, which shows
            // its own dialog for any state other than 0.
            getOrderDetail(1);
        }
    });
    //已完成item的点击
    public BindingCommand complateOrderItemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getOrderDetail(2);
        }
    });
}
