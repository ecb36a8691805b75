/*
 * Abstract binding for the fragment_tab_bar_book layout. It exposes seventeen views found by id,
 * among them a map view, a search EditText with a record list and an address RecyclerView, a
 * parking ViewPager and several labels, plus the binding of an included title bar layout. Every
 * factory passes R.layout.fragment_tab_bar_book to ViewDataBinding and returns the concrete
 * binding as this type. The subclass fills the fields through the constructor and implements
 * setViewModel for the TabBookViewModel.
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
import com.callevik.user.vm.TabBookViewModel;

public abstract class FragmentTabBarBookBinding extends ViewDataBinding {
  @NonNull
  public final EditText etStr;

  /**
   * Binding of an included layout rather than a plain view; it is linked to this binding in the
   * constructor.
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
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ListView lvSearchRecord;

  /**
   * Map view from the AMap SDK; the binding only holds the reference, and map lifecycle calls are
   * left to the caller.
   */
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
  public final TextView tvSearchCancel;

  @NonNull
  public final ViewPager vpPark;

  /**
   * Set by the subclass's setViewModel and read back by getViewModel; null until assigned.
   */
  @Bindable
  protected TabBookViewModel mViewModel;

  /**
   * Views must arrive in the same order as the parameters, because each is assigned to its field
   * by position; _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentTabBarBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etStr, TitlebarLayoutBinding include, ImageView ivDelete, ImageView ivDown,
      ImageView ivLocation, ImageView ivUp, LinearLayout llSearch, ListView lvSearchRecord,
      MapView map, RelativeLayout rvCard, RecyclerView rvSearchAddress, TextView tvAllP,
      TextView tvLock, TextView tvLot, TextView tvPark, TextView tvSearchCancel,
      ViewPager vpPark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStr = etStr;
    this.include = include;
    // Links the included title bar's binding to this one, so its rebind requests are routed
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.include);
    this.ivDelete = ivDelete;
    this.ivDown = ivDown;
    this.ivLocation = ivLocation;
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
    this.tvSearchCancel = tvSearchCancel;
    this.vpPark = vpPark;
  }

  /**
   * Implementations record the view model and schedule a rebind; views change only on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable TabBookViewModel viewModel);

  @Nullable
  public TabBookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabBarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTabBarBookBinding)ViewDataBinding.<FragmentTabBarBookBinding>inflateInternal(inflater, R.layout.fragment_tab_bar_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBarBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached and
    // the caller must add it to a container.
    return (FragmentTabBarBookBinding)ViewDataBinding.<FragmentTabBarBookBinding>inflateInternal(inflater, R.layout.fragment_tab_bar_book, null, false, component);
  }

  public static FragmentTabBarBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBarBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one; the cast
    // narrows the base bind result to this type.
    return (FragmentTabBarBookBinding)bind(component, view, R.layout.fragment_tab_bar_book);
  }
}
