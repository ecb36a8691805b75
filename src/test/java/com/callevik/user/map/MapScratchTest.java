package com.callevik.user.map;

import android.app.Activity;
import android.view.View;

import com.callevik.user.AppRunner;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.fragment.TabBar1Fragment;
import com.callevik.user.utils.ActivityManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapScratchTest {
    @After
    public void tearDown() {
        ActivityManager.getActivityManager().popAllActivity();
    }

    @Test
    public void explore() {
        Activity a = AppRunner.login("13900090001");
        System.out.println("AFTER LOGIN " + a);
        AppRunner.settle(1500);
        MainActivity main = (MainActivity) a;
        AppRunner.feedLocation();
        AppRunner.settle(1500);
        System.out.println("FIX " + TabBar1Fragment.mAMapLocation);
        View map = main.findViewById(R.id.map);
        System.out.println("MAP " + map);
        map.performClick();
        AppRunner.settle(500);
        Activity park = AppRunner.follow(main);
        System.out.println("PARK " + park);
        AppRunner.settle(2000);
        System.out.println(AppRunner.screenText(park));
    }
}
