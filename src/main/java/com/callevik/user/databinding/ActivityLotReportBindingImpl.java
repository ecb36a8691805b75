/*
 * Binds seven EditText fields two ways to the string properties of the view model's reportInfo,
 * and hands the view model's titleViewModel to the included title bar binding. Changes are tracked
 * as bits in mDirtyFlags. setViewModel, invalidateAll and the observable callbacks set bits and
 * request a rebind. executeBindings then takes a snapshot of the mask, clears it under the lock,
 * and updates only the views whose bits are set. User edits flow back through the
 * InverseBindingListener fields, which read each EditText and call the matching setter on
 * reportInfo.
 */
package com.callevik.user.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.bean.ParkReportInfo;
import com.callevik.user.vm.LotReportViewModel;

public class ActivityLotReportBindingImpl extends ActivityLotReportBinding  {

    /**
     * Ten binding slots: slot 0 is the root LinearLayout, which includes titlebar_layout. That
     * layout's binding lands in slot 8, slots 1 to 7 hold the edit fields and slot 9 holds
     * tv_next.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {8},
            new int[] {R.layout.titlebar_layout});
        sViewsWithIds = new SparseIntArray();
        // tv_next has an id but no binding expression, so it is only located and handed to the
        // superclass and is never written to.
        sViewsWithIds.put(R.id.tv_next, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // The other six listeners below follow the same pattern as this one, each with its own
        // setter on reportInfo.
        @Override
        public void onChange() {
            // write etAddress text back to viewModel.reportInfo.parkPosition
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddress);
            // mViewModel and reportInfo are read when the callback fires, not when the listener is
            // created. An edit made while either is null is dropped, and a later setViewModel is
            // picked up without reinstalling the listener.
            LotReportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ParkReportInfo viewModelReportInfo = viewModel.reportInfo;
                if (viewModelReportInfo != null) {
                    viewModelReportInfo.setParkPosition(callbackArg_0);
                }
            }
        }
    };
    /**
     * These listeners become active only through setTextWatcher in executeBindings, in the branch
     * guarded by the full-invalidate bit 0x8.
     */
    private InverseBindingListener etAreaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etArea text back to viewModel.reportInfo.areaName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etArea);
            LotReportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ParkReportInfo viewModelReportInfo = viewModel.reportInfo;
                if (viewModelReportInfo != null) {
                    viewModelReportInfo.setAreaName(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etLotTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etLotType text back to viewModel.reportInfo.lotType
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLotType);
            LotReportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ParkReportInfo viewModelReportInfo = viewModel.reportInfo;
                if (viewModelReportInfo != null) {
                    viewModelReportInfo.setLotType(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etLotsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etLots text back to viewModel.reportInfo.lotNum
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLots);
            LotReportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ParkReportInfo viewModelReportInfo = viewModel.reportInfo;
                if (viewModelReportInfo != null) {
                    viewModelReportInfo.setLotNum(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etOwnerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etOwner text back to viewModel.reportInfo.principal
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOwner);
            LotReportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ParkReportInfo viewModelReportInfo = viewModel.reportInfo;
                if (viewModelReportInfo != null) {
                    viewModelReportInfo.setPrincipal(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etParkNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etParkName text back to viewModel.reportInfo.parkName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etParkName);
            LotReportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ParkReportInfo viewModelReportInfo = viewModel.reportInfo;
                if (viewModelReportInfo != null) {
                    viewModelReportInfo.setParkName(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etPhone text back to viewModel.reportInfo.telephone
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            LotReportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ParkReportInfo viewModelReportInfo = viewModel.reportInfo;
                if (viewModelReportInfo != null) {
                    viewModelReportInfo.setTelephone(callbackArg_0);
                }
            }
        }
    };

    public ActivityLotReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a ten-element array from the tagged views,
        // the include and the id-only views, which the private constructor then casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLotReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields. Id 0 is the title bar include and id 1
        // is reportInfo, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find these views. setRootTag
        // then attaches this binding to the root view.
        this.etAddress.setTag(null);
        this.etArea.setTag(null);
        this.etLotType.setTag(null);
        this.etLots.setTag(null);
        this.etOwner.setTag(null);
        this.etParkName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views and watchers are set up without any explicit
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It passes all three tests in executeBindings
                // (0x8 & 0xe, 0x8 & 0xc and 0x8 itself are all nonzero), so texts, watchers and
                // the title view model are all written.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own mask, so it has to be invalidated separately for the
        // title bar to refresh too.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is set here or if the include still has pending bindings.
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
        // Variable id 2 is the only variable this layout declares. Any other id returns false so
        // the caller knows it was not handled, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.LotReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.callevik.user.vm.LotReportViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 passes the 0xe and 0xc tests but not 0x8. A new view model therefore refreshes
            // the texts and the title but does not reinstall the watchers.
            mDirtyFlags |= 0x4L;
        }
        // Property id 2 is reported to any observers of this binding, matching the variable id
        // used in setVariable.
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
        // localFieldId says which registered observable fired: 0 is the include and 1 is
        // reportInfo. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelReportInfo((com.callevik.user.bean.ParkReportInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
        // Only fieldId 0 marks the binding dirty. A notification for any other property id returns
        // false and leaves the mask as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches none of the masks 0xe, 0xc or 0x8. A change in the include
                    // therefore only leads to executeBindingsOn(include) at the end of the next
                    // pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportInfo(com.callevik.user.bean.ParkReportInfo ViewModelReportInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 & 0xe is nonzero, so the seven texts are rewritten. 0x2 & 0xc and 0x2 &
                    // 0x8 are zero, so the title and the watchers are left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset in one locked step. A change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String viewModelReportInfoTelephone = null;
            com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
            java.lang.String viewModelReportInfoParkPosition = null;
            java.lang.String viewModelReportInfoAreaName = null;
            java.lang.String viewModelReportInfoLotType = null;
            java.lang.String viewModelReportInfoLotNum = null;
            java.lang.String viewModelReportInfoPrincipal = null;
            java.lang.String viewModelReportInfoParkName = null;
            com.callevik.user.bean.ParkReportInfo viewModelReportInfo = null;
            com.callevik.user.vm.LotReportViewModel viewModel = mViewModel;

            // 0xc covers the viewModel bit and the full-invalidate bit. These are the only changes
            // that can alter titleViewModel.
            if ((dirtyFlags & 0xcL) != 0) {



                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel != null ? viewModel.titleViewModel : null;
            }
            // 0xe adds the reportInfo bit to 0xc, because the texts depend on both the view model
            // and its reportInfo.
            if ((dirtyFlags & 0xeL) != 0) {



                    // read viewModel.reportInfo
                    viewModelReportInfo = viewModel != null ? viewModel.reportInfo : null;
                    // Points local field 1 at whichever reportInfo is current, so its change
                    // notifications reach onChangeViewModelReportInfo.
                    updateRegistration(1, viewModelReportInfo);
                    // variable viewModel.reportInfo.getTelephone()
                    viewModelReportInfoTelephone = viewModelReportInfo != null ? viewModelReportInfo.getTelephone() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // When reportInfo is null these reads are skipped and all seven texts are passed
                // as null.
                if (viewModelReportInfo != null) {
                    // read viewModel.reportInfo.parkPosition
                    viewModelReportInfoParkPosition = viewModelReportInfo.getParkPosition();
                    // read viewModel.reportInfo.areaName
                    viewModelReportInfoAreaName = viewModelReportInfo.getAreaName();
                    // read viewModel.reportInfo.lotType
                    viewModelReportInfoLotType = viewModelReportInfo.getLotType();
                    // read viewModel.reportInfo.lotNum
                    viewModelReportInfoLotNum = viewModelReportInfo.getLotNum();
                    // read viewModel.reportInfo.principal
                    viewModelReportInfoPrincipal = viewModelReportInfo.getPrincipal();
                    // read viewModel.reportInfo.parkName
                    viewModelReportInfoParkName = viewModelReportInfo.getParkName();
                }
            }
        if ((dirtyFlags & 0xeL) != 0) {

            // Each EditText receives the reportInfo property that its inverse listener writes
            // back, so the two directions stay paired field by field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelReportInfoParkPosition);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etArea, viewModelReportInfoAreaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLotType, viewModelReportInfoLotType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLots, viewModelReportInfoLotNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOwner, viewModelReportInfoPrincipal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etParkName, viewModelReportInfoParkName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelReportInfoTelephone);
        }
        // Guarded only by 0x8, so after construction the watchers are reinstalled only by another
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etArea, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAreaandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLotType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLotTypeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLots, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLotsandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOwner, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOwnerandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etParkName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etParkNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Passes the title view model into the included binding, which applies it on its
                // own pass.
                this.include.setTitleViewModel(viewModelTitleViewModel);
        }
        // Runs the include's pending bindings after this binding's own, in the same frame.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.reportInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
