package com.callevik.user.activity.http;

import android.app.Application;
import android.os.Handler;

import com.callevik.user.bean.UserBean;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 带文件的表单提交，结果在主线程回调
 */
public class OkHttpUtil {

    private static final MediaType IMAGE = MediaType.parse("image/jpeg");

    /**
     * 绑定/修改车辆，附行驶证正反面照片
     */
    public static <T> void bindVehicle(Application application, String userId, String plateNumber, String carType,
                                       String cId, String plateColor, String pathFront, String pathBack, String version,
                                       Class<T> clazz, ActionCallbackListener<T> listener) {
        File front = new File(pathFront);
        File back = new File(pathBack);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("userId", userId)
                .addFormDataPart("plateNumber", plateNumber)
                .addFormDataPart("carType", carType)
                .addFormDataPart("cId", cId == null ? "" : cId)
                .addFormDataPart("plateColor", plateColor)
                .addFormDataPart("version", version)
                .addFormDataPart("frontImage", front.getName(), RequestBody.create(IMAGE, front))
                .addFormDataPart("backImage", back.getName(), RequestBody.create(IMAGE, back))
                .build();
        post(application, "userVehicle/bindVehicleWithPhoto", body, clazz, listener);
    }

    /**
     * 提交意见反馈，images 为逗号分隔的 Base64 图片
     */
    public static <T> void commitUserIdea(Application application, UserBean.UserInfo userInfo, String type, String content,
                                          String images, Class<T> clazz, ActionCallbackListener<T> listener) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("userId", userInfo.getUserId())
                .addFormDataPart("phone", userInfo.getPhone())
                .addFormDataPart("type", type)
                .addFormDataPart("content", content)
                .addFormDataPart("images", images)
                .build();
        post(application, "appFeedback/commitUserIdea", body, clazz, listener);
    }

    private static <T> void post(Application application, String path, RequestBody body, final Class<T> clazz,
                                 final ActionCallbackListener<T> listener) {
        final Handler handler = new Handler(application.getMainLooper());
        HttpUrl url = HttpUrl.get(RetrofitClient.getBaseUrl() + path).newBuilder()
                .addQueryParameter("access_token", SPUtils.getInstance().getString(SPKeyUtils.TOKEN))
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        RetrofitClient.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(handler, listener, -1, "网络连接失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    fail(handler, listener, response.code(), "网络错误(" + response.code() + ")");
                    return;
                }
                final T data;
                try {
                    data = new Gson().fromJson(response.body().string(), clazz);
                } catch (JsonParseException e) {
                    fail(handler, listener, response.code(), "数据解析错误");
                    return;
                } catch (IOException e) {
                    fail(handler, listener, -1, "网络连接失败，请检查网络");
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(data);
                    }
                });
            }
        });
    }

    private static void fail(Handler handler, final ActionCallbackListener<?> listener, final int code, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(code, message);
            }
        });
    }
}
