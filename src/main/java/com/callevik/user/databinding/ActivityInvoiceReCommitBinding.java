/*
 * Gives typed access to the views of the activity_invoice_re_commit layout: four EditTexts (email,
 * name, number, phone), the included title bar, two type ImageViews and two type LinearLayouts,
 * plus a bindable InvoiceReCommitViewModel. The views are final fields set once in the
 * constructor. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_invoice_re_commit. The forms without a component use
 * DataBindingUtil's default one. setViewModel is abstract, so a subclass decides how a new view
 * model triggers rebinding.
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
import android.widget.LinearLayout;

import com.callevik.user.R;
import com.callevik.user.vm.InvoiceReCommitViewModel;

public abstract class ActivityInvoiceReCommitBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitleEmail;

  @NonNull
  public final EditText etTitleName;

  @NonNull
  public final EditText etTitleNumber;

  @NonNull
  public final EditText etTitlePhone;

  @NonNull
  public final TitlebarLayoutBinding include;

  @NonNull
  public final ImageView ivTypeCompany;

  @NonNull
  public final ImageView ivTypePerson;

  @NonNull
  public final LinearLayout llTypeCompany;

  @NonNull
  public final LinearLayout llTypePerson;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected InvoiceReCommitViewModel mViewModel;

  protected ActivityInvoiceReCommitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTitleEmail, EditText etTitleName, EditText etTitleNumber,
      EditText etTitlePhone, TitlebarLayoutBinding include, ImageView ivTypeCompany,
      ImageView ivTypePerson, LinearLayout llTypeCompany, LinearLayout llTypePerson) {
    // _localFieldCount sizes the parent's table of observed objects, and the subclass chooses it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitleEmail = etTitleEmail;
    this.etTitleName = etTitleName;
    this.etTitleNumber = etTitleNumber;
    this.etTitlePhone = etTitlePhone;
    this.include = include;
    // Registers the title-bar include as a child binding so its rebinds go through this one;
    // this.include must be assigned first.
    setContainedBinding(this.include);
    this.ivTypeCompany = ivTypeCompany;
    this.ivTypePerson = ivTypePerson;
    this.llTypeCompany = llTypeCompany;
    this.llTypePerson = llTypePerson;
  }

  /**
   * Implementations are expected to store the model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable InvoiceReCommitViewModel viewModel);

  @Nullable
  public InvoiceReCommitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceReCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceReCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityInvoiceReCommitBinding>inflateInternal(inflater, R.layout.activity_invoice_re_commit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceReCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceReCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityInvoiceReCommitBinding>inflateInternal(inflater, R.layout.activity_invoice_re_commit, null, false, component);
  }

  public static ActivityInvoiceReCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceReCommitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_invoice_re_commit; the cast depends on that
    // layout.
    return (ActivityInvoiceReCommitBinding)bind(component, view, R.layout.activity_invoice_re_commit);
  }
}
