package com.callevik.user.service;

import com.google.gson.JsonObject;
import com.callevik.user.bean.book.BookCalculate;
import com.callevik.user.bean.book.BookRecordInfo;
import com.callevik.user.bean.book.CancelBookCount;
import com.callevik.user.bean.book.OccpuyInfo;
import com.callevik.user.bean.book.SchemeRule;
import com.callevik.user.bean.book.VehicleInfo;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 预定停车场接口
 */
public interface BookLotApiService {

    /**
     * 车场详情页面预约按钮提交价格
     *
     * @param body
     * @return
     */
    @POST("appreservation/selectCostByappointmentTime")
    Observable<BaseResponse<BookCalculate>> selectCostByappointmentTime(@Query("access_token") String access_token
            , @Body JsonObject body);

    /**
     * 获取车位占用信息
     *
     * @param body
     * @return
     */
    @POST("appreservation/selectSchemeRule")
    Observable<BaseResponse<SchemeRule>> selectSchemeRule(@Body JsonObject body);

    /**
     * 确定预约
     *
     * @param body  {"appointmentTimeStart":"", "appointmentTimeEnd":"", scanCode:[], "parkingLotId":""}
     *              ps:appointmentTimeStart 预约开始时间 appointmentTimeEnd 预约结束时间
     *              个人预约:scanCode 传[]空  parkingLotId 传空
     *              单位预约:scanCode 传[{"plateNumber": "苏E--111","userCredentialNumber": "123"}] parkingLotId 传对应车场ID
     * @return
     */
    @POST("appreservation/confirmReservation")
    Observable<BaseResponse<OccpuyInfo>> confirmReservation(@Query("access_token") String access_token
            , @Body JsonObject body);

    /**
     * 通过usetId查询车牌号
     *
     * @param access_token
     * @param userId
     * @param dockingId
     * @return
     */
    @GET("appreservation/selectUserVehicleByUserId")
    Observable<BaseResponse<List<VehicleInfo>>> queryVehiclesByUserId(@Query("access_token") String access_token
            , @Query("userId") String userId
            , @Query("dockingId") String dockingId);

    /**
     * 订单状态改为发起支付
     *
     * @param body
     * @return
     */
    @POST("appreservation/initiatePayment")
    Observable<BaseResponse<String>> initiatePayment(@Query("access_token") String access_token
            , @Body JsonObject body);

    /**
     * 查询车主订单列表信息
     *
     * @param body {userId:""}
     * @return
     */
    @POST("appreservation/selectBookingDetailsByUserId")
    Observable<BaseResponse<List<BookRecordInfo>>> selectBookingDetailsByUserId(@Query("access_token") String access_token
            , @Body JsonObject body);

    /**
     * 预约记录详情页面解锁
     *
     * @param access_token
     * @param deviceId 设备Id
     * @return
     */
    @GET("appreservation/checkoutUnlocking")
    Observable<BaseResponse<Object>> checkoutUnlocking(@Query("access_token") String access_token
            , @Query("deviceId") String deviceId);

    /**
     * 预约记录页面取消预约
     *
     * @param access_token
     * @param id 订单编号
     * @return
     */
    @GET("appreservation/cancelReservation")
    Observable<BaseResponse<BookRecordInfo>> cancelReservation(@Query("access_token") String access_token
            , @Query("id") String id);

    /**
     * 确认取消预约
     *
     * @param access_token
     * @param id
     * @return
     */
    @GET("appreservation/cancel")
    Observable<BaseResponse<Object>> cancelConfirmReservation(@Query("access_token") String access_token
            , @Query("id") String id);
    /**
     * 查询取消次数
     *
     * @param access_token
     * @param userId
     * @return
     */
    @GET("appreservation/selectCancelcount")
    Observable<BaseResponse<CancelBookCount>> selectCancelcount(@Query("access_token") String access_token
            , @Query("userId") String userId);

    /**
     * 查詢最大可預約距離
     *
     * @param access_token
     * @return
     */
    @GET("appreservation/selectAppointableLength")
    Observable<BaseResponse<List<Float>>> selectAppointableLength(@Query("access_token") String access_token);

    /**
     * 获取预约记录详情
     *
     * @param access_token
     * @param id
     * @return
     */
    @GET("appreservation/selectBookingDetailById")
    Observable<BaseResponse<BookRecordInfo>> selectBookingDetailById(@Query("access_token") String access_token
            , @Query("id") String id);

    /**
     * 完善预定信息
     *
     * @param access_token
     * @param body {"id":"","scanCode":[]}
     * @return
     */
    @POST("appreservation/improveReservationOrder")
    Observable<BaseResponse<Object>> improveReservationOrder(@Query("access_token") String access_token
            , @Body JsonObject body);

    /**
     * 通过deviceId查看设备详情及是否可以解锁(订单超时订单)
     *
     * @param access_token
     * @param body {"deviceId":""}
     * @return
     */
    @POST("appreservation/getScanCodeLockInfo")
    Observable<BaseResponse<Object>> getScanCodeLockInfo(@Query("access_token") String access_token
            , @Body JsonObject body);

    /**
     * 计算距离订单支付结束
     *
     * @param access_token
     * @param id32 订单ID
     * @return
     */
    @GET("appreservation/selectcountDown")
    Observable<BaseResponse<String>> queryPayEndDate(@Query("access_token") String access_token, @Query("id") String id32);

    /**
     * 查询可解锁距离
     *
     * @param access_token
     * @return
     */
    @GET("appreservation/selectDistance")
    Observable<BaseResponse<Integer>> queryUnLockDistance(@Query("access_token") String access_token);

    /**
     * 发起支付详情页面解锁
     *
     * @param access_token
     * @param body {"key":"","userId":"","deviceId":"","appointment":""}
     * @return
     */
    @POST("appreservation/unlocking")
    Observable<BaseResponse<String>> unlocking(@Query("access_token") String access_token, @Body JsonObject body);

    /**
     * 上报解锁失败数据
     *
     * @param access_token
     * @param body {"deviceId":"","userId":""}
     * @return
     */
    @POST("appreservation/reportedData")
    Observable<BaseResponse<Object>> reporteUnLockErr(@Query("access_token") String access_token, @Body JsonObject body);

    /**
     * 查询预约页面警告信息
     *
     * @param access_token
     * @return
     */
    @GET("appreservation/selectHintContent")
    Observable<BaseResponse<String>> selectHintContent(@Query("access_token") String access_token);
    /**
     * 预约详情判断车场是否可以解锁
     *
     * @param access_token
     * @return
     */
    @GET("appreservation/selectParkReserveStatus")
    Observable<BaseResponse<Object>> selectParkReserveStatus(@Query("access_token") String access_token,@Query("id") String id);
}
