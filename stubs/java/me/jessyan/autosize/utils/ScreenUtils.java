// Stand-in for me.jessyan.autosize.utils.ScreenUtils (AndroidAutoSize library).
package me.jessyan.autosize.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

public class ScreenUtils {

    /** Usable screen size {width, height} in pixels, without the navigation bar. */
    public static int[] getScreenSize(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        return new int[]{size.x, size.y};
    }

    /** Whole screen size {width, height} in pixels, including system decorations. */
    public static int[] getRawScreenSize(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return new int[]{size.x, size.y};
    }

    public static int getHeightOfNavigationBar(Context context) {
        return Math.max(0, getRawScreenSize(context)[1] - getScreenSize(context)[1]);
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
