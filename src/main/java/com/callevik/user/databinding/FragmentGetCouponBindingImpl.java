/*
 * Implements the coupon-list binding with a four-bit dirty mask. Setting the view model, or a
 * change on the registered observable list or isNone field, sets a bit under the lock and requests
 * a rebind. executeBindings snapshots and clears the mask, reads only the view-model fields the
 * set bits need, and re-registers listeners on the current observables. It then updates the
 * LinearLayout's visibility, the RecyclerView adapter, and the refresh layout's commands and tag.
 * A full invalidation also installs the linear layout manager and line manager.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.vm.CouponGetViewModel;

public class FragmentGetCouponBindingImpl extends FragmentGetCouponBinding {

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
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentGetCouponBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into bindings[0..3]: the root RelativeLayout, the
        // refresh layout, the RecyclerView and the LinearLayout. The super call instead passes 2,
        // the number of observable slots used by updateRegistration.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGetCouponBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // This call replaces the all-ones initial mask with 0x8. Every mask tested in
        // executeBindings contains 0x8, so the first pass binds everything.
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
            // There is no included layout here, so pending work means only a non-zero mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is routed to setViewModel; any other id is rejected with false.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.CouponGetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callevik.user.vm.CouponGetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd, 0xe and 0xc masks, so a new view model re-reads the list and
            // adapter, isNone, and the commands. It skips the layout manager setup, which needs
            // 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list and slot 1 is isNone, matching the updateRegistration calls in
        // executeBindings. An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.callevik.user.vm.ItemGetCouponViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNone((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.callevik.user.vm.ItemGetCouponViewModel> ViewModelObservableList, int fieldId) {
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
    private boolean onChangeViewModelIsNone(android.databinding.ObservableField<java.lang.Integer> ViewModelIsNone, int fieldId) {
        // Only fieldId 0 marks isNone dirty; other field ids are ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a change that lands mid-pass in
            // the mask for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.callevik.user.vm.ItemGetCouponViewModel> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        int viewModelIsNoneGet = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelIsNone = null;
        com.callevik.user.bean.OrderTabBean viewModelOrderTab = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.callevik.user.vm.ItemGetCouponViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.callevik.user.vm.ItemGetCouponViewModel> viewModelAdapter = null;
        CouponGetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                        }
                        updateRegistration(0, viewModelObservableList);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isNone
                            viewModelIsNone = viewModel.isNone;
                        }
                        // The slot 1 listener moves to the current isNone field, so later changes
                        // to it come back through onFieldChange.
                        updateRegistration(1, viewModelIsNone);

                        if (viewModelIsNone != null) {
                            // read viewModel.isNone.get()
                            viewModelIsNoneGet = ViewDataBinding.safeUnbox(viewModelIsNone.get());
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {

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

            // Example: an isNone change sets only 0x2. That passes 0xf and 0xe but not 0xd or 0xc,
            // so only this visibility update runs.
            this.mboundView3.setVisibility(viewModelIsNoneGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvOrders, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvOrders, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvOrders, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The order tab object is stored as the view's tag, so it can be read back from the
            // refresh layout with getTag.
            this.twinklingRefreshLayout.setTag(viewModelOrderTab);
            // The refresh and load-more commands are re-attached only when the view model is
            // replaced or on a full invalidation. With a null view model, both commands are passed
            // as null.
            me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.isNone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
