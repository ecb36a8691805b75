/*
 * Shows a list from the view model and resizes it whenever refreshListHeightObservable changes.
 * Each item gets 111 dp, and the total is capped to the screen height left after the system bars
 * and a fixed 140 dp. A Messenger listener is registered under USER_PARK_ADD in initViewObservable
 * and removed with the same class and token in onDestroy. addPark opens ParkReportActivity.
 */
package com.callevik.user.activity.user;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.callevik.user.R;
import com.callevik.user.activity.park.ParkReportActivity;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityParksManagerBinding;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.vm.ParksManagerViewModel;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.DensityUtil;
import me.jessyan.autosize.utils.ScreenUtils;

public class ParksManagerActivity extends BaseActivity<ActivityParksManagerBinding, ParksManagerViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_parks_manager;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        // The registration is keyed by this class and the USER_PARK_ADD token, and the consumer
        // takes no action on the string it receives.
        Messenger.getDefault().register(ParksManagerActivity.class, CodeUtil.getInstance().USER_PARK_ADD, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {

            }
        });
        viewModel.uc.refreshListHeightObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshListHeight();
            }
        });
    }

    private void refreshListHeight() {
        int size = viewModel.observableList.size();
        // For example, 3 items give 333 dp converted to pixels, and a long list is clipped to
        // getMaxListHeight.
        int height = DensityUtil.dp2px(111) * size;
        if (height > getMaxListHeight()) {
            height = getMaxListHeight();
        }

        // New LinearLayout params replace the layout's own, so only the width and the computed
        // height carry over.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        binding.rvCars.setLayoutParams(p);
    }

    private int getMaxListHeight() {
        // Raw screen height in pixels minus the navigation bar, the status bar and 140 dp.
        return ScreenUtils.getRawScreenSize(this)[1] - ScreenUtils.getHeightOfNavigationBar(this) - ScreenUtils.getStatusBarHeight() - DensityUtil.dp2px(140);
    }

    public void addPark(View view) {
        startActivity(ParkReportActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same class and token pair as the registration, so that listener is removed when
        // the screen is destroyed.
        Messenger.getDefault().unregister(ParksManagerActivity.class, CodeUtil.getInstance().USER_PARK_ADD);
    }
}
