/*
 * Shows one order on the club card detail screen. Setting the view model marks it dirty and
 * requests a rebind. executeBindings then copies the background drawable and five order strings
 * into six views, and hands titleViewModel to the included title bar. orderInfo and the other
 * model fields are plain values, not observables. A change made inside them appears only after
 * setViewModel or invalidateAll runs again.
 */
package com.callevik.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.bean.OrderBean;
import com.callevik.user.vm.ClubCardDetailViewModel;
import com.callevik.user.vm.TitleViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public class ActivityClubCardDetailBindingImpl extends ActivityClubCardDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, views 1 to 6 found by tag, and the title bar binding at 7,
        // included under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {7},
            new int[] {R.layout.titlebar_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final MyTextView mboundView2;
    @NonNull
    private final MyTextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivityClubCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityClubCardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the included title bar, which onFieldChange watches as
        // id 0.
        super(bindingComponent, root, 1
            , (TitlebarLayoutBinding) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only bit 0x4, which is part of the 0x6 mask, so every
                // view is written on the next pass.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending for this screen.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((ClubCardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClubCardDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is the model's flag; together with 0x4 it forms the 0x6 mask that guards
            // every read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes to the title bar binding set bit 0x1, which no mask here tests. They feed only
        // hasPendingBindings; the title bar's own views update in executeBindingsOn.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((TitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(TitlebarLayoutBinding Include, int fieldId) {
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
        // The flags are copied and reset under the lock, so an update during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderBean orderInfo = null;
        TitleViewModel viewModelTitleViewModel = null;
        ClubCardDetailViewModel viewModel = mViewModel;
        Drawable viewModelBg = null;
        String orderInfoOrderState = null;
        String orderInfoEnterTime = null;
        String orderInfoOrderAmount = null;
        String orderInfoParkName = null;
        String orderInfoParkTime = null;

        // With a null model, or a model whose orderInfo is null, all five strings stay null and
        // are written to the views as null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderInfo
                    orderInfo = viewModel.orderInfo;
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.bg
                    viewModelBg = viewModel.bg;
                }


                // Reads every order field once here, so the write block below does not touch the
                // model again.
                if (orderInfo != null) {
                    // read viewModel.orderInfo.orderState
                    orderInfoOrderState = orderInfo.getOrderState();
                    // read viewModel.orderInfo.enterTime
                    orderInfoEnterTime = orderInfo.getEnterTime();
                    // read viewModel.orderInfo.orderAmount
                    orderInfoOrderAmount = orderInfo.getOrderAmount();
                    // read viewModel.orderInfo.parkName
                    orderInfoParkName = orderInfo.getParkName();
                    // read viewModel.orderInfo.parkTime
                    orderInfoParkTime = orderInfo.getParkTime();
                }
        }
        // The test matches the read block above, so the locals are always filled before they are
        // written.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
            // A null drawable from viewModel.bg is passed to the background adapter as is.
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelBg);
            TextViewBindingAdapter.setText(this.mboundView2, orderInfoParkName);
            TextViewBindingAdapter.setText(this.mboundView3, orderInfoParkTime);
            TextViewBindingAdapter.setText(this.mboundView4, orderInfoOrderState);
            TextViewBindingAdapter.setText(this.mboundView5, orderInfoOrderAmount);
            TextViewBindingAdapter.setText(this.mboundView6, orderInfoEnterTime);
        }
        // Runs the included title bar's pending bindings so it gets the new titleViewModel in the
        // same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
