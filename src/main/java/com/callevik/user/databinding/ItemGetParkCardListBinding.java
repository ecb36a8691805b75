/*
 * Abstract data-binding holder for the item_get_park_card_list layout. It exposes a MyTextView
 * tvAmount, a TextView tvMan and a bindable ItemGetParkCardViewModel. Every static inflate and
 * bind overload ends in a ViewDataBinding call with the item_get_park_card_list layout id, using
 * the default component unless one is passed. A subclass must implement setViewModel and fill the
 * views.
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
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.ItemGetParkCardViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class ItemGetParkCardListBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView tvAmount;

  @NonNull
  public final TextView tvMan;

  /**
   * Returned by getViewModel and meant to be set by the subclass's setViewModel; null until a view
   * model is bound.
   */
  @Bindable
  protected ItemGetParkCardViewModel mViewModel;

  /**
   * Only keeps the view references passed by the subclass, together with its observable slot
   * count.
   */
  protected ItemGetParkCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView tvAmount, TextView tvMan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvMan = tvMan;
  }

  /**
   * Abstract so the implementing subclass can also mark the binding dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ItemGetParkCardViewModel viewModel);

  @Nullable
  public ItemGetParkCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGetParkCardListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGetParkCardListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemGetParkCardListBinding>inflateInternal(inflater, R.layout.item_get_park_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGetParkCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGetParkCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false produce a detached view that the caller must attach.
    return ViewDataBinding.<ItemGetParkCardListBinding>inflateInternal(inflater, R.layout.item_get_park_card_list, null, false, component);
  }

  public static ItemGetParkCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGetParkCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated from this layout; the framework result is cast to
    // this type.
    return (ItemGetParkCardListBinding)bind(component, view, R.layout.item_get_park_card_list);
  }
}
