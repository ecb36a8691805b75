/*
 * Declares the typed binding for the booking record list layout. It exposes the included title bar
 * binding, an empty-state LinearLayout and a TwinklingRefreshLayout, holds a bindable view model
 * that a subclass sets, and provides static factories. The inflate overloads pass
 * R.layout.activity_book_record_list to ViewDataBinding.inflateInternal, and the bind overloads
 * cast the binding returned for an already inflated view of that layout. Overloads without a
 * component argument use DataBindingUtil's default component.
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
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.callevik.user.R;
import com.callevik.user.vm.BookRecordListViewModel;

/**
 * Abstract: a subclass supplies setViewModel and the actual binding logic.
 */
public abstract class ActivityBookRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarLayoutBinding include;
  @NonNull
  public final LinearLayout llNone;
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;
  @Bindable
  protected BookRecordListViewModel mViewModel;

  protected ActivityBookRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitlebarLayoutBinding include, LinearLayout llNone,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the title bar as a contained binding, so the title bar's rebind requests are
    // handled through this binding.
    setContainedBinding(this.include);
    this.llNone = llNone;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable BookRecordListViewModel viewModel);

  @Nullable
  public BookRecordListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookRecordListBinding>inflateInternal(inflater, R.layout.activity_book_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityBookRecordListBinding>inflateInternal(inflater, R.layout.activity_book_record_list, null, false, component);
  }

  public static ActivityBookRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from activity_book_record_list rather than
    // inflating a new one.
    return (ActivityBookRecordListBinding)bind(component, view, R.layout.activity_book_record_list);
  }
}
