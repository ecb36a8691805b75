/*
 * Declares the data binding contract for the activity_book_park layout: two EditText fields,
 * etStart and etEnd, a nested title bar binding and a bindable BookParkViewModel. The inflate and
 * bind factories pass R.layout.activity_book_park to ViewDataBinding, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given, while setViewModel is left to
 * a subclass.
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

import com.callevik.user.R;
import com.callevik.user.vm.BookParkViewModel;

public abstract class ActivityBookParkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final TitlebarLayoutBinding include;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected BookParkViewModel mViewModel;

  protected ActivityBookParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEnd, EditText etStart, TitlebarLayoutBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.include = include;
    // Registers this binding as the container of the included title bar binding, the same step
    // ActivityBindCarBinding takes for its include.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable BookParkViewModel viewModel);

  @Nullable
  public BookParkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBookParkBinding>inflateInternal(inflater, R.layout.activity_book_park, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving the caller to place the returned root view.
    return ViewDataBinding.<ActivityBookParkBinding>inflateInternal(inflater, R.layout.activity_book_park, null, false, component);
  }

  public static ActivityBookParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookParkBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_book_park layout; the component argument
    // may be null.
    return (ActivityBookParkBinding)bind(component, view, R.layout.activity_book_park);
  }
}
