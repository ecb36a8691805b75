/*
 * Declares the public view handles and the CouponDetailViewModel slot for the coupon detail
 * layout, and offers static factories that inflate that layout or attach to an already-inflated
 * one. The factories delegate to ViewDataBinding with the activity_coupon_detail layout id. A
 * concrete subclass supplies setViewModel and the logic that updates the views. The constructor
 * registers the included title bar binding as a child, so it moves in step with this one.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.view.AutoLineView;
import com.callevik.user.vm.CouponDetailViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final AutoLineView alLots;

  @Bindable
  protected CouponDetailViewModel mViewModel;

  @NonNull
  public final TitlebarLayoutBinding include;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvDikou;

  @NonNull
  public final MyTextView tvDiscountMoney;

  @NonNull
  public final MyTextView tvPayAmount;

  protected ActivityCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLineView alLots, TitlebarLayoutBinding include, ImageView ivX, LinearLayout llTop,
      TextView tvDikou, MyTextView tvDiscountMoney, MyTextView tvPayAmount) {
    // _localFieldCount tells the base how many observable slots the subclass will register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.alLots = alLots;
    this.include = include;
    // Makes the title bar binding a child of this one, so rebind requests raised by the title bar
    // are routed through this binding.
    setContainedBinding(this.include);
    this.ivX = ivX;
    this.llTop = llTop;
    this.tvDikou = tvDikou;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvPayAmount = tvPayAmount;
  }

  @Nullable
  public CouponDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CouponDetailViewModel viewModel);

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. root supplies layout params, and
    // attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout params from a root and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, null, false, component);
  }

  public static ActivityCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding class to build for an already-inflated view; the
    // result is cast to this type.
    return (ActivityCouponDetailBinding)bind(component, view, R.layout.activity_coupon_detail);
  }
}
