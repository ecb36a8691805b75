/*
 * Declares the views with ids and the view model slot of the activity_order_need_detail binding,
 * plus static inflate and bind factories that build it through ViewDataBinding. The factories
 * either inflate that layout or wrap an existing view. setViewModel is left to
 * ActivityOrderNeedDetailBindingImpl, which moves the model's values into the views.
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
import com.callevik.user.vm.order.OrderNeedDetailViewModel;

public abstract class ActivityOrderNeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseBack;

  @NonNull
  public final LinearLayout llCouponSelect;

  @NonNull
  public final ListView lvOrders;

  @NonNull
  public final RelativeLayout rvBottom;

  @NonNull
  public final RelativeLayout rvMore;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvMore;

  /**
   * Set by the subclass in setViewModel and returned by getViewModel. It stays null until a model
   * is set.
   */
  @Bindable
  protected OrderNeedDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables can be watched. The view arguments
   * are the id-carrying views the subclass takes from its mapped array.
   */
  protected ActivityOrderNeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseBack, LinearLayout llCouponSelect, ListView lvOrders, RelativeLayout rvBottom,
      RelativeLayout rvMore, TextView tvCoupon, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBack = baseBack;
    this.llCouponSelect = llCouponSelect;
    this.lvOrders = lvOrders;
    this.rvBottom = rvBottom;
    this.rvMore = rvMore;
    this.tvCoupon = tvCoupon;
    this.tvMore = tvMore;
  }

  public abstract void setViewModel(@Nullable OrderNeedDetailViewModel viewModel);

  @Nullable
  public OrderNeedDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderNeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and hands the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderNeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_need_detail, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityOrderNeedDetailBinding>inflateInternal(inflater, R.layout.activity_order_need_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderNeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderNeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new view is returned detached.
    return ViewDataBinding.<ActivityOrderNeedDetailBinding>inflateInternal(inflater, R.layout.activity_order_need_detail, null, false, component);
  }

  public static ActivityOrderNeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderNeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_order_need_detail instead of inflating a new
    // one.
    return (ActivityOrderNeedDetailBinding)bind(component, view, R.layout.activity_order_need_detail);
  }
}
