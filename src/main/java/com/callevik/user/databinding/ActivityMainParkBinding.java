/*
 * Typed handle on the views of the activity_main_park layout, plus the MainParkViewModel variable
 * the layout binds against. A concrete subclass passes the mapped views into the protected
 * constructor, and this class keeps them in final fields. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with the activity_main_park id and returns
 * this type. Overloads without a component argument pass DataBindingUtil's default component. The
 * caller inflates or binds first and then calls setViewModel, which the concrete subclass
 * implements.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.callevik.user.R;
import com.callevik.user.vm.MainParkViewModel;

public abstract class ActivityMainParkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etStr;

  /**
   * Holds the binding object of the included title bar layout, not a plain view, so its own
   * variables are set through it.
   */
  @NonNull
  public final TitlebarLayoutBinding include;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivTile;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ListView lvSearchRecord;

  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rvCard;

  @NonNull
  public final RecyclerView rvSearchAddress;

  @NonNull
  public final TextView tvAllP;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final ViewPager vpPark;

  @Bindable
  protected MainParkViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding tracks for this binding;
   * the view arguments arrive already resolved from the inflated hierarchy.
   */
  protected ActivityMainParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etStr, TitlebarLayoutBinding include, ImageView ivDelete, ImageView ivDown,
      ImageView ivLocation, ImageView ivTile, ImageView ivUp, LinearLayout llSearch,
      ListView lvSearchRecord, MapView map, RelativeLayout rvCard, RecyclerView rvSearchAddress,
      TextView tvAllP, TextView tvLock, TextView tvLot, TextView tvPark, ViewPager vpPark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStr = etStr;
    this.include = include;
    // Registers the included title bar binding as a child of this binding, so the library ties its
    // updates to this one.
    setContainedBinding(this.include);
    this.ivDelete = ivDelete;
    this.ivDown = ivDown;
    this.ivLocation = ivLocation;
    this.ivTile = ivTile;
    this.ivUp = ivUp;
    this.llSearch = llSearch;
    this.lvSearchRecord = lvSearchRecord;
    this.map = map;
    this.rvCard = rvCard;
    this.rvSearchAddress = rvSearchAddress;
    this.tvAllP = tvAllP;
    this.tvLock = tvLock;
    this.tvLot = tvLot;
    this.tvPark = tvPark;
    this.vpPark = vpPark;
  }

  /**
   * The concrete implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MainParkViewModel viewModel);

  @Nullable
  public MainParkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it, cast
    // to this type.
    return ViewDataBinding.<ActivityMainParkBinding>inflateInternal(inflater, R.layout.activity_main_park, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view detached; the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityMainParkBinding>inflateInternal(inflater, R.layout.activity_main_park, null, false, component);
  }

  public static ActivityMainParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainParkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from activity_main_park instead of inflating a new
    // one.
    return (ActivityMainParkBinding)bind(component, view, R.layout.activity_main_park);
  }
}
