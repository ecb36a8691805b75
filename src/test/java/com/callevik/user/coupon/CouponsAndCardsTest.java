/*
 * Robolectric tests for buying coupons and park cards and for viewing the ones a user owns. Each
 * test logs in a seeded account through AppRunner and walks the screens by clicking visible
 * labels. It follows each newly started activity and asserts on its view model, data binding or
 * screen text. The helpers chain together: home returns the main screen after the location prompt
 * is answered, open follows and type-checks the next started activity, and payWith drives the
 * payment-method dialog. tearDown empties the app's activity stack after every test, so no screen
 * from one test is left behind for the next.
 */
package com.callevik.user.coupon;

import static com.callevik.user.AppRunner.click;
import static com.callevik.user.AppRunner.fragment;
import static com.callevik.user.AppRunner.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.callevik.user.AppRunner;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.coupon.BuyRecordsActivity;
import com.callevik.user.activity.coupon.CouponFragment;
import com.callevik.user.activity.coupon.GetCouponsActivity;
import com.callevik.user.activity.coupon.ParkCardFragment;
import com.callevik.user.activity.user.ClubCardActivity;
import com.callevik.user.activity.user.ClubCardGetDetailActivity;
import com.callevik.user.activity.user.CouponGetDetailActivity;
import com.callevik.user.activity.user.CouponNoticeForUseActivity;
import com.callevik.user.activity.user.MyCouponActivity;
import com.callevik.user.databinding.ActivityBuyRecordsBinding;
import com.callevik.user.databinding.ActivityGetCouponsBinding;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.view.MyTabLayout;
import com.callevik.user.vm.ClubCardGetDetailViewModel;
import com.callevik.user.vm.CouponDetailViewModel;
import com.callevik.user.vm.CouponGetViewModel;
import com.callevik.user.vm.MyCouponViewModel;
import com.callevik.user.vm.ParkCardGetViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.bus.Messenger;


@RunWith(RobolectricTestRunner.class)
public class CouponsAndCardsTest {

    @After
    public void tearDown() {
        // Without this, activities left open by one test would stay registered with
        // ActivityManager and could be found by the next test.
        ActivityManager.getActivityManager().popAllActivity();
    }

    /** Logs in and refuses the location prompt: the home tab then loads its offers around its default centre. */
    private static MainActivity home(String phone) {
        // The cast assumes login lands on the main screen; any other activity would throw
        // ClassCastException here.
        MainActivity main = (MainActivity) AppRunner.login(phone);
        AppRunner.settle(300);
        // The permission request fragment must exist when home is called; if login did not ask for
        // permissions, ask is null and the next line throws.
        Fragment ask = main.getSupportFragmentManager().findFragmentByTag("XXPermissions");
        ask.onRequestPermissionsResult(0x3f1, new String[0], new int[0]);
        // The longer wait comes after the answer, because the home tab only starts loading its
        // offer lists once the prompt is resolved.
        AppRunner.settle(1500);
        return main;
    }

    /**
     * Follows whatever activity was started from `from`, fails unless it is of the expected class,
     * waits for its data to load and returns it typed. A missing activity gives `next` as null,
     * and isInstance(null) is false, so the failure message reads "null".
     */
    private static <T> T open(Activity from, Class<T> expected) {
        Activity next = AppRunner.follow(from);
        assertTrue(String.valueOf(next), expected.isInstance(next));
        AppRunner.settle(1200);
        return expected.cast(next);
    }

    /** Pays with the method at position (0 Alipay, 1 WeChat) in the method list. */
    private static void payWith(Activity detail, int method) {
        // The buy button is assumed to open the method chooser, so the latest dialog after the
        // click is taken to be that chooser.
        click(detail, "立即购买");
        Dialog methods = ShadowDialog.getLatestDialog();
        ListView list = methods.findViewById(R.id.lv_options);
        // performItemClick needs a row view, so the adapter builds the real view for that
        // position; the row id passed is 0.
        list.performItemClick(list.getAdapter().getView(method, null, list), method, 0);
        // The wait lets the payment attempt finish, so its result toast is already shown when the
        // caller checks it.
        AppRunner.settle(2000);
    }

