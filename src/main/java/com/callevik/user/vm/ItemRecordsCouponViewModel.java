/*
 * Item view model that holds one coupon purchase record as couponInfo for binding in a list row;
 * its click command runs nothing when invoked.
 */
package com.callevik.user.vm;

import android.app.Activity;

import com.callevik.user.bean.CouponBuyBean;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemRecordsCouponViewModel {

    public Activity activity;
    public CouponBuyBean couponInfo;

    public ItemRecordsCouponViewModel(Activity context, CouponBuyBean orderBean) {
        this.activity = context;
        this.couponInfo=orderBean;
    }


    /**点击*/
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {


        }
    });
}
