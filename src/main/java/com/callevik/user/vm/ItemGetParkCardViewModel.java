/*
 * Item view model for a claimable parking card: the constructor maps the card's pcType code to a
 * background image and, as a side effect of the same call, a text color, and a click opens
 * ClubCardGetDetailActivity with the card's pcId.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.callevik.user.R;
import com.callevik.user.activity.user.ClubCardGetDetailActivity;
import com.callevik.user.bean.CardIndexList;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemGetParkCardViewModel {

    public Activity activity;
    public CardIndexList cardInfo;
    public Drawable bg;
    public int textColor;

    public ItemGetParkCardViewModel(Activity context, CardIndexList info) {
        this.activity = context;
        this.cardInfo = info;
        // getBackgroundByName has to run here in the constructor because it is also what assigns
        // textColor; until then textColor is 0.
        bg = activity.getDrawable(getBackgroundByName(info.getPcType()));
    }

    /**
     * Maps the type codes "1" to "6" (day, week, month, season, half-year, year) to a matching
     * mipmap and color; string equality is used, so a null or unknown code falls through to the
     * day card.
     */
    private int getBackgroundByName(String name) {

        if ("1".equals(name)) {//1:日卡
            textColor = activity.getColor(R.color.card_day);
            return R.mipmap.park_card_day;
        } else if ("2".equals(name)) {//2:周卡
            textColor = activity.getColor(R.color.card_week);
            return R.mipmap.park_card_week;
        } else if ("3".equals(name)) {//3:月卡
            textColor = activity.getColor(R.color.card_month);
            return R.mipmap.park_card_month;
        } else if ("4".equals(name)) {//4:季卡
            textColor = activity.getColor(R.color.card_season);
            return R.mipmap.park_card_season;
        } else if ("5".equals(name)) {//5:半年卡
            textColor = activity.getColor(R.color.card_half_year);
            return R.mipmap.park_card_half_year;
        } else if ("6".equals(name)) {//6:年卡
            textColor = activity.getColor(R.color.card_year);
            return R.mipmap.park_card_year;
        } else {
            // Fallback case: a type of "7", for example, gets the day card's image and color.
            textColor = activity.getColor(R.color.card_day);
            return R.mipmap.park_card_day;
        }

    }

    /**点击跳转领取详情*/
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(activity, ClubCardGetDetailActivity.class);
            intent.putExtra("parkingCardId", cardInfo.getPcId());
            activity.startActivity(intent);


        }
    });
}
