/*
 * Declares the binding type for an invoice order row in the detail list and the static ways to
 * obtain one: inflating item_invoice_order_list_4_detail or binding a view already inflated from
 * it. Each overload without a component argument passes DataBindingUtil's default component to the
 * overload that takes one, which calls into ViewDataBinding. The subclass supplies setViewModel,
 * which holds the InvoiceOrderItem4DetailViewModel for the row.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevik.user.R;
import com.callevik.user.vm.InvoiceOrderItem4DetailViewModel;

public abstract class ItemInvoiceOrderList4DetailBinding extends ViewDataBinding {
    /**
     * Marked Bindable so notifyPropertyChanged for it reaches observers of this binding; it is
     * assigned through setViewModel.
     */
    @Bindable
    protected InvoiceOrderItem4DetailViewModel mViewModel;

    protected ItemInvoiceOrderList4DetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount
    ) {
        // The field count is set by the subclass and tells ViewDataBinding how many observable
        // slots to track.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public InvoiceOrderItem4DetailViewModel getViewModel() {
        return mViewModel;
    }





    /**
     * root supplies the new row's layout params; with attachToRoot true the row is also added to
     * root.
     */
    public static ItemInvoiceOrderList4DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInvoiceOrderList4DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_invoice_order_list_4_detail through the given component and returns its
        // binding.
        return ViewDataBinding.<ItemInvoiceOrderList4DetailBinding>inflateInternal(inflater, R.layout.item_invoice_order_list_4_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInvoiceOrderList4DetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInvoiceOrderList4DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the row gets no parent layout params until it is added
        // somewhere.
        return ViewDataBinding.<ItemInvoiceOrderList4DetailBinding>inflateInternal(inflater, R.layout.item_invoice_order_list_4_detail, null, false, component);
    }

    public static ItemInvoiceOrderList4DetailBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, as the other overloads without a component
        // argument do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInvoiceOrderList4DetailBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a view inflated from item_invoice_order_list_4_detail, because
        // the result is cast to this type.
        return (ItemInvoiceOrderList4DetailBinding)bind(component, view, R.layout.item_invoice_order_list_4_detail);
    }
    /**
     * Implementations store the model and queue a rebind so the row shows it.
     */
    public abstract void setViewModel(@Nullable InvoiceOrderItem4DetailViewModel ViewModel);

}
