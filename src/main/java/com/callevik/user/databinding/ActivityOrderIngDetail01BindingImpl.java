/*
 * Binds a payment-detail layout to an OrderIngDetailViewModel and watches two observable fields:
 * payAmount, shown in tvPayamount, and orderInfo, whose order fills eleven text views and decides
 * whether mboundView13 is visible. Setters and field callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, uses mask 0xd for
 * the payAmount path and mask 0xe for the orderInfo path, and so leaves one field's views
 * untouched when only the other changes. Setting the view model or invalidating sets a bit that
 * lies in both masks.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;

public class ActivityOrderIngDetail01BindingImpl extends ActivityOrderIngDetail01Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 18 are views with ids but no bound expression; bound views use slots 0 to
        // 13, and tvPayamount at slot 12 is reached without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_back, 14);
        sViewsWithIds.put(R.id.tv_pay_method, 15);
        sViewsWithIds.put(R.id.ll_center, 16);
        sViewsWithIds.put(R.id.ll_pay_ing, 17);
        sViewsWithIds.put(R.id.tv_coupon, 18);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView13;
    private final android.widget.TextView mboundView2;
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    public ActivityOrderIngDetail01BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the length of the bindings array, covering indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderIngDetail01BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for payAmount and 1 for orderInfo, matching
        // onFieldChange. The parent's argument order differs from slot order; tvPayMethod comes
        // from slot 15 and llCenter from slot 16.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvPayamount is both exposed by the parent and bound here, so its tag is cleared like the
        // private views.
        this.tvPayamount.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 remains; it falls in both 0xd and 0xe, so both paths run on the
                // next pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 maps to the view model; other ids return false, and a wrong object
        // type fails at the cast.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.order.OrderIngDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.callevik.user.vm.order.OrderIngDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes both paths and
            // re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot: 0 is payAmount and 1 is orderInfo; an unknown slot requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderInfo((android.databinding.ObservableField<com.callevik.user.bean.OrderInfo.Order>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayAmount(android.databinding.ObservableField<java.lang.String> ViewModelPayAmount, int fieldId) {
        // ObservableField signals a set with field id 0; bit 0x1 lies only in mask 0xd, so only
        // tvPayamount is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderInfo(android.databinding.ObservableField<com.callevik.user.bean.OrderInfo.Order> ViewModelOrderInfo, int fieldId) {
        // Bit 0x2 lies only in mask 0xe, so only the order views and the visibility are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelPayAmount = null;
        java.lang.String viewModelPayAmountGet = null;
        java.lang.String viewModelOrderInfoPlateNumber = null;
        // Holds View.VISIBLE or View.GONE for mboundView13.
        int viewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountViewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountViewVISIBLEViewVISIBLEGONE = 0;
        java.lang.String viewModelOrderInfoOrderAmount = null;
        java.lang.String viewModelOrderInfoDockingName = null;
        // Stays 0 when there is no order, so its String.valueOf text becomes 0.0.
        double viewModelOrderInfoHavePaidMount = 0;
        java.lang.String stringValueOfViewModelOrderInfoHavePaidMount = null;
        java.lang.String viewModelOrderInfoEntryTime = null;
        java.lang.String viewModelOrderInfoCurrentTime = null;
        java.lang.String viewModelOrderInfoParkDistrict = null;
        com.callevik.user.vm.order.OrderIngDetailViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.callevik.user.bean.OrderInfo.Order> viewModelOrderInfo = null;
        com.callevik.user.bean.OrderInfo.Order viewModelOrderInfoGet = null;
        double viewModelOrderInfoOrderAmountForDouble = 0;
        boolean viewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountViewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountViewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMount = false;
        double viewModelOrderInfoHavePaidMountViewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMount = 0;
        // Outstanding amount, orderAmountForDouble minus havePaidMount.
        double viewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMount = 0;
        java.lang.String viewModelOrderInfoVehicleProperties = null;
        java.lang.String viewModelOrderInfoDration = null;

        // 0xf is the union of both path masks.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = payAmount (0x1) | viewModel (0x4) | invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.payAmount
                        viewModelPayAmount = viewModel.payAmount;
                    }
                    // Moves the observer in slot 0 to whichever payAmount field the view model
                    // holds now.
                    updateRegistration(0, viewModelPayAmount);


                    if (viewModelPayAmount != null) {
                        // read viewModel.payAmount.get()
                        viewModelPayAmountGet = viewModelPayAmount.get();
                    }
            }
            // 0xe = orderInfo (0x2) | viewModel (0x4) | invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderInfo
                        viewModelOrderInfo = viewModel.orderInfo;
                    }
                    // Moves the observer in slot 1 to the current orderInfo field.
                    updateRegistration(1, viewModelOrderInfo);


                    if (viewModelOrderInfo != null) {
                        // read viewModel.orderInfo.get()
                        viewModelOrderInfoGet = viewModelOrderInfo.get();
                    }


                    // With no view model, field or order, the strings stay null and the doubles
                    // stay 0; below, the order amount becomes the text null and the paid amount
                    // becomes 0.0.
                    if (viewModelOrderInfoGet != null) {
                        // read viewModel.orderInfo.get().dration
                        viewModelOrderInfoDration = viewModelOrderInfoGet.getDration();
                        // read viewModel.orderInfo.get().dockingName
                        viewModelOrderInfoDockingName = viewModelOrderInfoGet.getDockingName();
                        // read viewModel.orderInfo.get().entryTime
                        viewModelOrderInfoEntryTime = viewModelOrderInfoGet.getEntryTime();
                        // read viewModel.orderInfo.get().havePaidMount
                        viewModelOrderInfoHavePaidMount = viewModelOrderInfoGet.getHavePaidMount();
                        // read viewModel.orderInfo.get().plateNumber
                        viewModelOrderInfoPlateNumber = viewModelOrderInfoGet.getPlateNumber();
                        // read viewModel.orderInfo.get().parkDistrict
                        viewModelOrderInfoParkDistrict = viewModelOrderInfoGet.getParkDistrict();
                        // read viewModel.orderInfo.get().vehicleProperties
                        viewModelOrderInfoVehicleProperties = viewModelOrderInfoGet.getVehicleProperties();
                        // read viewModel.orderInfo.get().currentTime
                        viewModelOrderInfoCurrentTime = viewModelOrderInfoGet.getCurrentTime();
                        // read viewModel.orderInfo.get().orderAmountForDouble
                        viewModelOrderInfoOrderAmountForDouble = viewModelOrderInfoGet.getOrderAmountForDouble();
                        // read viewModel.orderInfo.get().havePaidMount
                        viewModelOrderInfoHavePaidMountViewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMount = viewModelOrderInfoGet.getHavePaidMount();
                        // read viewModel.orderInfo.get().orderAmountForDouble-viewModel.orderInfo.get().havePaidMount
                        viewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMount = (viewModelOrderInfoOrderAmountForDouble) - (viewModelOrderInfoHavePaidMountViewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMount);
                        // read viewModel.orderInfo.get().orderAmount
                        viewModelOrderInfoOrderAmount = viewModelOrderInfoGet.getOrderAmount();
                    }


                    // read String.valueOf(viewModel.orderInfo.get().havePaidMount)
                    stringValueOfViewModelOrderInfoHavePaidMount = java.lang.String.valueOf(viewModelOrderInfoHavePaidMount);
                    // read String.valueOf(viewModel.orderInfo.get().orderAmount)
                    viewModelOrderInfoOrderAmount = java.lang.String.valueOf(viewModelOrderInfoOrderAmount);


                    // read (viewModel.orderInfo.get().orderAmountForDouble-viewModel.orderInfo.get().havePaidMount) > (0)
                    viewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountViewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountViewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMount = (viewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMount > 0);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountViewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountViewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMount) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read (viewModel.orderInfo.get().orderAmountForDouble-viewModel.orderInfo.get().havePaidMount) > (0) ? View.VISIBLE : View.GONE
                    viewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountViewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountViewVISIBLEViewVISIBLEGONE = ((viewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountViewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountViewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The orderInfo path writes all eleven texts and the visibility together; the order amount
        // goes to both mboundView2 and mboundView10, and the plate number goes to both mboundView1
        // and mboundView5.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderInfoPlateNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelOrderInfoOrderAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringValueOfViewModelOrderInfoHavePaidMount);
            // Example: orderAmountForDouble 30.0 and havePaidMount 10.0 give 20.0, which is
            // greater than 0, so VISIBLE; 30.0 and 30.0 give 0.0, so GONE, and a missing order
            // gives 0 - 0, also GONE.
            this.mboundView13.setVisibility(viewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountViewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountViewVISIBLEViewVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderInfoOrderAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderInfoDockingName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderInfoParkDistrict);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderInfoPlateNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderInfoVehicleProperties);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelOrderInfoEntryTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelOrderInfoCurrentTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelOrderInfoDration);
        }
        // tvPayamount is written only on the payAmount path, so a change to orderInfo alone leaves
        // its text as it was.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayamount, viewModelPayAmountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payAmount
        flag 1 (0x2L): viewModel.orderInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (viewModel.orderInfo.get().orderAmountForDouble-viewModel.orderInfo.get().havePaidMount) > (0) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (viewModel.orderInfo.get().orderAmountForDouble-viewModel.orderInfo.get().havePaidMount) > (0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
