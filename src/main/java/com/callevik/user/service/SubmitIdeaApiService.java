package com.callevik.user.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 提交意见接口
 */
public interface SubmitIdeaApiService {
    /**
     * @param body
     * @return
     */
    @POST("appFeedback/submitFeedback")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BaseResponse<Object>> submitFeedback(@Body JsonObject body);
}
