/*
 * Connects the order list screen to its view model and keeps the RecyclerView in step with the
 * view model's observableList. Three dirty bits drive the updates: 0x1 means the list changed, 0x2
 * means the view model was replaced, and 0x4 means full invalidation. executeBindings tests them
 * with masks 0x7, 0x6 and 0x4. These masks decide whether to reapply the adapter binding, the
 * refresh commands, or the one-time layout manager and divider. The list is the one observed
 * field, and its registration moves whenever the view model provides a different list.
 */
package com.callevik.user.databinding;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.vm.order.OrderReplaceItemViewModel;

public class OrderReplaceListBindingImpl extends OrderReplaceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The views without binding expressions are found by id and placed in slots 3, 4 and 5;
        // slots 0 to 2 hold the root, the refresh layout and the recycler view, which are found by
        // tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_rv, 3);
        sViewsWithIds.put(R.id.base_title, 4);
        sViewsWithIds.put(R.id.base_back, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OrderReplaceListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the three tagged views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderReplaceListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot, slot 0, which holds the
        // observable list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[4]
            , (RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOrders.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that reapplies the layout manager and divider; it also
                // passes masks 0x7 and 0x6, so every binding runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the id also sent through notifyPropertyChanged; other
        // ids return false.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.order.OrderReplaceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callevik.user.vm.order.OrderReplaceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes masks 0x7 and 0x6, so the adapter, list, item binding and commands are
            // reread, but it fails mask 0x4, so the layout manager and divider are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list registered in executeBindings; no other slot is registered, so any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<OrderReplaceItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<OrderReplaceItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 sets 0x1, and returning true lets the base class schedule a rebind.
        // Example: with only 0x1 set, mask 0x7 passes but 0x6 and 0x4 do not, so setAdapter runs
        // again and nothing else does.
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
        // The flags are copied and cleared under one lock, so a list change during binding keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        ObservableList<OrderReplaceItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.callevik.user.vm.order.OrderReplaceListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                    // With a null view model, the adapter, list and item binding all stay null and
                    // are passed on as null.
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Points observer slot 0 at the current list, dropping any earlier list; a
                    // null list just clears the slot.
                    updateRegistration(0, viewModelObservableList);
            // The commands are read only for a replaced view model or a full invalidation; a list
            // change alone skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under 0x4, which the constructor's invalidateAll sets, so this happens
            // once per full invalidation.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvOrders, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvOrders, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, so a list change, a new view model and an invalidation all
            // hand the item binding, list and adapter over together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvOrders, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both commands are set in one call; with a null view model both are null.
            me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
