/*
 * Declares the typed handle for the item_order_list_ing layout, which exposes no view fields and
 * holds only an OrderItemViewModel. Static inflate and bind factories pass the layout id to
 * ViewDataBinding, which returns the binding. setViewModel is abstract, so setting the model is
 * left to a subclass, while getViewModel returns the stored field.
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
import com.callevik.user.vm.OrderItemViewModel;

public abstract class ItemOrderListIngBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected OrderItemViewModel mViewModel;

  protected ItemOrderListIngBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);

  @Nullable
  public OrderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOrderListIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListIngBinding>inflateInternal(inflater, R.layout.item_order_list_ing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ItemOrderListIngBinding>inflateInternal(inflater, R.layout.item_order_list_ing, null, false, component);
  }

  public static ItemOrderListIngBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListIngBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_order_list_ing rather than creating one.
    return (ItemOrderListIngBinding)bind(component, view, R.layout.item_order_list_ing);
  }
}
