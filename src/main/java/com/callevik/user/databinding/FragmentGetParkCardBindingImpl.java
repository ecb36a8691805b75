/*
 * Connects a park-card list screen's views to a ParkCardGetViewModel. setViewModel and the change
 * callbacks from the model's observable list and isNone field each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits once, clears them, and pushes only the
 * affected values into the views. The RecyclerView gets its layout manager and line manager once
 * and its adapter whenever the model or list changes, the LinearLayout's visibility follows
 * isNone, and the refresh layout gets the refresh and load-more commands. Flag updates are made
 * while holding the binding's own lock.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentGetParkCardBindingImpl extends FragmentGetParkCardBinding {

    /**
     * Both lookup tables are null, so mapBindings resolves no included layouts and no views by id
     * for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Empty-state panel taken from slot 3 of the mapped views; its visibility is the only value
     * written to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentGetParkCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, and the private constructor depends on their
        // slots: 0 root, 1 refresh layout, 2 RecyclerView, 3 LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGetParkCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to, matching registration
        // slots 0 (observableList) and 1 (isNone) in executeBindings.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvOrders.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8. Every mask in
        // executeBindings includes 0x8, so the first pass runs every branch, binding nulls if no
        // view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits, because 0x8 alone already
                // selects every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x8 left by the constructor before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the id setViewModel reports through notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a non-ParkCardGetViewModel value under id 2 fails the
        // cast.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.ParkCardGetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callevik.user.vm.ParkCardGetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new model rereads the adapter, list, item
            // binding, isNone and both commands, but does not redo the 0x8-only layout manager
            // setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the list, 1 for isNone. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.callevik.user.vm.ItemGetParkCardViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNone((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.callevik.user.vm.ItemGetParkCardViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty. Bit 0x1 appears only in mask 0xd, so a list change
        // just rebinds the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNone(android.databinding.ObservableField<java.lang.Integer> ViewModelIsNone, int fieldId) {
        // Only fieldId 0 marks isNone dirty. Bit 0x2 appears only in mask 0xe, so just the panel
        // visibility is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change arriving while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsNoneViewGONEViewVISIBLE = 0;
        com.callevik.user.vm.ParkCardGetViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        android.databinding.ObservableList viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIsNone = null;
        java.lang.Integer viewModelIsNoneGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Also runs when the model is null, so the listener is moved off whatever list
                    // was registered before.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNone
                        viewModelIsNone = viewModel.isNone;
                    }
                    // Registration comes before get() is read, so later changes to the same field
                    // keep reaching onFieldChange.
                    updateRegistration(1, viewModelIsNone);


                    // isNone holds a View visibility value used as is. safeUnbox turns a null
                    // field or null value into 0, which is View.VISIBLE. For example, isNone
                    // holding 8 (View.GONE) hides the panel.
                    if (viewModelIsNone != null) {
                        // read viewModel.isNone.get()
                        viewModelIsNoneGet = viewModelIsNone.get();
                    }


                    // read safeUnbox(viewModel.isNone.get())
                    viewModelIsNoneViewGONEViewVISIBLE = android.databinding.ViewDataBinding.safeUnbox(viewModelIsNoneGet);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelIsNoneViewGONEViewVISIBLE);
        }
        // Only invalidateAll sets 0x8, so the linear layout manager and horizontal line manager
        // are installed on the first pass and after full invalidations only.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvOrders, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvOrders, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        // With a null model, the item binding, list and adapter passed here are all null.
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvOrders, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Commands are reread only on model replacement (0x4) or full invalidation (0x8), never on
        // list or isNone changes.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.isNone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
