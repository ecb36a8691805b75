/*
 * Implements the parks-manager binding by tracking changed inputs in a bit mask and pushing only
 * the affected values onto the views. Setting the view model, or a change reported by the
 * observable list, the isShowList field or the included title bar, sets a bit under the object
 * lock and requests a rebind. executeBindings snapshots and clears the mask and reads only the
 * view-model fields those bits need. It then re-registers listeners on the current observables and
 * applies visibility, adapter and title data. The included title bar is invalidated, queried and
 * executed together with this binding.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityParksManagerBindingImpl extends ActivityParksManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include under root view index 0: the titlebar_layout binding fills slot 2
        // of the three-entry bindings array, and slots 0 and 1 hold the root LinearLayout and the
        // RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {2},
            new int[] {com.callevik.user.R.layout.titlebar_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityParksManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityParksManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCars.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so this call replaces the all-ones
        // start value with just the 0x10 bit. Every mask tested in executeBindings contains 0x10,
        // so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change in either this mask or the included title bar counts as pending
            // work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is routed to setViewModel. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.ParksManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callevik.user.vm.ParksManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x1d, 0x19, 0x1c and 0x18 masks, so a new view model re-reads the
            // list, adapter, visibility and title. It skips the layout manager setup, which needs
            // 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 match the updateRegistration calls in executeBindings, and slot 1 routes
        // changes from the included binding. Returning true tells the base class a rebind is
        // needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.callevik.user.vm.ParkManagerItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowList((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.callevik.user.vm.ParkManagerItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other field id returns false and causes no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsShowList(android.databinding.ObservableField<java.lang.Integer> ViewModelIsShowList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask together under the lock means a change that lands
            // while the views are being updated sets bits for the next pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.callevik.user.vm.ParkManagerItemViewModel> viewModelObservableList = null;
        int viewModelIsShowListGet = 0;
        com.callevik.user.vm.TitleViewModel titleViewModel = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIsShowList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.callevik.user.vm.ParkManagerItemViewModel> viewModelItemBinding = null;
        com.callevik.user.vm.ParksManagerViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.callevik.user.vm.ParkManagerItemViewModel> viewModelAdapter = null;

        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                        }
                        // Re-registering on each pass moves the change listener to whichever list
                        // the current view model holds, or drops it when there is none.
                        updateRegistration(0, viewModelObservableList);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowList
                            viewModelIsShowList = viewModel.isShowList;
                        }
                        updateRegistration(2, viewModelIsShowList);

                        if (viewModelIsShowList != null) {
                            // read viewModel.isShowList.get()
                            viewModelIsShowListGet = ViewDataBinding.safeUnbox(viewModelIsShowList.get());
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
                titleViewModel = viewModel.titleViewModel;
            }
            this.include.setTitleViewModel(titleViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The integer goes straight to setVisibility, so isShowList must hold a View
            // visibility constant such as VISIBLE, INVISIBLE or GONE.
            this.rvCars.setVisibility(viewModelIsShowListGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This block runs only on a full invalidation, so the linear layout manager and line
            // manager are installed once and not on every data change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvCars, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvCars, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a list change sets only 0x1. That passes the 0x1d and 0x19 checks but not
            // 0x1c or 0x18, so only the adapter is refreshed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvCars, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the title bar's own pending bindings in this same pass, after its title view model
        // was set above.
        executeBindingsOn(include);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.isShowList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
