/*
 * Binds a fragment layout to a TabBookViewModel. The constructor maps the inflated views into 18
 * slots, and invalidateAll schedules a first full pass in which executeBindings pushes view-model
 * values into the EditText etStr, the RecyclerView rvSearchAddress and the included title bar.
 * Later changes arrive through setViewModel and through onFieldChange for the observed list and
 * address field. Each change sets one bit in mDirtyFlags, and those bits choose which blocks of
 * executeBindings run again. Text typed into etStr flows back into viewModel.address through an
 * inverse listener. Every read and write of mDirtyFlags is done under the instance lock.
 */
package com.callevik.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;

public class FragmentTabBarBookBindingImpl extends FragmentTabBarBookBinding {

    /**
     * Describes one included layout: the root in slot 0 contains a titlebar_layout whose binding
     * goes into slot 3 of the 18-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {3},
            new int[] {R.layout.titlebar_layout});
        // Views found by id go into slots 4 through 17. Slots 1 and 2 are found by tag instead,
        // and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
        sViewsWithIds.put(R.id.tv_search_cancel, 7);
        sViewsWithIds.put(R.id.tv_allP, 8);
        sViewsWithIds.put(R.id.tv_park, 9);
        sViewsWithIds.put(R.id.tv_lot, 10);
        sViewsWithIds.put(R.id.tv_lock, 11);
        sViewsWithIds.put(R.id.iv_location, 12);
        sViewsWithIds.put(R.id.iv_up, 13);
        sViewsWithIds.put(R.id.iv_down, 14);
        sViewsWithIds.put(R.id.rv_card, 15);
        sViewsWithIds.put(R.id.vpPark, 16);
        sViewsWithIds.put(R.id.lv_search_record, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etStrandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etStr's text changes and copies the current text into viewModel.address. It
        // does nothing when either the view model or its address field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etStr);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.callevik.user.vm.TabBookViewModel viewModel = mViewModel;
            // viewModel.address
            android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // Setting the field can notify its observers, which include this binding
                    // through registration slot 2. That marks flag 0x4, so a later pass pushes the
                    // text back onto etStr.
                    viewModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentTabBarBookBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 18-element array using sIncludes and
        // sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTabBarBookBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots handled by onFieldChange (include,
        // observableList, address). Each bindings entry is cast to its view type in the order the
        // parent constructor takes them.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[17]
            , (com.amap.api.maps.MapView) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[16]
            );
        // Clearing the tags on the tag-located views and the root drops their binding markers once
        // they have been mapped into fields.
        this.etStr.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSearchAddress.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views show no bound values until something
        // marks them dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is needed because every mask tested in executeBindings
                // includes 0x10. This one bit therefore reruns every block, including the setup
                // done only on full invalidation.
                mDirtyFlags = 0x10L;
        }
        // The included title bar keeps its own dirty state, so it is invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this binding or the included title bar binding still has dirty
        // flags.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.TabBookViewModel) variable);
        }
        else {
            // Any other variable id is not handled here and is reported back as unset.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callevik.user.vm.TabBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 reruns every block except the full-invalidation setup, since the view model
            // supplies every bound value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration: 0 for the title bar include, 1
        // for the observable list and 2 for the address field. Returning true tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.callevik.user.vm.SearchAddressItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
        // Only field id 0 marks the include dirty; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.callevik.user.vm.SearchAddressItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // then sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.callevik.user.vm.TabBookViewModel viewModel = mViewModel;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.callevik.user.vm.SearchAddressItemViewModel> viewModelItemBinding = null;
        // viewModel.titleViewModel
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        // viewModel.adapter
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.callevik.user.vm.SearchAddressItemViewModel> viewModelAdapter = null;
        // viewModel.observableList
        android.databinding.ObservableList<com.callevik.user.vm.SearchAddressItemViewModel> viewModelObservableList = null;
        // viewModel.address.get()
        java.lang.String viewModelAddressGet = null;
        // viewModel.inputChangeCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInputChangeCommand = null;
        // viewModel.address
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;

        // 0x1e covers the list, address, view model and full-invalidation bits. A change to flag
        // 0x1 (include only) skips all reads here, because the title bar is rebound at the end.
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: a list change sets 0x2, which matches 0x1a but not 0x18 or 0x1c. Only the
            // adapter inputs are re-read, and only setAdapter runs below.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelAdapter = viewModel.adapter;
                    viewModelObservableList = viewModel.observableList;
                }
                // Registering slot 1 again moves the listener to the current list, or drops it
                // when the view model or list is null.
                updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    viewModelInputChangeCommand = viewModel.inputChangeCommand;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                }
                // Same for slot 2 with the address field; when there is no field, the text set
                // below is null.
                updateRegistration(2, viewModelAddress);

                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs whenever the view model changes or everything is invalidated, applying the
            // current input command and title view model.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etStr, viewModelInputChangeCommand);
            this.include.setTitleViewModel(viewModelTitleViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etStr, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The inverse text listener and the linear layout manager are applied only when the
            // 0x10 full-invalidation bit is set.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStr, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStrandroidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvSearchAddress, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The item binding, list and adapter all come from the view model read above; they are
            // null together when the view model is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSearchAddress, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the included title bar's pending bindings after setTitleViewModel has been applied,
        // whichever flags were set here.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
