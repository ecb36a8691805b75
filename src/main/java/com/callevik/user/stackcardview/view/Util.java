/*
 * Converts dp to pixels by the screen density, rounding half up.
 */
package com.callevik.user.stackcardview.view;

import android.content.Context;

public class Util {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
