/*
 * Binds one finished-order row to an OrderItemViewModel: the entry picture, docking name, entry
 * and exit times, order amount, two click commands and the visibility of the two refund labels. No
 * observable fields are registered, so only setViewModel or invalidateAll leads to a rebind, and
 * changes inside orderInfo stay unseen until one of them runs. executeBindings derives the
 * visibility of the refund labels from refundStatus and writes every value in one block.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemOrderListComplateBindingImpl extends ItemOrderListComplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views: each of the eight slots is either a bound view (0 to 5) or one of the
        // two refund labels (6 and 7).
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView5;

    public ItemOrderListComplateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrderListComplateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        this.tvRefundEnd.setTag(null);
        // The refund labels also carry a binding expression for their visibility, so their marker
        // tags are cleared like those of the other bound views.
        this.tvRefundIng.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-refresh bit; with the model bit 0x1 it forms mask 0x3, the only
                // mask that decides whether the views are written.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callevik.user.vm.OrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x3, so a new model, including null, rewrites every bound
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are registered; edits to the model's orderInfo show only
        // after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass set new bits for
            // a later pass. The bits 0x4 to 0x80 set below exist only in this local copy.
            mDirtyFlags = 0;
        }
        int viewModelOrderInfoRefundStatus = 0;
        boolean viewModelOrderInfoRefundStatusInt1 = false;
        boolean viewModelOrderInfoRefundStatusInt2 = false;
        int refundIngVisibility = 0;
        int refundEndVisibility = 0;
        com.callevik.user.vm.OrderItemViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderInfoGetOrderAmount = null;
        java.lang.String javaLangStringViewModelOrderInfoGetOrderAmount = null;
        com.callevik.user.bean.OrderReplaceBean viewModelOrderInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelImgClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelComplateOrderItemClick = null;
        java.lang.String viewModelOrderInfoDockingName = null;
        java.lang.String viewModelOrderInfoEntryPicture = null;
        java.lang.String viewModelOrderInfoEntryTime = null;
        java.lang.String viewModelOrderInfoExitTime = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.complateOrderItemClick
                viewModelComplateOrderItemClick = viewModel.complateOrderItemClick;
                // read viewModel.orderInfo
                viewModelOrderInfo = viewModel.orderInfo;
                // read viewModel.imgClick
                viewModelImgClick = viewModel.imgClick;
            }


            // With a null model or orderInfo, refundStatus stays 0 and the strings stay null.
            if (viewModelOrderInfo != null) {
                // read viewModel.orderInfo.dockingName
                viewModelOrderInfoDockingName = viewModelOrderInfo.getDockingName();
                // read viewModel.orderInfo.refundStatus
                viewModelOrderInfoRefundStatus = viewModelOrderInfo.getRefundStatus();
                // read viewModel.orderInfo.entryTime
                viewModelOrderInfoEntryTime = viewModelOrderInfo.getEntryTime();
                // read viewModel.orderInfo.exitTime
                viewModelOrderInfoExitTime = viewModelOrderInfo.getExitTime();
                // read viewModel.orderInfo.entryPicture
                viewModelOrderInfoEntryPicture = viewModelOrderInfo.getEntryPicture();
                // read viewModel.orderInfo.orderAmount
                viewModelOrderInfoGetOrderAmount = viewModelOrderInfo.getOrderAmount();
            }


            // read (viewModel.orderInfo.refundStatus) == (0x1)
            viewModelOrderInfoRefundStatusInt1 = ((viewModelOrderInfoRefundStatus) == (0x1));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelOrderInfoRefundStatusInt1) {
                        // Status 1 shows the in-progress refund label; these branch bits go only
                        // into the local dirtyFlags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read (viewModel.orderInfo.refundStatus) == (0x1) ? View.VISIBLE : View.GONE
            refundIngVisibility = ((viewModelOrderInfoRefundStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (viewModel.orderInfo.refundStatus) == (0x2)
            viewModelOrderInfoRefundStatusInt2 = ((viewModelOrderInfoRefundStatus) == (0x2));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelOrderInfoRefundStatusInt2) {
                        // 0x40, meaning the status is not 2, is what allows the status-3 test
                        // below to run.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read String.valueOf(viewModel.orderInfo.orderAmount)
            javaLangStringViewModelOrderInfoGetOrderAmount = java.lang.String.valueOf(viewModelOrderInfoGetOrderAmount);
        }
        // read (viewModel.orderInfo.refundStatus) == (0x3), only needed when the status is not 2
        boolean refundEnded = ((dirtyFlags & 0x40L) != 0) && ((viewModelOrderInfoRefundStatus) == (0x3));
        if ((dirtyFlags & 0x3L) != 0) {
            // read (viewModel.orderInfo.refundStatus) == (0x2) ? true : (viewModel.orderInfo.refundStatus) == (0x3)
            refundEnded = viewModelOrderInfoRefundStatusInt2 ? true : refundEnded;
            if((dirtyFlags & 0x3L) != 0) {
                if(refundEnded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Status 2 or 3 shows the finished-refund label, status 1 shows only the in-progress
            // one, and 0 or any other value hides both. Example: status 3 gives tvRefundEnd
            // VISIBLE and tvRefundIng GONE.
            refundEndVisibility = ((refundEnded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All nine view updates share one mask, so any rebind resets them all. With no orderInfo
        // the amount text becomes "null", because String.valueOf with a null String reference
        // returns "null".
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelComplateOrderItemClick, false);
            // The image view gets both the entry picture and its own imgClick command, separate
            // from the row's complateOrderItemClick.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelOrderInfoEntryPicture, 0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelImgClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderInfoDockingName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderInfoEntryTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderInfoExitTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringViewModelOrderInfoGetOrderAmount);
            this.tvRefundEnd.setVisibility(refundEndVisibility);
            this.tvRefundIng.setVisibility(refundIngVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.orderInfo.refundStatus is neither 2 nor 3
        flag 3 (0x8L): viewModel.orderInfo.refundStatus is 2 or 3
        flag 4 (0x10L): viewModel.orderInfo.refundStatus != 1
        flag 5 (0x20L): viewModel.orderInfo.refundStatus == 1
        flag 6 (0x40L): viewModel.orderInfo.refundStatus != 2
        flag 7 (0x80L): viewModel.orderInfo.refundStatus == 2
    flag mapping end*/
}
