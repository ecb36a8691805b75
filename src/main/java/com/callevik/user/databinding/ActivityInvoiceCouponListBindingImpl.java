/*
 * Binds the invoice coupon list screen to an InvoiceCouponListViewModel. setViewModel and the
 * observable callbacks set bits in mDirtyFlags, and executeBindings later reads and clears those
 * bits to push only the affected values into the views. Four observables are tracked by local
 * slot: the included title bar (0), imageCheckAll (1), observableList (2) and seleceSize (3), and
 * onFieldChange turns a change in slot N into bit N. Bit 4 marks a new view model and bit 5 a full
 * invalidation, which is the only case that installs the list's layout and line managers. The
 * included title bar is invalidated, given the lifecycle owner and executed along with this
 * binding.
 */
package com.callevik.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityInvoiceCouponListBindingImpl extends ActivityInvoiceCouponListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped view array has 9 slots; slot 0, the root, includes titlebar_layout, whose
        // binding is placed in slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {7},
            new int[] {com.callevik.user.R.layout.titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_none has an id but no bound expression, so it is found by id and placed in slot 8;
        // slots 1 to 6 are the views found by tag.
        sViewsWithIds.put(com.callevik.user.R.id.ll_none, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ActivityInvoiceCouponListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 9-slot array that the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceCouponListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views were located by their tags during mapBindings, and each tag is reset to null once
        // the view is held here; twinklingRefreshLayout is the exception and gets a fixed string
        // tag instead.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvOrders.setTag(null);
        this.twinklingRefreshLayout.setTag("item_invoice_coupon_list");
        // Ties this binding to the root view.
        setRootTag(root);
        // By this point the field initializer has set every dirty bit; invalidateAll replaces them
        // with bit 5 alone, so the first executeBindings does a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, which is harmless because
                // bit 5 alone matches every mask tested in executeBindings: 0x30, 0x34, 0x32, 0x38
                // and 0x20.
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or if the included title bar
            // still has bindings of its own to run.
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
        // Only variable id 2 is recognised; any other id returns false, so the caller can tell
        // that nothing was applied.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.InvoiceCouponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callevik.user.vm.InvoiceCouponListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 appears in every mask in executeBindings except 0x20, so a new view model
            // re-reads all of its fields but does not reinstall the layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar observes LiveData with the same lifecycle
        // as this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 3 are the ones passed to updateRegistration in executeBindings, and slot 0 is
        // the included binding; an unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelImageCheckAll((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.callevik.user.vm.InvoiceCouponItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSeleceSize((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0; changes reported for single property
        // ids return false and are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelImageCheckAll(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImageCheckAll, int fieldId) {
        // A change of imageCheckAll sets bit 1, which the 0x32 mask picks up to redraw the
        // check-all background.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.callevik.user.vm.InvoiceCouponItemViewModel> ViewModelObservableList, int fieldId) {
        // A list change sets bit 2, which the 0x34 mask picks up to hand the list to the
        // RecyclerView adapter again.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelSeleceSize(android.databinding.ObservableField<java.lang.Integer> ViewModelSeleceSize, int fieldId) {
        // A change of seleceSize sets bit 3, which the 0x38 mask picks up to rewrite the count
        // text.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // bindings run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelSeleceSizeGet = null;
        com.callevik.user.vm.InvoiceCouponListViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectedToNext = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.callevik.user.vm.InvoiceCouponItemViewModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectedAll = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.callevik.user.vm.InvoiceCouponItemViewModel> viewModelAdapter = null;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        android.graphics.drawable.Drawable viewModelImageCheckAllGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        java.lang.Integer viewModelSeleceSizeGet = null;
        android.databinding.ObservableList<com.callevik.user.vm.InvoiceCouponItemViewModel> viewModelObservableList = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelSeleceSize = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImageCheckAll = null;

        // 0x30 is bits 4 and 5. For example, if only seleceSize changed, the flags are 0x8, and
        // 0x8 & 0x30 is 0, so these view model fields are not read again.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null view model every local stays null, so the views below receive null
                // commands and a null title view model.
                if (viewModel != null) {
                    // read viewModel.selectedToNext
                    viewModelSelectedToNext = viewModel.selectedToNext;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.selectedAll
                    viewModelSelectedAll = viewModel.selectedAll;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Moves slot 2's listener to the current list, or removes it when the list is
                // null, so later list changes reach onFieldChange.
                updateRegistration(2, viewModelObservableList);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageCheckAll
                    viewModelImageCheckAll = viewModel.imageCheckAll;
                }
                // Registration happens before get(), so a change to imageCheckAll after this read
                // still sets bit 1.
                updateRegistration(1, viewModelImageCheckAll);


                if (viewModelImageCheckAll != null) {
                    // read viewModel.imageCheckAll.get()
                    viewModelImageCheckAllGet = viewModelImageCheckAll.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.seleceSize
                    viewModelSeleceSize = viewModel.seleceSize;
                }
                updateRegistration(3, viewModelSeleceSize);


                // The count is concatenated with an empty string, so 3 becomes "3", while a null
                // field or value gives the text "null".
                if (viewModelSeleceSize != null) {
                    // read viewModel.seleceSize.get()
                    viewModelSeleceSizeGet = viewModelSeleceSize.get();
                }


                // read ("")+(viewModel.seleceSize.get())
                javaLangStringViewModelSeleceSizeGet = (("")) + (viewModelSeleceSizeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            include.setTitleViewModel(viewModelTitleViewModel);
            // The click commands for the check-all row and the next image, and the refresh and
            // load-more commands, are reapplied only when the view model changes or everything is
            // invalidated.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSelectedAll, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSelectedToNext, false);
            me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelImageCheckAllGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringViewModelSeleceSizeGet);
        }
        // Only bit 5 reaches this block, so the linear layout manager and horizontal line
        // decoration are set on a full invalidation and never on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvOrders, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvOrders, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes null for ItemIds and ViewHolderFactory, so the adapter gets only the item
            // binding, the list and the view model's adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvOrders, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the included binding last, after it has received the title view model in this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.imageCheckAll
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel.seleceSize
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
