package com.callevik.user.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.callevik.user.AppRunner;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.utils.ActivityManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CarsTest {

    @After
    public void tearDown() {
        ActivityManager.getActivityManager().popAllActivity();
    }

    /** Clicks the visible view showing exactly this text, or the nearest ancestor that takes clicks. */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Starts the screen that from started last, keeping its controller (to pause and resume it later). */
    static org.robolectric.android.controller.ActivityController<? extends Activity> open(Activity from) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return org.robolectric.Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void photo(String name) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void probe() throws Exception {
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        photo("licence_front.png");
        photo("licence_back.png");
        Activity skip = AppRunner.login("13900140001");
        tap(skip, "跳过");
        MainActivity main = AppRunner.follow(skip);
        AppRunner.settle(500);
        main.clickToMine(null);
        AppRunner.settle(300);
        tap(main, "车辆管理");
        org.robolectric.android.controller.ActivityController<?> mc = open(main);
        Activity manager = (Activity) mc.get();
        AppRunner.settle(800);
        System.out.println("MANAGER " + manager + "\n" + AppRunner.screenText(manager));
        tap(manager, "添加车辆");
        Activity bind = AppRunner.follow(manager);
        System.out.println("BIND " + bind + "\n" + AppRunner.screenText(bind));
        for (String k : new String[]{"湘", "A", "C", "1", "4", "0", "1"}) {
            tap(bind.findViewById(R.id.rl_keyboard), k);
        }
        tap(bind, "确认绑定");
        AppRunner.settle(800);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        Activity check = AppRunner.follow(bind);
        System.out.println("CHECK " + check + "\n" + AppRunner.screenText(check));
        for (int side : new int[]{R.id.rv_select_left, R.id.rv_select_right}) {
            check.findViewById(side).performClick();
            Activity grid = AppRunner.follow(check);
            System.out.println("GRID " + AppRunner.screenText(grid));
            tap(grid, side == R.id.rv_select_left ? "licence_front.png" : "licence_back.png");
            tap(grid, "完成");
            System.out.println("RES " + shadowOf(grid).getResultCode() + " " + shadowOf(grid).getResultIntent().getExtras() + " " + android.graphics.BitmapFactory.decodeFile(new File(Environment.getExternalStorageDirectory(), "DCIM/licence_front.png").getPath()));
            shadowOf(check).receiveResult(grid.getIntent(), shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
            AppRunner.settle(100);
        }
        tap(check, "提交认证");
        AppRunner.settle(1500);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        Activity result = AppRunner.follow(check);
        System.out.println("RESULT " + result + "\n" + AppRunner.screenText(result));
        result.findViewById(R.id.tv_update).getRootView();
        tap(result, "返回");
        mc.pause().resume();
        AppRunner.settle(800);
        System.out.println("MANAGER2 " + AppRunner.screenText(manager));
        tap(manager, "解绑");
        System.out.println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }
}
