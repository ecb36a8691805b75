package com.callevik.user.service;

import com.google.gson.JsonObject;
import com.callevik.user.bean.AppVersionInfo;
import com.callevik.user.bean.CardBuyDetail;
import com.callevik.user.bean.CardIndexList;
import com.callevik.user.bean.CouponBuyDetail;
import com.callevik.user.bean.CouponIndexList;
import com.callevik.user.bean.IndexBean;
import com.callevik.user.bean.WeatherBean;
import com.callevik.user.bean.banner.ActiveBannerInfo;
import com.callevik.user.bean.banner.ActivityBannerInfo;
import com.callevik.user.bean.icon.IconBean;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 首页相关
 */
public interface Tab1ApiService {
    /**
     * 获取首页车场信息
     * @param userId
     * @param latitude
     * @param longitude
     * @param parkType 车场类型
     * @return
     */
    @GET("userIndex/selectIndex")
    Observable<BaseResponse<IndexBean>> getIndexData(@Query("userId") String userId
            , @Query("latitude") String latitude
            , @Query("longitude") String longitude,@Query("parkType") int parkType);

    //查找附近优惠券 userIndex/selectIndexDiscount  userId 用户id 传空 latitude经度 longitude 纬度

    /**
     * 优惠卡卷
     * @param userId
     * @param latitude
     * @param longitude
     * @return
     */
    @GET("userIndex/selectIndexDiscount")
    Observable<BaseResponse<List<CouponIndexList>>> getCouponListData(@Query("userId") String userId
            , @Query("latitude") String latitude
            , @Query("longitude") String longitude);

    //查找附近期月卡卷:userIndex/selectIndexParkingCard  userId 用户id 传空 latitude经度 longitude 纬度
    @GET("userIndex/selectIndexParkingCard")
    Observable<BaseResponse<List<CardIndexList>>> getClubCardListData(@Query("userId") String userId
            , @Query("latitude") String latitude,
                                                                      @Query("longitude") String longitude);

    /**
     * 优惠卡卷列表
     * @param access_token :用户登录access_tonken
     * @param userId       用户ID
     * @param latitude     经度
     * @param longitude    维度
     * @param discountName 优惠券名称
     * @param pageNum      页码
     * @param pageSize     每页数量
     * @return
     */
    @GET("purchaseDiscount/selectAppDiscountByList")
    Observable<BaseResponse<List<CouponIndexList>>> getCouponListData(
            @Query("access_token") String access_token,
            @Query("userId") String userId,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("discountName") String discountName,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * app期月卡列表
     * @param access_token :用户登录access_tonken
     * @param userId       用户ID
     * @param latitude     经度
     * @param longitude    维度
     * @param pcName       期月卡名称
     * @param pageNum      页码
     * @param pageSize     每页数量
     * @return
     */
    @GET("MtMvpAppParkingCardPurchase/selectAppParkingCardByList")
    Observable<BaseResponse<List<CardIndexList>>> getClubCardListData(
            @Query("access_token") String access_token,
            @Query("userId") String userId,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("pcName") String pcName,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    //====================================首页: top -> 图标====================================

    @GET("icon/appIconList")
    Observable<BaseResponse<IconBean>> getAppIconList();

    //====================================首页: bottom -> 当日运势====================================
    /**
     * 获取每日问候语列表
     */
    @GET("greeting/getGreeting")
    Observable<BaseResponse<List<String>>> getEveryDaySalutation();

    /**
     * 获取每日天气
     */
    @GET("greeting/weather")
    Observable<BaseResponse<WeatherBean>> getEveryDayWeather(@Query("code") String code);

    /**
     * 获取每日一句
     */
    @GET("dayMessage/listCache")
    Observable<BaseResponse<List<String>>> getEveryDayMessage();

    /**
     * 车场右下角公告接口
     * @return
     */
    @POST("activeConfig/appList")
    Observable<BaseResponse<List<ActiveBannerInfo>>> getActiveConfigList();

    /**
     * 车场Banner轮播图接口
     * @return
     */
    @GET("activity/list")
    Observable<BaseResponse<List<ActivityBannerInfo>>> getActivityList();

    /**
     * 记录启动
     *
     * @param logId
     * @return
     */
    @POST("userIndex/addActive")
    Observable<BaseResponse> addAppActive(@Query("access_token") String logId);

    /**
     * APP版本更新
     *
     * @param body {"systemType":1, "currentVersion":"1.0.0"}
     * @return
     */
    @POST("system/appVersion/versionUpdated")
    Observable<BaseResponse<AppVersionInfo>> versionUpdated(@Body JsonObject body);

    /**
     * 获取期月卡购买详情
     *
     * @param access_token
     * @param body         {"userId":"", "pcId":""}
     * @return
     */
    @POST("MtMvpAppParkingCardPurchase/selectPurchaseParkingCardDetails")
    Observable<BaseResponse<CardBuyDetail>> getCardBuyDetail(@Query("access_token") String access_token
            , @Body JsonObject body);

    /**
     * 获取优惠卡券购买详情
     *
     * @param body {"userId":"", "pgId":""}
     * @return
     */
    @POST("purchaseDiscount/selectPurchaseDiscountDetails")
    Observable<BaseResponse<CouponBuyDetail>> getCouponBuyDetail(@Query("access_token") String access_token
            , @Body JsonObject body);

    /**
     * 优惠卷购买
     *
     * @param body {userId:"", userMobilePhone:"", account:"", discountId:"", number:"", openId:"", type:3
     * , orderId:"", validityTime:"", offerRecord: {"discountCodeId":"", "payFlowOrderId":"", "couponValue":"", "fullreduction":"", "couponName":""}}
     *             注：优惠券服务器计算好应付与实付,服务器计算好，APP只取显示与上送
     *             discountPrice:"30.0", //优惠券价格
     *             payValue：0.01," //应付费用",
     *             paidValue："30.0", //实付费用
     * @return
     */
    @POST("purchaseDiscount/appDiscountPurchase")
    Observable<BaseResponse> toPayCoupon(@Query("access_token") String access_token, @Body JsonObject body);
    /**
     * 期月卡购买
     *
     * @param body {userId:"", userMobilePhone:"", account:"", pcId:"", number:"", type:"3"
     * , openId:"", payType:1=期卡充值  2=月卡购买, orderId:"", appParkingCardPurchaseInfo :{"pcId":"主键", "pcNumber":"期限", "account":"期月卡账户", "effectiveDate":"生效时间（格式yyyy-MM-dd）", "expirationDate":"到期时间", "cardType":"月卡类型", "unitPrice":"13.00", "totalPrice":"15","cardName":"name"}
     *             注：期月卡服务器计算好，APP只取显示与上送
     *
     * @return
     */
    @POST("MtMvpAppParkingCardPurchase/appParkingCardPurchase")
    Observable<BaseResponse> toPayCard(@Query("access_token") String access_token, @Body JsonObject body);

    /**
     * 分享统计
     *
     * @param body :{"shareType":1, "shareId":""}(注：用户ID要传)
     * @return
     */
    @POST("activity/appShare")
    Observable<BaseResponse> appShareCommit(@Query("access_token") String access_token, @Body JsonObject body);
}
