/*
 * Keeps the views of this layout in step with a TabMyLotViewModel. Eleven ObservableField
 * properties of the view model are watched, and a change to any one of them sets its own bit in
 * mDirtyFlags; executeBindings later copies only the affected values into the views. The
 * constructor captures 22 views and calls invalidateAll, so the first pass binds everything.
 * setViewModel sets bit 0x800 and invalidateAll sets 0x1000, and every mask in executeBindings
 * contains both, so either one refreshes all views. executeBindings takes a snapshot of
 * mDirtyFlags and clears it under synchronized(this) before it reads the view model, so a change
 * that arrives during a pass leaves a bit for the next pass.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentTabBarMylotBindingImpl extends FragmentTabBarMylotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included here, so there is no include table to pass to mapBindings.
        sIncludes = null;
        // These five views are found by id and land in slots 17 to 21 of the bindings array. The
        // constructor passes them to the superclass together with slots 12 to 14, which hold
        // tvProgressDesc, seekBar and llShowTell.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_mylot, 17);
        sViewsWithIds.put(R.id.ll_online, 18);
        sViewsWithIds.put(R.id.ll_offline, 19);
        sViewsWithIds.put(R.id.iv_status_icon, 20);
        sViewsWithIds.put(R.id.ll_power, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView7;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings fills a 22-entry array, slots 0 to 21, from the root. The private constructor
     * then casts each slot to its view type, so a layout whose views have other types fails here
     * with a ClassCastException.
     */
    public FragmentTabBarMylotBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to the superclass is the number of observable slots. It matches ids 0 to 10,
     * which updateRegistration and onFieldChange use.
     */
    private FragmentTabBarMylotBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag of each captured view. setRootTag then stores this binding on the root so
        // the binding can be found from the root view, and invalidateAll schedules the first full
        // bind.
        this.llShowTell.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.seekBar.setTag(null);
        this.tvProgressDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x1000 rather than OR-ing it in, which drops any other pending bits. Nothing is
     * lost, because every mask tested in executeBindings includes 0x1000: the next pass re-reads
     * all eleven fields, re-registers their listeners and rebinds the click commands. This call
     * also replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including after a field change that has not yet
     * been rebound. The flags are read under the same lock that executeBindings uses to clear
     * them.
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
     * Accepts only variable id 2, which is routed to setViewModel. Any other id returns false and
     * changes nothing. Passing an object that is not a TabMyLotViewModel for id 2 fails with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.TabMyLotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then marks bit 0x800, so every section of the next executeBindings runs
     * again. A null model is allowed. In that case every field is read as null, listeners are
     * removed, text and drawables are set to null, and int values become 0. For example,
     * isShowPlateNum turns into visibility 0, which is View.VISIBLE, and lotNumberColor turns into
     * text color 0.
     */
    @Override
    public void setViewModel(@Nullable com.callevik.user.vm.TabMyLotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings gave to updateRegistration for that field (0
     * to 10). The unchecked cast therefore holds only as long as each slot keeps registering the
     * same property. An unknown slot returns false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRunningTimeOB((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowPlateNum((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowProgressView((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPlateNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLotLockStatusForLockIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelLotNumberColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIconAddOrUpdate((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelProgressDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelProgressInt((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelLotNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLotLockStatusForCommandBg((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, and the true return triggers a rebind. Any other property id
     * returns false, and the views are left as they are. Bit 0x1 refreshes the text of
     * mboundView10 and mboundView8 through mask 0x1801.
     */
    private boolean onChangeViewModelRunningTimeOB(android.databinding.ObservableField<java.lang.String> ViewModelRunningTimeOB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2. Mask 0x1802 then re-reads isShowPlateNum and applies it as the visibility of
     * mboundView6.
     */
    private boolean onChangeViewModelIsShowPlateNum(android.databinding.ObservableField<java.lang.Integer> ViewModelIsShowPlateNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4. Mask 0x1804 then re-reads isShowProgressView and applies it as the visibility
     * of mboundView11.
     */
    private boolean onChangeViewModelIsShowProgressView(android.databinding.ObservableField<java.lang.Integer> ViewModelIsShowProgressView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8. Mask 0x1808 then refreshes the text of mboundView7 from showPlateNum.
     */
    private boolean onChangeViewModelShowPlateNum(android.databinding.ObservableField<java.lang.String> ViewModelShowPlateNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10. Mask 0x1810 then replaces the drawable of mboundView1.
     */
    private boolean onChangeViewModelLotLockStatusForLockIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLotLockStatusForLockIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20. Mask 0x1820 then reapplies the text color of mboundView4.
     */
    private boolean onChangeViewModelLotNumberColor(android.databinding.ObservableField<java.lang.Integer> ViewModelLotNumberColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40. Mask 0x1840 then replaces the drawable of mboundView5.
     */
    private boolean onChangeViewModelIconAddOrUpdate(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIconAddOrUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80. Mask 0x1880 then refreshes the text of tvProgressDesc.
     */
    private boolean onChangeViewModelProgressDesc(android.databinding.ObservableField<java.lang.String> ViewModelProgressDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100. Mask 0x1900 then refreshes the progress of seekBar.
     */
    private boolean onChangeViewModelProgressInt(android.databinding.ObservableField<java.lang.Integer> ViewModelProgressInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200. Mask 0x1a00 then recomputes the text of mboundView4 and the visibility of
     * mboundView2 and mboundView3 from whether lotNumber is empty.
     */
    private boolean onChangeViewModelLotNumber(android.databinding.ObservableField<java.lang.String> ViewModelLotNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400. Mask 0x1c00 then replaces the drawable of mboundView9.
     */
    private boolean onChangeViewModelLotLockStatusForCommandBg(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLotLockStatusForCommandBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a local copy of the flags, so the rest of the pass runs outside the lock. Any bit
     * set by another thread after this point survives in mDirtyFlags for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so a setViewModel call during the pass cannot mix values from two
        // different models.
        com.callevik.user.vm.TabMyLotViewModel ViewModel = mViewModel;
        // These defaults, null and 0, are what reach the views whenever the view model or one of
        // its fields is null.
        java.lang.String ViewModelRunningTimeOBGet = null;
        android.graphics.drawable.Drawable ViewModelLotLockStatusForLockIconGet = null;
        int ViewModelIsShowPlateNumGet = 0;
        java.lang.String ViewModelShowPlateNumGet = null;
        android.graphics.drawable.Drawable ViewModelIconAddOrUpdateGet = null;
        int ViewModelProgressIntGet = 0;
        java.lang.String ViewModelLotNumberGet = null;
        int ViewModelIsShowProgressViewGet = 0;
        android.graphics.drawable.Drawable ViewModelLotLockStatusForCommandBgGet = null;
        java.lang.String ViewModelProgressDescGet = null;
        int ViewModelLotNumberEmptyViewVISIBLEViewGONE = 0;
        int ViewModelLotNumberColorGet = 0;
        int ViewModelLotNumberEmptyViewGONEViewVISIBLE = 0;
        BindingCommand ViewModelShowTellOnClickCommand = null;
        BindingCommand ViewModelSendCommandOnClickCommand = null;
        BindingCommand ViewModelSelectLotOnClickCommand = null;
        BindingCommand ViewModelAddOrUnBindForUpdateOnClickCommand = null;
        BindingCommand ViewModelShareLotOnClickCommand = null;
        BindingCommand ViewModelTrustLotOnClickCommand = null;

        android.databinding.ObservableField<java.lang.String> ViewModelRunningTimeOB = null;
        android.databinding.ObservableField<java.lang.Integer> ViewModelIsShowPlateNum = null;
        android.databinding.ObservableField<java.lang.Integer> ViewModelIsShowProgressView = null;
        android.databinding.ObservableField<java.lang.String> ViewModelShowPlateNum = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLotLockStatusForLockIcon = null;
        android.databinding.ObservableField<java.lang.Integer> ViewModelLotNumberColor = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIconAddOrUpdate = null;
        android.databinding.ObservableField<java.lang.String> ViewModelProgressDesc = null;
        android.databinding.ObservableField<java.lang.Integer> ViewModelProgressInt = null;
        android.databinding.ObservableField<java.lang.String> ViewModelLotNumber = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLotLockStatusForCommandBg = null;

        // 0x1fff covers bits 0 to 12, so any pending change, the model bit or the invalidate bit
        // opens the read phase.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each section mask is the field's own bit ORed with 0x800 and 0x1000. For example,
            // 0x1801 is 0x1 + 0x800 + 0x1000, so runningTimeOB is re-read when it changes, when
            // the model is replaced or on invalidateAll.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.runningTimeOB
                        ViewModelRunningTimeOB = ViewModel.runningTimeOB;
                    }
                    // Moves the slot 0 listener onto the current field instance and drops the
                    // listener on any earlier instance. When the value is null, the slot is left
                    // unregistered.
                    updateRegistration(0, ViewModelRunningTimeOB);


                    if (ViewModelRunningTimeOB != null) {
                        // read ViewModel.runningTimeOB.get()
                        ViewModelRunningTimeOBGet = ViewModelRunningTimeOB.get();
                    }
            }
            // The commands are plain fields with no listener. A command that is replaced on the
            // same model is therefore picked up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.showTellOnClickCommand
                        ViewModelShowTellOnClickCommand = ViewModel.showTellOnClickCommand;
                        // read ViewModel.sendCommandOnClickCommand
                        ViewModelSendCommandOnClickCommand = ViewModel.sendCommandOnClickCommand;
                        // read ViewModel.selectLotOnClickCommand
                        ViewModelSelectLotOnClickCommand = ViewModel.selectLotOnClickCommand;
                        // read ViewModel.addOrUnBindForUpdateOnClickCommand
                        ViewModelAddOrUnBindForUpdateOnClickCommand = ViewModel.addOrUnBindForUpdateOnClickCommand;
                        // read ViewModel.shareLotOnClickCommand
                        ViewModelShareLotOnClickCommand = ViewModel.shareLotOnClickCommand;
                        // read ViewModel.trustLotOnClickCommand
                        ViewModelTrustLotOnClickCommand = ViewModel.trustLotOnClickCommand;
                    }
            }
            // safeUnbox turns a null Integer into 0. A field that holds null therefore makes
            // mboundView6 visible, because 0 is View.VISIBLE.
            if ((dirtyFlags & 0x1802L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.isShowPlateNum
                        ViewModelIsShowPlateNum = ViewModel.isShowPlateNum;
                    }
                    updateRegistration(1, ViewModelIsShowPlateNum);


                    // read ViewModel.isShowPlateNum.get()
                    ViewModelIsShowPlateNumGet = safeUnbox(ViewModelIsShowPlateNum != null ? ViewModelIsShowPlateNum.get() : null);
            }
            // The Integer held in isShowProgressView is later passed directly to setVisibility, so
            // it must be one of the View visibility constants.
            if ((dirtyFlags & 0x1804L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.isShowProgressView
                        ViewModelIsShowProgressView = ViewModel.isShowProgressView;
                    }
                    updateRegistration(2, ViewModelIsShowProgressView);


                    // read ViewModel.isShowProgressView.get()
                    ViewModelIsShowProgressViewGet = safeUnbox(ViewModelIsShowProgressView != null ? ViewModelIsShowProgressView.get() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.showPlateNum
                        ViewModelShowPlateNum = ViewModel.showPlateNum;
                    }
                    updateRegistration(3, ViewModelShowPlateNum);


                    if (ViewModelShowPlateNum != null) {
                        // read ViewModel.showPlateNum.get()
                        ViewModelShowPlateNumGet = ViewModelShowPlateNum.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.lotLockStatusForLockIcon
                        ViewModelLotLockStatusForLockIcon = ViewModel.lotLockStatusForLockIcon;
                    }
                    updateRegistration(4, ViewModelLotLockStatusForLockIcon);


                    if (ViewModelLotLockStatusForLockIcon != null) {
                        // read ViewModel.lotLockStatusForLockIcon.get()
                        ViewModelLotLockStatusForLockIconGet = ViewModelLotLockStatusForLockIcon.get();
                    }
            }
            // The unboxed int is used later as a color, so a null field gives text color 0.
            if ((dirtyFlags & 0x1820L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.lotNumberColor
                        ViewModelLotNumberColor = ViewModel.lotNumberColor;
                    }
                    updateRegistration(5, ViewModelLotNumberColor);


                    // read ViewModel.lotNumberColor.get()
                    ViewModelLotNumberColorGet = safeUnbox(ViewModelLotNumberColor != null ? ViewModelLotNumberColor.get() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.iconAddOrUpdate
                        ViewModelIconAddOrUpdate = ViewModel.iconAddOrUpdate;
                    }
                    updateRegistration(6, ViewModelIconAddOrUpdate);


                    if (ViewModelIconAddOrUpdate != null) {
                        // read ViewModel.iconAddOrUpdate.get()
                        ViewModelIconAddOrUpdateGet = ViewModelIconAddOrUpdate.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.progressDesc
                        ViewModelProgressDesc = ViewModel.progressDesc;
                    }
                    updateRegistration(7, ViewModelProgressDesc);


                    if (ViewModelProgressDesc != null) {
                        // read ViewModel.progressDesc.get()
                        ViewModelProgressDescGet = ViewModelProgressDesc.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.progressInt
                        ViewModelProgressInt = ViewModel.progressInt;
                    }
                    updateRegistration(8, ViewModelProgressInt);


                    // read ViewModel.progressInt.get()
                    ViewModelProgressIntGet = safeUnbox(ViewModelProgressInt != null ? ViewModelProgressInt.get() : null);
            }
            // One emptiness test drives three outputs. For example, with lotNumber holding "A12",
            // mboundView2 becomes GONE, mboundView3 becomes VISIBLE and mboundView4 shows "A12".
            // When isEmpty is true, the two visibilities swap.
            if ((dirtyFlags & 0x1a00L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.lotNumber
                        ViewModelLotNumber = ViewModel.lotNumber;
                    }
                    updateRegistration(9, ViewModelLotNumber);


                    if (ViewModelLotNumber != null) {
                        // read ViewModel.lotNumber.get()
                        ViewModelLotNumberGet = ViewModelLotNumber.get();
                    }


                    // read StringUtils.isEmpty(ViewModel.lotNumber.get())
                    boolean ViewModelLotNumberEmpty = (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(ViewModelLotNumberGet));
                // Records which branch was taken by setting bits 13 to 16. These bits go into the
                // local copy only and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(ViewModelLotNumberEmpty) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read StringUtils.isEmpty(ViewModel.lotNumber.get()) ? View.VISIBLE : View.GONE
                    ViewModelLotNumberEmptyViewVISIBLEViewGONE = ((ViewModelLotNumberEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read StringUtils.isEmpty(ViewModel.lotNumber.get()) ? View.GONE : View.VISIBLE
                    ViewModelLotNumberEmptyViewGONEViewVISIBLE = ((ViewModelLotNumberEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x1c00 combines bit 0x400 with the model and invalidate bits, in the same way
            // as the other sections.
            if ((dirtyFlags & 0x1c00L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.lotLockStatusForCommandBg
                        ViewModelLotLockStatusForCommandBg = ViewModel.lotLockStatusForCommandBg;
                    }
                    updateRegistration(10, ViewModelLotLockStatusForCommandBg);


                    if (ViewModelLotLockStatusForCommandBg != null) {
                        // read ViewModel.lotLockStatusForCommandBg.get()
                        ViewModelLotLockStatusForCommandBgGet = ViewModelLotLockStatusForCommandBg.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

            // The six clickable views receive their commands together, under the same mask that
            // read them. When the model is null, each view is passed a null command.
            ViewAdapter.onClickCommand(this.llShowTell, ViewModelShowTellOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView15, ViewModelTrustLotOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView16, ViewModelShareLotOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, ViewModelSelectLotOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, ViewModelAddOrUnBindForUpdateOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, ViewModelSendCommandOnClickCommand, false);
        }
        // From here on, each view write is guarded by the same mask as its read section, so a
        // value is written only in a pass that re-read it.
        if ((dirtyFlags & 0x1810L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, ViewModelLotLockStatusForLockIconGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The same runningTimeOB text goes to both mboundView10 and mboundView8.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ViewModelRunningTimeOBGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelRunningTimeOBGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Applies the raw Integer from isShowProgressView as the visibility value.
            this.mboundView11.setVisibility(ViewModelIsShowProgressViewGet);
        }
        // Bit 0x200 controls both the visibility of mboundView2 and mboundView3 and the text of
        // mboundView4. A change to lotNumber refreshes all three, but not the color of
        // mboundView4, which has its own bit 0x20.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView2.setVisibility(ViewModelLotNumberEmptyViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(ViewModelLotNumberEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelLotNumberGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView4.setTextColor(ViewModelLotNumberColorGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, ViewModelIconAddOrUpdateGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mboundView6.setVisibility(ViewModelIsShowPlateNumGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ViewModelShowPlateNumGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, ViewModelLotLockStatusForCommandBgGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The progress passes through SeekBarBindingAdapter. A null progressInt gives progress
            // 0.
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, ViewModelProgressIntGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressDesc, ViewModelProgressDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.runningTimeOB
        flag 1 (0x2L): ViewModel.isShowPlateNum
        flag 2 (0x4L): ViewModel.isShowProgressView
        flag 3 (0x8L): ViewModel.showPlateNum
        flag 4 (0x10L): ViewModel.lotLockStatusForLockIcon
        flag 5 (0x20L): ViewModel.lotNumberColor
        flag 6 (0x40L): ViewModel.iconAddOrUpdate
        flag 7 (0x80L): ViewModel.progressDesc
        flag 8 (0x100L): ViewModel.progressInt
        flag 9 (0x200L): ViewModel.lotNumber
        flag 10 (0x400L): ViewModel.lotLockStatusForCommandBg
        flag 11 (0x800L): ViewModel
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L), flag 15 (0x8000L): StringUtils.isEmpty(ViewModel.lotNumber.get()) is false
        flag 14 (0x4000L), flag 16 (0x10000L): StringUtils.isEmpty(ViewModel.lotNumber.get()) is true
    flag mapping end*/
}
