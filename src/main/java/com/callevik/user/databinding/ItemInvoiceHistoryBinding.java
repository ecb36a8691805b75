/*
 * Declares the binding type for an invoice history row and the static ways to obtain one:
 * inflating item_invoice_history or binding a view already inflated from it. It exposes tvDept as
 * a public view and holds the bound InvoiceHistoryItemViewModel, which the subclass writes into
 * the row. Overloads without a component argument pass DataBindingUtil's default component to the
 * overload that takes one.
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
import com.callevik.user.vm.InvoiceHistoryItemViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class ItemInvoiceHistoryBinding extends ViewDataBinding {
    @Bindable
    protected InvoiceHistoryItemViewModel mViewModel;

    /**
     * Public and final so callers can reach this view directly; the subclass writes the buyer name
     * into it.
     */
    public final MyTextView tvDept;

    protected ItemInvoiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
           MyTextView tvDept) {
        super(_bindingComponent, _root, _localFieldCount);

        // Assigned after super so the view is set once, before the subclass clears its tag.
        this.tvDept = tvDept;
    }
    @Nullable
    public InvoiceHistoryItemViewModel getViewModel() {
        return mViewModel;
    }





    /**
     * root supplies layout params; with attachToRoot true the new row is also added to root.
     */
    public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInvoiceHistoryBinding>inflateInternal(inflater, R.layout.item_invoice_history, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the row gets no parent layout params until it is added
        // somewhere.
        return ViewDataBinding.<ItemInvoiceHistoryBinding>inflateInternal(inflater, R.layout.item_invoice_history, null, false, component);
    }

    public static ItemInvoiceHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInvoiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a view inflated from item_invoice_history, because the result
        // is cast to this type.
        return (ItemInvoiceHistoryBinding)bind(component, view, R.layout.item_invoice_history);
    }
    /**
     * The subclass stores the model, sets dirty bit 0x1, notifies variable id 2 and queues a
     * rebind.
     */
    public abstract void setViewModel(@Nullable InvoiceHistoryItemViewModel ViewModel);

}
