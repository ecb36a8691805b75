package com.callevik.user.service;

import com.callevik.user.bean.ParkReportInfo;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 提交反馈接口
 */
public interface ParkReportApiService {
    /**
     *
     * @param authorization
     * @param submitRequest {"userId":"用户id","parkingId":"车场id","target":"反馈内容","position":"反馈车位"}
     * @return
     */
    @POST("report")
    Observable<BaseResponse<Object>> submitParkInfo(@Header("Authorization") String authorization, @Body ParkReportInfo submitRequest);

}
