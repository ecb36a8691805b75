/*
 * Declares the abstract binding for the item_invoice_title layout, exposing its number and title
 * views as public fields and holding an InvoiceTitleItemViewModel. The static inflate and bind
 * methods create the concrete binding for that layout, falling back to the default binding
 * component.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.InvoiceTitleItemViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class ItemInvoiceTitleBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from views the subclass finds in the layout, so callers can
     * reach them directly without findViewById.
     */
    public final TextView tvNumber;
    public final MyTextView tvTitle;
    @Bindable
    protected InvoiceTitleItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable listener slots the subclass will
     * use.
     */
    protected ItemInvoiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNumber, MyTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(InvoiceTitleItemViewModel viewModel);

    public InvoiceTitleItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; passing attachToRoot true adds the inflated view to root.
     */
    public static ItemInvoiceTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInvoiceTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemInvoiceTitleBinding)ViewDataBinding.<ItemInvoiceTitleBinding>inflateInternal(inflater, R.layout.item_invoice_title, root, attachToRoot, bindingComponent);
    }
    public static ItemInvoiceTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInvoiceTitleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemInvoiceTitleBinding)ViewDataBinding.<ItemInvoiceTitleBinding>inflateInternal(inflater, R.layout.item_invoice_title, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view instead of creating a new one.
     */
    public static ItemInvoiceTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInvoiceTitleBinding bind(View view, Object bindingComponent) {
        return (ItemInvoiceTitleBinding)bind(bindingComponent, view, R.layout.item_invoice_title);
    }
}
