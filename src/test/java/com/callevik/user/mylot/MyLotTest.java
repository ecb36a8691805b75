/*
 * Robolectric tests that drive the my-lot tab of the main screen, the lot list and the bind screen
 * through their buttons and dialogs, checking the tab's view model and views after each step.
 * Private helpers find the newest showing dialog that holds a view id, tap its rows and buttons,
 * read the list screen's rows by lot number, and feed a scan back to whichever screen started the
 * scanner, the way Android returns an activity result. Each test reaches the tab through myLotTab.
 * After every test, tearDown pops the activities held by ActivityManager. The third test unbinds
 * the lots it added in a finally block, so a failed assertion still removes SL2003 and SL2004.
 */
package com.callevik.user.mylot;

import static com.callevik.user.AppRunner.click;
import static com.callevik.user.AppRunner.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.callevik.user.AppRunner;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.mylot.MyLotBindActivity;
import com.callevik.user.activity.mylot.MyLotListActivity;
import com.callevik.user.databinding.FragmentTabBarMylotBinding;
import com.callevik.user.fragment.TabBarMyLotFragment;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.vm.TabMyLotViewModel;
import com.yzq.zxinglibrary.android.CaptureActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyLotTest {
    /**
     * Phone of the user that the second and third tests log in as; the asserts show this user
     * starting on lot SL2001 and being offered the plates 湘AD1234 and 湘A12345 when lowering.
     */
    private static final String DEMO = "13800138000";

    @After
    public void tearDown() {
        // Without this, screens left open by one test would stay on the activity stack under the
        // next test's main screen.
        ActivityManager.getActivityManager().popAllActivity();
    }

    /** Logs in (skipping the first-car screen a new user gets) and opens the my-lot tab. */
    private static MainActivity myLotTab(String phone) {
        MainActivity main = AppRunner.main(phone);
        // The view argument is null, so this path works only while clickToMyLot does not read it.
        main.clickToMyLot(null);
        AppRunner.settle(800);
        return main;
    }

    /** The showing dialog that holds this view id. */
    private static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest shown dialog back to the oldest, so the newest open dialog wins
        // when an older one with the same id is still open; the isShowing check skips dialogs that
        // were dismissed but are still listed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        // A missing dialog fails the test here with the id, instead of as a null pointer at the
        // caller.
        throw new AssertionError("no dialog with " + id);
    }

    private static void tapDialog(int id) {
        dialogWith(id).findViewById(id).performClick();
        AppRunner.settle(500);
    }

    private static String dialogText(int id) {
        // The id only chooses the dialog; the text comes from that dialog's tv_content, not from
        // the view with the id.
        return ((TextView) dialogWith(id).findViewById(R.id.tv_content)).getText().toString();
    }

    /** Taps the row showing {@code value} in the showing dialog's list. */
    private static void pickRow(String value) {
        // Rows are built fresh from the adapter rather than read from the ListView's children, so
        // a row that is not laid out can still be matched.
        ListView lv = dialogWith(R.id.lv_data).findViewById(R.id.lv_data);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            // Every row whose tv_value equals value gets clicked, so two rows with the same text
            // would both be clicked.
            if (value.equals(((TextView) row.findViewById(R.id.tv_value)).getText().toString())) {
                lv.performItemClick(row, i, i);
            }
        }
        AppRunner.settle(1000);
    }

    /** The rows of the list screen, keyed by the lot number each shows. */
    private static Map<String, View> rows(MyLotListActivity list) {
        ListView lv = list.findViewById(R.id.lv_lotlist);
        Map<String, View> rows = new LinkedHashMap<>();
        // The adapter is checked on every pass, so a list that has no adapter yet gives an empty
        // map instead of throwing.
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            // LinkedHashMap keeps adapter order, which the tests compare as text, for example
            // "[SL2001, SL2003]"; a repeated lot number keeps only its last row.
            rows.put(((TextView) row.findViewById(R.id.tv_number)).getText().toString(), row);
        }
        return rows;
    }

    private static void unbind(MyLotListActivity list, String lot) {
        // If lot is not listed, get returns null and this line throws a NullPointerException.
        rows(list).get(lot).findViewById(R.id.iv_unbind).performClick();
        // The unbind icon asks for confirmation first; tv_confirm answers it. The elapse and
        // settle that follow run before the caller reads rows again.
        tapDialog(R.id.tv_confirm);
        AppRunner.elapse(1600);
        AppRunner.settle(800);
    }

    /** Adds a lot from the list screen: scan its code, confirm, wait for the bind screen to close. */
    private static void addFromList(MyLotListActivity list, String code) {
        click(list, "添加车位");
        // scan consumes the scanner request that the add button started; follow then takes the
        // bind screen that the scan result opened.
        scan(list, code);
        MyLotBindActivity bind = AppRunner.follow(list);
        click(bind, "确认绑定");
        AppRunner.elapse(2100);
        AppRunner.settle(800);
        // This checks that the bind screen closed itself after confirming. leave then runs its
        // pause and destroy callbacks.
        assertTrue(bind.isFinishing());
        leave(bind);
    }

    /** The screen closes and Android destroys it. */
    private static void leave(Activity screen) {
        // finish only marks the screen as finishing. The pause and destroy callbacks are run by
        // hand so the screen's teardown code runs, which the third test depends on when it checks
        // that the tab still hears binds after the list closes.
        screen.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        AppRunner.settle(300);
    }

    /** The screen closes and the main screen comes back to the front. */
    private static void backToMain(Activity screen, MainActivity main) {
        leave(screen);
        // Pausing and then resuming main runs its onResume again. The third test sees the tab's
        // lot number go back to SL2001 across this step.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AppRunner.settle(1000);
    }

    /** The scanner that {@code from} opened reads {@code code}; the result goes back as Android would. */
    private static void scan(Activity from, String code) {
        // Takes the screen's next started-for-result request off the queue, so each scan consumes
        // one request. If nothing was started, started is null and the next line throws.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        // Makes sure the request went to the scanner and not, for example, to a permission prompt.
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, started.intent).setup().get();
        ViewGroup content = capture.findViewById(android.R.id.content);
        ((EditText) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).setText(code);
        // The code is typed into the first child of the first child of the capture screen's
        // content root before its confirm button is pressed.
        click(capture, "确定");
        // The capture screen's result code and intent are delivered to from with the same request
        // intent, so from's result handler sees what a real scan returns.
        shadowOf(from).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        AppRunner.settle(300);
    }

    @Test
    public void noLotLeadsToScanThenBindShowsOnTabLoweringNeedsAPlateAndUnbindRemovesIt() {
        MainActivity main = myLotTab("13900110001");
        TabMyLotViewModel tab = viewModelOfTab(main);
        // without the camera permission it is asked for, and no scanner opens
        tapDialog(R.id.iv_tobind);
        // Without the permission, the started request has no component, so it is the permission
        // prompt. Consuming it here means the later scan finds the scanner's request next.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertNull(asked.getComponent());
        // Granting on the application shadow lets the same check pass on the next try.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Pressing the lift button again brings back the dialog whose iv_tobind starts the scan.
        click(main, "升降车位锁");
        tapDialog(R.id.iv_tobind);
        scan(main, "SL2999");
        MyLotBindActivity bind = AppRunner.follow(main);
        assertTrue(AppRunner.screenText(bind).contains("SL2999"));
        click(bind, "重新扫码");
        // The rescan is a link; the bind screen must show only the lockno value, SL2002, and never
        // the parameter name.
        scan(bind, "https://lock.callevik.com/?lockno=SL2002");
        assertTrue(AppRunner.screenText(bind).contains("SL2002"));
        assertFalse(AppRunner.screenText(bind).contains("lockno"));
        click(bind, "确认绑定");
        AppRunner.elapse(2100);
        assertTrue(bind.isFinishing());
        // The tab's view model already holds the new lot once the bind succeeds, before main is
        // resumed.
        assertEquals("SL2002", tab.lotNumber.get());
        click(main, "升降车位锁"); // before the tab has reloaded the new lot: it reloads, and sends nothing
        backToMain(bind, main);

        // this user has no car: lowering asks for one first, and sends nothing
        click(main, "升降车位锁");
        assertEquals("先绑定车牌才能开锁哦~", dialogText(R.id.iv_tobind));
        // 8 is View.GONE: the progress view never appears because no command was sent.
        assertEquals(8, (int) tab.isShowProgressView.get());
        tapDialog(R.id.iv_closed);

        click(main, "添加车位");
        MyLotListActivity list = AppRunner.follow(main);
        AppRunner.settle(800);
        assertEquals("[SL2002]", rows(list).keySet().toString());
        unbind(list, "SL2002");
        assertTrue(rows(list).isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_none).getVisibility());
        backToMain(list, main);
        // Once the last lot is unbound and main resumes, the tab's lot number is the empty string,
        // not null.
        assertEquals("", tab.lotNumber.get());
    }

    @Test
    public void lowerForAChosenPlateThenRaiseAgainPollingUntilDone() {
        MainActivity main = myLotTab(DEMO);
        TabMyLotViewModel tab = viewModelOfTab(main);
        FragmentTabBarMylotBinding b = AppRunner.binding(fragment(main, TabBarMyLotFragment.class));
        assertEquals("SL2001", tab.lotNumber.get());
        assertEquals(View.VISIBLE, b.llOnline.getVisibility());
        // 8 (View.GONE) before lowering and 0 (View.VISIBLE) after it are the plate row's
        // visibility.
        assertEquals(8, (int) tab.isShowPlateNum.get());

        click(main, "升降车位锁");
        pickRow("湘AD1234");
        // The progress view shows as soon as a plate is picked, before any time passes.
        assertEquals(0, (int) tab.isShowProgressView.get());
        assertEquals("正在降锁...", tab.progressDesc.get());
        AppRunner.elapse(2000);
        AppRunner.settle(1500);
        assertEquals("降锁成功！", tab.progressDesc.get());
        assertEquals(0, (int) tab.isShowPlateNum.get());
        assertEquals("湘AD1234", tab.showPlateNum.get());
        // The running time must be whole seconds other than "0秒", so the timer has started
        // counting once the lock is down; the value itself is the failure message.
        assertTrue(tab.runningTimeOB.get(), tab.runningTimeOB.get().matches("\\d+秒") && !"0秒".equals(tab.runningTimeOB.get()));
        AppRunner.elapse(2000);
        // About two seconds after success, the progress view hides again.
        assertEquals(8, (int) tab.isShowProgressView.get());

        click(main, "升降车位锁");
        assertEquals("正在升锁...", tab.progressDesc.get());
        AppRunner.elapse(2000);
        AppRunner.settle(800);
        assertEquals("升锁成功！", tab.progressDesc.get());
        // Raising the lock hides the plate row again.
        assertEquals(8, (int) tab.isShowPlateNum.get());
    }

    @Test
    public void lotsAddedFromTheListShowOnTheTabAndFailingCommandsSayWhy() {
        // The permission is granted before login, because adding lots from the list scans with the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = myLotTab(DEMO);
        TabMyLotViewModel tab = viewModelOfTab(main);
        FragmentTabBarMylotBinding b = AppRunner.binding(fragment(main, TabBarMyLotFragment.class));
        try {
            // the list and the tab both hear a bind; leaving the list leaves the tab listening
            click(main, "添加车位");
            MyLotListActivity list = AppRunner.follow(main);
            AppRunner.settle(800);
            // A bare "lockno=SL2003", without a link around it, is also read as lot SL2003.
            addFromList(list, "lockno=SL2003");
            assertEquals("[SL2001, SL2003]", rows(list).keySet().toString());
            // The tab switches to each newly bound lot while the list screen is still open.
            assertEquals("SL2003", tab.lotNumber.get());
            backToMain(list, main);
            click(main, "添加车位");
            list = AppRunner.follow(main);
            AppRunner.settle(800);
            addFromList(list, "lockno=SL2004");
            assertEquals("[SL2001, SL2003, SL2004]", rows(list).keySet().toString());
            assertEquals("SL2004", tab.lotNumber.get());
            backToMain(list, main);
            // After main resumes, the tab shows SL2001 again rather than the last lot bound.
            assertEquals("SL2001", tab.lotNumber.get());

            // an offline lock fails (203) and offers customer service
            click(main, "切换");
            pickRow("SL2003");
            tapDialog(R.id.iv_commit);
            // The switch dialog's row pick only takes effect after iv_commit is pressed.
            assertEquals("SL2003", tab.lotNumber.get());
            assertEquals(View.VISIBLE, b.llOffline.getVisibility());
            click(main, "升降车位锁");
            pickRow("湘A12345");
            AppRunner.elapse(2000);
            AppRunner.settle(800);
            assertEquals("降锁异常，请重试！", tab.progressDesc.get());
            // The failed lowering shows ll_show_tell, whose dialog button iv_tell opens the dialer
            // with a tel: URI.
            assertEquals(View.VISIBLE, b.llShowTell.getVisibility());
            b.llShowTell.performClick();
            AppRunner.settle(300);
            tapDialog(R.id.iv_tell);
            Intent dial = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:4000000000", dial.getDataString());

            // a lock low on battery says so, and the backend's 6001 message is shown
            AppRunner.elapse(1100);
            click(main, "切换");
            pickRow("SL2004");
            tapDialog(R.id.iv_commit);
            // SL2004's low battery shows llPower as soon as it becomes the current lot, and
            // iv_know dismisses the notice.
            assertEquals(View.VISIBLE, b.llPower.getVisibility());
            tapDialog(R.id.iv_know);
            AppRunner.elapse(1100);
            click(main, "升降车位锁");
            pickRow("湘A12345");
            // Lowering on the low-battery lock shows the backend's message in a notice dialog
            // instead of starting the progress view.
            assertEquals("车位锁电量不足，请尽快联系物业更换电池", dialogText(R.id.tv_know));
            tapDialog(R.id.tv_know);

            // entries still to come only say so
            click(main, "托管车位");
            assertTrue(dialogText(R.id.tv_know).startsWith("该功能升级中，暂不支持托管车位"));
        } finally {
            click(main, "添加车位");
            // The list is reopened from main; only lots still listed are unbound, so this cleanup
            // also works when the test failed before adding them.
            MyLotListActivity list = AppRunner.follow(main);
            AppRunner.settle(800);
            for (String lot : new String[]{"SL2003", "SL2004"}) {
                if (rows(list).containsKey(lot)) {
                    unbind(list, lot);
                }
            }
        }
    }

    private static TabMyLotViewModel viewModelOfTab(MainActivity main) {
        // Finds the view model through the tab fragment attached to main.
        return AppRunner.viewModel(fragment(main, TabBarMyLotFragment.class));
    }
}
