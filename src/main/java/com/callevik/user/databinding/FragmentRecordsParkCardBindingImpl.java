/*
 * Binds a ParkCardRecordsViewModel to a layout with four views: a root RelativeLayout, a
 * TwinklingRefreshLayout, the rvOrders RecyclerView and the rvNone RelativeLayout. A change to a
 * watched observable or a call to setViewModel sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits, then updates only the views whose inputs are
 * marked. The three watched observables (observableList, isNone and isRefresh) are registered
 * under local field ids 0, 1 and 2. onFieldChange routes each callback back to the matching flag
 * bit.
 */
package com.callevik.user.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.vm.ItemRecordsParkCardViewModel;
import com.callevik.user.vm.ParkCardRecordsViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentRecordsParkCardBindingImpl extends FragmentRecordsParkCardBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views captured only
     * by id, so every slot of the bindings array holds a view that takes part in a binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRecordsParkCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root, 1 the refresh layout, 2 rvOrders and 3 rvNone,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecordsParkCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields (ids 0 to 2) this binding can register
        // listeners on.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags are cleared once the references are held, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.rvNone.setTag(null);
        this.rvOrders.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets up the views for the first time.
        invalidateAll();
    }

    /**
     * Assigning only bit 4 (0x10) is enough for a full pass because every mask tested in
     * executeBindings includes 0x10, so every view update runs, including the layout manager setup
     * that nothing else triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means some input changed after the last executeBindings cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2, the same id setViewModel notifies, is accepted; any other id returns
     * false and leaves the binding as it was. The cast throws ClassCastException if the value is
     * not a ParkCardRecordsViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ParkCardRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 3 (0x8) is in every mask that reads from the view model, so a new model rereads the
     * adapter, list, item binding, isNone, isRefresh and both commands; the bit-4-only layout
     * manager setup is not repeated.
     */
    @Override
    public void setViewModel(@Nullable ParkCardRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * An id outside 0 to 2 returns false, which tells the caller that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.callevik.user.vm.ItemRecordsParkCardViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNone((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefresh((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 sets bit 0; any other id returns false and sets no
     * flag.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.callevik.user.vm.ItemRecordsParkCardViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1, so the next pass rereads isNone and sets rvNone's visibility again.
     */
    private boolean onChangeViewModelIsNone(android.databinding.ObservableField<java.lang.Integer> ViewModelIsNone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2, so the next pass rereads isRefresh and passes it to both the refresh and the
     * load-more setters.
     */
    private boolean onChangeViewModelIsRefresh(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock, so a change that arrives while the views
     * are updated sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIsNoneGet = null;
        ObservableField<java.lang.Integer> viewModelIsNone = null;
        ParkCardRecordsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsRefreshGet = null;
        ObservableField<java.lang.Boolean> viewModelIsRefresh = null;
        ObservableList<ItemRecordsParkCardViewModel> viewModelObservableList = null;
        BindingCommand twinklingRefreshLayoutOnRefreshStartCallback = null;
        int viewModelIsNoneVisibility = 0;
        boolean viewModelIsRefreshEnabled = false;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        ItemBinding<ItemRecordsParkCardViewModel> viewModelItemBinding = null;
        BindingCommand twinklingRefreshLayoutOnLoadmoreCallback = null;

        // 0x1f covers all five bits. Each mask below combines one source bit with bits 3 and 4;
        // for example, 0x1a is isNone (0x2) plus viewModel (0x8) plus full pass (0x10).
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // updateRegistration ties local field 0 to the current list, so its later changes
                // reach onChangeViewModelObservableList; the list passed is null when viewModel is
                // null.
                updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNone
                    viewModelIsNone = viewModel.isNone;
                }
                updateRegistration(1, viewModelIsNone);


                // safeUnbox below maps a null Integer to 0, which is View.VISIBLE, so without a
                // view model rvNone is shown.
                if (viewModelIsNone != null) {
                    // read viewModel.isNone.get()
                    viewModelIsNoneGet = viewModelIsNone.get();
                }


                // isNone holds the visibility value for rvNone
                viewModelIsNoneVisibility = ViewDataBinding.safeUnbox(viewModelIsNoneGet);
            }
            // The two commands are not observable, so only a new view model or a full pass rereads
            // them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        twinklingRefreshLayoutOnLoadmoreCallback = viewModel.onLoadMoreCommand;
                        // read viewModel.onRefreshCommand
                        twinklingRefreshLayoutOnRefreshStartCallback = viewModel.onRefreshCommand;
                    }
            }
            // If isRefresh is false, or null when safeUnbox turns it into false, false is passed
            // to both the refresh and the load-more setters.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefresh
                        viewModelIsRefresh = viewModel.isRefresh;
                    }
                    updateRegistration(2, viewModelIsRefresh);


                    if (viewModelIsRefresh != null) {
                        // read viewModel.isRefresh.get()
                        viewModelIsRefreshGet = viewModelIsRefresh.get();
                    }


                    // read safeUnbox(viewModel.isRefresh.get())
                    viewModelIsRefreshEnabled = ViewDataBinding.safeUnbox(viewModelIsRefreshGet);
            }
        }
        // Runs whenever isNone, the view model or a full pass is marked.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rvNone.setVisibility(viewModelIsNoneVisibility);
        }
        // Only bit 4 triggers this, so the linear layout manager and the horizontal line manager
        // are set once per invalidateAll and not on every view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.rvOrders, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.rvOrders, LineManagers.horizontal());
        }
        // Bit 0 is in this mask, so setAdapter runs again with the current item binding, list and
        // adapter each time the list reports a change.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.rvOrders, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Refresh and load more are always enabled or disabled together from the single isRefresh
        // value.
        if ((dirtyFlags & 0x1cL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.setEnableRefresh(this.twinklingRefreshLayout, viewModelIsRefreshEnabled);
            me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.setEnableLoadmore(this.twinklingRefreshLayout, viewModelIsRefreshEnabled);
        }
        // Both commands are handed over in one call, as a pair taken from the same view model.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, twinklingRefreshLayoutOnRefreshStartCallback, twinklingRefreshLayoutOnLoadmoreCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.isNone
        flag 2 (0x4L): viewModel.isRefresh
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
