/*
 * Declares the binding for the coupon notice-for-use layout: it holds the list view, the included
 * title bar, the discount-amount text and a bindable view-model slot that a subclass fills through
 * setViewModel. Each static inflate and bind overload funnels into ViewDataBinding with the layout
 * id R.layout.activity_coupon_notice_for_use. The overloads that take no component use
 * DataBindingUtil's default component.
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
import com.callevik.user.view.AutoLineView;
import com.callevik.user.vm.CouponNoticeForUseViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class ActivityCouponNoticeForUseBinding extends ViewDataBinding {
  @Bindable
  protected CouponNoticeForUseViewModel mViewModel;

  @NonNull
  public final AutoLineView alLots;

  @NonNull
  public final TitlebarLayoutBinding include;

  @NonNull
  public final MyTextView tvDiscountMoney;

  protected ActivityCouponNoticeForUseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoLineView alLots, TitlebarLayoutBinding include,
      MyTextView tvDiscountMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alLots = alLots;
    this.include = include;
    // Registers the included title bar as a child binding, so its rebind requests go through this
    // binding.
    setContainedBinding(this.include);
    this.tvDiscountMoney = tvDiscountMoney;
  }

  public abstract void setViewModel(@Nullable CouponNoticeForUseViewModel viewModel);

  @Nullable
  public CouponNoticeForUseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCouponNoticeForUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object instead of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCouponNoticeForUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root;
    // attachToRoot decides whether the views are added to root.
    return ViewDataBinding.<ActivityCouponNoticeForUseBinding>inflateInternal(inflater, R.layout.activity_coupon_notice_for_use, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponNoticeForUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object instead of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCouponNoticeForUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and is not given parent layout parameters.
    return ViewDataBinding.<ActivityCouponNoticeForUseBinding>inflateInternal(inflater, R.layout.activity_coupon_notice_for_use, null, false, component);
  }

  @NonNull
  public static ActivityCouponNoticeForUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object instead of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCouponNoticeForUseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of an activity_coupon_notice_for_use layout.
    return (ActivityCouponNoticeForUseBinding)bind(component, view, R.layout.activity_coupon_notice_for_use);
  }
}
