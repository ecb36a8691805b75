package com.callevik.user;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.callevik.server.ParkServer;
import com.callevik.user.databinding.ActivityLoginBinding;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.Messenger;

/** Runs the program as a user would: the backend stand-in, the main looper, the screens it starts. */
public final class AppRunner {
    private static ParkServer server;
    private static Application application;
    private static long lastFix;

    private AppRunner() {
    }

    public static ParkServer server() {
        if (application != RuntimeEnvironment.getApplication()) {
            // a new test: the screens of earlier tests were never destroyed, so their bus
            // registrations would still hear this test's messages
            application = RuntimeEnvironment.getApplication();
            try {
                Field registrations = Messenger.class.getDeclaredField("registrations");
                registrations.setAccessible(true);
                ((List<?>) registrations.get(Messenger.getDefault())).clear();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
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
        return screenText(activity.getWindow().getDecorView());
    }

    /** Every visible text under root, one per line. */
    public static String screenText(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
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

    /** Logs in, skipping the first-car screen a new user gets; the main screen. */
    public static MainActivity main(String phone) {
        Activity next = login(phone);
        if (!(next instanceof MainActivity)) {
            click(next, "跳过");
            next = follow(next);
        }
        settle(1000);
        return (MainActivity) next;
    }

    /** Mine tab, then the entry with this text or description; the screen it opens, or null. */
    public static <T extends Activity> T fromMine(MainActivity main, String entry) {
        main.clickToMine(null);
        settle(300);
        click(main, entry);
        return follow(main);
    }

    /** Starts the screen that from started last and keeps its controller, as Android keeps the screen's life. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> open(Activity from) {
        return open(from, (Class<T>) Activity.class);
    }

    /** As {@link #open(Activity)}, for a screen that must be of this type. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertNotNull(from + " started nothing", intent);
        try {
            Class<? extends T> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(type);
            ActivityController<T> c = (ActivityController<T>) Robolectric.buildActivity(cls, intent).setup();
            settle(600);
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen that from started (leaving aside the system's permission dialogs); null if none. */
    public static Intent started(Activity from) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Android destroys the finished screens and resumes the one below them. */
    public static void back(ActivityController<? extends Activity> below, ActivityController<?>... finished) {
        for (ActivityController<?> c : finished) {
            if (((Activity) c.get()).isFinishing()) {
                c.pause().stop().destroy();
            }
        }
        below.pause().resume();
        settle(600);
    }

    /** The fragment of this type that the screen holds. */
    public static <F extends Fragment> F fragment(Activity screen, Class<F> type) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type);
    }

    /** The window of the latest dialog. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    public static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    /**
     * Taps the visible view showing this text (or described so) as a user would, a moment after the last
     * tap (a view ignores repeat taps within 1 s): the view or its nearest ancestor that takes clicks, or its list row.
     */
    public static void click(View root, String text) {
        elapse(1100);
        View v = byText(root, text);
        assertNotNull("no view \"" + text + "\"", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                settle(300);
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        settle(300);
    }

    /** The visible view showing exactly this text (or described so), or null. */
    public static View byText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = byText(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The views of this type under root, in layout order. */
    public static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
