/*
 * Binds the invoice title list screen to an InvoiceTitleListViewModel. The view model's adapter,
 * observable list and item binding feed the RecyclerView, two ObservableField<Integer> values set
 * the visibility of the list and of the empty-state view, and the title bar include receives
 * titleViewModel. Dirty bits record what changed: 0x1 list, 0x2 title bar binding, 0x4 isShowNone,
 * 0x8 isShowList, 0x10 view model replaced, 0x20 full invalidation. executeBindings consumes the
 * bits, updates only the views whose mask matches, then refreshes the title bar.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityInvoiceTitleListBindingImpl extends ActivityInvoiceTitleListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root RelativeLayout, 1 rvTitles, 2 llNone and 3 the
        // titlebar_layout include held by the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {3},
            new int[] {com.callevik.user.R.layout.titlebar_layout});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    // Dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInvoiceTitleListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceTitleListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable local fields, matching onFieldChange: 0 observableList, 1 title bar
        // binding, 2 isShowNone, 3 isShowList.
        super(bindingComponent, root, 4
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.llNone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTitles.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, so the first pass is a full bind that
        // includes the one-time RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes every mask tested in executeBindings (0x3d, 0x31, 0x34, 0x30,
                // 0x38 and 0x20), so assignment is enough.
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable; any other id returns false without touching state.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.InvoiceTitleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.callevik.user.vm.InvoiceTitleListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every data mask but is not 0x20. A new view model therefore re-reads the
            // adapter, list, visibilities and title view model without redoing the layout manager
            // setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered observable reports field id 0 for a change, which the handlers below
        // turn into that observable's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.callevik.user.vm.InvoiceTitleItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowNone((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowList((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A list change reported with field id 0 sets 0x1, which re-runs setAdapter (mask 0x31) with
     * the current item binding and adapter.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.callevik.user.vm.InvoiceTitleItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * isShowNone.set marks 0x4; of the data masks, only 0x34 (and its outer 0x3d) contain it, so
     * only llNone's visibility is recomputed.
     */
    private boolean onChangeViewModelIsShowNone(android.databinding.ObservableField<java.lang.Integer> ViewModelIsShowNone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowList(android.databinding.ObservableField<java.lang.Integer> ViewModelIsShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock the setters use, so bits set during this pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIsShowNone = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIsShowList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        java.lang.Integer viewModelIsShowNoneGet = null;
        int viewModelIsShowNoneGetValue = 0;
        java.lang.Integer viewModelIsShowListGet = null;
        int viewModelIsShowListGetValue = 0;
        com.callevik.user.vm.InvoiceTitleListViewModel viewModel = mViewModel;

        // 0x3d is the union of the data masks below. It leaves out 0x2, so a change to the title
        // bar alone skips every view model read.
        if ((dirtyFlags & 0x3dL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Registers observableList as local field 0, so list changes come back
                        // through onChangeViewModelObservableList.
                        updateRegistration(0, viewModelObservableList);
                }
                if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isShowNone
                            viewModelIsShowNone = viewModel.isShowNone;
                        }
                        updateRegistration(2, viewModelIsShowNone);


                        // A null field or a null held Integer leaves the value null, and safeUnbox
                        // turns null into 0, which is View.VISIBLE, so a missing value shows the
                        // empty-state view.
                        if (viewModelIsShowNone != null) {
                            // read viewModel.isShowNone.get()
                            viewModelIsShowNoneGet = viewModelIsShowNone.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.isShowNone.get())
                        viewModelIsShowNoneGetValue = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowNoneGet);
                }
                if ((dirtyFlags & 0x30L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.titleViewModel
                            viewModelTitleViewModel = viewModel.titleViewModel;
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isShowList
                            viewModelIsShowList = viewModel.isShowList;
                        }
                        updateRegistration(3, viewModelIsShowList);


                        // Same unboxing as isShowNone: a null isShowList or held value gives 0,
                        // and the list is shown.
                        if (viewModelIsShowList != null) {
                            // read viewModel.isShowList.get()
                            viewModelIsShowListGet = viewModelIsShowList.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.isShowList.get())
                        viewModelIsShowListGetValue = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowListGet);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The held Integer goes straight to setVisibility; for example, 8 (View.GONE) hides
            // llNone and 0 shows it.
            this.llNone.setVisibility(viewModelIsShowNoneGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.rvTitles.setVisibility(viewModelIsShowListGetValue);
        }
        // Runs only on full invalidation: a linear layout manager and the horizontal line manager
        // from LineManagers are set once and kept across later passes.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvTitles, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvTitles, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Re-run on a list change, a new view model or full invalidation; no item id source or
            // view holder factory is supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvTitles, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The title bar's pending bindings run last, after its title view model was set above.
        executeBindingsOn(include);
    }
}
