/*
 * Keeps the club card detail screen's views in step with ClubCardGetDetailViewModel by giving each
 * of its observable sources one bit in a long dirty mask. setViewModel, invalidateAll and the
 * onChange handlers only set bits and request a rebind. executeBindings later snapshots and clears
 * the mask, re-reads just the view-model fields whose bits are set, and re-registers listeners on
 * them. It then writes the resulting text, visibility, colour and background to the views. The
 * included title bar binding is driven alongside: it is invalidated, forwarded the lifecycle
 * owner, fed the title view model and executed at the end of each pass.
 */
package com.callevik.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.bean.CardBuyDetail;
import com.callevik.user.view.AutoLineView;
import com.callevik.user.vm.ClubCardGetDetailViewModel;
import com.callevik.user.vm.TitleViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public class ActivityClubCardGetDetailBindingImpl extends ActivityClubCardGetDetailBinding {

    /**
     * Describes the include on the root layout (slot 0): the titlebar_layout binding is placed in
     * slot 15 of the 18-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions. ll_top goes to slot 16 and al_lots to slot 17, which
     * the constructor hands to the base class as llTop and alLots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {15},
            new int[] {R.layout.titlebar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 16);
        sViewsWithIds.put(R.id.al_lots, 17);
    }
    /**
     * Bits: 0x1 secondOF, 0x2 parks, 0x4 cardDetail, 0x8 hourOF, 0x10 dayOF, 0x20 textColor, 0x40
     * include, 0x80 lots, 0x100 pcMoney, 0x200 cardType, 0x400 minuteOF, 0x800 bg, 0x1000 view
     * model replaced, 0x2000 invalidate all. Every read and write of this field happens under
     * synchronized(this). It starts as all ones, but the constructor's invalidateAll replaces that
     * with 0x2000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views are named by their slot in the bindings array. Slot 7 is tvMoney in the base class, so
     * there is no mboundView7.
     */
    @NonNull
    private final MyTextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final MyTextView mboundView14;
    @NonNull
    private final MyTextView mboundView2;
    @NonNull
    private final MyTextView mboundView3;
    @NonNull
    private final MyTextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final MyTextView mboundView6;
    @NonNull
    private final MyTextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ActivityClubCardGetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-slot array using the two static
        // tables; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityClubCardGetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching ids 0 to 11 in onFieldChange. Slots 17,
        // 15, 16 and 7 become the base class's alLots, include, llTop and tvMoney.
        super(bindingComponent, root, 12
            , (AutoLineView) bindings[17]
            , (TitlebarLayoutBinding) bindings[15]
            , (LinearLayout) bindings[16]
            , (MyTextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view carried a tag that mapBindings used to find it; the tag is cleared once
        // the view is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (MyTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MyTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (MyTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMoney.setTag(null);
        // Links the root view back to this binding, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first full pass, so every view is filled from the view model, or from
        // defaults if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 is part of every mask in executeBindings, so
                // this bit alone forces every value to be re-read and every view to be written.
                mDirtyFlags = 0x2000L;
        }
        // The title bar keeps its own dirty state, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding's mask is set, or if the included binding
            // still has work of its own.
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
        // 2 is the same variable id that setViewModel reports through notifyPropertyChanged. Any
        // other id is refused with false, and the binding is left unchanged.
        if (2 == variableId) {
            setViewModel((ClubCardGetDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClubCardGetDetailViewModel ViewModel) {
        // Setting bit 0x1000 makes every block in executeBindings run. Each observable is re-read
        // from the new model, and the listener registrations move to it. With a null view model
        // every registration is dropped: counts show "0", texts become null and the parks and lots
        // rows are GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        // requestRebind only schedules a pass. Several changes made before it runs are merged,
        // through the OR-ed bits, into one executeBindings call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both bindings observe under one
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // number must match those calls. The matching handler marks one dirty bit; a true result
        // makes the base schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondOF((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelParks((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardDetail((ObservableField<CardBuyDetail>) object, fieldId);
            case 3 :
                return onChangeViewModelHourOF((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDayOF((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTextColor((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeInclude((TitlebarLayoutBinding) object, fieldId);
            case 7 :
                return onChangeViewModelLots((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelPcMoney((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelCardType((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelMinuteOF((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelBg((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondOF(ObservableField<Integer> ViewModelSecondOF, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other id is
        // ignored. The handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParks(ObservableField<String> ViewModelParks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardDetail(ObservableField<CardBuyDetail> ViewModelCardDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHourOF(ObservableField<Integer> ViewModelHourOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayOF(ObservableField<Integer> ViewModelDayOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(ObservableField<Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(TitlebarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLots(ObservableField<String> ViewModelLots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPcMoney(ObservableField<String> ViewModelPcMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardType(ObservableField<String> ViewModelCardType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinuteOF(ObservableField<Integer> ViewModelMinuteOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(ObservableField<Drawable> ViewModelBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot, then clear, under the lock. Changes that arrive while views are being written
        // set fresh bits, and the next pass picks them up instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass works from the same model.
        ClubCardGetDetailViewModel viewModel = mViewModel;
        ObservableField<Integer> viewModelSecondOF = null;
        Integer viewModelSecondOFGet = null;
        int safeUnboxViewModelSecondOF = 0;
        String safeUnboxViewModelSecondOFToString = null;
        ObservableField<String> viewModelParks = null;
        String viewModelParksGet = null;
        int viewModelParksLength = 0;
        boolean viewModelParksNotEmpty = false;
        int viewModelParksVisibility = 0;
        TitleViewModel viewModelTitleViewModel = null;
        ObservableField<CardBuyDetail> viewModelCardDetail = null;
        CardBuyDetail viewModelCardDetailGet = null;
        String viewModelCardDetailNoticeForUse = null;
        String viewModelCardDetailPcName = null;
        ObservableField<Integer> viewModelHourOF = null;
        Integer viewModelHourOFGet = null;
        int safeUnboxViewModelHourOF = 0;
        String safeUnboxViewModelHourOFToString = null;
        ObservableField<Integer> viewModelDayOF = null;
        Integer viewModelDayOFGet = null;
        int safeUnboxViewModelDayOF = 0;
        String safeUnboxViewModelDayOFToString = null;
        ObservableField<Integer> viewModelTextColor = null;
        Integer viewModelTextColorGet = null;
        int safeUnboxViewModelTextColor = 0;
        ObservableField<String> viewModelLots = null;
        String viewModelLotsGet = null;
        int viewModelLotsLength = 0;
        boolean viewModelLotsNotEmpty = false;
        int viewModelLotsVisibility = 0;
        ObservableField<String> viewModelPcMoney = null;
        String viewModelPcMoneyGet = null;
        ObservableField<String> viewModelCardType = null;
        String viewModelCardTypeGet = null;
        ObservableField<Integer> viewModelMinuteOF = null;
        Integer viewModelMinuteOFGet = null;
        int safeUnboxViewModelMinuteOF = 0;
        String safeUnboxViewModelMinuteOFToString = null;
        ObservableField<Drawable> viewModelBg = null;
        Drawable viewModelBgGet = null;

        // 0x3fbf covers bits 0x1 to 0x2000 except the include bit 0x40. If none of these is set,
        // no view-model value is read and every view-writing block below is skipped as well; only
        // the title bar pass at the end still runs.
        if ((dirtyFlags & 0x3fbfL) != 0) {


            // Each block's mask is its own field bit plus 0x1000 and 0x2000. So it runs when that
            // field changed, when the view model was replaced, or when everything was invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.secondOF
                        viewModelSecondOF = viewModel.secondOF;
                    }
                    // Registers slot 0 on the current secondOF, replacing any listener on an
                    // earlier one, so its later set calls reach onChangeViewModelSecondOF.
                    updateRegistration(0, viewModelSecondOF);


                    if (viewModelSecondOF != null) {
                        // read ViewModel.secondOF.get()
                        viewModelSecondOFGet = viewModelSecondOF.get();
                    }


                    // read ViewDataBinding.safeUnbox(ViewModel.secondOF.get())
                    safeUnboxViewModelSecondOF = ViewDataBinding.safeUnbox(viewModelSecondOFGet);


                    // safeUnbox turns a null Integer into 0, so an unset secondOF shows "0", while
                    // a value of 7 shows "7". The hour, day and minute blocks below follow the
                    // same rule.
                    safeUnboxViewModelSecondOFToString = String.valueOf(safeUnboxViewModelSecondOF);
            }
            if ((dirtyFlags & 0x3002L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.parks
                        viewModelParks = viewModel.parks;
                    }
                    updateRegistration(1, viewModelParks);


                    if (viewModelParks != null) {
                        // read ViewModel.parks.get()
                        viewModelParksGet = viewModelParks.get();
                    }


                    // A null parks string and an empty one both give length 0, so the parks rows
                    // are hidden with GONE. "A" gives length 1 and makes them VISIBLE.
                    if (viewModelParksGet != null) {
                        // read ViewModel.parks.get().length()
                        viewModelParksLength = viewModelParksGet.length();
                    }


                    // read (ViewModel.parks.get().length()) > (0)
                    viewModelParksNotEmpty = (viewModelParksLength) > (0);
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelParksNotEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // ViewModel.parks.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelParksVisibility = ((viewModelParksNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // titleViewModel is a plain field with no observable wrapper. It is re-read only when
            // the view model is replaced or everything is invalidated, not when the field itself
            // is reassigned.
            if ((dirtyFlags & 0x3000L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.titleViewModel
                        viewModelTitleViewModel = viewModel.titleViewModel;
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.cardDetail
                        viewModelCardDetail = viewModel.cardDetail;
                    }
                    updateRegistration(2, viewModelCardDetail);


                    if (viewModelCardDetail != null) {
                        // read ViewModel.cardDetail.get()
                        viewModelCardDetailGet = viewModelCardDetail.get();
                    }


                    // When cardDetail holds no value, noticeForUse and pcName stay null, and null
                    // is what the two texts receive.
                    if (viewModelCardDetailGet != null) {
                        // read ViewModel.cardDetail.get().noticeForUse
                        viewModelCardDetailNoticeForUse = viewModelCardDetailGet.getNoticeForUse();
                        // read ViewModel.cardDetail.get().pcName
                        viewModelCardDetailPcName = viewModelCardDetailGet.getPcName();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.hourOF
                        viewModelHourOF = viewModel.hourOF;
                    }
                    updateRegistration(3, viewModelHourOF);


                    if (viewModelHourOF != null) {
                        // read ViewModel.hourOF.get()
                        viewModelHourOFGet = viewModelHourOF.get();
                    }


                    // read ViewDataBinding.safeUnbox(ViewModel.hourOF.get())
                    safeUnboxViewModelHourOF = ViewDataBinding.safeUnbox(viewModelHourOFGet);


                    safeUnboxViewModelHourOFToString = String.valueOf(safeUnboxViewModelHourOF);
            }
            if ((dirtyFlags & 0x3010L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.dayOF
                        viewModelDayOF = viewModel.dayOF;
                    }
                    updateRegistration(4, viewModelDayOF);


                    if (viewModelDayOF != null) {
                        // read ViewModel.dayOF.get()
                        viewModelDayOFGet = viewModelDayOF.get();
                    }


                    // read ViewDataBinding.safeUnbox(ViewModel.dayOF.get())
                    safeUnboxViewModelDayOF = ViewDataBinding.safeUnbox(viewModelDayOFGet);


                    safeUnboxViewModelDayOFToString = String.valueOf(safeUnboxViewModelDayOF);
            }
            // A missing colour unboxes to 0, and that 0 is then applied as the text colour of
            // three views.
            if ((dirtyFlags & 0x3020L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.textColor
                        viewModelTextColor = viewModel.textColor;
                    }
                    updateRegistration(5, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read ViewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }


                    // read ViewDataBinding.safeUnbox(ViewModel.textColor.get())
                    safeUnboxViewModelTextColor = ViewDataBinding.safeUnbox(viewModelTextColorGet);
            }
            if ((dirtyFlags & 0x3080L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.lots
                        viewModelLots = viewModel.lots;
                    }
                    updateRegistration(7, viewModelLots);


                    if (viewModelLots != null) {
                        // read ViewModel.lots.get()
                        viewModelLotsGet = viewModelLots.get();
                    }


                    // Same rule as parks: a null or empty lots string hides mboundView12, and
                    // anything non-empty shows it. This binding does not write the lots text
                    // itself.
                    if (viewModelLotsGet != null) {
                        // read ViewModel.lots.get().length()
                        viewModelLotsLength = viewModelLotsGet.length();
                    }


                    // read (ViewModel.lots.get().length()) > (0)
                    viewModelLotsNotEmpty = (viewModelLotsLength) > (0);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelLotsNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // ViewModel.lots.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelLotsVisibility = ((viewModelLotsNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // pcMoney is passed on as an unchanged string and feeds two views below.
            if ((dirtyFlags & 0x3100L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.pcMoney
                        viewModelPcMoney = viewModel.pcMoney;
                    }
                    updateRegistration(8, viewModelPcMoney);


                    if (viewModelPcMoney != null) {
                        // read ViewModel.pcMoney.get()
                        viewModelPcMoneyGet = viewModelPcMoney.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.cardType
                        viewModelCardType = viewModel.cardType;
                    }
                    updateRegistration(9, viewModelCardType);


                    if (viewModelCardType != null) {
                        // read ViewModel.cardType.get()
                        viewModelCardTypeGet = viewModelCardType.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.minuteOF
                        viewModelMinuteOF = viewModel.minuteOF;
                    }
                    updateRegistration(10, viewModelMinuteOF);


                    if (viewModelMinuteOF != null) {
                        // read ViewModel.minuteOF.get()
                        viewModelMinuteOFGet = viewModelMinuteOF.get();
                    }


                    // read ViewDataBinding.safeUnbox(ViewModel.minuteOF.get())
                    safeUnboxViewModelMinuteOF = ViewDataBinding.safeUnbox(viewModelMinuteOFGet);


                    safeUnboxViewModelMinuteOFToString = String.valueOf(safeUnboxViewModelMinuteOF);
            }
            // The drawable is read as it is, and a null value reaches setBackground unchanged.
            if ((dirtyFlags & 0x3800L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.bg
                        viewModelBg = viewModel.bg;
                    }
                    updateRegistration(11, viewModelBg);


                    if (viewModelBg != null) {
                        // read ViewModel.bg.get()
                        viewModelBgGet = viewModelBg.get();
                    }
            }
        }
        // In the write phase, each block repeats the mask of its read block. A view is touched
        // only when the value it shows was recomputed above.
        if ((dirtyFlags & 0x3000L) != 0) {

            // Hands the title view model to the included binding, which schedules its own update.
            this.include.setTitleViewModel(viewModelTitleViewModel);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // dayOF goes to mboundView1, hourOF to mboundView2, minuteOF to mboundView3 and
            // secondOF to mboundView4.
            TextViewBindingAdapter.setText(this.mboundView1, safeUnboxViewModelDayOFToString);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // mboundView10 and mboundView11 share the parks visibility, and mboundView11 also
            // shows the parks text.
            this.mboundView10.setVisibility(viewModelParksVisibility);
            this.mboundView11.setVisibility(viewModelParksVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelParksGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView12.setVisibility(viewModelLotsVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewModelCardDetailNoticeForUse);
            // pcName appears in mboundView6, which also takes the shared text colour below.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelCardDetailPcName);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewModelPcMoneyGet);
            // The same money text fills mboundView14 and the public tvMoney.
            TextViewBindingAdapter.setText(this.tvMoney, viewModelPcMoneyGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, safeUnboxViewModelHourOFToString);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, safeUnboxViewModelMinuteOFToString);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, safeUnboxViewModelSecondOFToString);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView5, viewModelBgGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // One colour value is applied to mboundView6, mboundView8 and tvMoney together, so
            // they change together.
            this.mboundView6.setTextColor(safeUnboxViewModelTextColor);
            this.mboundView8.setTextColor(safeUnboxViewModelTextColor);
            this.tvMoney.setTextColor(safeUnboxViewModelTextColor);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelCardTypeGet);
        }
        // Runs the title bar's pending bindings last, after it has received this pass's title view
        // model.
        executeBindingsOn(include);
    }

}
