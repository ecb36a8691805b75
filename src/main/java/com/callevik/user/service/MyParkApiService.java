/*
 * Declares the Retrofit calls for parking reports: submitting and editing a report as a
 * ParkReportInfo body, listing a user's reports and fetching one report's detail. Every call
 * carries the access_token query parameter and returns an Observable of BaseResponse.
 */
package com.callevik.user.service;

import com.google.gson.JsonObject;
import com.callevik.user.bean.ParkListBean;
import com.callevik.user.bean.ParkReportInfo;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 我要报停接口
 */
public interface MyParkApiService {

    /**
     * Creates a report; Retrofit's converter serializes the whole ParkReportInfo object as the
     * request body.
     */
    @POST("reportPark/appUserSave")
    Observable<BaseResponse<Object>> reportPark(@Query("access_token") String access_token, @Body ParkReportInfo info);

    /**
     * @param access_token
     * @param body         {"userId":"", "auditState":""}
     * @return
     */
    @POST("reportPark/selectListByApp")
    Observable<BaseResponse<List<ParkListBean>>> getParkList(@Query("access_token") String access_token, @Body JsonObject body);

    /**
     * @param access_token
     * @param body         {"id":"", "userId":""}
     * @return
     */
    @POST("reportPark/selectReportParkingByApp")
    Observable<BaseResponse<ParkReportInfo>> getParkDetail(@Query("access_token") String access_token, @Body JsonObject body);


    /**
     * Uses the same ParkReportInfo body type as reportPark, posted to the edit endpoint instead.
     */
    @POST("reportPark/appUserReportParkingEdit")
    Observable<BaseResponse<Object>> editReportParking(@Query("access_token") String access_token, @Body ParkReportInfo info);
}
