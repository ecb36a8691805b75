/*
 * Keeps the cars manager screen in step with its view model by using dirty bits. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings then reads
 * and clears those bits, and pushes only the affected values into the views. The car list, the
 * item binding and the adapter go to the RecyclerView. isShowList controls visibility, and
 * titleViewModel goes to the included title bar. The layout manager and divider are applied only
 * on a full invalidation.
 */
package com.callevik.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.callevik.user.R;
import com.callevik.user.vm.CarManagerItemViewModel;
import com.callevik.user.vm.CarsManagerViewModel;
import com.callevik.user.vm.TitleViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityCarsManagerBindingImpl extends ActivityCarsManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root, slot 1 the RecyclerView, and slot 2 the title
        // bar binding included under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {2},
            new int[] {R.layout.titlebar_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCarsManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCarsManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the observable ids 0 to 2 that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (TitlebarLayoutBinding) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.rvCars.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass writes every value,
        // including the one-time layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only bit 0x10; each mask in
                // executeBindings contains 0x10, so all blocks run.
                mDirtyFlags = 0x10L;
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
        // The included title bar counts too: pending work there makes this whole binding report
        // pending work.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((CarsManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarsManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new model, and every model-reading block in executeBindings tests
            // it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the library
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<CarManagerItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((TitlebarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowList((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<CarManagerItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(TitlebarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowList(ObservableField<Integer> ViewModelIsShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int safeUnboxViewModelIsShowListGet = 0;
        Integer viewModelIsShowListGet = null;
        ObservableList viewModelObservableList = null;
        BindingRecyclerViewAdapter adapter = null;
        ItemBinding viewModelItemBinding = null;
        TitleViewModel viewModelTitleViewModel = null;
        ObservableField<Integer> viewModelIsShowList = null;
        CarsManagerViewModel viewModel = mViewModel;

        // Mask 0x19 covers list changes (0x1), a new model (0x8) and full invalidation (0x10); a
        // change to isShowList alone (0x4) skips this block.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    adapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }


                // Moves the list listener to the current list, or removes it when the value is
                // null, so later list edits set bit 0x1.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        // Mask 0x1c adds isShowList changes (0x4). A null model or field unboxes to 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowList
                    viewModelIsShowList = viewModel.isShowList;
                }
                updateRegistration(2, viewModelIsShowList);


                if (viewModelIsShowList != null) {
                    // read viewModel.isShowList.get()
                    viewModelIsShowListGet = viewModelIsShowList.get();
                }
            // read ViewDataBinding.safeUnbox(viewModel.isShowList.get())
            safeUnboxViewModelIsShowListGet = ViewDataBinding.safeUnbox(viewModelIsShowListGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The stored Integer is passed straight through as the visibility constant.
            this.rvCars.setVisibility(safeUnboxViewModelIsShowListGet);
        }
        // Runs only on full invalidation (0x10), so the layout manager and divider are installed
        // once rather than on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.rvCars, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.rvCars, LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter, item binding and list are passed together; with a null model, all three
            // are null.
            BindingRecyclerViewAdapters.setAdapter(this.rvCars, viewModelItemBinding, viewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs any pending bindings of the included title bar as part of this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.isShowList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
