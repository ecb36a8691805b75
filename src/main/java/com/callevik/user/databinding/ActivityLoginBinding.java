/*
 * Declares the typed handle for the login screen layout. It holds seven public view references
 * fixed at construction, plus a nullable LoginViewModel slot whose setter is left to a concrete
 * subclass. The static inflate and bind methods are the entry points. The short forms pass
 * DataBindingUtil's default component to the longer forms, which inflate or bind
 * R.layout.activity_login through ViewDataBinding and return the binding created for that layout.
 * getViewModel only reads back whatever the last setViewModel stored.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.LoginViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final MyTextView tvLogin;

  @NonNull
  public final MyTextView tvLoginOne;

  @NonNull
  public final MyTextView tvVersion;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount tells the base
   * class how many observable fields this binding may register.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etPhone, ImageView ivAgree, TextView tvCode, MyTextView tvLogin,
      MyTextView tvLoginOne, MyTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvLoginOne = tvLoginOne;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without a custom component never touch the
    // deprecated overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login under root, attaching only when attachToRoot is true, and
    // returns the binding the library creates for that layout.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the inflated tree detached for the
    // caller to place.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that view really is the root of activity_login before
    // returning its binding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
