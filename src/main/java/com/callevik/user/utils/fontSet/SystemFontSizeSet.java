/*
 * Forces the app's Resources font scale to 1, so text sizes ignore the user's system font size
 * setting.
 */
package com.callevik.user.utils.fontSet;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class SystemFontSizeSet {
    /**
     * 不受app系统字体大小影响
     *
     * @param context
     */
    public static void setFontSize(Context context) {
        Resources resource = context.getResources();
        Configuration config = resource.getConfiguration();
        config.fontScale = 1;
        resource.updateConfiguration(config, resource.getDisplayMetrics());
    }
}
