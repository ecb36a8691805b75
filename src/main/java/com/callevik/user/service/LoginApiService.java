package com.callevik.user.service;

import com.google.gson.JsonObject;
import com.callevik.user.bean.UserBean;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录接口
 */
public interface LoginApiService {

    /**
     * 短信验证码登录
     */
    @POST("userInterface/addOrLoginUser")
    Observable<BaseResponse<UserBean>> toLogin(@Body JsonObject body);

    /**
     * 免密登录
     */
    @POST("userInterface/appUserOauth")
    Observable<BaseResponse<UserBean>> toLoginByOne(@Header("token") String token, @Body JsonObject body);

    /**
     * 请求获取验证码
     */
    @POST("userInterface/sendVcode")
    Observable<BaseResponse> requestForCode(@Header("token") String token, @Query("phone") String phone, @Query("sign") String sign);
}
