/*
 * Holds an order for a club card detail screen and picks the card background from the card name in
 * the order's park name. setOrderInfo must run before the view reads bg or orderInfo, because both
 * stay null until then. onCreate shows the back button with an empty title.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.bean.OrderBean;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ClubCardDetailViewModel extends BaseViewModel {

    public Activity activity;
    public OrderBean orderInfo;
    public Drawable bg;
    public Application application;
    public TitleViewModel titleViewModel;

    public ClubCardDetailViewModel(Application application) {
        super(application);
        this.application = application;
        titleViewModel = new TitleViewModel(application);
    }


    @Override
    public void onCreate() {
        titleViewModel.titleText.set("");
        titleViewModel.baseBackState.set(View.VISIBLE);
    }

    public void setOrderInfo(Activity activity ,OrderBean orderInfo) {
        this.orderInfo = orderInfo;
        this.activity = activity;

        // 按卡名选择背景图，"半年卡"需在"年卡"之前判断
        if(orderInfo.getParkName().contains("周卡")){
            bg = activity.getDrawable(R.mipmap.club_card_week);
        }else if(orderInfo.getParkName().contains("日卡")){
            bg = activity.getDrawable(R.mipmap.club_card_day);
        }else if(orderInfo.getParkName().contains("季卡")){
            bg = activity.getDrawable(R.mipmap.club_card_season);
        }else if(orderInfo.getParkName().contains("半年卡")){
            bg = activity.getDrawable(R.mipmap.club_card_half_year);
        }else if(orderInfo.getParkName().contains("年卡")){
            bg = activity.getDrawable(R.mipmap.club_card_year);
        }else if(orderInfo.getParkName().contains("体验卡")){
            bg = activity.getDrawable(R.mipmap.club_card_try);
        }

    }


}
