/*
 * Declares the view fields and static factories for the activity_order_ing_detail layout, which is
 * bound to an OrderIngDetailViewModel. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins inflate the layout,
 * optionally into a parent, or bind an existing view, then cast the result to this type. The seven
 * view fields are set once by the constructor, and setViewModel is left to subclasses.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.order.OrderIngDetailViewModel;

public abstract class ActivityOrderIngDetailBinding extends ViewDataBinding {
  public final ImageView baseBack;

  public final LinearLayout llCouponSelect;

  public final ListView lvOrders;

  public final RelativeLayout rvBottom;

  public final RelativeLayout rvMore;

  public final TextView tvCoupon;

  public final TextView tvMore;

  @Bindable
  protected OrderIngDetailViewModel mViewModel;

  /**
   * Receives the views already located by a subclass and keeps them; _localFieldCount tells the
   * parent how many observable slots will be registered.
   */
  protected ActivityOrderIngDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView baseBack, LinearLayout llCouponSelect, ListView lvOrders,
      RelativeLayout rvBottom, RelativeLayout rvMore, TextView tvCoupon, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBack = baseBack;
    this.llCouponSelect = llCouponSelect;
    this.lvOrders = lvOrders;
    this.rvBottom = rvBottom;
    this.rvMore = rvMore;
    this.tvCoupon = tvCoupon;
    this.tvMore = tvMore;
  }

  public abstract void setViewModel(OrderIngDetailViewModel viewModel);

  public OrderIngDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any parent.
   */
  public static ActivityOrderIngDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderIngDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityOrderIngDetailBinding>inflateInternal(inflater, R.layout.activity_order_ing_detail, null, false, component);
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ActivityOrderIngDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderIngDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityOrderIngDetailBinding>inflateInternal(inflater, R.layout.activity_order_ing_detail, root, attachToRoot, component);
  }

  public static ActivityOrderIngDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderIngDetailBinding bind(View view, Object component) {
    // The cast fails with ClassCastException if the binding found for the view is not of this
    // type.
    return (ActivityOrderIngDetailBinding)bind(component, view, R.layout.activity_order_ing_detail);
  }
}
