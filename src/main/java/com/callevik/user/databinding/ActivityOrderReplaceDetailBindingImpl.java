/*
 * Keeps the order replace detail screen in step with its OrderReplaceDetailViewModel using a bit
 * set of dirty flags. setViewModel and the four observable-field listeners only set bits and ask
 * for a rebind; executeBindings later snapshots and clears the bits, reads just the view-model
 * values whose bits are set, re-registers listeners on the current observable fields and writes
 * the matching views. Plate number, docking name, park district and the visibility of the bottom
 * bar come from orderInfo; total amount, message and the integer and decimal parts of the amount
 * due come from their own fields. Flag 0x20, set by invalidateAll, is included in every mask, so
 * it forces a full refresh.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.vm.order.OrderReplaceDetailViewModel;

public class ActivityOrderReplaceDetailBindingImpl extends ActivityOrderReplaceDetailBinding  {

    /**
     * There are no included layouts; sViewsWithIds maps plain view ids to slots 9 to 14 of the
     * bindings array, after the tagged bound views in slots 0 to 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_back, 9);
        sViewsWithIds.put(R.id.ll_coupon_select, 10);
        sViewsWithIds.put(R.id.tv_coupon, 11);
        sViewsWithIds.put(R.id.lv_orders, 12);
        sViewsWithIds.put(R.id.rv_more, 13);
        sViewsWithIds.put(R.id.tv_more, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views that show bound text: 1 plate number, 2 total order amount, 3 docking name, 4 park
     * district, 5 message info, 7 and 8 the integer and decimal parts of the amount still to pay.
     */
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView7;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView8;

    public ActivityOrderReplaceDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: nine tagged views (0 to 8) plus the six id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOrderReplaceDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields watched, local ids 0 to 3 in onFieldChange;
        // slot 6 is rvBottom, which is both referenced by id and bound.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ListView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags were only used to locate bound views while mapping, so they are cleared to leave
        // setTag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvBottom.setTag(null);
        // Ties the root view to this binding, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Schedules the first bindings pass so every view is filled before the screen is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing is enough because every mask in
                // executeBindings contains 0x20, so all pending work is covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including those from field listeners, means executeBindings still has views
        // to update.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((OrderReplaceDetailViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, so callers can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderReplaceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask, so a new view model refreshes all views and moves
            // the listeners to its fields on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Id 2 is the viewModel property, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 amount-due decimal
        // part, 1 orderInfo, 2 total amount, 3 amount-due integer part.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeedPayAmountDecimal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderInfo((android.databinding.ObservableField<com.callevik.user.bean.OrderInfo.Order>) object, fieldId);
            case 2 :
                return onChangeViewModelSumOrderAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNeedPayAmountInteger((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNeedPayAmountDecimal(android.databinding.ObservableField<java.lang.String> ViewModelNeedPayAmountDecimal, int fieldId) {
        // Only a notification with field id 0, the whole-object change an ObservableField sends on
        // set, marks its bit; returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderInfo(android.databinding.ObservableField<com.callevik.user.bean.OrderInfo.Order> ViewModelOrderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSumOrderAmount(android.databinding.ObservableField<java.lang.String> ViewModelSumOrderAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedPayAmountInteger(android.databinding.ObservableField<java.lang.String> ViewModelNeedPayAmountInteger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNeedPayAmountDecimalGet = null;
        java.lang.String viewModelSumOrderAmountGet = null;
        android.text.Spanned viewModelMsgInfo = null;
        com.callevik.user.vm.order.OrderReplaceDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderInfoDockingName = null;
        java.lang.String viewModelOrderInfoPlateNumber = null;
        int viewModelOrderInfoUnpaidViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNeedPayAmountIntegerGet = null;
        java.lang.String viewModelOrderInfoParkDistrict = null;
        com.callevik.user.bean.OrderInfo.Order viewModelOrderInfoGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNeedPayAmountDecimal = null;
        android.databinding.ObservableField<com.callevik.user.bean.OrderInfo.Order> viewModelOrderInfo = null;
        android.databinding.ObservableField<java.lang.String> viewModelSumOrderAmount = null;
        android.databinding.ObservableField<java.lang.String> viewModelNeedPayAmountInteger = null;
        double viewModelOrderInfoOrderAmountForDouble = 0.0;
        double viewModelOrderInfoHavePaidMount = 0.0;
        boolean viewModelOrderInfoUnpaid = false;

        // msgInfo is a plain field with no listener, so a new value shows only after setViewModel
        // or invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.msgInfo
                    viewModelMsgInfo = viewModel.msgInfo;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.needPayAmountDecimal
                    viewModelNeedPayAmountDecimal = viewModel.needPayAmountDecimal;
                }
            // Moves listener 0 onto whatever field the current view model holds, so a replaced
            // view model's old field no longer triggers rebinds.
            updateRegistration(0, viewModelNeedPayAmountDecimal);


                if (viewModelNeedPayAmountDecimal != null) {
                    // read viewModel.needPayAmountDecimal.get()
                    viewModelNeedPayAmountDecimalGet = viewModelNeedPayAmountDecimal.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderInfo
                    viewModelOrderInfo = viewModel.orderInfo;
                }
            updateRegistration(1, viewModelOrderInfo);


                if (viewModelOrderInfo != null) {
                    // read viewModel.orderInfo.get()
                    viewModelOrderInfoGet = viewModelOrderInfo.get();
                }


                // With a null view model, null orderInfo or null value, the text values stay null
                // and both amounts stay 0.0, so unpaid comes out false.
                if (viewModelOrderInfoGet != null) {
                    // read viewModel.orderInfo.get().DockingName
                    viewModelOrderInfoDockingName = viewModelOrderInfoGet.getDockingName();
                    // read viewModel.orderInfo.get().PlateNumber
                    viewModelOrderInfoPlateNumber = viewModelOrderInfoGet.getPlateNumber();
                    // read viewModel.orderInfo.get().ParkDistrict
                    viewModelOrderInfoParkDistrict = viewModelOrderInfoGet.getParkDistrict();
                    // read viewModel.orderInfo.get().getOrderAmountForDouble()
                    viewModelOrderInfoOrderAmountForDouble = viewModelOrderInfoGet.getOrderAmountForDouble();
                    // read viewModel.orderInfo.get().getHavePaidMount()
                    viewModelOrderInfoHavePaidMount = viewModelOrderInfoGet.getHavePaidMount();
                }


                // read ((viewModel.orderInfo.get().getOrderAmountForDouble()) - (viewModel.orderInfo.get().getHavePaidMount())) > (0.0)
                viewModelOrderInfoUnpaid = (viewModelOrderInfoOrderAmountForDouble - viewModelOrderInfoHavePaidMount) > (0.0);
            // Example: an order amount of 30.0 with 20.0 paid gives 10.0 > 0.0, so bit 0x80 is set
            // and rvBottom becomes VISIBLE; with 30.0 paid, 0.0 is not greater than 0.0, so bit
            // 0x40 is set and it becomes GONE.
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelOrderInfoUnpaid) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // the bottom bar is only shown while an amount is still to be paid
                viewModelOrderInfoUnpaidViewVISIBLEViewGONE = (viewModelOrderInfoUnpaid ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs on a sumOrderAmount change or on a new view model; the value is shown unformatted
        // in mboundView2.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sumOrderAmount
                    viewModelSumOrderAmount = viewModel.sumOrderAmount;
                }
            updateRegistration(2, viewModelSumOrderAmount);


                if (viewModelSumOrderAmount != null) {
                    // read viewModel.sumOrderAmount.get()
                    viewModelSumOrderAmountGet = viewModelSumOrderAmount.get();
                }
        }
        // The integer and decimal parts of the amount due are separate fields with separate bits,
        // so either can change without redrawing the other.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.needPayAmountInteger
                    viewModelNeedPayAmountInteger = viewModel.needPayAmountInteger;
                }
            updateRegistration(3, viewModelNeedPayAmountInteger);


                if (viewModelNeedPayAmountInteger != null) {
                    // read viewModel.needPayAmountInteger.get()
                    viewModelNeedPayAmountIntegerGet = viewModelNeedPayAmountInteger.get();
                }
        }
        // Views are written only after all reads finish, and each view only when its own bits are
        // set, so an unrelated change leaves it untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderInfoPlateNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderInfoDockingName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderInfoParkDistrict);
            // The bottom bar follows the unpaid test above; it is hidden whenever orderInfo is
            // missing.
            this.rvBottom.setVisibility(viewModelOrderInfoUnpaidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSumOrderAmountGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // msgInfo is a Spanned, so any styling it carries reaches the TextView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMsgInfo);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNeedPayAmountIntegerGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelNeedPayAmountDecimalGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.needPayAmountDecimal
        flag 1 (0x2L): viewModel.orderInfo
        flag 2 (0x4L): viewModel.sumOrderAmount
        flag 3 (0x8L): viewModel.needPayAmountInteger
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): (viewModel.orderInfo.get().getOrderAmountForDouble()) - (viewModel.orderInfo.get().getHavePaidMount()) > 0.0 is false
        flag 7 (0x80L): (viewModel.orderInfo.get().getOrderAmountForDouble()) - (viewModel.orderInfo.get().getHavePaidMount()) > 0.0 is true
    flag mapping end*/
}
