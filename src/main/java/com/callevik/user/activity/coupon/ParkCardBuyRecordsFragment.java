/*
 * Park-card tab of the purchase records. initData gives the ViewModel the refresh layout and the
 * host activity. Unlike the coupon records tab, it issues no load request of its own.
 */
package com.callevik.user.activity.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.callevik.user.R;
import com.callevik.user.databinding.FragmentRecordsParkCardBinding;
import com.callevik.user.vm.ParkCardRecordsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

//停车卡
public class ParkCardBuyRecordsFragment extends BaseFragment<FragmentRecordsParkCardBinding, ParkCardRecordsViewModel> {

    /**
     * 初始化根布局
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return 布局layout的id
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_records_park_card;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.twinklingRefreshLayout = binding.twinklingRefreshLayout;
        // Only wiring happens here, and no fetch is started.
        viewModel.setActivity(getActivity());
    }
}
