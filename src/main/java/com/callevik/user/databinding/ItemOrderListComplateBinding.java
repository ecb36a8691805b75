/*
 * Declares the typed view handle for the item_order_list_complate layout: two refund status text
 * views, the order item view model, and static inflate and bind factories that pass the layout id
 * to ViewDataBinding. ItemOrderListComplateBindingImpl passes in the two views and implements
 * setViewModel, which marks the binding dirty. getViewModel only returns the stored field.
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
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.OrderItemViewModel;

public abstract class ItemOrderListComplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRefundEnd;

  @NonNull
  public final TextView tvRefundIng;

  /**
   * Stays null until setViewModel is called.
   */
  @Bindable
  protected OrderItemViewModel mViewModel;

  protected ItemOrderListComplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRefundEnd, TextView tvRefundIng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRefundEnd = tvRefundEnd;
    this.tvRefundIng = tvRefundIng;
  }

  public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);

  @Nullable
  public OrderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOrderListComplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListComplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root goes to the layout inflater, and the new view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemOrderListComplateBinding>inflateInternal(inflater, R.layout.item_order_list_complate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListComplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListComplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root element's layout params are not resolved against a
    // parent.
    return ViewDataBinding.<ItemOrderListComplateBinding>inflateInternal(inflater, R.layout.item_order_list_complate, null, false, component);
  }

  public static ItemOrderListComplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListComplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast expects a view inflated from item_order_list_complate.
    return (ItemOrderListComplateBinding)bind(component, view, R.layout.item_order_list_complate);
  }
}
