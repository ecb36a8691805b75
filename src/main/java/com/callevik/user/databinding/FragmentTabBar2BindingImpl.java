/*
 * Concrete binding for the tab bar 2 layout that wires a Tab2ViewModel into a ViewPager and a
 * clickable TextView. setViewModel, or a change to the view model's items list, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears the bits, reads the
 * adapter, item binding, page titles and items from the view model, and moves the list listener to
 * the current list. It pushes these into the ViewPager adapter and rebinds the click and
 * page-selected commands, but only for the bits that were set.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.vm.Tab2ViewModel;

public class FragmentTabBar2BindingImpl extends FragmentTabBar2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id but no binding expression; their array slots (3 and 4) follow the bound
    // views at slots 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabs, 3);
    sViewsWithIds.put(R.id.ll_login_no, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public FragmentTabBar2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array: slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentTabBar2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field, the items list registered as id 0; slot 1 of the array is the
    // ViewPager.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[4]
        , (com.callevik.user.view.MyTabLayout) bindings[3]
        , (android.support.v4.view.ViewPager) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag lets the view's tag be used freely once it has been mapped.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to take every branch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 falls in both the 0x7 and 0x6 masks, so all reads and all
        // view updates run on the next pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted, the same id setViewModel passes to notifyPropertyChanged;
    // any other id returns false so the caller knows nothing was set.
    if (2 == variableId) {
      setViewModel((Tab2ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable Tab2ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls in both masks, so a new view model refreshes the adapter data and the
      // commands.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the items list registered by updateRegistration(0, ...) in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((android.databinding.ObservableList<com.callevik.user.vm.OrderVpViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(android.databinding.ObservableList<com.callevik.user.vm.OrderVpViewModel> ViewModelItems, int fieldId) {
    // A change reported with fieldId 0 sets bit 0x1 and returns true, which lets the base class
    // schedule a rebind; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving while bindings run sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Tab2ViewModel viewModel = mViewModel;
    me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<com.callevik.user.vm.OrderVpViewModel> viewModelAdapterViewPager = null;
    android.databinding.ObservableList<com.callevik.user.vm.OrderVpViewModel> viewModelItems = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.callevik.user.vm.OrderVpViewModel> viewModelItemBinding = null;
    me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles<com.callevik.user.vm.OrderVpViewModel> viewModelPageTitles = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Integer> viewModelOnPageSelectedCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToLoginOnClickCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model every value stays null and the ViewPager adapter is set
                // with nulls.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapterViewPager = viewModel.adapter;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.pageTitles
                    viewModelPageTitles = viewModel.pageTitles;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Replaces the listener on any previously observed list with one on the current
                // list; a null list only removes the old listener.
                updateRegistration(0, viewModelItems);


                // Commands are reread only when the view model changed or everything was
                // invalidated. For example, dirtyFlags 0x1 (a list change alone) gives 0x1 & 0x6
                // == 0, so this is skipped.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onPageSelectedCommand
                            viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
                            // read viewModel.toLoginOnClickCommand
                            viewModelToLoginOnClickCommand = viewModel.toLoginOnClickCommand;
                        }
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelToLoginOnClickCommand, false);
        // Only the page-selected command is wired; the scroll and scroll-state slots get null.
        me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, viewModelOnPageSelectedCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs for any bit. With dirtyFlags 0x1, 0x1 & 0x7 != 0, so the adapter gets the current
        // items while the commands above stay as they were.
        me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, viewModelAdapterViewPager, viewModelPageTitles);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.items
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
