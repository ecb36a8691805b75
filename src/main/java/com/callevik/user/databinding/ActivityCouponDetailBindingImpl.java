/*
 * Binds a coupon-detail view model to the views of a layout with an included title bar. The
 * constructor maps the inflated tree into a 22-slot array, keeps the unnamed views in mboundViewN
 * fields and calls invalidateAll for a first full pass. Observable-field callbacks arrive in
 * onFieldChange and each sets its own bit in mDirtyFlags. executeBindings takes and clears that
 * mask under the lock, recomputes only the values whose bits are set, pushes them to views, and
 * then runs the included binding. setViewModel sets bit 0x200, and invalidateAll sets 0x400; both
 * are in every section mask, so either one refreshes every view.
 */
package com.callevik.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCouponDetailBindingImpl extends ActivityCouponDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes titlebar_layout at slot 18; 22 is the total number of slots
        // mapBindings fills.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {18},
            new int[] {com.callevik.user.R.layout.titlebar_layout});
        // Views that have ids but no bound expressions get fixed slots 19 to 21; the constructor
        // passes these to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callevik.user.R.id.ll_top, 19);
        sViewsWithIds.put(com.callevik.user.R.id.iv_x, 20);
        sViewsWithIds.put(com.callevik.user.R.id.al_lots, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view at slot N of the bindings array. Slots 6, 8 and 16 have no
     * field here because those views go to the superclass fields tvDikou, tvDiscountMoney and
     * tvPayAmount.
     */
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView15;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView17;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView2;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView3;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView4;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView5;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Bit map: 0x1 secondOF, 0x2 parks, 0x4 hourOF, 0x8 dayOF, 0x10 include, 0x20 lots, 0x40
     * dikou, 0x80 couponDetail, 0x100 minuteOF, 0x200 view model and 0x400 full invalidation. The
     * starting value of -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityCouponDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and places each view into its slot of a 22-element array, using
        // sIncludes and sViewsWithIds for the slots they list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCouponDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, 0 to 8, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 9
            , (com.callevik.user.view.AutoLineView) bindings[21]
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[6]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view, so the
        // view's tag is free again after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDikou.setTag(null);
        this.tvDiscountMoney.setTag(null);
        this.tvPayAmount.setTag(null);
        // setRootTag links this binding to the root view so that it can be looked up from that
        // view later.
        setRootTag(root);
        // Schedules the first full bind; before this, no view holds model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because 0x400 is in every section mask
                // of executeBindings and already covers any bit that was pending.
                mDirtyFlags = 0x400L;
        }
        // The included title bar keeps its own dirty state, so it has to be invalidated
        // separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or the included binding does.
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
        // Variable id 2 is the only id accepted. Any other id returns false and leaves state
        // untouched, so the caller can tell that the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.CouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callevik.user.vm.CouponDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is OR-ed into every section mask (0x601, 0x602, and so on), so a new view
            // model re-reads all fields and re-registers all listeners.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding that bindable property 2 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so LiveData-style updates also reach the title
        // bar.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot that executeBindings gave each observable through
        // updateRegistration. An unknown id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondOF((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelParks((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHourOF((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDayOF((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelLots((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDikou((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCouponDetail((android.databinding.ObservableField<com.callevik.user.bean.CouponBuyDetail>) object, fieldId);
            case 8 :
                return onChangeViewModelMinuteOF((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondOF(android.databinding.ObservableField<java.lang.Integer> ViewModelSecondOF, int fieldId) {
        // fieldId 0 is the whole-value notification that an ObservableField sends on set(). Any
        // other id returns false and sets no bit. The other handlers below follow the same pattern
        // with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParks(android.databinding.ObservableField<java.lang.String> ViewModelParks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHourOF(android.databinding.ObservableField<java.lang.Integer> ViewModelHourOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayOF(android.databinding.ObservableField<java.lang.Integer> ViewModelDayOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is outside the 0x7ef gate and every section mask, so it recomputes
                    // nothing here. It only makes hasPendingBindings true, while the included
                    // binding refreshes itself through executeBindingsOn.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLots(android.databinding.ObservableField<java.lang.String> ViewModelLots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDikou(android.databinding.ObservableField<java.lang.String> ViewModelDikou, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDetail(android.databinding.ObservableField<com.callevik.user.bean.CouponBuyDetail> ViewModelCouponDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinuteOF(android.databinding.ObservableField<java.lang.Integer> ViewModelMinuteOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared inside the lock, so a change that arrives while views are
        // being set marks a bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. A section that does not run leaves its locals unused,
        // because each view is written only under the same mask that computed its value.
        java.lang.String viewModelSecondOFGet = null;
        java.lang.String viewModelParksGet = null;
        int viewModelParksViewVISIBLEViewGONE = 0;
        boolean viewModelParksHasText = false;
        int viewModelLotsViewVISIBLEViewGONE = 0;
        boolean viewModelLotsHasText = false;
        java.lang.String viewModelHourOFGet = null;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        java.lang.String viewModelLotsGet = null;
        java.lang.String durationStr = null;
        java.lang.String originalStr = null;
        int viewModelCouponDetailAmountInt0 = 0;
        java.lang.String viewModelCouponDetailDiscountMoneyStr = null;
        int viewModelCouponDetailDuration = 0;
        java.lang.String viewModelDayOFGet = null;
        java.lang.String attentionContent = null;
        java.lang.String preferentialMoneyStr = null;
        int viewModelCouponDetailDiscountMoney = 0;
        java.lang.String amountStr = null;
        java.lang.String viewModelDikouGet = null;
        int viewModelCouponDetailOriginal = 0;
        java.lang.String viewModelMinuteOFGet = null;
        int viewModelCouponDetailPreferentialMoney = 0;
        com.callevik.user.bean.CouponBuyDetail viewModelCouponDetail2 = null;
        com.callevik.user.vm.CouponDetailViewModel viewModel = mViewModel;
        java.lang.String discountsName = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelSecondOF = null;
        android.databinding.ObservableField<java.lang.String> viewModelParks = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelHourOF = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelDayOF = null;
        android.databinding.ObservableField<java.lang.String> viewModelLots = null;
        java.lang.Integer viewModelSecondOFGetInt0 = null;
        java.lang.Integer viewModelHourOFGetInt0 = null;
        java.lang.Integer viewModelDayOFGetInt0 = null;
        android.databinding.ObservableField<java.lang.String> viewModelDikou = null;
        android.databinding.ObservableField<com.callevik.user.bean.CouponBuyDetail> viewModelCouponDetail = null;
        java.lang.Integer viewModelMinuteOFGetInt0 = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelMinuteOF = null;
        java.lang.String original = null;
        java.lang.String viewModelAmountStr = null;
        java.lang.String viewModelAmount = null;

        // 0x7ef combines every field bit with 0x200 and 0x400 but leaves out the include bit 0x10.
        if ((dirtyFlags & 0x7efL) != 0) {


            // Example: a secondOF change sets only 0x1, so 0x601 matches while the other masks do
            // not, and only mboundView4 is rewritten.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.secondOF
                        viewModelSecondOF = viewModel.secondOF;
                    }
                    // updateRegistration moves the slot-0 listener to the current ObservableField,
                    // so a replaced view model's old field stops triggering rebinds. A null field
                    // leaves the slot without a listener.
                    updateRegistration(0, viewModelSecondOF);


                    // safeUnbox turns a null Integer into 0, so a missing or empty secondOF shows
                    // as "0". hourOF, dayOF and minuteOF are read in the same way below.
                    if (viewModelSecondOF != null) {
                        // read ViewModel.secondOF.get()
                        viewModelSecondOFGetInt0 = viewModelSecondOF.get();
                    }


                    // read String.valueOf(ViewModel.secondOF.get())
                    viewModelSecondOFGet = java.lang.String.valueOf(safeUnbox(viewModelSecondOFGetInt0));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.parks
                        viewModelParks = viewModel.parks;
                    }
                    updateRegistration(1, viewModelParks);


                    // A null or empty parks string gives length 0 and therefore GONE. For example,
                    // "A1" has length 2, which gives VISIBLE.
                    if (viewModelParks != null) {
                        // read ViewModel.parks.get()
                        viewModelParksGet = viewModelParks.get();
                    }


                    // read ViewModel.parks.get().length() > 0
                    viewModelParksHasText = (viewModelParksGet != null ? viewModelParksGet.length() : 0) > 0;
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelParksHasText) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read ViewModel.parks.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelParksViewVISIBLEViewGONE = ((viewModelParksHasText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // titleViewModel is a plain field, not an observable. It is re-read only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hourOF
                        viewModelHourOF = viewModel.hourOF;
                    }
                    updateRegistration(2, viewModelHourOF);


                    if (viewModelHourOF != null) {
                        // read ViewModel.hourOF.get()
                        viewModelHourOFGetInt0 = viewModelHourOF.get();
                    }


                    // read String.valueOf(ViewModel.hourOF.get())
                    viewModelHourOFGet = java.lang.String.valueOf(safeUnbox(viewModelHourOFGetInt0));
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dayOF
                        viewModelDayOF = viewModel.dayOF;
                    }
                    updateRegistration(3, viewModelDayOF);


                    if (viewModelDayOF != null) {
                        // read ViewModel.dayOF.get()
                        viewModelDayOFGetInt0 = viewModelDayOF.get();
                    }


                    // read String.valueOf(ViewModel.dayOF.get())
                    viewModelDayOFGet = java.lang.String.valueOf(safeUnbox(viewModelDayOFGetInt0));
            }
            // Only whether lots is empty is used here: it decides the visibility of mboundView13.
            // The string itself is not written to any view in this method.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.lots
                        viewModelLots = viewModel.lots;
                    }
                    updateRegistration(5, viewModelLots);


                    if (viewModelLots != null) {
                        // read ViewModel.lots.get()
                        viewModelLotsGet = viewModelLots.get();
                    }


                    // read ViewModel.lots.get().length() > 0
                    viewModelLotsHasText = (viewModelLotsGet != null ? viewModelLotsGet.length() : 0) > 0;
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelLotsHasText) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read ViewModel.lots.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelLotsViewVISIBLEViewGONE = ((viewModelLotsHasText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // dikou is passed through unchanged, so a null value goes straight to tvDikou.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dikou
                        viewModelDikou = viewModel.dikou;
                    }
                    updateRegistration(6, viewModelDikou);


                    if (viewModelDikou != null) {
                        // read ViewModel.dikou.get()
                        viewModelDikouGet = viewModelDikou.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.couponDetail
                        viewModelCouponDetail = viewModel.couponDetail;
                    }
                    updateRegistration(7, viewModelCouponDetail);


                    if (viewModelCouponDetail != null) {
                        // read ViewModel.couponDetail.get()
                        viewModelCouponDetail2 = viewModelCouponDetail.get();
                    }
                // If couponDetail or its value is null, the int fields stay 0 and the strings stay
                // null. The views then show "0元", "0张" and so on, and the name and attention text
                // become empty.
                if (viewModelCouponDetail2 != null) {
                    // read ViewModel.couponDetail.get().discountMoney
                    viewModelCouponDetailDiscountMoney = viewModelCouponDetail2.getDiscountMoney();
                    // read ViewModel.couponDetail.get().duration
                    viewModelCouponDetailDuration = viewModelCouponDetail2.getDuration();
                    // read ViewModel.couponDetail.get().preferentialMoney
                    viewModelCouponDetailPreferentialMoney = viewModelCouponDetail2.getPreferentialMoney();
                    // read ViewModel.couponDetail.get().original
                    viewModelCouponDetailOriginal = viewModelCouponDetail2.getOriginal();
                    // read ViewModel.couponDetail.get().discountsName
                    discountsName = viewModelCouponDetail2.getDiscountsName();
                    // read ViewModel.couponDetail.get().amount
                    viewModelCouponDetailAmountInt0 = viewModelCouponDetail2.getAmount();
                    // read ViewModel.couponDetail.get().attentionContent
                    attentionContent = viewModelCouponDetail2.getAttentionContent();
                }


                    // read String.valueOf(ViewModel.couponDetail.get().discountMoney)
                    java.lang.String discountMoneyStr = java.lang.String.valueOf(viewModelCouponDetailDiscountMoney);
                    // read String.valueOf(ViewModel.couponDetail.get().duration)
                    java.lang.String viewModelCouponDetailDurationStr = java.lang.String.valueOf(viewModelCouponDetailDuration);
                    // read String.valueOf(ViewModel.couponDetail.get().preferentialMoney)
                    preferentialMoneyStr = java.lang.String.valueOf(viewModelCouponDetailPreferentialMoney);
                    // read String.valueOf(ViewModel.couponDetail.get().original)
                    originalStr = java.lang.String.valueOf(viewModelCouponDetailOriginal);
                    // read String.valueOf(ViewModel.couponDetail.get().amount)
                    amountStr = java.lang.String.valueOf(viewModelCouponDetailAmountInt0);


                    // Unit suffixes are appended to the bare numbers. For example, original 50
                    // becomes "50元", and amount 3 becomes "3张".
                    viewModelCouponDetailDiscountMoneyStr = discountMoneyStr + "元";
                    // A duration of 30 is embedded as "30" between the fixed prefix and the
                    // suffix, giving "全天可用（有效期：30天）".
                    durationStr = "全天可用（有效期：" + viewModelCouponDetailDurationStr + "天）";
                    original = originalStr + "元";
                    // Both strings are built from the same amountStr, so mboundView7 and
                    // mboundView9 always show identical text.
                    viewModelAmountStr = amountStr + "张";
                    viewModelAmount = amountStr + "张";
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.minuteOF
                        viewModelMinuteOF = viewModel.minuteOF;
                    }
                    // Slot 8 matches case 8 in onFieldChange, which sets bit 0x100, the bit this
                    // section tests through 0x700.
                    updateRegistration(8, viewModelMinuteOF);


                    if (viewModelMinuteOF != null) {
                        // read ViewModel.minuteOF.get()
                        viewModelMinuteOFGetInt0 = viewModelMinuteOF.get();
                    }


                    // read String.valueOf(ViewModel.minuteOF.get())
                    viewModelMinuteOFGet = java.lang.String.valueOf(safeUnbox(viewModelMinuteOFGetInt0));
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The title bar receives the view model only on a full invalidation or a view-model
            // change, because titleViewModel is not observed.
            this.include.setTitleViewModel(viewModelTitleViewModel);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The day, hour, minute and second values go to mboundView1, 2, 3 and 4, and each one
            // updates only under its own bit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDayOFGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, durationStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, attentionContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, preferentialMoneyStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, original);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, discountsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAmountStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountMoney, viewModelCouponDetailDiscountMoneyStr);
            // tvPayAmount and mboundView17 both show the original price string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayAmount, original);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // mboundView11 and mboundView12 are shown or hidden together based on parks, and
            // mboundView12 also displays the parks text.
            this.mboundView11.setVisibility(viewModelParksViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelParksViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelParksGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView13.setVisibility(viewModelLotsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHourOFGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMinuteOFGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSecondOFGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDikou, viewModelDikouGet);
        }
        // The included binding runs last, so the title view model set earlier in this pass is
        // applied in the same frame.
        executeBindingsOn(include);
    }
}
