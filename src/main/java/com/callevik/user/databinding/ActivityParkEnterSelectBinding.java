/*
 * Holds the views of the activity_park_enter_select layout: an EditText, two LinearLayouts, an
 * AMap MapView, a RecyclerView and a TextView. It also holds the view model slot and provides
 * static inflate and bind factories that return the binding for this layout. The constructor
 * assigns each view once after passing the root view and the observed-field count to
 * ViewDataBinding. Subclasses supply setViewModel.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.callevik.user.R;
import com.callevik.user.vm.ParkEnterSelectViewModel;

@SuppressWarnings("unused")
public abstract class ActivityParkEnterSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etStr;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rvSearchAddress;

  @NonNull
  public final TextView tvCenter;

  @Bindable
  protected ParkEnterSelectViewModel mViewModel;

  protected ActivityParkEnterSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etStr, LinearLayout llBottom, LinearLayout llSearch, MapView map,
      RecyclerView rvSearchAddress, TextView tvCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStr = etStr;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.map = map;
    this.rvSearchAddress = rvSearchAddress;
    this.tvCenter = tvCenter;
  }

  /**
   * An implementation is expected to store the value in mViewModel and queue a rebind.
   */
  public abstract void setViewModel(@Nullable ParkEnterSelectViewModel viewModel);

  @Nullable
  public ParkEnterSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityParkEnterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent and passes it on to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkEnterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_park_enter_select with root as the parent.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityParkEnterSelectBinding>inflateInternal(inflater, R.layout.activity_park_enter_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParkEnterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkEnterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller has to place the root view
    // itself.
    return ViewDataBinding.<ActivityParkEnterSelectBinding>inflateInternal(inflater, R.layout.activity_park_enter_select, null, false, component);
  }

  public static ActivityParkEnterSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkEnterSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_park_enter_select.
    return (ActivityParkEnterSelectBinding)bind(component, view, R.layout.activity_park_enter_select);
  }
}
