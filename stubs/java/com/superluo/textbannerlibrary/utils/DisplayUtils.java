// Stand-in for com.superluo.textbannerlibrary.utils.DisplayUtils (TextBannerView library).
package com.superluo.textbannerlibrary.utils;

import android.content.Context;

public class DisplayUtils {

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
