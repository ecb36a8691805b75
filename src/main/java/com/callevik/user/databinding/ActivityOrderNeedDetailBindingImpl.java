/*
 * Binds an OrderNeedDetailViewModel to the views of activity_order_need_detail. It writes the
 * plate number, docking name, district, sum amount, message and the integer and decimal parts of
 * the amount to pay into text views. It shows rvBottom only while the order amount exceeds
 * getHavePaidMount(). State flows through mDirtyFlags: setViewModel, invalidateAll and four
 * onFieldChange handlers set bits under a lock and request a rebind. executeBindings takes and
 * clears them, re-reads the groups whose masks match and writes the matching views. Which
 * observables feed onFieldChange is decided by updateRegistration inside executeBindings.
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
import com.callevik.user.vm.order.OrderNeedDetailViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public class ActivityOrderNeedDetailBindingImpl extends ActivityOrderNeedDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives view ids slots 9 to 14 in the 15-slot array from mapBindings. Those views have ids
        // only. Slots 0 to 8 are the views written by executeBindings, with slot 6 passed on as
        // rvBottom.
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
     * Text targets: 1 plate number, 2 sum amount, 3 docking name, 4 district, 5 message, 7 integer
     * part and 8 decimal part of the amount to pay.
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

    public ActivityOrderNeedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a 15-entry array, one entry per bound or id-carrying view,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityOrderNeedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of watchable observables. It matches slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ListView) bindings[12]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            );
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
        setRootTag(root);
        // The first full pass is scheduled only after every field is assigned, since
        // executeBindings writes to those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. Bit 0x20 appears in every group mask (0x30, 0x31, 0x32,
                // 0x34, 0x38), so it alone refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for executeBindings. The initial all-ones value is replaced
            // with 0x20 by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is viewModel, matching notifyPropertyChanged(2) in setViewModel. Other ids
        // return false, and a wrong type under id 2 throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((OrderNeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderNeedDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 sits in every group mask, so replacing the model, even with null, re-reads
            // every value and re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 needPayAmountDecimal, 1 orderInfo,
        // 2 sumOrderAmount, 3 needPayAmountInteger. Any other slot reports false.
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
        // Only BR._all, the id ObservableField.set reports, marks the field dirty. Returning true
        // asks the base class for a rebind.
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change during the view writes set new
        // bits for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNeedPayAmountDecimalGet = null;
        int viewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountRvBottomAndroidVisi = 0;
        String viewModelSumOrderAmountGet = null;
        String viewModelOrderInfoDockingName = null;
        String viewModelOrderInfoPlateNumber = null;
        String viewModelOrderInfoParkDistrict = null;
        ObservableField<OrderInfo.Order> viewModelOrderInfo = null;
        ObservableField<String> viewModelNeedPayAmountDecimal = null;
        OrderNeedDetailViewModel viewModel = mViewModel;
        double viewModelOrderInfoOrderAmountForDouble = 0;
        double viewModelOrderInfoHavePaidMount = 0;
        boolean viewModelOrderInfoHasUnpaidAmount = false;
        ObservableField<String> viewModelSumOrderAmount = null;
        String viewModelNeedPayAmountIntegerGet = null;
        ObservableField<String> viewModelNeedPayAmountInteger = null;
        Spanned viewModelMsgInfo = null;
        OrderInfo.Order viewModelOrderInfoGet = null;

        // 0x3f spans all six bits set from outside. If none is set, every read below is skipped
        // and no view write passes its mask either.
        if ((dirtyFlags & 0x3fL) != 0) {


            // msgInfo is not observable, so it is refreshed only on view model replacement (0x10)
            // or full invalidation (0x20).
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
                    // Registering slot 0 with the current field, or with null, drops the listener
                    // on any field from an earlier view model.
                    updateRegistration(0, viewModelNeedPayAmountDecimal);


                    if (viewModelNeedPayAmountDecimal != null) {
                        // read viewModel.needPayAmountDecimal.get()
                        viewModelNeedPayAmountDecimalGet = viewModelNeedPayAmountDecimal.get();
                    }
            }
            // Example: an orderInfo change sets 0x2. Only this group, whose mask is 0x32, matches,
            // so plate, docking name, district and rvBottom are refreshed and the other texts are
            // left alone.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderInfo
                        viewModelOrderInfo = viewModel.orderInfo;
                    }
                    updateRegistration(1, viewModelOrderInfo);


                    // A null model, field or order leaves the strings null and both amounts 0.
                    if (viewModelOrderInfo != null) {
                        // read viewModel.orderInfo.get()
                        viewModelOrderInfoGet = viewModelOrderInfo.get();
                    }


                    // The paid amount comes from getHavePaidMount() rather than
                    // getPayAmountByDouble(), which is the only logic that differs from
                    // ActivityOrderIngDetailBindingImpl.
                    if (viewModelOrderInfoGet != null) {
                        // read viewModel.orderInfo.get().dockingName
                        viewModelOrderInfoDockingName = viewModelOrderInfoGet.getDockingName();
                        // read viewModel.orderInfo.get().plateNumber
                        viewModelOrderInfoPlateNumber = viewModelOrderInfoGet.getPlateNumber();
                        // read viewModel.orderInfo.get().parkDistrict
                        viewModelOrderInfoParkDistrict = viewModelOrderInfoGet.getParkDistrict();
                        // read viewModel.orderInfo.get().getOrderAmountForDouble()
                        viewModelOrderInfoOrderAmountForDouble = viewModelOrderInfoGet.getOrderAmountForDouble();
                        // read viewModel.orderInfo.get().getHavePaidMount()
                        viewModelOrderInfoHavePaidMount = viewModelOrderInfoGet.getHavePaidMount();
                    }


                    // read viewModel.orderInfo.get().getOrderAmountForDouble()-viewModel.orderInfo.get().getHavePaidMount()>0
                    viewModelOrderInfoHasUnpaidAmount = viewModelOrderInfoOrderAmountForDouble - viewModelOrderInfoHavePaidMount > 0;
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelOrderInfoHasUnpaidAmount) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.orderInfo.get().getOrderAmountForDouble()-viewModel.orderInfo.get().getHavePaidMount()>0 ? View.VISIBLE : View.GONE
                    viewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountRvBottomAndroidVisi = ((viewModelOrderInfoHasUnpaidAmount) ? (View.VISIBLE) : (View.GONE));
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
            // needPayAmountInteger (slot 3) and needPayAmountDecimal (slot 0) are watched
            // separately. Each change rewrites only its own text view, mboundView7 or mboundView8.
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
        // Writes run after all reads with the same masks as the reads, so a view changes only when
        // its source, the model or everything is dirty. A null value leaves the text empty.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderInfoPlateNumber);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderInfoDockingName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderInfoParkDistrict);
            // rvBottom belongs to the 0x32 group, so its visibility tracks orderInfo and view
            // model replacement.
            this.rvBottom.setVisibility(viewModelOrderInfoOrderAmountForDoubleViewModelOrderInfoHavePaidMountRvBottomAndroidVisi);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelSumOrderAmountGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView5 receives a Spanned, so styling in the message is kept.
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
