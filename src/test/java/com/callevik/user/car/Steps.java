/*
 * Gives the car tests one shared, non-instantiable entry point that returns the main screen
 * already switched to its Mine tab.
 */
package com.callevik.user.car;

import com.callevik.user.AppRunner;
import com.callevik.user.MainActivity;

final class Steps {

    private Steps() {
    }

    /** Logs in and opens the Mine tab. */
    static MainActivity mine(String phone) {
        MainActivity main = AppRunner.main(phone);
        main.clickToMine(null);
        AppRunner.settle(300);
        return main;
    }
}
