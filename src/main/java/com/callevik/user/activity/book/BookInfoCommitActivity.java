/*
 * Screen for submitting a reservation. initViewObservable copies the park, the "id" string and the
 * vehicle list from the launching intent into the ViewModel, then hands it the binding. Leaving
 * the screen cancels the reservation unless the ViewModel reports a successful payment.
 */
package com.callevik.user.activity.book;

import android.os.Bundle;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.bean.IndexBean;
import com.callevik.user.databinding.ActivityBookinfoCommitBinding;
import com.callevik.user.vm.BookInfoCommmitViewModel;

import java.util.List;

/**
 * 提交预约记录
 */
public class BookInfoCommitActivity extends BaseActivity<ActivityBookinfoCommitBinding, BookInfoCommmitViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bookinfo_commit;
    }

    @Override
    public int initVariableId() {
        // BR id under which the ViewModel is bound into the layout.
        return 2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initViewObservable() {
        // The "parkInfo" extra must be present; if it is null, the next line fails.
        IndexBean.Park parkInfo = (IndexBean.Park) getIntent().getSerializableExtra("parkInfo");
        viewModel.appiontmentType =  parkInfo.getParkType();
        viewModel.dockingId =  parkInfo.getParkId();
        viewModel.parkInfo.set(parkInfo);
        viewModel.id =  getIntent().getStringExtra("id");
        viewModel.vehicleInfos =  (List)getIntent().getSerializableExtra("vehicleInfos");
        viewModel.setBinding(this,binding);
    }

    @Override
    protected void onDestroy() {
        // The cancel call runs before super.onDestroy and is skipped once isPaySucc is set.
        if(!viewModel.isPaySucc){
            viewModel.cancelConfirmReservation();
        }
        super.onDestroy();
    }
}
