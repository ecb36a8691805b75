package com.callevik.user.service;

import com.callevik.user.bean.AdverBean;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.GET;

/**
 * 开屏广告接口
 */
public interface AdverApiService {
    /**
     * 获取APP首页开屏广告列表
     * @return
     */
    @GET("activity/advertsList")
    Observable<BaseResponse<List<AdverBean>>> getAdvertsList();
}
