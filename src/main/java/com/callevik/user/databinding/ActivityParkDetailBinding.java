/*
 * Declares the typed view fields and the view model slot for the activity_park_detail layout. It
 * also provides static inflate and bind factories that return the binding for that layout. The
 * constructor assigns each view once and passes the root view and the observed-field count to
 * ViewDataBinding. Subclasses supply setViewModel, which is expected to store mViewModel and mark
 * it for rebinding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.ParkDetailViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

@SuppressWarnings("unused")
public abstract class ActivityParkDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseBack;

  @NonNull
  public final RelativeLayout baseRv;

  @NonNull
  public final LinearLayout llEnter0;

  @NonNull
  public final LinearLayout llEnter1;

  @NonNull
  public final LinearLayout llEnter2;

  @NonNull
  public final LinearLayout llEnter3;

  @NonNull
  public final TextView tvEnter0;

  @NonNull
  public final TextView tvEnter1;

  @NonNull
  public final TextView tvEnter2;

  @NonNull
  public final TextView tvEnter3;

  @NonNull
  public final MyTextView tvParkName;

  @Bindable
  protected ParkDetailViewModel mViewModel;

  protected ActivityParkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseBack, RelativeLayout baseRv, LinearLayout llEnter0, LinearLayout llEnter1,
      LinearLayout llEnter2, LinearLayout llEnter3, TextView tvEnter0, TextView tvEnter1,
      TextView tvEnter2, TextView tvEnter3, MyTextView tvParkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBack = baseBack;
    this.baseRv = baseRv;
    this.llEnter0 = llEnter0;
    this.llEnter1 = llEnter1;
    this.llEnter2 = llEnter2;
    this.llEnter3 = llEnter3;
    this.tvEnter0 = tvEnter0;
    this.tvEnter1 = tvEnter1;
    this.tvEnter2 = tvEnter2;
    this.tvEnter3 = tvEnter3;
    this.tvParkName = tvParkName;
  }

  public abstract void setViewModel(@Nullable ParkDetailViewModel viewModel);

  @Nullable
  public ParkDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityParkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent and passes it on to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_park_detail with root as the parent and returns
    // its binding. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityParkDetailBinding>inflateInternal(inflater, R.layout.activity_park_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller has to add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityParkDetailBinding>inflateInternal(inflater, R.layout.activity_park_detail, null, false, component);
  }

  public static ActivityParkDetailBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_park_detail.
    return (ActivityParkDetailBinding)bind(component, view, R.layout.activity_park_detail);
  }
}
