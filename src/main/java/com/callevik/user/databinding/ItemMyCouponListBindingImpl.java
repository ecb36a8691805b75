/*
 * Binds one coupon row to an ItemMyCouponViewModel: discount amount, discount name, a start-to-end
 * date range, a limit text, a click command, and the current coupon object as the root view's tag.
 * Dirty bits link each input to the views it feeds: 0x1 couponLimit changed, 0x2 couponInfo
 * changed, 0x4 new view model, 0x8 full refresh. executeBindings registers the two ObservableField
 * values in slots 0 and 1. Their later changes come back through onFieldChange, set a bit, and let
 * the next pass update only the dependent views.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.bean.CouponListUser;
import com.callevik.user.vm.ItemMyCouponViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.MyTextView;

public class ItemMyCouponListBindingImpl extends ItemMyCouponListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 are found by view id, while slots 0 to 4 come from the layout's bound views,
     * giving the 9 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_pay_amount_left, 6);
        sViewsWithIds.put(R.id.tv_pay_amount, 7);
        sViewsWithIds.put(R.id.tv_get, 8);
    }
    // views
    private final RelativeLayout mboundView0;
    private final MyTextView mboundView1;
    private final MyTextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    // state status.
    private long mDirtyFlags = -1L;

    public ItemMyCouponListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the registration slots for couponLimit (0) and
        // couponInfo (1).
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first 0x8 refresh fills every view once, using the defaults described in
        // executeBindings if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment can drop other pending bits, because 0x8 is inside every mask that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, and a wrong object type for it throws ClassCastException. Other
        // ids return false.
        if (2 == variableId) {
            setViewModel((ItemMyCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ItemMyCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new model rebinds the click command, the
            // limit text and all the coupon fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration. An unknown slot returns
        // false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponLimit((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponInfo((ObservableField<CouponListUser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouponLimit(ObservableField<String> ViewModelCouponLimit, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled, and returning true makes the binding schedule a rebind.
            // Worked case: a couponLimit change sets 0x1, and of the tested masks only 0xd
            // contains it, so only mboundView4's text is refreshed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCouponInfo(ObservableField<CouponListUser> ViewModelCouponInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 lies only in mask 0xe, so a new coupon object refreshes the root
                        // tag and the three coupon texts but not the click or the limit.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so changes made during this pass set
            // fresh bits and trigger another pass.
            mDirtyFlags = 0;
        }
        String viewModelCouponLimitGET = null;
        BindingCommand viewModelItemClick = null;
        ItemMyCouponViewModel viewModel = mViewModel;
        double couponInfoDiscountMoney = 0;
        String discountMoneyText = null;
        String couponInfoStartTime = null;
        String dateRangeText = null;
        String couponInfoEndTime = null;
        String couponInfoDiscountName = null;
        CouponListUser couponInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelCouponLimit = null;
                if (viewModel != null) {
                    // read viewModel.couponLimit
                    viewModelCouponLimit = viewModel.couponLimit;
                }
                // Re-registering on each pass moves the listener to the current observable.
                // Passing null, when there is no view model, clears slot 0.
                updateRegistration(0, viewModelCouponLimit);
                if (viewModelCouponLimit != null) {
                    // read viewModel.couponLimit.get()
                    viewModelCouponLimitGET = viewModelCouponLimit.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<CouponListUser> viewModelCouponInfo = null;
                if (viewModel != null) {
                    // read viewModel.couponInfo
                    viewModelCouponInfo = viewModel.couponInfo;
                }
                // Same re-registration for slot 1, so replacing the view model stops listening to
                // the old couponInfo field.
                updateRegistration(1, viewModelCouponInfo);
                if (viewModelCouponInfo != null) {
                    // read viewModel.couponInfo.get()
                    couponInfo = viewModelCouponInfo.get();
                }

                // With a null coupon, discountMoney stays 0 and the amount reads "0.0"; the date
                // range then concatenates the text null on each side of the separator. Worked
                // case: discountMoney 5 gives "5.0".
                if (couponInfo != null) {
                    // read viewModel.couponInfo.discountMoney
                    couponInfoDiscountMoney = couponInfo.getDiscountMoney();
                    // read viewModel.couponInfo.startTime
                    couponInfoStartTime = couponInfo.getStartTime();
                    // read viewModel.couponInfo.endTime
                    couponInfoEndTime = couponInfo.getEndTime();
                    // read viewModel.couponInfo.discountName
                    couponInfoDiscountName = couponInfo.getDiscountName();
                }

                // read String.valueOf(viewModel.couponInfo.discountMoney)
                discountMoneyText = String.valueOf(couponInfoDiscountMoney);
                // read viewModel.couponInfo.startTime + "\u81f3" + viewModel.couponInfo.endTime
                dateRangeText = couponInfoStartTime + "至" + couponInfoEndTime;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The root tag is overwritten with the current CouponListUser, or null, after the
            // constructor cleared it.
            this.mboundView0.setTag(couponInfo);
            TextViewBindingAdapter.setText(this.mboundView1, discountMoneyText);
            TextViewBindingAdapter.setText(this.mboundView2, couponInfoDiscountName);
            TextViewBindingAdapter.setText(this.mboundView3, dateRangeText);
        }
        // itemClick is a plain field and is not observed, so it is rebound only on bits 0x4 or
        // 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        // The limit text is refreshed on bits 0x1, 0x4 or 0x8.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelCouponLimitGET);
        }
    }
}
