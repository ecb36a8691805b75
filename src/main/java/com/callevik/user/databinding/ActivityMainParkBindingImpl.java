/*
 * Binds the park map screen to MainParkViewModel, keeping the search box, the search address list
 * and the included title bar in step with it. The constructor maps the inflated views into the
 * base class fields. Pending work is kept as bits in mDirtyFlags. setViewModel, the observable
 * callbacks routed through onFieldChange, and invalidateAll set those bits. executeBindings later
 * snapshots and clears the bits and reads only the view model members they cover before pushing
 * values into the views. The search EditText is bound both ways: typed text flows back into
 * viewModel.address through the inverse listener, and address changes set the text again. Every
 * read or write of mDirtyFlags happens inside synchronized(this).
 */
package com.callevik.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.callevik.user.R;
import com.callevik.user.vm.MainParkViewModel;
import com.callevik.user.vm.SearchAddressItemViewModel;
import com.callevik.user.vm.TitleViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityMainParkBindingImpl extends ActivityMainParkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 18 to match the 18 binding slots passed to mapBindings; the title bar layout sits
        // under the root view in slot 0, and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {3},
            new int[] {R.layout.titlebar_layout});
        // Maps each listed view id to its slot in the array mapBindings fills. The root view and
        // the views with bound expressions (slots 0, 1 and 2) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
        sViewsWithIds.put(R.id.tv_allP, 7);
        sViewsWithIds.put(R.id.tv_park, 8);
        sViewsWithIds.put(R.id.tv_lot, 9);
        sViewsWithIds.put(R.id.tv_lock, 10);
        sViewsWithIds.put(R.id.iv_location, 11);
        sViewsWithIds.put(R.id.iv_tile, 12);
        sViewsWithIds.put(R.id.iv_up, 13);
        sViewsWithIds.put(R.id.iv_down, 14);
        sViewsWithIds.put(R.id.rv_card, 15);
        sViewsWithIds.put(R.id.vpPark, 16);
        sViewsWithIds.put(R.id.lv_search_record, 17);
    }
    /**
     * The root RelativeLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etStrandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher installed in executeBindings reports an edit; it copies the
        // EditText's current text into viewModel.address. Nothing is written if either the view
        // model or its address field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etStr);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            ObservableField<String> viewModelAddress = null;
            // viewModel
            MainParkViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding's
                    // registration in slot 2. That sets dirty bit 0x4 and schedules a rebind of
                    // the text.
                    viewModelAddress.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    // Field id decodes
    private static final int INCLUDE = 0;
    /**
     * These ids are the slot numbers given to updateRegistration and onFieldChange; three of them
     * match the count of 3 passed to the base constructor.
     */
    private static final int OBSERVABLELIST = 1;
    private static final int ADDRESS = 2;
    /**
     * Starts with every bit set, but invalidateAll in the constructor immediately replaces it with
     * 0x10.
     */
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 18-slot array with views and the included
     * binding, using sIncludes and sViewsWithIds.
     */
    public ActivityMainParkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot assigned above; for example, the ImageView for ivDown comes from
     * slot 14, as put in sViewsWithIds.
     */
    private ActivityMainParkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (EditText) bindings[1]
            , (TitlebarLayoutBinding) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[5]
            , (ListView) bindings[17]
            , (MapView) bindings[4]
            , (RelativeLayout) bindings[15]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ViewPager) bindings[16]
            );
        // Tags on the mapped views are cleared once mapping is done; setRootTag then tags the root
        // with this binding so a later bind on the same view can find it.
        this.etStr.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSearchAddress.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view shows view model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is set, but every mask tested in executeBindings (0x1e, 0x1a,
                // 0x18, 0x1c, 0x10) contains 0x10, so each branch runs. The included binding is
                // invalidated too.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts whether it is flagged here or in the included title bar binding.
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
        // Variable id 2 is the only one this layout accepts. For any other id it returns false, so
        // the caller can tell the variable belongs elsewhere.
        if (2 == variableId) {
            setViewModel((MainParkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainParkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in the 0x1e, 0x1a, 0x18 and 0x1c masks, so a new view model makes
            // the next pass reread every member it binds.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar binding observes data under the same lifecycle owner
        // as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler reacts only to
        // fieldId 0 and returns true, which makes the base class schedule a rebind; any other
        // combination returns false.
        switch (localFieldId) {
            case INCLUDE :
                return onChangeInclude((TitlebarLayoutBinding) object, fieldId);
            case OBSERVABLELIST :
                return onChangeViewModelObservableList((ObservableList<SearchAddressItemViewModel>) object, fieldId);
            case ADDRESS :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(TitlebarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings; a rebind still ends with
                    // executeBindingsOn(include).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<SearchAddressItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in the 0x1e and 0x1a masks. A list change therefore reruns the
                    // adapter binding for the search address RecyclerView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in the 0x1e and 0x1c masks. An address change therefore rereads
                    // address and sets the EditText text again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change flagged while this pass runs
        // sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<SearchAddressItemViewModel> viewModelObservableList = null;
        String viewModelAddressGet = null;
        ItemBinding viewModelItemBinding = null;
        TitleViewModel viewModelTitleViewModel = null;
        MainParkViewModel viewModel = mViewModel;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        BindingCommand viewModelInputChangeCommand = null;
        ObservableField<String> viewModelAddress = null;

        // 0x1e covers every bit except the include bit. For example, if only address changed
        // (0x4), this block is entered, the 0x1a and 0x18 branches are skipped, and only the 0x1c
        // branch runs.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                // Moves the list observer in slot 1 to the current list; with no view model it
                // passes null, which drops the old registration.
                updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.inputChangeCommand
                    viewModelInputChangeCommand = viewModel.inputChangeCommand;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                // Moves the observer in slot 2 to the current address field, or drops it when
                // there is none.
                updateRegistration(2, viewModelAddress);


                // viewModelAddressGet stays null when there is no address field, and that null is
                // what setText receives below.
                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
        }
        // Runs only when the view model is replaced (0x8) or everything is invalidated (0x10). It
        // hands the text-change command to the EditText and the title view model to the included
        // binding.
        if ((dirtyFlags & 0x18L) != 0) {
            // read ViewAdapter.addTextChangedListener(EditText, BindingCommand)
            ViewAdapter.addTextChangedListener(this.etStr, viewModelInputChangeCommand);
            // read include.setTitleViewModel(TitleViewModel)
            include.setTitleViewModel(viewModelTitleViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // read TextViewBindingAdapter.setText(TextView, CharSequence)
                TextViewBindingAdapter.setText(this.etStr, viewModelAddressGet);
        }
        // Runs only after invalidateAll, so the inverse text watcher and the linear layout manager
        // are installed once per full invalidation rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            // read TextViewBindingAdapter.setTextWatcher(TextView, BeforeTextChanged, OnTextChanged, AfterTextChanged, InverseBindingListener)
            TextViewBindingAdapter.setTextWatcher(this.etStr, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etStrandroidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.rvSearchAddress, LayoutManagers.linear());
        }
        // Runs on list changes, view model replacement or invalidateAll. It passes the list, item
        // binding and adapter to the RecyclerView; each may be null when there is no view model.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read BindingRecyclerViewAdapters.setAdapter(RecyclerView, ItemBinding, ObservableList, BindingRecyclerViewAdapter, ItemIds, ViewHolderFactory)
            BindingRecyclerViewAdapters.setAdapter(this.rvSearchAddress, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the included title bar binding's pending work after this binding's own updates,
        // including the title view model set above.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
