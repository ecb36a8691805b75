/*
 * Backs one row in a list of orders. Tapping the image opens a preview of the entry picture, and
 * tapping the row first asks the server for the park's free time, then opens the order detail
 * screen with the order id and that free time. A failed or unsuccessful free-time request still
 * navigates, carrying the default of 15.
 */
package com.callevik.user.vm.order;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.callevik.user.activity.ImagePreviewActivity;
import com.callevik.user.activity.order.OrderReplaceDetailActivity;
import com.callevik.user.bean.OrderReplaceBean;
import com.callevik.user.service.OrderApiService;
import com.callevik.user.utils.ActivityManager;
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

public class OrderReplaceItemViewModel {
    public OrderReplaceBean orderInfo;
    public Activity activity;
    public BindingCommand imgClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(activity, ImagePreviewActivity.class);
            intent.putExtra("imageUrl", orderInfo.getEntryPicture());
            activity.startActivity(intent);
        }
    });

    public BindingCommand needOrderItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getOrderFreeTime();
        }
    });

    /**
     * Reset to 15 at the start of each request and overwritten only by a successful response; for
     * example, a server value of 30 is passed on as 30, while an error passes 15.
     */
    int freeTime;
    public OrderReplaceItemViewModel(Activity activity, OrderReplaceBean order) {
        // Navigation uses the current activity that ActivityManager reports at construction time.
        this.activity = ActivityManager.getActivityManager().currentActivity();
        this.orderInfo = order;
    }

    public void getOrderFreeTime() {
        freeTime = 15;
        JsonObject jsonObject = new JsonObject();
        // Free time is looked up by the order's park id and order type, with the stored token.
        jsonObject.addProperty("parkId", orderInfo.getParkId());
        jsonObject.addProperty("orderType", orderInfo.getOrderType());
        RetrofitClient.getInstance().create(OrderApiService.class).getOrderFreeTime(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Integer>>() {
            @Override
            public void accept(BaseResponse<Integer> response) throws Exception {
                if (response.isSuccess()) {
                    freeTime = response.getData();
                }
                // Navigation happens in both the success and error handlers, so a row tap leads to
                // the detail screen once the request ends either way.
                toOrderDetail();
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                throwable.printStackTrace();
                toOrderDetail();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
            }
        });
    }

    private void toOrderDetail() {
        // The detail screen receives orderId and freeTime as extras.
        Intent intent = new Intent(new Intent(activity, OrderReplaceDetailActivity.class));
        intent.putExtra("orderId", orderInfo.getOrderId());
        intent.putExtra("freeTime", freeTime);
        activity.startActivity(intent);
    }
}
