/*
 * Fills one search result row from a SearchAddressItemViewModel: the title goes to tvName, the POI
 * district name plus snippet goes to tvAddress, and itemClick goes to the root. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then clears the bits
 * under the lock and rewrites all three bindings together. No observable fields are registered, so
 * edits inside the view model only show after a new setViewModel or invalidateAll.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.vm.SearchAddressItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemSearchAddressListBindingImpl extends ItemSearchAddressListBinding {

  /**
   * Both tables are null: there are no included layouts, and all three views are found by binding
   * tag.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemSearchAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots are filled: the root at 0, tvName at 1 and tvAddress at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSearchAddressListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes tvAddress before tvName, so slot 2 is passed first and slot 1
    // second.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAddress.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-invalidation bit and lies inside mask 0x3, so it alone rewrites every
      // view.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 2, the id also passed to notifyPropertyChanged, is accepted; any other id
    // returns false.
    if (2 == variableId) {
      setViewModel((SearchAddressItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchAddressItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks a replaced view model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so changes to poiItem or title after binding do not reach the views by
    // themselves.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits set while this pass runs are preserved for the next one because the copy and clear
      // happen together under the lock.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPoiItemGetAdName = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
    java.lang.String viewModelPoiItemGetAdNameMylabelViewModelPoiItemGetSnippetMylabel222 = null;
    com.amap.api.services.core.PoiItem viewModelPoiItem = null;
    com.callevik.user.vm.SearchAddressItemViewModel viewModel = mViewModel;
    java.lang.String viewModelPoiItemGetSnippet = null;
    Spanned viewModelTitleMylabel = null;

    // Both dirty bits share mask 0x3, so any change rereads itemClick, poiItem and title together.
    if ((dirtyFlags & 0x3L) != 0) {



      if (viewModel != null) {
        // read viewModel.itemClick
        viewModelItemClick = viewModel.itemClick;
        // read viewModel.poiItem
        viewModelPoiItem = viewModel.poiItem;
        // read viewModel.title
        viewModelTitleMylabel = viewModel.title;
      }
      // read viewModel.poiItem.adName and viewModel.poiItem.snippet
      if (viewModelPoiItem != null) {
        // Both parts stay null when poiItem is null; otherwise they are joined with no separator,
        // so adName DistrictA and snippet Street 1 give DistrictAStreet 1.
        viewModelPoiItemGetAdName = viewModelPoiItem.getAdName();
        viewModelPoiItemGetSnippet = viewModelPoiItem.getSnippet();
      }


      // read (viewModel.poiItem.adName) + (viewModel.poiItem.snippet)
      viewModelPoiItemGetAdNameMylabelViewModelPoiItemGetSnippetMylabel222 = (viewModelPoiItemGetAdName) + (viewModelPoiItemGetSnippet);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelPoiItemGetAdNameMylabelViewModelPoiItemGetSnippetMylabel222);
      // title is a Spanned, so its spans are kept when passed to the TextView.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTitleMylabel);
    }
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
