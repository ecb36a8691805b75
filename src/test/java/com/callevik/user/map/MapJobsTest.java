/*
 * Drives the parking app under Robolectric through its home tab, the full-screen park map, address
 * search, navigation and the booking tab, then checks what the user would see. The helpers at the
 * end read the map's state from its child views, each tagged with a Marker: place markers have a
 * non-empty title, the centre mark has an empty one, and the selected place is the one whose icon
 * view is 50 dp wide. Cards are found among the ViewPager's attached children by their name text.
 * Most steps are followed by AppRunner.settle or elapse so that queued work and delayed steps run
 * before the screen is read.
 */
package com.callevik.user.map;

import static com.callevik.user.AppRunner.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.callevik.user.AppRunner;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.MainParkActivity;
import com.callevik.user.activity.book.BookInfoCommitActivity;
import com.callevik.user.activity.map.CalculateRouteActivity;
import com.callevik.user.databinding.ActivityMainParkBinding;
import com.callevik.user.fragment.TabBar1Fragment;
import com.callevik.user.fragment.TabBarBookFragment;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.DensityUtil;

/** The full car-park map, the booking tab's map, address search and navigation. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    @Before
    public void setUp() {
        TabBar1Fragment.mAMapLocation = null; // statics outlive the previous test's screens
        // The booking tab's static flag and position are set to known values, so each test starts
        // the same whatever ran before it.
        TabBarBookFragment.isQuery = true;
        TabBarBookFragment.userLatlng = new LatLng(28.228272, 112.938888);
    }

    @After
    public void tearDown() {
        // Screens opened by this test leave the app's activity stack here, before the next test
        // boots the app again.
        ActivityManager.getActivityManager().popAllActivity();
    }

    @Test
    public void homeParkButtonOpensTheFullMapWhoseCardsAndMarkersMoveTogether() {
        MainParkActivity park = fullMap(home());
        assertNotNull("the home tab hands its data on", park.getIntent().getSerializableExtra("indexData"));
        MapView map = b(park).map;
        ViewPager pager = b(park).vpPark;
        // 9 POIs with "停车" within 10 km, the recommended park, two other park gates and three lots
        assertEquals(15, pager.getAdapter().getCount());
        assertEquals(15, markers(map).size());

        // The eighth marker is first checked not to be selected, so the click below must change
        // the selection.
        Marker tapped = markers(map).get(7);
        assertNotSame(selected(map), tapped);
        view(map, tapped).performClick();
        // The page is read after the tap, and the swipe target is chosen against it: if the
        // marker's card is page 3 the pager goes to 4, otherwise to 3, so the swipe always changes
        // the card.
        int page = pager.getCurrentItem();
        assertSame("tapping a marker shows its card", tapped, selected(map));

        pager.setCurrentItem(page == 3 ? 4 : 3);
        Marker followed = selected(map);
        assertNotSame("swiping a card moves the marker", tapped, followed);
        // Tapping the marker that followed the swipe must bring the pager back to that same page,
        // so cards and markers map to each other in both directions.
        view(map, followed).performClick();
        assertEquals(page == 3 ? 4 : 3, pager.getCurrentItem());
    }

    @Test
    public void filtersShowAllParksOnlyLotsOnlyOrBookableOnly() {
        MainParkActivity park = fullMap(home());
        MapView map = b(park).map;
        b(park).tvPark.performClick();
        AppRunner.settle(1500);
        // Parks only: the 15 places minus the three lots, which are the only markers titled 测试车位.
        assertEquals(12, b(park).vpPark.getAdapter().getCount());
        assertTrue(titles(map).toString(), !titles(map).contains("测试车位"));

        b(park).tvLot.performClick();
        AppRunner.settle(1500);
        assertEquals(3, b(park).vpPark.getAdapter().getCount());
        assertEquals("[测试车位, 测试车位, 测试车位]", titles(map).toString());

        b(park).tvLock.performClick();
        AppRunner.settle(1500);
        // the recommended park, two park gates and three lots take bookings; no POIs
        assertEquals(6, b(park).vpPark.getAdapter().getCount());
        assertTrue(titles(map).contains("中电软件园停车场南门入口"));
        assertTrue(!titles(map).contains("麓谷钰园地下停车场"));

        b(park).tvAllP.performClick();
        AppRunner.settle(1500);
        assertEquals(15, b(park).vpPark.getAdapter().getCount());
    }

    @Test
    public void addressSearchMovesTheMapReloadsAndKeepsAClearableHistory() {
        MainParkActivity park = fullMap(home());
        // Typing part of a name must give exactly one suggestion row, whose name holds the title;
        // tapping it moves the map and reloads.
        pick(park, "钰园", "麓谷钰园地下停车场");
        // The centre mark, the marker with an empty title, sits on the picked address.
        assertEquals(new LatLng(28.234466, 112.858934).toString(), center(b(park).map).toString());
        assertEquals("reloaded around the address, nearest first", "麓谷钰园地下停车场", selected(b(park).map).getTitle());
        AppRunner.elapse(1100);
        pick(park, "西站", "长沙西站停车场");
        // History is stored newest first, each title followed by '#': the second pick, 长沙西站停车场,
        // comes before the first.
        assertEquals("长沙西站停车场#麓谷钰园地下停车场#", SPUtils.getInstance().getString(SPKeyUtils.MAIN_PARK_SEARCHR_ECORD));

        // Focus is dropped and taken again so the field's focus change fires and the history list
        // is shown.
        b(park).etStr.clearFocus();
        b(park).etStr.requestFocus();
        ListView history = b(park).lvSearchRecord;
        assertEquals(View.VISIBLE, history.getVisibility());
        // Two remembered addresses plus a clear-all row at index 2.
        assertEquals(3, history.getAdapter().getCount());
        assertEquals("清除全部历史", history.getAdapter().getItem(2));
        // Tapping the clear-all row empties both the stored string and the list.
        history.performItemClick(null, 2, 2);
        assertEquals("", SPUtils.getInstance().getString(SPKeyUtils.MAIN_PARK_SEARCHR_ECORD));
        assertEquals(0, history.getAdapter().getCount());
    }

    @Test
    public void aCameraStopWithin150mOfTheLastQueryKeepsTheCardsFartherOnReloads() {
        MainParkActivity park = fullMap(home());
        // towards 五一广场 (12.4 km away): 10.08 km from it, then 9.96 km (120 m on), then 9.84 km (240 m on)
        b(park).map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(28.22045, 112.87794), 19));
        AppRunner.settle(1500);
        assertTrue(!titles(b(park).map).contains("五一广场地下停车场黄兴路入口"));
        // This stop is 120 m from the last query point, under 150 m, so no query runs and the lot
        // stays absent though now 9.96 km away.
        b(park).map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(28.22016, 112.87912), 19));
        AppRunner.settle(1500);
        assertTrue("within 150 m nothing is asked again", !titles(b(park).map).contains("五一广场地下停车场黄兴路入口"));
        // The distance is measured from the last query point, not the last stop: 240 m from the
        // first stop is over 150 m, so a reload runs and the lot, 9.84 km away, appears.
        b(park).map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(28.21987, 112.8803), 19));
        AppRunner.settle(1500);
        assertTrue(titles(b(park).map).toString(), titles(b(park).map).contains("五一广场地下停车场黄兴路入口"));

        // The location button puts the centre back on the user's position and reloads the full set
        // of 15.
        b(park).ivLocation.performClick();
        AppRunner.settle(1500);
        assertEquals(MainParkActivity.userLatlng.toString(), center(b(park).map).toString());
        assertEquals(15, b(park).vpPark.getAdapter().getCount());
    }

    @Test
    public void navigateFromTheHomeTabAndAFullMapCardShowsTheDrive() {
        MainActivity main = home();
        ((com.callevik.user.databinding.FragmentTabBar1Binding) AppRunner.binding(fragment(main, TabBar1Fragment.class))).ivParkNavi.performClick();
        CalculateRouteActivity route = AppRunner.follow(main);
        AppRunner.settle(300);
        assertEquals(0, route.getIntent().getIntExtra("type", -1));
        assertTrue(AppRunner.screenText(route), AppRunner.screenText(route).matches("(?s).*全程\\d+米，约1分钟.*"));

        MainParkActivity park = fullMap(main);
        // Tapping the sixth marker pages the pager to its card, so the card is among the pager's
        // attached children when looked up by title.
        Marker target = markers(b(park).map).get(5);
        view(b(park).map, target).performClick();
        card(park, target.getTitle()).findViewById(R.id.iv_navi).performClick();
        route = AppRunner.follow(park);
        AppRunner.settle(300);
        // A card on the full map starts route planning with type 2; the booking tab's card uses
        // type 1.
        assertEquals(2, route.getIntent().getIntExtra("type", -1));
        assertTrue(AppRunner.screenText(route), AppRunner.screenText(route).matches("(?s).*全程[0-9.]+(米|公里)，约\\d+分钟.*"));
    }

    @Test
    public void bookingTabShowsBookablePlacesAndOffersToResumeAnUnpaidBooking() {
        MainActivity main = home();
        // Switches to the booking tab, which shows the six bookable places.
        main.clickToBook(null);
        AppRunner.settle(2500);
        TabBarBookFragment tab = fragment(main, TabBarBookFragment.class);
        com.callevik.user.databinding.FragmentTabBarBookBinding b = AppRunner.binding(tab);
        assertEquals(6, b.vpPark.getAdapter().getCount());
        card(b.vpPark, "岳麓大道路侧泊位A01").findViewById(R.id.iv_navi).performClick();
        assertEquals(1, AppRunner.follow(main).getIntent().getIntExtra("type", -1));

        card(b.vpPark, "岳麓大道路侧泊位A01").findViewById(R.id.iv_book).performClick();
        // Confirms the booking; the settle and elapse steps let the booking calls and their delays
        // run before BookInfoCommitActivity is started.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm).performClick();
        AppRunner.settle(1500);
        AppRunner.elapse(2100);
        AppRunner.settle(1500);
        AppRunner.elapse(2100);
        AppRunner.settle(1500);
        Intent booked = shadowOf(main).getNextStartedActivity();
        assertEquals(BookInfoCommitActivity.class.getName(), booked.getComponent().getClassName());
        // the app is closed with the booking unpaid, then opened again, now with location allowed
        ActivityManager.getActivityManager().popAllActivity();
        // The home screen is paused and destroyed directly, as when the app is closed.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        TabBar1Fragment.mAMapLocation = null; // a restarted app has no fix yet
        TabBarBookFragment.isQuery = true;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRunner.boot();
        // A new home screen is built with no login step this time.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.elapse(31_000); // the first location answer is a failure: no fix within the interval
        fix(main);
        AppRunner.elapse(2100); // a moment later the user taps the booking tab
        main.clickToBook(null);
        AppRunner.settle(1500);
        // With a booking unpaid, the booking tab offers to resume it; the resumed screen must
        // carry the same booking id.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_to_commit).performClick();
        Intent resumed = shadowOf(main).getNextStartedActivity();
        assertEquals(booked.getStringExtra("id"), resumed.getStringExtra("id"));
        // the lots around the fix show without moving the map; a card's distance is measured from the position the device reports
        b = AppRunner.binding(fragment(main, TabBarBookFragment.class));
        assertEquals(6, markers(b.map).size());
        assertEquals(6, b.vpPark.getAdapter().getCount());
        assertEquals(View.VISIBLE, b.rvCard.getVisibility());
        View near = card(b.vpPark, "岳麓大道路侧泊位A01");
        LatLng user = new LatLng(TabBar1Fragment.mAMapLocation.getLatitude(), TabBar1Fragment.mAMapLocation.getLongitude());
        assertEquals("米", ((TextView) near.findViewById(R.id.tv_park_distance_unit)).getText().toString());
        // The card's whole-metre distance must match the straight-line distance from the reported
        // fix to the lot, within 1 m.
        assertEquals(AMapUtils.calculateLineDistance(user, new LatLng(28.2259, 112.8560)),
                Integer.parseInt(((TextView) near.findViewById(R.id.tv_park_distance)).getText().toString()), 1);
        ActivityController<BookInfoCommitActivity> commit = Robolectric.buildActivity(BookInfoCommitActivity.class, resumed).setup();
        AppRunner.settle(500);
        commit.destroy(); // leaving unpaid cancels the booking
        AppRunner.settle(500);
    }

    /** The demo user's home tab with a GPS fix. */
    private static MainActivity home() {
        AppRunner.boot();
        // The returned screen is the home activity; fix then feeds it a GPS position.
        MainActivity main = (MainActivity) AppRunner.login("13800138000");
        fix(main);
        return main;
    }

    private static void fix(MainActivity main) {
        // Feeds one location answer, then lets the app handle it.
        AppRunner.feedLocation();
        AppRunner.settle(1500);
    }

    /** The home tab's "park" button: the view over the home map. */
    private static MainParkActivity fullMap(MainActivity main) {
        View map = main.findViewById(R.id.map);
        ViewGroup parent = (ViewGroup) map.getParent();
        // The park button is taken as the view right after the map in the same parent, so this
        // depends on that layout order.
        parent.getChildAt(parent.indexOfChild(map) + 1).performClick();
        MainParkActivity park = AppRunner.follow(main);
        AppRunner.settle(1500);
        return park;
    }

    private static void pick(MainParkActivity park, String typed, String title) {
        b(park).etStr.requestFocus();
        b(park).etStr.setText(typed);
        AppRunner.settle(500);
        android.support.v7.widget.RecyclerView rows = b(park).rvSearchAddress;
        // Measuring and laying out the RecyclerView in a 1000 px box makes it create its row
        // views, which are read and clicked below.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString().contains(title));
        rows.getChildAt(0).performClick();
        AppRunner.settle(1500);
    }

    /** The markers of places (not the centre mark), as their icon views lie on the map. */
    private static List<Marker> markers(MapView map) {
        List<Marker> list = new ArrayList<>();
        for (int i = 0; i < map.getChildCount(); i++) {
            Object tag = map.getChildAt(i).getTag();
            // Only views tagged with a titled Marker count; the centre mark's empty title leaves
            // it out.
            if (tag instanceof Marker && !"".equals(((Marker) tag).getTitle())) {
                list.add((Marker) tag);
            }
        }
        return list;
    }

    private static List<String> titles(MapView map) {
        List<String> list = new ArrayList<>();
        for (Marker m : markers(map)) {
            list.add(m.getTitle());
        }
        return list;
    }

    private static View view(MapView map, Marker marker) {
        for (int i = 0; i < map.getChildCount(); i++) {
            // Compared by identity, since the tag is the Marker object itself.
            if (map.getChildAt(i).getTag() == marker) {
                return map.getChildAt(i);
            }
        }
        // A marker with no view on the map fails the test, with its title as the message.
        throw new AssertionError(marker.getTitle());
    }

    /** The marker drawn with the large badge of the selected card. */
    private static Marker selected(MapView map) {
        for (Marker m : markers(map)) {
            // The first marker drawn 50 dp wide is the selected one; null if none is.
            if (view(map, m).getLayoutParams().width == DensityUtil.dp2px(50)) {
                return m;
            }
        }
        return null;
    }

    private static LatLng center(MapView map) {
        for (int i = 0; i < map.getChildCount(); i++) {
            Object tag = map.getChildAt(i).getTag();
            // The centre mark is the one marker with an empty title; null if the map shows none.
            if (tag instanceof Marker && "".equals(((Marker) tag).getTitle())) {
                return ((Marker) tag).getPosition();
            }
        }
        return null;
    }

    private static View card(MainParkActivity park, String name) {
        return card(b(park).vpPark, name);
    }

    private static ActivityMainParkBinding b(MainParkActivity park) {
        return AppRunner.binding(park);
    }

    private static View card(ViewPager pager, String name) {
        // Only the pager's attached children are searched, not the whole adapter, so the card must
        // be on or near the current page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView tv = pager.getChildAt(i).findViewById(R.id.tv_park_name);
            if (tv != null && tv.getText().toString().equals(name)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no card " + name);
    }
}
