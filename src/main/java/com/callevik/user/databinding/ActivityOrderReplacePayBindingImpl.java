/*
 * Binds the order replace pay layout to an OrderReplacePayViewModel. The constructor maps the
 * inflated view tree into a 22-slot array, passes the typed views to the superclass and schedules
 * a first bind. Setting the view model or a change in the included title bar sets bits in
 * mDirtyFlags. executeBindings then takes and clears those bits, reads the title view model and
 * five click commands, and applies them to the title bar and five text views. The included title
 * bar binding is invalidated, checked for pending work and given the lifecycle owner together with
 * this one, and it is run at the end of every bind pass.
 */
package com.callevik.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityOrderReplacePayBindingImpl extends ActivityOrderReplacePayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, holds the included titlebar_layout, and that layout's binding
        // goes into slot 7 of the bindings array. The count of 22 matches the one passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"titlebar_layout"},
            new int[] {7},
            new int[] {R.layout.titlebar_layout});
        // Views that have an id but no expression get slots 8 to 21, so the constructor can cast
        // bindings[n] to the field that uses it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_input, 8);
        sViewsWithIds.put(R.id.plateNumber, 9);
        sViewsWithIds.put(R.id.tv_query, 10);
        sViewsWithIds.put(R.id.al_record, 11);
        sViewsWithIds.put(R.id.rl_keyboard, 12);
        sViewsWithIds.put(R.id.keyboard_back_hide, 13);
        sViewsWithIds.put(R.id.keyboard_header, 14);
        sViewsWithIds.put(R.id.text, 15);
        sViewsWithIds.put(R.id.keyboard_finish, 16);
        sViewsWithIds.put(R.id.keyboard_layer, 17);
        sViewsWithIds.put(R.id.keyboard_view, 18);
        sViewsWithIds.put(R.id.keyboard_view_2, 19);
        sViewsWithIds.put(R.id.tv_none, 20);
        sViewsWithIds.put(R.id.rv_check, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOrderReplacePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 22-element array, indexed by the slots declared
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOrderReplacePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included title bar is watched, as
        // local field 0 (see onFieldChange).
        super(bindingComponent, root, 1
            , (com.callevik.user.view.AutoLineView) bindings[11]
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (com.byc.keyboard.CustomKeyboardView) bindings[18]
            , (com.byc.keyboard.CustomKeyboardView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (com.byc.keyboard.LicensePlateView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.EditText) bindings[15]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[4]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[5]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked this view for mapping, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvColorBlue.setTag(null);
        this.tvColorGreen.setTag(null);
        this.tvColorYellow.setTag(null);
        this.tvNew.setTag(null);
        this.tvRegular.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside the 0x6 mask, so executeBindings
                // re-reads and re-applies every value. Assigning it, instead of OR-ing it, also
                // drops the all-ones value that mDirtyFlags starts with.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately for
        // executeBindingsOn to re-run all of it.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a bind is pending. Only when this binding has none does the
            // include's state decide the answer.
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
        // 2 is the id of the viewModel variable. Any other id leaves the state unchanged and
        // returns false.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.OrderReplacePayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callevik.user.vm.OrderReplacePayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as changed. notifyPropertyChanged(2) tells observers of
            // this binding's viewModel property before the rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is also passed to the include, so the title bar's bindings follow the same
        // lifecycle.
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
        // Only field id 0 (all properties) sets a bit. 0x1 makes hasPendingBindings report true,
        // although the 0x6 mask in executeBindings does not include it; the include itself is
        // refreshed by executeBindingsOn.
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
        // The bits are taken and cleared under the lock in one step. A change that arrives during
        // the bind then sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.callevik.user.vm.OrderReplacePayViewModel viewModel = mViewModel;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        BindingCommand viewModelYellowOnClickCommand = null;
        BindingCommand viewModelNewOnClickCommand = null;
        BindingCommand viewModelBlueOnClickCommand = null;
        BindingCommand viewModelRegularOnClickCommand = null;
        BindingCommand viewModelGreenOnClickCommand = null;

        // 0x6 means the view model (0x2) or invalidate-all (0x4). For example, after setViewModel
        // the flags are 0x2, and 0x2 & 0x6 is not 0, so everything is read. After only a title bar
        // change the flags are 0x1, and 0x1 & 0x6 is 0, so nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the view model is null, all five commands and the title view model stay
                // null, so the views below are bound to null.
                if (viewModel != null) {
                    // read ViewModel.newOnClickCommand
                    viewModelNewOnClickCommand = viewModel.newOnClickCommand;
                    // read ViewModel.yellowOnClickCommand
                    viewModelYellowOnClickCommand = viewModel.yellowOnClickCommand;
                    // read ViewModel.regularOnClickCommand
                    viewModelRegularOnClickCommand = viewModel.regularOnClickCommand;
                    // read ViewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    viewModelGreenOnClickCommand = viewModel.greenOnClickCommand;
                    viewModelBlueOnClickCommand = viewModel.blueOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each of the five text views gets the command that matches it from the view model.
            this.include.setTitleViewModel(viewModelTitleViewModel);
            ViewAdapter.onClickCommand(this.tvColorBlue, viewModelBlueOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvColorGreen, viewModelGreenOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvColorYellow, viewModelYellowOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvNew, viewModelNewOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvRegular, viewModelRegularOnClickCommand, false);
        }
        // Runs after setTitleViewModel, so the title bar is bound with the new title view model in
        // the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
