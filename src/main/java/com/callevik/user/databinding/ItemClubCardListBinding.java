/*
 * Declares the typed binding for the club card row layout. It holds a bindable view model field
 * and static inflate and bind helpers tied to R.layout.item_club_card_list. The overloads without
 * a component argument supply DataBindingUtil's default component and forward to the deprecated
 * overloads, which call the ViewDataBinding base. No view fields are exposed.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevik.user.R;
import com.callevik.user.vm.ItemClubCardViewModel;

public abstract class ItemClubCardListBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel; getViewModel hands back the same reference, or null
   * before any view model is set.
   */
  @Bindable
  protected ItemClubCardViewModel mViewModel;

  /**
   * Only the observed-field count goes up to ViewDataBinding, and ItemClubCardListBindingImpl
   * passes 0.
   */
  protected ItemClubCardListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ItemClubCardViewModel viewModel);

  public ItemClubCardViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemClubCardListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClubCardListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemClubCardListBinding>inflateInternal(inflater, R.layout.item_club_card_list, root, attachToRoot, component);
  }

  public static ItemClubCardListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClubCardListBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent and false flag return the row unattached, leaving placement to the caller.
    return ViewDataBinding.<ItemClubCardListBinding>inflateInternal(inflater, R.layout.item_club_card_list, null, false, component);
  }

  public static ItemClubCardListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClubCardListBinding bind(View view, Object component) {
    // Expects the view to be the root of an item_club_card_list layout, since the result is cast
    // to this type.
    return (ItemClubCardListBinding)bind(component, view, R.layout.item_club_card_list);
  }
}
