/*
 * Declares typed view references for the fragment_tab_bar_1 layout and a bindable Tab1ViewModel
 * slot, and leaves setViewModel and the binding work to a subclass. The constructor receives each
 * view already cast by the subclass and stores it in a final field, so the references are fixed
 * for the life of the binding. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding using this layout's id, then cast the result to this type. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that take
 * it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.kelin.banner.view.BannerView;
import com.kelin.banner.view.PointIndicatorView;
import com.callevik.user.R;
import com.callevik.user.view.ObservableScrollView;
import com.callevik.user.vm.Tab1ViewModel;
import com.superluo.textbannerlibrary.TextBannerView;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class FragmentTabBar1Binding extends ViewDataBinding {

  /**
   * Every public view field is final and assigned once in the constructor.
   */
  @NonNull public final BannerView bannerShare;
  @NonNull public final PointIndicatorView bivIndicatorShare;
  @NonNull public final ImageView ivParkNavi;
  @NonNull public final ImageView ivShare;
  @NonNull public final ImageView ivWeather;
  @NonNull public final LinearLayout llCardList;
  @NonNull public final LinearLayout llCouponList;
  @NonNull public final LinearLayout llPermission;
  @NonNull public final TextureMapView map;
  @NonNull public final RelativeLayout rvBanner;
  @NonNull public final RelativeLayout rvRecommend;
  @NonNull public final RecyclerView rvShare;
  @NonNull public final RecyclerView rvYouhui;
  @NonNull public final RecyclerView rvZunxiang;
  @NonNull public final ObservableScrollView svView;
  @NonNull public final TextBannerView tvBanner;
  @NonNull public final TextView tvCouponprice;
  @NonNull public final TextView tvCouponpriceLate;
  @NonNull public final TextView tvCouponpricePre;
  @NonNull public final TextView tvCouponrmb;
  @NonNull public final TextView tvCouponrmbLate;
  @NonNull public final TextView tvCouponrmbPre;
  @NonNull public final MyTextView tvGreet;
  @NonNull public final TextView tvParkAddress;
  @NonNull public final TextView tvParkContent;
  @NonNull public final MyTextView tvParkDistance;
  @NonNull public final MyTextView tvParkFreetime;
  @NonNull public final MyTextView tvParkLots;
  @NonNull public final MyTextView tvParkName;
  @NonNull public final TextView tvParkType;
  @NonNull public final TextView tvParktime;
  @NonNull public final TextView tvParktimeLate;
  @NonNull public final TextView tvParktimePre;
  @NonNull public final TextView tvPermissionDesc;
  @NonNull public final TextView tvProgress;
  @NonNull public final TextBannerView tvSalutation;
  @NonNull public final TextView tvSys;
  @NonNull public final TextView tvWeather;
  @Bindable
  protected Tab1ViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable local
   * fields. The view arguments are matched by position, so their order must match the casts in the
   * subclass's super call.
   */
  protected FragmentTabBar1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerShare, PointIndicatorView bivIndicatorShare, ImageView ivParkNavi,
      ImageView ivShare, ImageView ivWeather, LinearLayout llCardList, LinearLayout llCouponList,
      LinearLayout llPermission, TextureMapView map, RelativeLayout rvBanner,
      RelativeLayout rvRecommend, RecyclerView rvShare, RecyclerView rvYouhui,
      RecyclerView rvZunxiang, ObservableScrollView svView, TextBannerView tvBanner,
      TextView tvCouponprice, TextView tvCouponpriceLate, TextView tvCouponpricePre,
      TextView tvCouponrmb, TextView tvCouponrmbLate, TextView tvCouponrmbPre, MyTextView tvGreet,
      TextView tvParkAddress, TextView tvParkContent, MyTextView tvParkDistance,
      MyTextView tvParkFreetime, MyTextView tvParkLots, MyTextView tvParkName,
      TextView tvParkType, TextView tvParktime, TextView tvParktimeLate, TextView tvParktimePre,
      TextView tvPermissionDesc, TextView tvProgress, TextBannerView tvSalutation, TextView tvSys,
      TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerShare = bannerShare;
    this.bivIndicatorShare = bivIndicatorShare;
    this.ivParkNavi = ivParkNavi;
    this.ivShare = ivShare;
    this.ivWeather = ivWeather;
    this.llCardList = llCardList;
    this.llCouponList = llCouponList;
    this.llPermission = llPermission;
    this.map = map;
    this.rvBanner = rvBanner;
    this.rvRecommend = rvRecommend;
    this.rvShare = rvShare;
    this.rvYouhui = rvYouhui;
    this.rvZunxiang = rvZunxiang;
    this.svView = svView;
    this.tvBanner = tvBanner;
    this.tvCouponprice = tvCouponprice;
    this.tvCouponpriceLate = tvCouponpriceLate;
    this.tvCouponpricePre = tvCouponpricePre;
    this.tvCouponrmb = tvCouponrmb;
    this.tvCouponrmbLate = tvCouponrmbLate;
    this.tvCouponrmbPre = tvCouponrmbPre;
    this.tvGreet = tvGreet;
    this.tvParkAddress = tvParkAddress;
    this.tvParkContent = tvParkContent;
    this.tvParkDistance = tvParkDistance;
    this.tvParkFreetime = tvParkFreetime;
    this.tvParkLots = tvParkLots;
    this.tvParkName = tvParkName;
    this.tvParkType = tvParkType;
    this.tvParktime = tvParktime;
    this.tvParktimeLate = tvParktimeLate;
    this.tvParktimePre = tvParktimePre;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvProgress = tvProgress;
    this.tvSalutation = tvSalutation;
    this.tvSys = tvSys;
    this.tvWeather = tvWeather;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views pick it up
   * on the next pass.
   */
  public abstract void setViewModel(@Nullable Tab1ViewModel viewModel);

  /**
   * Returns null until a view model has been set, or after null is set.
   */
  @Nullable
  public Tab1ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static FragmentTabBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through inflateInternal with this layout's id; the cast relies on the layout producing a
   * binding of this type.
   */
  @NonNull
  @Deprecated
  public static FragmentTabBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTabBar1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_bar_1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentTabBar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-taking version, with root fixed to null and attachToRoot to false.
   */
  @NonNull
  @Deprecated
  public static FragmentTabBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTabBar1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_bar_1, null, false, component);
  }

  /**
   * The view must be the root of a fragment_tab_bar_1 layout for the binding found or created to
   * be of this type.
   */
  public static FragmentTabBar1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component, view and layout id to ViewDataBinding's bind and casts the result.
   */
  @Deprecated
  public static FragmentTabBar1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabBar1Binding)bind(component, view, R.layout.fragment_tab_bar_1);
  }
}
