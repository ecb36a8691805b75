package com.callevik.user.car;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.callevik.user.AppRunner;
import com.callevik.user.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What a user does on these screens: taps what shows a text, opens what a screen started. */
final class Steps {

    private Steps() {
    }

    /** Logs in and opens the Mine tab (skipping the car check a user without cars is shown first). */
    static MainActivity mine(String phone) {
        Activity next = AppRunner.login(phone);
        if (!(next instanceof MainActivity)) {
            tap(next, "跳过");
            next = AppRunner.follow(next);
        }
        AppRunner.settle(300);
        ((MainActivity) next).clickToMine(null);
        AppRunner.settle(300);
        return (MainActivity) next;
    }

    /** Starts the screen that from started last and keeps its controller, as Android keeps the screen's life. */
    static ActivityController<? extends Activity> open(Activity from) {
        Intent intent = started(from);
        assertNotNull(from + " started nothing", intent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            AppRunner.settle(600);
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen that from started (leaving aside the system's permission dialogs); null if none. */
    static Intent started(Activity from) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Android destroys the finished screens and resumes the one below them. */
    static void back(ActivityController<? extends Activity> below, ActivityController<?>... finished) {
        for (ActivityController<?> c : finished) {
            if (((Activity) c.get()).isFinishing()) {
                c.pause().stop().destroy();
            }
        }
        below.pause().resume();
        AppRunner.settle(600);
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static void tapInDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Clicks the visible view showing exactly this text, or what takes the click for it (an ancestor, a list row). */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        AppRunner.settle(100);
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
