/*
 * Declares the views and view model that the coupon records layout exposes, plus static factories
 * that either inflate R.layout.fragment_records_coupon or attach to a view already inflated from
 * it. The constructor only stores the views it is handed. setViewModel is left to a subclass,
 * which must store the model in mViewModel for getViewModel to return it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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
import com.callevik.user.vm.CouponRecordsViewModel;

public abstract class FragmentRecordsCouponBinding extends ViewDataBinding {
  /**
   * Empty-state container; FragmentRecordsCouponBindingImpl sets its visibility from the model's
   * isNone.
   */
  @NonNull
  public final RelativeLayout rvNone;

  @NonNull
  public final RecyclerView rvOrders;

  /**
   * Exposed for direct access; FragmentRecordsCouponBindingImpl binds no value to it.
   */
  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected CouponRecordsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   * The views arrive already located and cast.
   */
  protected FragmentRecordsCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rvNone, RecyclerView rvOrders, TextView tvNone,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNone = rvNone;
    this.rvOrders = rvOrders;
    this.tvNone = tvNone;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable CouponRecordsViewModel viewModel);

  @Nullable
  public CouponRecordsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root with attachToRoot false supplies layout parameters only; the caller adds the
   * returned root view.
   */
  @NonNull
  public static FragmentRecordsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordsCouponBinding>inflateInternal(inflater, R.layout.fragment_records_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view carries no parent layout
    // parameters.
    return ViewDataBinding.<FragmentRecordsCouponBinding>inflateInternal(inflater, R.layout.fragment_records_coupon, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_records_coupon instead of inflating a new one.
   */
  public static FragmentRecordsCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordsCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecordsCouponBinding)bind(component, view, R.layout.fragment_records_coupon);
  }
}
