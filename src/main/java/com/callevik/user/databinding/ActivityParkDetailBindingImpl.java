/*
 * Binds the park detail layout to a ParkDetailViewModel. The text of the lotType field goes to one
 * text view, and five values from the ParkReportInfo held in parkReportInfo go to the name view
 * and four other text views. Three observed fields each own a dirty bit: lotType, the
 * parkReportInfo field and the info object itself. The view model owns 0x8, and 0x10 means
 * invalidate all. executeBindings reads only the groups whose masks overlap the dirty bits, moves
 * observers onto the current objects and sets the text.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;

public class ActivityParkDetailBindingImpl extends ActivityParkDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views with expressions use slots 0 to 6, and the id-only
        // views listed here use slots 7 to 16.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_rv, 7);
        sViewsWithIds.put(R.id.base_back, 8);
        sViewsWithIds.put(R.id.ll_enter_0, 9);
        sViewsWithIds.put(R.id.tv_enter_0, 10);
        sViewsWithIds.put(R.id.ll_enter_1, 11);
        sViewsWithIds.put(R.id.tv_enter_1, 12);
        sViewsWithIds.put(R.id.ll_enter_2, 13);
        sViewsWithIds.put(R.id.tv_enter_2, 14);
        sViewsWithIds.put(R.id.ll_enter_3, 15);
        sViewsWithIds.put(R.id.tv_enter_3, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityParkDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, numbered 0 to 16, cover every view declared in the static block and in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityParkDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: 0 is lotType, 1 is the ParkReportInfo returned by
        // get(), and 2 is the parkReportInfo field.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvParkName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both the 0x19 and 0x1e masks, so a full invalidation re-reads
                // and re-applies every text.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.ParkDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callevik.user.vm.ParkDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside both masks, so a new view model refreshes both lotType and the
            // report info.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case index matches the slot that executeBindings passes to
                // updateRegistration for that object.
                return onChangeViewModelLotType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelParkReportInfoGet((com.callevik.user.bean.ParkReportInfo) object, fieldId);
            case 2 :
                return onChangeViewModelParkReportInfo((android.databinding.ObservableField<com.callevik.user.bean.ParkReportInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLotType(android.databinding.ObservableField<java.lang.String> ViewModelLotType, int fieldId) {
        // Only field id 0 (all properties) counts here. Any other id returns false and sets no
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkReportInfoGet(com.callevik.user.bean.ParkReportInfo ViewModelParkReportInfoGet, int fieldId) {
        // A notification about one named property of the info object has a nonzero id, so it
        // returns false and does not dirty the binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkReportInfo(android.databinding.ObservableField<com.callevik.user.bean.ParkReportInfo> ViewModelParkReportInfo, int fieldId) {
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
        // The bits are taken and cleared under the lock, so changes that arrive during this pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.callevik.user.bean.ParkReportInfo viewModelParkReportInfoGet = null;
        java.lang.String viewModelParkReportInfoParkPosition = null;
        android.databinding.ObservableField<com.callevik.user.bean.ParkReportInfo> viewModelParkReportInfo = null;
        java.lang.String viewModelParkReportInfoParkName = null;
        com.callevik.user.vm.ParkDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelParkReportInfoPrincipal = null;
        java.lang.String viewModelParkReportInfoTelephone = null;
        android.databinding.ObservableField<java.lang.String> viewModelLotType = null;
        java.lang.String viewModelParkReportInfoLotNum = null;
        java.lang.String javaLangStringViewModelLotType = null;

        // 0x1f covers all five bits. When none is set, nothing is read and both setText groups
        // below are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means lotType (0x1), the view model (0x8) or invalidate-all (0x10). For
            // example, lotType.set(...) sets 0x1, so only this group runs and only mboundView6
            // changes.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.lotType
                    viewModelLotType = viewModel.lotType;
                }
                // Moves the slot 0 observer onto the current lotType field and away from any field
                // it replaced. If lotType is null, nothing is observed.
                updateRegistration(0, viewModelLotType);

                if (viewModelLotType != null) {
                    // read ViewModel.lotType.get()
                    javaLangStringViewModelLotType = viewModelLotType.get();
                }
            }
            // 0x1e means the info object (0x2), the parkReportInfo field (0x4), the view model or
            // invalidate-all. For example, parkReportInfo.set(info) sets 0x4, and 0x4 & 0x1e is
            // not 0, so the info is read again.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.parkReportInfo
                    viewModelParkReportInfo = viewModel.parkReportInfo;
                }
                updateRegistration(2, viewModelParkReportInfo);

                if (viewModelParkReportInfo != null) {
                    // read ViewModel.parkReportInfo.get()
                    viewModelParkReportInfoGet = viewModelParkReportInfo.get();
                }
                // Observing the info object itself lets its own change notifications set 0x2.
                // Registration follows whichever object get() returns now.
                updateRegistration(1, viewModelParkReportInfoGet);

                // When the info is null, all five strings stay null and the text views are given
                // null text.
                if (viewModelParkReportInfoGet != null) {
                    // read ViewModel.parkReportInfo.get().parkPosition
                    viewModelParkReportInfoParkPosition = viewModelParkReportInfoGet.getParkPosition();
                    // read ViewModel.parkReportInfo.get().parkName
                    viewModelParkReportInfoParkName = viewModelParkReportInfoGet.getParkName();
                    // read ViewModel.parkReportInfo.get().principal
                    viewModelParkReportInfoPrincipal = viewModelParkReportInfoGet.getPrincipal();
                    // read ViewModel.parkReportInfo.get().lotNum
                    viewModelParkReportInfoLotNum = viewModelParkReportInfoGet.getLotNum();
                    // read ViewModel.parkReportInfo.get().telephone
                    viewModelParkReportInfoTelephone = viewModelParkReportInfoGet.getTelephone();
                }
            }
        }
        // Uses the same mask as the read group above, so the texts are written only in a pass that
        // has read them again.
        if ((dirtyFlags & 0x1eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelParkReportInfoPrincipal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelParkReportInfoTelephone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelParkReportInfoParkPosition);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelParkReportInfoLotNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkName, viewModelParkReportInfoParkName);
        }
        // Shares the 0x19 mask with the lotType read, so a change to the report info alone leaves
        // this view unchanged.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringViewModelLotType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.lotType
        flag 1 (0x2L): ViewModel.parkReportInfo.get()
        flag 2 (0x4L): ViewModel.parkReportInfo
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
