/*
 * Binds the club card screen by locating its views through their ids. None of its views are driven
 * by expressions, so there is nothing to observe. The dirty flags only record that a pass is
 * pending, and executeBindings simply clears them.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callevik.user.R;
import com.callevik.user.stackcardview.view.CardStackView;
import com.callevik.user.vm.ClubCardViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public class ActivityClubCardBindingImpl extends ActivityClubCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map puts each view into a fixed slot (1 to 5), and the constructor casts those
        // slots into the matching fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_rv, 1);
        sViewsWithIds.put(R.id.base_title, 2);
        sViewsWithIds.put(R.id.base_back, 3);
        sViewsWithIds.put(R.id.stackview_main, 4);
        sViewsWithIds.put(R.id.rv_none, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityClubCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityClubCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, which is consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (MyTextView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (CardStackView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 so hasPendingBindings reports true until the next executeBindings
                // pass.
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
        // Id 2 is the only accepted variable; other ids return false.
        if (2 == variableId) {
            setViewModel((ClubCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClubCardViewModel ViewModel) {
        // Only stores the reference; executeBindings reads nothing from it, so no view depends on
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all this pass does, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
