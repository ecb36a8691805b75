/*
 * Declares the public face of the invoice title list screen's binding: the included title bar
 * binding, the empty-state LinearLayout llNone, the RecyclerView rvTitles and a bindable
 * InvoiceTitleListViewModel. Static inflate and bind methods create a binding for the
 * activity_invoice_title_list layout or attach one to an existing view. The overloads without a
 * component argument use DataBindingUtil's default component, and setViewModel is left to the
 * concrete class.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.view.View;

public abstract class ActivityInvoiceTitleListBinding extends android.databinding.ViewDataBinding {

    public final com.callevik.user.databinding.TitlebarLayoutBinding include;
    public final android.widget.LinearLayout llNone;
    public final android.support.v7.widget.RecyclerView rvTitles;
    @Bindable
    protected com.callevik.user.vm.InvoiceTitleListViewModel mViewModel;

    protected ActivityInvoiceTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.callevik.user.databinding.TitlebarLayoutBinding include
        , android.widget.LinearLayout llNone
        , android.support.v7.widget.RecyclerView rvTitles
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the title bar as a contained binding, so rebind requests from it are routed
        // through this binding.
        setContainedBinding(this.include);
        this.llNone = llNone;
        this.rvTitles = rvTitles;
    }
    public abstract void setViewModel(com.callevik.user.vm.InvoiceTitleListViewModel viewModel);
    public com.callevik.user.vm.InvoiceTitleListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to root.
     */
    public static ActivityInvoiceTitleListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvoiceTitleListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityInvoiceTitleListBinding)android.databinding.ViewDataBinding.<ActivityInvoiceTitleListBinding>inflateInternal(inflater, com.callevik.user.R.layout.activity_invoice_title_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the returned root view.
     */
    public static ActivityInvoiceTitleListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvoiceTitleListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityInvoiceTitleListBinding)android.databinding.ViewDataBinding.<ActivityInvoiceTitleListBinding>inflateInternal(inflater, com.callevik.user.R.layout.activity_invoice_title_list, null, false, bindingComponent);
    }
    /**
     * Wraps a view that has already been inflated from activity_invoice_title_list instead of
     * inflating a new one.
     */
    public static ActivityInvoiceTitleListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvoiceTitleListBinding bind(View view, Object bindingComponent) {
        return (ActivityInvoiceTitleListBinding)bind(bindingComponent, view, com.callevik.user.R.layout.activity_invoice_title_list);
    }
}
