/*
 * Declares the view references and the view-model slot for the order replace pay layout, plus
 * static entry points that inflate R.layout.activity_order_replace_pay or attach to a view already
 * inflated from it. The references include a license-plate input, two custom keyboard views with
 * their header, layer and hide controls, three colour choices, query and record views, and an
 * included title bar that has its own binding. The overloads without a component fetch the default
 * component and delegate to the deprecated overloads that do the work. The concrete subclass
 * supplies every view and implements setViewModel.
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
import com.callevik.user.view.AutoLineView;
import com.callevik.user.vm.OrderReplacePayViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

/**
 * Stores view references and the view model only; binding view-model values to these views is left
 * to the subclass.
 */
public abstract class ActivityOrderReplacePayBinding extends ViewDataBinding {
  @NonNull
  public final AutoLineView alRecord;

  /**
   * The included title bar arrives as its own binding object rather than a plain view, so its
   * views are reached through this field.
   */
  @NonNull
  public final TitlebarLayoutBinding include;

  /**
   * A plain View rather than a widget type; only its presence and position in the layout are fixed
   * here.
   */
  @NonNull
  public final View keyboardBackHide;

  @NonNull
  public final TextView keyboardFinish;

  @NonNull
  public final RelativeLayout keyboardHeader;

  @NonNull
  public final FrameLayout keyboardLayer;

  /**
   * Two separate keyboard views live in the same keyboard area, each passed in by the subclass
   * from its own slot.
   */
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
  public final RelativeLayout rvCheck;

  @NonNull
  public final EditText text;

  @NonNull
  public final MyTextView tvColorBlue;

  @NonNull
  public final MyTextView tvColorGreen;

  @NonNull
  public final MyTextView tvColorYellow;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvRegular;

  @Bindable
  protected OrderReplacePayViewModel mViewModel;

  protected ActivityOrderReplacePayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoLineView alRecord, TitlebarLayoutBinding include, View keyboardBackHide,
      TextView keyboardFinish, RelativeLayout keyboardHeader, FrameLayout keyboardLayer,
      CustomKeyboardView keyboardView, CustomKeyboardView keyboardView2, LinearLayout llInput,
      LicensePlateView plateNumber, RelativeLayout rlKeyboard, RelativeLayout rvCheck, EditText text,
      MyTextView tvColorBlue, MyTextView tvColorGreen, MyTextView tvColorYellow, TextView tvNew,
      TextView tvNone, TextView tvQuery, TextView tvRegular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alRecord = alRecord;
    this.include = include;
    // Registers the included binding with this one, so its pending bindings are executed together
    // with the parent's.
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
    this.rvCheck = rvCheck;
    this.text = text;
    this.tvColorBlue = tvColorBlue;
    this.tvColorGreen = tvColorGreen;
    this.tvColorYellow = tvColorYellow;
    this.tvNew = tvNew;
    this.tvNone = tvNone;
    this.tvQuery = tvQuery;
    this.tvRegular = tvRegular;
  }

  /**
   * The subclass implements this so that storing a view model also marks the views for rebinding.
   */
  public abstract void setViewModel(@Nullable OrderReplacePayViewModel viewModel);

  @Nullable
  public OrderReplacePayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityOrderReplacePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderReplacePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderReplacePayBinding>inflateInternal(inflater, R.layout.activity_order_replace_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderReplacePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is detached and has no
   * parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderReplacePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderReplacePayBinding>inflateInternal(inflater, R.layout.activity_order_replace_pay, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new copy.
   */
  public static ActivityOrderReplacePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderReplacePayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderReplacePayBinding)bind(component, view, R.layout.activity_order_replace_pay);
  }
}
