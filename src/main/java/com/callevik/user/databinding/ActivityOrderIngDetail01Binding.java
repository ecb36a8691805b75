/*
 * Declares the view fields and static factories for the activity_order_ing_detail_01 layout, which
 * is bound to an OrderIngDetailViewModel. Each inflate or bind overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins
 * inflate the layout or bind an existing view and cast the result to this type. The six view
 * fields are set once by the constructor, and subclasses supply setViewModel.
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
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.order.OrderIngDetailViewModel;

public abstract class ActivityOrderIngDetail01Binding extends ViewDataBinding {
  public final ImageView baseBack;

  public final LinearLayout llCenter;

  public final LinearLayout llPayIng;

  public final TextView tvCoupon;

  public final TextView tvPayMethod;

  public final TextView tvPayamount;

  @Bindable
  protected OrderIngDetailViewModel mViewModel;

  protected ActivityOrderIngDetail01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseBack, LinearLayout llCenter, LinearLayout llPayIng, TextView tvCoupon,
      TextView tvPayMethod, TextView tvPayamount) {
    // _localFieldCount tells the parent how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBack = baseBack;
    this.llCenter = llCenter;
    this.llPayIng = llPayIng;
    this.tvCoupon = tvCoupon;
    this.tvPayMethod = tvPayMethod;
    this.tvPayamount = tvPayamount;
  }

  public abstract void setViewModel(OrderIngDetailViewModel viewModel);

  public OrderIngDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any parent.
   */
  public static ActivityOrderIngDetail01Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderIngDetail01Binding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityOrderIngDetail01Binding>inflateInternal(inflater, R.layout.activity_order_ing_detail_01, null, false, component);
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ActivityOrderIngDetail01Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderIngDetail01Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityOrderIngDetail01Binding>inflateInternal(inflater, R.layout.activity_order_ing_detail_01, root, attachToRoot, component);
  }

  public static ActivityOrderIngDetail01Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderIngDetail01Binding bind(View view, Object component) {
    // The cast fails with ClassCastException if the binding found for the view is not of this
    // type.
    return (ActivityOrderIngDetail01Binding)bind(component, view, R.layout.activity_order_ing_detail_01);
  }
}
