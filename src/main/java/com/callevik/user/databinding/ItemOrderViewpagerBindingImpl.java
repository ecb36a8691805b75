/*
 * Binds an order list page to an OrderVpViewModel: a refresh layout around a RecyclerView, an
 * empty-state container, a content text and a login button. Changes arrive in two ways.
 * setViewModel marks bit 0x40, and each of six observable fields reports through onFieldChange,
 * which sets its own bit in mDirtyFlags. executeBindings later takes and clears those bits,
 * re-reads only the fields whose bit (or the view-model or full-invalidate bit) is set,
 * re-registers listeners on them and pushes the values into the views. invalidateAll sets bit
 * 0x80, which forces every block, including the one-time RecyclerView setup.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.callevik.user.vm.OrderItemViewModel;
import com.callevik.user.vm.OrderVpViewModel;

/**
 * The six observable slots are numbered 0 to 5 in the same order as flag bits 0x1 to 0x20. A
 * slot's index in updateRegistration must match its case in onFieldChange and the bit its handler
 * sets.
 */
public class ItemOrderViewpagerBindingImpl extends ItemOrderViewpagerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id-only views, mapBindings collects just the views
        // carrying binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView contentText;
    private final android.widget.TextView loginButton;

    public ItemOrderViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the six tagged views into an array indexed 0 to 5, and the private
        // constructor casts them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 6 is the number of observable slots, not views. Array entries 3, 2 and 1 go to the
        // parent in this order and later appear as llLoginNo, rvOrders and twinklingRefreshLayout.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        // Clearing each view's tag removes the layout's binding marker. The refresh layout's tag
        // is later reused to hold the order tab.
        this.llLoginNo.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        this.loginButton = (android.widget.TextView) bindings[5];
        this.loginButton.setTag(null);
        this.rvOrders.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x80, so any other pending bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change is marked but executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. A value of another type throws
        // ClassCastException, and any other id returns false without touching state.
        if (2 == variableId) {
            setViewModel((OrderVpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderVpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new view model re-reads all of its fields and moves
            // every listener registration to the new instance's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and each case casts the
        // object back to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowButton((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowContent((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadmore((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefresh((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((ObservableList<OrderItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelIsNone((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowButton(ObservableField<Integer> ViewModelIsShowButton, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true. Any other id returns false, so no
        // rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(ObservableField<String> ViewModelShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadmore(ObservableField<Boolean> ViewModelIsLoadmore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefresh(ObservableField<Boolean> ViewModelIsRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<OrderItemViewModel> ViewModelObservableList, int fieldId) {
        // Same pattern as the field handlers, but bit 0x10 feeds only the adapter block guarded by
        // mask 0xd0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNone(ObservableField<Integer> ViewModelIsNone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then clear under the lock, so a change arriving during binding sets fresh bits and
        // schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every block in this pass works on the same view model instance.
        OrderVpViewModel viewModel = mViewModel;
        // These defaults are what reach the views when the view model or a field is null: 0 for
        // ints, false for booleans and null for references.
        int viewModelIsShowButton0 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToLoginOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        java.lang.String viewModelShowContent0 = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIsShowButton = null;
        boolean viewModelIsLoadmore0 = false;
        boolean viewModelIsRefresh0 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.callevik.user.bean.OrderTabBean viewModelOrderTab = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadmore = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        android.databinding.ObservableField<java.lang.String> viewModelShowContent = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefresh = null;
        android.databinding.ObservableList viewModelObservableList = null;
        int viewModelIsNone0 = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelIsNone = null;

        // 0xc0 means bit 6 (view model replaced) or bit 7 (full invalidate). The commands and
        // orderTab are plain fields with no listener, so they are re-read only in those cases.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toLoginOnClickCommand
                    viewModelToLoginOnClickCommand = viewModel.toLoginOnClickCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.orderTab
                    viewModelOrderTab = viewModel.orderTab;
                }
        }
        // Example: isShowButton.set(View.GONE) sets only 0x1, so dirtyFlags is 0x1 and only the
        // 0xc1 blocks run, here and at the login button below; every other view keeps its value.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowButton
                    viewModelIsShowButton = viewModel.isShowButton;
                }
                // Re-registering slot 0 moves the listener to the current field. When the view
                // model is null, the field is null and slot 0 is left without a listener.
                updateRegistration(0, viewModelIsShowButton);


                if (viewModelIsShowButton != null) {
                    // read viewModel.isShowButton.get()
                    viewModelIsShowButton0 = safeUnbox(viewModelIsShowButton.get());
                }
        }
        // 0xd0 covers the list bit 0x10 plus 0xc0. itemBinding and adapter are read together with
        // the list so that setAdapter below always gets a matching set.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Only the list is registered, because itemBinding and adapter have no listener
                // slot of their own.
                updateRegistration(4, viewModelObservableList);
        }
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showContent
                    viewModelShowContent = viewModel.showContent;
                }
                updateRegistration(1, viewModelShowContent);


                if (viewModelShowContent != null) {
                    // read viewModel.showContent.get()
                    viewModelShowContent0 = viewModelShowContent.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoadmore
                    viewModelIsLoadmore = viewModel.isLoadmore;
                }
                updateRegistration(2, viewModelIsLoadmore);


                if (viewModelIsLoadmore != null) {
                    // read viewModel.isLoadmore.get()
                    viewModelIsLoadmore0 = safeUnbox(viewModelIsLoadmore.get());
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefresh
                    viewModelIsRefresh = viewModel.isRefresh;
                }
                // isRefresh and isLoadmore use separate slots and bits, so toggling one never
                // re-applies the other.
                updateRegistration(3, viewModelIsRefresh);


                if (viewModelIsRefresh != null) {
                    // read viewModel.isRefresh.get()
                    viewModelIsRefresh0 = safeUnbox(viewModelIsRefresh.get());
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNone
                    viewModelIsNone = viewModel.isNone;
                }
                updateRegistration(5, viewModelIsNone);


                if (viewModelIsNone != null) {
                    // read viewModel.isNone.get()
                    viewModelIsNone0 = safeUnbox(viewModelIsNone.get());
                }
        }
        // Setters run only after all reads, and each one is guarded by the same mask as its read
        // block, so a view is touched only when its source changed.
        if ((dirtyFlags & 0xe0L) != 0) {

            // The Integer from isNone is used directly as a visibility value, so the field must
            // hold VISIBLE, INVISIBLE or GONE; a null value gives 0, which is visible.
            this.llLoginNo.setVisibility(viewModelIsNone0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelShowContent0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.loginButton.setVisibility(viewModelIsShowButton0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The click command, order tab tag and refresh/load-more commands are applied together
            // because all of them come from plain fields read in the 0xc0 block.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginButton, viewModelToLoginOnClickCommand, false);
            // Stores the order tab bean as the refresh layout's tag. A null view model stores
            // null.
            this.twinklingRefreshLayout.setTag(viewModelOrderTab);
            me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Only a full invalidate (0x80) sets the layout manager and line divider, since neither
        // depends on the view model; replacing the view model does not redo them.
        if ((dirtyFlags & 0x80L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvOrders, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvOrders, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // No ItemIds or ViewHolderFactory is supplied; only the item binding, list and adapter
            // come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvOrders, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null or false isRefresh passes false, turning refresh off; load-more below follows
            // the same rule with isLoadmore.
            me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.setEnableRefresh(this.twinklingRefreshLayout, viewModelIsRefresh0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.setEnableLoadmore(this.twinklingRefreshLayout, viewModelIsLoadmore0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowButton
        flag 1 (0x2L): viewModel.showContent
        flag 2 (0x4L): viewModel.isLoadmore
        flag 3 (0x8L): viewModel.isRefresh
        flag 4 (0x10L): viewModel.observableList
        flag 5 (0x20L): viewModel.isNone
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
