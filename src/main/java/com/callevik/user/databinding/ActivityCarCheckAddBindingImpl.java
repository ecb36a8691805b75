/*
 * Connects the car-check-add screen layout to a CarCheckForAddViewModel. The constructor locates
 * the views and setViewModel records the model and marks it dirty. executeBindings later gives the
 * model's title view model to the included title bar and attaches its check command to the commit
 * text view. A dirty mask, read and cleared under the object's lock, records what changed between
 * passes: 0x1 for the title bar, 0x2 for the view model and 0x4 for a full refresh. The nested
 * title-bar binding is invalidated, given the lifecycle owner and asked for pending work along
 * with this one.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityCarCheckAddBindingImpl extends ActivityCarCheckAddBinding  {

    /**
     * Slot 0 (the root) holds one included titlebar_layout whose binding lands at index 2. The id
     * map below puts six views at indices 3 to 8 and index 1 is the tagged commit text view, so
     * mapBindings fills an array of 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {2},
            new int[] {com.callevik.user.R.layout.titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callevik.user.R.id.rv_select_left, 3);
        sViewsWithIds.put(com.callevik.user.R.id.iv_select_back_left, 4);
        sViewsWithIds.put(com.callevik.user.R.id.iv_select_left, 5);
        sViewsWithIds.put(com.callevik.user.R.id.rv_select_right, 6);
        sViewsWithIds.put(com.callevik.user.R.id.iv_select_back_right, 7);
        sViewsWithIds.put(com.callevik.user.R.id.iv_select_right, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCarCheckAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the views indexed as the two static
        // tables describe; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCarCheckAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included title bar observer slot 0, which is the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings matched on; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.tvCommit.setTag(null);
        setRootTag(root);
        // Runs last so the first pass, with every field already assigned, writes all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.CarCheckForAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.callevik.user.vm.CarCheckForAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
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
    /**
     * Only field id 0 from the include marks 0x1 and requests a rebind; other ids return false.
     */
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callevik.user.vm.CarCheckForAddViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToCheckOnClickCommand = null;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;

        // 0x6 covers the model and full-refresh bits. After setViewModel the mask is 0x2, and 0x2
        // & 0x6 = 0x2, so both fields are re-read. A title-bar-only change (0x1) skips this and
        // reaches only executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toCheckOnClickCommand
                    viewModelToCheckOnClickCommand = viewModel.toCheckOnClickCommand;
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model both values stay null, so the title bar and commit view are bound
            // to null rather than keeping old values.
            include.setTitleViewModel(viewModelTitleViewModel);

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCommit, viewModelToCheckOnClickCommand, false);
        }
        // Runs the title bar's pending bindings in this same pass, after its title view model was
        // set above.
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
