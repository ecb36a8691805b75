/*
 * Describes the activity_invoice_order_list_4_detail layout as a binding over an included title
 * bar, an empty-state LinearLayout and an order RecyclerView. It also holds the
 * InvoiceOrderList4DetailViewModel that feeds them. The static inflate and bind overloads all
 * reach ViewDataBinding with this layout's id, and the default-component versions forward to the
 * ones that take a component. The subclass supplies setViewModel and the actual view updates.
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

import com.callevik.user.R;
import com.callevik.user.vm.InvoiceOrderList4DetailViewModel;

public abstract class ActivityInvoiceOrderList4DetailBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarLayoutBinding include;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final RecyclerView rvOrders;

  @Bindable
  protected InvoiceOrderList4DetailViewModel mViewModel;

  protected ActivityInvoiceOrderList4DetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitlebarLayoutBinding include, LinearLayout llNone,
      RecyclerView rvOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Making the title bar a contained binding sends its rebind requests through this binding, so
    // they run within this binding's passes.
    setContainedBinding(this.include);
    this.llNone = llNone;
    this.rvOrders = rvOrders;
  }

  /**
   * The concrete subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable InvoiceOrderList4DetailViewModel viewModel);

  @Nullable
  public InvoiceOrderList4DetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceOrderList4DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceOrderList4DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceOrderList4DetailBinding>inflateInternal(inflater, R.layout.activity_invoice_order_list_4_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceOrderList4DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceOrderList4DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and without attaching, leaving placement to the
    // caller.
    return ViewDataBinding.<ActivityInvoiceOrderList4DetailBinding>inflateInternal(inflater, R.layout.activity_invoice_order_list_4_detail, null, false, component);
  }

  public static ActivityInvoiceOrderList4DetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceOrderList4DetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view that is the root of this layout, since bind picks the
    // binding class from the layout id.
    return (ActivityInvoiceOrderList4DetailBinding)bind(component, view, R.layout.activity_invoice_order_list_4_detail);
  }
}
