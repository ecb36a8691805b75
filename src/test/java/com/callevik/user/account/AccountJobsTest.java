/*
 * Runs the account flows through the real screens and view models against ParkServer, the backend
 * that AppRunner.server() returns. The tests check the backend's state (SMS codes, bound cars),
 * the toast texts, the started activities and the session kept in SPUtils. Logins go through
 * AppRunner.login, which returns whichever screen follows. A phone with no car lands on
 * CarCheckForLoginActivity, and 13800138000 lands on MainActivity. Repeated taps on one screen are
 * separated by elapse(1100). tearDown pops all activities, so stacks do not leak between tests.
 */
package com.callevik.user.account;

import static com.callevik.user.AppRunner.byText;
import static com.callevik.user.AppRunner.click;
import static com.callevik.user.AppRunner.dialog;
import static com.callevik.user.AppRunner.fromMine;
import static com.callevik.user.AppRunner.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Log in, one-tap login, agreements, settings and about, log out, the first car; session expiry. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @After
    public void tearDown() {
        // The ActivityManager stack is shared by all tests, so it is emptied after each one.
        ActivityManager.getActivityManager().popAllActivity();
    }

    @Test
    public void loginRefusesWithoutAgreementBadPhoneEmptyOrWrongCode() {
        ParkServer server = AppRunner.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = AppRunner.binding(login);
        // The agreement has not been ticked yet, so the login tap is refused before anything else
        // is checked.
        b.etPhone.setText("13900080001");
        b.tvLogin.performClick();
        assertEquals("请阅读并勾选同意用户协议", ShadowToast.getTextOfLatestToast());

        // userAgree accepts a null View here; it only ticks the agreement.
        login.userAgree(null);
        // A ten-digit number fails the phone check, and the backend records no code for it.
        b.etPhone.setText("1390008000");
        b.tvCode.performClick();
        AppRunner.settle(300);
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        assertNull(server.smsCode("1390008000"));

        // More than a second passes before the next tap, as before every repeated click in these
        // tests.
        b.etPhone.setText("13900080001");
        AppRunner.elapse(1100);
        b.tvCode.performClick();
        AppRunner.settle(800);
        // The backend now holds a code for the valid number, but the code field is still empty, so
        // login is refused on that.
        assertNotNull(server.smsCode("13900080001"));
        AppRunner.elapse(1100);
        b.tvLogin.performClick();
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());

        // Picks a code that cannot match the backend's: if the backend sent 000000, 000001 is
        // used, otherwise 000000.
        String wrong = server.smsCode("13900080001").equals("000000") ? "000001" : "000000";
        b.etPassword.setText(wrong);
        AppRunner.elapse(1100);
        b.tvLogin.performClick();
        AppRunner.settle(800);
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        // A rejected code neither starts a screen nor stores a user.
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
        // The code request runs for 0.8 s, then one second of the countdown passes.
        AppRunner.settle(800);
        AppRunner.elapse(1000);
        // During the countdown the label ends with the retry suffix and the button is disabled; 60
        // more seconds bring back the original label and enable it again.
        assertTrue(vm.getCodeValue.get(), vm.getCodeValue.get().endsWith(")重新获取"));
        assertFalse(vm.isClick.get());
        AppRunner.elapse(60000);
        assertEquals("获取验证码", vm.getCodeValue.get());
        assertTrue(vm.isClick.get());

        // Types the code the backend actually issued for this phone.
        b.etPassword.setText(server.smsCode("13900080002"));
        b.tvLogin.performClick();
        AppRunner.settle(800);
        // A successful login stores the user, a non-empty token, and a USER_ID equal to the stored
        // user's id.
        assertEquals("13900080002", SPUtils.getInstance().getUserInfo().getPhone());
        assertFalse(SPUtils.getInstance().getString(SPKeyUtils.TOKEN).isEmpty());
        assertEquals(SPUtils.getInstance().getUserInfo().getUserId(), SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        assertTrue(login.isFinishing());
        // This phone is new to the backend and has no car, so the car check screen follows login.
        CarCheckForLoginActivity car = AppRunner.follow(login);
        assertNotNull("a user without a car is asked for one", car);

        // Skipping the car opens the main screen and finishes the car screen.
        click(car, "跳过");
        assertTrue(AppRunner.follow(car) instanceof MainActivity);
        assertTrue(car.isFinishing());
    }

    @Test
    public void userWithCarsGoesStraightToTheMainScreen() {
        // This phone already has cars on the backend, so login goes straight to MainActivity and
        // stores user id 10001.
        assertTrue(AppRunner.login("13800138000") instanceof MainActivity);
        assertEquals("10001", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
    }

    @Test
    public void oneTapLoginNeedsTheAgreementThenSignsInThroughTheOperatorToken() {
        // The LoginActivity built next talks to this backend.
        AppRunner.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, "本机号码一键登录");
        assertEquals("请阅读并勾选同意用户协议", ShadowToast.getTextOfLatestToast());

        login.userAgree(null);
        // After the agreement is ticked, one-tap login stores a user and a token and, for this
        // carless user, opens the car check screen.
        AppRunner.elapse(1100);
        click(login, "本机号码一键登录");
        AppRunner.settle(800);
        assertNotNull(SPUtils.getInstance().getUserInfo());
        assertFalse(SPUtils.getInstance().getString(SPKeyUtils.TOKEN).isEmpty());
        assertTrue(AppRunner.follow(login) instanceof CarCheckForLoginActivity);
    }

    @Test
    public void firstCarIsBoundWithPlateColourAndBothLicencePhotos() throws Exception {
        // Writes two PNGs into external storage's DCIM folder for the image picker to list:
        // front.png is 5000 by 30 pixels and back.png is 40 by 30.
        File pictures = new File(Environment.getExternalStorageDirectory(), "DCIM");
        pictures.mkdirs();
        for (String name : new String[]{"front.png", "back.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                // the front is as wide as a camera photo
                Bitmap.createBitmap(name.equals("front.png") ? 5000 : 40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // A new phone, so login returns the car check screen.
        CarCheckForLoginActivity car = (CarCheckForLoginActivity) AppRunner.login("13900080003");
        ActivityCarCheckLoginBinding b = AppRunner.binding(car);

        b.plateNumber.performClick();
        // Tapping the plate field opens a key dialog; the seven keys typed build the plate text.
        View keys = dialog();
        for (String key : new String[]{"湘", "A", "8", "0", "0", "8", "3"}) {
            click(keys, key);
        }
        assertEquals("湘A80083", b.plateNumber.getText());
        // A plate alone is not enough: submitting without licence photos is refused.
        click(car, "提交认证");
        assertEquals("请上传行驶证主页或副页！", ShadowToast.getTextOfLatestToast());

        // Chooses the green plate colour before both licence photos are picked.
        car.greenColor(null);
        pick(car, b.rvSelectLeft, "front.png");
        pick(car, b.rvSelectRight, "back.png");
        // Once a photo is chosen, the left placeholder is hidden, and the 5000-pixel-wide image is
        // shown narrower than its file.
        assertEquals(View.GONE, b.ivSelectBackLeft.getVisibility());
        assertTrue("a camera-sized photo is decoded scaled down", ((BitmapDrawable) b.ivSelectLeft.getDrawable()).getBitmap().getWidth() < 5000);
        AppRunner.elapse(1100);
        click(car, "提交认证");
        AppRunner.settle(1000);
        // With plate, colour and both photos, submission leads to the main screen.
        assertTrue(AppRunner.follow(car) instanceof MainActivity);

        // Clears the stack, then logs in again: the backend now holds a car for this phone, so
        // login goes straight to MainActivity.
        ActivityManager.getActivityManager().popAllActivity();
        assertTrue("the car is now the user's", AppRunner.login("13900080003") instanceof MainActivity);
    }

    @Test
    public void settingsShowTheVersionAndEntriesAndAboutShowsTheVersion() {
        MainActivity main = (MainActivity) AppRunner.login("13800138000");
        SetActivity set = fromMine(main, "设置");
        // The settings screen shows the app version, and the user guide entry only answers with a
        // toast.
        assertTrue(AppRunner.screenText(set).contains("1.2.2"));
        click(set, "使用指南");
        assertEquals("正在努力编写中...", ShadowToast.getTextOfLatestToast());

        AboutActivity about = fromMine(main, "关于我们");
        assertTrue(AppRunner.screenText(about).contains("V1.2.2"));
    }

    @Test
    public void bothAgreementsOpenFromTheLoginScreenAndFromSettings() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each agreement link starts a screen whose text identifies that agreement, opened from
        // the login screen first and from settings second.
        click(login, "《用户协议》");
        assertTrue(AppRunner.screenText(AppRunner.follow(login)).contains("本页为CalleVik用户协议"));
        click(login, "《隐私政策》");
        assertTrue(AppRunner.screenText(AppRunner.follow(login)).contains("本页为CalleVik隐私政策"));

        SetActivity set = fromMine((MainActivity) AppRunner.login("13800138000"), "设置");
        click(set, "用户协议");
        UserAgreementActivity agreement = AppRunner.follow(set);
        assertTrue(AppRunner.screenText(agreement).contains("本页为CalleVik用户协议"));
        click(set, "隐私政策");
        assertTrue(AppRunner.screenText(AppRunner.follow(set)).contains("本页为CalleVik隐私政策"));
    }

    @Test
    public void logOutAsksFirstThenClearsTheUserAndOpensLogin() {
        MainActivity main = (MainActivity) AppRunner.login("13800138000");
        SetActivity set = fromMine(main, "设置");
        click(set, "退出登录");
        // Log out first asks for confirmation in a dialog; only its confirm button clears the
        // session.
        assertNotNull(byText(dialog(), "退出后将无法接收到订单信息，确定退出吗？"));
        click(dialog(), "确定");
        // Confirming removes the user, empties the token, finishes both the main and settings
        // screens, and opens login.
        assertNull(SPUtils.getInstance().getUserInfo());
        assertEquals("", SPUtils.getInstance().getString(SPKeyUtils.TOKEN));
        assertTrue(main.isFinishing());
        assertTrue(set.isFinishing());
        assertTrue(AppRunner.follow(set) instanceof LoginActivity);
    }

    @Test
    public void expiredSessionBringsTheUserBackToLoginWhichClosesTheOtherScreens() {
        AppRunner.login("13800138000");
        // Replaces the stored token with one the backend rejects, so the next main screen's
        // requests get a 401.
        SPUtils.getInstance().put(SPKeyUtils.TOKEN, "expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle(1500);
        LoginActivity login = AppRunner.follow(main);
        assertNotNull("the backend's 401 leads to the login screen", login);
        // The login screen receives the 401 in its status extra, closes the main screen and stays
        // open itself.
        assertEquals(401, login.getIntent().getIntExtra("status", 0));
        assertTrue(main.isFinishing());
        assertFalse(login.isFinishing());
    }

    /** Picks one image file through the gallery stand-in and hands the result back to the car screen. */
    private static void pick(CarCheckForLoginActivity car, View side, String file) {
        // Android installs the manifest's providers at start; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Tapping one licence side opens the picker's ImageGridActivity.
        side.performClick();
        ImageGridActivity grid = AppRunner.follow(car);
        // Uses the first ListView in the grid's window; every row whose file name matches is
        // clicked, and if none matches, nothing is selected.
        ListView list = views(grid.getWindow().getDecorView(), ListView.class).get(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((ImageItem) list.getAdapter().getItem(i)).name.equals(file)) {
                list.performItemClick(null, i, i);
            }
        }
        // Robolectric does not deliver the picker's result by itself, so receiveResult hands it to
        // the car screen, matched by the intent that started the grid.
        click(grid, "完成");
        shadowOf(car).receiveResult(grid.getIntent(), shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }
}
