/*
 * Declares the Retrofit calls for parking orders: listing orders, reading a park's free time,
 * fetching order detail, opening the gate from the app, getting payment info with chosen
 * discounts, looking up order discounts and applying for a refund. Every call is a POST with the
 * access_token query parameter and a Gson JsonObject body, returning an RxJava Observable of
 * BaseResponse. getPayOrderInfo and findUerOrderDiscount both take a discount array whose entries
 * hold a discountId and a payFlowOrderId.
 */
package com.callevik.user.service;

import com.google.gson.JsonObject;
import com.callevik.user.bean.OrderCoupon;
import com.callevik.user.bean.OrderInfo;
import com.callevik.user.bean.OrderReplaceBean;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 订单相关接口
 */
public interface OrderApiService {
    /**
     * Returns OrderReplaceBean items, the same element type that
     * OrderReplaceApiService.payOnBehalfOrder returns, rather than OrderInfo.
     */
    @POST("userOrder/findOrderLists")
    Observable<BaseResponse<List<OrderReplaceBean>>> getOrders(@Query("access_token") String access_token,
                                                               @Body JsonObject body);

    /**
     * Returns the free time as a single Integer inside BaseResponse; the body's fields are not
     * fixed by this interface.
     */
    @POST("userOrder/findOrderFreeTimeByParkId")
    Observable<BaseResponse<Integer>> getOrderFreeTime(@Query("access_token") String access_token,
                                                              @Body JsonObject body);

    /**
     * 订单详情
     * @param access_token
     * @param body body :{"orderId":""}
     * @return
     */
    @POST("userOrder/findOrderDetail")
    Observable<BaseResponse<OrderInfo>> findOrderDetail(@Query("access_token") String access_token,
                                                             @Body JsonObject body);

    /**
     * App唤起开闸
     * @param access_token
     * @param body body :{"orderId":"", "payCost":""}
     * @return
     */
    @POST("userOrder/appUnlock")
    Observable<BaseResponse<String>> appOrderUnlock(@Query("access_token") String access_token,
                                                             @Body JsonObject body);


    /**
     *
     * @param access_token
     * @param body body :{"orderId":"", "discount":[{"discountId":"优惠ID", "payFlowOrderId":"计费流水ID"}]}
     * @return
     */
    @POST("userOrder/appUserOrderPay")
    Observable<BaseResponse<String>> getPayOrderInfo(@Query("access_token") String access_token,
                                                        @Body JsonObject body);

    /**
     * 获取订单卡券等优惠信息
     * @param access_token
     * @param body :{"discount":[{"discountId":"优惠ID", "payFlowOrderId":"计费流水ID"}]}
     * @return
     */
    @POST("discount/findUerOrderDiscount")
    Observable<BaseResponse<List<OrderCoupon>>> findUerOrderDiscount(@Query("access_token") String access_token,
                                                                         @Body JsonObject body);

    /**
     * 申请退款
     * @param access_token
     * @param body body :{"orderId":""}
     * @return
     */
    @POST("userOrder/applyForRefund")
    Observable<BaseResponse<String>> applyForRefund(@Query("access_token") String access_token,
                                                             @Body JsonObject body);
}
