/*
 * Declares the typed binding for the car manager row layout. It holds only a bindable view model
 * field and static inflate and bind helpers tied to R.layout.item_car_manager, with no public view
 * fields. The overloads without a component argument supply DataBindingUtil's default component
 * and forward to the deprecated overloads, which call the ViewDataBinding base.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevik.user.R;
import com.callevik.user.vm.CarManagerItemViewModel;

public abstract class ItemCarManagerBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a view model is set.
   */
  @Bindable
  protected CarManagerItemViewModel mViewModel;

  /**
   * No view references are passed up, so the subclass keeps all of its views in private fields.
   */
  protected ItemCarManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(CarManagerItemViewModel viewModel);

  public CarManagerItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemCarManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCarManagerBinding>inflateInternal(inflater, R.layout.item_car_manager, root, attachToRoot, component);
  }

  public static ItemCarManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarManagerBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the new row is returned unattached.
    return ViewDataBinding.<ItemCarManagerBinding>inflateInternal(inflater, R.layout.item_car_manager, null, false, component);
  }

  public static ItemCarManagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarManagerBinding bind(View view, Object component) {
    // The view has to be the root of an item_car_manager layout for this cast to match.
    return (ItemCarManagerBinding)bind(component, view, R.layout.item_car_manager);
  }
}
