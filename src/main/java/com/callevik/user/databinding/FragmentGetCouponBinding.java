/*
 * Declares the typed view holder for the coupon-list fragment layout. It exposes the RecyclerView
 * and TwinklingRefreshLayout as final fields and holds the CouponGetViewModel that a concrete
 * subclass binds. Each inflate overload without a component fills in DataBindingUtil's default
 * component and delegates to an overload that calls inflateInternal with
 * R.layout.fragment_get_coupon. The bind overloads attach to a view already built from that
 * layout. setViewModel is abstract so the subclass can flag the change and schedule a rebind.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.callevik.user.R;
import com.callevik.user.vm.CouponGetViewModel;

public abstract class FragmentGetCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected CouponGetViewModel mViewModel;

  protected FragmentGetCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrders, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrders = rvOrders;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable CouponGetViewModel viewModel);

  @Nullable
  public CouponGetViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentGetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetCouponBinding>inflateInternal(inflater, R.layout.fragment_get_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is detached, and the caller must
    // add binding.getRoot() to its parent.
    return ViewDataBinding.<FragmentGetCouponBinding>inflateInternal(inflater, R.layout.fragment_get_coupon, null, false, component);
  }

  public static FragmentGetCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGetCouponBinding)bind(component, view, R.layout.fragment_get_coupon);
  }
}
