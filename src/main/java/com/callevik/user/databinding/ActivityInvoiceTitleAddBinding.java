/*
 * Declares the binding for the activity_invoice_title_add layout: typed references to its editable
 * title, the included title bar binding, three images, three rows and the button, plus the view
 * model variable. Subclasses supply setViewModel. The static inflate methods create an instance by
 * inflating that layout resource, and the bind methods attach one to a view already inflated from
 * it. Both use the default binding component unless one is given.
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
import com.callevik.user.vm.InvoiceTitleAddViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class ActivityInvoiceTitleAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInvoiceTitle;

  @NonNull
  public final TitlebarLayoutBinding include;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivTypeCompany;

  @NonNull
  public final ImageView ivTypePerson;

  @NonNull
  public final LinearLayout llInvoiceNumber;

  @NonNull
  public final LinearLayout llTypeCompany;

  @NonNull
  public final LinearLayout llTypePerson;

  @NonNull
  public final MyTextView tvBtn;

  @Bindable
  protected InvoiceTitleAddViewModel mViewModel;

  protected ActivityInvoiceTitleAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInvoiceTitle, TitlebarLayoutBinding include, ImageView ivDefault,
      ImageView ivTypeCompany, ImageView ivTypePerson, LinearLayout llInvoiceNumber,
      LinearLayout llTypeCompany, LinearLayout llTypePerson, MyTextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInvoiceTitle = etInvoiceTitle;
    this.include = include;
    // Links the title bar binding to this one, so its rebind requests are handled within this
    // binding's pass.
    setContainedBinding(this.include);
    this.ivDefault = ivDefault;
    this.ivTypeCompany = ivTypeCompany;
    this.ivTypePerson = ivTypePerson;
    this.llInvoiceNumber = llInvoiceNumber;
    this.llTypeCompany = llTypeCompany;
    this.llTypePerson = llTypePerson;
    this.tvBtn = tvBtn;
  }

  public abstract void setViewModel(@Nullable InvoiceTitleAddViewModel viewModel);

  @Nullable
  public InvoiceTitleAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceTitleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTitleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<ActivityInvoiceTitleAddBinding>inflateInternal(inflater, R.layout.activity_invoice_title_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceTitleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTitleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceTitleAddBinding>inflateInternal(inflater, R.layout.activity_invoice_title_add, null, false, component);
  }

  @NonNull
  public static ActivityInvoiceTitleAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceTitleAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root view of a layout inflated from activity_invoice_title_add.
    return (ActivityInvoiceTitleAddBinding)bind(component, view, R.layout.activity_invoice_title_add);
  }
}
