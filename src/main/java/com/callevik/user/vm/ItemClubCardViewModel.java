/*
 * Item view model for one club card order in a list: it picks a card background from keywords in
 * the order's park name and opens ClubCardDetailActivity with the whole order when the item is
 * clicked.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.callevik.user.R;
import com.callevik.user.activity.user.ClubCardDetailActivity;
import com.callevik.user.bean.OrderBean;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemClubCardViewModel {

    public Activity activity;
    public OrderBean orderInfo;
    public Drawable bg;

    public ItemClubCardViewModel(Activity context, OrderBean orderBean) {


        this.activity = context;
        this.orderInfo = orderBean;

        // The first matching keyword wins, in the order week, day, season, half-year, year, then
        // trial card. Half-year is tested before year because "半年卡" also contains "年卡"; a name
        // matching none leaves bg null.
        if (orderBean.getParkName().contains("周卡")) {
            bg = activity.getDrawable(R.mipmap.club_card_week);
        } else if (orderBean.getParkName().contains("日卡")) {
            bg = activity.getDrawable(R.mipmap.club_card_day);
        } else if (orderBean.getParkName().contains("季卡")) {
            bg = activity.getDrawable(R.mipmap.club_card_season);
        } else if (orderBean.getParkName().contains("半年卡")) {
            bg = activity.getDrawable(R.mipmap.club_card_half_year);
        } else if (orderBean.getParkName().contains("年卡")) {
            bg = activity.getDrawable(R.mipmap.club_card_year);
        } else if (orderBean.getParkName().contains("体验卡")) {
            bg = activity.getDrawable(R.mipmap.club_card_try);
        }


    }


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(activity, ClubCardDetailActivity.class);
            // Passes the OrderBean itself as the "info" extra, so the detail screen reads the
            // order from the intent.
            intent.putExtra("info", orderInfo);
            activity.startActivity(intent);
        }
    });
}
