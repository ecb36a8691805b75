/*
 * Binds one booking-record list row to a BookRecordItemViewModel. The constructor collects six
 * tagged views, and the view model arrives through setViewModel or the generic setVariable. Either
 * path, or invalidateAll, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads the record held by the view model, and
 * writes dock name, insert time, arrival time, plate number, a status drawable and a row click
 * command onto the views. Nothing inside the view model is observed, so later changes to its
 * fields show only after the view model is set again or the binding is invalidated.
 */
package com.callevik.user.databinding;

import android.view.View;

public class ItemBookRecordListBindingImpl extends ItemBookRecordListBinding  {

    /**
     * Both stay null because the layout has no included layouts and no view is looked up by id
     * alone, so every bound view is found through its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView4 receive text and mboundView5 a background, while the root
     * mboundView0 carries the row click command.
     */
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView4;
    private final android.widget.ImageView mboundView5;

    public ItemBookRecordListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the size of the bindings array, with one slot per tagged view and index 0 for
        // the root; the casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBookRecordListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding tags are needed only while mapBindings locates the views, so each one is
        // cleared as soon as its view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set, and this call narrows it to 0x2. That bit
        // still falls inside the 0x3 mask checked in executeBindings, so the first pass binds all
        // views even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit from setViewModel is
                // dropped; nothing is lost, because executeBindings treats 0x1 and 0x2 the same
                // way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, for example 0x1 right after setViewModel
            // and before executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id leaves the binding unchanged and returns
        // false. An object of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.BookRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.callevik.user.vm.BookRecordItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced; notifyPropertyChanged then informs
            // observers of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since the constructor passes 0, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setViewModel call that
            // races this pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callevik.user.vm.BookRecordItemViewModel viewModel = mViewModel;
        // field values
        java.lang.String viewModelBookRecordInfoPlateNum = null;
        java.lang.String viewModelBookRecordInfoDockingName = null;
        java.lang.String viewModelBookRecordInfoInsertTime = null;
        java.lang.String viewModelBookRecordInfoArrivalTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.callevik.user.bean.book.BookRecordInfo viewModelBookRecordInfo = null;
        android.graphics.drawable.Drawable viewModelBookStatus = null;

        // Read from viewModel
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every local keeps its null default, so each view is bound
                // with null text, a null background and a null click command.
                if (viewModel != null) {
                    // read viewModel.bookRecordInfo
                    viewModelBookRecordInfo = viewModel.bookRecordInfo;
                    // read viewModel.bookStatus
                    viewModelBookStatus = viewModel.bookStatus;
                    // read viewModel.ItemClick
                    viewModelItemClick = viewModel.ItemClick;
                }


                // A view model whose bookRecordInfo is null still binds its drawable and click
                // command, while the four text views receive null.
                if (viewModelBookRecordInfo != null) {
                    // read viewModel.bookRecordInfo.plateNum
                    viewModelBookRecordInfoPlateNum = viewModelBookRecordInfo.getPlateNum();
                    // read viewModel.bookRecordInfo.dockingName
                    viewModelBookRecordInfoDockingName = viewModelBookRecordInfo.getDockingName();
                    // read viewModel.bookRecordInfo.insertTime
                    viewModelBookRecordInfoInsertTime = viewModelBookRecordInfo.getInsertTime();
                    // read viewModel.bookRecordInfo.arrivalTime
                    viewModelBookRecordInfoArrivalTime = viewModelBookRecordInfo.getArrivalTime();
                }
        }
        // Both dirty bits lie in 0x3, so any pass with a bit set rewrites all six views; for
        // example, flags 0x1 give 0x1 & 0x3 = 1 and the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBookRecordInfoDockingName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBookRecordInfoInsertTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBookRecordInfoArrivalTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBookRecordInfoPlateNum);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, viewModelBookStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
