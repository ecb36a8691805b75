/*
 * Declares the views and view model that the park card records layout exposes, plus static
 * factories that inflate R.layout.fragment_records_park_card or bind a view already inflated from
 * it. Unlike the coupon records binding, it carries no TextView: only the empty-state container,
 * the list and the refresh layout. Subclasses supply setViewModel and must keep mViewModel current
 * for getViewModel to return the model.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.callevik.user.R;
import com.callevik.user.vm.ParkCardRecordsViewModel;

public abstract class FragmentRecordsParkCardBinding extends ViewDataBinding {
  /**
   * Empty-state container, expected to be shown or hidden while the list has nothing to show.
   */
  @NonNull
  public final RelativeLayout rvNone;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected ParkCardRecordsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers; the
   * views are stored exactly as passed.
   */
  protected FragmentRecordsParkCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rvNone, RecyclerView rvOrders,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNone = rvNone;
    this.rvOrders = rvOrders;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ParkCardRecordsViewModel viewModel);

  @Nullable
  public ParkCardRecordsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters for the inflated
   * view.
   */
  @NonNull
  public static FragmentRecordsParkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordsParkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordsParkCardBinding>inflateInternal(inflater, R.layout.fragment_records_park_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentRecordsParkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordsParkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordsParkCardBinding>inflateInternal(inflater, R.layout.fragment_records_park_card, null, false, component);
  }

  /**
   * Wraps an existing view from fragment_records_park_card instead of inflating a new one.
   */
  public static FragmentRecordsParkCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_records_park_card.
   */
  @Deprecated
  public static FragmentRecordsParkCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecordsParkCardBinding)bind(component, view, R.layout.fragment_records_park_card);
  }
}
