/*
 * Binds a CouponRecordsViewModel's list, empty-state flag, refresh commands and orderTab into the
 * views declared by FragmentRecordsCouponBinding. Model replacement, list changes and isNone
 * changes each set their own bit in mDirtyFlags and request a rebind. executeBindings takes those
 * bits under the lock, clears them, and updates only the views those bits cover. Bit 0x8, set only
 * by invalidateAll, is part of every mask, so a full invalidation refreshes everything, including
 * the one-time RecyclerView setup.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.callevik.user.R;

public class FragmentRecordsCouponBindingImpl extends FragmentRecordsCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.tv_none is assigned slot 4 of the mapped views, which is where the constructor
        // reads the TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_none, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRecordsCouponBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 root, 1 refresh layout, 2 RecyclerView, 3 rvNone, 4 tvNone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecordsCouponBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are listened to: slot 0 is the list and slot 1 is isNone.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvNone.setTag(null);
        this.rvOrders.setTag(null);
        // This cleared tag is later filled with the model's orderTab in executeBindings.
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass with 0x8. Because every mask includes that bit, all values are
        // read, as nulls if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 2 is accepted. A value of another type under that id throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.CouponRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callevik.user.vm.CouponRecordsViewModel ViewModel) {
        // The model is stored before 0x4 is set and a rebind requested, so the queued pass reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings; an unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.callevik.user.vm.ItemRecordsCouponViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNone((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.callevik.user.vm.ItemRecordsCouponViewModel> ViewModelObservableList, int fieldId) {
        // A list change sets 0x1, which only mask 0xd contains, so the adapter is rebound and
        // nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNone(android.databinding.ObservableField<java.lang.Integer> ViewModelIsNone, int fieldId) {
        // An isNone change sets 0x2, which only mask 0xe contains, so only rvNone's visibility is
        // redone.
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
        // Snapshot and reset happen together, so bits set while the views update schedule a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsNoneViewGONEViewVISIBLE = 0;
        com.callevik.user.vm.CouponRecordsViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        android.databinding.ObservableList viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.callevik.user.bean.OrderTabBean viewModelOrderTab = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIsNone = null;
        java.lang.Integer viewModelIsNoneGet = null;

        // 0xf covers all four bits; when none is set, the method makes no view calls.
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
                    // Also runs with a null list, so the listener leaves any previously registered
                    // list.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNone
                        viewModelIsNone = viewModel.isNone;
                    }
                    updateRegistration(1, viewModelIsNone);


                    // safeUnbox yields 0 (View.VISIBLE) for a null field or value. For example,
                    // isNone holding 8 (View.GONE) hides rvNone.
                    if (viewModelIsNone != null) {
                        // read viewModel.isNone.get()
                        viewModelIsNoneGet = viewModelIsNone.get();
                    }


                    // read safeUnbox(viewModel.isNone.get())
                    viewModelIsNoneViewGONEViewVISIBLE = android.databinding.ViewDataBinding.safeUnbox(viewModelIsNoneGet);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // orderTab is read under the same mask as the commands and is not registered
                    // for changes. Reassigning it in the model therefore shows up only after the
                    // next setViewModel or invalidateAll.
                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.orderTab
                        viewModelOrderTab = viewModel.orderTab;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.rvNone.setVisibility(viewModelIsNoneViewGONEViewVISIBLE);
        }
        // Reached only through invalidateAll, so the layout manager and line manager are set once
        // per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvOrders, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvOrders, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // No item ids or view holder factory are supplied, so both are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvOrders, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The refresh layout's tag holds the model's orderTab, or null when no model is set.
            this.twinklingRefreshLayout.setTag(viewModelOrderTab);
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
