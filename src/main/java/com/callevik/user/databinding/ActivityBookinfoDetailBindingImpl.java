/*
 * Binds a BookInfoDetailViewModel to a booking detail screen, filling texts, a row's visibility, a
 * background drawable and click commands from the view model, and passing a title view model to
 * the included title bar binding. The constructor takes the 22 views and includes that mapBindings
 * found, then calls invalidateAll. After that, setViewModel and the observable-field callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes those bits, rereads only
 * the groups they cover, writes them to views and finishes with the title bar's own pass. The lock
 * on this guards mDirtyFlags between setters and the binding pass.
 */
package com.callevik.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Fields such as include, ivUnlock, tvCancle and mViewModel are used here but not declared here,
 * so they come from ActivityBookinfoDetailBinding; this class adds the remaining views and the
 * dirty-flag bookkeeping that decides which view groups a rebind touches.
 */
public class ActivityBookinfoDetailBindingImpl extends ActivityBookinfoDetailBinding {

    /**
     * Describes the one included layout: the title bar layout is inflated inside the view at slot
     * 1, and its binding is stored at slot 19 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 matches the slot count passed to mapBindings in the public constructor, so slots 0 to
        // 21 are valid.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"titlebar_layout"},
            new int[] {19},
            new int[] {com.callevik.user.R.layout.titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_bottom_btn and iv_unlock_status take the last two slots, 20 and 21, after tagged
        // views 0 to 18 and the include at 19.
        sViewsWithIds.put(com.callevik.user.R.id.ll_bottom_btn, 20);
        sViewsWithIds.put(com.callevik.user.R.id.iv_unlock_status, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Entry used when the layout is inflated: mapBindings walks root and fills a 22-element array
     * with views and the included binding, placed by their tags, by sIncludes and by
     * sViewsWithIds.
     */
    public ActivityBookinfoDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBookinfoDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding may register, matching the localFieldId
        // cases 0 to 3 in onFieldChange; the casts hand the superclass the views it keeps as
        // fields.
        super(bindingComponent, root, 4
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        // Each setTag(null) clears the marker tag that mapBindings used to locate the view.
        this.ivUnlock.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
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
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCancle.setTag(null);
        // setRootTag ties this binding to root so a later lookup on the same view returns it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 5 (0x20) is set, yet every mask in executeBindings contains it (0x20 & 0x31 =
        // 0x20, 0x20 & 0x38 = 0x20), so the next pass refreshes every view group even before a
        // view model is set.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The title bar binding is invalidated too, so its views refresh when
        // executeBindingsOn(include) runs at the end of the pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set from another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable, the same id passed to notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false, and a value of the wrong type
        // for id 2 fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.BookInfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callevik.user.vm.BookInfoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in every mask in executeBindings, so a new view model, including
            // null, causes all its fields and commands to be reread on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner, so both bindings follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 bookInfo, 2 bookHintInfos and 3
        // bookStatus, with 1 for the include. Returning true marks the change as relevant so a
        // rebind is requested; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookInfo((android.databinding.ObservableField<com.callevik.user.bean.book.BookRecordInfo>) object, fieldId);
            case 1 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBookHintInfos((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBookStatus((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookInfo(android.databinding.ObservableField<com.callevik.user.bean.book.BookRecordInfo> ViewModelBookInfo, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports from set, sets flag 0
        // (0x1). That bit is in mask 0x31, so just the booking-record texts and the pay-number row
        // are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
        // Flag 1 (0x2) is in none of the masks in executeBindings, so it only keeps the binding
        // pending; the title bar's views are refreshed by executeBindingsOn(include).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookHintInfos(android.databinding.ObservableField<java.lang.String> ViewModelBookHintInfos, int fieldId) {
        // Flag 2 (0x4) matches mask 0x34, which rereads only the hint text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookStatus(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBookStatus, int fieldId) {
        // Flag 3 (0x8) matches mask 0x38, which rereads only the status background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step: a change that arrives during this pass
        // sets new bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When a block runs with a null view model or record, these defaults reach the views: null
        // for texts, and 0 for numbers, which prints as 0.0元.
        double viewModelBookInfoTotalMoney = 0;
        com.callevik.user.vm.BookInfoDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelBookInfoArrivalTime = null;
        java.lang.String viewModelBookInfoPlateNum = null;
        java.lang.String viewModelBookInfoPayNumber = null;
        int viewModelBookInfoAppointmentTime = 0;
        android.databinding.ObservableField<com.callevik.user.bean.book.BookRecordInfo> viewModelBookInfo = null;
        com.callevik.user.bean.book.BookRecordInfo viewModelBookInfoGet = null;
        double viewModelBookInfoServiceCharge = 0;
        android.databinding.ObservableField<java.lang.String> viewModelBookHintInfos = null;
        java.lang.String viewModelBookHintInfosGetValue = null;
        java.lang.String viewModelBookInfoAppointmentTimeText = null;
        java.lang.String viewModelBookInfoDockingName = null;
        java.lang.String viewModelBookInfoAreaName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStartNavi = null;
        com.callevik.user.vm.TitleViewModel includeTitleViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUnlock = null;
        java.lang.String viewModelBookInfoTotalMoneyText = null;
        double viewModelBookInfoParkingFee = 0;
        java.lang.String viewModelBookInfoPayTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowRule = null;
        java.lang.String viewModelBookInfoServiceChargeText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelBook = null;
        boolean viewModelBookInfoPayNumberEmpty = false;
        int viewModelBookInfoPayNumberVisibility = 0;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBookStatus = null;
        android.graphics.drawable.Drawable viewModelBookStatusGetValue = null;
        java.lang.String viewModelBookInfoParkingFeeText = null;

        // 0x3d is the union of the read masks (0x31 | 0x30 | 0x34 | 0x38). With none of its bits
        // set nothing is read, and the matching write blocks below are skipped too.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Mask 0x31 combines bookInfo (0x1), a new view model (0x10) and invalidateAll (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookInfo
                        viewModelBookInfo = viewModel.bookInfo;
                    }
                    // Re-registers slot 0 on the current bookInfo field, which moves the listener
                    // when the view model was replaced; a null field clears the slot.
                    updateRegistration(0, viewModelBookInfo);


                    if (viewModelBookInfo != null) {
                        // read viewModel.bookInfo.get()
                        viewModelBookInfoGet = viewModelBookInfo.get();
                    }


                    // With no record, every value keeps its default, so the texts become null and
                    // the amounts become 0.0元.
                    if(viewModelBookInfoGet != null) {
                        // read viewModel.bookInfo.get().totalMoney
                        viewModelBookInfoTotalMoney = viewModelBookInfoGet.getTotalMoney();
                        // read viewModel.bookInfo.get().arrivalTime
                        viewModelBookInfoArrivalTime = viewModelBookInfoGet.getArrivalTime();
                        // read viewModel.bookInfo.get().plateNum
                        viewModelBookInfoPlateNum = viewModelBookInfoGet.getPlateNum();
                        // read viewModel.bookInfo.get().payNumber
                        viewModelBookInfoPayNumber = viewModelBookInfoGet.getPayNumber();
                        // read viewModel.bookInfo.get().appointmentTime
                        viewModelBookInfoAppointmentTime = viewModelBookInfoGet.getAppointmentTime();
                        // read viewModel.bookInfo.get().serviceCharge
                        viewModelBookInfoServiceCharge = viewModelBookInfoGet.getServiceCharge();
                        // read viewModel.bookInfo.get().dockingName
                        viewModelBookInfoDockingName = viewModelBookInfoGet.getDockingName();
                        // read viewModel.bookInfo.get().areaName
                        viewModelBookInfoAreaName = viewModelBookInfoGet.getAreaName();
                        // read viewModel.bookInfo.get().payTime
                        viewModelBookInfoPayTime = viewModelBookInfoGet.getPayTime();
                        // read viewModel.bookInfo.get().parkingFee
                        viewModelBookInfoParkingFee = viewModelBookInfoGet.getParkingFee();
                    }

                    // read StringUtils.isEmpty(viewModel.bookInfo.get().payNumber)
                    viewModelBookInfoPayNumberEmpty = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(viewModelBookInfoPayNumber);
                    // read (viewModel.bookInfo.get().appointmentTime) + ("小时")
                    viewModelBookInfoAppointmentTimeText = (viewModelBookInfoAppointmentTime) + ("小时");
                    // Bit 7 (0x80) records the empty branch and bit 6 (0x40) the non-empty one, as
                    // in the flag mapping; both live only in this pass's local copy.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelBookInfoPayNumberEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read (viewModel.bookInfo.get().totalMoney) + ("元")
                    viewModelBookInfoTotalMoneyText = (viewModelBookInfoTotalMoney) + ("元");

                    // When StringUtils.isEmpty reports the pay number empty, the row mboundView10
                    // is set to GONE, otherwise to VISIBLE.
                    viewModelBookInfoPayNumberVisibility = (viewModelBookInfoPayNumberEmpty ? android.view.View.GONE : android.view.View.VISIBLE);

                    // Joining a double to a string uses Java's decimal form, so a service charge
                    // of 5 becomes "5.0元" and 2.35 becomes "2.35元".
                    viewModelBookInfoServiceChargeText = (viewModelBookInfoServiceCharge) + ("元");

                    viewModelBookInfoParkingFeeText = (viewModelBookInfoParkingFee) + ("元");
            }
            // Commands and titleViewModel are plain fields with no listener, so they are reread
            // only when the view model is replaced or the binding is invalidated (mask 0x30).
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.startNavi
                        viewModelStartNavi = viewModel.startNavi;
                        // read viewModel.titleViewModel
                        includeTitleViewModel = viewModel.titleViewModel;
                        // read viewModel.unlock
                        viewModelUnlock = viewModel.unlock;
                        // read viewModel.cancelBook
                        viewModelCancelBook = viewModel.cancelBook;
                        // read viewModel.showRule
                        viewModelShowRule = viewModel.showRule;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.bookHintInfos
                        viewModelBookHintInfos = viewModel.bookHintInfos;
                    }
                    // Slot 2 follows bookHintInfos, so its set calls reach
                    // onChangeViewModelBookHintInfos.
                    updateRegistration(2, viewModelBookHintInfos);


                    if (viewModelBookHintInfos != null) {
                        // read viewModel.bookHintInfos.get()
                        viewModelBookHintInfosGetValue = viewModelBookHintInfos.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.bookStatus
                        viewModelBookStatus = viewModel.bookStatus;
                    }
                    // Slot 3 follows bookStatus in the same way and reaches
                    // onChangeViewModelBookStatus.
                    updateRegistration(3, viewModelBookStatus);


                    if (viewModelBookStatus != null) {
                        // read viewModel.bookStatus.get()
                        viewModelBookStatusGetValue = viewModelBookStatus.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Passes the title view model to the included binding, which applies it to its views
            // in executeBindingsOn(include).
            this.include.setTitleViewModel(includeTitleViewModel);
            // ivUnlock runs unlock, mboundView5 runs showRule, mboundView6 runs startNavi and
            // tvCancle runs cancelBook; with a null view model every command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivUnlock, viewModelUnlock, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelShowRule, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelStartNavi, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancle, viewModelCancelBook, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Writes the 0x31 group computed above: the pay-number row visibility and the booking
            // texts.
            this.mboundView10.setVisibility(viewModelBookInfoPayNumberVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelBookInfoPayNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelBookInfoPayTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelBookInfoParkingFeeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelBookInfoServiceChargeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelBookInfoTotalMoneyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBookInfoDockingName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBookInfoAreaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBookInfoAppointmentTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBookInfoArrivalTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelBookInfoPlateNum);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelBookHintInfosGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The bookStatus drawable is set as the background of mboundView2, not as its image
            // source.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelBookStatusGetValue);
        }
        // Runs after this binding's own writes, so the title bar applies the titleViewModel set
        // above in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bookInfo
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.bookHintInfos
        flag 3 (0x8L): viewModel.bookStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): StringUtils.isEmpty(viewModel.bookInfo.get().payNumber) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): StringUtils.isEmpty(viewModel.bookInfo.get().payNumber) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
