package com.callevik.user.service;

import com.google.gson.JsonObject;
import com.callevik.user.bean.CouponListUser;
import com.callevik.user.bean.CouponUserDetail;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 告别卡券接口
 */
public interface CouponApiService {
    /**
     *
     * @param access_token
     * @param body          {userId:"" status:""}
     * @return
     */
    @POST("discount/findUserDiscountByList")
    Observable<BaseResponse<List<CouponListUser>>> findUserDiscountByList(@Query("access_token") String access_token,@Body JsonObject body);

    /**
     *
     * @param access_token
     * @param body         {userDiscountId:""}
     * @return
     */
    @POST("discount/findUserDiscountByDetails")
    Observable<BaseResponse<CouponUserDetail>> findUserDiscountByDetails(@Query("access_token") String access_token,@Body JsonObject body);
}
