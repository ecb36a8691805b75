/*
 * An abstract binding for the activity_main layout. It exposes the layout's views and the title
 * bar include as public final fields and holds the MainViewModel variable. The static inflate and
 * bind methods build an instance from the layout id through ViewDataBinding, and a subclass
 * supplies setViewModel along with the actual binding logic.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.view.MyPageNavigationView;
import com.callevik.user.vm.MainViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final LinearLayout baseRv;
  public final MyTextView baseTitle;
  public final EditText etInput;
  public final FrameLayout frameLayout;
  public final TitlebarLayoutBinding include;
  public final ImageView ivBottomBook;
  public final ImageView ivBottomIndex;
  public final ImageView ivBottomMine;
  public final ImageView ivBottomMylot;
  public final ImageView ivBottomOrder;
  public final MyPageNavigationView pagerBottomTab;
  public final TextView tvBottomBook;
  public final TextView tvBottomIndex;
  public final TextView tvBottomMine;
  public final TextView tvBottomOrder;
  public final TextView tvShow;
  /**
   * Stays null until the subclass's setViewModel stores a value, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseRv, MyTextView baseTitle, EditText etInput, FrameLayout frameLayout,
      TitlebarLayoutBinding include, ImageView ivBottomBook, ImageView ivBottomIndex,
      ImageView ivBottomMine, ImageView ivBottomMylot, ImageView ivBottomOrder,
      MyPageNavigationView pagerBottomTab, TextView tvBottomBook, TextView tvBottomIndex,
      TextView tvBottomMine, TextView tvBottomOrder, TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRv = baseRv;
    this.baseTitle = baseTitle;
    this.etInput = etInput;
    this.frameLayout = frameLayout;
    this.include = include;
    // Registers the title bar binding as contained in this one, so the parent binding can drive
    // its updates.
    setContainedBinding(this.include);
    this.ivBottomBook = ivBottomBook;
    this.ivBottomIndex = ivBottomIndex;
    this.ivBottomMine = ivBottomMine;
    this.ivBottomMylot = ivBottomMylot;
    this.ivBottomOrder = ivBottomOrder;
    this.pagerBottomTab = pagerBottomTab;
    this.tvBottomBook = tvBottomBook;
    this.tvBottomIndex = tvBottomIndex;
    this.tvBottomMine = tvBottomMine;
    this.tvBottomOrder = tvBottomOrder;
    this.tvShow = tvShow;
  }

  public abstract void setViewModel(MainViewModel viewModel);

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_main under root. attachToRoot decides whether the inflated view is added
    // to root or root only supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the view comes back detached, and the caller must
    // place it, for example with setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(View view) {
    // Binds a view that is already inflated. The cast below requires the view to be the root of
    // activity_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(View view, Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
