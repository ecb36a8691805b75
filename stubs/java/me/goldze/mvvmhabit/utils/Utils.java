// Stand-in for MVVMHabit's Utils (fork used by this app): holds the application context, set once by the app class.
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class Utils {
    private static Context context;
    private static final List<Activity> activities = new ArrayList<>();

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
        activities.clear();
        // Keeps the live activities, so a view model that no screen owns can still reach the one in front.
        ((Application) Utils.context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("Utils.init(context) has not been called");
        }
        return context;
    }

    /**
     * The most recently created activity that is still alive, or null.
     */
    public static Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
