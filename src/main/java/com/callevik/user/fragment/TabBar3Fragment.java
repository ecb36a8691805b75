/*
 * My tab: when a phone is known it is shown; otherwise tapping the photo or the phone text starts
 * the login check in MainActivity.
 */
package com.callevik.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.databinding.FragmentTabBar3Binding;
import com.callevik.user.vm.Tab3ViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 我的
 */
public class TabBar3Fragment extends BaseFragment<FragmentTabBar3Binding, Tab3ViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_3;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // userPhone stays null while nobody is logged in; the layout then reads "点击登录".
        if (viewModel.userPhone != null) {
            // This branch adds no click listeners.
            binding.tvPhone.setText(viewModel.userPhone);
        } else {
            // One listener serves both views, so the photo and the text behave the same.
            View.OnClickListener toLogin = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.checkUserLogin();
                }
            };
            binding.ivPhoto.setOnClickListener(toLogin);
            binding.tvPhone.setOnClickListener(toLogin);
        }
    }
}
