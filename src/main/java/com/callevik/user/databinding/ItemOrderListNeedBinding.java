/*
 * Declares the typed binding for the item_order_list_need layout. It holds the OrderItemViewModel
 * that a concrete subclass pushes into the views through setViewModel. Every inflate and bind
 * overload ends up in the base class with this one layout resource, and the shorter overloads only
 * fill in the default binding component.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevik.user.vm.OrderItemViewModel;

public abstract class ItemOrderListNeedBinding extends ViewDataBinding {
    @Bindable
    protected OrderItemViewModel mViewModel;

    protected ItemOrderListNeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(OrderItemViewModel viewModel);

    public OrderItemViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemOrderListNeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderListNeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // layout params.
        return (ItemOrderListNeedBinding)ViewDataBinding.<ItemOrderListNeedBinding>inflateInternal(inflater, com.callevik.user.R.layout.item_order_list_need, root, attachToRoot, component);
    }
    public static ItemOrderListNeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderListNeedBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is passed, so the inflated row gets no parent layout params and is not
        // attached anywhere.
        return (ItemOrderListNeedBinding)ViewDataBinding.<ItemOrderListNeedBinding>inflateInternal(inflater, com.callevik.user.R.layout.item_order_list_need, null, false, component);
    }
    public static ItemOrderListNeedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderListNeedBinding bind(View view, Object component) {
        // Wraps a view that was already inflated from this layout rather than inflating a new one.
        return (ItemOrderListNeedBinding)bind(component, view, com.callevik.user.R.layout.item_order_list_need);
    }
}
