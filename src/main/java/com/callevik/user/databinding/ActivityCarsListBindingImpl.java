/*
 * Binds the cars list layout to a CarsListViewModel. The model's title view model goes to the
 * included title bar. Its list, item binding and adapter go to the RecyclerView through the
 * collection-adapter helper, and its isShowList value becomes the RecyclerView's visibility. The
 * list and isShowList are observed in local slots 0 and 2, with the title bar in slot 1, so their
 * changes arrive through onFieldChange and set their own dirty bits. executeBindings uses the mask
 * (0x1 list, 0x2 title bar, 0x4 isShowList, 0x8 model, 0x10 full refresh) to redo only the
 * affected views, then runs the title bar's pending bindings.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityCarsListBindingImpl extends ActivityCarsListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds one titlebar_layout include at index 2, and the RecyclerView is tagged at
        // index 1. No views are matched by id, so 3 slots suffice.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {2},
            new int[] {com.callevik.user.R.layout.titlebar_layout});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityCarsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCarsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots: 0 for the observable list, 1 for the title bar and 2 for isShowList,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvNews.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with 0x10 makes the next pass reset every view, including the
                // layout manager and divider, which are set only on a full refresh.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this mask is nonzero or the title bar has its own.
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
        // Returns false for any id but 2.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.CarsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.callevik.user.vm.CarsListViewModel ViewModel) {
        // Marks 0x8, which every model-dependent mask below includes, so all model fields are
        // re-read and re-registered on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.callevik.user.vm.CarBindItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowList((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the observed list arrives with field id 0, marks 0x1 and returns true to request
     * a rebind.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.callevik.user.vm.CarBindItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which no mask below tests on its own, so such a pass only runs executeBindingsOn
     * for the title bar.
     */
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
     * A new value in isShowList marks 0x4 so the next pass refreshes visibility only.
     */
    private boolean onChangeViewModelIsShowList(android.databinding.ObservableField<java.lang.Integer> ViewModelIsShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing inside the lock means changes during this pass mark fresh bits and
        // get their own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.callevik.user.vm.CarBindItemViewModel> viewModelObservableList = null;
        com.callevik.user.vm.CarsListViewModel viewModel = mViewModel;
        int viewModelIsShowListGetSafeUnbox = 0;
        java.lang.Integer viewModelIsShowListGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIsShowList = null;

        // 0x1d is every bit except the title bar's, so a title-bar-only change skips all reads
        // from the model.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is full refresh, model or list. Registering slot 0 replaces the earlier
            // registration, so after a model swap the new list is watched instead of the old one.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(0, viewModelObservableList);
            }
            // Only a full refresh or a new model (0x18) re-reads the title view model.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleViewModel
                        viewModelTitleViewModel = viewModel.titleViewModel;
                    }
            }
            // 0x1c is full refresh, model or isShowList; registering slot 2 again follows a
            // swapped field.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowList
                        viewModelIsShowList = viewModel.isShowList;
                    }
                    updateRegistration(2, viewModelIsShowList);


                    if (viewModelIsShowList != null) {
                        // read viewModel.isShowList.get()
                        viewModelIsShowListGet = viewModelIsShowList.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isShowList.get())
                    viewModelIsShowListGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsShowListGet);
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            include.setTitleViewModel(viewModelTitleViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.rvNews.setVisibility(viewModelIsShowListGetSafeUnbox);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The layout manager and divider do not depend on the model, so they are applied only
            // on a full refresh (0x10) and not when only the model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvNews, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvNews, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());

        }
        // When an item is added, the mask is 0x1. 0x1 & 0x19 is nonzero, so the adapter is set
        // again, while 0x1 & 0x18 and 0x1 & 0x1c are zero, leaving the title and visibility
        // untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvNews, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the title bar's pending bindings after its title view model was set in this same
        // pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.isShowList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
