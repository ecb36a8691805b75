/*
 * Declares the Retrofit calls for invoicing: paging invoice history, listing operators and
 * invoiceable orders, issuing, retrying and reissuing invoices, and reading one invoice with its
 * linked orders. Each call sends the login token as the access_token query parameter and returns
 * an RxJava Observable of BaseResponse, and each POST takes a Gson JsonObject body.
 */
package com.callevik.user.service;

import com.google.gson.JsonObject;
import com.callevik.user.bean.OrderInfo;
import com.callevik.user.bean.invoice.InvoiceHistory;
import com.callevik.user.bean.invoice.Operator;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 告别发票接口
 */
public interface InvoiceApiService {
    /**
     * 获取发票历史记录
     *
     * @param access_token
     * @param userId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("userInvoice/invoiceList")
    Observable<BaseResponse<List<InvoiceHistory>>> getInvoiceHistory(@Query("access_token") String access_token
            , @Query("userId") String userId
            , @Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize);

    /**
     * Takes only the token and returns the full operator list, with no paging parameters.
     */
    @GET("appOperate/getOperate")
    Observable<BaseResponse<List<Operator>>> getOperateList(@Query("access_token") String access_token);

    /**
     * Orders offered for a new invoice, returned as OrderInfo.Order items, the same element type
     * as getInvoiceOrders4Detail.
     */
    @POST("userInvoice/orderLists")
    Observable<BaseResponse<List<OrderInfo.Order>>> getInvoiceOrders(@Query("access_token") String access_token,@Body JsonObject body);

    /**
     * 提交开发票请求
     *
     * @param access_token
     * @param body         :
     * @return
     */
    @POST("userInvoice/issueInvoice")
    Observable<BaseResponse> commitToInvoicing(@Query("access_token") String access_token, @Body JsonObject body);

    /**
     * Retries an invoice through its own endpoint, separate from issueInvoice and appRebilling.
     */
    @POST("userInvoice/retryInvoice")
    Observable<BaseResponse<Object>> reSendInvoice(@Query("access_token") String access_token, @Body JsonObject body);

    /**
     * Returns one InvoiceHistory, the same type as each element of getInvoiceHistory's list.
     */
    @POST("userInvoice/invoiceDetails")
    Observable<BaseResponse<InvoiceHistory>> getInvoiceDetail(@Query("access_token") String access_token,@Body JsonObject body);

    /**
     * Orders linked to an existing invoice, posted to associateOrders rather than the orderLists
     * endpoint used by getInvoiceOrders.
     */
    @POST("userInvoice/associateOrders")
    Observable<BaseResponse<List<OrderInfo.Order>>> getInvoiceOrders4Detail(@Query("access_token") String access_token,@Body JsonObject body);

    /**
     * 发票重开接口
     *
     * @param access_token
     * @param body           :{invoiceNo:""}
     * @return
     */
    @POST("userInvoice/appRebilling")
    Observable<BaseResponse> appRebilling(@Query("access_token") String access_token
            , @Body JsonObject body);
}
