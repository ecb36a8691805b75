/*
 * Binds the park-entry selection screen to a ParkEnterSelectViewModel. The editable address field
 * stays in two-way sync with viewModel.address. Four clickable text views run the view model's
 * commands, and a RecyclerView shows the view model's observable list. Setting the view model, or
 * a change in the watched list or address field, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and pushes only the affected values into the
 * views, while bit 0x8 marks the first full pass that installs the text watcher and layout
 * manager.
 */
package com.callevik.user.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.vm.ParkEnterSelectViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityParkEnterSelectBindingImpl extends ActivityParkEnterSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views that have ids but no binding expressions, with their slots in the array
        // that mapBindings builds: ll_search goes to 7, map to 8, tv_center to 9 and ll_bottom to
        // 10. The constructor casts those slots into the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.map, 8);
        sViewsWithIds.put(R.id.tv_center, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener etStrandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text of etStr into viewModel.address on each edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etStr);
            // localize variables for thread safety
            // viewModel.address
            ObservableField<java.lang.String> viewModelAddress = null;
            // viewModel
            ParkEnterSelectViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;



            // If the view model is not set yet, or its address field is null, the typed text is
            // stored nowhere and the view keeps it only locally.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // Setting address notifies observers, so onChangeViewModelAddress marks bit
                    // 0x2 and the next pass calls setText with the same string.
                    // TextViewBindingAdapter.setText returns early when the contents are
                    // unchanged, so the edit does not loop back into the field.
                    viewModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits are 0x1 for the observable list, 0x2 for address, 0x4 for the view model and 0x8 for
     * the first full pass. The field starts at -1, which the constructor's invalidateAll replaces
     * with 0x8. All access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;



    public ActivityParkEnterSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into an 11-slot array: slots 0 to 6 are tagged
        // views and slots 7 to 10 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityParkEnterSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: 0 for the list and 1 for
        // address, matching onFieldChange. The views follow the superclass parameter order, so the
        // slots are not sequential: etStr is 1, ll_bottom 10, ll_search 7, map 8, rvSearchAddress
        // 6 and tv_center 9.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.amap.api.maps.MapView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // The tags were only needed for mapBindings to locate these views, so they are cleared
        // once the views are captured.
        this.etStr.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvSearchAddress.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with only the first-pass bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits, but 0x8 alone passes every mask
                // in executeBindings (0xf, 0xd, 0xc, 0xe, 0x8), so everything is read again
                // anyway.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view-model variable, the same id given to notifyPropertyChanged below. Any
        // other id returns false and changes nothing, while an object of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.ParkEnterSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callevik.user.vm.ParkEnterSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the masks 0xd, 0xc and 0xe, so a new view model refreshes the list,
            // the commands and the address together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration used in executeBindings, and unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.callevik.user.vm.SearchAddressItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.callevik.user.vm.SearchAddressItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a whole-object notification (fieldId 0) marks the list dirty, and returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        // Same rule as for the list, but it sets the address bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressGet = null;
        com.callevik.user.vm.ParkEnterSelectViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.callevik.user.vm.SearchAddressItemViewModel> viewModelObservableList = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.callevik.user.vm.SearchAddressItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.callevik.user.vm.SearchAddressItemViewModel> viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCompleteCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddEnterCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReSetCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInputChangeCommand = null;

        // For example, an address edit sets only 0x2: 0x2&0xd and 0x2&0xc are 0 and 0x2&0xe is 2,
        // so only the address is read again and only setText runs below.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Moves the slot-0 listener onto the current list, or drops it when the list
                    // is null, so later list changes reach onChangeViewModelObservableList.
                    updateRegistration(0, viewModelObservableList);
                }
                if ((dirtyFlags & 0xcL) != 0) {


                    // Without a view model all four commands stay null and are handed to the click
                    // and text adapters as null.
                    if (viewModel != null) {
                        // read viewModel.completeCommand
                        viewModelCompleteCommand = viewModel.completeCommand;
                        // read viewModel.addEnterCommand
                        viewModelAddEnterCommand = viewModel.addEnterCommand;
                        // read viewModel.reSetCommand
                        viewModelReSetCommand = viewModel.reSetCommand;
                        // read viewModel.inputChangeCommand
                        viewModelInputChangeCommand = viewModel.inputChangeCommand;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.address;
                        }
                        // Moves the slot-1 listener onto the current address field. A null view
                        // model leaves viewModelAddress null, which unregisters it and passes null
                        // to setText.
                        updateRegistration(1, viewModelAddress);


                        if (viewModelAddress != null) {
                            // read viewModel.address.get()
                            viewModelAddressGet = viewModelAddress.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This runs only when the view model changes or on the first pass. mboundView2 and
            // mboundView4 are both bound to reSetCommand.
            ViewAdapter.addTextChangedListener(this.etStr, viewModelInputChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelReSetCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelAddEnterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelReSetCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelCompleteCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.etStr, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listener field never changes, so the watcher and the linear layout
            // manager are installed once, on the first pass.
            TextViewBindingAdapter.setTextWatcher(this.etStr, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etStrandroidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.rvSearchAddress, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The item binding, list and adapter are passed together whenever bit 0x1, 0x4 or 0x8
            // is set. A list change therefore hands setAdapter the current list, with no custom
            // item ids or view holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.rvSearchAddress, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
