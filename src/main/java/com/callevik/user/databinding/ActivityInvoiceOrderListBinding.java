/*
 * Gives typed access to the views of the activity_invoice_order_list layout: the included title
 * bar, the empty-state LinearLayout, the orders RecyclerView and the TwinklingRefreshLayout, plus
 * the bindable InvoiceOrderListViewModel. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_invoice_order_list. The overloads
 * without a component argument pass DataBindingUtil's default component. setViewModel is abstract,
 * so ActivityInvoiceOrderListBindingImpl decides which bindings a new view model invalidates.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.callevik.user.R;
import com.callevik.user.vm.InvoiceOrderListViewModel;

public abstract class ActivityInvoiceOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarLayoutBinding include;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected InvoiceOrderListViewModel mViewModel;

  protected ActivityInvoiceOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitlebarLayoutBinding include, LinearLayout llNone,
      RecyclerView rvOrders, TwinklingRefreshLayout twinklingRefreshLayout) {
    // _localFieldCount sizes the parent's table of observed objects; the Impl subclass passes 4,
    // one for each case its onFieldChange handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the included title-bar binding to this one as a child so its rebinds are scheduled
    // through this binding; it needs this.include already assigned.
    setContainedBinding(this.include);
    this.llNone = llNone;
    this.rvOrders = rvOrders;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable InvoiceOrderListViewModel viewModel);

  @Nullable
  public InvoiceOrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the usual LayoutInflater meaning: root supplies layout params
    // and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ActivityInvoiceOrderListBinding>inflateInternal(inflater, R.layout.activity_invoice_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityInvoiceOrderListBinding>inflateInternal(inflater, R.layout.activity_invoice_order_list, null, false, component);
  }

  public static ActivityInvoiceOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating one; the cast relies on
    // the view having come from activity_invoice_order_list.
    return (ActivityInvoiceOrderListBinding)bind(component, view, R.layout.activity_invoice_order_list);
  }
}
