/*
 * Concrete binding that renders an ItemGetCouponViewModel into item_get_coupon_list. Dirty bits
 * are 0x1 when the observable dikou field changes, 0x2 when a new view model is set, and 0x4 for
 * the first bind. executeBindings snapshots and clears them under the lock. It rebuilds the coupon
 * texts, the root tag and the click command on 0x6. It refreshes the dikou text on any bit. The
 * dikou field is watched in observable slot 0, and onFieldChange maps its callbacks to 0x1.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.callevik.user.R;

import me.goldze.mvvmhabit.utils.MyTextView;

public class ItemGetCouponListBindingImpl extends ItemGetCouponListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_usedate is found by its id at slot 7; no binding expression targets it, so
        // executeBindings never changes its text.
        sViewsWithIds.put(R.id.tv_usedate, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final MyTextView mboundView2;
    @NonNull
    private final MyTextView mboundView3;
    @NonNull
    private final MyTextView mboundView6;
    // dirty flags: 0x1 dikou, 0x2 viewModel, 0x4 initial binding
    private long mDirtyFlags = -1L;

    public ItemGetCouponListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 8 views into indices 0–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGetCouponListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 4 tvAmount, 5 tvDikou, 1 tvDiscountMoney, 7 tvUsedate; the 1 is the count
        // of observable slots.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (MyTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The root and the MyTextViews at slots 2, 3 and 6 have no public field, so they are kept
        // here as private references.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding marker tags; the root's tag is reused later to hold couponInfo.
        this.mboundView0.setTag(null);
        this.mboundView2 = (MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (MyTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDikou.setTag(null);
        this.tvDiscountMoney.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once all references are stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since both the 0x6 and 0x7 masks include it.
                mDirtyFlags = 0x4L;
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
        // Id 2 matches the id that setViewModel passes to notifyPropertyChanged; other ids return
        // false.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.ItemGetCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callevik.user.vm.ItemGetCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 re-reads couponInfo and itemClick and also re-registers dikou, because dikou is
            // read on every pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0, which is dikou, is ever registered; other slots return false.
            case 0 :
                return onChangeViewModelDikou((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDikou(android.databinding.ObservableField<java.lang.String> ViewModelDikou, int fieldId) {
        // Only fieldId 0 marks dikou dirty; other ids cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask under one lock keeps changes that arrive mid-bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.callevik.user.vm.ItemGetCouponViewModel viewModel = mViewModel;
        java.lang.String viewModelDikouGet = null;
        java.lang.String viewModelCouponInfoDiscountMoneyPlusViewModelCouponInfoAmount = null;
        java.lang.String viewModelCouponInfoDiscountMoneyPlus1 = null;
        int viewModelCouponInfoDiscountMoney = 0;
        android.databinding.ObservableField<java.lang.String> viewModelDikou = null;
        java.lang.String viewModelCouponInfoPreferentialMoneyPlus = null;
        int viewModelCouponInfoAmount = 0;
        int viewModelCouponInfoPreferentialMoney = 0;
        com.callevik.user.bean.CouponIndexList viewModelCouponInfo = null;
        java.lang.String viewModelCouponInfoDiscountsName = null;
        java.lang.String viewModelCouponInfoDiscountMoneyString = null;
        java.lang.String viewModelCouponInfoDiscountMoneyPlus = null;
        java.lang.String viewModelCouponInfoAmountString = null;
        java.lang.String viewModelCouponInfoAmountPlus = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Example: discountMoney 5, amount 3, preferentialMoney 10 give tvDiscountMoney
                // "5", tvAmount "5元*3张", mboundView3 "3张" and mboundView6 "10".
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.itemClick;
                            // read viewModel.couponInfo
                            viewModelCouponInfo = viewModel.couponInfo;
                        }

                        // With a null couponInfo, the three ints stay 0, so the texts become "0",
                        // "0元*0张" and "0张", and the name text becomes null.
                        if (viewModelCouponInfo != null) {
                            // read viewModel.couponInfo.discountMoney
                            viewModelCouponInfoDiscountMoney = viewModelCouponInfo.getDiscountMoney();
                            // read viewModel.couponInfo.discountsName
                            viewModelCouponInfoDiscountsName = viewModelCouponInfo.getDiscountsName();
                            // read viewModel.couponInfo.amount
                            viewModelCouponInfoAmount = viewModelCouponInfo.getAmount();
                            // read viewModel.couponInfo.preferentialMoney
                            viewModelCouponInfoPreferentialMoney = viewModelCouponInfo.getPreferentialMoney();
                        }


                        // read (viewModel.couponInfo.discountMoney)
                        viewModelCouponInfoDiscountMoneyString = java.lang.String.valueOf(viewModelCouponInfoDiscountMoney);
                        // read (viewModel.couponInfo.amount)
                        viewModelCouponInfoAmountString = java.lang.String.valueOf(viewModelCouponInfoAmount);
                        // read (viewModel.couponInfo.preferentialMoney)
                        viewModelCouponInfoPreferentialMoneyPlus = java.lang.String.valueOf(viewModelCouponInfoPreferentialMoney);
                        // read (viewModel.couponInfo.discountMoney) + ("元*")
                        viewModelCouponInfoDiscountMoneyPlus = (viewModelCouponInfoDiscountMoneyString) + ("元*");
                        // read (viewModel.couponInfo.amount) + ("张")
                        viewModelCouponInfoAmountPlus = (viewModelCouponInfoAmountString) + ("张");
                        // read (viewModel.couponInfo.discountMoney) + ("元*") + (viewModel.couponInfo.amount)
                        viewModelCouponInfoDiscountMoneyPlusViewModelCouponInfoAmount = (viewModelCouponInfoDiscountMoneyPlus) + (viewModelCouponInfoAmountString);
                        // read (viewModel.couponInfo.discountMoney) + ("元*") + (viewModel.couponInfo.amount) + ("张")
                        viewModelCouponInfoDiscountMoneyPlus1 = (viewModelCouponInfoDiscountMoneyPlusViewModelCouponInfoAmount) + ("张");
                }

                // This read sits outside the 0x6 check, so any dirty bit, including a dikou
                // change, re-reads the field and updates its slot-0 registration.
                if (viewModel != null) {
                    // read viewModel.dikou
                    viewModelDikou = viewModel.dikou;
                }
                updateRegistration(0, viewModelDikou);


                // A null dikou field leaves the text null, so tvDikou is cleared.
                if (viewModelDikou != null) {
                    // read viewModel.dikou.get()
                    viewModelDikouGet = viewModelDikou.get();
                }
        }
        // couponInfo is stored as the root's tag before the item click command is attached to the
        // root.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setTag(viewModelCouponInfo);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCouponInfoDiscountsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCouponInfoAmountPlus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCouponInfoPreferentialMoneyPlus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, viewModelCouponInfoDiscountMoneyPlus1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountMoney, viewModelCouponInfoDiscountMoneyString);
        }
        // The 0x7 mask means tvDikou is rewritten on every pass that has any bit set.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDikou, viewModelDikouGet);
        }
    }
}
