/*
 * Implements ActivityBindCarBinding by collecting the layout's views into an 18-slot array built
 * from two static tables, then pushing BindCarViewModel values into them. setViewModel ORs a dirty
 * bit and requests a rebind; executeBindings later snapshots and clears the bits under a lock,
 * reads the title view model and two click commands, hands the title model to the included title
 * bar binding and attaches the commands to tvNew and tvRegular. The included binding is also
 * invalidated, asked about pending work, given the lifecycle owner and executed with this one.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityBindCarBindingImpl extends ActivityBindCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 18 matches the size passed to mapBindings below and covers indices 0 to 17 of
        // the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The titlebar_layout include sits inside the root view at index 0 and is stored in slot
        // 3, which the constructor casts to TitlebarLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {3},
            new int[] {com.callevik.user.R.layout.titlebar_layout});
        // Views found by id fill slots 4 to 17; slots 1 and 2, absent from this table, are
        // tvRegular and tvNew, the two views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_input, 4);
        sViewsWithIds.put(R.id.plateNumber, 5);
        sViewsWithIds.put(R.id.tv_color_blue, 6);
        sViewsWithIds.put(R.id.tv_color_green, 7);
        sViewsWithIds.put(R.id.tv_color_yellow, 8);
        sViewsWithIds.put(R.id.tv_next, 9);
        sViewsWithIds.put(R.id.rl_keyboard, 10);
        sViewsWithIds.put(R.id.keyboard_back_hide, 11);
        sViewsWithIds.put(R.id.keyboard_header, 12);
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(R.id.keyboard_finish, 14);
        sViewsWithIds.put(R.id.keyboard_layer, 15);
        sViewsWithIds.put(R.id.keyboard_view, 16);
        sViewsWithIds.put(R.id.keyboard_view_2, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindCarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBindCarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the single one being the include, watched
        // as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (com.byc.keyboard.CustomKeyboardView) bindings[16]
            , (com.byc.keyboard.CustomKeyboardView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (com.byc.keyboard.LicensePlateView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNew.setTag(null);
        this.tvRegular.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, replacing the all-ones starting value of mDirtyFlags
        // with 0x4 and scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2; since executeBindings tests the mask 0x6, 0x4 & 0x6 = 0x4 is
                // nonzero and a full pass follows.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id leaves this binding unchanged and
        // returns false.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.BindCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callevik.user.vm.BindCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the view model dirty; ORing it under the same lock as the snapshot
            // means a bit set during a pass is either read by it or kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
        // fieldId 0 means the whole included binding changed; it sets flag 0 (0x1), which the 0x6
        // mask in executeBindings does not test, so the view-model reads are skipped while the
        // include is still executed.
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
        // Copies and zeroes the dirty bits in one locked step, so bits set during the pass survive
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNewOnClickCommand = null;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegularOnClickCommand = null;
        com.callevik.user.vm.BindCarViewModel viewModel = mViewModel;

        // Example: dirty 0x2 (new view model) or 0x4 (invalidateAll) gives a nonzero result and
        // reads the model; 0x1 alone gives 0x1 & 0x6 = 0 and skips.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.newOnClickCommand
                    viewModelNewOnClickCommand = viewModel.newOnClickCommand;
                    // read viewModel.regularOnClickCommand
                    viewModelRegularOnClickCommand = viewModel.regularOnClickCommand;
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
            ViewAdapter.onClickCommand(this.tvNew, viewModelNewOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvRegular, viewModelRegularOnClickCommand, false);
        }
        // Runs whatever the dirty bits were, so the include applies anything it has pending.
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
