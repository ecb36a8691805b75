/*
 * Binds one coupon purchase row to an ItemRecordsCouponViewModel: a clickable root plus texts for
 * the discount name, pay time and money. No fields are observed, so the row refreshes only when
 * setViewModel sets bit 0x1 or invalidateAll sets bit 0x2. executeBindings then reads couponInfo
 * and writes all three texts and the click command in one pass. The money text is built by
 * prefixing "¥" to the coupon's real money value.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.callevik.user.vm.ItemRecordsCouponViewModel;

public class ItemRecordsCouponListBindingImpl extends ItemRecordsCouponListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full invalidate. The
     * constructor's invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView discountNameText;
    private final android.widget.TextView payTimeText;
    private final android.widget.TextView moneyText;

    public ItemRecordsCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are collected: index 0 is the root, 1 the discount name, 2 the pay
        // time and 3 the money text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecordsCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means no listeners are registered, so onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountNameText = (android.widget.TextView) bindings[1];
        this.discountNameText.setTag(null);
        this.payTimeText = (android.widget.TextView) bindings[2];
        this.payTimeText.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[3];
        this.moneyText.setTag(null);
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
            setViewModel((ItemRecordsCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemRecordsCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone triggers the full re-read in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Stays 0.0 when couponInfo is null, so the money text then reads "¥0.0" rather than being
        // empty.
        double couponInfoRealMoney = 0.0d;
        java.lang.String viewModelInfoRealMoney = null;
        com.callevik.user.bean.CouponBuyBean couponInfo = null;
        java.lang.String viewModelInfoDiscountName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        java.lang.String viewModelInfoPayTime = null;
        com.callevik.user.vm.ItemRecordsCouponViewModel viewModel = mViewModel;

        // 0x3 matches either bit, and both cause the same full re-read and write.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.couponInfo
                    couponInfo = viewModel.couponInfo;
                }


                // All three values come from getters on couponInfo. A null couponInfo leaves both
                // name and time null and money at 0.0.
                if (couponInfo != null) {
                    // read viewModel.couponInfo.realMoney
                    couponInfoRealMoney = couponInfo.getRealMoney();
                    // read viewModel.couponInfo.discountName
                    viewModelInfoDiscountName = couponInfo.getDiscountName();
                    // read viewModel.couponInfo.payTime
                    viewModelInfoPayTime = couponInfo.getPayTime();
                }

                // read ("¥") + (viewModel.couponInfo.realMoney)
                viewModelInfoRealMoney = ("¥") + (java.lang.String.valueOf(couponInfoRealMoney));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click command goes on the whole row, so a tap anywhere on it runs
            // viewModel.itemClick; it is null when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountNameText, viewModelInfoDiscountName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payTimeText, viewModelInfoPayTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, viewModelInfoRealMoney);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
