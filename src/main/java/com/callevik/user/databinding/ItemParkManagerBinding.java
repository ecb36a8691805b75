/*
 * Abstract binding for the item_park_manager layout. It holds the bindable
 * ParkManagerItemViewModel and offers static inflate and bind entry points, while a subclass
 * supplies setViewModel and the view updates. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the Object-component versions, which call
 * inflateInternal or bind with R.layout.item_park_manager.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevik.user.R;
import com.callevik.user.vm.ParkManagerItemViewModel;

public abstract class ItemParkManagerBinding extends ViewDataBinding {
  /**
   * Changed only through the subclass's setViewModel. getViewModel returns it as is, which is null
   * until a model is set.
   */
  @Bindable
  protected ParkManagerItemViewModel mViewModel;

  protected ItemParkManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ParkManagerItemViewModel viewModel);

  @Nullable
  public ParkManagerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemParkManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemParkManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParkManagerBinding>inflateInternal(inflater, R.layout.item_park_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParkManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemParkManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters are applied and the view is not attached.
    return ViewDataBinding.<ItemParkManagerBinding>inflateInternal(inflater, R.layout.item_park_manager, null, false, component);
  }

  public static ItemParkManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemParkManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_park_manager, the layout id
    // passed to bind.
    return (ItemParkManagerBinding)bind(component, view, R.layout.item_park_manager);
  }
}
