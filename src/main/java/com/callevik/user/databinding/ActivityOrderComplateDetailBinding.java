/*
 * Typed handle on the views of the activity_order_complate_detail layout (back image, content
 * container, orders ListView, the "more" row and its text) plus the OrderComplateDetailViewModel
 * variable. The static inflate and bind overloads pass the activity_order_complate_detail id to
 * ViewDataBinding. When no component is given, they use DataBindingUtil's default component. The
 * concrete subclass supplies the mapped views to the constructor and implements setViewModel.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.order.OrderComplateDetailViewModel;

public abstract class ActivityOrderComplateDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ListView lvOrders;

  @NonNull
  public final RelativeLayout rvMore;

  @NonNull
  public final TextView tvMore;

  @Bindable
  protected OrderComplateDetailViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the five views are
   * stored in final fields and never change afterwards.
   */
  protected ActivityOrderComplateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView baseBack, LinearLayout llContent, ListView lvOrders,
      RelativeLayout rvMore, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBack = baseBack;
    this.llContent = llContent;
    this.lvOrders = lvOrders;
    this.rvMore = rvMore;
    this.tvMore = tvMore;
  }

  /**
   * The concrete implementation is expected to store the value and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable OrderComplateDetailViewModel viewModel);

  @Nullable
  public OrderComplateDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderComplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderComplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ActivityOrderComplateDetailBinding>inflateInternal(inflater, R.layout.activity_order_complate_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderComplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderComplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is left detached, and the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityOrderComplateDetailBinding>inflateInternal(inflater, R.layout.activity_order_complate_detail, null, false, component);
  }

  public static ActivityOrderComplateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderComplateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityOrderComplateDetailBinding)bind(component, view, R.layout.activity_order_complate_detail);
  }
}
