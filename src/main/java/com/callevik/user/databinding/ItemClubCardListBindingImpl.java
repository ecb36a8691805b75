/*
 * Binds one club card row to an ItemClubCardViewModel. The constructor gathers three tagged views.
 * setViewModel or invalidateAll sets a dirty bit and requests a rebind. executeBindings then gives
 * the root a background drawable and a click command, and writes the park name and park time of
 * the view model's order onto the two text views. Nothing inside the view model is observed, so
 * field changes show only after the view model is set again or the binding is invalidated.
 */
package com.callevik.user.databinding;

import android.view.View;

public class ItemClubCardListBindingImpl extends ItemClubCardListBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView1;
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView2;

    public ItemClubCardListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 sizes the bindings array: index 0 is the root, and 1 and 2 are the park name and
        // park time views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClubCardListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The dirty field starts as all ones and this call replaces it with 0x2, which is inside
        // the 0x3 mask, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, which is harmless because both bits
                // trigger the same full rebind.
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
        // Only variable id 2 sets the view model; any other id returns false, and a mistyped value
        // throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.ItemClubCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.callevik.user.vm.ItemClubCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the replacement before notifyPropertyChanged and requestRebind run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked block lets a setViewModel made during
            // this pass schedule another pass instead of being missed.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderInfoParkTime = null;
        com.callevik.user.vm.ItemClubCardViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelBg = null;
        java.lang.String viewModelOrderInfoParkName = null;
        com.callevik.user.bean.OrderBean viewModelOrderInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves every value null, clearing the root's background and
                // click command and both texts.
                if (viewModel != null) {
                    // read viewModel.bg
                    viewModelBg = viewModel.bg;
                    // read viewModel.orderInfo
                    viewModelOrderInfo = viewModel.orderInfo;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }


                // If orderInfo is null, both texts become null while the background and the click
                // command are still applied.
                if (viewModelOrderInfo != null) {
                    // read viewModel.orderInfo.parkTime
                    viewModelOrderInfoParkTime = viewModelOrderInfo.getParkTime();
                    // read viewModel.orderInfo.parkName
                    viewModelOrderInfoParkName = viewModelOrderInfo.getParkName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root receives both the background and the click command, so the whole card is
            // the click target.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelBg);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderInfoParkName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderInfoParkTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
