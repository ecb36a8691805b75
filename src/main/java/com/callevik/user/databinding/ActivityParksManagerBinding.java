/*
 * Declares the typed view holder for the parks-manager screen layout. It exposes the included
 * title bar binding and the cars RecyclerView as final fields, and it stores the view model that a
 * concrete subclass binds. Each inflate overload without a component fills in DataBindingUtil's
 * default component. It then delegates to an overload that calls inflateInternal with
 * R.layout.activity_parks_manager. The bind overloads wrap a view already built from that layout.
 * setViewModel is abstract so the subclass can flag the change and schedule a rebind.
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

import com.callevik.user.R;
import com.callevik.user.vm.ParksManagerViewModel;

public abstract class ActivityParksManagerBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarLayoutBinding include;

  @NonNull
  public final RecyclerView rvCars;

  @Bindable
  protected ParksManagerViewModel mViewModel;

  protected ActivityParksManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarLayoutBinding include, RecyclerView rvCars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the included title bar as a child binding so the base class can pass lifecycle and
    // pending-binding work on to it. It must come after the assignment because it reads
    // this.include.
    setContainedBinding(this.include);
    this.rvCars = rvCars;
  }

  public abstract void setViewModel(@Nullable ParksManagerViewModel viewModel);

  @Nullable
  public ParksManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityParksManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParksManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParksManagerBinding>inflateInternal(inflater, R.layout.activity_parks_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParksManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParksManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned hierarchy is detached, and the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityParksManagerBinding>inflateInternal(inflater, R.layout.activity_parks_manager, null, false, component);
  }

  public static ActivityParksManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParksManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityParksManagerBinding)bind(component, view, R.layout.activity_parks_manager);
  }
}
