/*
 * Declares the typed binding for the car list row layout. It holds six public view references set
 * once by the subclass constructor, a bindable view model field, and static inflate and bind
 * helpers tied to R.layout.item_car_list. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call the
 * ViewDataBinding base directly.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.CarBindItemViewModel;

public abstract class ItemCarListBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, so it is null
   * until a view model has been set.
   */
  @Bindable
  protected CarBindItemViewModel mViewModel;

  public final ImageView ivDelete;

  public final ImageView ivUpdate;

  public final RelativeLayout rvCard;

  public final TextView tvPlateNumber;

  public final TextView tvState;

  public final TextView tvType;

  /**
   * The view arguments arrive already cast from the subclass's bindings array. _localFieldCount is
   * the number of observed fields, and ItemCarListBindingImpl passes 0.
   */
  protected ItemCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivUpdate, RelativeLayout rvCard, TextView tvPlateNumber,
      TextView tvState, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivUpdate = ivUpdate;
    this.rvCard = rvCard;
    this.tvPlateNumber = tvPlateNumber;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  public abstract void setViewModel(CarBindItemViewModel viewModel);

  public CarBindItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemCarListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning; only the component is filled in
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCarListBinding>inflateInternal(inflater, R.layout.item_car_list, root, attachToRoot, component);
  }

  public static ItemCarListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarListBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the inflated row is not attached to any view group.
    return ViewDataBinding.<ItemCarListBinding>inflateInternal(inflater, R.layout.item_car_list, null, false, component);
  }

  public static ItemCarListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarListBinding bind(View view, Object component) {
    // The view must be the root of an item_car_list layout for this cast to match.
    return (ItemCarListBinding)bind(component, view, R.layout.item_car_list);
  }
}
