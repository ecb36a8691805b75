/*
 * Returns the same shared RetrofitClient, so version checks follow the same address and the same
 * rebuild rule.
 */
package com.callevik.user.utils.request;

/**
 * 版本检查用的客户端，与 RetrofitClient 指向同一后台
 */
public class RetrofitClientTest {

    public static RetrofitClient getInstance() {
        return RetrofitClient.getInstance();
    }
}
