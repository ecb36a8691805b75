/*
 * Declares the view handle for the cars manager screen: a title bar pulled in from a separate
 * layout, the car RecyclerView and a bindable CarsManagerViewModel. The static inflate and bind
 * methods build an instance from the activity_cars_manager layout. They pass either the default
 * binding component or one given by the caller. Subclasses must implement setViewModel so the
 * screen rebinds.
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
import com.callevik.user.vm.CarsManagerViewModel;

public abstract class ActivityCarsManagerBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarLayoutBinding include;

  @NonNull
  public final RecyclerView rvCars;

  /**
   * Holds the model that setViewModel stores and that getViewModel returns; it is null until a
   * model is set.
   */
  @Bindable
  protected CarsManagerViewModel mViewModel;

  protected ActivityCarsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarLayoutBinding include, RecyclerView rvCars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the included title bar binding to this one, so the parent can see its pending work and
    // its rebind requests.
    setContainedBinding(this.include);
    this.rvCars = rvCars;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CarsManagerViewModel viewModel);

  @Nullable
  public CarsManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCarsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityCarsManagerBinding>inflateInternal(inflater, R.layout.activity_cars_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCarsManagerBinding>inflateInternal(inflater, R.layout.activity_cars_manager, null, false, component);
  }

  public static ActivityCarsManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarsManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one; the result is cast to this
    // screen's type.
    return (ActivityCarsManagerBinding)bind(component, view, R.layout.activity_cars_manager);
  }
}
