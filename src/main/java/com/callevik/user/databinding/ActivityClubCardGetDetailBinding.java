/*
 * Declares the public view handles and the view-model slot for the club card detail layout, and
 * offers static factories that inflate that layout or attach to an already-inflated one. Every
 * factory hands off to ViewDataBinding with the layout id. A concrete subclass supplies
 * setViewModel and the work of updating views. The constructor registers the included title bar
 * binding as a child, so it moves in step with this one.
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
import android.widget.LinearLayout;

import com.callevik.user.R;
import com.callevik.user.view.AutoLineView;
import com.callevik.user.vm.ClubCardGetDetailViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityClubCardGetDetailBinding extends ViewDataBinding {
  @NonNull
  public final AutoLineView alLots;

  @Bindable
  protected ClubCardGetDetailViewModel mViewModel;

  @NonNull
  public final TitlebarLayoutBinding include;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MyTextView tvMoney;

  protected ActivityClubCardGetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoLineView alLots, TitlebarLayoutBinding include, LinearLayout llTop,
      MyTextView tvMoney) {
    // _localFieldCount tells the base how many observable slots the subclass will register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.alLots = alLots;
    this.include = include;
    // setContainedBinding makes the title bar binding a child of this one, so rebind requests
    // raised by the title bar are routed through this binding.
    setContainedBinding(this.include);
    this.llTop = llTop;
    this.tvMoney = tvMoney;
  }

  @Nullable
  public ClubCardGetDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ClubCardGetDetailViewModel viewModel);

  @NonNull
  public static ActivityClubCardGetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. root supplies layout params, and
    // attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClubCardGetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClubCardGetDetailBinding>inflateInternal(inflater, R.layout.activity_club_card_get_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClubCardGetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no layout params from a root and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClubCardGetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClubCardGetDetailBinding>inflateInternal(inflater, R.layout.activity_club_card_get_detail, null, false, component);
  }

  public static ActivityClubCardGetDetailBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, such as one set by the activity, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClubCardGetDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding class to build for the view; the result is cast
    // to this type.
    return (ActivityClubCardGetDetailBinding)bind(component, view, R.layout.activity_club_card_get_detail);
  }
}
