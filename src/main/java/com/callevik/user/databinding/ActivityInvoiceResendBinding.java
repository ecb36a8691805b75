/*
 * Declares the binding type for the activity_invoice_resend layout. It exposes the email EditText
 * and the included title bar binding, holds the bindable InvoiceReSendViewModel, and provides
 * static inflate and bind factories. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those pass the layout id to the base
 * class.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.callevik.user.R;
import com.callevik.user.vm.InvoiceReSendViewModel;

public abstract class ActivityInvoiceResendBinding extends ViewDataBinding {
  public final EditText etEmail;

  public final TitlebarLayoutBinding include;

  @Bindable
  protected InvoiceReSendViewModel mViewModel;

  protected ActivityInvoiceResendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, TitlebarLayoutBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.include = include;
    // Registers the title bar binding as contained in this one, so the two are linked from
    // construction on.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(InvoiceReSendViewModel viewModel);

  /**
   * Returns the stored field, which stays null until a view model is set.
   */
  public InvoiceReSendViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityInvoiceResendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceResendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityInvoiceResendBinding>inflateInternal(inflater, R.layout.activity_invoice_resend, root, attachToRoot, component);
  }

  public static ActivityInvoiceResendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceResendBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityInvoiceResendBinding>inflateInternal(inflater, R.layout.activity_invoice_resend, null, false, component);
  }

  public static ActivityInvoiceResendBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceResendBinding bind(View view, Object component) {
    return (ActivityInvoiceResendBinding)bind(component, view, R.layout.activity_invoice_resend);
  }
}
