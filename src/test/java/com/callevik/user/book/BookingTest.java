/*
 * Books parking lots through the app's own screens against AppRunner's backend. signIn logs in a
 * new phone and binds a plate or skips binding. card finds a park on the book tab's pager, and
 * book confirms it through to BookInfoCommitActivity. The tests then pay, cancel, leave or unlock,
 * checking view models, bindings and dialogs. Lots are booked on the same backend by every test,
 * so each test signs in its own phone and leaves its lot free again. The pending booking is kept
 * as JSON under SAVE_TO_BOOKINFOCOMMIT_BEAN_JSON, which is emptied once the booking is settled or
 * abandoned. Position fixes reach the home tab through fix.
 */
package com.callevik.user.book;

import static com.callevik.user.AppRunner.fragment;
import static com.callevik.user.AppRunner.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.callevik.user.AppRunner;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.book.BookInfoCommitActivity;
import com.callevik.user.activity.book.BookInfoDetailActivity;
import com.callevik.user.activity.book.BookRecordListActivity;
import com.callevik.user.activity.park.BookParkActivity;
import com.callevik.user.activity.user.BindCarActivity;
import com.callevik.user.databinding.ActivityBookinfoCommitBinding;
import com.callevik.user.databinding.ActivityBookinfoDetailBinding;
import com.callevik.user.databinding.FragmentTabBarBookBinding;
import com.callevik.user.fragment.TabBar1Fragment;
import com.callevik.user.fragment.TabBar3Fragment;
import com.callevik.user.fragment.TabBarBookFragment;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.MyDateSelectActivity;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.vm.BookInfoCommmitViewModel;
import com.callevik.user.vm.BookRecordListViewModel;
import com.callevik.user.vm.CarCheckForLoginViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @After
    public void tearDown() {
        // Every screen opened, including the ones signIn and detail leave behind, is popped so the
        // next test starts clean.
        ActivityManager.getActivityManager().popAllActivity();
    }

    @Test
    public void freeLotBookedFromTheBookTabShowsInMyBookingsThenUnlocks() throws Exception {
        // Binds a plate, so booking goes straight to the commit screen.
        MainActivity main = signIn("13900100001", "湘A10001");
        ActivityController<BookInfoCommitActivity> commit = book(main, "桐梓坡路路侧泊位B02");
        BookInfoCommmitViewModel vm = AppRunner.viewModel(commit.get());
        // The commit screen states the 15-minute payment limit; its minute counter already reads
        // 14 when checked.
        assertTrue(AppRunner.screenText(commit.get()).contains("3.请在15分钟内完成支付，超时订单自动取消。"));
        assertEquals(14, (int) vm.minutesOF.get());
        assertEquals("湘A10001", vm.bookVehicle.get());
        // The pending booking saved in SPUtils refers to lot L002.
        assertTrue(SPUtils.getInstance().getString(SPKeyUtils.SAVE_TO_BOOKINFOCOMMIT_BEAN_JSON).contains("L002"));

        chooseHours(commit.get());
        // This lot is free, so the chosen hours total zero and submitting needs no payment method.
        assertEquals("0.00元", vm.totalMoney.get());
        click(commit.get(), "ivCommit");
        AppRunner.settle(800);
        // 1.6 s lets the screen finish its post-submit step; destroying it then leaves no pending
        // booking saved.
        AppRunner.elapse(1600);
        commit.destroy();
        assertEquals("", SPUtils.getInstance().getString(SPKeyUtils.SAVE_TO_BOOKINFOCOMMIT_BEAN_JSON));
        // open picks up the booking list that the commit screen started, and its first record is
        // this lot.
        ActivityController<BookRecordListActivity> list = open(commit.get(), BookRecordListActivity.class);
        assertEquals("桐梓坡路路侧泊位B02", AppRunner.<BookRecordListViewModel>viewModel(list.get()).observableList.get(0).bookRecordInfo.getDockingName());

        // the detail, then unlocking the lot: too far, a lock that fails (reported), a lock that opens
        BookInfoDetailActivity detail = detail(list.get());
        ActivityBookinfoDetailBinding b = AppRunner.binding(detail);
        // The unlock button is shown for a booking that has not yet been unlocked.
        assertEquals(View.VISIBLE, b.ivUnlock.getVisibility());
        // A fix far from the lot makes the unlock tap show the distance-too-large icon without
        // going further.
        fix(28.30, 112.95);
        b.ivUnlock.performClick();
        assertEquals(R.mipmap.book_detail_distance_large, shadowOf(b.ivUnlockStatus.getDrawable()).getCreatedFromResId());

        // Near the lot, the backend's lock SL1002 is first set to fail the unlock and then to
        // open, giving the error icon and then the success icon.
        fix(28.2249, 112.8536);
        AppRunner.server().lock("SL1002", true, 0);
        unlock(detail);
        assertEquals(R.mipmap.book_detail_unlock_err, shadowOf(b.ivUnlockStatus.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, b.ivUnlock.getVisibility());

        AppRunner.server().lock("SL1002", true, 1);
        unlock(detail);
        assertEquals(R.mipmap.book_detail_unlock_succ, shadowOf(b.ivUnlockStatus.getDrawable()).getCreatedFromResId());
        // A successful unlock hides the unlock button, while a failed one keeps it.
        assertEquals(View.GONE, b.ivUnlock.getVisibility());
    }

    @Test
    public void withoutACarBookingOffersToBindOne() {
        // No plate is bound, so confirming a booking shows the bind-first dialog instead of the
        // commit screen.
        MainActivity main = signIn("13900100002", null);
        card(main, "麓谷企业广场停车场").findViewById(R.id.iv_book).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm).performClick();
        AppRunner.settle(1000);
        Dialog bind = ShadowDialog.getLatestDialog();
        assertEquals("先绑定车牌才能预约哦~", ((TextView) bind.findViewById(R.id.tv_content)).getText().toString());
        // Empties the queued start requests so that the next one read is the bind screen's.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the home tab's location-permission requests
        }
        bind.findViewById(R.id.iv_tobind).performClick();
        assertEquals(BindCarActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paidBookingStaysUnpaidUntilItsDeadlineThenSubmitIsRefused() throws Exception {
        MainActivity main = signIn("13900100003", "湘A10003");
        ActivityController<BookInfoCommitActivity> commit = book(main, "岳麓大道路侧泊位A01");
        BookInfoCommmitViewModel vm = AppRunner.viewModel(commit.get());
        chooseHours(commit.get());
        // For the same chosen hours, this lot costs 4.00元, so submitting asks for a payment
        // method.
        assertEquals("4.00元", vm.totalMoney.get());

        click(commit.get(), "ivCommit");
        // Picks the first payment option; payment fails, isPaySucc stays false and no screen is
        // started.
        ListView methods = ShadowDialog.getLatestDialog().findViewById(R.id.lv_options);
        methods.performItemClick(methods.getAdapter().getView(0, null, methods), 0, 0);
        AppRunner.settle(1500);
        assertEquals("支付失败了", ShadowToast.getTextOfLatestToast());
        assertFalse(vm.isPaySucc);
        assertNull(shadowOf(commit.get()).getNextStartedActivity());

        // Running the full 15 minutes passes the deadline: the expiry notice shows and the pending
        // booking is cleared.
        AppRunner.elapse(15 * 60 * 1000);
        ActivityBookinfoCommitBinding b = AppRunner.binding(commit.get());
        assertEquals(View.VISIBLE, b.tvDead.getVisibility());
        assertEquals("", SPUtils.getInstance().getString(SPKeyUtils.SAVE_TO_BOOKINFOCOMMIT_BEAN_JSON));
        AppRunner.elapse(1100);
        // After the deadline, submitting only shows the timeout toast.
        click(commit.get(), "ivCommit");
        assertEquals("已超时，请返回重新预约车位！", ShadowToast.getTextOfLatestToast());
        // leaving cancels the booking, so the lot is free again for other tests
        commit.pause().stop().destroy();
        AppRunner.settle(800);
    }

    @Test
    public void leavingAnUnpaidBookingCancelsIt() throws Exception {
        MainActivity main = signIn("13900100004", "湘A10004");
        ActivityController<BookInfoCommitActivity> commit = book(main, "麓谷企业广场停车场");
        // The reservation id is remembered so the next booking can be compared with it.
        String id = AppRunner.<BookInfoCommmitViewModel>viewModel(commit.get()).id;
        commit.pause().stop().destroy();
        AppRunner.settle(800);
        assertEquals("", SPUtils.getInstance().getString(SPKeyUtils.SAVE_TO_BOOKINFOCOMMIT_BEAN_JSON));
        // booking again makes a new reservation, so the left one is gone
        ActivityController<BookInfoCommitActivity> again = book(main, "麓谷企业广场停车场");
        // A different id shows that leaving dropped the old reservation instead of reusing it.
        assertFalse(id.equals(AppRunner.<BookInfoCommmitViewModel>viewModel(again.get()).id));
        // Leaving the second booking cancels it too, so the lot stays free.
        again.pause().stop().destroy();
        AppRunner.settle(800);
    }

    @Test
    public void cancellingShowsTheDailyAllowanceAndStopsAtZero() throws Exception {
        MainActivity main = signIn("13900100005", "湘A10005");
        // Four rounds of booking then cancelling. The dialog shows the cancellations left today:
        // 3, 2 and 1 are accepted, and at 0 the cancellation is refused.
        for (int left = 3; left >= 0; left--) {
            ActivityController<BookInfoCommitActivity> commit = book(main, "桐梓坡路路侧泊位B02");
            chooseHours(commit.get());
            click(commit.get(), "ivCommit");
            AppRunner.settle(800);
            AppRunner.elapse(1600);
            commit.destroy();
            ActivityController<BookRecordListActivity> list = open(commit.get(), BookRecordListActivity.class);
            BookInfoDetailActivity detail = detail(list.get());
            ActivityBookinfoDetailBinding b = AppRunner.binding(detail);
            b.tvCancle.performClick();
            AppRunner.settle(800);
            Dialog confirm = ShadowDialog.getLatestDialog();
            // For example, the first round shows "3次".
            assertEquals(left + "次", ((TextView) confirm.findViewById(R.id.tv_count)).getText().toString());
            confirm.findViewById(R.id.iv_confirm).performClick();
            AppRunner.settle(1000);
            // An accepted cancellation hides the cancel button; a refused one keeps it and shows
            // the no-cancellations-left toast.
            if (left > 0) {
                assertEquals(View.GONE, b.tvCancle.getVisibility());
            } else {
                assertEquals("当天已无取消次数，无法取消！", ShadowToast.getTextOfLatestToast());
                assertEquals(View.VISIBLE, b.tvCancle.getVisibility());
                // The refused booking still holds the lot, so it is unlocked from beside the lot
                // instead.
                fix(28.2249, 112.8536);
                unlock(detail); // frees the lot for others
            }
            // The detail and list screens are removed so that the next round's open finds fresh
            // ones.
            ActivityManager.getActivityManager().destoryActivity(detail);
            list.pause().stop().destroy();
        }
    }

    @Test
    public void myBookingsFromTheMineTabAndScanningAParkCodeShowsTheBackendsAnswer() {
        MainActivity main = signIn("13900100006", null);
        // Switches to the Mine tab; the bound view mboundView8 opens My bookings, which shows its
        // empty view for this new user.
        main.clickToMine(null);
        AppRunner.settle(500);
        TabBar3Fragment mine = fragment(main, TabBar3Fragment.class);
        click(mine, "mboundView8");
        ActivityController<BookRecordListActivity> list = open(main, BookRecordListActivity.class);
        assertEquals(View.VISIBLE, AppRunner.<com.callevik.user.databinding.ActivityBookRecordListBinding>binding(list.get()).llNone.getVisibility());

        // Camera permission is granted so that the scan entry starts the capture screen for a
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppRunner.elapse(1100);
        click(mine, "mboundView2");
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        // Builds the ZXing capture screen from the intent the app started it with.
        Activity capture = Robolectric.buildActivity(com.yzq.zxinglibrary.android.CaptureActivity.class, scan).setup().get();
        // Its first child is given the scanned text, lot L001, and its second child is tapped to
        // return it.
        View root = ((android.view.ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) ((android.view.ViewGroup) root).getChildAt(0)).setText("https://park.example/scan?appiontmentType=1&dockingId=L001&isParkingLock=1&yardParkingId=");
        ((android.view.ViewGroup) root).getChildAt(1).performClick();
        // The capture result is handed back to the main screen; the backend finds no booking for
        // that lot and the app shows its toast.
        shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        AppRunner.settle(800);
        assertEquals("未找到该车位的有效预约", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookParkScreenPicksDatesWithTheDateSelector() throws Exception {
        // PoiItem.CREATOR reads the parcel in the order written: four strings, then latitude and
        // longitude.
        Parcel p = Parcel.obtain();
        for (String s : new String[]{"麓谷小镇", "文轩路", "岳麓区", "长沙市"}) {
            p.writeString(s);
        }
        p.writeDouble(28.23);
        p.writeDouble(112.85);
        p.setDataPosition(0);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), BookParkActivity.class).putExtra("poiItem", PoiItem.CREATOR.createFromParcel(p));
        BookParkActivity park = Robolectric.buildActivity(BookParkActivity.class, in).setup().get();
        // The screen shows the place it was opened with.
        assertTrue(AppRunner.screenText(park).contains("麓谷小镇"));

        park.findViewById(R.id.et_start).performClick();
        Intent pick = shadowOf(park).getNextStartedActivityForResult().intent;
        MyDateSelectActivity dates = Robolectric.buildActivity(MyDateSelectActivity.class, pick).setup().get();
        dates.findViewById(R.id.btn_return).performClick();
        // The date screen returns with result code 1666; that result is handed back, and the start
        // field then holds a date in the current year.
        assertEquals(1666, shadowOf(dates).getResultCode());
        shadowOf(park).receiveResult(pick, 1666, shadowOf(dates).getResultIntent());
        String picked = ((TextView) park.findViewById(R.id.et_start)).getText().toString();
        assertTrue(picked, picked.matches(new SimpleDateFormat("yyyy").format(new Date()) + "-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{1,2}"));

        // a start at 23:50 rounds up to the next quarter, midnight, on the same day's list
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        ((TextView) park.findViewById(R.id.et_start)).setText(day + " 23:50");
        park.findViewById(R.id.et_start).performClick();
        pick = shadowOf(park).getNextStartedActivityForResult().intent;
        dates = Robolectric.buildActivity(MyDateSelectActivity.class, pick).setup().get();
        dates.findViewById(R.id.btn_return).performClick();
        // The date screen is seeded from the start field's text, so the chosen value is written
        // there before the tap.
        assertEquals(day + " 00:00", shadowOf(dates).getResultIntent().getStringExtra("selectDate"));

        // a February start left from a past year opens on the current year
        String year = new SimpleDateFormat("yyyy").format(new Date());
        ((TextView) park.findViewById(R.id.et_start)).setText((Integer.parseInt(year) - 1) + "-02-10 10:00");
        park.findViewById(R.id.et_start).performClick();
        pick = shadowOf(park).getNextStartedActivityForResult().intent;
        dates = Robolectric.buildActivity(MyDateSelectActivity.class, pick).setup().get();
        dates.findViewById(R.id.btn_return).performClick();
        // The year moves to the current one and the time becomes 10:15, with the day kept.
        assertEquals(year + "-02-10 10:15", shadowOf(dates).getResultIntent().getStringExtra("selectDate"));
    }

    // ---------------------------------------------------------------- the program's own paths

    /** Logs in a new user; with a plate, binds it on the screen that follows login, else skips it. */
    private static MainActivity signIn(String phone, String plate) {
        // For a new phone, login returns the car check screen, whose view model is driven
        // directly.
        Activity check = AppRunner.login(phone);
        CarCheckForLoginViewModel vm = AppRunner.viewModel(check);
        if (plate == null) {
            // With no plate, the skip command leads straight to the main screen.
            vm.paseOnClickCommand.execute();
        } else {
            try {
                // The same four-byte temporary file serves as both licence photos; only its path
                // is set, and its content is never shown as an image.
                File photo = File.createTempFile("licence", ".jpg");
                Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
                vm.plateNumber.set(plate);
                vm.pathFront.set(photo.getPath());
                vm.pathBack.set(photo.getPath());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // Submits the car check and gives the request 1.5 s to finish before following.
            check.findViewById(R.id.tv_check).performClick();
            AppRunner.settle(1500);
        }
        MainActivity main = AppRunner.follow(check);
        // The car check screen is removed from the app's stack once the main screen is found.
        ActivityManager.getActivityManager().destoryActivity(check);
        assertNotNull(main);
        return main;
    }

    /** The card of a park on the book tab's pager. */
    private static View card(MainActivity main, String name) {
        main.clickToBook(null);
        // 3 s lets the book tab load its parks before the pager is read.
        AppRunner.settle(3000);
        ViewPager vp = AppRunner.<FragmentTabBarBookBinding>binding(fragment(main, TabBarBookFragment.class)).vpPark;
        StringBuilder seen = new StringBuilder();
        // Visits each page without animation and checks every attached child, since the pager
        // keeps neighbouring pages too; the names seen go into the failure message.
        for (int i = 0; i < vp.getAdapter().getCount(); i++) {
            vp.setCurrentItem(i, false);
            AppRunner.settle(0);
            for (int c = 0; c < vp.getChildCount(); c++) {
                View v = vp.getChildAt(c);
                String park = ((TextView) v.findViewById(R.id.tv_park_name)).getText().toString();
                if (name.equals(park)) {
                    return v;
                }
                seen.append(park).append(';');
            }
        }
        throw new AssertionError("no card " + name + " in " + seen);
    }

    /** 去预约 → confirm → cars → confirmReservation (2003, then 2004 once, retried after 3 s) → the commit screen. */
    private static ActivityController<BookInfoCommitActivity> book(MainActivity main, String park) {
        View card = card(main, park);
        // The home tab's permission requests are drained so that the commit screen is the next
        // start request.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the home tab's location-permission requests
        }
        card.findViewById(R.id.iv_book).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm).performClick();
        AppRunner.settle(1500);
        // Right after confirming, no screen has opened yet; 3.1 s passes the backend's retry
        // delay, and the settle lets the commit screen start.
        assertNull(shadowOf(main).peekNextStartedActivity());
        AppRunner.elapse(3100);
        AppRunner.settle(1000);
        // Every loading dialog must already be closed by the time the commit screen is open.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse("the loading dialog closes as the commit screen opens", shown instanceof ProgressDialog && shown.isShowing());
        }
        return open(main, BookInfoCommitActivity.class);
    }

    private static void chooseHours(Activity commit) {
        // mboundView7 opens the hours dialog, and iv_commit accepts its current choice.
        click(commit, "mboundView7");
        AppRunner.settle(800);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_commit).performClick();
        AppRunner.settle(800);
    }

    private static BookInfoDetailActivity detail(BookRecordListActivity list) {
        // Runs the first record's item command and opens the detail screen it starts.
        AppRunner.<BookRecordListViewModel>viewModel(list).observableList.get(0).ItemClick.execute();
        AppRunner.settle(800);
        return open(list, BookInfoDetailActivity.class).get();
    }

    private static void unlock(BookInfoDetailActivity detail) {
        // After a 1.1 s gap between taps, the unlock is tapped and confirmed; 2.1 s more and a
        // final settle let the lock's result be shown.
        AppRunner.elapse(1100);
        AppRunner.<ActivityBookinfoDetailBinding>binding(detail).ivUnlock.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm).performClick();
        AppRunner.settle(800);
        AppRunner.elapse(2100);
        AppRunner.settle(1000);
    }

    /** A fix as the location SDK hands it to the home tab. */
    private static void fix(double lat, double lng) {
        AMapLocation loc = new AMapLocation("gps");
        loc.setLatitude(lat);
        loc.setLongitude(lng);
        // MainActivity.mainActivity is used as the current main screen, and the fix is passed to
        // its home tab's listener as the location SDK would.
        MainActivity main = MainActivity.mainActivity;
        fragment(main, TabBar1Fragment.class).mLocationListener.onLocationChanged(loc);
    }

    /** Clicks a view that the screen's binding holds (bound views lose their tags). */
    private static void click(Object screen, String view) {
        Object binding = AppRunner.binding(screen);
        // Generated bindings may declare the field in the Impl subclass or in the base class, so
        // the search walks up the class chain.
        for (Class<?> c = binding.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(view);
                // Bound fields such as mboundView7 are not public, so access is opened before
                // reading.
                f.setAccessible(true);
                ((View) f.get(binding)).performClick();
                AppRunner.settle(300);
                return;
            } catch (NoSuchFieldException e) {
                // in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when no class in the chain declares the named field.
        fail("no view " + view);
    }
}
