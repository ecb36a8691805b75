/*
 * Drives the invoice order selection screen from an InvoiceOrderList4DetailViewModel. The model's
 * list, item binding and adapter feed the RecyclerView, and the title model goes to the included
 * title bar. A select-all row and a next view fire the model's commands, an image shows the
 * imageCheckAll drawable, and a text view shows the seleceSize count. Each observable source has
 * its own dirty bit, set by setViewModel, invalidateAll or an onChange handler. executeBindings
 * clears the bits and updates only the views whose mask matches. Four local fields are watched:
 * list 0, include 1, imageCheckAll 2 and seleceSize 3.
 */
package com.callevik.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;

public class ActivityInvoiceOrderList4DetailBindingImpl extends ActivityInvoiceOrderList4DetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight bound views: root 0, list 1, select-all row 2, check image 3, count text 4, next
        // image 5, title bar include 6 and empty-state view 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {6},
            new int[] {R.layout.titlebar_layout});
        sViewsWithIds = new SparseIntArray();
        // The empty-state LinearLayout is located by view id instead of a binding tag.
        sViewsWithIds.put(R.id.ll_none, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row whose clicks run the model's selectedAll command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Its background follows imageCheckAll.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Displays the seleceSize value as text.
     */
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView4;
    /**
     * Its clicks run the model's selectedToNext command.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ActivityInvoiceOrderList4DetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceOrderList4DetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvOrders.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x20 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask in executeBindings (0x3d, 0x31, 0x30, 0x34, 0x38
                // and 0x20), so one full pass refreshes every view.
                mDirtyFlags = 0x20L;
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
        // The title bar's pending work counts, because executeBindings runs it through
        // executeBindingsOn.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model's variable id is applied; other ids return false.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.InvoiceOrderList4DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callevik.user.vm.InvoiceOrderList4DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every mask except the 0x20-only layout-manager block. A new model
            // therefore re-reads all its fields and re-registers every observable, but does not
            // reapply the layout manager.
            mDirtyFlags |= 0x10L;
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
        // Ids 0 to 3 match the updateRegistration calls in executeBindings plus the contained
        // include. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.callevik.user.vm.InvoiceOrderItem4DetailViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelImageCheckAll((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelSeleceSize((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.callevik.user.vm.InvoiceOrderItem4DetailViewModel> ViewModelObservableList, int fieldId) {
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
    /**
     * Field id 0 sets bit 0x4, which only the 0x34 and 0x3d masks test beyond the full-pass bits.
     */
    private boolean onChangeViewModelImageCheckAll(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImageCheckAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x8, which selects the count-text block through masks 0x38 and 0x3d.
     */
    private boolean onChangeViewModelSeleceSize(android.databinding.ObservableField<java.lang.Integer> ViewModelSeleceSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets changes made during the pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.callevik.user.vm.InvoiceOrderItem4DetailViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.graphics.drawable.Drawable viewModelImageCheckAllGet = null;
        java.lang.String stringValueOfBoxlongViewModelSeleceSizeGet = null;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImageCheckAll = null;
        com.callevik.user.vm.InvoiceOrderList4DetailViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectedToNext = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelSeleceSize = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectedAll = null;
        java.lang.Integer viewModelSeleceSizeGetBoxlong = null;

        // 0x3d is every bit except 0x2, so a change reported only by the title bar skips all model
        // reads and just runs executeBindingsOn.
        if ((dirtyFlags & 0x3dL) != 0) {


                // Example: a list mutation gives flags 0x1. Only this block and the setAdapter
                // block match, so the check image, count text and click commands are left
                // untouched.
                if ((dirtyFlags & 0x31L) != 0) {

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
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedToNext
                            viewModelSelectedToNext = viewModel.selectedToNext;
                            // read viewModel.titleViewModel
                            viewModelTitleViewModel = viewModel.titleViewModel;
                            // read viewModel.selectedAll
                            viewModelSelectedAll = viewModel.selectedAll;
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageCheckAll
                            viewModelImageCheckAll = viewModel.imageCheckAll;
                        }
                        // Registering field 2 moves the listener to the current imageCheckAll; a
                        // null model passes null, so the old field stops being watched.
                        updateRegistration(2, viewModelImageCheckAll);


                        if (viewModelImageCheckAll != null) {
                            // read viewModel.imageCheckAll.get()
                            viewModelImageCheckAllGet = viewModelImageCheckAll.get();
                        }
                }
                // Example: seleceSize changing to 3 gives flags 0x8. Only this block and the
                // setText block run, and the text becomes "3".
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.seleceSize
                            viewModelSeleceSize = viewModel.seleceSize;
                        }
                        updateRegistration(3, viewModelSeleceSize);


                        // If seleceSize or its value is null, the boxed local stays null and
                        // String.valueOf turns it into the text "null".
                        if (viewModelSeleceSize != null) {
                            // read viewModel.seleceSize.get()
                            viewModelSeleceSizeGetBoxlong = viewModelSeleceSize.get();
                        }


                        // read ("") + (String.valueOf(viewModel.seleceSize.get()))
                        stringValueOfBoxlongViewModelSeleceSizeGet = ("") + (java.lang.String.valueOf(viewModelSeleceSizeGetBoxlong));
                }
        }
        // Title model and both click commands are rebound together and only when the model changes
        // or on a full pass; a null model passes nulls.
        if ((dirtyFlags & 0x30L) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSelectedAll, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSelectedToNext, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null drawable from a missing model or field is passed straight through as the
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelImageCheckAllGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfBoxlongViewModelSeleceSizeGet);
        }
        // The linear layout manager and horizontal divider use no model value, so only a full
        // invalidation applies them.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvOrders, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvOrders, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for list changes, model replacement or a full pass; with a null model all three
            // list arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvOrders, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Title bar bindings run last, after its title model has been set above.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
