package com.callevik.user;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not a test: the test command leaves it out): the backend stand-in,
 * then the launcher, followed to the screen the user lands on, whose text is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() {
        System.out.println("backend stand-in: " + AppRunner.server().baseUrl());
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        for (Activity next = screen; next != null; ) {
            screen = next;
            AppRunner.settle(1500);
            AppRunner.elapse(6000);
            next = AppRunner.follow(screen);
            System.out.println("started: " + screen.getClass().getSimpleName() + " -> " + (next == null ? "" : next.getClass().getSimpleName()));
        }
        AppRunner.settle(1500);
        System.out.println("==== " + screen.getClass().getSimpleName() + " ====");
        System.out.print(AppRunner.screenText(screen));
    }
}
