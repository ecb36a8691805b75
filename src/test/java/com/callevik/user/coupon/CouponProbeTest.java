package com.callevik.user.coupon;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevik.user.AppRunner;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.utils.ActivityManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CouponProbeTest {
    @After
    public void tearDown() {
        ActivityManager.getActivityManager().popAllActivity();
    }

    static View byText(Activity a, String text) {
        ArrayList<View> out = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return out.isEmpty() ? null : out.get(0);
    }

    @Test
    public void probe() {
        Activity main = AppRunner.login("13800138000");
        System.out.println("NEXT " + main);
        AppRunner.feedLocation();
        AppRunner.settle(2000);
        System.out.println("HOME " + AppRunner.screenText(main));
        View coupon = byText(main, "包月优惠");
        ((View) coupon.getParent()).performClick();
        Activity get = AppRunner.follow(main);
        System.out.println("GET " + get);
        AppRunner.settle(1500);
        System.out.println("GETTEXT " + AppRunner.screenText(get));
    }
}
