/*
 * Binds a six-view order row to an OrderItemViewModel, adding an exit time to the fields the row
 * shows. setViewModel or invalidateAll sets bits in mDirtyFlags and requests a rebind, and
 * executeBindings later takes and clears those bits and writes every view in one pass. The root
 * gets needOrderItemClick and the image gets imgClick. Picture, docking name, entry time, exit
 * time and amount all come from viewModel.orderInfo. Since no fields are observed, edits inside
 * the view model show only after setViewModel or invalidateAll is called again.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.bean.OrderReplaceBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemOrderListNeedBindingImpl extends ItemOrderListNeedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView5;

    public ItemOrderListNeedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds 6 views: index 0 is the root RelativeLayout, index 1 the image, and
        // indices 2 to 5 the four text views in the order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderListNeedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so the base class never calls back into onFieldChange
        // with a change to track.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers that were used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with the binding dirty, so the first frame writes all six views, even while
        // mViewModel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces any pending bits; because executeBindings only tests for
                // any of 0x3, this still forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed the bits set by the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.OrderItemViewModel) variable);
        }
        else {
            // A false return tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.callevik.user.vm.OrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new view model as property 2, then defers the view updates to the
        // scheduled rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so no field change can ever require a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under one lock lets a change made during this pass set
            // fresh bits and trigger another pass.
            mDirtyFlags = 0;
        }
        com.callevik.user.vm.OrderItemViewModel viewModel = mViewModel;
        // Either bit rebinds all views. With a null viewModel every adapter receives null, and the
        // amount text comes out as described below.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingCommand viewModelNeedOrderItemClickCom = null;
            OrderReplaceBean viewModelOrderInfo = null;
            BindingCommand viewModelImgClickCom = null;
            if (viewModel != null) {
                // read viewModel.needOrderItemClick
                viewModelNeedOrderItemClickCom = viewModel.needOrderItemClick;
                // read viewModel.orderInfo
                viewModelOrderInfo = viewModel.orderInfo;
                // read viewModel.imgClick
                viewModelImgClickCom = viewModel.imgClick;
            }

            String viewModelOrderInfoDockingName = null;
            String viewModelOrderInfoEntryTime = null;
            String viewModelOrderInfoExitTime = null;
            String viewModelOrderInfoEntryPicture = null;
            Object viewModelOrderInfoOrderAmount = null;
            if (viewModelOrderInfo != null) {
                viewModelOrderInfoDockingName = viewModelOrderInfo.getDockingName();
                viewModelOrderInfoEntryTime = viewModelOrderInfo.getEntryTime();
                viewModelOrderInfoExitTime = viewModelOrderInfo.getExitTime();
                viewModelOrderInfoEntryPicture = viewModelOrderInfo.getEntryPicture();
                viewModelOrderInfoOrderAmount = viewModelOrderInfo.getOrderAmount();
            }
            // without order info the amount text becomes "null"
            String viewModelOrderInfoOrderAmountJavaLangStringValueOfViewModelOrderInfoOrderAmount = String.valueOf(viewModelOrderInfoOrderAmount);

            // Clicks on the whole row go to needOrderItemClick, while the image has its own
            // imgClick command.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelNeedOrderItemClickCom, false);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelOrderInfoEntryPicture, 0);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelImgClickCom, false);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderInfoDockingName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderInfoEntryTime);
            // Exit time is written as given by orderInfo; a null orderInfo passes null to this
            // view.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderInfoExitTime);
            // The amount is converted through toString, so an amount object for 12.5 is shown as
            // "12.5".
            TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderInfoOrderAmountJavaLangStringValueOfViewModelOrderInfoOrderAmount);
        }
    }
    // dirty flags: 0x1L viewModel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
