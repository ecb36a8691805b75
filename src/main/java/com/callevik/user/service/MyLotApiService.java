package com.callevik.user.service;

import com.google.gson.JsonObject;
import com.callevik.user.bean.myLot.MyLotList;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 我的车场接口
 */
public interface MyLotApiService {
    /**
     * 查询用戶绑定车场列表
     * @param access_token
     * @param body {userId:""}
     * @return
     */
    @POST("userLot/selectUserLotList")
    Observable<BaseResponse<MyLotList>> queryUserLotList(@Query("access_token") String access_token
            ,@Body JsonObject body);

    /**
     * 绑定车场关系
     * @param access_token
     * @param body {"dockingId":"", "userId":""}
     * @return
     */
    @POST("userLot/bindUserLot")
    Observable<BaseResponse<String>> bindUserLot(@Query("access_token") String access_token
            ,@Body JsonObject body);

    /**
     * 解绑车场关系
     * @param access_token
     * @param body {"dockingId":"", "userId":""}
     * @return
     */
    @POST("userLot/unbindUserLot")
    Observable<BaseResponse<Object>> unbindUserLot(@Query("access_token") String access_token
            ,@Body JsonObject body);

    /**
     * 查询最近一条指令
     * @param access_token
     * @param deviceId {"deviceId":""}
     * @return
     */
    @GET("parkingLock/selectNewDeviceCommand")
    Observable<BaseResponse<Object>> selectNewDeviceCommand(@Query("access_token") String access_token
            ,@Query("deviceId") String deviceId);

    /**
     *
     * @param access_token
     * @param body {"id":"","result","lock_status":"","battery":""}
     * @return
     */
    @POST("parkingLock/executeDeviceCommand")
    Observable<BaseResponse<String>> executeDeviceCommand(@Query("access_token") String access_token
            ,@Body JsonObject body);
}
