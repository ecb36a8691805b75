/*
 * Holds the typed reference to the more-invoice-details layout, which exposes only the nested
 * title-bar binding and a slot for its view model. Every static inflate and bind overload passes
 * R.layout.activity_invoice_title_confirm_more to the data binding library. setViewModel is left
 * to the concrete class that the library returns for that layout.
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
import com.callevik.user.vm.InvoiceTitleConfirmMoreViewModel;

public abstract class ActivityInvoiceTitleConfirmMoreBinding extends ViewDataBinding {
  /**
   * Title-bar binding. It is registered as contained, so rebinds it requests run through this
   * binding.
   */
  @NonNull
  public final TitlebarLayoutBinding include;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected InvoiceTitleConfirmMoreViewModel mViewModel;

  protected ActivityInvoiceTitleConfirmMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitlebarLayoutBinding include) {
    // The field count given here is how many observables the concrete class may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable InvoiceTitleConfirmMoreViewModel viewModel);

  @Nullable
  public InvoiceTitleConfirmMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceTitleConfirmMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTitleConfirmMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and a root is given, the new view is added to that root; the
    // binding is returned either way.
    return ViewDataBinding.<ActivityInvoiceTitleConfirmMoreBinding>inflateInternal(inflater, R.layout.activity_invoice_title_confirm_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceTitleConfirmMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTitleConfirmMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached, and its layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<ActivityInvoiceTitleConfirmMoreBinding>inflateInternal(inflater, R.layout.activity_invoice_title_confirm_more, null, false, component);
  }

  @NonNull
  public static ActivityInvoiceTitleConfirmMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTitleConfirmMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_invoice_title_confirm_more, because
    // the binding class is found by that layout id.
    return (ActivityInvoiceTitleConfirmMoreBinding)bind(component, view, R.layout.activity_invoice_title_confirm_more);
  }
}
