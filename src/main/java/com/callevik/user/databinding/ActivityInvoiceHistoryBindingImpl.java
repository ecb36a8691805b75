/*
 * Fills the invoice history screen from an InvoiceHistoryViewModel. The model's list, item binding
 * and adapter feed the RecyclerView, its title model goes to the included title bar, and its
 * refresh and load-more commands go to the TwinklingRefreshLayout. setViewModel, invalidateAll and
 * the onChange handlers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits to choose which views to touch. The list is watched as local field 0
 * and the include as field 1, so a list mutation re-runs only the adapter step.
 */
package com.callevik.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;

public class ActivityInvoiceHistoryBindingImpl extends ActivityInvoiceHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five bound views: root at index 0, refresh layout at 1, list at 2, included title bar at
        // 3 and empty-state view at 4, matching the indices the private constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {3},
            new int[] {R.layout.titlebar_layout});
        sViewsWithIds = new SparseIntArray();
        // The empty-state LinearLayout is found by its view id rather than by a binding tag.
        sViewsWithIds.put(R.id.ll_none, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvoiceHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the view model's list and the include.
        super(bindingComponent, root, 2
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOrders.setTag(null);
        // The refresh layout is given a string tag, while the other bound views have theirs
        // cleared after mapping.
        this.twinklingRefreshLayout.setTag("item_invoice_history");
        setRootTag(root);
        // The field starts with every bit set, and invalidateAll replaces that with 0x8 before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone falls inside every mask in
                // executeBindings (0xd, 0xc and 0x8), so a single full pass refreshes everything.
                mDirtyFlags = 0x8L;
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
        // Pending work in the title bar counts too, because its bindings are executed from this
        // binding's executeBindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model's variable id is accepted; any other id returns false so the caller
        // can tell nothing was applied.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.InvoiceHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callevik.user.vm.InvoiceHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model and lies inside both 0xd and 0xc, so the list,
            // adapter, title and commands are all re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the list registered in executeBindings and field 1 is the included title bar.
        // Returning true lets the base class schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.callevik.user.vm.InvoiceHistoryItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.callevik.user.vm.InvoiceHistoryItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other id leaves the flags alone.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so changes arriving while views are
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.callevik.user.vm.InvoiceHistoryItemViewModel> viewModelObservableList = null;
        com.callevik.user.vm.InvoiceHistoryViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

        // Example: a list change alone gives flags 0x1. 0x1 & 0xd is nonzero, so the list, item
        // binding and adapter are re-read here. 0x1 & 0xc is zero, so the title and commands are
        // skipped, as is the 0x8 block, and only setAdapter runs.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                // Re-registering field 0 moves the listener to the current list. With a null view
                // model the list is null, so the old list stops being watched.
                updateRegistration(0, viewModelObservableList);

                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleViewModel
                            viewModelTitleViewModel = viewModel.titleViewModel;
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        }
                }
        }
        // With a null view model, the title model and both commands are passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // The layout manager and divider depend on no model value, so they are applied only on a
        // full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvOrders, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvOrders, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvOrders, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The title bar's pending bindings run after the title model has been handed to it above.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
