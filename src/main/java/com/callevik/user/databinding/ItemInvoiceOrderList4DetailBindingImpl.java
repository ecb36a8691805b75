/*
 * Binds one invoice order row to an InvoiceOrderItem4DetailViewModel. It finds ten views in the
 * row layout, keeps a bit mask of which view-model values changed, and writes only those values
 * into the views when the framework runs executeBindings. setViewModel, or a change to one of four
 * observable fields, sets a dirty bit and asks for a rebind. executeBindings then takes and clears
 * the mask under a lock, rereads the view model, re-registers listeners on the observables, and
 * writes text, visibility, background and the click command. Bits 0x1 to 0x8 stand for the four
 * observables, 0x10 for a new view model and 0x20 for a full refresh.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevik.user.bean.OrderInfo;
import com.callevik.user.vm.InvoiceOrderItem4DetailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.MyTextView;

public class ItemInvoiceOrderList4DetailBindingImpl extends ItemInvoiceOrderList4DetailBinding {

    /**
     * Both stay null because the layout has no included layouts and no views bound only by id, so
     * mapBindings finds every view by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The ten views from mapBindings, in index order 0 to 9; they are written only from
     * executeBindings, and view 0, the root, is never written.
     */
    private final LinearLayout mboundView0;
    private final MyTextView mboundView1;
    private final RelativeLayout mboundView2;
    private final ImageView mboundView3;
    private final MyTextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final MyTextView mboundView7;
    private final MyTextView mboundView8;
    private final TextView mboundView9;

    /**
     * One bit per reason to rebind: 0x1 isShowCoupon, 0x2 showDate, 0x4 isShowDate, 0x8
     * imageCheck, 0x10 view model, 0x20 invalidateAll. Every read and write holds the lock on
     * this. It starts with all bits set, but the constructor's invalidateAll replaces that with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemInvoiceOrderList4DetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for ten views; the count must match the indices 0 to 9 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemInvoiceOrderList4DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves listener slots 0 to 3, which are the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding.
        this.mboundView0.setTag(null);

        this.mboundView1 = (MyTextView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (MyTextView) bindings[4];
        this.mboundView4.setTag(null);

        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);

        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);

        this.mboundView7 = (MyTextView) bindings[7];
        this.mboundView7.setTag(null);

        this.mboundView8 = (MyTextView) bindings[8];
        this.mboundView8.setTag(null);

        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);

        // Marks the root so that a later bind on the same view finds this binding, then schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone falls inside every mask in
            // executeBindings, so the next pass refreshes all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a field change that is not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // 设置变量值

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for variable id 2. The cast expects an
        // InvoiceOrderItem4DetailViewModel or null, and any other id is ignored and returns false.
        boolean variableSet = true;
        // 当有变量更改的时候，刷新视图以及设置ViewModel
        if (2 == variableId) {
            setViewModel((InvoiceOrderItem4DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InvoiceOrderItem4DetailViewModel ViewModel) {
        // Sets 0x10, which lies in every section mask of executeBindings, so a new view model
        // refreshes all views and moves the listeners from the old observables to the new ones.
        // notifyPropertyChanged(2) then tells listeners of this binding that the variable changed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from listener slot 0 to 3 to the handler for that slot; the slot numbers
        // must match the updateRegistration calls in executeBindings. An unknown slot returns
        // false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowCoupon((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDate((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowDate((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelImageCheck((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCoupon(ObservableField<Integer> ViewModelIsShowCoupon, int fieldId) {
        // Only field id 0, the whole-value change, sets bit 0x1; returning true makes the
        // framework schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the showDate text section; other field ids are ignored.
     */
    private boolean onChangeViewModelShowDate(ObservableField<String> ViewModelShowDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the visibility of the date view.
     */
    private boolean onChangeViewModelIsShowDate(ObservableField<Integer> ViewModelIsShowDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the background of the check image.
     */
    private boolean onChangeViewModelImageCheck(ObservableField<Drawable> ViewModelImageCheck, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step, so a change that arrives while views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelShowDateGet = null;
        String viewModelOrderInfoDockingName = null;
        // Read once into a local so the whole pass uses one view model, even if setViewModel runs
        // meanwhile.
        InvoiceOrderItem4DetailViewModel viewModel = mViewModel;
        Drawable viewModelImageCheckGet = null;
        BindingCommand viewModelItemClick = null;
        String viewModelOrderInfoOrderAmount = null;
        ObservableField<Integer> viewModelIsShowCoupon = null;
        String viewModelOrderInfoEntryTime = null;
        int viewModelIsShowCouponGet = 0;
        String viewModelDeptName = null;
        String viewModelOrderInfoExitTime = null;
        ObservableField<String> viewModelShowDate = null;
        String viewModelOrderInfoDiscountFeeJavaLangString = null;
        String viewModelOrderInfoOrderAmountJavaLangString = null;
        OrderInfo.Order viewModelOrderInfo = null;
        ObservableField<Integer> viewModelIsShowDate = null;
        String viewModelOrderInfoDiscountFeeText = null;
        ObservableField<Drawable> viewModelImageCheck = null;
        int viewModelIsShowDateGet = 0;
        double viewModelOrderInfoDiscountFee = 0;

        // 0x3f covers all six bits. Values are read first and views are written afterwards, and
        // each section is gated by its own mask: its observable bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowCoupon
                    viewModelIsShowCoupon = viewModel.isShowCoupon;
                }
                // Called even when the field is null, so a listener on an old observable is
                // dropped when the view model changes or lacks it. safeUnbox turns a null Integer
                // into 0, which is View.VISIBLE, so a missing value leaves the view shown.
                updateRegistration(0, viewModelIsShowCoupon);
                // read viewModel.isShowCoupon.get()
                viewModelIsShowCouponGet = ViewDataBinding.safeUnbox(viewModelIsShowCoupon != null ? viewModelIsShowCoupon.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showDate
                    viewModelShowDate = viewModel.showDate;
                }
                // Slot 1; the date text stays null when there is no view model or no showDate
                // field.
                updateRegistration(1, viewModelShowDate);
                if (viewModelShowDate != null) {
                    // read viewModel.showDate.get()
                    viewModelShowDateGet = viewModelShowDate.get();
                }
            }
            // The click command, order and department name are not observable, so they refresh
            // only on a new view model or a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ItemClick
                    viewModelItemClick = viewModel.ItemClick;
                    // read viewModel.orderInfo
                    viewModelOrderInfo = viewModel.orderInfo;
                    // read viewModel.deptName
                    viewModelDeptName = viewModel.deptName;
                }
                // With no order, every order text stays null and discountFee stays 0.
                // String.valueOf on a double always adds a decimal part, so a fee of 5 becomes 5.0
                // between the fixed prefix and suffix of the discount line, and a missing order
                // gives 0.0.
                if (viewModelOrderInfo != null) {
                    // read viewModel.orderInfo.dockingName
                    viewModelOrderInfoDockingName = viewModelOrderInfo.getDockingName();
                    // read viewModel.orderInfo.entryTime
                    viewModelOrderInfoEntryTime = viewModelOrderInfo.getEntryTime();
                    // read viewModel.orderInfo.discountFee
                    viewModelOrderInfoDiscountFee = viewModelOrderInfo.getDiscountFee();
                    // read viewModel.orderInfo.exitTime
                    viewModelOrderInfoExitTime = viewModelOrderInfo.getExitTime();
                    // read viewModel.orderInfo.orderAmount
                    viewModelOrderInfoOrderAmount = viewModelOrderInfo.getOrderAmount();
                }

                // read viewModel.orderInfo.discountFee + ""
                viewModelOrderInfoDiscountFeeJavaLangString = String.valueOf(viewModelOrderInfoDiscountFee);
                // read viewModel.orderInfo.orderAmount + ""
                viewModelOrderInfoOrderAmountJavaLangString = String.valueOf(viewModelOrderInfoOrderAmount);

                // "已减优惠" + viewModel.orderInfo.discountFee + "元"
                viewModelOrderInfoDiscountFeeText = ("已减优惠" + viewModelOrderInfoDiscountFeeJavaLangString) + ("元");
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowDate
                    viewModelIsShowDate = viewModel.isShowDate;
                }
                // Slot 2; as with slot 0, a null Integer unboxes to 0 and the date view is shown.
                updateRegistration(2, viewModelIsShowDate);
                // read viewModel.isShowDate.get()
                viewModelIsShowDateGet = ViewDataBinding.safeUnbox(viewModelIsShowDate != null ? viewModelIsShowDate.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageCheck
                    viewModelImageCheck = viewModel.imageCheck;
                }
                // Slot 3; with no view model or no image, the background is set to null.
                updateRegistration(3, viewModelImageCheck);
                if (viewModelImageCheck != null) {
                    // read viewModel.imageCheck.get()
                    viewModelImageCheckGet = viewModelImageCheck.get();
                }
            }
        }
        // Writes happen only for sections whose bits are set, so a change to one observable
        // touches only its own view.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView1.setVisibility(viewModelIsShowDateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelShowDateGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Rebinds the row's click command; with no view model the command is null.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelItemClick, false);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderInfoDockingName);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderInfoEntryTime);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderInfoExitTime);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDeptName);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelOrderInfoOrderAmountJavaLangString);
            // mboundView9 takes its text here but its visibility from the isShowCoupon section
            // below, so the two change independently.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelOrderInfoDiscountFeeText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView3, viewModelImageCheckGet);
        }
        // The slot 0 value, where a null value also gives 0, decides whether the discount line
        // shows.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView9.setVisibility(viewModelIsShowCouponGet);
        }
    }
}
