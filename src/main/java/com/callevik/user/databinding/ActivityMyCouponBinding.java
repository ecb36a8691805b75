/*
 * Typed handle on the views of the activity_my_coupon layout (back button, title container, title
 * text, tab layout and view pager) plus the MyCouponViewModel variable. The static inflate and
 * bind overloads delegate to ViewDataBinding with that layout id and use DataBindingUtil's default
 * component when none is given. setViewModel is left to the concrete subclass.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callevik.user.R;
import com.callevik.user.view.MyTabLayout;
import com.callevik.user.vm.MyCouponViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class ActivityMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseBack;

  @NonNull
  public final RelativeLayout baseRv;

  @NonNull
  public final MyTextView baseTitle;

  @NonNull
  public final MyTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MyCouponViewModel mViewModel;

  /**
   * The view references come from the subclass after mapping and stay fixed for the life of this
   * binding.
   */
  protected ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseBack, RelativeLayout baseRv, MyTextView baseTitle, MyTabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBack = baseBack;
    this.baseRv = baseRv;
    this.baseTitle = baseTitle;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MyCouponViewModel viewModel);

  @Nullable
  public MyCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_my_coupon and returns the binding the library creates for
    // it; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is left detached for the caller
    // to place.
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
  }

  public static ActivityMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_my_coupon rather than inflating a new one.
    return (ActivityMyCouponBinding)bind(component, view, R.layout.activity_my_coupon);
  }
}
