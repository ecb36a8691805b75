/*
 * Declares the typed binding for the item_order_viewpager layout. It exposes the layout's
 * LinearLayout, RecyclerView and TwinklingRefreshLayout as public final fields so callers can use
 * them directly, and holds an OrderVpViewModel that a concrete subclass applies through
 * setViewModel. Every inflate and bind overload resolves to the item_order_viewpager resource, and
 * the shorter overloads only supply the default binding component.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevik.user.vm.OrderVpViewModel;

public abstract class ItemOrderViewpagerBinding extends ViewDataBinding {
    public final android.widget.LinearLayout llLoginNo;
    public final android.support.v7.widget.RecyclerView rvOrders;
    /**
     * These views are handed in by the subclass constructor rather than looked up by this class,
     * so they are only as correct as the views passed there.
     */
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout twinklingRefreshLayout;
    @Bindable
    protected OrderVpViewModel mViewModel;

    protected ItemOrderViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llLoginNo
        , android.support.v7.widget.RecyclerView rvOrders
        , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout twinklingRefreshLayout
    ) {
        // The three view fields are final and assigned once here, so they point at the same views
        // for the binding's whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.llLoginNo = llLoginNo;
        this.rvOrders = rvOrders;
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }
    /**
     * Left to the concrete binding, which decides how the view model reaches the views.
     */
    public abstract void setViewModel(OrderVpViewModel viewModel);

    public OrderVpViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemOrderViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout params.
        return (ItemOrderViewpagerBinding)ViewDataBinding.<ItemOrderViewpagerBinding>inflateInternal(inflater, com.callevik.user.R.layout.item_order_viewpager, root, attachToRoot, component);
    }
    public static ItemOrderViewpagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderViewpagerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the layout gets no parent layout params and is not attached.
        return (ItemOrderViewpagerBinding)ViewDataBinding.<ItemOrderViewpagerBinding>inflateInternal(inflater, com.callevik.user.R.layout.item_order_viewpager, null, false, component);
    }
    public static ItemOrderViewpagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderViewpagerBinding bind(View view, Object component) {
        // Binds a view that was already inflated from item_order_viewpager instead of creating a
        // new one.
        return (ItemOrderViewpagerBinding)bind(component, view, com.callevik.user.R.layout.item_order_viewpager);
    }
}
