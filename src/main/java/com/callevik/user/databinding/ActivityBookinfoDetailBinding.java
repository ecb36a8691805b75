/*
 * Abstract binding base for the booking-detail layout. It holds the title bar include, four views
 * from the layout and the bindable view model. Its static inflate and bind factories tie it to the
 * activity_bookinfo_detail layout, using the default binding component unless one is given.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.BookInfoDetailViewModel;

public abstract class ActivityBookinfoDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar, owned by this binding.
   */
  public final TitlebarLayoutBinding include;

  public final ImageView ivUnlock;

  public final ImageView ivUnlockStatus;

  public final LinearLayout llBottomBtn;

  public final TextView tvCancle;

  /**
   * Marked bindable, so a subclass can notify observers when it changes; it is set only through
   * the abstract setViewModel.
   */
  @Bindable
  protected BookInfoDetailViewModel mViewModel;

  protected ActivityBookinfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarLayoutBinding include, ImageView ivUnlock, ImageView ivUnlockStatus,
      LinearLayout llBottomBtn, TextView tvCancle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the include as a child binding so it follows this binding's lifecycle and rebinds.
    setContainedBinding(this.include);
    this.ivUnlock = ivUnlock;
    this.ivUnlockStatus = ivUnlockStatus;
    this.llBottomBtn = llBottomBtn;
    this.tvCancle = tvCancle;
  }

  /**
   * A concrete subclass stores the view model, marks its bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(BookInfoDetailViewModel viewModel);

  public BookInfoDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root.
   */
  public static ActivityBookinfoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookinfoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBookinfoDetailBinding>inflateInternal(inflater, R.layout.activity_bookinfo_detail, root, attachToRoot, component);
  }

  public static ActivityBookinfoDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookinfoDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityBookinfoDetailBinding>inflateInternal(inflater, R.layout.activity_bookinfo_detail, null, false, component);
  }

  /**
   * The view must be the root of an activity_bookinfo_detail layout, since the result is cast to
   * this type.
   */
  public static ActivityBookinfoDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookinfoDetailBinding bind(View view, Object component) {
    return (ActivityBookinfoDetailBinding)bind(component, view, R.layout.activity_bookinfo_detail);
  }
}
