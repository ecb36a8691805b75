/*
 * Binds a booking screen to a BookParkViewModel. It shows the selected point of interest's title
 * and snippet in two text views, attaches the view model's book command as the click handler of a
 * third view, and hands the view model's title view model to the included title bar binding. All
 * change tracking lives in one bitmask, mDirtyFlags, guarded by synchronized(this). Setters and
 * change callbacks set bits and request a rebind, and executeBindings takes a snapshot of the
 * mask, clears it, and pushes only the values whose bits were set.
 */
package com.callevik.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityBookParkBindingImpl extends ActivityBookParkBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all. The title bar layout is included under the root view (slot
        // 0), and its binding lands in slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {4},
            new int[] {com.callevik.user.R.layout.titlebar_layout});
        // The two edit texts are located by id and placed in slots 5 and 6; the remaining slots
        // come from the views that mapBindings finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callevik.user.R.id.et_start, 5);
        sViewsWithIds.put(com.callevik.user.R.id.et_end, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityBookParkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object array of 7 entries
        // indexed by slot, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBookParkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included title bar (local field
        // 0) is watched for changes.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so the tags
        // are free again once the views are stored in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x4. Because 0x4
                // lies inside the 0x6 mask that executeBindings tests, a full invalidate rereads
                // every view model value.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, because its bindings run from executeBindingsOn at the
        // end of this binding's own pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change counts if it is in this binding's mask or in the included title
            // bar's.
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
        // Variable id 2 is the only id this binding accepts. Any other id leaves the binding
        // untouched and returns false.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.BookParkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callevik.user.vm.BookParkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. notifyPropertyChanged(2) informs property
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the included title bar binding uses the same lifecycle
        // owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar. Changes reported for any other local field id
        // are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding InclueloadBindingsAll, int fieldId) {
        // Only field id 0 sets bit 0x1, and returning true asks the base class to rebind. Bit 0x1
        // is outside the 0x6 mask, so such a change reaches only executeBindingsOn(include).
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
            // The snapshot and the clear happen under one lock. A change that arrives during the
            // bind therefore sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPoiItemTitle = null;
        java.lang.String viewModelPoiItemSnippet = null;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        com.callevik.user.vm.BookParkViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBookCommand = null;
        com.amap.api.services.core.PoiItem viewModelPoiItem = null;

        // 0x6 covers the view model bit (0x2) and the full-invalidate bit (0x4). For example,
        // dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so no view model fields are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, every local stays null. The title bar then gets a null
                // title view model, both texts are set to null, and the click command is null.
                if (viewModel != null) {
                    // read viewModel.poiItem
                    viewModelPoiItem = viewModel.poiItem;
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.bookCommand
                    viewModelBookCommand = viewModel.bookCommand;
                }


                // The title and snippet are read only when poiItem is set; otherwise both text
                // views receive null.
                if (viewModelPoiItem != null) {
                    // read viewModel.poiItem.title
                    viewModelPoiItemTitle = viewModelPoiItem.getTitle();
                    // read viewModel.poiItem.snippet
                    viewModelPoiItemSnippet = viewModelPoiItem.getSnippet();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title view model is set on the include before executeBindingsOn below runs the
            // include's pending bindings.
            this.include.setTitleViewModel(viewModelTitleViewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPoiItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPoiItemSnippet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelBookCommand, false);
        }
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
