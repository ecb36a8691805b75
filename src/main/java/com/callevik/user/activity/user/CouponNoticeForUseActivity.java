/*
 * Shows a coupon's usage notice by passing the "couponId" extra to the view model, which loads the
 * detail and binds it.
 */
package com.callevik.user.activity.user;

import android.os.Bundle;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityCouponNoticeForUseBinding;
import com.callevik.user.vm.CouponNoticeForUseViewModel;

import me.goldze.mvvmhabit.utils.StringUtils;

public class CouponNoticeForUseActivity extends BaseActivity<ActivityCouponNoticeForUseBinding, CouponNoticeForUseViewModel> {

    @Override
    public void initViewObservable() {
        viewModel.setBinding(binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String couponId = getIntent().getStringExtra("couponId");
        // If couponId is empty, no request is made and the view shows only what the view model
        // holds at start.
        if (!StringUtils.isEmpty(couponId))
            viewModel.getCouponDetail(couponId);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coupon_notice_for_use;
    }
}
