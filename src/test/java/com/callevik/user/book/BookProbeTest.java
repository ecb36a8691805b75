package com.callevik.user.book;

import android.app.Activity;

import com.callevik.user.AppRunner;
import com.callevik.user.MainActivity;
import com.callevik.user.fragment.TabBar1Fragment;
import com.callevik.user.fragment.TabBarBookFragment;
import com.callevik.user.databinding.FragmentTabBarBookBinding;
import com.callevik.user.utils.ActivityManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookProbeTest {
    @After
    public void tearDown() {
        ActivityManager.getActivityManager().popAllActivity();
    }

    @Test
    public void probe() {
        Activity a = AppRunner.login("13900010001");
        System.out.println("PROBE after login: " + a);
        AppRunner.feedLocation();
        AppRunner.settle(1500);
        System.out.println("PROBE fix: " + TabBar1Fragment.mAMapLocation);
        MainActivity main = (MainActivity) a;
        main.clickToBook(null);
        AppRunner.settle(3000);
        System.out.println("PROBE screen: " + AppRunner.screenText(main));
    }
}
