/*
 * Binds the booking-commit screen's views to a BookInfoCommmitViewModel and keeps them updated.
 * Setting the view model, calling invalidateAll, or a change in one of its observable fields sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes the flags and re-reads
 * only the values whose bits are set, writing texts and click commands to the views. The included
 * title bar binding is invalidated, given the lifecycle owner and executed together with this
 * binding. Bit 11 (0x800, new view model) and bit 12 (0x1000, full invalidate) are part of every
 * mask used in executeBindings, so either one refreshes every view.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityBookinfoCommitBindingImpl extends ActivityBookinfoCommitBinding  {

    /**
     * Table of included layouts for 22 binding slots; the view in slot 1 (mboundView1) contains
     * the title bar layout, whose binding is stored in slot 18.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the same slot count passed to mapBindings and covers the highest slot index used
        // here, 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"titlebar_layout"},
            new int[] {18},
            new int[] {com.callevik.user.R.layout.titlebar_layout});
        // Views that have an id but no bound expression, each mapped to a fixed slot (19 to 21) so
        // the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callevik.user.R.id.tv_dead, 19);
        sViewsWithIds.put(com.callevik.user.R.id.ll_date_count, 20);
        sViewsWithIds.put(com.callevik.user.R.id.iv_book_succ, 21);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN is the view found in slot N of the bindings array; slot 0 is the root
     * RelativeLayout.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    /**
     * Slots 2 to 4 show minutes, seconds and the park name.
     */
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView2;
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView3;
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.LinearLayout mboundView7;
    /**
     * The EditText in slot 8 shows bookDuration and runs the selectBookDuration command on click,
     * as mboundView7 does.
     */
    private final android.widget.EditText mboundView8;
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root and fills a 22-slot array with the views and the
     * included title bar binding, which the private constructor then unpacks.
     */
    public ActivityBookinfoCommitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * 11 is the number of observable local field ids (0 to 10) handled in onFieldChange; slots 18,
     * 21, 17, 20 and 19 go to the superclass fields, slot 17 being ivCommit.
     */
    private ActivityBookinfoCommitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Once a view is captured, the tag used to locate it during mapping is cleared.
        this.ivCommit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: 0x1000 is in every mask, so any bits set earlier are
        // covered by it.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The include holds its own flags and must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit or the included title bar still has a
     * rebind to do.
     */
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

    /**
     * Only variable id 2 is accepted, and it goes through setViewModel; any other id returns false
     * so the caller knows it is not used by this layout. A value of the wrong type for id 2 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.BookInfoCommmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 11 so every value derived from it is re-read on the next
     * pass. With a null view model all texts become null, the minute and second views show "0",
     * and all click commands are cleared.
     */
    @Override
    public void setViewModel(com.callevik.user.vm.BookInfoCommmitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that property 2, the view model, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the include so both react to the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id under which executeBindings registered each observable with
     * updateRegistration. Ids 0 to 10 map to dirty bits 0x1 to 0x400. The result tells the
     * framework whether a rebind is needed, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBookDuration((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelArrivalTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMinutesOF((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSecondsOF((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelParkingFee((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBookHintInfos((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelServiceCharge((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelBookVehicle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelParkInfo((android.databinding.ObservableField<com.callevik.user.bean.IndexBean.Park>) object, fieldId);
        }
        return false;
    }
    /**
     * Only notifications with fieldId 0 mark the bit; any other fieldId returns false and causes
     * no rebind from this handler. The same rule holds for each handler below.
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
    /**
     * Example: setting bookDuration sets 0x2; in executeBindings 0x2 & 0x1802 is nonzero, so only
     * the duration block and the mboundView8 text run.
     */
    private boolean onChangeViewModelBookDuration(android.databinding.ObservableField<java.lang.String> ViewModelBookDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMoney(android.databinding.ObservableField<java.lang.String> ViewModelTotalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrivalTime(android.databinding.ObservableField<java.lang.String> ViewModelArrivalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Minutes and seconds (bits 4 and 5) are handled separately, so a change to one does not
     * rewrite the other view.
     */
    private boolean onChangeViewModelMinutesOF(android.databinding.ObservableField<java.lang.Integer> ViewModelMinutesOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondsOF(android.databinding.ObservableField<java.lang.Integer> ViewModelSecondsOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkingFee(android.databinding.ObservableField<java.lang.String> ViewModelParkingFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookHintInfos(android.databinding.ObservableField<java.lang.String> ViewModelBookHintInfos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceCharge(android.databinding.ObservableField<java.lang.String> ViewModelServiceCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookVehicle(android.databinding.ObservableField<java.lang.String> ViewModelBookVehicle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes both the park name and the area name, which are read from the same Park
     * object.
     */
    private boolean onChangeViewModelParkInfo(android.databinding.ObservableField<com.callevik.user.bean.IndexBean.Park> ViewModelParkInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and reset under the same lock used by the setters. A change that arrives
     * while the views are being written sets a fresh bit and schedules another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so any value not re-read in this pass stays null and is only
        // written to views whose bit is set.
        java.lang.String viewModelBookDurationGet = null;
        java.lang.String viewModelBookHintInfosGet = null;
        java.lang.String viewModelParkInfoGetParkName = null;
        java.lang.String viewModelTotalMoneyGet = null;
        com.callevik.user.bean.IndexBean.Park viewModelParkInfoGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelMinutesOF = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectBookVehicle = null;
        java.lang.String viewModelArrivalTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCommitBook = null;
        java.lang.Integer viewModelMinutesOFGet = null;
        java.lang.String viewModelMinutesOFString = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelSecondsOF = null;
        java.lang.Integer viewModelSecondsOFGet = null;
        java.lang.String viewModelSecondsOFString = null;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        java.lang.String viewModelParkInfoGetAreaName = null;
        java.lang.String viewModelServiceChargeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectBookDuration = null;
        java.lang.String viewModelBookVehicleGet = null;
        com.callevik.user.vm.BookInfoCommmitViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBookDuration = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowRule = null;
        android.databinding.ObservableField<java.lang.String> viewModelArrivalTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelParkingFee = null;
        java.lang.String viewModelParkingFeeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBookHintInfos = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalMoney = null;
        android.databinding.ObservableField<java.lang.String> viewModelServiceCharge = null;
        android.databinding.ObservableField<java.lang.String> viewModelBookVehicle = null;
        android.databinding.ObservableField<com.callevik.user.bean.IndexBean.Park> viewModelParkInfo = null;

        // 0x1ffe covers bits 1 to 12. A change that sets only bit 0 (the include) skips all
        // view-model reads and view updates; only executeBindingsOn at the end runs.
        if ((dirtyFlags & 0x1ffeL) != 0) {


                // The commands and titleViewModel are plain fields, not observables. They are
                // never registered, so they are re-read only when the view model is replaced or
                // everything is invalidated.
                if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                    // read viewModel.selectBookVehicle
                    viewModelSelectBookVehicle = viewModel.selectBookVehicle;
                    // read viewModel.commitBook
                    viewModelCommitBook = viewModel.commitBook;
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.selectBookDuration
                    viewModelSelectBookDuration = viewModel.selectBookDuration;
                    // read viewModel.showRule
                    viewModelShowRule = viewModel.showRule;
                }
            if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bookDuration
                            viewModelBookDuration = viewModel.bookDuration;
                        }
                        // Registers a listener on the current field under id 1. This replaces the
                        // listener from an earlier pass, so a field from a replaced view model
                        // stops triggering rebinds. With null, the listener is removed.
                        updateRegistration(1, viewModelBookDuration);


                        if (viewModelBookDuration != null) {
                            // read viewModel.bookDuration.get()
                            viewModelBookDurationGet = viewModelBookDuration.get();
                        }
            }
            // Total money feeds two views, mboundView14 and mboundView16.
            if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalMoney
                            viewModelTotalMoney = viewModel.totalMoney;
                        }
                        updateRegistration(2, viewModelTotalMoney);


                        if (viewModelTotalMoney != null) {
                            // read viewModel.totalMoney.get()
                            viewModelTotalMoneyGet = viewModelTotalMoney.get();
                        }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.arrivalTime
                            viewModelArrivalTime = viewModel.arrivalTime;
                        }
                        updateRegistration(3, viewModelArrivalTime);


                        if (viewModelArrivalTime != null) {
                            // read viewModel.arrivalTime.get()
                            viewModelArrivalTimeGet = viewModelArrivalTime.get();
                        }
            }
            // Example: minutesOF holding 5 gives "5"; a null field or a null value unboxes to 0
            // and gives "0".
            if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.minutesOF
                            viewModelMinutesOF = viewModel.minutesOF;
                        }
                        updateRegistration(4, viewModelMinutesOF);


                        if (viewModelMinutesOF != null) {
                            // read viewModel.minutesOF.get()
                            viewModelMinutesOFGet = viewModelMinutesOF.get();
                        }


                        // a missing value is shown as 0
                        viewModelMinutesOFString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelMinutesOFGet));
            }
            // Seconds follow the same null-to-0 rule as minutes and go to mboundView3.
            if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondsOF
                            viewModelSecondsOF = viewModel.secondsOF;
                        }
                        updateRegistration(5, viewModelSecondsOF);


                        if (viewModelSecondsOF != null) {
                            // read viewModel.secondsOF.get()
                            viewModelSecondsOFGet = viewModelSecondsOF.get();
                        }


                        // a missing value is shown as 0
                        viewModelSecondsOFString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelSecondsOFGet));
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.parkingFee
                            viewModelParkingFee = viewModel.parkingFee;
                        }
                        updateRegistration(6, viewModelParkingFee);


                        if (viewModelParkingFee != null) {
                            // read viewModel.parkingFee.get()
                            viewModelParkingFeeGet = viewModelParkingFee.get();
                        }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bookHintInfos
                            viewModelBookHintInfos = viewModel.bookHintInfos;
                        }
                        updateRegistration(7, viewModelBookHintInfos);


                        if (viewModelBookHintInfos != null) {
                            // read viewModel.bookHintInfos.get()
                            viewModelBookHintInfosGet = viewModelBookHintInfos.get();
                        }
            }
            // Service charge goes to mboundView13, and parking fee (bit 6, above) to mboundView12.
            if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.serviceCharge
                            viewModelServiceCharge = viewModel.serviceCharge;
                        }
                        updateRegistration(8, viewModelServiceCharge);


                        if (viewModelServiceCharge != null) {
                            // read viewModel.serviceCharge.get()
                            viewModelServiceChargeGet = viewModelServiceCharge.get();
                        }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bookVehicle
                            viewModelBookVehicle = viewModel.bookVehicle;
                        }
                        updateRegistration(9, viewModelBookVehicle);


                        if (viewModelBookVehicle != null) {
                            // read viewModel.bookVehicle.get()
                            viewModelBookVehicleGet = viewModelBookVehicle.get();
                        }
            }
            // Only the ObservableField is registered, not the Park object. Changing a property
            // inside the Park without calling set on the field does not refresh the names.
            if ((dirtyFlags & 0x1c00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.parkInfo
                            viewModelParkInfo = viewModel.parkInfo;
                        }
                        updateRegistration(10, viewModelParkInfo);


                        if (viewModelParkInfo != null) {
                            // read viewModel.parkInfo.get()
                            viewModelParkInfoGet = viewModelParkInfo.get();
                        }


                        // If the field holds no Park, both names stay null and both text views are
                        // cleared.
                        if (viewModelParkInfoGet != null) {
                            // read viewModel.parkInfo.get().getAreaName()
                            viewModelParkInfoGetAreaName = viewModelParkInfoGet.getAreaName();
                            // read viewModel.parkInfo.get().getParkName()
                            viewModelParkInfoGetParkName = viewModelParkInfoGet.getParkName();
                        }
            }
        }
        // Click commands and the title view model are rebound only on bits 11 or 12. The row views
        // 10 and 11 share selectBookVehicle, and views 7 and 8 share selectBookDuration.
        if ((dirtyFlags & 0x1800L) != 0) {

            // Handing the title view model to the include makes it schedule its own rebind, which
            // executeBindingsOn below carries out in this pass.
            this.include.setTitleViewModel(viewModelTitleViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCommit, viewModelCommitBook, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelSelectBookVehicle, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelSelectBookVehicle, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelShowRule, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSelectBookDuration, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelSelectBookDuration, false);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelBookVehicleGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelParkingFeeGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelServiceChargeGet);
        }
        // The same total money string is written to both views.
        if ((dirtyFlags & 0x1804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelTotalMoneyGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelTotalMoneyGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelBookHintInfosGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMinutesOFString);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSecondsOFString);
        }
        // Park name goes to the MyTextView in slot 4, area name to the TextView in slot 5.
        if ((dirtyFlags & 0x1c00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelParkInfoGetParkName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelParkInfoGetAreaName);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBookDurationGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelArrivalTimeGet);
        }
        // Runs on every pass, so the include's pending changes, including a title view model just
        // set above, are applied together with this binding.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.bookDuration
        flag 2 (0x4L): viewModel.totalMoney
        flag 3 (0x8L): viewModel.arrivalTime
        flag 4 (0x10L): viewModel.minutesOF
        flag 5 (0x20L): viewModel.secondsOF
        flag 6 (0x40L): viewModel.parkingFee
        flag 7 (0x80L): viewModel.bookHintInfos
        flag 8 (0x100L): viewModel.serviceCharge
        flag 9 (0x200L): viewModel.bookVehicle
        flag 10 (0x400L): viewModel.parkInfo
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
