/*
 * Declares the typed binding for the layout activity_bookinfo_commit. It exposes the included
 * title bar binding, two image views, a LinearLayout and a TextView, and keeps a bindable
 * BookInfoCommmitViewModel that a subclass sets through setViewModel. The static inflate overloads
 * pass that layout id to ViewDataBinding.inflateInternal, and the bind overloads cast the binding
 * returned for an already inflated view. Overloads without a component use DataBindingUtil's
 * default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.BookInfoCommmitViewModel;

/**
 * Abstract: a subclass provides setViewModel and executes the bindings.
 */
public abstract class ActivityBookinfoCommitBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarLayoutBinding include;
  @NonNull
  public final ImageView ivBookSucc;
  @NonNull
  public final ImageView ivCommit;
  @NonNull
  public final LinearLayout llDateCount;
  @NonNull
  public final TextView tvDead;
  @Bindable
  protected BookInfoCommmitViewModel mViewModel;

  protected ActivityBookinfoCommitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitlebarLayoutBinding include, ImageView ivBookSucc, ImageView ivCommit,
      LinearLayout llDateCount, TextView tvDead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the title bar as a contained binding, so the title bar's rebind requests are
    // routed through this binding.
    setContainedBinding(this.include);
    this.ivBookSucc = ivBookSucc;
    this.ivCommit = ivCommit;
    this.llDateCount = llDateCount;
    this.tvDead = tvDead;
  }

  /**
   * A subclass must store the view model in mViewModel; getViewModel returns null until then.
   */
  public abstract void setViewModel(@Nullable BookInfoCommmitViewModel viewModel);

  @Nullable
  public BookInfoCommmitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookinfoCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookinfoCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookinfoCommitBinding>inflateInternal(inflater, R.layout.activity_bookinfo_commit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookinfoCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookinfoCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ActivityBookinfoCommitBinding>inflateInternal(inflater, R.layout.activity_bookinfo_commit, null, false, component);
  }

  public static ActivityBookinfoCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookinfoCommitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_bookinfo_commit rather than inflating a new one.
    return (ActivityBookinfoCommitBinding)bind(component, view, R.layout.activity_bookinfo_commit);
  }
}
