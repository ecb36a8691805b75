/*
 * Describes the activity_invoice_history layout as a binding with four views: an included title
 * bar, an empty-state LinearLayout, the order RecyclerView and a TwinklingRefreshLayout. It also
 * holds the InvoiceHistoryViewModel that drives them. The static inflate and bind overloads all
 * resolve to ViewDataBinding with this layout's resource id, and the default-component variants
 * forward to the ones that take a component. Concrete behaviour, including how the view model
 * reaches the views, comes from the subclass that implements setViewModel.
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
import com.callevik.user.vm.InvoiceHistoryViewModel;

public abstract class ActivityInvoiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarLayoutBinding include;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected InvoiceHistoryViewModel mViewModel;

  protected ActivityInvoiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarLayoutBinding include, LinearLayout llNone, RecyclerView rvOrders,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the included title bar as a contained binding routes its rebind requests through
    // this binding, so both update in the same pass.
    setContainedBinding(this.include);
    this.llNone = llNone;
    this.rvOrders = rvOrders;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * Implemented by the concrete subclass, which stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable InvoiceHistoryViewModel viewModel);

  @Nullable
  public InvoiceHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceHistoryBinding>inflateInternal(inflater, R.layout.activity_invoice_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<ActivityInvoiceHistoryBinding>inflateInternal(inflater, R.layout.activity_invoice_history, null, false, component);
  }

  public static ActivityInvoiceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_invoice_history layout, because
    // bind resolves the binding class from that layout id.
    return (ActivityInvoiceHistoryBinding)bind(component, view, R.layout.activity_invoice_history);
  }
}
