/*
 * Holds typed references to the views of the invoice-title confirmation layout and a slot for its
 * view model. Public fields expose the four text inputs, the two type rows with their icons, the
 * more link and the nested title-bar binding, and setViewModel is left to a subclass. Every static
 * inflate and bind overload passes R.layout.activity_invoice_title_confirm to the data binding
 * library, so the concrete class that comes back is picked by that layout id. A caller inflates or
 * binds first and then sets the view model; getViewModel returns null until then.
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
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.InvoiceTitleConfirmViewModel;

public abstract class ActivityInvoiceTitleConfirmBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitleEmail;

  @NonNull
  public final EditText etTitleName;

  @NonNull
  public final EditText etTitleNumber;

  @NonNull
  public final EditText etTitlePhone;

  /**
   * Binding of the included title-bar layout. The constructor registers it as contained, so
   * rebinds the title bar requests are routed through this binding.
   */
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

  @NonNull
  public final TextView tvMore;

  /**
   * Marked bindable so a change of model can be announced under its property id. It stays null
   * until setViewModel stores a model.
   */
  @Bindable
  protected InvoiceTitleConfirmViewModel mViewModel;

  protected ActivityInvoiceTitleConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTitleEmail, EditText etTitleName, EditText etTitleNumber,
      EditText etTitlePhone, TitlebarLayoutBinding include, ImageView ivTypeCompany,
      ImageView ivTypePerson, LinearLayout llTypeCompany, LinearLayout llTypePerson,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitleEmail = etTitleEmail;
    this.etTitleName = etTitleName;
    this.etTitleNumber = etTitleNumber;
    this.etTitlePhone = etTitlePhone;
    this.include = include;
    // The include field must be assigned before this call, because setContainedBinding links that
    // child binding to this one.
    setContainedBinding(this.include);
    this.ivTypeCompany = ivTypeCompany;
    this.ivTypePerson = ivTypePerson;
    this.llTypeCompany = llTypeCompany;
    this.llTypePerson = llTypePerson;
    this.tvMore = tvMore;
  }

  /**
   * The concrete binding implements this by storing the model and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable InvoiceTitleConfirmViewModel viewModel);

  @Nullable
  public InvoiceTitleConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceTitleConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTitleConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceTitleConfirmBinding>inflateInternal(inflater, R.layout.activity_invoice_title_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceTitleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTitleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created unattached, and its layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<ActivityInvoiceTitleConfirmBinding>inflateInternal(inflater, R.layout.activity_invoice_title_confirm, null, false, component);
  }

  @NonNull
  public static ActivityInvoiceTitleConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTitleConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_invoice_title_confirm, because
    // the binding class is looked up by that layout id.
    return (ActivityInvoiceTitleConfirmBinding)bind(component, view, R.layout.activity_invoice_title_confirm);
  }
}
