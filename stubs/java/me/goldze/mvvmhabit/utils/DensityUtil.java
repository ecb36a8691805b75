// Stand-in for MVVMHabit's DensityUtil (fork used by this app): dp to pixels on this screen.
package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
