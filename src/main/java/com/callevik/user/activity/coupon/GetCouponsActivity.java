/*
 * Tabbed screen built on SectionsPagerAdapter. Its selected page is mirrored in viewModel.type:
 * true for page 0, false for any other page. The starting page comes from the "type" extra, and
 * the page listener keeps the flag in sync. initData also stores a location in the static latLng
 * and wires the search field's clear button.
 */
package com.callevik.user.activity.coupon;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityGetCouponsBinding;
import com.callevik.user.utils.EditTextUtils;
import com.callevik.user.utils.MyLog;
import com.callevik.user.vm.GetCouponsViewModel;

public class GetCouponsActivity extends BaseActivity<ActivityGetCouponsBinding, GetCouponsViewModel> {

    /**
     * Static, so the value is shared by every instance and remains after the activity closes.
     */
    public static String etStr = "";

    /**
     * Static and reassigned in each initData, so the most recently created instance's location is
     * the one kept.
     */
    public static LatLng latLng;

    /**
     * 重写这个方法为你的Activity提供布局id
     *
     * @param savedInstanceState
     * @return 布局layout的id
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_get_coupons;
    }

    /**
     * 重写这个方法为你的Activity提供ViewModel的BR id
     * 这里是将binding.setVariable(int variableId, Object obj)的步骤给封装起来
     *
     * @return ViewModel的BR id
     */
    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EditTextUtils.clearButtonListener(binding.etStr, binding.ivDelete);

        // A missing extra defaults to true, which opens page 0.
        viewModel.type = getIntent().getBooleanExtra("type", true);
        double clubLatitude = getIntent().getDoubleExtra("latitude", 0.0);
        double clubLongitude = getIntent().getDoubleExtra("longitude", 0.0);
        // Only latitude is tested. An absent extra reads as 0.0 and selects the fixed default, and
        // a real latitude of exactly 0.0 is replaced the same way.
        if (clubLatitude == 0.0) {
            latLng = new LatLng(28.228272, 112.938888);
        } else {
            latLng = new LatLng(clubLatitude, clubLongitude);
        }

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        tabs.setupWithViewPager(binding.viewPager);

        if (viewModel.type) {
            binding.viewPager.setCurrentItem(0);
        } else {
            binding.viewPager.setCurrentItem(1);
        }
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll frame, so it logs many times per swipe.
                MyLog.e("GetCouponsActivity", "onPageScrolled 111111 " + position);

            }
            @Override
            public void onPageSelected(int position) {
                MyLog.e("GetCouponsActivity", "onPageSelected 222222 " + position);
                // Focus leaves the search field on every page switch.
                binding.etStr.clearFocus();
                // Keeps viewModel.type matching the visible page.
                if (position == 0) {
                    viewModel.type = true;
                } else {
                    viewModel.type = false;
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 关闭
     * @param view
     */
    public void back(View view) {
        finish();
    }
}
