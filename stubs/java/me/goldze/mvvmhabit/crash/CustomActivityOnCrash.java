// Stand-in for MVVMHabit's CustomActivityOnCrash (fork used by this app): catches uncaught crashes and reports them to a listener.
package me.goldze.mvvmhabit.crash;

import android.content.Context;
import android.util.Log;

public final class CustomActivityOnCrash {
    private static EventListener eventListener;

    private CustomActivityOnCrash() {
    }

    /**
     * Reports every uncaught crash to the event listener, then lets the handler that was in place
     * before deal with it.
     */
    public static void install(Context context) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                Log.e("CustomActivityOnCrash", "App has crashed", throwable);
                if (eventListener != null) {
                    eventListener.onLaunchErrorActivity();
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }

    public static void setEventListener(EventListener eventListener) {
        CustomActivityOnCrash.eventListener = eventListener;
    }

    public interface EventListener {
        void onLaunchErrorActivity();

        void onRestartAppFromErrorActivity();

        void onCloseAppFromErrorActivity();
    }
}
