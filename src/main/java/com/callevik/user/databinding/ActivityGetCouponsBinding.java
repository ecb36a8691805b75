/*
 * Declares the view fields and the view model slot for the activity_get_coupons layout, and offers
 * static ways to inflate it or bind an existing view. The value updates are left to a subclass
 * that implements setViewModel. The inflate and bind variants without a component fall back to
 * DataBindingUtil's default component.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callevik.user.R;
import com.callevik.user.vm.GetCouponsViewModel;

public abstract class ActivityGetCouponsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etStr;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected GetCouponsViewModel mViewModel;

  /**
   * The views arrive already located, and _localFieldCount tells the base class how many
   * observable slots the subclass tracks.
   */
  protected ActivityGetCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etStr, ImageView ivDelete, LinearLayout llSearch, TabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStr = etStr;
    this.ivDelete = ivDelete;
    this.llSearch = llSearch;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable GetCouponsViewModel viewModel);

  @Nullable
  public GetCouponsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_get_coupons into root, attaching it only when attachToRoot is true, and
   * returns the binding for the new view tree.
   */
  @NonNull
  public static ActivityGetCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityGetCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetCouponsBinding>inflateInternal(inflater, R.layout.activity_get_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityGetCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view's layout parameters are not resolved against any
    // container and the caller must attach it.
    return ViewDataBinding.<ActivityGetCouponsBinding>inflateInternal(inflater, R.layout.activity_get_coupons, null, false, component);
  }

  public static ActivityGetCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityGetCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_get_coupons, since the layout id
    // decides which binding class is created.
    return (ActivityGetCouponsBinding)bind(component, view, R.layout.activity_get_coupons);
  }
}
