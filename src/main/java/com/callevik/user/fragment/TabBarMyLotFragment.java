/*
 * My parking space tab: it only names its layout and binding variable, then during data setup
 * hands the binding to TabMyLotViewModel. From then on, view updates come from the view model
 * rather than from this fragment.
 */
package com.callevik.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.callevik.user.R;
import com.callevik.user.databinding.FragmentTabBarMylotBinding;
import com.callevik.user.vm.TabMyLotViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 我的车位
 */
public class TabBarMyLotFragment extends BaseFragment<FragmentTabBarMylotBinding, TabMyLotViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_mylot;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The view model drives the progress, status and panel views through the binding.
        viewModel.setBinding(binding);
    }
}
