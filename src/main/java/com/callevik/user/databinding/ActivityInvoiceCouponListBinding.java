/*
 * Declares the view fields and the view model slot for the activity_invoice_coupon_list layout,
 * which holds an included title bar, an empty-state layout, a RecyclerView and a
 * TwinklingRefreshLayout. Static inflate and bind methods create the binding from that layout and
 * use DataBindingUtil's default component when none is given. A subclass supplies setViewModel.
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
import com.callevik.user.vm.InvoiceCouponListViewModel;

public abstract class ActivityInvoiceCouponListBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar, exposed so callers can reach its views and variables.
   */
  @NonNull
  public final TitlebarLayoutBinding include;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected InvoiceCouponListViewModel mViewModel;

  protected ActivityInvoiceCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitlebarLayoutBinding include, LinearLayout llNone,
      RecyclerView rvOrders, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marks the title bar binding as contained in this one, so its rebinding is coordinated with
    // this binding's; it is called after the field is assigned so the real reference is passed.
    setContainedBinding(this.include);
    this.llNone = llNone;
    this.rvOrders = rvOrders;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable InvoiceCouponListViewModel viewModel);

  @Nullable
  public InvoiceCouponListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityInvoiceCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceCouponListBinding>inflateInternal(inflater, R.layout.activity_invoice_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityInvoiceCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityInvoiceCouponListBinding>inflateInternal(inflater, R.layout.activity_invoice_coupon_list, null, false, component);
  }

  public static ActivityInvoiceCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityInvoiceCouponListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_invoice_coupon_list.
    return (ActivityInvoiceCouponListBinding)bind(component, view, R.layout.activity_invoice_coupon_list);
  }
}
