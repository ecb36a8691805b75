/*
 * Declares the typed handle for the lot report screen layout. It holds seven EditText fields, a
 * TextView named tvNext and the binding of an included title bar layout, all fixed at
 * construction, plus a nullable LotReportViewModel slot whose setter a concrete subclass supplies.
 * The short inflate and bind forms pass DataBindingUtil's default component to the longer forms.
 * Those inflate or bind R.layout.activity_lot_report through ViewDataBinding. The constructor
 * links the included title bar binding to this one as a contained binding.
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
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.LotReportViewModel;

public abstract class ActivityLotReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etLotType;

  @NonNull
  public final EditText etLots;

  @NonNull
  public final EditText etOwner;

  @NonNull
  public final EditText etParkName;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as a binding rather than a view, so the title bar's own views and variables are reached
   * through it.
   */
  @NonNull
  public final TitlebarLayoutBinding include;

  @NonNull
  public final TextView tvNext;

  @Bindable
  protected LotReportViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete subclass may
   * register.
   */
  protected ActivityLotReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etArea, EditText etLotType, EditText etLots, EditText etOwner,
      EditText etParkName, EditText etPhone, TitlebarLayoutBinding include, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etArea = etArea;
    this.etLotType = etLotType;
    this.etLots = etLots;
    this.etOwner = etOwner;
    this.etParkName = etParkName;
    this.etPhone = etPhone;
    this.include = include;
    // Links the included binding to this one as its container; it has to follow the assignment
    // because it is passed the field just set.
    setContainedBinding(this.include);
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(@Nullable LotReportViewModel viewModel);

  @Nullable
  public LotReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLotReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLotReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_lot_report under root, attaching only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ActivityLotReportBinding>inflateInternal(inflater, R.layout.activity_lot_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLotReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached for the caller to
    // place.
    return ViewDataBinding.<ActivityLotReportBinding>inflateInternal(inflater, R.layout.activity_lot_report, null, false, component);
  }

  @NonNull
  public static ActivityLotReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLotReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that view is the root of activity_lot_report before
    // returning its binding.
    return (ActivityLotReportBinding)bind(component, view, R.layout.activity_lot_report);
  }
}
