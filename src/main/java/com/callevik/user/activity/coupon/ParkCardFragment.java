/*
 * Park-card list page. It loads once with an empty string. It also registers on the Messenger bus
 * for BUY_CARD_LIST_REFRESH, so each posted string triggers a reload from page 1 with that string.
 * onDestroy removes the registration.
 */
package com.callevik.user.activity.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.callevik.user.R;
import com.callevik.user.databinding.FragmentGetParkCardBinding;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.vm.ParkCardGetViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

public class ParkCardFragment extends BaseFragment<FragmentGetParkCardBinding, ParkCardGetViewModel> {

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
        return R.layout.fragment_get_park_card;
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
        viewModel.twinklingRefreshLayout = binding.twinklingRefreshLayout;
        viewModel.setActivity(getActivity());
        // The first argument is the string that refresh messages carry; the initial load passes an
        // empty one.
        viewModel.getClubCardList("",true);
        //刷新停车卡数据
        Messenger.getDefault().register(this, CodeUtil.getInstance().BUY_CARD_LIST_REFRESH, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                // Guards against a message arriving when there is no ViewModel.
                if (viewModel != null){
                    // Resetting the page number makes the reload start from the first page rather
                    // than continue from the last page fetched.
                    viewModel.pageNum = 1;
                    viewModel.getClubCardList(s,true);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling into this destroyed fragment.
        Messenger.getDefault().unregister(this, CodeUtil.getInstance().BUY_CARD_LIST_REFRESH);
    }

}
