package com.callevik.user.order;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.callevik.user.AppRunner;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.utils.ActivityManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @After
    public void tearDown() {
        ActivityManager.getActivityManager().popAllActivity();
    }

    @Test
    public void explore() {
        Activity a = AppRunner.login("13800138000");
        System.out.println("SCR after login: " + a);
        MainActivity main = (MainActivity) a;
        AppRunner.settle(1500);
        ((View) main.findViewById(R.id.iv_bottom_order).getParent()).performClick();
        AppRunner.settle(1500);
        System.out.println("SCR text:\n" + AppRunner.screenText(main));
        ViewPager vp = null;
        System.out.println("SCR vp " + vp);
    }
}
