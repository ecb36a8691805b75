/*
 * Abstract data-binding holder for the item_coupon_viewpager layout. It exposes four views: an
 * empty-state RelativeLayout with its TextView, a RecyclerView and a TwinklingRefreshLayout. It
 * also holds a bindable CouponVpViewModel. Every static inflate and bind overload ends in a
 * ViewDataBinding call with the item_coupon_viewpager layout id, using the default binding
 * component unless one is passed. The concrete subclass implements setViewModel and the binding
 * logic that pushes view-model state into these views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.callevik.user.R;
import com.callevik.user.vm.CouponVpViewModel;

public abstract class ItemCouponViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rvNone;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected CouponVpViewModel mViewModel;

  /**
   * Only stores view references that the subclass has already looked up; _localFieldCount is the
   * number of observable slots the subclass watches, which is two in the Impl shown.
   */
  protected ItemCouponViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rvNone, RecyclerView rvOrders, TextView tvNone,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNone = rvNone;
    this.rvOrders = rvOrders;
    this.tvNone = tvNone;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * Abstract because the subclass must also mark the view model dirty and schedule a rebind, not
   * just store it.
   */
  public abstract void setViewModel(@Nullable CouponVpViewModel viewModel);

  @Nullable
  public CouponVpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCouponViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemCouponViewpagerBinding>inflateInternal(inflater, R.layout.item_coupon_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached view with no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemCouponViewpagerBinding>inflateInternal(inflater, R.layout.item_coupon_viewpager, null, false, component);
  }

  public static ItemCouponViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view of this layout instead of inflating a new one; the framework
    // result is cast to this type.
    return (ItemCouponViewpagerBinding)bind(component, view, R.layout.item_coupon_viewpager);
  }
}
