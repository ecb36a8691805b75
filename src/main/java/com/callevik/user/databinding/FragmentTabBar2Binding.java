/*
 * Abstract binding for the fragment_tab_bar_2 layout. It exposes three views found by id (a
 * LinearLayout, a MyTabLayout and a ViewPager) and holds the Tab2ViewModel variable. Every static
 * inflate and bind overload passes R.layout.fragment_tab_bar_2 to ViewDataBinding, which builds
 * the concrete binding for that layout and hands it back as this type. Callers then supply the
 * view model through setViewModel, which the subclass implements.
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
import android.widget.LinearLayout;

import com.callevik.user.R;
import com.callevik.user.view.MyTabLayout;
import com.callevik.user.vm.Tab2ViewModel;

public abstract class FragmentTabBar2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoginNo;

  @NonNull
  public final MyTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel, so it is null until
   * a view model is set.
   */
  @Bindable
  protected Tab2ViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass listens to; the three views arrive
   * already looked up from the layout.
   */
  protected FragmentTabBar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLoginNo, MyTabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoginNo = llLoginNo;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setViewModel(@Nullable Tab2ViewModel viewModel);

  @Nullable
  public Tab2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever default binding component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTabBar2Binding)ViewDataBinding.<FragmentTabBar2Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a container.
    return (FragmentTabBar2Binding)ViewDataBinding.<FragmentTabBar2Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_2, null, false, component);
  }

  public static FragmentTabBar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBar2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentTabBar2Binding)bind(component, view, R.layout.fragment_tab_bar_2);
  }
}
