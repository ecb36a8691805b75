/*
 * Fills one invoice coupon row from an InvoiceCouponItemViewModel. It shows a date header and its
 * visibility, a check image, the order's docking name, entry time, park district and amount, and a
 * click command on the inner item layout. Three view-model values are ObservableFields, registered
 * as local fields 0, 1 and 2. A change in one calls onFieldChange, which sets one dirty bit: 0x1
 * for showDate, 0x2 for isShowDate, 0x4 for imageCheck. setViewModel sets 0x8 and invalidateAll
 * sets 0x10. executeBindings takes and clears the bits, re-registers the observables it reads and
 * updates only the views whose masks overlap the bits.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemInvoiceCouponListBindingImpl extends ItemInvoiceCouponListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is collected by id alone, so all eight slots of the bindings array come from the
        // layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView tvDate;
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final android.widget.ImageView ivCheck;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView tvDocking;
    @NonNull
    private final android.widget.TextView tvEntryTime;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView tvParkDistrict;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView tvOrderAmount;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public ItemInvoiceCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the observable slots 0, 1 and 2 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate = (me.goldze.mvvmhabit.utils.MyTextView) bindings[1];
        this.tvDate.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[2];
        this.itemLayout.setTag(null);
        this.ivCheck = (android.widget.ImageView) bindings[3];
        this.ivCheck.setTag(null);
        this.tvDocking = (me.goldze.mvvmhabit.utils.MyTextView) bindings[4];
        this.tvDocking.setTag(null);
        this.tvEntryTime = (android.widget.TextView) bindings[5];
        this.tvEntryTime.setTag(null);
        this.tvParkDistrict = (me.goldze.mvvmhabit.utils.MyTextView) bindings[6];
        this.tvParkDistrict.setTag(null);
        this.tvOrderAmount = (me.goldze.mvvmhabit.utils.MyTextView) bindings[7];
        this.tvOrderAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used in executeBindings (0x19, 0x1a, 0x1c and 0x18), so
                // a full refresh rewrites every view.
                mDirtyFlags = 0x10L;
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
        // 2 is the only variable id accepted here; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.InvoiceCouponItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callevik.user.vm.InvoiceCouponItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all four masks, so a new view model refreshes every view and moves
            // all three registrations onto the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case's cast must match the
        // observable registered there; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDate((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowDate((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelImageCheck((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDate(ObservableField<java.lang.String> ViewModelShowDate, int fieldId) {
        // fieldId 0 means the whole field changed, which is what ObservableField.set reports; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDate(ObservableField<java.lang.Integer> ViewModelIsShowDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageCheck(ObservableField<android.graphics.drawable.Drawable> ViewModelImageCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int viewModelIsShowDateSafeUnbox = 0;
        com.callevik.user.vm.InvoiceCouponItemViewModel viewModel = mViewModel;
        String viewModelShowDateGet = null;
        ObservableField<java.lang.String> viewModelShowDate = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelOrderInfoGetDockingName = null;
        android.graphics.drawable.Drawable viewModelImageCheckGet = null;
        java.lang.String viewModelOrderInfoGetOrderAmount = null;
        java.lang.String viewModelOrderInfoGetOrderAmountJavaLangObjectNull = null;
        ObservableField<android.graphics.drawable.Drawable> viewModelImageCheck = null;
        java.lang.String viewModelOrderInfoGetEntryTime = null;
        java.lang.Integer viewModelIsShowDateGet = null;
        ObservableField<java.lang.Integer> viewModelIsShowDate = null;
        com.callevik.user.bean.OrderInfo.Order viewModelOrderInfo = null;
        java.lang.String viewModelOrderInfoGetParkDistrict = null;

        // 0x1f is the union of all five bits; nothing is read if none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is showDate (0x1), a new view model (0x8) or a full refresh (0x10). For
            // example, a showDate change alone gives dirty 0x1: this block runs, and the other
            // three are skipped because 0x1 & 0x1a, 0x1 & 0x1c and 0x1 & 0x18 are all 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDate
                        viewModelShowDate = viewModel.showDate;
                    }
                    // Moves slot 0's listener to the current observable, or clears it when the
                    // view model or field is null, so an old model's field no longer marks this
                    // row dirty.
                    updateRegistration(0, viewModelShowDate);


                    if (viewModelShowDate != null) {
                        // read viewModel.showDate.get()
                        viewModelShowDateGet = viewModelShowDate.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowDate
                        viewModelIsShowDate = viewModel.isShowDate;
                    }
                    // Same re-registration for slot 1, so later isShowDate changes set bit 0x2.
                    updateRegistration(1, viewModelIsShowDate);


                    if (viewModelIsShowDate != null) {
                        // read viewModel.isShowDate.get()
                        viewModelIsShowDateGet = viewModelIsShowDate.get();
                    }


                    // read safeUnbox(viewModel.isShowDate.get())
                    viewModelIsShowDateSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsShowDateGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageCheck
                        viewModelImageCheck = viewModel.imageCheck;
                    }
                    // Same re-registration for slot 2, so later imageCheck changes set bit 0x4.
                    updateRegistration(2, viewModelImageCheck);


                    if (viewModelImageCheck != null) {
                        // read viewModel.imageCheck.get()
                        viewModelImageCheckGet = viewModelImageCheck.get();
                    }
            }
            // The click command and order info are plain fields, not observables, so they are
            // reread only for a new view model or a full refresh (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ItemClick
                        viewModelItemClick = viewModel.ItemClick;
                        // read viewModel.orderInfo
                        viewModelOrderInfo = viewModel.orderInfo;
                    }


                    if (viewModelOrderInfo != null) {
                        // read viewModel.orderInfo.getDockingName()
                        viewModelOrderInfoGetDockingName = viewModelOrderInfo.getDockingName();
                        // read viewModel.orderInfo.getEntryTime()
                        viewModelOrderInfoGetEntryTime = viewModelOrderInfo.getEntryTime();
                        // read viewModel.orderInfo.getParkDistrict()
                        viewModelOrderInfoGetParkDistrict = viewModelOrderInfo.getParkDistrict();
                        // read viewModel.orderInfo.getOrderAmount()
                        viewModelOrderInfoGetOrderAmount = viewModelOrderInfo.getOrderAmount();
                    }


                    // read String.valueOf(viewModel.orderInfo.getOrderAmount())
                    viewModelOrderInfoGetOrderAmountJavaLangObjectNull = String.valueOf(viewModelOrderInfoGetOrderAmount);
            }
        }
        // The date's visibility and text have separate masks, so an isShowDate change alone leaves
        // the date text as it was.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvDate.setVisibility(viewModelIsShowDateSafeUnbox);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelShowDateGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLayout, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocking, viewModelOrderInfoGetDockingName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntryTime, viewModelOrderInfoGetEntryTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkDistrict, viewModelOrderInfoGetParkDistrict);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAmount, viewModelOrderInfoGetOrderAmountJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The check drawable is set as the ImageView's background, not as its image source.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCheck, viewModelImageCheckGet);
        }
    }
}
