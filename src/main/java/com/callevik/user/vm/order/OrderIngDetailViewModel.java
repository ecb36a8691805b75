/*
 * Holds the detail of an in-progress order for its screen and can reload it. getOrderDetail posts
 * the order id from orderIdForRefresh together with the stored user id and token, then publishes
 * the returned order and discount ids through observable fields that the bound view reads. The
 * amount and message fields only hold values here; nothing in this class sets them.
 */
package com.callevik.user.vm.order;

import android.app.Application;
import android.databinding.ObservableField;
import android.text.Spanned;

import com.google.gson.JsonObject;
import com.callevik.user.bean.OrderInfo;
import com.callevik.user.service.OrderApiService;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrderIngDetailViewModel extends BaseViewModel {
    public ObservableField<OrderInfo.Order> orderInfo = new ObservableField<>();
    public ObservableField<List<String>> discountIds = new ObservableField<>();
    public ObservableField<String> payAmount = new ObservableField<>();
    public ObservableField<String> sumOrderAmount = new ObservableField<>();
    /**
     * Must hold the order id before getOrderDetail runs, because it is the only order key sent.
     */
    public ObservableField<String> orderIdForRefresh = new ObservableField<>();

    public ObservableField<String> needPayAmountInteger = new ObservableField<>();
    public ObservableField<String> needPayAmountDecimal = new ObservableField<>();
    public Application application;

    public Spanned msgInfo;

    public OrderIngDetailViewModel(Application application) {
        super(application);
        this.application = application;
    }


    /**
     * No lifecycle binding or progress dialog is used here; success with null data leaves the
     * previous values in place, and a failed response or request error only shows a toast.
     */
    public void getOrderDetail() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderIdForRefresh.get());
        jsonObject.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        // The stored token is passed as its own argument next to the JSON body holding orderId and
        // userId.
        RetrofitClient.getInstance().create(OrderApiService.class).findOrderDetail(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<OrderInfo>>() {
            @Override
            public void accept(BaseResponse<OrderInfo> response) throws Exception {
                if (response.isSuccess()) {
                    OrderInfo orderInfos = response.getData();
                    if (orderInfos != null) {
                        // Setting these fields notifies the bound views of the new order and
                        // discounts.
                        OrderIngDetailViewModel.this.orderInfo.set(orderInfos.getOrder());
                        OrderIngDetailViewModel.this.discountIds.set(orderInfos.getDiscountIds());
                    }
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


    @Override
    public void onCreate() {

    }


}
