/*
 * Coupon screen view model that builds one pager page per coupon state (usable, used, expired) and
 * loads page data lazily. The first page loads on creation, and any page loads again each time it
 * is selected. The pager takes its pages, item layout, tab titles and adapter from the bound
 * fields below.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.callevik.user.R;
import com.callevik.user.bean.OrderTabBean;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 我的优惠券
 */
public class MyCouponViewModel extends BaseViewModel {

    /**
     * Must be assigned before onCreate, because onCreate hands it to every page view model it
     * builds.
     */
    public Activity activity;
    public Application application;

    public ObservableList<CouponVpViewModel> items = new ObservableArrayList<>();
    /**
     * Inflates item_coupon_viewpager for each page and binds that page's view model into it.
     */
    public ItemBinding<CouponVpViewModel> itemBinding = ItemBinding.of(2, R.layout.item_coupon_viewpager);
    public final BindingViewPagerAdapter.PageTitles<CouponVpViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<CouponVpViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, CouponVpViewModel item) {
            // A tab's title is the description of the state its page was built with.
            return item.orderState.getDescribe();
        }
    };
    public final BindingViewPagerAdapter<CouponVpViewModel> adapter = new BindingViewPagerAdapter<>();


    public MyCouponViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public List<OrderTabBean> states;

    @Override
    public void onCreate() {
        states = new ArrayList<>();
        states.add(new OrderTabBean(0, "可使用"));
        states.add(new OrderTabBean(1, "已使用"));
        states.add(new OrderTabBean(2, "已过期"));
        // Pages are added in the same order as states, so pager position i shows state i; for
        // example, position 2 is the expired page.
        for (int i = 0; i < states.size(); i++) {
            items.add(new CouponVpViewModel(application, activity, states.get(i)));
        }
        // Only the first page loads now; the others wait for onPageSelectedCommand.
        items.get(0).initData();
    }

    //当前viewpager的切换
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<Integer>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            // The selected position indexes items directly, and initData runs on every selection,
            // even for a page that has loaded before.
            items.get(integer).initData();
        }
    });

}
