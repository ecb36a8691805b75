/*
 * Concrete binding that copies a CouponVpViewModel's state into the item_coupon_viewpager views.
 * Changes are tracked in a bit mask: 0x1 when the observable list changes, 0x2 when isNone
 * changes, 0x4 when a new view model is set, and 0x8 for the first full bind. Each source of
 * change sets its bit and requests a rebind. executeBindings later takes and clears the mask under
 * the lock and refreshes only the views whose masks match. The list and isNone observables are
 * registered in local slots 0 and 1, and onFieldChange uses those slots to map callbacks back to
 * bits.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.callevik.user.R;

public class ItemCouponViewpagerBindingImpl extends ItemCouponViewpagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_none has no bound expression, so it is found by its id and stored at slot 4 of the
        // array that mapBindings returns.
        sViewsWithIds.put(R.id.tv_none, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags: 0x1 observableList, 0x2 isNone, 0x4 viewModel, 0x8 initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's 5 views into indices 0–4, then hands off to the private
     * constructor.
     */
    public ItemCouponViewpagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCouponViewpagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 root, 1 refresh layout, 2 RecyclerView, 3 empty-state container, 4
        // empty-state text; the 2 is the count of observable slots.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding marker tags from the bound views so they do not stay visible as view
        // tags; the refresh layout's tag is later reused for the order state.
        this.mboundView0.setTag(null);
        this.rvNone.setTag(null);
        this.rvOrders.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first complete bind as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask executeBindings tests
                // (0xf, 0xe, 0xd, 0xc, 0x8) includes 0x8, so every view is refreshed.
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
        // 2 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id returns false to show it was not handled here.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.CouponVpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callevik.user.vm.CouponVpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xd, 0xc and 0xe masks, so a new view model re-reads every field
            // and moves both observable registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the observable list and slot 1 is isNone; returning true tells the framework a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.callevik.user.vm.ItemMyCouponViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNone((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.callevik.user.vm.ItemMyCouponViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNone(android.databinding.ObservableField<java.lang.Integer> ViewModelIsNone, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear inside one lock, so a change that arrives during binding sets
            // fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIsNone = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        com.callevik.user.vm.CouponVpViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.callevik.user.vm.ItemMyCouponViewModel> viewModelObservableList = null;
        com.callevik.user.bean.OrderTabBean viewModelOrderState = null;
        int viewModelIsNoneGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers a list change, a new view model or the initial bind.
                // updateRegistration points slot 0 at the current list, or drops the listener when
                // the view model is null.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        updateRegistration(0, viewModelObservableList);
                }
                // 0xc covers only a new view model or the initial bind, because these fields are
                // plain references with no observable registration.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderState
                            viewModelOrderState = viewModel.orderState;
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        }
                }
                // 0xe covers an isNone change, a new view model or the initial bind.
                // updateRegistration points slot 1 at the current field.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isNone
                            viewModelIsNone = viewModel.isNone;
                        }
                        updateRegistration(1, viewModelIsNone);


                        // safeUnbox turns a null Integer into 0. With a null view model or a null
                        // value, 0 is therefore passed to setVisibility, which is View.VISIBLE.
                        if (viewModelIsNone != null) {
                            // read viewModel.isNone.get()
                            viewModelIsNoneGet = ViewDataBinding.safeUnbox(viewModelIsNone.get());
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.rvNone.setVisibility(viewModelIsNoneGet);
        }
        // Set only on the initial bind (bit 0x8) because neither call depends on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvOrders, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvOrders, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Re-run whenever the list, the view model or the initial bind is dirty; item ids and
            // the view-holder factory are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvOrders, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The order state is stored as the refresh layout's tag, and then both the refresh and
            // load-more commands are attached together.
            this.twinklingRefreshLayout.setTag(viewModelOrderState);
            me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
}
