/*
 * Item view model for a coupon the user already holds: it shows the coupon with its spend limit
 * and, only for state 0, opens CouponNoticeForUseActivity on click.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;

import com.callevik.user.activity.user.CouponNoticeForUseActivity;
import com.callevik.user.bean.CouponListUser;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemMyCouponViewModel {

    public Activity activity;
    public ObservableField<CouponListUser> couponInfo = new ObservableField<>();
    public ObservableField<String> couponLimit = new ObservableField<>();

    public int state;//状态，0:可用


    public ItemMyCouponViewModel(Activity context, int state, CouponListUser info) {
        this.activity = context;
        this.state=state;

        couponInfo.set(info);
        // For a consumeMoney of 20 the limit reads "满20可用"; zero or less gives "无门槛". Unlike the
        // offer list, no yuan unit is added.
        couponLimit.set(couponInfo.get().getConsumeMoney() > 0 ? ("满" + couponInfo.get().getConsumeMoney() + "可用") : "无门槛");

    }


    /**点击*/
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clicks on coupons in any other state do nothing.
            if (state==0){
                Intent intent = new Intent(activity, CouponNoticeForUseActivity.class);
                intent.putExtra("couponId", couponInfo.get().getId());
                activity.startActivity(intent);
            }
        }

    });
}
