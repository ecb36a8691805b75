/*
 * Loads and holds the detail of one order, identified by orderId, for OrderReplaceDetailActivity.
 * getOrderDetail shows a loading dialog while it posts the order id, the stored user id and the
 * token. It then stores the returned order and discount ids in observable fields and hands the
 * whole response data to the activity's refreshData. setActivity must be called before a request
 * succeeds, because the success path calls the activity directly.
 */
package com.callevik.user.vm.order;

import android.app.Application;
import android.databinding.ObservableField;
import android.text.Spanned;

import com.google.gson.JsonObject;
import com.callevik.user.activity.order.OrderReplaceDetailActivity;
import com.callevik.user.bean.OrderInfo;
import com.callevik.user.service.OrderApiService;
import com.callevik.user.utils.MyLog;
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

public class OrderReplaceDetailViewModel extends BaseViewModel {
    /**
     * Set only through setActivity; the success handler depends on it.
     */
    private OrderReplaceDetailActivity activity;
    public ObservableField<OrderInfo.Order> orderInfo = new ObservableField<>();
    public ObservableField<List<String>> discountIds = new ObservableField<>();
    public ObservableField<String> payAmount = new ObservableField<>();
    /**
     * The status, button text and amount fields start empty or null, and this class does not write
     * them.
     */
    public ObservableField<String> orderStatus = new ObservableField<>("");
    public ObservableField<String> buttonText = new ObservableField<>("");

    public ObservableField<String> sumOrderAmount = new ObservableField<>();
    public ObservableField<String> needPayAmountInteger = new ObservableField<>();
    public ObservableField<String> needPayAmountDecimal = new ObservableField<>();

    /**
     * A plain field, not observable; set it before getOrderDetail, because it is the only order
     * key sent.
     */
    public String orderId;
    public Application application;
    public Spanned msgInfo;
    public OrderReplaceDetailViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void setActivity(OrderReplaceDetailActivity activity) {
        this.activity = activity;
    }

    public void getOrderDetail() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        RetrofitClient.getInstance().create(OrderApiService.class).findOrderDetail(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opened at subscription is closed in the error handler or at
                        // completion, so both ways a request can end dismiss it.
                        showDialog("正在请求...");
                    }
                }).subscribe(new Consumer<BaseResponse<OrderInfo>>() {
            @Override
            public void accept(BaseResponse<OrderInfo> response) throws Exception {
                // Logs the full response before checking whether it succeeded.
                MyLog.e("OrderReplacePayActivity", "accept 车辆代缴查询订单详情 " + response.toString());
                if (response.isSuccess()) {
                    orderInfo.set(response.getData().getOrder());
                    discountIds.set(response.getData().getDiscountIds());
                    // The fields are set before the activity refresh, so the activity sees the new
                    // values if it reads them.
                    activity.refreshData(response.getData());
                } else {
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


}
