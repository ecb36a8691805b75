/*
 * Declares the view handle for the club card detail screen. It holds an included title bar binding
 * and a bindable ClubCardDetailViewModel. The static inflate and bind methods create the handle
 * from the activity_club_card_detail layout with the default or a caller-given binding component.
 * Subclasses implement setViewModel to push the model's order details into the views.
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

import com.callevik.user.R;
import com.callevik.user.vm.ClubCardDetailViewModel;

public abstract class ActivityClubCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarLayoutBinding include;

  /**
   * Set through setViewModel and read by getViewModel; it stays null until then.
   */
  @Bindable
  protected ClubCardDetailViewModel mViewModel;

  protected ActivityClubCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitlebarLayoutBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the included title bar binding so its pending state and rebind requests go through
    // this parent.
    setContainedBinding(this.include);
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable ClubCardDetailViewModel viewModel);

  @Nullable
  public ClubCardDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClubCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClubCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and is not given the view.
    return ViewDataBinding.<ActivityClubCardDetailBinding>inflateInternal(inflater, R.layout.activity_club_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClubCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClubCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityClubCardDetailBinding>inflateInternal(inflater, R.layout.activity_club_card_detail, null, false, component);
  }

  public static ActivityClubCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClubCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing inflated view of this layout and casts the result.
    return (ActivityClubCardDetailBinding)bind(component, view, R.layout.activity_club_card_detail);
  }
}
