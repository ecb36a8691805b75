/*
 * Declares the typed view references and the view-model slot for the order replace detail layout,
 * plus static entry points that either inflate R.layout.activity_order_replace_detail or attach to
 * a view already inflated from it. The overloads without a component fetch the default one from
 * DataBindingUtil and delegate to the deprecated overloads, which do the actual work through
 * inflateInternal or bind. The concrete subclass supplies the views and implements setViewModel.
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
import com.callevik.user.vm.order.OrderReplaceDetailViewModel;

/**
 * Holds only view references and the stored view model; pushing view-model values into the views
 * is left to the subclass's setViewModel and its bindings pass.
 */
public abstract class ActivityOrderReplaceDetailBinding extends ViewDataBinding {
  /**
   * Views with ids in the layout, handed in once by the subclass constructor; rvBottom is the one
   * whose visibility the subclass drives from the order data.
   */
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

  @Bindable
  protected OrderReplaceDetailViewModel mViewModel;

  protected ActivityOrderReplaceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView baseBack, LinearLayout llCouponSelect, ListView lvOrders,
      RelativeLayout rvBottom, RelativeLayout rvMore, TextView tvCoupon, TextView tvMore) {
    // The local field count tells the parent how many observable fields the subclass will register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBack = baseBack;
    this.llCouponSelect = llCouponSelect;
    this.lvOrders = lvOrders;
    this.rvBottom = rvBottom;
    this.rvMore = rvMore;
    this.tvCoupon = tvCoupon;
    this.tvMore = tvMore;
  }

  public abstract void setViewModel(@Nullable OrderReplaceDetailViewModel viewModel);

  @Nullable
  public OrderReplaceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityOrderReplaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderReplaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderReplaceDetailBinding>inflateInternal(inflater, R.layout.activity_order_replace_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderReplaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderReplaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderReplaceDetailBinding>inflateInternal(inflater, R.layout.activity_order_replace_detail, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOrderReplaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderReplaceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderReplaceDetailBinding)bind(component, view, R.layout.activity_order_replace_detail);
  }
}
