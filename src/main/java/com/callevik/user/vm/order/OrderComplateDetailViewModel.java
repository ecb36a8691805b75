/*
 * Holds the display state for a completed order's detail screen: the order, its discount ids, the
 * payment method and the exit date. All of it is set from outside, since neither the constructor
 * nor onCreate loads anything.
 */
package com.callevik.user.vm.order;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;

import com.callevik.user.bean.OrderInfo;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class OrderComplateDetailViewModel extends BaseViewModel {
    /**
     * Stays null unless a caller assigns it.
     */
    public Activity activity;
    public ObservableField<OrderInfo.Order> orderInfo = new ObservableField<>();
    public ObservableField<List<String>> discountIds = new ObservableField<>();
    public Application application;
    public ObservableField<String> payMethod = new ObservableField<>();
    public ObservableField<String> exitDate = new ObservableField<>();

    public OrderComplateDetailViewModel(Application application) {
        super(application);
        this.application = application;
    }

    @Override
    public void onCreate() {

    }


}
