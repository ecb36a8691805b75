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

    /** Taps the text (or the nearest clickable view holding it, or one it lies on in a frame) as a finger would. */
    private static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " on " + a, v);
        AppRunner.elapse(1100);
        clickable(v).performClick();
        AppRunner.settle(300);
    }

    private static View clickable(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof android.widget.FrameLayout) {
                android.widget.FrameLayout frame = (android.widget.FrameLayout) v.getParent();
                for (int i = 0; i < frame.getChildCount(); i++) {
                    if (frame.getChildAt(i).isClickable()) {
                        return frame.getChildAt(i);
                    }
                }
            }
            v = (View) v.getParent();
        }
        return v;
    }

    /** Starts the screen that from started last; returns its controller (to bring it back to the front). */
    @SuppressWarnings("unchecked")
    private static org.robolectric.android.controller.ActivityController<Activity> open(Activity from) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen's n-th text field, in layout order. */
    private static EditText field(Activity a, int n) {
        java.util.List<EditText> list = new java.util.ArrayList<>();
        fields(a.getWindow().getDecorView(), list);
        return list.get(n);
    }

    private static void fields(View v, java.util.List<EditText> list) {
        if (v instanceof EditText) {
            list.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                fields(((ViewGroup) v).getChildAt(i), list);
            }
        }
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void probe() {
        InvoiceMainActivity home = home("13915000001", "湘C15001");
        tap(home, "平台消费开票");
        System.out.println("DIALOG " + AppRunner.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView() == null ? home : home));
        System.out.println("DIALOGTEXT " + dialogText());
        tap(home, "我的发票抬头");
        org.robolectric.android.controller.ActivityController<Activity> titlesC = open(home);
        Activity titles = titlesC.get();
        tap(titles, "添加发票抬头");
        Activity add = AppRunner.follow(titles);
        type(add, R.id.et_invoice_title, "长沙某某科技有限公司");
        tap(add, "添加发票抬头");
        System.out.println("TOAST1 " + ShadowToast.getTextOfLatestToast());
        field(add, 1).setText("91430100MA4L000000");
        tap(add, "设为默认抬头");
        tap(add, "添加发票抬头");
        System.out.println("TOAST2 " + ShadowToast.getTextOfLatestToast() + " finishing " + add.isFinishing());
        titlesC.pause().resume();
        AppRunner.settle(300);
        System.out.println("TITLES:\n" + AppRunner.screenText(titles));

        tap(home, "停车订单开票");
        Activity orders = AppRunner.follow(home);
        AppRunner.settle(1000);
        System.out.println("ORDERS:\n" + AppRunner.screenText(orders));
        android.support.v7.widget.RecyclerView rv = orders.findViewById(R.id.rv_orders);
        System.out.println("RV " + rv.getChildCount() + " " + rv.getAdapter().getItemCount() + " h=" + rv.getHeight() + " " + rv.getLayoutManager());
        for (View p = rv; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            System.out.println("UP " + p.getClass().getSimpleName() + " h=" + p.getHeight() + " mh=" + p.getMeasuredHeight() + " vis=" + p.getVisibility() + " lr=" + p.isLayoutRequested());
        }
        ViewGroup root = (ViewGroup) rv.getParent().getParent();
        for (int i = 0; i < root.getChildCount(); i++) System.out.println("CH " + root.getChildAt(i).getClass().getSimpleName() + " h=" + root.getChildAt(i).getHeight() + " vis=" + root.getChildAt(i).getVisibility());
        tap(orders, "全选");
        System.out.println("ORDERS2:\n" + AppRunner.screenText(orders));
        tap(orders, "下一步");
        Activity confirm = AppRunner.follow(orders);
        AppRunner.settle(300);
        System.out.println("CONFIRM:\n" + AppRunner.screenText(confirm));
        System.out.println("RV2 " + rv.getChildCount() + " h=" + rv.getHeight());
        tap(confirm, "确认提交");
        System.out.println("TOAST3 " + ShadowToast.getTextOfLatestToast());
        type(confirm, R.id.et_title_phone, "13915000001");
        type(confirm, R.id.et_title_email, "a@b.cn");
        tap(confirm, "确认提交");
        System.out.println("DIALOGTEXT " + dialogText());
        tap(ShadowDialog.getLatestDialog(), "确定");
        AppRunner.settle(1000);
        AppRunner.elapse(1100);
        System.out.println("TOAST4 " + ShadowToast.getTextOfLatestToast());
        Activity history = AppRunner.follow(confirm);
        System.out.println("HIST " + history);
        AppRunner.settle(1000);
        System.out.println("HISTORY:\n" + AppRunner.screenText(history));
        AppRunner.settle(3000);
        android.support.v7.widget.RecyclerView hr = history.findViewById(R.id.rv_orders);
        System.out.println("HR " + hr.getChildCount() + " h=" + hr.getHeight());
        AppRunner.elapse(1100);
        clickable(((ViewGroup) hr.getChildAt(0))).performClick();
        AppRunner.settle(1000);
        Activity detail = AppRunner.follow(history);
        AppRunner.settle(1000);
        System.out.println("DETAIL:\n" + AppRunner.screenText(detail));
        tap(detail, "重发发票");
        Activity resend = AppRunner.follow(detail);
        AppRunner.settle(300);
        System.out.println("RESEND:\n" + AppRunner.screenText(resend));
        ((EditText) resend.findViewById(R.id.et_email)).setText("c@d.cn");
        tap(resend, "重新发送");
        System.out.println("RESEND2:\n" + AppRunner.screenText(resend));
        AppRunner.elapse(2100);
        AppRunner.settle(1000);
        System.out.println("finishing " + resend.isFinishing() + " " + detail.isFinishing());
        System.out.println("HISTORY2:\n" + AppRunner.screenText(history));
        AppRunner.elapse(1100);
        clickable(((ViewGroup) hr.getChildAt(0))).performClick();
        AppRunner.settle(1000);
        detail = AppRunner.follow(history);
        AppRunner.settle(1000);
        tap(detail, "包含订单");
        Activity incl = AppRunner.follow(detail);
        AppRunner.settle(1000);
        System.out.println("INCL:\n" + AppRunner.screenText(incl));
        tap(detail, "重新开票");
        Activity recommit = AppRunner.follow(detail);
        AppRunner.settle(300);
        System.out.println("RECOMMIT:\n" + AppRunner.screenText(recommit));
        tap(recommit, "提交");
        System.out.println("DIALOGTEXT " + dialogText());
        tap(ShadowDialog.getLatestDialog(), "确定");
        AppRunner.settle(1000);
        System.out.println("TOAST5 " + ShadowToast.getTextOfLatestToast());
        AppRunner.elapse(400);
        AppRunner.settle(1000);
        System.out.println("HISTORY3:\n" + AppRunner.screenText(history));
        AppRunner.elapse(1100);
        clickable(((ViewGroup) hr.getChildAt(1))).performClick();
        AppRunner.settle(1000);
        detail = AppRunner.follow(history);
        AppRunner.settle(1000);
        System.out.println("DETAIL3:\n" + AppRunner.screenText(detail));
        tap(detail, "重新开票");
        System.out.println("TOAST6 " + ShadowToast.getTextOfLatestToast());
        tap(detail, "重发发票");
        System.out.println("TOAST7 " + ShadowToast.getTextOfLatestToast());
    }

    private static String dialogText() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        StringBuilder sb = new StringBuilder();
        collect(d.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    private static void tap(android.app.Dialog d, String text) {
        View v = find(d.getWindow().getDecorView(), text);
        assertNotNull("no " + text, v);
        clickable(v).performClick();
        AppRunner.settle(300);
    }
}
