/*
 * Holds the views of the fragment_tab_bar_mylot layout and a TabMyLotViewModel variable, and
 * creates instances by inflating that layout or binding an already inflated view. The overloads
 * without a component pass the default component from DataBindingUtil to the deprecated overloads
 * or to the parent's helpers. setViewModel is abstract and left to a subclass.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.TabMyLotViewModel;

public abstract class FragmentTabBarMylotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final LinearLayout llMylot;

  @NonNull
  public final LinearLayout llOffline;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llShowTell;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvProgressDesc;

  /**
   * Backing field returned by getViewModel; it stays null until code in a subclass or this package
   * assigns it.
   */
  @Bindable
  protected TabMyLotViewModel mViewModel;

  /**
   * _localFieldCount goes to the parent as the number of observable slots. The view references are
   * final, so each keeps the view passed in here.
   */
  protected FragmentTabBarMylotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatusIcon, LinearLayout llMylot, LinearLayout llOffline, LinearLayout llOnline,
      LinearLayout llPower, LinearLayout llShowTell, SeekBar seekBar, TextView tvProgressDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatusIcon = ivStatusIcon;
    this.llMylot = llMylot;
    this.llOffline = llOffline;
    this.llOnline = llOnline;
    this.llPower = llPower;
    this.llShowTell = llShowTell;
    this.seekBar = seekBar;
    this.tvProgressDesc = tvProgressDesc;
  }

  public abstract void setViewModel(@Nullable TabMyLotViewModel viewModel);

  @Nullable
  public TabMyLotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabBarMylotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBarMylotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBarMylotBinding>inflateInternal(inflater, R.layout.fragment_tab_bar_mylot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBarMylotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBarMylotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentTabBarMylotBinding>inflateInternal(inflater, R.layout.fragment_tab_bar_mylot, null, false, component);
  }

  @NonNull
  public static FragmentTabBarMylotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBarMylotBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_tab_bar_mylot; the cast
    // assumes the view comes from that layout.
    return (FragmentTabBarMylotBinding)bind(component, view, R.layout.fragment_tab_bar_mylot);
  }
}
