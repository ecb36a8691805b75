/*
 * Purchase-records screen with two tabs from BuyRecordsVPAdapter: coupons first, park cards
 * second. initData attaches the adapter to the ViewPager, links the TabLayout to it, and opens the
 * tab chosen by the boolean "type" extra. back is the close handler.
 */
package com.callevik.user.activity.coupon;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityBuyRecordsBinding;
import com.callevik.user.vm.BuyRecordsViewModel;

public class BuyRecordsActivity extends BaseActivity<ActivityBuyRecordsBinding, BuyRecordsViewModel> {
    /**
     * 重写这个方法为你的Activity提供布局id
     *
     * @param savedInstanceState
     * @return 布局layout的id
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_buy_records;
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

        BuyRecordsVPAdapter sectionsPagerAdapter = new BuyRecordsVPAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        // The tab labels come from the adapter's getPageTitle.
        tabs.setupWithViewPager(binding.viewPager);

        // true or a missing extra opens the coupon tab (0); false opens the park-card tab (1).
        boolean type = getIntent().getBooleanExtra("type", true);//优惠券
        if (type) {
            binding.viewPager.setCurrentItem(0);
        } else {
            binding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * 关闭
     * @param view
     */
    public void back(View view) {
        finish();
    }
}
