/*
 * Drives the car-park and lot reporting screens under Robolectric by clicking labels and setting
 * binding fields. Each test logs in by phone through Steps.mine, opens 车场上报 (park report), then
 * walks the report form, the map entrance picker, the result page and the detail page. row finds a
 * list row by its exact park name in ParksManagerViewModel. addEntrance centres the AMap camera on
 * a point and taps 添加入口 (add entrance). Assertions read view models, toasts and screen text, and
 * the last test covers the separate 车位上报 (lot report) form.
 */
package com.callevik.user.car;

import static com.callevik.user.AppRunner.back;
import static com.callevik.user.AppRunner.click;
import static com.callevik.user.AppRunner.dialog;
import static com.callevik.user.AppRunner.open;
import static com.callevik.user.AppRunner.started;
import static com.callevik.user.car.Steps.mine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.callevik.user.AppRunner;
import com.callevik.user.activity.park.LotReportActivity;
import com.callevik.user.databinding.ActivityLotReportBinding;
import com.callevik.user.databinding.ActivityParkDetailBinding;
import com.callevik.user.databinding.ActivityParkEnterSelectBinding;
import com.callevik.user.databinding.ActivityParkReportBinding;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.vm.ParkEnterSelectViewModel;
import com.callevik.user.vm.ParkManagerItemViewModel;
import com.callevik.user.vm.ParksManagerViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ParksTest {

    @After
    public void tearDown() {
        ActivityManager.getActivityManager().popAllActivity();
    }

    private static ActivityController<? extends Activity> parks(String phone) {
        Activity main = mine(phone);
        click(main, "车场上报");
        return open(main);
    }

    /**
     * Linear search over the list view model by exact park name; if no row matches, the test fails
     * with an AssertionError instead of getting null.
     */
    private static ParkManagerItemViewModel row(Activity parks, String name) {
        for (ParkManagerItemViewModel row : ((ParksManagerViewModel) AppRunner.viewModel(parks)).observableList) {
            if (row.parkInfo.getParkName().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The user drags the map until the cross is on this point, then taps "添加入口". */
    private static void addEntrance(Activity enter, double lat, double lng) {
        AMap map = ((ActivityParkEnterSelectBinding) AppRunner.binding(enter)).map.getMap();
        // Centres the camera on the point at zoom 17, which places the screen-centre cross over it
        // before 添加入口 is tapped.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 17));
        AppRunner.settle(100);
        AppRunner.elapse(1100);
        click(enter, "添加入口");
    }

    @Test
    public void reportAParkWithTwoEntrancesGoesAsNewAndWaitsForReview() {
        // This account starts with no reported parks.
        ActivityController<? extends Activity> parks = parks("13900140005");
        assertEquals(0, ((ParksManagerViewModel) AppRunner.viewModel(parks.get())).observableList.size());
        click(parks.get(), "添加车场");
        ActivityController<? extends Activity> report = open(parks.get());
        Activity form = report.get();
        ActivityParkReportBinding f = AppRunner.binding(form);
        f.etArea.performClick();
        // Accepting the area dialog with its default selection fills an area starting with 湖南省
        // (Hunan province).
        click(dialog(), "确定");
        assertTrue(f.etArea.getText().toString().startsWith("湖南省"));
        f.etAddress.setText("麓松路88号");
        f.etParkName.setText("麓谷新村停车场");
        f.etLots.setText("80");
        f.etOwner.setText("钱先生");
        f.etPhone.setText("13900140005");
        f.etLotType.performClick();
        AppRunner.settle(100);
        // 地面车位 (ground-level spaces) is picked and confirmed; the assertion below checks that the
        // field shows it.
        click(dialog(), "地面车位");
        click(dialog(), "确定");
        assertEquals("地面车位", f.etLotType.getText().toString());
        click(form, "提交");
        // back from the entrance screen, then 提交 again: the chosen type goes again
        ActivityController<? extends Activity> firstEnter = open(form);
        firstEnter.get().finish();
        back(report, firstEnter);
        click(form, "提交");
        Activity enter = open(form).get();

        // Five adds at nearby points: four are accepted and the fifth is refused with the
        // four-entrance limit toast.
        addEntrance(enter, 28.2250, 112.8680);
        addEntrance(enter, 28.2252, 112.8682);
        addEntrance(enter, 28.2254, 112.8684);
        addEntrance(enter, 28.2256, 112.8686);
        addEntrance(enter, 28.2258, 112.8688);
        assertEquals("最多添加四个入口！", ShadowToast.getTextOfLatestToast());
        // 重置 (reset) clears every entrance, leaving latLngs empty.
        click(enter, "重置");
        ParkEnterSelectViewModel vm = AppRunner.viewModel(enter);
        assertEquals(0, vm.latLngs.size());

        ((ActivityParkEnterSelectBinding) AppRunner.binding(enter)).etStr.setText("麓谷公园");
        AppRunner.settle(300);
        click(enter, "麓谷公园停车场");
        AppRunner.settle(300);
        AppRunner.elapse(1100);
        click(enter, "添加入口");
        addEntrance(enter, 28.2231, 112.8602);
        // Entrance 0 has latitude 28.220846, not the dragged 28.2231, which shows that the first
        // entrance came from the search result.
        assertEquals(28.220846, vm.latLngs.get(0).latitude, 1e-6);
        click(enter, "完成");
        AppRunner.settle(800);
        // Both entrances reach reportInfo, and the 地面车位 type chosen earlier is stored as lot type
        // "1".
        assertEquals(2, vm.reportInfo.getParkingPoints().size());
        assertEquals("1", vm.reportInfo.getLotType());
        ActivityController<? extends Activity> result = open(enter);
        assertTrue(AppRunner.screenText(result.get()).contains("您提交的信息已进入审核阶段"));
        // By the time the result page opens, both the form and the entrance screen are finishing.
        assertTrue(form.isFinishing() && enter.isFinishing());

        click(result.get(), "完成");
        back(parks, result);
        assertEquals(1, ((ParksManagerViewModel) AppRunner.viewModel(parks.get())).observableList.size());
        // The new report has audit type 0, and tapping its row starts no activity.
        assertEquals(0, row(parks.get(), "麓谷新村停车场").parkInfo.getAuditType());
        click(parks.get(), "麓谷新村停车场");
        assertNull(started(parks.get()));
    }

    @Test
    public void approvedAndRejectedReportsOpenTheirDetailWithEntrances() {
        // The two seeded parks carry audit types 1 and 2; each opens a detail screen that lists
        // its entrance as longitude,latitude.
        ActivityController<? extends Activity> parks = parks("13800138000");
        assertEquals(1, row(parks.get(), "银盆岭小区停车场").parkInfo.getAuditType());
        assertEquals(2, row(parks.get(), "观沙岭临时停车场").parkInfo.getAuditType());

        click(parks.get(), "银盆岭小区停车场");
        assertTrue(AppRunner.screenText(open(parks.get()).get()).contains("112.941,28.2102"));

        click(parks.get(), "观沙岭临时停车场");
        Activity detail = open(parks.get()).get();
        String text = AppRunner.screenText(detail);
        assertTrue(text.contains("观沙岭临时停车场") && text.contains("地下车位") && text.contains("112.9622,28.2301"));
        assertEquals(View.GONE, ((ActivityParkDetailBinding) AppRunner.binding(detail)).llEnter1.getVisibility());
    }

    @Test
    public void modifiedReportGoesAsAnEditAndIsReviewedAgain() {
        // Opening the detail and tapping 修改信息 (edit info) reopens the form already filled in, here
        // with 地下车位 (underground spaces).
        ActivityController<? extends Activity> parks = parks("13900140009");
        click(parks.get(), "麓谷林语小区停车场");
        Activity detail = open(parks.get()).get();
        click(detail, "修改信息");
        Activity form = open(detail).get();
        ActivityParkReportBinding f = AppRunner.binding(form);
        assertEquals("地下车位", f.etLotType.getText().toString());
        f.etParkName.setText("麓谷林语地下停车场");
        click(form, "提交");
        Activity enter = open(form).get();
        ParkEnterSelectViewModel vm = AppRunner.viewModel(enter);
        // isEditParkInfo is set on the entrance screen when it is reached from an edit.
        assertTrue(vm.isEditParkInfo);

        addEntrance(enter, 28.2251, 112.8690);
        click(enter, "完成");
        AppRunner.settle(800);
        ActivityController<? extends Activity> result = open(enter);
        click(result.get(), "完成");
        back(parks, result);
        ParksManagerViewModel list = AppRunner.viewModel(parks.get());
        // The renamed park replaces its old row rather than adding a second one, and its audit
        // type is back to 0.
        assertEquals(1, list.observableList.size());
        assertEquals(0, row(parks.get(), "麓谷林语地下停车场").parkInfo.getAuditType());
    }

    @Test
    public void lotHostingFormSaysStaffWillCallAndCloses() {
        // The 车位上报 form is submitted with only the area and lot type filled in; it shows the
        // staff-contact toast and finishes itself.
        Activity main = mine("13800138000");
        click(main, "车位上报");
        LotReportActivity lot = (LotReportActivity) open(main).get();
        ActivityLotReportBinding b = AppRunner.binding(lot);
        b.etArea.performClick();
        click(dialog(), "确定");
        assertTrue(b.etArea.getText().toString().startsWith("湖南省"));
        b.etLotType.performClick();
        AppRunner.settle(100);
        click(dialog(), "地面车位");
        click(dialog(), "确定");
        assertEquals("地面车位", b.etLotType.getText().toString());

        click(lot, "提交");
        assertEquals("提交成功，工作人员会尽快与您联系", ShadowToast.getTextOfLatestToast());
        assertTrue(lot.isFinishing());
    }
}
