package com.callevik.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevik.server.ParkServer;
import com.callevik.user.databinding.ActivityLoginBinding;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** Runs the program as a user would: the backend stand-in, the main looper, the screens it starts. */
public final class AppRunner {
    private static ParkServer server;
    private static long lastFix;

    private AppRunner() {
    }

    public static ParkServer server() {
        if (server == null) {
            server = ParkServer.start(0);
            System.setProperty("callevik.baseUrl", server.baseUrl());
        }
        // Robolectric installs no content provider of the manifest by itself: Picasso starts from its own
        Robolectric.setupContentProvider(PicassoProvider.class);
        return server;
    }

    /** Lets the main looper and the network threads run for about ms milliseconds of real time. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The device's GPS: a fix at the position that the settings callevik.lat / callevik.lng give
     * (by default the one the code names), through Android's location manager. Like a GPS
     * receiver's fix it names its satellites and altitude (the AMap SDK drops fixes without them
     * as mocked). The SDK passes a fix on at most once per 30 s interval counted from the clock's
     * zero and stays silent when started on a just-booted clock, so call {@link #boot()} before
     * the first screen starts; feed the next fix 30 s later.
     */
    public static Location feedLocation() {
        settle(300); // the SDK (re)registers with the location manager on its own thread
        lastFix = SystemClock.elapsedRealtime();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(System.getProperty("callevik.lat", "28.226025")));
        fix.setLongitude(Double.parseDouble(System.getProperty("callevik.lng", "112.855356")));
        fix.setAltitude(48);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Bundle extras = new Bundle();
        extras.putInt("satellites", 9);
        fix.setExtras(extras);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        return fix;
    }

    /** A device that has been up a while (Robolectric's clock starts at zero): call before the first screen. */
    public static void boot() {
        // past the AMap SDK's last fix (kept in its statics across tests) by more than it reuses
        long up = Math.max(60_000, lastFix + 10_000);
        if (SystemClock.elapsedRealtime() < up) {
            elapse(up - SystemClock.elapsedRealtime());
        }
    }

    /** Moves the clock on, running what falls due (timers, countdowns). */
    public static void elapse(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the screen that {@code from} started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through LoginActivity with the code from the backend's SMS log; returns the screen it opens. */
    public static Activity login(String phone) {
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = binding(login);
        login.userAgree(null);
        b.etPhone.setText(phone);
        String before = server.smsCode(phone);
        b.tvCode.performClick();
        for (int i = 0; i < 100 && (server.smsCode(phone) == null || server.smsCode(phone).equals(before)); i++) {
            settle(100);
        }
        b.etPassword.setText(server.smsCode(phone));
        b.tvLogin.performClick();
        for (int i = 0; i < 100 && shadowOf(login).peekNextStartedActivity() == null; i++) {
            settle(100);
        }
        settle(200);
        return follow(login);
    }

    /** The data binding of a BaseActivity or BaseFragment screen. */
    @SuppressWarnings("unchecked")
    public static <B> B binding(Object screen) {
        return (B) field(screen, "binding");
    }

    /** The view model of a BaseActivity or BaseFragment screen. */
    @SuppressWarnings("unchecked")
    public static <M> M viewModel(Object screen) {
        return (M) field(screen, "viewModel");
    }

    private static Object field(Object screen, String name) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no " + name + " in " + screen.getClass());
    }

    /** Every visible text of the screen, one per line. */
    public static String screenText(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
