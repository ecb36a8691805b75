/*
 * Binds one car manager row to a CarManagerItemViewModel. Five tagged views are collected in the
 * constructor. setViewModel or invalidateAll marks mDirtyFlags, and executeBindings copies the
 * check-status drawable, the plate number, a visibility value and two click commands (row and
 * unbind) onto the views. Fields of the view model are not observed, so edits to them appear only
 * after the view model is set again or the binding is invalidated.
 */
package com.callevik.user.databinding;

import android.view.View;

public class ItemCarManagerBindingImpl extends ItemCarManagerBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;

    public ItemCarManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 sizes the bindings array for the tagged views 0 to 4; index 0 is the root
        // RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCarManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's binding tag is cleared right after it is cast, because the tags are only
        // needed while mapBindings locates the views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which still falls inside the 0x3 mask that
                // executeBindings checks, so a full rebind follows.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.CarManagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.callevik.user.vm.CarManagerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced, and the rebind requested below applies it
            // to all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so field changes never trigger a rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under one lock so that a concurrent setViewModel is
            // seen by a later pass rather than lost.
            mDirtyFlags = 0;
        }
        com.callevik.user.vm.CarManagerItemViewModel viewModel = mViewModel;
        int viewModelIsShow = 0;
        com.callevik.user.bean.VehicleBean viewModelCarInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUnBindOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        android.graphics.drawable.Drawable viewModelCheckStatus = null;
        java.lang.String viewModelCarInfoCplateNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, viewModelIsShow stays 0 and every reference stays null.
                if (viewModel != null) {
                    // read viewModel.isShow
                    viewModelIsShow = viewModel.isShow;
                    // read viewModel.carInfo
                    viewModelCarInfo = viewModel.carInfo;
                    // read viewModel.unBindOnClickCommand
                    viewModelUnBindOnClickCommand = viewModel.unBindOnClickCommand;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.checkStatus
                    viewModelCheckStatus = viewModel.checkStatus;
                }


                // A null carInfo leaves only the plate text null; the drawable, visibility and
                // commands are still bound.
                if (viewModelCarInfo != null) {
                    // read viewModel.carInfo.cplateNumber
                    viewModelCarInfoCplateNumber = viewModelCarInfo.getCplateNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelCheckStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCarInfoCplateNumber);
            // isShow goes straight to setVisibility, so it must hold View.VISIBLE, INVISIBLE or
            // GONE. With no view model its default 0 equals View.VISIBLE, so mboundView3 is shown.
            this.mboundView3.setVisibility(viewModelIsShow);
            // The unbind command sits on mboundView4, and the row command on the root, so the two
            // click targets are separate views.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelUnBindOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
