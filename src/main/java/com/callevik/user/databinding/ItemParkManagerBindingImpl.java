/*
 * Binds one park list row to a ParkManagerItemViewModel: a clickable root, an icon whose
 * background shows check status, the park name and an arrow whose visibility comes from isClick.
 * The layout has no observable slots, so the row refreshes only when setViewModel sets bit 0x1 or
 * invalidateAll sets bit 0x2. executeBindings then re-reads every field and pushes all four
 * values. Changes made inside an existing view model reach the views only after one of those two
 * calls.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.callevik.user.vm.ParkManagerItemViewModel;

public class ItemParkManagerBindingImpl extends ItemParkManagerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Two bits: 0x1 means the view model was replaced and 0x2 means a full invalidate. The
     * constructor's invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView iconImage;
    private final me.goldze.mvvmhabit.utils.MyTextView parkNameText;
    private final android.widget.ImageView arrowImage;

    public ItemParkManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are collected: index 0 is the root, 1 the icon, 2 the name text and 3
        // the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemParkManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means nothing is ever registered for change callbacks.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.parkNameText = (me.goldze.mvvmhabit.utils.MyTextView) bindings[2];
        this.parkNameText.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[3];
        this.arrowImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only accepted variable; any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setViewModel((ParkManagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ParkManagerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough to trigger the full re-read in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots registered, every call returns false and never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a change made during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelParkInfoParkName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        android.graphics.drawable.Drawable viewModelCheckStatus = null;

        int viewModelIsClick = 0;
        com.callevik.user.bean.ParkListBean viewModelParkInfo = null;
        com.callevik.user.vm.ParkManagerItemViewModel viewModel = mViewModel;

        // 0x3 matches either bit, and both lead to the same full re-read, so one mask guards both
        // the reads and the writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the click command, background and name stay null and
                // isClick stays 0, which as a visibility value shows the arrow.
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.checkStatus
                    viewModelCheckStatus = viewModel.checkStatus;
                    // read viewModel.parkInfo
                    viewModelParkInfo = viewModel.parkInfo;
                    // read viewModel.isClick
                    viewModelIsClick = viewModel.isClick;
                }


                // parkName is read only from a non-null parkInfo; otherwise the name text is set
                // to null.
                if (viewModelParkInfo != null) {
                    // read viewModel.parkInfo.parkName
                    viewModelParkInfoParkName = viewModelParkInfo.getParkName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClick, false);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.iconImage, viewModelCheckStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.parkNameText, viewModelParkInfoParkName);
            // isClick is a plain int used directly as a visibility value, so it must hold VISIBLE,
            // INVISIBLE or GONE.
            this.arrowImage.setVisibility(viewModelIsClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
