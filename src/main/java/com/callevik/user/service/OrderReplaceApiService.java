package com.callevik.user.service;

import com.google.gson.JsonObject;
import com.callevik.user.bean.OrderReplaceBean;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 代缴相关接口
 */
public interface OrderReplaceApiService {

    /**
     *
     * @param access_token
     * @param plateNo  :{"plateNumber":""}
     * @return  {"openId":"", "phone":"", "name":"", "idCard":""}
     */
    @POST("userInterface/checkoutCertification")
    Observable<BaseResponse<Object>> checkoutCertification(@Query("access_token") String access_token,@Body JsonObject plateNo);


    /**
     * @param access_token
     * @param idNumber 证件号码
     * @param body :{"openId":"", "phone":"", "name":"", "identityCard":""}
     * @return
     */
    @POST("userInterface/certificationUser")
    Observable<BaseResponse<Object>> certificationUser(@Query("access_token") String access_token, @Query("idNumber") String idNumber, @Body JsonObject body);

    /**
     *
     * @param access_token
     * @param body :{"openId":"", "phone":"", "plateNumber":"", "socialCreditCode":"", "userName":"", "userIdCard":"", "cancelOrder":"", "dockingOrder":""}
     * dockingOrder是否合并订单：1代表合并，
     * @return
     */
    @POST("behalf/PayOnBehalfOrder")
    Observable<BaseResponse<List<OrderReplaceBean>>> payOnBehalfOrder(@Query("access_token") String access_token, @Body JsonObject body);
}
