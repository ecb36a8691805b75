package com.callevik.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.callevik.server.ParkServer;
import com.callevik.user.AppRunner;
import com.callevik.user.LoginActivity;
import com.callevik.user.MainActivity;
import com.callevik.user.activity.http.UserAgreementActivity;
import com.callevik.user.activity.park.CarCheckForLoginActivity;
import com.callevik.user.activity.set.SetActivity;
import com.callevik.user.activity.user.AboutActivity;
import com.callevik.user.databinding.ActivityCarCheckLoginBinding;
import com.callevik.user.databinding.ActivityLoginBinding;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.vm.LoginViewModel;
import com.lzy.imagepicker.bean.ImageItem;
import com.squareup.picasso.PicassoProvider;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** J01–J06: log in, one-tap login, agreements, settings and about, log out, the first car; session expiry. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @After
    public void tearDown() {
        ActivityManager.getActivityManager().popAllActivity();
    }

    @Test
    public void loginRefusesWithoutAgreementBadPhoneEmptyOrWrongCode() {
        ParkServer server = AppRunner.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = AppRunner.binding(login);
        b.etPhone.setText("13900080001");
        b.tvLogin.performClick();
        assertEquals("请阅读并勾选同意用户协议", ShadowToast.getTextOfLatestToast());

        login.userAgree(null);
        b.etPhone.setText("1390008000");
        b.tvCode.performClick();
        AppRunner.settle(300);
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        assertNull(server.smsCode("1390008000"));

        b.etPhone.setText("13900080001");
        AppRunner.elapse(1100);
        b.tvCode.performClick();
        AppRunner.settle(800);
        assertNotNull(server.smsCode("13900080001"));
        AppRunner.elapse(1100);
        b.tvLogin.performClick();
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());

        String wrong = server.smsCode("13900080001").equals("000000") ? "000001" : "000000";
        b.etPassword.setText(wrong);
        AppRunner.elapse(1100);
        b.tvLogin.performClick();
        AppRunner.settle(800);
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(SPUtils.getInstance().getUserInfo());
    }

    @Test
    public void codeLoginOfANewPhoneCountsDownStoresTheSessionAndAsksForTheFirstCar() {
        ParkServer server = AppRunner.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = AppRunner.binding(login);
        LoginViewModel vm = AppRunner.viewModel(login);
        login.userAgree(null);
        b.etPhone.setText("13900080002");
        b.tvCode.performClick();
        AppRunner.settle(800);
        AppRunner.elapse(1000);
        assertTrue(vm.getCodeValue.get(), vm.getCodeValue.get().endsWith(")重新获取"));
        assertFalse(vm.isClick.get());
        AppRunner.elapse(60000);
        assertEquals("获取验证码", vm.getCodeValue.get());
        assertTrue(vm.isClick.get());

        b.etPassword.setText(server.smsCode("13900080002"));
        b.tvLogin.performClick();
        AppRunner.settle(800);
        assertEquals("13900080002", SPUtils.getInstance().getUserInfo().getPhone());
        assertFalse(SPUtils.getInstance().getString(SPKeyUtils.TOKEN).isEmpty());
        assertEquals(SPUtils.getInstance().getUserInfo().getUserId(), SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        assertTrue(login.isFinishing());
        CarCheckForLoginActivity car = AppRunner.follow(login);
        assertNotNull("a user without a car is asked for one", car);

        click(car.getWindow().getDecorView(), "跳过");
        assertTrue(AppRunner.follow(car) instanceof MainActivity);
        assertTrue(car.isFinishing());
    }

    @Test
    public void userWithCarsGoesStraightToTheMainScreen() {
        assertTrue(AppRunner.login("13800138000") instanceof MainActivity);
        assertEquals("10001", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
    }

    @Test
    public void oneTapLoginNeedsTheAgreementThenSignsInThroughTheOperatorToken() {
        AppRunner.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.getWindow().getDecorView(), "本机号码一键登录");
        assertEquals("请阅读并勾选同意用户协议", ShadowToast.getTextOfLatestToast());

        login.userAgree(null);
        AppRunner.elapse(1100);
        click(login.getWindow().getDecorView(), "本机号码一键登录");
        AppRunner.settle(800);
        assertNotNull(SPUtils.getInstance().getUserInfo());
        assertFalse(SPUtils.getInstance().getString(SPKeyUtils.TOKEN).isEmpty());
        assertTrue(AppRunner.follow(login) instanceof CarCheckForLoginActivity);
    }

    @Test
    public void firstCarIsBoundWithPlateColourAndBothLicencePhotos() throws Exception {
        File pictures = new File(Environment.getExternalStorageDirectory(), "DCIM");
        pictures.mkdirs();
        for (String name : new String[]{"front.png", "back.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        CarCheckForLoginActivity car = (CarCheckForLoginActivity) AppRunner.login("13900080003");
        ActivityCarCheckLoginBinding b = AppRunner.binding(car);

        b.plateNumber.performClick();
        View keys = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String key : new String[]{"湘", "A", "8", "0", "0", "8", "3"}) {
            click(keys, key);
        }
        assertEquals("湘A80083", b.plateNumber.getText());
        click(car.getWindow().getDecorView(), "提交认证");
        assertEquals("请上传行驶证主页或副页！", ShadowToast.getTextOfLatestToast());

        car.greenColor(null);
        pick(car, b.rvSelectLeft, "front.png");
        pick(car, b.rvSelectRight, "back.png");
        assertEquals(View.GONE, b.ivSelectBackLeft.getVisibility());
        AppRunner.elapse(1100);
        click(car.getWindow().getDecorView(), "提交认证");
        AppRunner.settle(1000);
        assertTrue(AppRunner.follow(car) instanceof MainActivity);

        ActivityManager.getActivityManager().popAllActivity();
        assertTrue("the car is now the user's", AppRunner.login("13900080003") instanceof MainActivity);
    }

    @Test
    public void settingsShowTheVersionAndEntriesAndAboutShowsTheVersion() {
        MainActivity main = (MainActivity) AppRunner.login("13800138000");
        SetActivity set = openFromMineTab(main, "设置");
        assertTrue(AppRunner.screenText(set).contains("1.2.2"));
        click(set.getWindow().getDecorView(), "使用指南");
        assertEquals("正在努力编写中...", ShadowToast.getTextOfLatestToast());

        AboutActivity about = openFromMineTab(main, "关于我们");
        assertTrue(AppRunner.screenText(about).contains("V1.2.2"));
    }

    @Test
    public void bothAgreementsOpenFromTheLoginScreenAndFromSettings() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.getWindow().getDecorView(), "《用户协议》");
        assertTrue(AppRunner.screenText(AppRunner.follow(login)).contains("本页为CalleVik用户协议"));
        click(login.getWindow().getDecorView(), "《隐私政策》");
        assertTrue(AppRunner.screenText(AppRunner.follow(login)).contains("本页为CalleVik隐私政策"));

        SetActivity set = openFromMineTab((MainActivity) AppRunner.login("13800138000"), "设置");
        click(set.getWindow().getDecorView(), "用户协议");
        UserAgreementActivity agreement = AppRunner.follow(set);
        assertTrue(AppRunner.screenText(agreement).contains("本页为CalleVik用户协议"));
        click(set.getWindow().getDecorView(), "隐私政策");
        assertTrue(AppRunner.screenText(AppRunner.follow(set)).contains("本页为CalleVik隐私政策"));
    }

    @Test
    public void logOutAsksFirstThenClearsTheUserAndOpensLogin() {
        MainActivity main = (MainActivity) AppRunner.login("13800138000");
        SetActivity set = openFromMineTab(main, "设置");
        click(set.getWindow().getDecorView(), "退出登录");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(byText(confirm.getWindow().getDecorView(), "退出后将无法接收到订单信息，确定退出吗？"));
        click(confirm.getWindow().getDecorView(), "确定");
        assertNull(SPUtils.getInstance().getUserInfo());
        assertEquals("", SPUtils.getInstance().getString(SPKeyUtils.TOKEN));
        assertTrue(main.isFinishing());
        assertTrue(set.isFinishing());
        assertTrue(AppRunner.follow(set) instanceof LoginActivity);
    }

    @Test
    public void expiredSessionBringsTheUserBackToLoginWhichClosesTheOtherScreens() {
        AppRunner.login("13800138000");
        SPUtils.getInstance().put(SPKeyUtils.TOKEN, "expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle(1500);
        LoginActivity login = AppRunner.follow(main);
        assertNotNull("the backend's 401 leads to the login screen", login);
        assertEquals(401, login.getIntent().getIntExtra("status", 0));
        assertTrue(main.isFinishing());
        assertFalse(login.isFinishing());
    }

    /** Mine tab, then the entry with this text or description; returns the screen it opens. */
    private static <T extends Activity> T openFromMineTab(MainActivity main, String entry) {
        click(main.getWindow().getDecorView(), "我的");
        AppRunner.settle(300);
        AppRunner.elapse(1100);
        click(main.getWindow().getDecorView(), entry);
        AppRunner.settle(100);
        return AppRunner.follow(main);
    }

    /** Picks one image file through the gallery stand-in and hands the result back to the car screen. */
    private static void pick(CarCheckForLoginActivity car, View side, String file) {
        // Android installs the manifest's providers at start; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class);
        side.performClick();
        ImageGridActivity grid = AppRunner.follow(car);
        ListView list = find(grid.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((ImageItem) list.getAdapter().getItem(i)).name.equals(file)) {
                list.performItemClick(null, i, i);
            }
        }
        click(grid.getWindow().getDecorView(), "完成");
        shadowOf(car).receiveResult(grid.getIntent(), shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }

    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Clicks the visible view showing this text (or described so), or its nearest clickable parent. */
    private static void click(View root, String text) {
        View v = byText(root, text);
        assertNotNull("no view \"" + text + "\"", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppRunner.settle(0);
    }

    private static View byText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = byText(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
