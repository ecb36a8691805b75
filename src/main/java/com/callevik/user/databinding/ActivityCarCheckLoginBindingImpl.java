/*
 * Wires the car-check login layout to a CarCheckForLoginViewModel by attaching four click commands
 * from the model to four views: a container, a text view, and the tvNew and tvRegular views. There
 * are no included layouts or observable fields, so a pass is triggered only by setViewModel (bit
 * 0x1) or invalidateAll (bit 0x2). executeBindings reads the commands once per pass and hands each
 * to the click adapter, passing nulls when no model is set.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityCarCheckLoginBindingImpl extends ActivityCarCheckLoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, the ten id-matched views take indices 5 to 14 and the tagged
        // views take 0 to 4, so mapBindings fills 15 slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callevik.user.R.id.plateNumber, 5);
        sViewsWithIds.put(com.callevik.user.R.id.tv_color_blue, 6);
        sViewsWithIds.put(com.callevik.user.R.id.tv_color_green, 7);
        sViewsWithIds.put(com.callevik.user.R.id.tv_color_yellow, 8);
        sViewsWithIds.put(com.callevik.user.R.id.rv_select_left, 9);
        sViewsWithIds.put(com.callevik.user.R.id.iv_select_back_left, 10);
        sViewsWithIds.put(com.callevik.user.R.id.iv_select_left, 11);
        sViewsWithIds.put(com.callevik.user.R.id.rv_select_right, 12);
        sViewsWithIds.put(com.callevik.user.R.id.iv_select_back_right, 13);
        sViewsWithIds.put(com.callevik.user.R.id.iv_select_right, 14);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView4;

    public ActivityCarCheckLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCarCheckLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange has no cases. tvNew comes from index 3 and tvRegular from index 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.byc.keyboard.LicensePlateView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root, the container at index 1 and the text view at index 4 have no public field but
        // still receive click commands, so they are kept privately.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNew.setTag(null);
        this.tvRegular.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2 before the first pass so every click handler is attached once all
        // fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the full-refresh bit alone satisfies the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no nested binding here, so only this mask is checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id but 2 leaves the model untouched and reports false.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.CarCheckForLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.callevik.user.vm.CarCheckForLoginViewModel ViewModel) {
        // Sets 0x1 and schedules a pass. The commands are read from the model then, not here, so
        // later reassignment of those fields on the same model is seen only on a following pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes made during the pass set new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callevik.user.vm.CarCheckForLoginViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNewOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelParseOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegularOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToCheckOnClickCommand = null;

        // 0x3 is the model bit plus the full-refresh bit, so any dirty pass reads the commands.
        // After setViewModel the mask is 0x1, and 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newOnClickCommand
                    viewModelNewOnClickCommand = viewModel.newOnClickCommand;
                    // read viewModel.paseOnClickCommand
                    viewModelParseOnClickCommand = viewModel.paseOnClickCommand;
                    // read viewModel.regularOnClickCommand
                    viewModelRegularOnClickCommand = viewModel.regularOnClickCommand;
                    // read viewModel.toCheckOnClickCommand
                    viewModelToCheckOnClickCommand = viewModel.toCheckOnClickCommand;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Each of the four views gets its command with false as the third argument; with a
            // null model all four receive null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelParseOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelToCheckOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNew, viewModelNewOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegular, viewModelRegularOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
