package com.callevik.user.service;

import com.google.gson.JsonObject;
import com.callevik.user.bean.ClubCardBean;
import com.callevik.user.bean.ClubCardBuyBean;
import com.callevik.user.bean.ClubCardDetail;
import com.callevik.user.bean.CouponBuyBean;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 期月卡接口
 */
public interface ClubCardApiService {
    /**
     * 获取用户期月卡详情
     * @param token 用户登录token
     * @param body {"cardNo":"","userId":""}
     * @return
     */
    @POST("MtMvpAppUesrParkingCard/userCardDetails")
    Observable<BaseResponse<ClubCardDetail>> getUserCardDetails(@Query("access_token") String token, @Body JsonObject body);

    /**
     * 获取用户期月卡列表
     * @param token 用户登录token
     * @param body {"userId":"","status":""}
     * @return
     */
    @POST("MtMvpAppUesrParkingCard/userCardlist")
    Observable<BaseResponse<List<ClubCardBean>>> getUserCardlist(@Query("access_token") String token, @Body JsonObject body);

    /**
     * 获取用户购买记录
     * @param token 用户登录token
     * @param userId 用户id
     * @param type 获取购买记录类型
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("PurchaseRecord/selectPurchaseRecord")
    Observable<BaseResponse<List<ClubCardBuyBean>>> getUserCardRecord(@Query("access_token") String token
            ,@Query("userId") String userId
            ,@Query("type") String type
            ,@Query("pageNum") int pageNum
            ,@Query("pageSize") int pageSize);
    /**
     * 获取用户购买记录
     * @param token 用户登录token
     * @param userId 用户id
     * @param type 获取购买记录类型
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("PurchaseRecord/selectPurchaseRecord")
    Observable<BaseResponse<List<CouponBuyBean>>> getUserCardRecord2(@Query("access_token") String token
            ,@Query("userId") String userId
            ,@Query("type") String type
            ,@Query("pageNum") int pageNum
            ,@Query("pageSize") int pageSize);
}
