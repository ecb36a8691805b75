/*
 * Declares the view handle for the club card screen. It exposes the back button, the title bar
 * container, the title text, an empty-state container and a CardStackView, plus a bindable
 * ClubCardViewModel. The static inflate and bind methods create the handle from the
 * activity_club_card layout with the default binding component or one given by the caller. The
 * views are public final fields, so callers reach them directly instead of through binding
 * expressions.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callevik.user.R;
import com.callevik.user.stackcardview.view.CardStackView;
import com.callevik.user.vm.ClubCardViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class ActivityClubCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseBack;

  @NonNull
  public final RelativeLayout baseRv;

  @NonNull
  public final MyTextView baseTitle;

  @NonNull
  public final RelativeLayout rvNone;

  @NonNull
  public final CardStackView stackviewMain;

  /**
   * Holds whatever setViewModel stores; getViewModel returns it, or null before one is set.
   */
  @Bindable
  protected ClubCardViewModel mViewModel;

  /**
   * Each view reference is fixed at construction; subclasses supply them from the mapped layout
   * slots.
   */
  protected ActivityClubCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseBack, RelativeLayout baseRv, MyTextView baseTitle, RelativeLayout rvNone,
      CardStackView stackviewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBack = baseBack;
    this.baseRv = baseRv;
    this.baseTitle = baseTitle;
    this.rvNone = rvNone;
    this.stackviewMain = stackviewMain;
  }

  /**
   * Implementations decide whether storing a model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ClubCardViewModel viewModel);

  @Nullable
  public ClubCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityClubCardBinding>inflateInternal(inflater, R.layout.activity_club_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClubCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<ActivityClubCardBinding>inflateInternal(inflater, R.layout.activity_club_card, null, false, component);
  }

  public static ActivityClubCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClubCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (ActivityClubCardBinding)bind(component, view, R.layout.activity_club_card);
  }
}
