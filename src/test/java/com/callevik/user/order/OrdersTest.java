/*
 * Robolectric tests of the orders tab and the screens it leads to: details of unpaid, ongoing and
 * finished orders, choosing a coupon, payments and their failures, refunds, member-car sub-orders,
 * paying for another plate, the real-name check, and the entry-photo viewer. start signs a user in
 * and, when seed JSON is given, hands it to the test server for that phone, then builds a fresh
 * MainActivity so the seeded cars, purchases and orders load. page opens one pager tab of the
 * orders tab and returns its view, and openRow taps a row there and follows to the screen it
 * opened. Smaller helpers press payment buttons and pick a method, read sub-order rows, type
 * plates on the on-screen keyboard and send touches.
 */
package com.callevik.user.order;

import static com.callevik.user.AppRunner.click;
import static com.callevik.user.AppRunner.fragment;
import static com.callevik.user.AppRunner.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.callevik.user.AppRunner;
import com.callevik.user.LoginActivity;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.ImagePreviewActivity;
import com.callevik.user.activity.coupon.OrderReplaceListActivity;
import com.callevik.user.activity.order.OrderComplateDetailActivity;
import com.callevik.user.activity.order.OrderIngDetailActivity;
import com.callevik.user.activity.order.OrderNeedDetailActivity;
import com.callevik.user.activity.order.OrderReplaceDetailActivity;
import com.callevik.user.activity.order.SelectCouponActivity;
import com.callevik.user.activity.user.OrderReplacePayActivity;
import com.callevik.user.activity.user.UserIDCheckActivity;
import com.callevik.user.databinding.ActivityOrderReplacePayBinding;
import com.callevik.user.databinding.FragmentTabBar2Binding;
import com.callevik.user.fragment.TabBar2Fragment;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.imagePreview.photoview.PhotoView;
import com.callevik.user.vm.Tab2ViewModel;
import com.callevik.user.vm.order.OrderIngDetailViewModel;
import com.callevik.user.vm.order.OrderNeedDetailViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The orders tab, paying with a coupon, refunds, paying for any plate, real name, entry photo. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @After
    public void tearDown() {
        ActivityManager.getActivityManager().popAllActivity();
    }

    /** Signs in, gives the user what parking would have made, and starts the program again. */
    private static MainActivity start(String phone, String seed) {
        Activity first = AppRunner.login(phone);
        // With no seed, the screen that login landed on is reused if it is MainActivity.
        if (seed == null && first instanceof MainActivity) {
            AppRunner.settle(1000);
            return (MainActivity) first;
        }
        // Any seed, even "{}", leads to a rebuilt MainActivity, so it loads after the seed is in
        // place; "{}" gives a user with no orders.
        if (seed != null) {
            AppRunner.server().seed(phone, seed);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle(1000);
        return main;
    }

    /** Taps the orders tab, then the page's tab; returns the page. */
    private static View page(MainActivity main, int index) {
        ((View) main.findViewById(R.id.iv_bottom_order).getParent()).performClick();
        TabBar2Fragment orders = fragment(main, TabBar2Fragment.class);
        FragmentTabBar2Binding b = AppRunner.binding(orders);
        // Pager indices are 0 for ongoing, 1 for to-pay and 2 for finished orders, as the tests'
        // assertions bear out.
        b.tabs.getTabLayout().getTabAt(index).select();
        AppRunner.settle(800);
        Tab2ViewModel vm = AppRunner.viewModel(orders);
        // Each page is found by the tag its item's orderTab sets inside the pager; the page is
        // that view's parent.
        return (View) b.viewPager.findViewWithTag(vm.items.get(index).orderTab).getParent();
    }

    /** Taps the row that shows the text and returns the screen the tap opens. */
    private static <T extends Activity> T openRow(View page, String shows, MainActivity main) {
        // Every call first moves time 1100 ms. Only rows already laid out are searched, unlike the
        // adapter-based helpers in this class.
        AppRunner.elapse(1100);
        RecyclerView rows = page.findViewById(R.id.rv_orders);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (screenText(rows.getChildAt(i)).contains(shows)) {
                rows.getChildAt(i).performClick();
                AppRunner.settle(800);
                // The caller's variable type chooses T; a tap that opens a different screen fails
                // with a ClassCastException at the caller.
                return AppRunner.follow(main);
            }
        }
        // The failure message includes the whole list's text, to show which rows were there.
        throw new AssertionError("no row with " + shows + " in\n" + screenText(rows));
    }

    /** "结束订单/去支付" as the user goes through it: confirm if asked, pick the pay method, answer the payment. */
    private static String pay(Activity detail, String button, boolean confirm, int method) {
        click(detail, button);
        if (confirm) {
            // When confirm is set, the newest dialog is taken to be the confirmation and its
            // tv_confirm is pressed first.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            AppRunner.settle(800);
        }
        Dialog methods = ShadowDialog.getLatestDialog();
        ListView options = methods.findViewById(R.id.lv_options);
        // The item at position method is clicked with a null view. The tests use 0 and 1, which
        // return the toasts "支付失败了" and "支付取消了".
        options.performItemClick(null, method, 0);
        AppRunner.settle(1500);
        // Returns the latest toast text, which may come from an earlier action if the payment
        // showed none.
        return ShadowToast.getTextOfLatestToast();
    }

    private static View subOrder(Activity detail, int i) {
        ListView list = detail.findViewById(R.id.lv_orders);
        // Builds the sub-order row from the adapter, so rows not laid out on screen can be read.
        return list.getAdapter().getView(i, null, list);
    }

    private static String label(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersTabListsEachStateAndEachRowOpensItsDetail() {
        MainActivity main = start("13800138000", null);
        // the start-up reminder of unpaid orders leads to the to-pay page
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_topay).performClick();
        AppRunner.settle(800);
        View toPay = page(main, 1);
        // This user's to-pay page lists two orders, with 9.00 and 4.00.
        assertTrue(screenText(toPay).contains("9.00"));
        assertTrue(screenText(toPay).contains("4.00"));
        OrderNeedDetailActivity need = openRow(toPay, "9.00", main);
        assertTrue(screenText(need).contains("9.00"));

        View ing = page(main, 0);
        assertTrue(screenText(ing).contains("麓谷公园地面停车场"));
        OrderIngDetailActivity ingDetail = openRow(ing, "麓谷企业广场停车场", main);
        assertTrue(screenText(ingDetail).contains("15分钟"));

        View done = page(main, 2);
        RecyclerView rows = done.findViewById(R.id.rv_orders);
        // getChildCount counts laid-out rows, so two means two finished orders only while both fit
        // on screen.
        assertEquals(2, rows.getChildCount());
        Activity doneDetail = openRow(done, "岳麓大道路侧泊位A01", main);
        assertTrue(doneDetail instanceof OrderComplateDetailActivity);
    }

    @Test
    public void loggedOutTheTabAsksToLogInAndAUserWithoutOrdersSeesNone() {
        // The server is set up but nobody logs in, so the main screen starts logged out.
        AppRunner.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle(500);
        ((View) main.findViewById(R.id.iv_bottom_order).getParent()).performClick();
        AppRunner.settle(300);
        assertTrue(screenText(main).contains("暂未登录，没有订单哦～"));
        click(main, "去登录");
        // "去登录" starts LoginActivity directly from main.
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().equals(LoginActivity.class.getName()));

        main = start("13912000004", "{}");
        View page = page(main, 1);
        assertTrue(screenText(page).contains("没有订单哦～"));
        assertFalse(screenText(page).contains("暂未登录"));
        // A missing toast (null) also passes; only a "暂无数据" toast fails.
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().contains("暂无数据"));
    }

    @Test
    public void aCouponThatCoversTheOrderPaysItAndTheListsMoveOn() {
        // Seed: one car, one type-2 purchase of offer D001, and one finished-but-unpaid stay at
        // P002 that entered 50 minutes ago and left 20 minutes ago.
        MainActivity main = start("13912000001", "{\"cars\": [{\"cplateNumber\": \"湘C12001\", \"cplateType\": 1, \"plateColor\": \"1\"}],"
                + " \"purchases\": [{\"type\": 2, \"offer\": \"D001\", \"daysAgo\": 1, \"payType\": 2}],"
                + " \"orders\": [{\"orderId\": \"OD12001\", \"plateNumber\": \"湘C12001\", \"plateColor\": 1, \"parkId\": \"P002\", \"entryMin\": 50, \"exitMin\": 20}]}");
        OrderNeedDetailActivity detail = openRow(page(main, 1), "中电软件园停车场", main);
        assertTrue(screenText(detail).contains("有可用优惠券"));

        detail.findViewById(R.id.ll_coupon_select).performClick();
        // The coupon picker is started for a result; it is built from that same intent and its
        // result is delivered back by hand.
        Intent asked = shadowOf(detail).getNextStartedActivityForResult().intent;
        SelectCouponActivity select = Robolectric.buildActivity(SelectCouponActivity.class, asked).setup().get();
        AppRunner.settle(800);
        ListView coupons = select.findViewById(R.id.lv_coupon);
        TextView amount = select.findViewById(R.id.tv_amount);
        assertEquals(4, coupons.getAdapter().getCount());
        // The picker opens with a coupon already counted at 5.0. Tapping the first row takes it
        // out (0.0), and tapping it again puts it back (5.0), so confirming returns a 5.00 coupon.
        assertEquals("5.0", amount.getText().toString());
        coupons.performItemClick(null, 0, 0);
        assertEquals("0.0", amount.getText().toString());
        coupons.performItemClick(null, 0, 0);
        assertEquals("5.0", amount.getText().toString());
        click(select, "确定");
        shadowOf(detail).receiveResult(asked, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("- 5.00", ((TextView) detail.findViewById(R.id.tv_coupon)).getText().toString());
        OrderNeedDetailViewModel vm = AppRunner.viewModel(detail);
        // The amount to pay is shown in two parts; joined they read "0.00", so the coupon covers
        // the whole fee.
        assertEquals("0.00", vm.needPayAmountInteger.get() + vm.needPayAmountDecimal.get());

        // No pay-method dialog is answered here: with nothing left to pay, pressing "去支付" alone
        // brings the success toast and closes the detail.
        click(detail, "去支付");
        AppRunner.settle(800);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertTrue(screenText(page(main, 2)).contains("中电软件园停车场"));
        // the last unpaid order is paid: the to-pay page empties
        String toPay = screenText(page(main, 1));
        assertTrue(toPay, !toPay.contains("中电软件园停车场") && toPay.contains("没有订单哦～"));
    }

    @Test
    public void anUncoveredOrderStaysUnpaidAndItsPaymentLockIsReleased() {
        // Seed: one car and one stay at P001 that entered 95 minutes ago and has no exit, so it is
        // still ongoing.
        MainActivity main = start("13912000002", "{\"cars\": [{\"cplateNumber\": \"湘C12002\", \"cplateType\": 1, \"plateColor\": \"1\"}],"
                + " \"orders\": [{\"orderId\": \"OD12002\", \"plateNumber\": \"湘C12002\", \"plateColor\": 1, \"parkId\": \"P001\", \"entryMin\": 95}]}");
        OrderIngDetailActivity detail = openRow(page(main, 0), "麓谷企业广场停车场", main);
        assertTrue(screenText(detail).contains("10.00"));
        assertTrue(screenText(detail).contains("暂无可用"));
        OrderIngDetailViewModel vm = AppRunner.viewModel(detail);
        // The shown object is kept and compared by identity after 60 s, so a refresh that sets a
        // new object passes even when its contents are equal.
        Object shown = vm.orderInfo.get();
        AppRunner.elapse(60_000);
        AppRunner.settle(800);
        assertNotSame("the detail refreshes every minute", shown, vm.orderInfo.get());

        // Method 0 fails; method 1 below is cancelled.
        assertEquals("支付失败了", pay(detail, "结束订单", true, 0));
        // paying again is accepted only because the failed payment released the order's lock
        AppRunner.elapse(1100);
        assertEquals("支付取消了", pay(detail, "结束订单", true, 1));
        // After the cancelled payment the detail stays open, and the order is still on the ongoing
        // page.
        assertFalse(detail.isFinishing());
        assertTrue(screenText(page(main, 0)).contains("麓谷企业广场停车场"));
    }

    @Test
    public void refundIsOfferedOnlyForOrdersPaidOnlineAndItsStateIsShown() {
        // Seed: OD12003 at P001 with payMethod 2 and OD12004 at P003 with payMethod 1; the first
        // is shown as paid 10.00 and offers a refund, the second does not.
        MainActivity main = start("13912000003", "{\"cars\": [{\"cplateNumber\": \"湘C12003\", \"cplateType\": 1, \"plateColor\": \"1\"}],"
                + " \"orders\": [{\"orderId\": \"OD12003\", \"plateNumber\": \"湘C12003\", \"plateColor\": 1, \"parkId\": \"P001\", \"entryMin\": 300, \"exitMin\": 200, \"payMethod\": 2},"
                + " {\"orderId\": \"OD12004\", \"plateNumber\": \"湘C12003\", \"plateColor\": 1, \"parkId\": \"P003\", \"entryMin\": 100, \"exitMin\": 60, \"payMethod\": 1}]}");
        OrderComplateDetailActivity free = openRow(page(main, 2), "麓谷公园地面停车场", main);
        assertEquals(View.GONE, subOrder(free, 0).findViewById(R.id.ll_pay_refund).getVisibility());

        OrderComplateDetailActivity paid = openRow(page(main, 2), "麓谷企业广场停车场", main);
        ListView list = paid.findViewById(R.id.lv_orders);
        // This uses the laid-out row rather than a fresh adapter view, so changes made by the
        // click show on the same views the asserts read.
        View row = list.getChildAt(0);
        assertEquals("10.00元", label(row, R.id.tv_payFee));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_refund).getVisibility());
        row.findViewById(R.id.ll_pay_refund).performClick();
        // The refund choice sits in a popup window; clicking its content view picks it, and the
        // confirmation dialog is then answered.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppRunner.settle(800);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_refund_ing).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.iv_refund).getVisibility());

        // Reopening the detail after closing the first one shows the refunding state comes back
        // from the server, not only from the row that was clicked.
        paid.finish();
        OrderComplateDetailActivity again = openRow(page(main, 2), "麓谷企业广场停车场", main);
        assertEquals(View.VISIBLE, subOrder(again, 0).findViewById(R.id.ll_refund_ing).getVisibility());
        assertEquals(View.GONE, subOrder(again, 0).findViewById(R.id.iv_refund).getVisibility());
    }

    @Test
    public void aMemberCarIsFreeUntilItsCardEndsThenParksAsATemporaryCar() {
        // Seed: OD12005 entered 200 minutes ago with a 60-minute member card and is still unpaid;
        // OD12006 is finished, with its 500-minute card covering the whole 100-minute stay.
        MainActivity main = start("13912000005", "{\"cars\": [{\"cplateNumber\": \"湘C12005\", \"cplateType\": 1, \"plateColor\": \"1\"}],"
                + " \"orders\": [{\"orderId\": \"OD12005\", \"plateNumber\": \"湘C12005\", \"plateColor\": 1, \"parkId\": \"P001\", \"entryMin\": 200, \"exitMin\": 10, \"memberMin\": 60},"
                + " {\"orderId\": \"OD12006\", \"plateNumber\": \"湘C12005\", \"plateColor\": 1, \"parkId\": \"P002\", \"entryMin\": 400, \"exitMin\": 300, \"memberMin\": 500, \"payMethod\": 1}]}");
        OrderNeedDetailActivity need = openRow(page(main, 1), "麓谷企业广场停车场", main);
        // The unpaid order splits into two sub-orders: the member part, 60 minutes shown as
        // "1小时0分钟" at 0.00, and the temporary part, unpaid at 15.00.
        assertEquals(2, ((ListView) need.findViewById(R.id.lv_orders)).getAdapter().getCount());
        View member = subOrder(need, 0);
        assertEquals("会员车", label(member, R.id.tv_cartype));
        assertEquals("0.00元", label(member, R.id.tv_orderFee));
        assertEquals("1小时0分钟", label(member, R.id.tv_parktime));
        View temporary = subOrder(need, 1);
        assertEquals("临停车", label(temporary, R.id.tv_cartype));
        assertEquals("未支付", label(temporary, R.id.tv_orderstate));
        assertEquals("结束时间", label(temporary, R.id.tv_endtime));
        assertEquals("15.00元", label(temporary, R.id.tv_orderFee));

        OrderComplateDetailActivity done = openRow(page(main, 2), "中电软件园停车场", main);
        View one = subOrder(done, 0);
        assertEquals("会员车", label(one, R.id.tv_cartype));
        // A finished member sub-order labels its end "出场时间", while the unpaid temporary one uses
        // "结束时间".
        assertEquals("出场时间", label(one, R.id.tv_endtime));
        assertTrue(screenText(done).contains("0.00"));
    }

    @Test
    public void anyPlateCanBeLookedUpAndPaidAndTheLastFourPlatesAreRemembered() {
        MainActivity main = start("13800138000", null);
        ((View) main.findViewById(R.id.iv_bottom_mine).getParent()).performClick();
        AppRunner.settle(300);
        click(main, "代缴停车费");
        OrderReplacePayActivity query = AppRunner.follow(main);
        typeAndQuery(query, "湘B88888");
        OrderReplaceListActivity list = AppRunner.follow(query);
        RecyclerView rows = list.findViewById(R.id.rv_orders);
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).performClick();
        AppRunner.settle(800);
        OrderReplaceDetailActivity detail = AppRunner.follow(list);
        AppRunner.settle(800);
        assertTrue(screenText(detail).contains("湘B88888"));
        assertEquals("支付失败了", pay(detail, "去支付", true, 0));
        AppRunner.elapse(1100);
        assertEquals("支付取消了", pay(detail, "去支付", true, 1));

        // Each of these four plates has no orders, so tv_none shows after its query.
        for (String plate : new String[]{"湘B00001", "湘B00002", "湘B00003", "湘B00004"}) {
            typeAndQuery(query, plate);
            assertEquals(View.VISIBLE, query.findViewById(R.id.tv_none).getVisibility());
            AppRunner.elapse(2100);
        }
        // A fresh query screen lists only four remembered plates, newest first. Five plates were
        // queried, so the first, 湘B88888, has dropped out.
        OrderReplacePayActivity reopened = Robolectric.buildActivity(OrderReplacePayActivity.class).setup().get();
        ViewGroup record = reopened.findViewById(R.id.al_record);
        assertEquals(4, record.getChildCount());
        assertEquals("湘B00004", ((TextView) record.getChildAt(0)).getText().toString());
        assertFalse(screenText(record).contains("湘B88888"));
    }

    private static void typeAndQuery(OrderReplacePayActivity screen, String plate) {
        View keyboard = screen.findViewById(R.id.rl_keyboard);
        ActivityOrderReplacePayBinding b = AppRunner.binding(screen);
        // Clicking the field brings up the app's keyboard; "删除" is pressed until the field is
        // empty, so an earlier plate never prefixes the new one.
        b.plateNumber.performClick();
        while (b.plateNumber.getText().length() > 0) {
            key(keyboard, "删除");
        }
        for (char c : plate.toCharArray()) {
            // Each character of the plate is typed by pressing the key that shows it.
            key(keyboard, String.valueOf(c));
        }
        click(screen, "查询待缴订单");
        AppRunner.settle(600);
    }

    private static void key(View keyboard, String key) {
        for (View v : keyboard.getTouchables()) {
            // The first touchable TextView that is shown and whose text equals key is clicked, so
            // keys that exist but are hidden are skipped; no match fails the test.
            if (v instanceof TextView && key.contentEquals(((TextView) v).getText()) && v.isShown()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no key " + key);
    }

    @Test
    public void anUnverifiedUserIsLedFromPayingForAPlateToTheRealNameCheckAndBack() {
        // "{}" seeds nothing, and the asserts below show this user starts without real-name
        // verification.
        MainActivity main = start("13912000006", "{}");
        ((View) main.findViewById(R.id.iv_bottom_mine).getParent()).performClick();
        AppRunner.settle(300);
        click(main, "代缴停车费");
        ActivityController<OrderReplacePayActivity> query = AppRunner.open(main, OrderReplacePayActivity.class);
        View row = query.get().findViewById(R.id.rv_check);
        assertEquals(View.VISIBLE, row.getVisibility());
        // Opening the query screen at once shows rv_check and the "尚未实名认证" toast.
        assertEquals("尚未实名认证", ShadowToast.getTextOfLatestToast());

        click(query.get(), "去认证");
        ActivityController<UserIDCheckActivity> check = AppRunner.open(query.get(), UserIDCheckActivity.class);
        TextView name = check.get().findViewById(R.id.et_name);
        TextView id = check.get().findViewById(R.id.et_ID);
        name.setText("张");
        id.setText("43010419900101123X");
        click(check.get(), "提交认证");
        // A one-character name is rejected right away, with no settle, so the check runs before
        // any reply.
        assertEquals("请输入真实姓名和身份证号", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        id.setText("4301041990010112AB");
        click(check.get(), "提交认证");
        AppRunner.settle(800);
        // A well-formed name with an ID ending in letters is only rejected after a settle, by the
        // reply toast, and tv_success stays hidden.
        assertEquals("姓名或身份证号不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, check.get().findViewById(R.id.tv_success).getVisibility());
        id.setText("43010419900101123X");
        click(check.get(), "提交认证");
        AppRunner.settle(800);
        assertEquals(View.VISIBLE, check.get().findViewById(R.id.tv_success).getVisibility());
        AppRunner.elapse(1000);
        // The valid pair shows tv_success, and the screen finishes by itself within the next 1000
        // ms.
        assertTrue(check.get().isFinishing());

        AppRunner.back(query, check);
        // After going back to the query screen, rv_check is hidden again.
        assertEquals(View.GONE, row.getVisibility());
    }

    @Test
    public void anEntryPhotoOpensFullScreenZoomsOnDoubleTapAndClosesOnTap() {
        MainActivity main = start("13800138000", null);
        RecyclerView rows = page(main, 0).findViewById(R.id.rv_orders);
        rows.getChildAt(0).findViewById(R.id.iv_picture).performClick();
        // The photo belongs to the first ongoing order's row.
        ImagePreviewActivity preview = AppRunner.follow(main);
        AppRunner.settle(1000);
        AppRunner.elapse(300); // Picasso hands finished images over in batches, 200 ms apart
        AppRunner.settle(500);
        PhotoView photo = preview.findViewById(R.id.pv_view);
        assertNotNull(photo.getDrawable());

        long t = SystemClock.uptimeMillis();
        tap(photo, t);
        tap(photo, t + 120);
        AppRunner.elapse(400);
        // The two taps 120 ms apart count as a double tap; after the 400 ms wait the scale must be
        // within 0.01 of the medium scale.
        assertEquals(photo.getMediumScale(), photo.getScale(), 0.01f);
        // A single tap, well after the double tap, closes the preview after 400 ms.
        tap(photo, SystemClock.uptimeMillis());
        AppRunner.elapse(400);
        assertTrue(preview.isFinishing());
    }

    private static void tap(View v, long t) {
        // Each tap is a down at t and an up at t + 50, both at (100, 100) and both with downTime
        // t.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}
