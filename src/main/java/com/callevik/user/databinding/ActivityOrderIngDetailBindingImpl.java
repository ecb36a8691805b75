/*
 * Binds an OrderIngDetailViewModel to the views of the order-in-progress detail screen. It watches
 * four ObservableField values on the view model. On each pass it writes the plate number, docking
 * name, district, sum amount, message text and the integer and decimal parts of the amount due
 * into text views, and shows or hides rvBottom. Changes reach executeBindings through the bit set
 * mDirtyFlags: setViewModel, invalidateAll and the onFieldChange handlers set bits under a lock
 * and request a rebind. executeBindings takes and clears the bits, then refreshes only the groups
 * whose mask matches. updateRegistration inside executeBindings picks which observables later feed
 * onFieldChange, so a field is watched only after a pass has read it.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevik.user.BR;
import com.callevik.user.R;
import com.callevik.user.bean.OrderInfo;
import com.callevik.user.vm.order.OrderIngDetailViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public class ActivityOrderIngDetailBindingImpl extends ActivityOrderIngDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 14 of the 15-slot array that mapBindings fills. These views
        // carry ids but no bound values. Slots 0 to 8 hold the views that executeBindings writes
        // to, and slot 6 is rvBottom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_back, 9);
        sViewsWithIds.put(R.id.ll_coupon_select, 10);
        sViewsWithIds.put(R.id.tv_coupon, 11);
        sViewsWithIds.put(R.id.lv_orders, 12);
        sViewsWithIds.put(R.id.rv_more, 13);
        sViewsWithIds.put(R.id.tv_more, 14);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Targets of executeBindings: 1 gets the plate number, 2 the sum amount, 3 the docking name, 4
     * the district, 5 the message, 7 the integer part and 8 the decimal part of the amount to pay.
     */
    @NonNull
    private final MyTextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final MyTextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final MyTextView mboundView7;
    @NonNull
    private final MyTextView mboundView8;

    /**
     * mapBindings walks root and returns one array entry per bound or id-carrying view, 15 in all,
     * which the private constructor unpacks by slot.
     */
    public ActivityOrderIngDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityOrderIngDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding can watch, matching localFieldId 0 to 3 in
        // onFieldChange and the slots given to updateRegistration.
        super(bindingComponent, root, 4,
                (ImageView) bindings[9],
                (LinearLayout) bindings[10],
                (ListView) bindings[12],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[14]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (MyTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MyTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvBottom.setTag(null);
        // Registers this binding on root, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, because bit 0x20 alone is enough. It is part of
                // every group mask in executeBindings (0x30, 0x31, 0x32, 0x34, 0x38), so it
                // refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work. mDirtyFlags starts as all ones,
            // and the constructor's invalidateAll replaces that with 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the viewModel variable id, the same id setViewModel passes to
        // notifyPropertyChanged. Other ids return false. An object of another type under id 2
        // fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((OrderIngDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderIngDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every group mask, so a new view model, or null, makes the next pass
            // re-read all its values and re-register all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // needPayAmountDecimal, 1 orderInfo, 2 sumOrderAmount, 3 needPayAmountInteger. An unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeedPayAmountDecimal((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderInfo((ObservableField<OrderInfo.Order>) object, fieldId);
            case 2 :
                return onChangeViewModelSumOrderAmount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNeedPayAmountInteger((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNeedPayAmountDecimal(ObservableField<String> ViewModelNeedPayAmountDecimal, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks this field
        // dirty. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderInfo(ObservableField<OrderInfo.Order> ViewModelOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSumOrderAmount(ObservableField<String> ViewModelSumOrderAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedPayAmountInteger(ObservableField<String> ViewModelNeedPayAmountInteger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock keeps any change that arrives while views
        // are being written. It sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNeedPayAmountDecimalGet = null;
        Spanned viewModelMsgInfo = null;
        String viewModelSumOrderAmountGet = null;
        String viewModelNeedPayAmountIntegerGet = null;
        boolean viewModelOrderInfoHasUnpaidAmount = false;
        OrderInfo.Order viewModelOrderInfoGet = null;
        String viewModelOrderInfoPlateNumber = null;
        String viewModelOrderInfoDockingName = null;
        String viewModelOrderInfoParkDistrict = null;
        double viewModelOrderInfoOrderAmountForDouble = 0;
        double viewModelOrderInfoPayAmountByDouble = 0;
        int rvBottomVisibility = 0;
        ObservableField<String> viewModelNeedPayAmountDecimal = null;
        ObservableField<OrderInfo.Order> viewModelOrderInfo = null;
        ObservableField<String> viewModelSumOrderAmount = null;
        ObservableField<String> viewModelNeedPayAmountInteger = null;
        OrderIngDetailViewModel viewModel = mViewModel;

        // 0x3f covers the six bits that can be set from outside. With none of them set, every read
        // is skipped and each view write below fails its own mask test too.
        if ((dirtyFlags & 0x3fL) != 0) {


            // msgInfo is a plain field, not an observable. It is re-read only when the view model
            // is replaced (0x10) or everything is invalidated (0x20).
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
                    // Registering slot 0 with the current field, or with null, replaces the
                    // earlier listener. A field left on an old view model stops reaching
                    // onFieldChange.
                    updateRegistration(0, viewModelNeedPayAmountDecimal);


                    if (viewModelNeedPayAmountDecimal != null) {
                        // read viewModel.needPayAmountDecimal.get()
                        viewModelNeedPayAmountDecimalGet = viewModelNeedPayAmountDecimal.get();
                    }
            }
            // Example: an orderInfo change sets only 0x2. 0x2 & 0x32 is nonzero, so this block and
            // the writes under 0x32 run. 0x2 masked with 0x30, 0x31, 0x34 or 0x38 is zero, so
            // those groups are skipped.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderInfo
                        viewModelOrderInfo = viewModel.orderInfo;
                    }
                    updateRegistration(1, viewModelOrderInfo);


                    // With no view model, no field or no order inside it, the strings stay null
                    // and both amounts stay 0.
                    if (viewModelOrderInfo != null) {
                        // read viewModel.orderInfo.get()
                        viewModelOrderInfoGet = viewModelOrderInfo.get();
                    }


                    // Example: an order amount of 50.0 with 30.0 paid leaves 20.0 > 0, so rvBottom
                    // is VISIBLE. 50.0 paid leaves 0, and the null-order case gives 0 - 0, so both
                    // give GONE.
                    if (viewModelOrderInfoGet != null) {
                        // read viewModel.orderInfo.get().dockingName
                        viewModelOrderInfoDockingName = viewModelOrderInfoGet.getDockingName();
                        // read viewModel.orderInfo.get().parkDistrict
                        viewModelOrderInfoParkDistrict = viewModelOrderInfoGet.getParkDistrict();
                        // read viewModel.orderInfo.get().getOrderAmountForDouble()
                        viewModelOrderInfoOrderAmountForDouble = viewModelOrderInfoGet.getOrderAmountForDouble();
                        // read viewModel.orderInfo.get().getPayAmountByDouble()
                        viewModelOrderInfoPayAmountByDouble = viewModelOrderInfoGet.getPayAmountByDouble();
                        // read viewModel.orderInfo.get().plateNumber
                        viewModelOrderInfoPlateNumber = viewModelOrderInfoGet.getPlateNumber();
                    }


                    // read viewModel.orderInfo.get().getOrderAmountForDouble()-viewModel.orderInfo.get().getPayAmountByDouble()>0
                    viewModelOrderInfoHasUnpaidAmount = viewModelOrderInfoOrderAmountForDouble - viewModelOrderInfoPayAmountByDouble > 0;
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelOrderInfoHasUnpaidAmount) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // the bottom bar is only shown while part of the order amount is still unpaid
                    rvBottomVisibility = ((viewModelOrderInfoHasUnpaidAmount) ? (View.VISIBLE) : (View.GONE));
            }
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
            // The integer and decimal parts of the amount due are watched in separate slots (3 and
            // 0). A change to one rewrites only mboundView7 or only mboundView8.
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
        }
        // Writes come after all reads and reuse the same masks, so a view is touched only when its
        // source, the view model or everything changed. A null value leaves the text empty.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderInfoPlateNumber);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderInfoDockingName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderInfoParkDistrict);
            // rvBottom is in the 0x32 group, so its visibility follows orderInfo changes and view
            // model replacement.
            this.rvBottom.setVisibility(rvBottomVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelSumOrderAmountGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView5 receives a Spanned, so styling spans in the message are kept.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMsgInfo);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelNeedPayAmountIntegerGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelNeedPayAmountDecimalGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.needPayAmountDecimal
        0x2L: viewModel.orderInfo
        0x4L: viewModel.sumOrderAmount
        0x8L: viewModel.needPayAmountInteger
        0x10L: viewModel
        0x20L: invalidateAll
        0x40L: rvBottom GONE
        0x80L: rvBottom VISIBLE
    */
}
