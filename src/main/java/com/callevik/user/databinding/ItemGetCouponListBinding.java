/*
 * Abstract data-binding holder for the item_get_coupon_list layout. It exposes four text views
 * (tvDiscountMoney is a MyTextView) and a bindable ItemGetCouponViewModel. Each static inflate and
 * bind overload reaches ViewDataBinding with the item_get_coupon_list layout id, using the default
 * component unless one is given. The concrete subclass fills the texts from the view model's
 * coupon data.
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
import com.callevik.user.vm.ItemGetCouponViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class ItemGetCouponListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDikou;

  @NonNull
  public final MyTextView tvDiscountMoney;

  @NonNull
  public final TextView tvUsedate;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; null while nothing is
   * bound.
   */
  @Bindable
  protected ItemGetCouponViewModel mViewModel;

  /**
   * Stores view references looked up by the subclass; the Impl passes one observable slot.
   */
  protected ItemGetCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvDikou, MyTextView tvDiscountMoney, TextView tvUsedate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDikou = tvDikou;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvUsedate = tvUsedate;
  }

  /**
   * Abstract so the subclass can flag the view model dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable ItemGetCouponViewModel viewModel);

  @Nullable
  public ItemGetCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGetCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGetCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemGetCouponListBinding>inflateInternal(inflater, R.layout.item_get_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGetCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGetCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view.
    return ViewDataBinding.<ItemGetCouponListBinding>inflateInternal(inflater, R.layout.item_get_coupon_list, null, false, component);
  }

  public static ItemGetCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGetCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout; the framework result is cast to this type.
    return (ItemGetCouponListBinding)bind(component, view, R.layout.item_get_coupon_list);
  }
}
