/*
 * Coupon tab of the purchase records. initData gives the ViewModel the refresh layout and the host
 * activity, then requests the records with true as the flag.
 */
package com.callevik.user.activity.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.callevik.user.R;
import com.callevik.user.databinding.FragmentRecordsCouponBinding;
import com.callevik.user.vm.CouponRecordsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

//优惠券
public class CouponBuyRecordsFragment extends BaseFragment<FragmentRecordsCouponBinding, CouponRecordsViewModel> {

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
        return R.layout.fragment_records_coupon;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Both are set before the load call below, so the ViewModel already holds them when the
        // request starts.
        viewModel.twinklingRefreshLayout = binding.twinklingRefreshLayout;
        viewModel.setActivity(getActivity());
        viewModel.getUserCouponRecord(true);
    }
}
