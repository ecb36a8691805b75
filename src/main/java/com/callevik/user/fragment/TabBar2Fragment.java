/*
 * Orders tab: shows a login prompt or the order pager depending on stored user info, then builds
 * one tab per view-model state and links the tabs and the pager.
 */
package com.callevik.user.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevik.user.R;
import com.callevik.user.databinding.FragmentTabBar2Binding;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.vm.Tab2ViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 订单
 */
public class TabBar2Fragment extends BaseFragment<FragmentTabBar2Binding, Tab2ViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_2;
    }

    @Override
    public int initVariableId() {
        // Variable id for the view model in the layout; the other tab fragments return the same
        // value.
        return 2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Logging in restarts MainActivity, so checking once here is enough.
        boolean isLogin = SPUtils.getInstance().getUserInfo() != null;
        binding.llLoginNo.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        binding.viewPager.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        // One tab per page, in the order of the view model's states.
        for (int i = 0; i < viewModel.states.size(); i++) {
            binding.tabs.addTab(viewModel.states.get(i).getDescribe());
        }
        binding.tabs.setupWithViewPager(binding.viewPager);
        // This pager listener sends swipes to the inner TabLayout, so the selected tab follows the
        // page.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs.getTabLayout()));
    }

    /**
     * 显示待支付订单
     */
    public void toNeedPayOrderList() {
        // Item 1 is the second page, so this relies on the second state being the unpaid list;
        // reordering the states changes what opens.
        binding.viewPager.setCurrentItem(1);
    }
}
