package com.callevik.user;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (not a test: the test command leaves it out): the backend stand-in,
 * then the launcher, followed to the screen the user lands on, whose text is printed once the
 * device's GPS has a fix.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() {
        System.out.println("backend stand-in: " + AppRunner.server().baseUrl());
        // the user allows what the app asks for at its first start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppRunner.boot();
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        for (Activity next = screen; next != null; ) {
            screen = next;
            AppRunner.settle(1500);
            AppRunner.elapse(6000);
            next = AppRunner.follow(screen);
            System.out.println("started: " + screen.getClass().getSimpleName() + " -> " + (next == null ? "" : next.getClass().getSimpleName()));
        }
        System.out.println("GPS fix: " + AppRunner.feedLocation());
        AppRunner.settle(1500);
        System.out.println("==== " + screen.getClass().getSimpleName() + " ====");
        System.out.print(AppRunner.screenText(screen));
    }
}
