/*
 * Declares the binding type for an invoice coupon list row and the static ways to obtain one. A
 * row comes either from inflating item_invoice_coupon_list or from binding a view already inflated
 * from that layout. Each overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one, which calls into ViewDataBinding. The subclass
 * supplies setViewModel and the view updates.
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
import com.callevik.user.vm.InvoiceCouponItemViewModel;

public abstract class ItemInvoiceCouponListBinding extends ViewDataBinding {
    /**
     * Marked Bindable so notifyPropertyChanged for it reaches observers of this binding; it is
     * assigned through setViewModel.
     */
    @Bindable
    protected InvoiceCouponItemViewModel mViewModel;

    protected ItemInvoiceCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public InvoiceCouponItemViewModel getViewModel() {
        return mViewModel;
    }





    /**
     * root supplies the layout params for the new row; with attachToRoot true the row is also
     * added to root.
     */
    public static ItemInvoiceCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInvoiceCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInvoiceCouponListBinding>inflateInternal(inflater, R.layout.item_invoice_coupon_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInvoiceCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInvoiceCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the row gets no parent layout params until it
        // is added somewhere.
        return ViewDataBinding.<ItemInvoiceCouponListBinding>inflateInternal(inflater, R.layout.item_invoice_coupon_list, null, false, component);
    }

    public static ItemInvoiceCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInvoiceCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a view inflated from item_invoice_coupon_list, since the result
        // is cast to this binding type.
        return (ItemInvoiceCouponListBinding)bind(component, view, R.layout.item_invoice_coupon_list);
    }
    /**
     * The subclass stores the model, sets its dirty bit, notifies variable id 2 and queues a
     * rebind.
     */
    public abstract void setViewModel(@Nullable InvoiceCouponItemViewModel ViewModel);

}
