/*
 * Declares the abstract binding for the item_invoice_order_list layout. It holds the
 * InvoiceOrderItemViewModel variable and offers static inflate and bind factories that create the
 * concrete binding through ViewDataBinding, using the default component when none is passed.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevik.user.R;
import com.callevik.user.vm.InvoiceOrderItemViewModel;

public abstract class ItemInvoiceOrderListBinding extends ViewDataBinding {

    /**
     * Bindable so that a change of view model can be announced through notifyPropertyChanged;
     * subclasses assign it in setViewModel.
     */
    @Bindable
    protected InvoiceOrderItemViewModel mViewModel;

    protected ItemInvoiceOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(InvoiceOrderItemViewModel viewModel);

    public InvoiceOrderItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the row for root; with attachToRoot false, the view is returned without being
     * added.
     */
    public static ItemInvoiceOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInvoiceOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemInvoiceOrderListBinding)ViewDataBinding.<ItemInvoiceOrderListBinding>inflateInternal(inflater, R.layout.item_invoice_order_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and never attaches, so no parent layout params are applied.
     */
    public static ItemInvoiceOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInvoiceOrderListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemInvoiceOrderListBinding)ViewDataBinding.<ItemInvoiceOrderListBinding>inflateInternal(inflater, R.layout.item_invoice_order_list, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_invoice_order_list instead of inflating a new one.
     */
    public static ItemInvoiceOrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInvoiceOrderListBinding bind(View view, Object bindingComponent) {
        return (ItemInvoiceOrderListBinding)bind(bindingComponent, view, R.layout.item_invoice_order_list);
    }
}
