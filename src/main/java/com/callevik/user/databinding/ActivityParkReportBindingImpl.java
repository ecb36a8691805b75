/*
 * Binds the park report form to a ParkReportViewModel. Seven EditTexts are two-way bound to string
 * properties of viewModel.reportInfo, the included title bar gets viewModel.titleViewModel, and
 * tvNext runs viewModel.nextCommand. Each inverse listener copies its field's text into the
 * matching reportInfo setter. A new view model or a change notification from reportInfo sets dirty
 * bits; executeBindings takes and clears them, reads only the affected values and writes them into
 * the views. The included title bar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this one.
 */
package com.callevik.user.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.callevik.user.vm.ParkReportViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityParkReportBindingImpl extends ActivityParkReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 10 slots, matching mapBindings below. The root at slot 0 includes
        // titlebar_layout, whose binding goes into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {9},
            new int[] {com.callevik.user.R.layout.titlebar_layout});
        // No views are mapped by id alone, since every captured view is tagged or included.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // The seven listeners below share one shape: read the field's text and pass it to one
        // reportInfo setter. etAddress feeds parkPosition, etArea feeds areaName, etLotType feeds
        // lotType, etLots feeds lotNum, etOwner feeds principal, etParkName feeds parkName and
        // etPhone feeds telephone.
        @Override
        public void onChange() {
            // Inverse of viewModel.reportInfo.parkPosition
            //         is viewModel.reportInfo.setParkPosition((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // viewModel.reportInfo
            com.callevik.user.bean.ParkReportInfo viewModelReportInfo = null;
            // viewModel
            ParkReportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reportInfo != null
            boolean viewModelReportInfoJavaLangObjectNull = false;



            // If the view model or its reportInfo is null, the edit is not recorded anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReportInfo = viewModel.reportInfo;

                viewModelReportInfoJavaLangObjectNull = (viewModelReportInfo) != (null);
                if (viewModelReportInfoJavaLangObjectNull) {




                    viewModelReportInfo.setParkPosition(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etAreaandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the area field, written to setAreaName.
        @Override
        public void onChange() {
            // Inverse of viewModel.reportInfo.areaName
            //         is viewModel.reportInfo.setAreaName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etArea);
            // localize variables for thread safety
            // viewModel.reportInfo
            com.callevik.user.bean.ParkReportInfo viewModelReportInfo = null;
            // viewModel
            ParkReportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reportInfo != null
            boolean viewModelReportInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReportInfo = viewModel.reportInfo;

                viewModelReportInfoJavaLangObjectNull = (viewModelReportInfo) != (null);
                if (viewModelReportInfoJavaLangObjectNull) {




                    viewModelReportInfo.setAreaName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etLotTypeandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the lot type field, written to setLotType.
        @Override
        public void onChange() {
            // Inverse of viewModel.reportInfo.lotType
            //         is viewModel.reportInfo.setLotType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLotType);
            // localize variables for thread safety
            // viewModel.reportInfo
            com.callevik.user.bean.ParkReportInfo viewModelReportInfo = null;
            // viewModel
            ParkReportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reportInfo != null
            boolean viewModelReportInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReportInfo = viewModel.reportInfo;

                viewModelReportInfoJavaLangObjectNull = (viewModelReportInfo) != (null);
                if (viewModelReportInfoJavaLangObjectNull) {




                    viewModelReportInfo.setLotType(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etLotsandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the lot count field, kept as a String and written to setLotNum.
        @Override
        public void onChange() {
            // Inverse of viewModel.reportInfo.lotNum
            //         is viewModel.reportInfo.setLotNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLots);
            // localize variables for thread safety
            // viewModel.reportInfo
            com.callevik.user.bean.ParkReportInfo viewModelReportInfo = null;
            // viewModel
            ParkReportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reportInfo != null
            boolean viewModelReportInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReportInfo = viewModel.reportInfo;

                viewModelReportInfoJavaLangObjectNull = (viewModelReportInfo) != (null);
                if (viewModelReportInfoJavaLangObjectNull) {




                    viewModelReportInfo.setLotNum(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etOwnerandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the owner field, written to setPrincipal.
        @Override
        public void onChange() {
            // Inverse of viewModel.reportInfo.principal
            //         is viewModel.reportInfo.setPrincipal((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOwner);
            // localize variables for thread safety
            // viewModel.reportInfo
            com.callevik.user.bean.ParkReportInfo viewModelReportInfo = null;
            // viewModel
            ParkReportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reportInfo != null
            boolean viewModelReportInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReportInfo = viewModel.reportInfo;

                viewModelReportInfoJavaLangObjectNull = (viewModelReportInfo) != (null);
                if (viewModelReportInfoJavaLangObjectNull) {




                    viewModelReportInfo.setPrincipal(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etParkNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the park name field, written to setParkName.
        @Override
        public void onChange() {
            // Inverse of viewModel.reportInfo.parkName
            //         is viewModel.reportInfo.setParkName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etParkName);
            // localize variables for thread safety
            // viewModel.reportInfo
            com.callevik.user.bean.ParkReportInfo viewModelReportInfo = null;
            // viewModel
            ParkReportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reportInfo != null
            boolean viewModelReportInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReportInfo = viewModel.reportInfo;

                viewModelReportInfoJavaLangObjectNull = (viewModelReportInfo) != (null);
                if (viewModelReportInfoJavaLangObjectNull) {




                    viewModelReportInfo.setParkName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the phone field, written to setTelephone.
        @Override
        public void onChange() {
            // Inverse of viewModel.reportInfo.telephone
            //         is viewModel.reportInfo.setTelephone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.reportInfo
            com.callevik.user.bean.ParkReportInfo viewModelReportInfo = null;
            // viewModel
            ParkReportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reportInfo != null
            boolean viewModelReportInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReportInfo = viewModel.reportInfo;

                viewModelReportInfoJavaLangObjectNull = (viewModelReportInfo) != (null);
                if (viewModelReportInfoJavaLangObjectNull) {




                    viewModelReportInfo.setTelephone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits are 0x1 for the included binding, 0x2 for reportInfo, 0x4 for the view model and 0x8
     * for the first full pass. The field starts at -1, which the constructor's invalidateAll
     * replaces with 0x8. All access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;



    public ActivityParkReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are: 0 for the root LinearLayout, 1 to 7 for the EditTexts, 8 for tvNext
        // and 9 for the title bar binding created for the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityParkReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: onFieldChange maps 0 to the included binding and
        // 1 to reportInfo. The EditTexts are not passed in slot order: etAddress is 2, etArea 1,
        // etLotType 5, etLots 4, etOwner 6, etParkName 3 and etPhone 7, then include is 9 and
        // tvNext is 8.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The tags were only needed for mapBindings to locate these views, so they are cleared
        // once the views are captured.
        this.etAddress.setTag(null);
        this.etArea.setTag(null);
        this.etLotType.setTag(null);
        this.etLots.setTag(null);
        this.etOwner.setTag(null);
        this.etParkName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops other pending bits, but 0x8 passes every mask in
                // executeBindings, so all values are read again.
                mDirtyFlags = 0x8L;
        }
        // Also resets the title bar binding, so the next pass refreshes it fully and not only this
        // layout.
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
        // Work waiting in the included binding counts as pending here too, even when this binding
        // has no dirty bits.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view-model variable, as in notifyPropertyChanged below. Other ids return
        // false and an object of the wrong type throws at the cast.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.ParkReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callevik.user.vm.ParkReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xe and 0xc, so a new view model refreshes the form fields, the
            // title and the next command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so it follows the same lifecycle as
        // this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the slot; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelReportInfo((com.callevik.user.bean.ParkReportInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
        // Only a whole-object notification (fieldId 0) from the included binding marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportInfo(com.callevik.user.bean.ParkReportInfo ViewModelReportInfo, int fieldId) {
        // Only fieldId 0 marks reportInfo dirty, so a notification carrying a single property id
        // returns false and leaves the seven fields untouched.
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
            // The bits are taken and cleared under the lock, so changes during this pass set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReportInfoTelephone = null;
        java.lang.String viewModelReportInfoParkPosition = null;
        java.lang.String viewModelReportInfoAreaName = null;
        java.lang.String viewModelReportInfoLotType = null;
        java.lang.String viewModelReportInfoLotNum = null;
        java.lang.String viewModelReportInfoPrincipal = null;
        java.lang.String viewModelReportInfoParkName = null;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        com.callevik.user.bean.ParkReportInfo viewModelReportInfo = null;
        com.callevik.user.vm.ParkReportViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextCommand = null;

        // For example, a reportInfo change sets only 0x2: 0x2&0xe is 2 but 0x2&0xc is 0, so the
        // seven strings are read again and written while the title and next command stay as they
        // were.
        if ((dirtyFlags & 0xeL) != 0) {



                // The title view model and next command are read only when the view model changes
                // or on the first pass.
                if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleViewModel
                        viewModelTitleViewModel = viewModel.titleViewModel;
                        // read viewModel.nextCommand
                        viewModelNextCommand = viewModel.nextCommand;
                    }
                }



                        // reportInfo is read again whenever the 0xe group runs, including when
                        // only the view model was replaced.
                        if (viewModel != null) {
                            // read viewModel.reportInfo
                            viewModelReportInfo = viewModel.reportInfo;
                        }
                        // Moves the slot-1 listener onto the current reportInfo, or drops it when
                        // that is null, so its notifications reach onChangeViewModelReportInfo.
                        updateRegistration(1, viewModelReportInfo);


                        // If reportInfo is null, all seven strings stay null and are still written
                        // into the fields below.
                        if (viewModelReportInfo != null) {
                            // read viewModel.reportInfo.telephone
                            viewModelReportInfoTelephone = viewModelReportInfo.getTelephone();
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

            // Each field receives the same property its inverse listener writes, so a typed value
            // travels round trip unchanged. setText skips fields whose contents already match,
            // which stops the edit from echoing back.
            TextViewBindingAdapter.setText(this.etAddress, viewModelReportInfoParkPosition);
            TextViewBindingAdapter.setText(this.etArea, viewModelReportInfoAreaName);
            TextViewBindingAdapter.setText(this.etLotType, viewModelReportInfoLotType);
            TextViewBindingAdapter.setText(this.etLots, viewModelReportInfoLotNum);
            TextViewBindingAdapter.setText(this.etOwner, viewModelReportInfoPrincipal);
            TextViewBindingAdapter.setText(this.etParkName, viewModelReportInfoParkName);
            TextViewBindingAdapter.setText(this.etPhone, viewModelReportInfoTelephone);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener fields never change, so the seven text watchers are installed once, on
            // the first pass.
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etArea, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAreaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLotType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLotTypeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLots, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLotsandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOwner, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOwnerandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etParkName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etParkNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Without a view model, the title bar gets a null title view model and tvNext gets a
            // null command.
            this.include.setTitleViewModel(viewModelTitleViewModel);
            ViewAdapter.onClickCommand(this.tvNext, viewModelNextCommand, false);
        }
        // Runs the included binding's pending work last, after setTitleViewModel, so the title bar
        // picks up a new title view model in the same pass.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.reportInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
