/*
 * Declares the binding for the buy-records layout: it exposes the search bar, tab strip and pager
 * views and holds a bindable BuyRecordsViewModel, while a subclass supplies setViewModel and the
 * binding logic. The static inflate and bind methods go to ViewDataBinding's inflateInternal or
 * bind with the activity_buy_records layout id, using DataBindingUtil's default component when
 * none is given.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.callevik.user.R;
import com.callevik.user.vm.BuyRecordsViewModel;

public abstract class ActivityBuyRecordsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout llSearch;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected BuyRecordsViewModel mViewModel;

    /**
     * The subclass passes the views already located; _localFieldCount is the number of observable
     * slots it may register.
     */
    protected ActivityBuyRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout llSearch, TabLayout tabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSearch = llSearch;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    /**
     * Each implementation decides whether a new view model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BuyRecordsViewModel viewModel);

    @Nullable
    public BuyRecordsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBuyRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with a null root it is not
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBuyRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBuyRecordsBinding>inflateInternal(inflater, R.layout.activity_buy_records, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBuyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBuyRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is not attached anywhere.
        return ViewDataBinding.<ActivityBuyRecordsBinding>inflateInternal(inflater, R.layout.activity_buy_records, null, false, component);
    }

    public static ActivityBuyRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBuyRecordsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under the activity_buy_records layout id and casts it to
        // this type.
        return (ActivityBuyRecordsBinding)bind(component, view, R.layout.activity_buy_records);
    }
}