    @Test
    public void homeOffersLeadToTheSaleListsWhoseSearchFiltersBothAndRowsOpenDetails() {
        // The home strips hold 2 coupons and 3 park cards, and the sale list checked further down
        // shows the same counts.
        MainActivity main = home("13900001300");
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_youhui)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv_zunxiang)).getAdapter().getItemCount());

        // This entry opens the sale list on its cards page (page 1), while the monthly-offer entry
        // below opens it on page 0.
        click(main, "储值优惠");
        GetCouponsActivity cardsFirst = open(main, GetCouponsActivity.class);
        assertEquals(1, ((ActivityGetCouponsBinding) AppRunner.binding(cardsFirst)).viewPager.getCurrentItem());
        // Finishing the first list means the next follow from main picks up the second start, not
        // this one.
        cardsFirst.finish();

        click(main, "包月优惠");
        GetCouponsActivity sale = open(main, GetCouponsActivity.class);
        ActivityGetCouponsBinding b = AppRunner.binding(sale);
        assertEquals(0, b.viewPager.getCurrentItem());
        // Both pages are fragments inside the same sale activity, each found by class, and each
        // has its own list view model.
        CouponGetViewModel coupons = AppRunner.viewModel(fragment(sale, CouponFragment.class));
        ParkCardGetViewModel cards = AppRunner.viewModel(fragment(sale, ParkCardFragment.class));
        assertEquals(2, coupons.observableList.size());
        assertEquals(3, cards.observableList.size());

        // A single character leaves both lists unchanged. Two characters filter both pages at
        // once: coupons go from 2 to 1 and cards from 3 to 1.
        b.etStr.setText("路");
        AppRunner.settle(1000);
        assertEquals("one letter does not search yet", 2, coupons.observableList.size());
        b.etStr.setText("路侧");
        AppRunner.settle(1500);
        assertEquals(1, coupons.observableList.size());
        assertEquals("路侧泊位满20减10券", coupons.observableList.get(0).couponInfo.getDiscountName());
        assertEquals(1, cards.observableList.size());
        assertEquals("路侧泊位日卡", cards.observableList.get(0).cardInfo.getPcName());

        // The row is found by its visible coupon name; its detail receives the coupon id as the
        // discountsId extra.
        click(sale, "路侧泊位满20减10券");
        CouponGetDetailActivity coupon = open(sale, CouponGetDetailActivity.class);
        assertEquals("D002", coupon.getIntent().getStringExtra("discountsId"));
        // WeChat's answer that the coupon is paid reloads the sale list with its loading dialog
        Messenger.getDefault().send(0, CodeUtil.getInstance().CALLBACK_WX_PAY);
        AppRunner.settle(1500);
        // The payment callback closes the coupon detail.
        assertTrue(coupon.isFinishing());
        // The latest dialog is the sale list's loading dialog; it must be closed once the reload
        // ends.
        assertFalse("the reload's loading dialog closes", ShadowDialog.getLatestDialog().isShowing());
        // The cards page is selected first, and the click is scoped to that fragment's view, so it
        // hits the card's buy button and not a same-labelled button on the coupons page.
        b.viewPager.setCurrentItem(1);
        AppRunner.settle(300);
        click(fragment(sale, ParkCardFragment.class).getView(), "立即购买");
        ClubCardGetDetailActivity card = open(sale, ClubCardGetDetailActivity.class);
        assertEquals("C003", card.getIntent().getStringExtra("parkingCardId"));
    }

    @Test
    public void aCouponShowsPriceCountdownScopeAndNotesAndItsPurchaseEndsUnpaid() {
        MainActivity main = home("13900001300");
        RecyclerView strip = main.findViewById(R.id.rv_youhui);
        // The first child of the coupon strip is the same coupon the search found in the previous
        // test.
        strip.getChildAt(0).performClick();
        CouponGetDetailActivity detail = open(main, CouponGetDetailActivity.class);
        String shown = screenText(detail);
        assertTrue(shown, shown.contains("路侧泊位满20减10券") && shown.contains("16元抵20元"));
        assertTrue(shown, shown.contains("麓谷公园地面停车场。") && shown.contains("适用车位") && shown.contains("桐梓坡路"));
        assertTrue(shown, shown.contains("停车费满20元可用"));

        CouponDetailViewModel vm = AppRunner.viewModel(detail);
        // The countdown is turned into seconds: days × 24 + hours, then × 60 + minutes, then × 60
        // + seconds. For 29 days 23:59:50 this gives ((29 × 24 + 23) × 60 + 59) × 60 + 50 =
        // 2591990, which is more than 29 × 86400 = 2505600.
        long left = ((vm.dayOF.get() * 24L + vm.hourOF.get()) * 60 + vm.minuteOF.get()) * 60 + vm.secondOF.get();
        assertTrue(left > 29 * 86400L);
        AppRunner.elapse(3000);
        long later = ((vm.dayOF.get() * 24L + vm.hourOF.get()) * 60 + vm.minuteOF.get()) * 60 + vm.secondOF.get();
        // After 3 seconds of clock time the countdown must have dropped, but by no more than 4
        // seconds, which allows one tick of slack.
        assertTrue(left + " then " + later, later < left && later >= left - 4);

        // Tapping a street in the scope list opens a dialog that shows the street name as its
        // title and its description as content.
        click(detail, "岳麓大道");
        Dialog street = ShadowDialog.getLatestDialog();
        assertEquals("岳麓大道", ((TextView) street.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("岳麓大道路侧泊位A01。", ((TextView) street.findViewById(R.id.tv_content)).getText().toString());
        // The dialog is dismissed so that the chooser opened by payWith becomes the latest dialog.
        street.dismiss();

        payWith(detail, 0);
        // Method 0 ends with a "payment failed" toast and method 1 ends with a "payment cancelled"
        // toast.
        assertEquals("支付失败了", ShadowToast.getTextOfLatestToast());
        AppRunner.elapse(1100);
        payWith(detail, 1);
        assertEquals("支付取消了", ShadowToast.getTextOfLatestToast());
        // Neither a failed nor a cancelled payment closes the detail screen.
        assertFalse(detail.isFinishing());
        detail.finish();

        main.clickToMine(null);
        AppRunner.settle(300);
        click(main, "优惠券");
        MyCouponActivity mine = open(main, MyCouponActivity.class);
        MyCouponViewModel pages = AppRunner.viewModel(mine);
        // Page 0 of the user's own coupons stays empty after the two unpaid attempts.
        assertEquals("an unpaid purchase gives no coupons", 0, pages.items.get(0).observableList.size());
    }

    @Test
    public void aParkCardShowsTypePriceValidityScopeAndNotesAndItsPurchaseEndsUnpaid() {
        MainActivity main = home("13900001300");
        RecyclerView strip = main.findViewById(R.id.rv_zunxiang);
        strip.getChildAt(0).performClick();
        ClubCardGetDetailActivity detail = open(main, ClubCardGetDetailActivity.class);
        String shown = screenText(detail);
        assertTrue(shown, shown.contains("路侧泊位日卡") && shown.contains("日卡") && shown.contains("20.00"));
        assertTrue(shown, shown.contains("岳麓大道") && shown.contains("桐梓坡路") && shown.contains("当日有效"));
        ClubCardGetDetailViewModel vm = AppRunner.viewModel(detail);
        // The card's validity ends at the last second of its end day.
        assertTrue(vm.cardDetail.get().getValidTimeEnd().endsWith(" 23:59:59"));
        // The countdown shows at least 59 whole days left.
        assertTrue(vm.dayOF.get() >= 59);

        payWith(detail, 0);
        assertEquals("支付失败了", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void parkCardTypesAreNamedFromDayToYear() {
        AppRunner.login("13900001300");
        // ids and names are paired by index; each detail is built straight from an intent carrying
        // the parkingCardId extra, without going through the list screens.
        String[] ids = {"C003", "C002", "C001", "C004", "C005", "C006"};
        String[] names = {"日卡", "周卡", "月卡", "季卡", "半年卡", "年卡"};
        for (int k = 0; k < ids.length; k++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                    ClubCardGetDetailActivity.class).putExtra("parkingCardId", ids[k]);
            ClubCardGetDetailActivity detail = Robolectric.buildActivity(ClubCardGetDetailActivity.class, intent).setup().get();
            AppRunner.settle(800);
            // The assertion message is the card id, so a failure shows which card got the wrong
            // type name.
            assertEquals(ids[k], names[k], ((ClubCardGetDetailViewModel) AppRunner.viewModel(detail)).cardType.get());
            detail.finish();
        }
    }

    @Test
    public void myCouponsArePagedByStateUsableOnesShowTheirNotesAndRecordsOpenOnCoupons() {
        // This account owns coupons in all three states and has purchase records for both coupons
        // and cards.
        MainActivity main = (MainActivity) AppRunner.login("13800138000");
        AppRunner.settle(500);
        main.clickToMine(null);
        AppRunner.settle(300);
        click(main, "优惠券");
        MyCouponActivity mine = open(main, MyCouponActivity.class);
        MyCouponViewModel pages = AppRunner.viewModel(mine);
        MyTabLayout tabs = mine.findViewById(R.id.tabs);
        // Page 0 is loaded when the screen opens. Pages 1 and 2 only fill after their tab is
        // selected and the load has had time to finish, which gives 3, 1 and 2 coupons.
        assertEquals(3, pages.items.get(0).observableList.size());
        tabs.getTabLayout().getTabAt(1).select();
        AppRunner.settle(1200);
        assertEquals(1, pages.items.get(1).observableList.size());
        tabs.getTabLayout().getTabAt(2).select();
        AppRunner.settle(1200);
        assertEquals(2, pages.items.get(2).observableList.size());
        assertEquals("路侧泊位满20减10券", pages.items.get(2).observableList.get(0).couponInfo.get().getDiscountName());

        // Going back to page 0 puts a usable coupon's use button on screen before it is clicked.
        tabs.getTabLayout().getTabAt(0).select();
        AppRunner.settle(300);
        click(mine, "去使用");
        CouponNoticeForUseActivity notes = open(mine, CouponNoticeForUseActivity.class);
        String shown = screenText(notes);
        assertTrue(shown, shown.contains("每次停车限用一张") && shown.contains("麓谷企业广场停车场"));

        click(mine, "购买记录");
        BuyRecordsActivity records = open(mine, BuyRecordsActivity.class);
        ActivityBuyRecordsBinding rb = AppRunner.binding(records);
        // Records opened from the coupon screen start on page 0, while the card screen's records
        // open on page 1.
        assertEquals(0, rb.viewPager.getCurrentItem());
        shown = screenText(records);
        // Prices show with one decimal place, and both coupon and card purchases appear in the
        // text read from the screen.
        assertTrue(shown, shown.contains("麓谷停车5元券") && shown.contains("¥15.0") && shown.contains("路侧泊位满20减10券"));
        assertTrue(shown, shown.contains("麓谷企业广场月卡") && shown.contains("¥300.0"));
    }

    @Test
    public void myParkCardsStackWithTheExpiredOneMarkedAndRecordsOpenOnCards() {
        MainActivity main = (MainActivity) AppRunner.login("13900001301");
        AppRunner.settle(500);
        main.clickToMine(null);
        AppRunner.settle(300);
        click(main, "停车卡");
        ClubCardActivity cards = open(main, ClubCardActivity.class);
        ViewGroup stack = cards.findViewById(R.id.stackview_main);
        // The account owns 2 cards, and each is a child of the stack view.
        assertEquals(2, stack.getChildCount());
        int expired = 0;
        for (int k = 0; k < stack.getChildCount(); k++) {
            View card = stack.getChildAt(k);
            String name = ((TextView) card.findViewById(R.id.tv_title)).getText().toString();
            boolean marked = card.findViewById(R.id.tv_status).getVisibility() == View.VISIBLE;
            // A card's status label may only be visible on the card with that exact name; the
            // message is the card name, so a failure shows which card was wrong.
            assertEquals(name, name.equals("中电软件园周卡"), marked);
            expired += marked ? 1 : 0;
        }
        // Exactly one of the two cards is marked expired.
        assertEquals(1, expired);

        click(cards, "购买记录");
        BuyRecordsActivity records = open(cards, BuyRecordsActivity.class);
        assertEquals(1, ((ActivityBuyRecordsBinding) AppRunner.binding(records)).viewPager.getCurrentItem());
        String shown = screenText(records);
        assertTrue(shown, shown.contains("中电软件园周卡") && shown.contains("¥80.0") && shown.contains("麓谷企业广场月卡"));
    }
}
