package com.callevik.user.service;

import com.google.gson.JsonObject;
import com.callevik.user.bean.UserVehicles;
import com.callevik.user.bean.VehicleBean;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 车辆操作相关
 */
public interface CarApiService {

    /**
     * 获取用户已经绑定的车辆
     * @param access_token
     * @param userId
     * @return
     */
    @GET("appUserVehicle/appVehicleList")
    Observable<BaseResponse<List<VehicleBean>>> getVehicles(@Query("access_token") String access_token,
                                                                             @Query("userId") String userId);

    /**
     * 新增绑定用户-车牌关系
     *
     * @param userVehicles
     * @return
     */
    @POST("userVehicles")
    Observable<BaseResponse<Object>> bindVehicle(@Header("Authorization") String token, @Body UserVehicles userVehicles);

    /**
     * 更新绑定用户-车牌关系
     *
     * @param userVehicles
     * @return
     */
    @PUT("userVehicles")
    Observable<BaseResponse<Object>> updateVehicle(@Header("Authorization") String token, @Body UserVehicles userVehicles);

    /**
     * 删除绑定用户-车牌关系
     *
     * @param vehicleId
     * @return
     */
    @DELETE("userVehicles/{bindId}")
    Observable<BaseResponse<Object>> deleteUserVehicle(@Header("Authorization") String token, @Path("bindId") String vehicleId);

    /**
     * 根据车牌判断是否可以绑定
     *
     * @param body :{plate:""}
     * @return
     */
    @POST("appUserVehicle/selectPlateNumber")
    Observable<BaseResponse<Object>> checkIsBind(@Header("Content-Type") String type,@Query("access_token") String accessToken, @Body JsonObject body);

    /**
     * 解绑用户-车牌关系
     *
     * @param loginAccessToken
     * @param body             :{plateNumber:""}
     * @return
     */
    @POST("appUserVehicle/unbundle")
    Observable<BaseResponse<Object>> unbind(@Query("access_token") String loginAccessToken, @Body JsonObject body);
}
