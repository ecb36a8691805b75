/*
 * Drives the car screens end to end under Robolectric by clicking on-screen labels. Each test logs
 * in by phone number, opens the car list from the personal page, and walks the add, bind, licence
 * photo and unbind flows. carsManager, addCar, type and submitPhotos chain so that a single addCar
 * call moves from the list through the plate form and the photo check screen to the result screen,
 * and returns that screen's controller. Tests then go back to the list and check
 * CarsManagerViewModel, toasts and dialog text. Each test in this class uses a different phone
 * number.
 */
package com.callevik.user.car;

import static com.callevik.user.AppRunner.back;
import static com.callevik.user.AppRunner.click;
import static com.callevik.user.AppRunner.dialog;
import static com.callevik.user.AppRunner.open;
import static com.callevik.user.car.Steps.mine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;

import com.callevik.user.AppRunner;
import com.callevik.user.R;
import com.callevik.user.activity.user.BindCarActivity;
import com.callevik.user.activity.user.CarAddResultActivity;
import com.callevik.user.databinding.ActivityBindCarBinding;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.vm.CarsManagerViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CarsTest {

    @After
    public void tearDown() {
        // ActivityManager is reached through a static accessor, so its activity stack is emptied
        // after each test rather than carried into the next one.
        ActivityManager.getActivityManager().popAllActivity();
    }

    /**
     * Logs in through Steps.mine, taps 车辆管理 (car management) on the returned page and returns the
     * controller of the activity that tap started.
     */
    private static ActivityController<? extends Activity> carsManager(String phone) {
        Activity main = mine(phone);
        click(main, "车辆管理");
        return open(main);
    }

    /** Types the plate on the plate keyboard, a key a character. */
    private static void type(Activity bind, String plate) {
        // Each substring(i, i + 1) is one character, and that character is the label of one key
        // inside rl_keyboard, so 湘AC1401 takes seven key clicks.
        for (int i = 0; i < plate.length(); i++) {
            click(bind.findViewById(R.id.rl_keyboard), plate.substring(i, i + 1));
        }
    }

    /** Picks the two licence photos from the gallery and submits; returns the result screen. */
    private static ActivityController<? extends Activity> submitPhotos(Activity check) throws Exception {
        // The two PNGs are written into DCIM on external storage so the gallery screen lists them
        // and the loop below can click each one by its file name.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        for (String name : new String[]{"licence_front.png", "licence_back.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                // Writes a 40×30 ARGB_8888 bitmap as PNG; PNG is lossless, so the quality argument
                // of 100 has no effect.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The front photo is picked through the left slot and the back photo through the right
            // slot.
            check.findViewById(name.contains("front") ? R.id.rv_select_left : R.id.rv_select_right).performClick();
            Activity gallery = AppRunner.follow(check);
            click(gallery, name);
            click(gallery, "完成");
            // Robolectric does not return activity results by itself, so the gallery's result code
            // and result intent are handed to check as if the picker had finished normally.
            shadowOf(check).receiveResult(gallery.getIntent(), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        }
        click(check, "提交认证");
        AppRunner.settle(800);
        return open(check);
    }

    /**
     * Taps 添加车辆 (add car), enters the plate, confirms, then passes the opened check screen to
     * submitPhotos and returns the result screen's controller.
     */
    private static ActivityController<? extends Activity> addCar(Activity manager, String plate) throws Exception {
        click(manager, "添加车辆");
        Activity bind = open(manager).get();
        // An eight-character plate is treated as a new-energy plate, so the form is switched to
        // that mode before typing; seven-character plates such as 湘AC1401 keep the default mode.
        if (plate.length() == 8) {
            click(bind, "新能源车牌");
        }
        type(bind, plate);
        click(bind, "确认绑定");
        AppRunner.settle(600);
        return submitPhotos(open(bind).get());
    }

    @Test
    public void addACarWithItsLicencePhotosThenUnbindIt() throws Exception {
        // Adds one car, checks the wait-for-review text on the result page, returns to the list,
        // then unbinds the car through the confirmation dialog.
        ActivityController<? extends Activity> manager = carsManager("13900140001");
        ActivityController<? extends Activity> result = addCar(manager.get(), "湘AC1401");
        assertTrue(AppRunner.screenText(result.get()).contains("车辆信息已提交，请等待审核"));

        click(result.get(), "返回");
        // back is given the list controller together with the result screen being left.
        back(manager, result);
        CarsManagerViewModel vm = AppRunner.viewModel(manager.get());
        assertEquals(1, vm.observableList.size());
        assertEquals("1", vm.observableList.get(0).carInfo.getCertificationStatus());
        assertTrue(AppRunner.screenText(manager.get()).contains("湘AC1401"));

        click(manager.get(), "解绑");
        // Unbinding first shows a confirmation dialog whose text states the limit of three unbinds
        // per user.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().contains("每个用户只有3次解绑次数"));
        click(dialog(), "确定");
        AppRunner.settle(600);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AppRunner.screenText(manager.get()).contains("湘AC1401"));
        back(manager);
        // vm was fetched before the unbind, so the emptied list is seen on that same view model
        // instance after returning.
        assertEquals(0, vm.observableList.size());
    }

    @Test
    public void eightCharacterPlateTurnsGreenAndAFourthCarIsRefused() throws Exception {
        // Binds three cars, one of them with a green plate, then checks that a fourth add is
        // refused before any screen opens.
        ActivityController<? extends Activity> manager = carsManager("13900140002");
        back(manager, addCar(manager.get(), "湘AC1402"));

        click(manager.get(), "添加车辆");
        BindCarActivity bind = (BindCarActivity) open(manager.get()).get();
        ActivityBindCarBinding b = AppRunner.binding(bind);
        // 黄牌 (yellow plate) is tapped after 新能源车牌, yet after eight characters are typed, green
        // shows main_color and yellow shows textColor9, as asserted below.
        click(bind, "新能源车牌");
        click(bind, "黄牌");
        type(bind, "湘AD14022");
        assertEquals(bind.getColor(R.color.main_color), b.tvColorGreen.getCurrentTextColor());
        assertEquals(bind.getColor(R.color.textColor9), b.tvColorYellow.getCurrentTextColor());
        click(bind, "确认绑定");
        AppRunner.settle(600);
        Activity check = open(bind).get();
        assertEquals("5", check.getIntent().getStringExtra("plateColor"));
        back(manager, submitPhotos(check));

        back(manager, addCar(manager.get(), "湘AC1403"));
        String list = AppRunner.screenText(manager.get());
        assertTrue(list.contains("湘AC1402") && list.contains("湘AD14022") && list.contains("湘AC1403"));
        // split with limit -1 keeps trailing empty strings, so the piece count minus one is the
        // number of 新能源 labels followed by a newline; exactly one of the three rows is a
        // new-energy car.
        assertEquals(1, list.split("新能源\n", -1).length - 1);

        click(manager.get(), "添加车辆");
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().contains("每个用户只能绑定3辆车"));
        // With three cars bound, tapping 添加车辆 shows the three-car limit dialog and started finds
        // no new activity.
        assertNull(AppRunner.started(manager.get()));
    }

    @Test
    public void plateCheckRefusesAPlateTakenByAnotherUserAndAFailedAddGoesBackToTheForm() throws Exception {
        ActivityController<? extends Activity> manager = carsManager("13900140003");
        back(manager, addCar(manager.get(), "湘AC1404"));

        click(manager.get(), "添加车辆");
        Activity bind = open(manager.get()).get();
        // The server answers that 湘A12345 is bound by another user, so confirming shows a toast
        // and the form starts no activity.
        type(bind, "湘A12345");
        click(bind, "确认绑定");
        AppRunner.settle(600);
        assertEquals("该车牌已被其他用户绑定", ShadowToast.getTextOfLatestToast());
        assertNull(AppRunner.started(bind));

        // Five deletes remove the trailing 12345 and leave 湘A; typing C1404 then gives 湘AC1404, a
        // plate this user bound above.
        for (int i = 0; i < 5; i++) {
            click(bind, "删除");
        }
        type(bind, "C1404");
        AppRunner.elapse(1100);
        click(bind, "确认绑定");
        AppRunner.settle(600);
        ActivityController<? extends Activity> result = submitPhotos(open(bind).get());
        // The duplicate plate is only reported after the photos are sent: a toast, plus 提交失败
        // (submit failed) on the result page.
        assertEquals("您已绑定该车牌", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRunner.screenText(result.get()).contains("提交失败"));

        // 重新提交 (resubmit) reopens the bind form with the previous plate filled in and titled 修改车辆
        // (edit car).
        click(result.get(), "重新提交");
        BindCarActivity again = (BindCarActivity) open(result.get()).get();
        AppRunner.elapse(200);
        assertEquals("湘AC1404", ((ActivityBindCarBinding) AppRunner.binding(again)).plateNumber.getText());
        assertTrue(AppRunner.screenText(again).contains("修改车辆"));
    }

    @Test
    public void rejectedOrUncertifiedCarReopensTheFormAndIsResubmitted() throws Exception {
        // This account starts with two cars, and tapping either one opens the bind form filled
        // with that car's plate.
        ActivityController<? extends Activity> manager = carsManager("13900140009");
        CarsManagerViewModel vm = AppRunner.viewModel(manager.get());
        assertEquals(2, vm.observableList.size());

        click(manager.get(), "湘AD14004");
        ActivityController<? extends Activity> uncertified = open(manager.get());
        AppRunner.elapse(200);
        assertEquals("湘AD14004", ((ActivityBindCarBinding) AppRunner.binding(uncertified.get())).plateNumber.getText());
        // Leaves through the toolbar back button base_back rather than a system back press.
        uncertified.get().findViewById(R.id.base_back).performClick();
        back(manager, uncertified);

        click(manager.get(), "湘A14003");
        Activity bind = open(manager.get()).get();
        AppRunner.elapse(200);
        click(bind, "确认绑定");
        AppRunner.settle(600);
        Activity check = open(bind).get();
        // The check screen receives the existing car's vehicle id as cId; it is compared with row
        // 0, so 湘A14003 must be the first row of the list.
        assertEquals(vm.observableList.get(0).carInfo.getVehicleId(), check.getIntent().getStringExtra("cId"));
        ActivityController<? extends Activity> result = submitPhotos(check);
        assertTrue(result.get() instanceof CarAddResultActivity);
        assertTrue(AppRunner.screenText(result.get()).contains("提交成功"));

        click(result.get(), "返回");
        back(manager, result);
        // Resubmitting keeps two rows instead of adding one, and row 0 now has certification
        // status 1.
        assertEquals(2, vm.observableList.size());
        assertEquals("1", vm.observableList.get(0).carInfo.getCertificationStatus());
        click(manager.get(), "湘A14003");
        // After resubmission, tapping the same car starts no activity.
        assertNull(AppRunner.started(manager.get()));
    }
}
