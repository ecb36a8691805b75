package com.callevik.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.callevik.user.bean.AdverBean;
import com.callevik.user.service.AdverApiService;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

/**
 * 启动页：有开屏广告时先进入广告页，否则直接进入首页
 */
public class WelcomeActivity extends Activity {

    public static AdverBean adverBean;
    public static Bitmap adBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getActivityManager().pushActivity(this);
        RetrofitClient.getInstance().create(AdverApiService.class).getAdvertsList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<AdverBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<AdverBean>> response) throws Exception {
                        if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                            loadAdver(response.getData().get(0));
                        } else {
                            toNext(MainActivity.class);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        MyLog.e("WelcomeActivity", throwable.message);
                        toNext(MainActivity.class);
                    }
                });
    }

    /**
     * 广告图片下载完成后进入广告页
     */
    private void loadAdver(final AdverBean bean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try (InputStream in = new URL(bean.getImgUrl()).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    MyLog.e("WelcomeActivity", e.getMessage());
                }
                final Bitmap result = bitmap;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            toNext(MainActivity.class);
                            return;
                        }
                        adverBean = bean;
                        adBitmap = result;
                        toNext(AdverActivity.class);
                    }
                });
            }
        }).start();
    }

    private void toNext(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
