/*
 * Abstract binding for the item_records_coupon_list layout. It holds the bindable
 * ItemRecordsCouponViewModel and offers static inflate and bind entry points, while a subclass
 * supplies setViewModel and the view updates. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the Object-component versions, which call
 * inflateInternal or bind with R.layout.item_records_coupon_list.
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
import com.callevik.user.vm.ItemRecordsCouponViewModel;

public abstract class ItemRecordsCouponListBinding extends ViewDataBinding {
  /**
   * Changed only through the subclass's setViewModel. getViewModel returns it as is, which is null
   * until a model is set.
   */
  @Bindable
  protected ItemRecordsCouponViewModel mViewModel;

  protected ItemRecordsCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemRecordsCouponViewModel viewModel);

  @Nullable
  public ItemRecordsCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRecordsCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecordsCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordsCouponListBinding>inflateInternal(inflater, R.layout.item_records_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordsCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecordsCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters are applied and the view is not attached.
    return ViewDataBinding.<ItemRecordsCouponListBinding>inflateInternal(inflater, R.layout.item_records_coupon_list, null, false, component);
  }

  public static ItemRecordsCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRecordsCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_records_coupon_list, the layout
    // id passed to bind.
    return (ItemRecordsCouponListBinding)bind(component, view, R.layout.item_records_coupon_list);
  }
}
