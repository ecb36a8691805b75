/*
 * Binds one coupon row to an ItemMyCouponViewModel: the discount amount, discount name, validity
 * period, limit text, the row's click command and the row tag. setViewModel and the two observed
 * fields, couponLimit and couponInfo, only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and updates just the
 * views whose masks match. Each view group is tied to its sources through these masks, so a new
 * bound expression needs its own flag and wider matching masks.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.callevik.user.R;

public class ItemMyCouponListUseBindingImpl extends ItemMyCouponListUseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression; the numbers are their slots in the array
        // built by mapBindings, after the five tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_pay_amount_left, 6);
        sViewsWithIds.put(R.id.tv_pay_amount, 7);
        sViewsWithIds.put(R.id.tv_get, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView1;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMyCouponListUseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: five bound views plus the four id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyCouponListUseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1 for couponLimit and couponInfo, the
        // same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[8]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[7]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[6]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag that marked this view for mapBindings leaves the tag free; only the
        // root keeps a binding tag, set by setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-refresh bit; it lies inside each mask used by executeBindings
                // (0xc, 0xd, 0xe), so every group of views is redrawn.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new model, a field change or invalidateAll, means
            // executeBindings has not yet consumed it.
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
            setViewModel((com.callevik.user.vm.ItemMyCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callevik.user.vm.ItemMyCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside all three masks, so a new model, including null, refreshes every
            // bound view and re-registers both observed fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for couponLimit and 1 for
        // couponInfo. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponLimit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponInfo((android.databinding.ObservableField<com.callevik.user.bean.CouponListUser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouponLimit(android.databinding.ObservableField<java.lang.String> ViewModelCouponLimit, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponInfo(android.databinding.ObservableField<com.callevik.user.bean.CouponListUser> ViewModelCouponInfo, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds only mask 0xe, so a new coupon redraws the amount, name,
                    // period and row tag, but not the limit text or the click command.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during binding sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCouponLimit = null;
        android.databinding.ObservableField<java.lang.String> viewModelCouponLimitField = null;
        java.lang.String viewModelCouponInfoStartTimeViewModelCouponInfoEndTime = null;
        double viewModelCouponInfoGetDiscountMoney = 0;
        com.callevik.user.vm.ItemMyCouponViewModel viewModel = mViewModel;
        java.lang.String javaLangStringViewModelCouponInfoGetDiscountMoney = null;
        com.callevik.user.bean.CouponListUser viewModelCouponInfo = null;
        android.databinding.ObservableField<com.callevik.user.bean.CouponListUser> viewModelCouponInfoField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelCouponInfoStartTime = null;
        java.lang.String viewModelCouponInfoGetDiscountName = null;
        java.lang.String viewModelCouponInfoEndTime = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the model bit plus the whole-refresh bit: the click command is re-read only
            // when the model itself changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.couponLimit
                        viewModelCouponLimitField = viewModel.couponLimit;
                    }
                    // Runs even when the field is null, so a field from a previous model stops
                    // being observed.
                    updateRegistration(0, viewModelCouponLimitField);


                    if (viewModelCouponLimitField != null) {
                        // read viewModel.couponLimit.get()
                        viewModelCouponLimit = viewModelCouponLimitField.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.couponInfo
                        viewModelCouponInfoField = viewModel.couponInfo;
                    }
                    updateRegistration(1, viewModelCouponInfoField);


                    if (viewModelCouponInfoField != null) {
                        // read viewModel.couponInfo.get()
                        viewModelCouponInfo = viewModelCouponInfoField.get();
                    }


                    // With no coupon, the amount stays 0 and the three strings stay null.
                    if (viewModelCouponInfo != null) {
                        // read viewModel.couponInfo.discountMoney
                        viewModelCouponInfoGetDiscountMoney = viewModelCouponInfo.getDiscountMoney();
                        // read viewModel.couponInfo.startTime
                        viewModelCouponInfoStartTime = viewModelCouponInfo.getStartTime();
                        // read viewModel.couponInfo.endTime
                        viewModelCouponInfoEndTime = viewModelCouponInfo.getEndTime();
                        // read viewModel.couponInfo.getDiscountName()
                        viewModelCouponInfoGetDiscountName = viewModelCouponInfo.getDiscountName();
                    }


                    // read String.valueOf(viewModel.couponInfo.getDiscountMoney())
                    javaLangStringViewModelCouponInfoGetDiscountMoney = java.lang.String.valueOf(viewModelCouponInfoGetDiscountMoney);
                    // read viewModel.couponInfo.startTime + "至"
                    viewModelCouponInfoStartTimeViewModelCouponInfoEndTime = (viewModelCouponInfoStartTime) + ("至");
                    // read (viewModel.couponInfo.startTime + "至") + (viewModel.couponInfo.endTime)
                    viewModelCouponInfoStartTimeViewModelCouponInfoEndTime = (viewModelCouponInfoStartTimeViewModelCouponInfoEndTime) + (viewModelCouponInfoEndTime);
            }
        }
        // Example: with a null coupon the amount text is "0.0" from String.valueOf(0.0), and the
        // period text is the word null on both sides of the separator, because Java string
        // concatenation writes null as "null".
        if ((dirtyFlags & 0xeL) != 0) {

            // The row's tag is set to the current coupon object, or to null when none is bound.
            this.mboundView0.setTag(viewModelCouponInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringViewModelCouponInfoGetDiscountMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCouponInfoGetDiscountName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCouponInfoStartTimeViewModelCouponInfoEndTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebinds the row click to the model's itemClick; a null model passes a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Updated only under mask 0xd, that is when couponLimit changes, the model changes or
            // everything is invalidated.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCouponLimit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.couponLimit
        flag 1 (0x2L): viewModel.couponInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
