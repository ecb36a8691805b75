/*
 * Shows a promotional banner page in a full-screen WebView and, once it loads without a main-frame
 * error, reveals a share or buy button depending on the banner's active type. All banner data
 * comes from the serialized "bannerInfo" Intent extra read in onCreate. Sharing goes through
 * ShareSelectUtil, downloads the logo thumbnail on a worker thread, and sends a WeChat webpage
 * request on the UI thread. The isShareSent, isCommitShare pair carries a sent share across onStop
 * and onResume so the share is reported to the server once. Buying opens a coupon or club card
 * detail screen chosen by commodity type.
 */
package com.callevik.user.activity.http;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.activity.user.ClubCardGetDetailActivity;
import com.callevik.user.activity.user.CouponGetDetailActivity;
import com.callevik.user.bean.banner.ActivityBannerInfo;
import com.callevik.user.service.Tab1ApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.ShareSelectUtil;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.MyTextView;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserShareActivity extends AppCompatActivity {
    private WebView fullWebView;
    private ActivityBannerInfo bannerInfo;
    private ImageView iv_share;
    private ImageView iv_buying;
    private LinearLayout ll_loaderr;
    /**
     * Set to true by either onReceivedError overload and never reset in this class, so after a
     * main-frame failure onPageFinished leaves the error layout showing and never reveals the
     * buttons.
     */
    private boolean isLoadUrlErr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView because it calls requestFeature, which the window rejects
        // once content has been set.
        setStatus();
        setContentView(R.layout.activity_user_share);
        fullWebView = (WebView) findViewById(R.id.fullWebView);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        iv_buying = (ImageView) findViewById(R.id.iv_buying);
        ll_loaderr = (LinearLayout) findViewById(R.id.ll_loaderr);

        WebSettings settings = fullWebView.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        // Later lines dereference bannerInfo without a check, so callers must always supply a
        // non-null ActivityBannerInfo under the "bannerInfo" key.
        bannerInfo = (ActivityBannerInfo) this.getIntent().getSerializableExtra("bannerInfo");
        MyTextView base_title = (MyTextView) findViewById(R.id.base_title);
        base_title.setText(bannerInfo.getActiveTitle());

        // The client is attached before loadUrl so this load's callbacks reach it; the progress
        // dialog shown next is dismissed by onPageFinished or by an error callback.
        fullWebView.setWebViewClient(webViewClient);
        ProgressUtil.getInstance().show(this);
        fullWebView.loadUrl(bannerInfo.getActiveUrl());

    }

    WebViewClient webViewClient = new WebViewClient() {

        // WebView still calls this after a failed load, which is why the flag decides whether to
        // hide the error layout and show the buttons.
        public void onPageFinished(WebView view, String url) {
            MyLog.e("UserShareActivity", "onPageFinished");
            ProgressUtil.getInstance().dismiss();
            if (!isLoadUrlErr) {
                ll_loaderr.setVisibility(View.GONE);
                loadUrlFinish();
            }
        }

        // From API 23 this overload is called for every failed request, including subresources
        // such as images, so only a main-frame failure marks the whole page as failed and shows
        // the error layout.
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            MyLog.e("UserShareActivity", "onReceivedError");
            if (!request.isForMainFrame()) {
                return;
            }
            ProgressUtil.getInstance().dismiss();
            isLoadUrlErr = true;
            ll_loaderr.setVisibility(View.VISIBLE);
        }

        // Below API 23 only this overload is called; it sets the flag and shows the error layout.
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            MyLog.e("UserShareActivity", "onReceivedError");
            ProgressUtil.getInstance().dismiss();
            isLoadUrlErr = true;
            ll_loaderr.setVisibility(View.VISIBLE);
        }
    };

    /**
     * 加载完成显示
     * 1:分享按钮
     * 2:分享按钮动画
     */
    @SuppressLint("NewApi")
    private void loadUrlFinish() {


        // Type 0 shows the share button and type 1 shows the Glide-loaded buying image; any other
        // type shows neither.
        if (bannerInfo.getActiveType() == 0) {
            iv_share.setVisibility(View.VISIBLE);
        } else if (bannerInfo.getActiveType() == 1) {
            Glide.with(this).load(R.mipmap.active_btn_buying).into(iv_buying);
            iv_buying.setVisibility(View.VISIBLE);
        }
        // Shrinks from full size to 80% around the view's centre over 1.5 s; the second animation
        // grows from 80% back to full size.
        final Animation myAnimationBig = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        myAnimationBig.setDuration(1500);
        myAnimationBig.setRepeatCount(0);
        // Without fill-after the view drops back to full size between animations, which matches
        // the next animation's start values, so the switch shows no jump.
        myAnimationBig.setFillAfter(false);
        final Animation myAnimationSmall = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        myAnimationSmall.setDuration(1500);
        myAnimationSmall.setRepeatCount(0);
        myAnimationSmall.setFillAfter(false);
        // Each animation's end listener starts the other, so the button pulses endlessly with a 3
        // s cycle even though neither repeats on its own.
        myAnimationBig.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_share.startAnimation(myAnimationSmall);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        myAnimationSmall.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_share.startAnimation(myAnimationBig);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv_share.startAnimation(myAnimationBig);
    }

    @TargetApi(21)
    private void setStatus() {
        final Window window = this.getWindow();
        //去掉标题栏
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // On API 19 and 20 translucent bars are the only way to draw under the system bars.
        if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // On API 21 and above the translucent flags are replaced by fully transparent bar colours
        // drawn by the window itself, which needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        if (Build.VERSION.SDK_INT >= 21) {
            //清除半透明状态栏和导航栏的flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //界面布局全屏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏透明色
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);//底部导航栏
        }
        //状态栏文字设为深色，布局延伸到状态栏下
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * 关闭
     * @param view
     */
    public void close(View view) {
        // Bound as a click handler by name, so it must stay public with a single View parameter.
        finish();
    }

    /**
     * 点击去购物
     * @param view
     */
    public void toBuying(View view) {
        // The same commodityId is sent under a different extra key per screen: "discountsId" for
        // type 1 coupons, "parkingCardId" for type 2 club cards.
        if (bannerInfo.getCommodityType() == 1) {
            Intent intent = new Intent(this, CouponGetDetailActivity.class);
            intent.putExtra("discountsId", bannerInfo.getCommodityId());
            startActivity(intent);
        } else if (bannerInfo.getCommodityType() == 2) {
            Intent intent = new Intent(this, ClubCardGetDetailActivity.class);
            intent.putExtra("parkingCardId", bannerInfo.getCommodityId());
            startActivity(intent);
        } else {
            ToastUtils.showShort("未找到该活动的商品信息！");
        }
    }

    /**
     * 点击去分享
     * @param view
     */
    public void toShare(View view) {
        // The selector returns an Integer; 1 selects the WeChat timeline and any other value a
        // chat session.
        new ShareSelectUtil().start(this, new ActionCallbackListener<Integer>() {
            @Override
            public void onSuccess(final Integer data) {
                final WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = bannerInfo.getActiveUrl();
                final WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = bannerInfo.getActiveTitle();
                msg.description = bannerInfo.getActiveDescribe();
                // The thumbnail download is a blocking network call, which Android forbids on the
                // main thread, so it runs on a new thread and hands the result back with
                // runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 耗时的方法
                        final Bitmap thumb = getBitMBitmap(bannerInfo.getActiveLogoImg());
                        UserShareActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                // A failed or undecodable download yields null, and the message is
                                // then sent without a thumbnail.
                                if (thumb != null) {
                                    // Passing true recycles the bitmap after compression, which is
                                    // fine because thumb is not used afterwards.
                                    msg.thumbData = bmpToByteArray(thumb, true);
                                }
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                // Produces "webpage" followed by the current epoch milliseconds,
                                // giving each request a distinct transaction id.
                                req.transaction = buildTransaction("webpage");
                                req.message = msg;
                                req.scene = data == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                                // IWXAPI 是第三方app和微信通信的openApi接口
                                IWXAPI api = WXAPIFactory.createWXAPI(UserShareActivity.this, getString(R.string.appid_wx));
                                // sendReq returns whether the request reached WeChat; onStop
                                // copies this result into isCommitShare.
                                isShareSent = api.sendReq(req);
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
    }


    /**
     * Set in onStop only after a share request was sent, so returning from the share target
     * counts as a share. It is cleared on resume, so each share is reported once.
     */
    private boolean isCommitShare = false;
    /**
     * Set only by a sent share request and cleared on every resume.
     */
    private boolean isShareSent = false;
    @Override
    protected void onResume() {
        super.onResume();
        // Typical flow: sendReq succeeds, WeChat comes to the front so onStop sets isCommitShare,
        // and on return only active type 0 reports the share.
        if (isCommitShare) {
            if (bannerInfo.getActiveType() == 0) {
                shareInfoCommitToServer();
            }
        }
        // Both flags are cleared whatever happened, so a later stop and resume without a new share
        // reports nothing.
        isCommitShare = false;
        isShareSent = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A share that WeChat did not accept leaves isShareSent false, so stopping for any reason
        // then commits nothing.
        isCommitShare = isShareSent;
    }

    /**
     * 分享成功，发送给服务器
     */
    private void shareInfoCommitToServer() {
        // Builds the request body from stored user data and the banner; active and commodity types
        // go out as strings, for example type 0 as "0".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        jsonObject.addProperty("phone", SPUtils.getInstance().getUserInfo().getPhone());
        jsonObject.addProperty("activityId", bannerInfo.getActiveId());
        jsonObject.addProperty("activeType", bannerInfo.getActiveType() + "");
        jsonObject.addProperty("commodityType", bannerInfo.getCommodityType() + "");
        // An empty commodity id is sent as an empty string.
        jsonObject.addProperty("commodityId", StringUtils.isEmpty(bannerInfo.getCommodityId()) ? "" : bannerInfo.getCommodityId());

        // The stored token is passed with the body; the transformers pick threads and convert
        // network failures into ResponseThrowable, and the response itself is checked but its
        // result ignored.
        RetrofitClient.getInstance().create(Tab1ApiService.class)
                .appShareCommit(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(
                        new Consumer<BaseResponse<String>>() {
                            @Override
                            public void accept(BaseResponse<String> response) throws Exception {
                                response.isSuccess();
                            }
                        },
                        (Consumer) new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        });
    }

    /**
     * 将图片压缩为PNG字节数组
     * @param bmp 图片
     * @param needRecycle 转换后是否回收图片
     * @return 字节数组
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // The pixels are already written to the stream, so recycling here is allowed, but callers
        // passing true must not use bmp afterwards.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String buildTransaction(final String type) {
        // A null type yields only the milliseconds, for example "1234" instead of "webpage1234".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Blocking download, so it may only be called off the main thread; a malformed URL or any I/O
     * failure is caught and returns null, and so does data that BitmapFactory cannot decode.
     */
    public static Bitmap getBitMBitmap(String urlpath) {
        Log.e("UserShareActivity", "getBitMBitmap " + urlpath);
        Bitmap map = null;
        URL url = null;
        try {
            url = new URL(urlpath);
            URLConnection conn = url.openConnection();
            conn.connect();
            // try-with-resources closes the stream even if decoding throws.
            try (InputStream in = conn.getInputStream()) {
                map = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Blocking read of the whole page; lines are joined without separators, so "a" and "b" become
     * "ab".
     */
    public String getHtmlCodeByUrl(String urlStr) {
        StringBuffer html = new StringBuffer();
        try {
            java.net.URL url = new java.net.URL(urlStr);
            try (InputStream urlStream = url.openStream();
                 InputStreamReader isr = new InputStreamReader(urlStream);
                 BufferedReader bufReader = new BufferedReader(isr)) {
                String line = "";
                while ((line = bufReader.readLine()) != null) {
                    html.append(line);
                }
            }
        } catch (Exception e) {
            // Any failure returns whatever was read before it, which may be an empty string.
            e.printStackTrace();
        }
        return html.toString();
    }
}
