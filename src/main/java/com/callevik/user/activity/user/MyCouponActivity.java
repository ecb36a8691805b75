/*
 * Lists the user's coupons in three tabs, "可使用", "已使用" and "已过期", linked to a ViewPager, and opens
 * the purchase records.
 */
package com.callevik.user.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.activity.coupon.BuyRecordsActivity;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityMyCouponBinding;
import com.callevik.user.vm.MyCouponViewModel;

public class MyCouponActivity extends BaseActivity<ActivityMyCouponBinding, MyCouponViewModel> {

    @Override
    public void initData(Bundle savedInstanceState) {
        // Gives the view model a reference to this activity.
        viewModel.activity = this;

        String[] titles = new String[]{"可使用", "已使用", "已过期"};
        // The loop count of 3 must match the length of titles; tab order follows the array.
        for(int i = 0; i < 3; i++){
            binding.tabs.addTab(titles[i]);
        }
        // Links tabs and pager both ways: tab taps move the pager, and the listener on the next
        // line updates the selected tab on swipes.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs.getTabLayout()));
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_coupon;
    }

    public void toBuyRecords(View view){
        Intent intent = new Intent(MyCouponActivity.this, BuyRecordsActivity.class);
        // Passes "type" as true to BuyRecordsActivity.
        intent.putExtra("type", true);
        startActivity(intent);
    }

    public void close(View view){
        finish();
    }
}
