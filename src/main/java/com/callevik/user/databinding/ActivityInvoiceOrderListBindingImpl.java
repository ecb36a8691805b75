/*
 * Binds the invoice order list layout to InvoiceOrderListViewModel through a six-bit dirty mask in
 * mDirtyFlags. setViewModel and the four onChange handlers only set bits under the object lock and
 * ask for a rebind. executeBindings then takes and clears the mask and reads only the view-model
 * members whose bits are set. It also re-registers observers on the observable fields and list,
 * then pushes values into the views and into the included title bar. invalidateAll stores just
 * 0x20, and every group mask in executeBindings contains 0x20, so that one bit forces a full pass.
 */
package com.callevik.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityInvoiceOrderListBindingImpl extends ActivityInvoiceOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array that mapBindings fills: indexes 0 to 8, matching the
        // casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root (index 0) holds an include of titlebar_layout whose binding lands in slot 7,
        // later passed up as the include field.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {7},
            new int[] {com.callevik.user.R.layout.titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_none is found by its id and stored in slot 8; the other slots are located by
        // mapBindings while walking the root.
        sViewsWithIds.put(com.callevik.user.R.id.ll_none, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the selectedAll click command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Its background shows the drawable from imageCheckAll.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Its text shows seleceSize as a string.
     */
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView5;
    /**
     * Receives the selectedToNext click command.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ActivityInvoiceOrderListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using sIncludes and sViewsWithIds and returns the nine-element
        // array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceOrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3, matching the cases in
        // onFieldChange; slots 7, 8, 2 and 1 supply include, llNone, rvOrders and
        // twinklingRefreshLayout.
        super(bindingComponent, root, 4
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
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
        // Unlike the other bound views, this one gets the string "item_invoice_order_list" as its
        // tag rather than null.
        this.twinklingRefreshLayout.setTag("item_invoice_order_list");
        // Stores this binding on the root view so that bind(view) can later find it.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x20, which every group in
                // executeBindings tests, so nothing is skipped.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the included title bar still has work.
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
        // Id 2 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // ignored and reported as not set.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.InvoiceOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callevik.user.vm.InvoiceOrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the 0x30, 0x34, 0x32 and 0x38 groups, so a new view model rereads every
            // member; only the 0x20-only layout-manager step is not repeated.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes against the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1, 2 and 3 are set in
        // executeBindings, and 0 is the include; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelImageCheckAll((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<com.callevik.user.vm.InvoiceOrderItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSeleceSize((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the include dirty. Bit 0x1 is
        // outside 0x3e, so executeBindings reads no view-model data for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageCheckAll(ObservableField<Drawable> ViewModelImageCheckAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the imageCheckAll read and the background update.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<com.callevik.user.vm.InvoiceOrderItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns only the adapter group, so the RecyclerView adapter is set
                    // again with the list.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeleceSize(ObservableField<Integer> ViewModelSeleceSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reruns only the seleceSize read and the text update.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } 
        java.lang.String stringOfViewModelSeleceSizeInt = null;
        com.callevik.user.vm.InvoiceOrderListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.callevik.user.vm.InvoiceOrderItemViewModel> viewModelAdapterBindingRecyclerViewAdapterInvoiceOrderItemViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectedToNext = null;
        android.graphics.drawable.Drawable viewModelImageCheckAllJavaLangObjectGetDrawable = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectedAll = null;
        java.lang.Integer viewModelSeleceSizeJavaLangObjectToString = null;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.callevik.user.vm.InvoiceOrderItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableList<com.callevik.user.vm.InvoiceOrderItemViewModel> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelSeleceSize = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImageCheckAll = null;

        // 0x3e covers bits 1 to 5; when only 0x1 is set, all view-model reads are skipped.
        if ((dirtyFlags & 0x3eL) != 0) {


            // Runs on a new view model or a full invalidate. With a null view model these stay
            // null, so the views below receive null commands and a null title model.
            if ((dirtyFlags & 0x30L) != 0) {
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
                        viewModelAdapterBindingRecyclerViewAdapterInvoiceOrderItemViewModel = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Moves the slot-2 observer to the current list, or drops it when the list is
                    // null, so later list changes reach case 2 of onFieldChange.
                    updateRegistration(2, viewModelObservableList);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageCheckAll
                    viewModelImageCheckAll = viewModel.imageCheckAll;
                }
                // Re-registers slot 1 on the current field, so replacing the view model stops
                // updates from the old field.
                updateRegistration(1, viewModelImageCheckAll);


                // A null field leaves the drawable null, which clears the background below.
                if (viewModelImageCheckAll != null) {
                    // read viewModel.imageCheckAll.get()
                    viewModelImageCheckAllJavaLangObjectGetDrawable = viewModelImageCheckAll.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.seleceSize
                    viewModelSeleceSize = viewModel.seleceSize;
                }
                // Re-registers slot 3, just as slots 1 and 2 are re-registered above.
                updateRegistration(3, viewModelSeleceSize);


                if (viewModelSeleceSize != null) {
                    // read viewModel.seleceSize.get()
                    viewModelSeleceSizeJavaLangObjectToString = viewModelSeleceSize.get();
                }


                // read ("")+(viewModel.seleceSize.get())
                stringOfViewModelSeleceSizeInt = ("")+ (viewModelSeleceSizeJavaLangObjectToString);
            }
        }
        // Applied whenever the view model changes or a full invalidate happens; the title view
        // model is set before executeBindingsOn(include) so the title bar binds it in this same
        // pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSelectedAll, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSelectedToNext, false);
            me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelImageCheckAllJavaLangObjectGetDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringOfViewModelSeleceSizeInt);
        }
        // Only the 0x20 bit runs this, so the layout manager and line decoration are set at
        // construction or by invalidateAll, not when the view model is swapped.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvOrders, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvOrders, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs when the view model or the list field changes. It passes the item binding, list
            // and adapter together so the RecyclerView shows the current list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvOrders, viewModelItemBinding, viewModelObservableList, viewModelAdapterBindingRecyclerViewAdapterInvoiceOrderItemViewModel, null, null);
        }
        // Runs the included title bar's pending bindings last, after its title view model may have
        // been set above.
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
