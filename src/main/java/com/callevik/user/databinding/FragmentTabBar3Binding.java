/*
 * Abstract binding for the fragment_tab_bar_3 layout that exposes an ImageView and two MyTextViews
 * found by id and holds the Tab3ViewModel variable. Each inflate and bind overload resolves to
 * ViewDataBinding with R.layout.fragment_tab_bar_3 and returns the concrete binding for that
 * layout as this type. The view model is supplied afterwards through the abstract setViewModel.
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

import com.callevik.user.R;
import com.callevik.user.vm.Tab3ViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class FragmentTabBar3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final MyTextView tvHello;

  @NonNull
  public final MyTextView tvPhone;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it directly, so it is null before
   * one is set.
   */
  @Bindable
  protected Tab3ViewModel mViewModel;

  /**
   * The views are passed in already resolved, so the fields are final and never reassigned.
   */
  protected FragmentTabBar3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, MyTextView tvHello, MyTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvHello = tvHello;
    this.tvPhone = tvPhone;
  }

  /**
   * Implementations only record the view model and request a rebind; the click commands reach the
   * views on the next executeBindings.
   */
  public abstract void setViewModel(@Nullable Tab3ViewModel viewModel);

  @Nullable
  public Tab3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTabBar3Binding)ViewDataBinding.<FragmentTabBar3Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the result's root view is not attached and must be added
    // by the caller.
    return (FragmentTabBar3Binding)ViewDataBinding.<FragmentTabBar3Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_3, null, false, component);
  }

  public static FragmentTabBar3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBar3Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (FragmentTabBar3Binding)bind(component, view, R.layout.fragment_tab_bar_3);
  }
}
