/*
 * Declares the typed view handle for the item_my_coupon_list_use layout: it exposes four text
 * views that have ids, holds the coupon item view model, and offers static inflate and bind
 * factories. The factories pass the layout id to ViewDataBinding, which returns the concrete
 * binding. ItemMyCouponListUseBindingImpl fills the view fields through the constructor and
 * implements setViewModel, so a new model marks the binding dirty and schedules a rebind.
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
import com.callevik.user.vm.ItemMyCouponViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class ItemMyCouponListUseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final MyTextView tvGet;

  @NonNull
  public final MyTextView tvPayAmount;

  @NonNull
  public final MyTextView tvPayAmountLeft;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel; stays null until a
   * model is set.
   */
  @Bindable
  protected ItemMyCouponViewModel mViewModel;

  protected ItemMyCouponListUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, MyTextView tvGet, MyTextView tvPayAmount, MyTextView tvPayAmountLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvGet = tvGet;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountLeft = tvPayAmountLeft;
  }

  public abstract void setViewModel(@Nullable ItemMyCouponViewModel viewModel);

  @Nullable
  public ItemMyCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMyCouponListUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponListUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCouponListUseBinding>inflateInternal(inflater, R.layout.item_my_coupon_list_use, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCouponListUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and unattached, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponListUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyCouponListUseBinding>inflateInternal(inflater, R.layout.item_my_coupon_list_use, null, false, component);
  }

  public static ItemMyCouponListUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouponListUseBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (ItemMyCouponListUseBinding)bind(component, view, R.layout.item_my_coupon_list_use);
  }
}
