/*
 * Keeps one Retrofit instance, with Gson conversion and RxJava 2 call adapters, for the backend
 * address taken from a system property. The instance is rebuilt whenever that property changes.
 * Services come from create, and the OkHttpClient that carries their calls is exposed through
 * getOkHttpClient.
 */
package com.callevik.user.utils.request;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口地址取自设置 callevik.baseUrl，地址变化时重新创建
 */
public class RetrofitClient {

    private static RetrofitClient instance;

    private final String baseUrl;
    /**
     * Each rebuilt instance gets its own new OkHttpClient.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Retrofit retrofit;

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        String url = getBaseUrl();
        // The address is re-read on every call. If the property is set later, as AppRunner does,
        // all services created afterwards point at the new backend, while services created earlier
        // keep the old address.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new RetrofitClient(url);
        }
        return instance;
    }

    public static String getBaseUrl() {
        return System.getProperty("callevik.baseUrl", "http://127.0.0.1:8089/");
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
