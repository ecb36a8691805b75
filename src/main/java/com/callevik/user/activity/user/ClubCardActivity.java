/*
 * Shows the user's club cards as an animated card stack. initData builds the CardStackView with
 * its adapter. initViewObservable listens for the view model's refresh signal and then asks it to
 * load the list. On each signal, the static ClubCardViewModel.cards list is turned into Card
 * objects whose colour and background come from each card's type and status; if the list is empty,
 * the empty-state view is shown instead.
 */
package com.callevik.user.activity.user;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.activity.coupon.BuyRecordsActivity;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.bean.ClubCardBean;
import com.callevik.user.databinding.ActivityClubCardBinding;
import com.callevik.user.stackcardview.Card;
import com.callevik.user.stackcardview.MyItemOnClickListener;
import com.callevik.user.stackcardview.TestStackAdapter;
import com.callevik.user.stackcardview.view.AllMoveDownAnimatorAdapter;
import com.callevik.user.stackcardview.view.CardStackView;
import com.callevik.user.utils.MyLog;
import com.callevik.user.vm.ClubCardViewModel;

import java.util.ArrayList;
import java.util.List;

//我的月卡
public class ClubCardActivity extends BaseActivity<ActivityClubCardBinding, ClubCardViewModel> implements CardStackView.ItemExpendListener {
    private TestStackAdapter mTestStackAdapter;
    private CardStackView mStackView;
    boolean isUsable = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_club_card;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public ClubCardViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ClubCardViewModel.class);
    }

    @Override
    public void initViewObservable() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Registered before getCardList is called, so a refresh triggered by that call reaches
        // this callback.
        viewModel.uc.refreshListObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (ClubCardViewModel.cards.size() > 0) {
                    // Relies on mTestStackAdapter having been created in initData. The whole list
                    // is rebuilt from the static cards and passed in at once.
                    mTestStackAdapter.updateData(initCards());
                } else {
                    // With no cards, only the empty-state view is made visible and the adapter is
                    // not touched.
                    binding.rvNone.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.getCardList();
    }

    @Override
    public void initData(Bundle bundle) {
        mStackView = (CardStackView) findViewById(R.id.stackview_main);
        mStackView.setItemExpendListener(this);
        mTestStackAdapter = new TestStackAdapter(ClubCardActivity.this, mStackView, viewModel);
        mStackView.setAdapter(mTestStackAdapter);
        mStackView.setAnimatorAdapter(new AllMoveDownAnimatorAdapter(mStackView));
        mTestStackAdapter.setItemOnClickListener(new MyItemOnClickListener() {
            @Override
            public void onItemOnClick(View view, int position) {
                // Item clicks are only logged.
                MyLog.e("ClubCardActivity", "onItemOnClick position：" + position);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds one Card per ClubCardBean, in list order. For example, a bean of type "3" with status
     * "1" gets the card_month colour and the club_card_month background; the same bean with status
     * "2" gets textColor6 and club_card_dead.
     */
    private List<Card> initCards() {
        List<Card> cards = new ArrayList<>();
        for (int i = 0; i < ClubCardViewModel.cards.size(); i++) {
            ClubCardBean bean = ClubCardViewModel.cards.get(i);
            cards.add(new Card(getTextColorByType(bean.getParkingCardType(), bean.getCardStatus()), getBackgroundByName(bean.getParkingCardType(), bean.getCardStatus()), bean.getParkingCardName(), bean.getEndTime(), bean.getCardStatus(), bean.getUseStatus()));
        }
        return cards;
    }

    /**
     * Type codes "1" to "6" map to the day, week, month, season, half-year and year images. Status
     * "2" overrides the type, and any other code falls back to club_card_try.
     */
    private int getBackgroundByName(String name, String cardStatus) {
        if (cardStatus.equals("2")) {//已过期颜色
            return R.mipmap.club_card_dead;
        }
        // Putting the literal first lets a null type fall through to club_card_try instead of
        // throwing.
        if ("1".equals(name)) {
            return R.mipmap.club_card_day;
        } else if ("2".equals(name)) {
            return R.mipmap.club_card_week;
        } else if ("3".equals(name)) {
            return R.mipmap.club_card_month;
        } else if ("4".equals(name)) {
            return R.mipmap.club_card_season;
        } else if ("5".equals(name)) {
            return R.mipmap.club_card_half_year;
        } else if ("6".equals(name)) {
            return R.mipmap.club_card_year;
        } else {
            return R.mipmap.club_card_try;
        }
    }

    /**
     * Follows the same rules as getBackgroundByName, except that an unknown type falls back to the
     * day colour.
     */
    private int getTextColorByType(String type, String cardStatus) {
        if (cardStatus.equals("2")) {//已过期颜色
            return getColor(R.color.textColor6);
        }
        if ("1".equals(type)) {
            return getColor(R.color.card_day);
        } else if ("2".equals(type)) {
            return getColor(R.color.card_week);
        } else if ("3".equals(type)) {
            return getColor(R.color.card_month);
        } else if ("4".equals(type)) {
            return getColor(R.color.card_season);
        } else if ("5".equals(type)) {
            return getColor(R.color.card_half_year);
        } else if ("6".equals(type)) {
            return getColor(R.color.card_year);
        } else {
            return getColor(R.color.card_day);
        }
    }

    @Override
    public void onItemExpend(boolean expend) {
        // Expand and collapse of the stack are only logged.
        MyLog.e("ClubCardActivity", "onItemExpend expend：" + expend);
    }

    public void toBuyRecords(View view) {
        Intent intent = new Intent(this, BuyRecordsActivity.class);
        // Opens the purchase records with the "type" extra set to false.
        intent.putExtra("type", false);
        startActivity(intent);
    }

    public void close(View view) {
        finish();
    }
}
