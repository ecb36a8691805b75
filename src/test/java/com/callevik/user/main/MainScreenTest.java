/*
 * Robolectric tests of the main screen: how the home tab reacts to location and permission states,
 * tab switching, actions that need a login, reminders and banners for a logged-in user, the update
 * dialog, push messages and the city picker. setUp prepares the AppRunner server and boots the app
 * before every test. start can first grant the four permissions the screen asks for, and then
 * builds MainActivity. TabBar1Fragment.mAMapLocation and MainActivity.indexTab are static, so
 * tests that depend on having no location fix reset it themselves.
 */
package com.callevik.user.main;

import static com.callevik.user.AppRunner.click;
import static com.callevik.user.AppRunner.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.azhon.appupdate.manager.DownloadManager;
import com.callevik.user.AppRunner;
import com.callevik.user.LoginActivity;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.http.UserShareActivity;
import com.callevik.user.databinding.ActivityMainBinding;
import com.callevik.user.databinding.FragmentTabBar1Binding;
import com.callevik.user.databinding.FragmentTabBar2Binding;
import com.callevik.user.fragment.TabBar1Fragment;
import com.callevik.user.fragment.TabBar2Fragment;
import com.callevik.user.fragment.TabBar3Fragment;
import com.callevik.user.fragment.TabBarBookFragment;
import com.callevik.user.fragment.TabBarMyLotFragment;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.DateUtil;
import com.callevik.user.utils.SPUtils;
import com.hjq.permissions.PermissionFragment;
import com.lljjcoder.style.citylist.CityListSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The permissions the main screen asks for; start grants all of them, and the denial test
     * answers the request with this same array.
     */
    private static final String[] ASKED = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Before
    public void setUp() {
        AppRunner.server();
        // The server is touched before the app boots, for every test.
        AppRunner.boot();
    }

    @After
    public void tearDown() {
        // Empties the activity stack so screens left by one test are not found by the next.
        ActivityManager.getActivityManager().popAllActivity();
    }

    private static MainActivity start(boolean allow) {
        if (allow) {
            // Granting on the application before the activity is built means the permission checks
            // pass from the start; without it the permission fragment stays up, which the denial
            // test relies on.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle(1500);
        return main;
    }

    private static FragmentTabBar1Binding home(MainActivity main) {
        return AppRunner.binding(fragment(main, TabBar1Fragment.class));
    }

    @Test
    public void gpsFixShowsTheRecommendedParkGreetingAndWeather() {
        // The static fix would survive from an earlier test and show recommendations at once, so
        // it is cleared first.
        TabBar1Fragment.mAMapLocation = null;
        MainActivity main = start(true);
        FragmentTabBar1Binding b = home(main);
        assertEquals("早上好，新的一天从顺畅出行开始", b.tvGreet.getText().toString());
        assertTrue(AppRunner.screenText(main).contains("路再远也要一步一步走"));
        // Recommendations stay hidden until a location fix arrives.
        assertEquals(View.GONE, b.rvRecommend.getVisibility());

        AppRunner.feedLocation();
        AppRunner.settle(1500);
        assertNotNull("the AMap SDK passes the GPS fix on", TabBar1Fragment.mAMapLocation);
        // The fed fix reaches the fragment's static field, with its latitude within 0.01 of 28.22.
        assertEquals(28.22, TabBar1Fragment.mAMapLocation.getLatitude(), 0.01);
        assertEquals(View.VISIBLE, b.rvRecommend.getVisibility());
        String shown = AppRunner.screenText(main);
        assertTrue(shown, shown.contains("麓谷企业广场停车场"));
        assertTrue(shown, shown.contains("分钟"));
        // The weather reads as whole degrees followed by ℃.
        assertTrue(b.tvWeather.getText().toString().matches("\\d+℃"));
        assertTrue("one marker a park gateway or lot", b.map.getChildCount() > 1);
    }

    @Test
    public void gpsOffShowsTheBannerAndLoadsAroundTheDefaultPosition() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is switched off even though permissions are granted, so the banner
        // comes from GPS being off, while offers still load around the default position.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity main = start(true);
        FragmentTabBar1Binding b = home(main);
        assertEquals(View.VISIBLE, b.llPermission.getVisibility());
        assertTrue(b.tvPermissionDesc.getText().toString().startsWith("未开启定位权限"));
        assertTrue(AppRunner.screenText(main).contains("麓谷企业广场停车场"));
        b.llPermission.performClick();
        // Tapping the banner opens the system location-source settings.
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void deniedPermissionsShowTheSettingsBanner() {
        MainActivity main = start(false);
        PermissionFragment asking = fragment(main, PermissionFragment.class);
        int[] denied = new int[ASKED.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // All permissions come back denied; the banner text then reports them as permanently
        // refused.
        asking.onRequestPermissionsResult(0x3f1, ASKED, denied);
        AppRunner.settle(300);
        FragmentTabBar1Binding b = home(main);
        assertEquals(View.VISIBLE, b.llPermission.getVisibility());
        assertTrue(b.tvPermissionDesc.getText().toString().startsWith("定位、相机、读写手机存储权限被永久拒绝授权"));
    }

    @Test
    public void fiveTabsSwitch() {
        MainActivity main = start(true);
        ActivityMainBinding b = AppRunner.binding(main);
        View[] buttons = {b.ivBottomIndex, b.ivBottomBook, b.ivBottomMylot, b.ivBottomOrder, b.ivBottomMine};
        Class<?>[] tabs = {TabBar1Fragment.class, TabBarBookFragment.class, TabBarMyLotFragment.class, TabBar2Fragment.class, TabBar3Fragment.class};
        // Buttons and fragments are paired by index, and the loop runs from the last tab to the
        // first, so each tab is selected while another one is showing. The button's parent is
        // clicked because the tap is handled by the enclosing view.
        for (int i = tabs.length - 1; i >= 0; i--) {
            ((View) buttons[i].getParent()).performClick();
            AppRunner.settle(300);
            assertEquals(i, MainActivity.indexTab);
            for (int j = 0; j < tabs.length; j++) {
                // Only the selected tab's fragment may be shown: a fragment is hidden exactly when
                // its index differs from i.
                assertEquals(tabs[j].getSimpleName(), i != j, fragment(main, (Class<Fragment>) tabs[j]).isHidden());
            }
        }
        ((View) b.ivBottomOrder.getParent()).performClick();
        AppRunner.settle(300);
        // With nobody logged in, the orders tab shows its not-logged-in text.
        assertTrue("logged out, the orders tab asks to log in", AppRunner.screenText(main).contains("暂未登录"));
    }

    @Test
    public void loggedOutGatedActionsOpenLogin() {
        MainActivity main = start(true);
        home(main).map.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Tapping the map while logged out starts the login screen and closes the main screen, so
        // a new one is started for the next check.
        assertTrue(main.isFinishing() || main.isDestroyed());

        main = start(true);
        ((View) ((ActivityMainBinding) AppRunner.binding(main)).ivBottomMine.getParent()).performClick();
        click(fragment(main, TabBar3Fragment.class).getView(), "联系客服");
        // Contact service on the Mine tab also needs a login.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInUserIsRemindedOfUnpaidOrdersPingsAndReachesBannersAndService() {
        TabBar1Fragment.mAMapLocation = null;
        MainActivity main = (MainActivity) AppRunner.login("13800138000");
        AppRunner.settle(2000);
        String userId = SPUtils.getInstance().getUserInfo().getUserId();
        // The daily ping is recorded under a key built from today's date, "-appactive-" and the
        // user id.
        assertTrue("the once-a-day active ping went out", SPUtils.getInstance().getBoolean(DateUtil.dateToDay() + "-appactive-" + userId));

        // The latest dialog is the unpaid-order reminder; its pay button switches to tab 3 and the
        // orders page at index 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_topay).performClick();
        AppRunner.settle(500);
        assertEquals(3, MainActivity.indexTab);
        assertEquals(1, ((FragmentTabBar2Binding) AppRunner.binding(fragment(main, TabBar2Fragment.class))).viewPager.getCurrentItem());

        FragmentTabBar1Binding home = home(main);
        home.bannerShare.getChildAt(0).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(UserShareActivity.class.getName(), share.getComponent().getClassName());
        // The first banner opens the share screen and passes the banner as a serializable extra.
        assertNotNull(share.getSerializableExtra("bannerInfo"));
        home.map.performClick();
        Intent fullMap = shadowOf(main).getNextStartedActivity();
        assertEquals("with no fix yet the full map opens at the default position", 28.226025, fullMap.getDoubleExtra("latitude", 0), 1e-6);

        ((View) ((ActivityMainBinding) AppRunner.binding(main)).ivBottomMine.getParent()).performClick();
        click(fragment(main, TabBar3Fragment.class).getView(), "联系客服");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // With a login, contact service dials the number taken from the call_center_tel string
        // resource.
        assertEquals("tel:" + main.getString(R.string.call_center_tel), dial.getData().toString());
    }

    @Test
    public void newerVersionOnTheBackendShowsTheUpdateDialog() {
        // The backend now offers version 23, 1.2.3; the finally block puts 22, 1.2.2 back even
        // when an assertion fails.
        AppRunner.server().publish(23, "1.2.3", false);
        try {
            MainActivity main = start(true);
            // The update dialog is read from the DownloadManager instance for the main screen.
            android.app.AlertDialog dialog = DownloadManager.getInstance(main).getDefaultDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
            assertEquals("发现新版本 1.2.3", shadowOf(dialog).getTitle().toString());
        } finally {
            AppRunner.server().publish(22, "1.2.2", false);
        }
    }

    @Test
    public void pushedMessageBecomesALocalNotification() {
        // the device's default notification sound
        Uri sound = Uri.parse("content://media/internal/audio/media/7");
        RingtoneManager.setActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), RingtoneManager.TYPE_NOTIFICATION, sound);
        // Media info is registered for both the default notification URI and the chosen sound, so
        // Robolectric's media player can load whichever the notification plays.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Settings.System.DEFAULT_NOTIFICATION_URI), new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound), new ShadowMediaPlayer.MediaInfo());
        start(true);
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        // The broadcast carries the push library's message action and the app package as its
        // category, with the message text as the extra.
        push.addCategory("com.callevik.user");
        push.putExtra(JPushInterface.EXTRA_MESSAGE, "今日车位充足，欢迎出行");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        AppRunner.settle(300);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        // Exactly one notification is posted; it gets a fixed title and takes the pushed text as
        // its content.
        assertEquals(1, all.size());
        assertEquals("每日消息", shadowOf(all.get(0)).getContentTitle().toString());
        assertEquals("今日车位充足，欢迎出行", shadowOf(all.get(0)).getContentText().toString());
    }

    @Test
    public void pickingACitySetsTheTitleAndTellsTheMaps() {
        MainActivity main = start(true);
        ActivityMainBinding b = AppRunner.binding(main);
        final List<String> told = new ArrayList<>();
        Object recipient = new Object();
        // The consumer records every city sent on this token, which is what the maps are told; it
        // is unregistered after the pick.
        Messenger.getDefault().register(recipient, CodeUtil.getInstance().TOKEN_SELECT_CITY_BOCHE, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String city) {
                told.add(city);
            }
        });
        b.baseTitle.performClick();
        // The title tap starts the city list for a result; its intent is used to build the list
        // here.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        CityListSelectActivity list = Robolectric.buildActivity(CityListSelectActivity.class, pick).setup().get();
        // The search box and the row list are found by position under the content root: child 0
        // and child 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText("深圳");
        ListView rows = (ListView) root.getChildAt(1);
        // After typing the city name, row 0 is taken as the match.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        shadowOf(main).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        AppRunner.settle(300);
        Messenger.getDefault().unregister(recipient, CodeUtil.getInstance().TOKEN_SELECT_CITY_BOCHE);
        // The title shows the name with its 市 suffix, even though the typed text had none.
        assertEquals("深圳市", b.baseTitle.getText().toString());
        // Only the last recorded city is checked, since the token may have carried earlier values.
        assertEquals("深圳市", told.get(told.size() - 1));
    }
}
