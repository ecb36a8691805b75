/*
 * Binds an order-detail layout to an OrderComplateDetailViewModel by copying the plate number,
 * order amount, docking name and park district of the view model's current order into four text
 * views. Setting the view model or changing its orderInfo field sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-registers on orderInfo and writes all four texts. Five further views are only located by id
 * and passed to the parent class.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;

public class ActivityOrderComplateDetailBindingImpl extends ActivityOrderComplateDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slots 5 to 9 hold views that have ids
        // but no bound expression, while slots 0 to 4 hold the root and the four bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_back, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.lv_orders, 7);
        sViewsWithIds.put(R.id.rv_more, 8);
        sViewsWithIds.put(R.id.tv_more, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView3;
    private final android.widget.TextView mboundView4;

    public ActivityOrderComplateDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 is the length of the bindings array, one slot for each view index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOrderComplateDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches; only slot 0, the orderInfo
        // field, is registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ListView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass writes every text, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 is left; it lies inside the 0x7 mask
                // that executeBindings tests, so a full rebind follows.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout, and a wrong object type for id 2 fails at the cast.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.order.OrderComplateDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.callevik.user.vm.order.OrderComplateDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model; executeBindings reads mViewModel after it has
            // taken the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the orderInfo field registered by updateRegistration(0, ...); any other slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderInfo((android.databinding.ObservableField<com.callevik.user.bean.OrderInfo.Order>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderInfo(android.databinding.ObservableField<com.callevik.user.bean.OrderInfo.Order> ViewModelOrderInfo, int fieldId) {
        // ObservableField reports a set with field id 0, so only that id sets bit 0x1 and returns
        // true to request a rebind.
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderInfoPlateNumber = null;
        java.lang.String viewModelOrderAmount = null;
        com.callevik.user.vm.order.OrderComplateDetailViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.callevik.user.bean.OrderInfo.Order> viewModelOrderInfo = null;
        com.callevik.user.bean.OrderInfo.Order viewModelOrderInfoGet = null;
        java.lang.String viewModelOrderInfoOrderAmount = null;
        java.lang.String viewModelOrderInfoDockingName = null;
        java.lang.String viewModelParkDistrict = null;

        // 0x7 covers orderInfo (0x1), viewModel (0x2) and full invalidation (0x4); any one of them
        // recomputes all four values, because they all come from the same order.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderInfo
                    viewModelOrderInfo = viewModel.orderInfo;
                }
                // Moves the observer to whichever orderInfo field the view model holds now, so
                // later changes reach onFieldChange slot 0.
                updateRegistration(0, viewModelOrderInfo);


                if (viewModelOrderInfo != null) {
                    // read viewModel.orderInfo.get()
                    viewModelOrderInfoGet = viewModelOrderInfo.get();
                }


                if (viewModelOrderInfoGet != null) {
                    // read viewModel.orderInfo.get().dockingName
                    viewModelOrderInfoDockingName = viewModelOrderInfoGet.getDockingName();
                    // read viewModel.orderInfo.get().plateNumber
                    viewModelOrderInfoPlateNumber = viewModelOrderInfoGet.getPlateNumber();
                    // read viewModel.orderInfo.get().orderAmount
                    viewModelOrderInfoOrderAmount = viewModelOrderInfoGet.getOrderAmount();
                    // read viewModel.orderInfo.get().parkDistrict
                    viewModelParkDistrict = viewModelOrderInfoGet.getParkDistrict();
                }


                // read String.valueOf(viewModel.orderInfo.get().orderAmount)
                viewModelOrderAmount = java.lang.String.valueOf(viewModelOrderInfoOrderAmount);
        }
        // With no view model, no field or an empty field, three views get null text, but
        // orderAmount passes through String.valueOf, so mboundView2 shows the word null.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderInfoPlateNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderInfoDockingName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelParkDistrict);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
