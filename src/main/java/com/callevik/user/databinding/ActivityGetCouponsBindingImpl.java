/*
 * Connects the get-coupons text box to a GetCouponsViewModel: each bind hands the model's
 * inputChangeCommand to the edit-text adapter as a text-change listener. No observable fields are
 * tracked, so only setViewModel and invalidateAll set dirty bits and cause a rebind. The tabs,
 * pager, search bar and delete icon are only located by id and get no bound values here.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callevik.user.R;
import com.callevik.user.vm.GetCouponsViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter;

public class ActivityGetCouponsBindingImpl extends ActivityGetCouponsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding, so no include table is needed.
        sIncludes = null;
        // These four views have ids but no bound expressions; etStr and the root are found through
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGetCouponsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGetCouponsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable ids, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TabLayout) bindings[4]
            , (ViewPager) bindings[5]
            );
        this.etStr.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh, and bit 0 marks a new view model; the 0x3 mask in
                // executeBindings rereads the command when either is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((GetCouponsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GetCouponsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetCouponsViewModel viewModel = mViewModel;
        BindingCommand viewModelInputChangeCommand = null;

        // inputChangeCommand is read as a plain field, so a new command assigned on the same model
        // is not seen until setViewModel or invalidateAll runs again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model the command stays null, and that null is still passed to the
                // adapter below.
                if (viewModel != null) {
                    // read viewModel.inputChangeCommand
                    viewModelInputChangeCommand = viewModel.inputChangeCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.addTextChangedListener(this.etStr, viewModelInputChangeCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
