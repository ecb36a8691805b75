/*
 * Declares the binding type for the item_search_address_list layout. It exposes the name and
 * address TextViews and holds the bound SearchAddressItemViewModel. The static inflate overloads
 * call ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view
 * that was already inflated. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills both text views from the view
 * model.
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
import com.callevik.user.vm.SearchAddressItemViewModel;

public abstract class ItemSearchAddressListBinding extends ViewDataBinding {
  /**
   * Receives the address line that the subclass builds from the POI district name and snippet.
   */
  @NonNull
  public final TextView tvAddress;
  /**
   * Receives the view model's title as styled text.
   */
  @NonNull
  public final TextView tvName;
  @Bindable
  protected SearchAddressItemViewModel mViewModel;

  /**
   * Views come from the subclass's binding array and are final, so a binding keeps the views it
   * was built with.
   */
  protected ItemSearchAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable SearchAddressItemViewModel viewModel);

  @Nullable
  public SearchAddressItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAddressListBinding>inflateInternal(inflater, R.layout.item_search_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent no layout params are applied and the view is not attached.
    return ViewDataBinding.<ItemSearchAddressListBinding>inflateInternal(inflater, R.layout.item_search_address_list, null, false, component);
  }

  public static ItemSearchAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_search_address_list.
    return (ItemSearchAddressListBinding)bind(component, view, R.layout.item_search_address_list);
  }
}
