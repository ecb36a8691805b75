/*
 * Keeps one process-wide list of open activities in push order, the last being the current one. It
 * finishes them one at a time, by class or all at once. The closing loops walk a copy because
 * destoryActivity removes from the list as they go.
 */
package com.callevik.user.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens, the latest last.
 */
public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getActivityManager() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Forgets a screen that is going away.
     */
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Closes every open screen of this class.
     */
    public void removeActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // This is an exact class match, so subclasses of cls are left open.
            if (activity.getClass() == cls) {
                destoryActivity(activity);
            }
        }
    }

    /**
     * Closes the screen.
     */
    public void destoryActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            // An activity that is already finishing is only dropped from the list.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public Activity currentActivity() {
        // Null when no activity has been pushed or all were removed.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getCurrentActivity() {
        return currentActivity();
    }

    public void popAllActivity() {
        // No activity's class is null, so every one is closed.
        popAllActivityExceptOne(null);
    }

    /**
     * Closes every screen except those of class {@code cls}.
     */
    public void popAllActivityExceptOne(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != cls) {
                destoryActivity(activity);
            }
        }
    }
}
