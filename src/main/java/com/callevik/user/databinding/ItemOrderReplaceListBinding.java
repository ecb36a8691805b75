/*
 * Declares the typed binding for the item_order_replace_list layout around an
 * OrderReplaceItemViewModel that a concrete subclass pushes into the views through setViewModel.
 * Every inflate and bind overload resolves to this one layout resource, and the shorter overloads
 * only fill in the default binding component.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevik.user.vm.order.OrderReplaceItemViewModel;

public abstract class ItemOrderReplaceListBinding extends ViewDataBinding {
    @Bindable
    protected OrderReplaceItemViewModel mViewModel;

    protected ItemOrderReplaceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(OrderReplaceItemViewModel viewModel);

    public OrderReplaceItemViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemOrderReplaceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderReplaceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies its layout params.
        return (ItemOrderReplaceListBinding)ViewDataBinding.<ItemOrderReplaceListBinding>inflateInternal(inflater, com.callevik.user.R.layout.item_order_replace_list, root, attachToRoot, component);
    }
    public static ItemOrderReplaceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderReplaceListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the layout gets no parent layout params and is left
        // unattached.
        return (ItemOrderReplaceListBinding)ViewDataBinding.<ItemOrderReplaceListBinding>inflateInternal(inflater, com.callevik.user.R.layout.item_order_replace_list, null, false, component);
    }
    public static ItemOrderReplaceListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderReplaceListBinding bind(View view, Object component) {
        // Looks up or creates the binding for a view that was already inflated from this layout.
        return (ItemOrderReplaceListBinding)bind(component, view, com.callevik.user.R.layout.item_order_replace_list);
    }
}
