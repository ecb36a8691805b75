/*
 * Declares the base binding for the item_my_coupon_list layout: four named views, the
 * ItemMyCouponViewModel slot, and static factories that either inflate the layout or attach to a
 * view that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those overloads call the
 * ViewDataBinding helpers with R.layout.item_my_coupon_list.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.ItemMyCouponViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class ItemMyCouponListBinding extends ViewDataBinding {
  public final TextView tvDate;

  public final MyTextView tvGet;

  public final MyTextView tvPayAmount;

  public final MyTextView tvPayAmountLeft;

  @Bindable
  protected ItemMyCouponViewModel mViewModel;

  protected ItemMyCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, MyTextView tvGet, MyTextView tvPayAmount, MyTextView tvPayAmountLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvGet = tvGet;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountLeft = tvPayAmountLeft;
  }

  /**
   * The implementation in ItemMyCouponListBindingImpl stores the model, marks the dependent views
   * dirty, notifies property 2 and requests a rebind.
   */
  public abstract void setViewModel(ItemMyCouponViewModel viewModel);

  public ItemMyCouponViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemMyCouponListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouponListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot is passed through, so with false the caller must add the returned root view to
    // a parent.
    return ViewDataBinding.<ItemMyCouponListBinding>inflateInternal(inflater, R.layout.item_my_coupon_list, root, attachToRoot, component);
  }

  public static ItemMyCouponListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouponListBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the inflated root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ItemMyCouponListBinding>inflateInternal(inflater, R.layout.item_my_coupon_list, null, false, component);
  }

  public static ItemMyCouponListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouponListBinding bind(View view, Object component) {
    // Attaches to a view already inflated from this layout, and casts the result to this type.
    return (ItemMyCouponListBinding)bind(component, view, R.layout.item_my_coupon_list);
  }
}
