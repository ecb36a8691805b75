/*
 * Drives the order tab as a ViewPager with three pages, each a separate OrderVpViewModel built in
 * onCreate from a status code and title. Page titles come from each page's OrderTabBean
 * description. A page loads its data when it is first shown or selected, and the login command
 * starts the login screen and then destroys the main activity.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.callevik.user.LoginActivity;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.bean.OrderTabBean;
import com.callevik.user.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class Tab2ViewModel extends BaseViewModel {

    public ObservableList<OrderVpViewModel> items = new ObservableArrayList<>();
    public Application application;
    //2 为页面布局中绑定的变量 id
    public ItemBinding<OrderVpViewModel> itemBinding = ItemBinding.of(2, R.layout.item_order_viewpager);
    public final BindingViewPagerAdapter.PageTitles<OrderVpViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<OrderVpViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, OrderVpViewModel item) {
            return item.orderTab.getDescribe();
        }
    };
    public final BindingViewPagerAdapter<OrderVpViewModel> adapter = new BindingViewPagerAdapter<>();

    public List<OrderTabBean> states;

    public Tab2ViewModel(Application application) {
        super(application);
        this.application = application;
    }

    @Override
    public void onCreate() {
        states = new ArrayList<>();
        states.add(new OrderTabBean(0, "进行中"));
        states.add(new OrderTabBean(1, "待支付"));
        states.add(new OrderTabBean(2, "已完成"));
        for (int i = 0; i < states.size(); i++) {
            items.add(new OrderVpViewModel(application, MainActivity.mainActivity,states.get(i)));
        }
        // Only the first page loads at creation; the other pages wait until the user selects them.
        items.get(0).initData();
    }

    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer position) {
            // initData runs on every selection, so returning to a page that was already visited
            // loads it again.
            items.get(position).initData();
        }
    });

    public BindingCommand toLoginOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(LoginActivity.class);
            // Runs after the login screen is started so that pressing back from login does not
            // return to this main screen.
            ActivityManager.getActivityManager().destoryActivity(MainActivity.mainActivity);
        }
    });
}
