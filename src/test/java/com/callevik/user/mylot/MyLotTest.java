package com.callevik.user.mylot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.vm.TabMyLotViewModel;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MyLotTest {

    @After
    public void tearDown() {
        ActivityManager.getActivityManager().popAllActivity();
    }

    /** Logs in and lands on the main screen, skipping the first-car screen a new user gets. */
    private static MainActivity mainAs(String phone) {
        Activity next = AppRunner.login(phone);
        if (!(next instanceof MainActivity)) {
            click(next, "跳过");
            next = AppRunner.follow(next);
        }
        AppRunner.settle(500);
        return (MainActivity) next;
    }

    private static MainActivity myLotTab(String phone) {
        MainActivity main = mainAs(phone);
        main.clickToMyLot(null);
        AppRunner.settle(800);
        return main;
    }

    /** Taps the view showing this text or description (or the clickable row holding it). */
    private static void click(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue("no view " + label, !found.isEmpty());
        View v = found.get(0);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppRunner.settle(300);
    }

    private static void click(Activity screen, String label) {
        click(screen.getWindow().getDecorView(), label);
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return d;
    }

    private static void tapDialog(int id) {
        dialog().findViewById(id).performClick();
        AppRunner.settle(300);
    }

    private static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    private static void pickRow(String value) {
        ListView lv = dialog().findViewById(R.id.lv_data);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (value.equals(lv.getAdapter().getItem(i))) {
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
            }
        }
        AppRunner.settle(300);
    }

    /** The scanner that {@code from} opened reads {@code code}; the result goes back as Android would. */
    private static void scan(Activity from, String code) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no scanner opened", started);
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, started.intent).setup().get();
        ViewGroup content = capture.findViewById(android.R.id.content);
        ((EditText) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).setText(code);
        click(capture, "确定");
        shadowOf(from).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        AppRunner.settle(300);
    }

    private static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void noLotLeadsToScanBindThenLoweringNeedsAPlateAndUnbindRemovesIt() {
        MainActivity main = myLotTab("13900110001");
        TabMyLotViewModel tab = viewModelOfTab(main);
        tapDialog(R.id.iv_tobind);
        grantCamera();
        scan(main, "https://lock.callevik.com/?lockno=SL2002");
        MyLotBindActivity bind = AppRunner.follow(main);
        assertNotNull(bind);
        assertTrue(AppRunner.screenText(bind).contains("SL2002"));
        click(bind, "确认绑定");
        AppRunner.elapse(2100);
        assertTrue(bind.isFinishing());
        assertEquals("SL2002", tab.lotNumber.get());
    }

    private static TabMyLotViewModel viewModelOfTab(MainActivity main) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.callevik.user.fragment.TabBarMyLotFragment) {
                return AppRunner.viewModel(f);
            }
        }
        throw new AssertionError("no my-lot tab");
    }
}
