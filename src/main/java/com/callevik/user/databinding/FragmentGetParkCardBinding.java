/*
 * Declares the typed view holder for the park-card fragment layout. It exposes its RecyclerView
 * and TwinklingRefreshLayout as final fields and holds the ParkCardGetViewModel that a concrete
 * subclass binds. The inflate overloads without a component supply DataBindingUtil's default
 * component and delegate to overloads that call inflateInternal with
 * R.layout.fragment_get_park_card. The bind overloads wrap a view already built from that layout.
 * setViewModel is abstract so the implementing subclass can mark the change dirty and schedule a
 * rebind.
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
import com.callevik.user.vm.ParkCardGetViewModel;

public abstract class FragmentGetParkCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected ParkCardGetViewModel mViewModel;

  protected FragmentGetParkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrders, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrders = rvOrders;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ParkCardGetViewModel viewModel);

  @Nullable
  public ParkCardGetViewModel getViewModel() {
    // Returns the view model last stored by the subclass's setViewModel, or null if none has been
    // set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentGetParkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetParkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetParkCardBinding>inflateInternal(inflater, R.layout.fragment_get_park_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetParkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetParkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller has to
    // add getRoot() to its container itself.
    return ViewDataBinding.<FragmentGetParkCardBinding>inflateInternal(inflater, R.layout.fragment_get_park_card, null, false, component);
  }

  public static FragmentGetParkCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetParkCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGetParkCardBinding)bind(component, view, R.layout.fragment_get_park_card);
  }
}
