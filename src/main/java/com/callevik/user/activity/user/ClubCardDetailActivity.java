package com.callevik.user.activity.user;

import android.os.Bundle;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.bean.OrderBean;
import com.callevik.user.databinding.ActivityClubCardDetailBinding;
import com.callevik.user.vm.ClubCardDetailViewModel;

//个人中心-我的月卡-详情页面
public class ClubCardDetailActivity extends BaseActivity<ActivityClubCardDetailBinding, ClubCardDetailViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_club_card_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData(Bundle bundle) {
        // Expects a Serializable OrderBean under "info". If it is absent, the view model is never
        // filled and the page keeps its defaults. Another type throws ClassCastException.
        OrderBean item = (OrderBean) getIntent().getSerializableExtra("info");
        if (item != null)
            viewModel.setOrderInfo(this, item);
    }

}
