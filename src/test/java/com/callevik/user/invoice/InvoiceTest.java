package com.callevik.user.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.callevik.user.AppRunner;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.invoice.InvoiceMainActivity;
import com.callevik.user.utils.ActivityManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J33–J36: invoice home, titles, invoicing parking orders, history, resend, re-issue. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @After
    public void tearDown() {
        ActivityManager.getActivityManager().popAllActivity();
    }

    /** Signs in a user whose car has two paid orders (P001 this month, L001 40 days ago); opens the invoice home. */
    private static InvoiceMainActivity home(String phone, String plate) {
        AppRunner.login(phone);
        AppRunner.server().seed(phone, "{\"cars\": [{\"cplateNumber\": \"" + plate + "\", \"cplateType\": 1, \"plateColor\": \"1\"}],"
                + " \"orders\": [{\"orderId\": \"OD" + phone + "A\", \"plateNumber\": \"" + plate + "\", \"plateColor\": 1, \"parkId\": \"P001\", \"entryMin\": 300, \"exitMin\": 200, \"payMethod\": 2},"
                + " {\"orderId\": \"OD" + phone + "B\", \"plateNumber\": \"" + plate + "\", \"plateColor\": 1, \"parkId\": \"L001\", \"entryMin\": 57710, \"exitMin\": 57600, \"payMethod\": 1}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle(800);
        main.clickToMine(null);
        AppRunner.settle(300);
        tap(main, "开具发票");
        InvoiceMainActivity home = AppRunner.follow(main);
        assertNotNull(home);
        AppRunner.settle(800);
        return home;
    }

    /** The visible view showing exactly this text, or null. */
    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text (or the nearest clickable view holding it) as a finger would. */
    private static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " on " + a, v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        AppRunner.elapse(1100);
        v.performClick();
        AppRunner.settle(300);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void probe() {
        InvoiceMainActivity home = home("13915000001", "湘C15001");
        System.out.println("HOME:\n" + AppRunner.screenText(home));
        tap(home, "平台消费开票");
        System.out.println("DIALOG " + ShadowDialog.getLatestDialog());
        tap(home, "开票帮助");
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());

        tap(home, "我的发票抬头");
        Activity titles = AppRunner.follow(home);
        System.out.println("TITLES:\n" + AppRunner.screenText(titles));
        tap(titles, "添加发票抬头");
        Activity add = AppRunner.follow(titles);
        System.out.println("ADD:\n" + AppRunner.screenText(add));
        type(add, R.id.et_invoice_title, "长沙某某科技有限公司");
        tap(add, "保存");
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }
}
