/*
 * Declares the binding for the activity_invoice_detail layout. It holds the included title bar
 * binding, the two MyTextView fields tvReCommit and tvResend, and the bound
 * InvoiceDetailViewModel, while setViewModel is left to a concrete subclass. The static inflate
 * and bind overloads all end in inflateInternal or the base bind with that layout id; the shorter
 * overloads pass DataBindingUtil's default component.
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
import com.callevik.user.vm.InvoiceDetailViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class ActivityInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarLayoutBinding include;

  @NonNull
  public final MyTextView tvReCommit;

  @NonNull
  public final MyTextView tvResend;

  @Bindable
  protected InvoiceDetailViewModel mViewModel;

  protected ActivityInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarLayoutBinding include, MyTextView tvReCommit, MyTextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers include as a contained binding, so the included title bar follows this binding's
    // lifecycle and rebinding.
    setContainedBinding(this.include);
    this.tvReCommit = tvReCommit;
    this.tvResend = tvResend;
  }

  public abstract void setViewModel(@Nullable InvoiceDetailViewModel viewModel);

  @Nullable
  public InvoiceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, null, false, component);
  }

  public static ActivityInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_invoice_detail, since the base bind is
    // given that layout id.
    return (ActivityInvoiceDetailBinding)bind(component, view, R.layout.activity_invoice_detail);
  }
}
