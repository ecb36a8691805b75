/*
 * Exercises the feedback screen, the banner activity pages with their share and buy buttons, and
 * the mine-tab entries that only show a toast or a notice dialog. Users are logged in through
 * AppRunner, screens are reached through the mine tab or the home tab's banners, and what the
 * backend received is read from the test server's tables. pickPictures runs the image picker and
 * hands its result back to the feedback screen by hand, bannerIntent taps banners until one starts
 * the page for a given activity id, and table copies a server table through the server's private
 * method t. pageFinished stands in for the page-load callback and stops the share button's
 * animation so the looper can go idle.
 */
package com.callevik.user.misc;

import static com.callevik.user.AppRunner.click;
import static com.callevik.user.AppRunner.dialog;
import static com.callevik.user.AppRunner.fragment;
import static com.callevik.user.AppRunner.fromMine;
import static com.callevik.user.AppRunner.main;
import static com.callevik.user.AppRunner.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.callevik.server.ParkServer;
import com.callevik.user.AppRunner;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.http.UserShareActivity;
import com.callevik.user.activity.invoice.InvoiceMainActivity;
import com.callevik.user.activity.set.SetActivity;
import com.callevik.user.activity.user.AutoPaySetActivity;
import com.callevik.user.activity.user.ClubCardGetDetailActivity;
import com.callevik.user.activity.user.CouponGetDetailActivity;
import com.callevik.user.activity.user.IdeaCommitResultActivity;
import com.callevik.user.activity.user.MyIdeaActivity;
import com.callevik.user.bean.UserVehicles;
import com.callevik.user.bean.banner.ActivityBannerInfo;
import com.callevik.user.databinding.FragmentTabBar1Binding;
import com.callevik.user.fragment.TabBar1Fragment;
import com.callevik.user.fragment.TabBar3Fragment;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.vm.CarBindItemViewModel;
import com.callevik.user.vm.Tab3ViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kelin.banner.view.BannerView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Feedback, the activity page and sharing, and the entries that only tell the user something. */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {

    @After
    public void tearDown() {
        // Screens opened by this test leave the app's activity stack so the next test starts
        // without them.
        ActivityManager.getActivityManager().popAllActivity();
    }

    @Test
    public void feedbackFromTheMineTabSendsCategoryTextAndTwoPictures() throws Exception {
        // Three 60×40 PNGs are written to DCIM so the picker lists them: two named idea and one
        // named extra, which pickPictures picks by prefix.
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        for (String name : new String[]{"idea1.png", "idea2.png", "extra3.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dcim, name))) {
                Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        MyIdeaActivity idea = fromMine(main("13900160001"), "意见反馈");
        click(idea, "使用问题");
        ((EditText) idea.findViewById(R.id.et_idea)).setText("入口不好找");
        pickPictures(idea, "idea");
        ViewGroup pictures = idea.findViewById(R.id.ll_imgs);
        assertEquals(2, pictures.getChildCount());

        // a third picture picked on its own, then deleted: only that one goes
        pickPictures(idea, "extra");
        assertEquals(3, pictures.getChildCount());
        View first = pictures.getChildAt(0);
        View second = pictures.getChildAt(1);
        // Deleting the third picture must leave the first two as the same view objects, in the
        // same order.
        pictures.getChildAt(2).findViewById(R.id.iv_dele).performClick();
        assertEquals(2, pictures.getChildCount());
        assertTrue(pictures.getChildAt(0) == first && pictures.getChildAt(1) == second);

        click(idea, "提交");
        AppRunner.settle(1000);
        // Sending opens the result screen and finishes the feedback screen.
        assertTrue(AppRunner.follow(idea) instanceof IdeaCommitResultActivity);
        assertTrue(idea.isFinishing());
        JsonObject sent = last("feedback");
        // The 使用问题 category is sent as type "2"; images holds a count of pictures, here 2.
        assertEquals("2", sent.get("type").getAsString());
        assertEquals("入口不好找", sent.get("content").getAsString());
        assertEquals(2, sent.get("images").getAsInt());
    }

    /** 添加图片: picks the device's pictures whose names start with prefix. */
    private static void pickPictures(MyIdeaActivity idea, String prefix) {
        click(idea, "＋ 添加图片");
        ImageGridActivity grid = AppRunner.follow(idea);
        // The picker's grid is the first ListView in its window's view tree.
        ListView list = views(grid.getWindow().getDecorView(), ListView.class).get(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Every item whose file name starts with the prefix is selected, so "idea" picks two
            // and "extra" one.
            if (((ImageItem) list.getAdapter().getItem(i)).name.startsWith(prefix)) {
                list.performItemClick(null, i, i);
            }
        }
        click(grid, "完成");
        // Robolectric does not deliver the picker's result by itself, so its result code and data
        // are passed to the feedback screen against the picker's starting intent.
        shadowOf(idea).receiveResult(grid.getIntent(), shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        AppRunner.settle(1000);
    }

    @Test
    public void feedbackNeedsTextRefusesEmojiAndWithoutAChoiceIsAProductSuggestion() throws Exception {
        MyIdeaActivity idea = fromMine(main("13900160002"), "意见反馈");
        // The row count taken here shows below that neither refused attempt reached the backend.
        int before = table("feedback").size();
        click(idea, "提交");
        AppRunner.settle(500);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        EditText text = idea.findViewById(R.id.et_idea);
        // The text ends with an emoji written as a surrogate pair; the field shows a toast and is
        // emptied.
        text.setText("车位很好\uD83D\uDE00");
        assertEquals("不支持输入表情", ShadowToast.getTextOfLatestToast());
        assertEquals("", text.getText().toString());
        assertEquals(before, table("feedback").size());

        text.setText("车位很好");
        click(idea, "提交");
        AppRunner.settle(1000);
        assertTrue(AppRunner.follow(idea) instanceof IdeaCommitResultActivity);
        // With no category picked the feedback goes as type "1", with no pictures.
        assertEquals("1", last("feedback").get("type").getAsString());
        assertEquals(0, last("feedback").get("images").getAsInt());
    }

    @Test
    public void bannerPageIsSharedToWeChatAndARefusedShareIsNotRecordedWhenTheUserComesBack() throws Exception {
        Intent intent = bannerIntent(main("13900160003"), "A003");
        ActivityController<UserShareActivity> controller = Robolectric.buildActivity(UserShareActivity.class, intent).setup();
        UserShareActivity page = controller.get();
        assertTrue(AppRunner.screenText(page).contains("邀请好友一起停"));
        WebView web = page.findViewById(R.id.fullWebView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The loaded URL is fetched and its whole body read, using \A as the delimiter, to check
        // the page's content.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("分享卡乐停给好友"));
        }
        pageFinished(page);
        // After the page ends, activity A003 shows the share button and hides the buy button.
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_share).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.iv_buying).getVisibility());

        int before = table("shares").size();
        click(page, "分享");
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(dialog(), "朋友圈");
        AppRunner.settle(1500);
        assertTrue(!sheet.isShowing());
        boolean toWeChat = false;
        // WeChat's SDK reports on the Robolectric log; a sendReq failed message under its tag
        // shows it got the request.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            toWeChat |= log.tag.startsWith("MicroMsg.SDK") && log.msg.startsWith("sendReq failed");
        }
        assertTrue("WeChat's SDK got the page and, with no WeChat on the device, refused it", toWeChat);
        assertEquals("nothing is recorded while the user stays", before, table("shares").size());

        // Leaving and coming back runs the page's resume handling, where a returning share would
        // be recorded.
        controller.pause().stop();
        controller.restart().resume();
        AppRunner.settle(1000);
        assertEquals("WeChat took no share, so coming back records none", before, table("shares").size());
    }

    @Test
    public void buyButtonOpensTheCouponOrTheParkCardPurchase() throws Exception {
        MainActivity main = main("13800138000");
        // Each case: the banner's activity id, the screen the buy button must start, the extra
        // key, and its expected value.
        String[][] cases = {{"A001", CouponGetDetailActivity.class.getName(), "discountsId", "D001"},
                {"A002", ClubCardGetDetailActivity.class.getName(), "parkingCardId", "C001"}};
        for (String[] c : cases) {
            UserShareActivity page = Robolectric.buildActivity(UserShareActivity.class, bannerIntent(main, c[0])).setup().get();
            pageFinished(page);
            assertEquals(View.GONE, page.findViewById(R.id.iv_share).getVisibility());
            click(page, "立即购买");
            // getNextStartedActivity also removes the intent, so each case reads only its own
            // start.
            Intent buy = shadowOf(page).getNextStartedActivity();
            assertEquals(c[1], buy.getComponent().getClassName());
            assertEquals(c[3], buy.getStringExtra(c[2]));
        }
    }

    @Test
    public void mineTabEntriesThatOnlyTellTheUserSomething() {
        MainActivity main = main("13800138000");
        fromMine(main, "免密支付");
        assertTrue(dialogText().startsWith("该功能升级中，暂不支持免密支付，如有疑问请联系客服"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_know).performClick();
        // 客服中心 starts no screen, so fromMine returns null, and only a toast is shown.
        assertNull(fromMine(main, "客服中心"));
        assertEquals("客服中心", ShadowToast.getTextOfLatestToast());
        click(main, "138****8000");
        assertEquals("用户中心", ShadowToast.getTextOfLatestToast());

        Tab3ViewModel mine = AppRunner.viewModel(fragment(main, TabBar3Fragment.class));
        // Both commands only show 退出应用: no screen starts and the home screen does not finish.
        mine.exitCommand.execute();
        assertEquals("退出应用", ShadowToast.getTextOfLatestToast());
        mine.yueCommand.execute();
        assertEquals("退出应用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(!main.isFinishing());

        SetActivity set = fromMine(main, "设置");
        click(set, "清除缓存");
        assertEquals("清除缓存", ShadowToast.getTextOfLatestToast());
        InvoiceMainActivity invoice = fromMine(main, "开具发票");
        click(invoice, "平台消费开票");
        assertTrue(dialogText().startsWith("该功能升级中，暂不支持平台消费开票"));

        // Switches to the my-lot tab, where 共享车位 only shows a notice.
        main.clickToMyLot(null);
        AppRunner.settle(800);
        click(main, "共享车位");
        assertTrue(dialogText().startsWith("该功能升级中，暂不支持共享车位"));
    }

    @Test
    public void autoPayScreenAndCarCertificationOnlySaySo() {
        AutoPaySetActivity auto = Robolectric.buildActivity(AutoPaySetActivity.class).setup().get();
        click(auto, "支付宝免密支付");
        assertEquals("支付宝免密支付敬请期待", ShadowToast.getTextOfLatestToast());
        click(auto, "微信免密支付");
        assertEquals("微信免密支付敬请期待", ShadowToast.getTextOfLatestToast());

        // the car list that shows it (CarsListActivity) is started by nothing
        UserVehicles car = new Gson().fromJson("{\"plateNumber\":\"湘A12345\"}", UserVehicles.class);
        new CarBindItemViewModel(car).checkCarInfo.execute();
        assertEquals("车辆认证功能暂未开通", ShadowToast.getTextOfLatestToast());
    }

    /**
     * What the WebView tells its client at the end of the page (Robolectric runs no web engine).
     * The share button's pulse then restarts itself forever, which would keep Robolectric's looper
     * from ever falling idle, so it is stopped at once.
     */
    private static void pageFinished(UserShareActivity page) {
        WebView web = page.findViewById(R.id.fullWebView);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        View share = page.findViewById(R.id.iv_share);
        // The listener is dropped first, since clearing a running animation reports its end to the
        // listener, which would restart the pulse.
        share.getAnimation().setAnimationListener(null);
        share.clearAnimation();
    }

    /** Taps the home tab's banner of this activity; the intent that it starts. */
    private static Intent bannerIntent(MainActivity main, String activeId) {
        main.clickToIndex(null);
        AppRunner.settle(500);
        BannerView banners = ((FragmentTabBar1Binding) AppRunner.binding(fragment(main, TabBar1Fragment.class))).bannerShare;
        // Every banner page is shown in turn and each attached child tapped; intents for other
        // activities are read and dropped until one carries the wanted id.
        for (int page = 0; page < banners.getAdapter().getCount(); page++) {
            banners.setCurrentItem(page, false);
            // Runs the work queued by the page change before the banners are tapped.
            AppRunner.settle(0);
            for (int i = 0; i < banners.getChildCount(); i++) {
                banners.getChildAt(i).performClick();
                Intent intent = shadowOf(main).getNextStartedActivity();
                if (intent != null && activeId.equals(((ActivityBannerInfo) intent.getSerializableExtra("bannerInfo")).getActiveId())) {
                    return intent;
                }
            }
        }
        throw new AssertionError("no banner " + activeId);
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    /** What the backend holds in one of its tables (the app has no screen that reads these back). */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> table(String name) throws Exception {
        // The table accessor is private, so it is opened by reflection.
        Method t = ParkServer.class.getDeclaredMethod("t", String.class);
        t.setAccessible(true);
        // The copy is made while holding the server's monitor, the same lock as any code that
        // synchronizes on the server, and later changes do not show in it.
        synchronized (AppRunner.server()) {
            return new ArrayList<>((List<JsonObject>) t.invoke(AppRunner.server(), name));
        }
    }

    private static JsonObject last(String name) throws Exception {
        List<JsonObject> rows = table(name);
        // The newest row is the last in the list; an empty table throws.
        return rows.get(rows.size() - 1);
    }
}
