/*
 * Declares the logout call, which posts to the server with the login token sent in a token header.
 */
package com.callevik.user.service;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SetApiService {

    /**
     * 登出
     * @param token 用户登录token
     */
    @POST("userInterface/aoutAppUser")
    Observable<BaseResponse> loginOut(@Header("token") String token);
}
