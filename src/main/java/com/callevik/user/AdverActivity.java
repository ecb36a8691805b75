/*
 * Shows a full-screen advert with a seconds countdown, then opens MainActivity. onCreate reads the
 * image and the duration from static fields of WelcomeActivity, so those fields must be filled
 * before this screen starts. A CountDownTimer rewrites the label once a second and calls closeAd
 * when it runs out. closeAd can also be reached from the view; it starts MainActivity without
 * finishing this activity.
 */
package com.callevik.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevik.user.utils.ActivityManager;

public class AdverActivity extends Activity {

    private ImageView iv_ad;
    private TextView tv_ad_second;
    private int seconds;
    /**
     * Kept as a field so that closeAd can cancel it.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView because Window.requestFeature throws once content has been
        // set.
        setStatus();
        setContentView(R.layout.activity_adver);
        ActivityManager.getActivityManager().pushActivity(this);
        iv_ad = findViewById(R.id.iv_ad);
        tv_ad_second = findViewById(R.id.tv_ad_second);

        iv_ad.setImageBitmap(WelcomeActivity.adBitmap);
        seconds = WelcomeActivity.adverBean.getSeconds();
        tv_ad_second.setText(seconds + "");
        // The total time is seconds × 1000 ms, with one tick every 1000 ms.
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // l / 1000 is integer division, so the fraction is dropped before rounding. The +1
                // offsets that, so 4999 ms shows as 5 and 999 ms shows as 1.
                int s = Math.round(l / 1000);
                tv_ad_second.setText((s + 1) + "");
            }

            @Override
            public void onFinish() {
                closeAd(null);
            }
        }.start();
    }

    public void closeAd(View view) {
        // A skip stops the countdown, so that its end opens no second main screen.
        timer.cancel();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * 设置状态栏和导航栏颜色
     */
    private void setStatus() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= 19) {
            //透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //透明导航栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // Clears the translucent flags added just above so that, with
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, the transparent bar colours set below take
            // effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // The last call in this method replaces this value with the fullscreen and stable
            // layout flags alone.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);//布局延伸到状态栏和导航栏下方
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);
            //设置导航栏颜色为透明
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        // 布局延伸到状态栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
