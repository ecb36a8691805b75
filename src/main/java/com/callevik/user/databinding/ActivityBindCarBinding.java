/*
 * Declares the data binding contract for the activity_bind_car layout: public final references to
 * its views, a nested title bar binding and a bindable BindCarViewModel. Every inflate and bind
 * factory routes through ViewDataBinding with R.layout.activity_bind_car, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). ActivityBindCarBindingImpl
 * supplies the constructor arguments from the inflated hierarchy and implements setViewModel.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.byc.keyboard.CustomKeyboardView;
import com.byc.keyboard.LicensePlateView;
import com.callevik.user.R;
import com.callevik.user.vm.BindCarViewModel;

public abstract class ActivityBindCarBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarLayoutBinding include;

  @NonNull
  public final View keyboardBackHide;

  @NonNull
  public final TextView keyboardFinish;

  @NonNull
  public final RelativeLayout keyboardHeader;

  @NonNull
  public final FrameLayout keyboardLayer;

  @NonNull
  public final CustomKeyboardView keyboardView;

  @NonNull
  public final CustomKeyboardView keyboardView2;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LicensePlateView plateNumber;

  @NonNull
  public final RelativeLayout rlKeyboard;

  @NonNull
  public final EditText text;

  @NonNull
  public final TextView tvColorBlue;

  @NonNull
  public final TextView tvColorGreen;

  @NonNull
  public final TextView tvColorYellow;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRegular;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected BindCarViewModel mViewModel;

  /**
   * Each view argument is stored as given; the subclass passes them positionally, so adding or
   * reordering a view means changing this signature and that call together.
   */
  protected ActivityBindCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarLayoutBinding include, View keyboardBackHide, TextView keyboardFinish,
      RelativeLayout keyboardHeader, FrameLayout keyboardLayer, CustomKeyboardView keyboardView,
      CustomKeyboardView keyboardView2, LinearLayout llInput, LicensePlateView plateNumber,
      RelativeLayout rlKeyboard, EditText text, TextView tvColorBlue, TextView tvColorGreen,
      TextView tvColorYellow, TextView tvNew, TextView tvNext, TextView tvRegular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marks this binding as the container of the included title bar binding, so the child's rebind
    // requests are handled through this binding.
    setContainedBinding(this.include);
    this.keyboardBackHide = keyboardBackHide;
    this.keyboardFinish = keyboardFinish;
    this.keyboardHeader = keyboardHeader;
    this.keyboardLayer = keyboardLayer;
    this.keyboardView = keyboardView;
    this.keyboardView2 = keyboardView2;
    this.llInput = llInput;
    this.plateNumber = plateNumber;
    this.rlKeyboard = rlKeyboard;
    this.text = text;
    this.tvColorBlue = tvColorBlue;
    this.tvColorGreen = tvColorGreen;
    this.tvColorYellow = tvColorYellow;
    this.tvNew = tvNew;
    this.tvNext = tvNext;
    this.tvRegular = tvRegular;
  }

  /**
   * Implemented in ActivityBindCarBindingImpl, which stores the model, sets a dirty bit and
   * requests a rebind; null is accepted and leaves the bound commands and title model null on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable BindCarViewModel viewModel);

  @Nullable
  public BindCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityBindCarBinding>inflateInternal(inflater, R.layout.activity_bind_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityBindCarBinding>inflateInternal(inflater, R.layout.activity_bind_car, null, false, component);
  }

  public static ActivityBindCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_bind_car layout; the component argument
    // may be null.
    return (ActivityBindCarBinding)bind(component, view, R.layout.activity_bind_car);
  }
}
