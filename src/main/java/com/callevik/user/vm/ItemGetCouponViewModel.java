/*
 * Item view model for a coupon offer in a list: the constructor turns the CouponIndexList into
 * display strings once, and a click opens CouponGetDetailActivity for that offer's discountsId.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.callevik.user.activity.user.CouponGetDetailActivity;
import com.callevik.user.bean.CouponIndexList;
import com.callevik.user.utils.DecimalFormatUtil;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemGetCouponViewModel {

    public Activity activity;
    public CouponIndexList couponInfo;

    public ObservableField<String> couponNumInfo = new ObservableField<>();
    public ObservableField<String> couponAmountPre = new ObservableField<>();
    public ObservableField<String> dikou = new ObservableField<>();
    public ObservableField<Integer> isShow = new ObservableField<>();

    public ItemGetCouponViewModel(Activity context, CouponIndexList info) {
        this.activity = context;
        this.couponInfo = info;

        // For a discount of 5 and an amount of 3 this reads "5元*3张", the face value times the
        // count.
        couponNumInfo.set(info.getDiscountMoney() + "元*" + info.getAmount() + "张");
        // Total value of the bundle, discount times amount, formatted by DecimalFormatUtil before
        // the yuan suffix is added.
        couponAmountPre.set(DecimalFormatUtil.getOneFormatAmount(info.getDiscountMoney() * info.getAmount()) + "元");
        // A positive consumeMoney becomes a minimum-spend text such as "满50元可用"; zero or less
        // shows "无门槛", meaning no threshold.
        dikou.set(info.getConsumeMoney() > 0 ? ("满" + info.getConsumeMoney() + "元可用") : "无门槛");

        // The view bound to isShow appears only for bundles of two or more coupons.
        if (info.getAmount() > 1) {
            isShow.set(View.VISIBLE);
        } else {
            isShow.set(View.GONE);
        }


    }


    /**点击跳转领取详情*/
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(activity, CouponGetDetailActivity.class);
            intent.putExtra("discountsId",couponInfo.getDiscountsId());
            activity.startActivity(intent);
        }

    });
}
