/*
 * Holds the included title-bar binding, the list RecyclerView and the bindable CarsListViewModel
 * for the cars list layout. Static factories inflate activity_cars_list or bind an existing view
 * and cast the result to this type. Subclasses pass the views to the protected constructor and
 * implement setViewModel.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevik.user.vm.CarsListViewModel;

public abstract class ActivityCarsListBinding extends ViewDataBinding {
    /**
     * A nested binding for the title bar, not a plain view, so it is invalidated and bound
     * alongside this one.
     */
    public final TitlebarLayoutBinding include;
    public final RecyclerView rvNews;
    @Bindable
    protected CarsListViewModel mViewModel;

    protected ActivityCarsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitlebarLayoutBinding include
        , RecyclerView rvNews
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers this binding as the title bar's container, so rebind requests from the title
        // bar are routed through this binding.
        setContainedBinding(this.include);
        this.rvNews = rvNews;
    }
    public abstract void setViewModel(CarsListViewModel viewModel);
    public CarsListViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityCarsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCarsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityCarsListBinding)ViewDataBinding.inflateInternal(inflater, com.callevik.user.R.layout.activity_cars_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityCarsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCarsListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false return the root view unattached.
        return (ActivityCarsListBinding)ViewDataBinding.inflateInternal(inflater, com.callevik.user.R.layout.activity_cars_list, null, false, bindingComponent);
    }
    public static ActivityCarsListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCarsListBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from activity_cars_list.
        return (ActivityCarsListBinding)bind(bindingComponent, view, com.callevik.user.R.layout.activity_cars_list);
    }
}
