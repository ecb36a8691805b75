/*
 * Keeps the coupon usage-notice screen in step with a CouponNoticeForUseViewModel. Setting the
 * view model, or a change in any of its four observed ObservableFields, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then clears those bits and pushes only the affected
 * values into the views. The coupon's name, date range and amount fill three text views, the parks
 * text fills one view and shows or hides two, the lots text shows or hides one, and the attention
 * text fills another. An included title bar binding receives the view model's titleViewModel and
 * is invalidated, rebound and given the lifecycle owner together with this binding.
 */
package com.callevik.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.bean.CouponListUser;
import com.callevik.user.view.AutoLineView;
import com.callevik.user.vm.CouponNoticeForUseViewModel;
import com.callevik.user.vm.TitleViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

/**
 * The dirty bits follow the flag mapping at the bottom: bits 0 to 4 track the include and the four
 * observed fields, bit 5 the view model reference, bit 6 a full invalidation, and bits 7 to 10
 * record which way each length test went.
 */
public class ActivityCouponNoticeForUseBindingImpl extends ActivityCouponNoticeForUseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover the tagged views, the included title bar at slot 8 and the id-only view
        // at slot 9; the count must match the 10 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The title bar layout is included directly under the root view in slot 0 and its binding
        // is stored in slot 8, which the private constructor casts to TitlebarLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {8},
            new int[] {R.layout.titlebar_layout});
        sViewsWithIds = new SparseIntArray();
        // al_lots has no bound expression, so it is found by id and placed in slot 9.
        sViewsWithIds.put(R.id.al_lots, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MyTextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public ActivityCouponNoticeForUseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCouponNoticeForUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, 0 to 4, that onFieldChange dispatches on;
        // slot 2 becomes tvDiscountMoney.
        super(bindingComponent, root, 5
            , (AutoLineView) bindings[9]
            , (TitlebarLayoutBinding) bindings[8]
            , (MyTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding tag mapBindings used to locate the view, which
        // leaves the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDiscountMoney.setTag(null);
        // Tags the root with this binding so a later lookup on the same root view can find it.
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone marks everything stale, because every group test in executeBindings
                // includes 0x40; it replaces any pending bits rather than adding to them.
                mDirtyFlags = 0x40L;
        }
        // The included title bar is invalidated too, so both bindings refresh together.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or if the included title bar still
            // has its own.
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
        // Id 2 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // leaves this binding untouched and returns false.
        if (2 == variableId) {
            setViewModel((CouponNoticeForUseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CouponNoticeForUseViewModel ViewModel) {
        // The reference is stored before the bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is part of every group mask (0x60, 0x62, 0x64, 0x68, 0x70), so a new view
            // model refreshes all views and re-registers all four observed fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's own view model property that it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner, so it observes under the same lifecycle as
        // this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 4 are the ones passed to updateRegistration in executeBindings, and id 0 is the
        // included title bar; each case maps a change to its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((TitlebarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLots((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelParks((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCouponInfo((ObservableField<CouponListUser>) object, fieldId);
            case 4 :
                return onChangeViewModelAttentionContent((ObservableField<String>) object, fieldId);
        }
        // Any other id is ignored and reports no change, so no rebind follows.
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets a bit; a change reported for any other
     * field id returns false.
     */
    private boolean onChangeInclude(TitlebarLayoutBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 1, which the 0x62 group tests to recompute the lots visibility.
     */
    private boolean onChangeViewModelLots(ObservableField<String> ViewModelLots, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 2, which the 0x64 group reads to fill the parks views and show or hide them.
     */
    private boolean onChangeViewModelParks(ObservableField<String> ViewModelParks, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 3, which the 0x68 group reads to rebuild the three coupon texts.
     */
    private boolean onChangeViewModelCouponInfo(ObservableField<CouponListUser> ViewModelCouponInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 4, which the 0x70 group reads to set the attention text.
     */
    private boolean onChangeViewModelAttentionContent(ObservableField<String> ViewModelAttentionContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when its group's bits are clear, and the same mask then
        // skips the matching view update.
        int viewModelLotsGetLengthGt0ViewVISIBLEViewGONE = 0;
        int viewModelParksGetLengthGt0ViewVISIBLEViewGONE = 0;
        String viewModelParksGet = null;
        String viewModelCouponInfoStartTimeToEndTime = null;
        String viewModelCouponInfoDiscountMoneyYuan = null;
        String viewModelCouponInfoDiscountName = null;
        String viewModelAttentionContentGet = null;
        TitleViewModel viewModelTitleViewModel = null;
        CouponNoticeForUseViewModel viewModel = mViewModel;

        // 0x7e is every bit except the include's, so any change on the view model side enters the
        // read phase.
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.lots
                ObservableField<String> viewModelLots = (viewModel != null) ? viewModel.lots : null;
                // Re-registers slot 1 on the current lots field, so the field of a newly set view
                // model is the one observed.
                updateRegistration(1, viewModelLots);
                String viewModelLotsGet = (viewModelLots != null) ? viewModelLots.get() : null;
                // is viewModel.lots.get().length() > 0
                boolean viewModelLotsGetLengthGt0 = ((viewModelLotsGet != null) ? viewModelLotsGet.length() : 0) > 0;
                // Bits 9 and 10 only record the branch taken. For example, a null or empty lots
                // text gives length 0, sets 0x200 and yields View.GONE, while a text of length 3
                // sets 0x400 and yields View.VISIBLE.
                if (viewModelLotsGetLengthGt0) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                // read viewModel.lots.get().length() > 0 ? View.VISIBLE : View.GONE
                viewModelLotsGetLengthGt0ViewVISIBLEViewGONE = viewModelLotsGetLengthGt0 ? View.VISIBLE : View.GONE;
            }
            // Parks gets the same test: a null or empty parks text hides both parks views, and the
            // value is kept for the text of mboundView5.
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.parks
                ObservableField<String> viewModelParks = (viewModel != null) ? viewModel.parks : null;
                updateRegistration(2, viewModelParks);
                viewModelParksGet = (viewModelParks != null) ? viewModelParks.get() : null;
                // is viewModel.parks.get().length() > 0
                boolean viewModelParksGetLengthGt0 = ((viewModelParksGet != null) ? viewModelParksGet.length() : 0) > 0;
                if (viewModelParksGetLengthGt0) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                // read viewModel.parks.get().length() > 0 ? View.VISIBLE : View.GONE
                viewModelParksGetLengthGt0ViewVISIBLEViewGONE = viewModelParksGetLengthGt0 ? View.VISIBLE : View.GONE;
            }
                // titleViewModel is a plain field and is not observed, so it is read again only on
                // a new view model or a full invalidation.
                if ((dirtyFlags & 0x60L) != 0) {
                        // read viewModel.titleViewModel
                        viewModelTitleViewModel = (viewModel != null) ? viewModel.titleViewModel : null;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        // read viewModel.couponInfo
                        ObservableField<CouponListUser> viewModelCouponInfo = (viewModel != null) ? viewModel.couponInfo : null;
                        // Registers slot 3, so replacing the coupon object inside couponInfo runs
                        // this group again.
                        updateRegistration(3, viewModelCouponInfo);
                        CouponListUser viewModelCouponInfoGet = (viewModelCouponInfo != null) ? viewModelCouponInfo.get() : null;
                        String viewModelCouponInfoStartTime = null;
                        String viewModelCouponInfoEndTime = null;
                        // With no coupon the amount stays 0.0, so the amount text becomes 0.0
                        // followed by the fixed suffix; a coupon with discountMoney 12.5 gives
                        // 12.5 and the suffix.
                        double viewModelCouponInfoDiscountMoney = 0.0;

                        // With a null coupon the name stays null, and the start and end times stay
                        // null, which string concatenation turns into the text null on both sides
                        // of the separator.
                        if(viewModelCouponInfoGet != null) {
                            // read viewModel.couponInfo.get().startTime
                            viewModelCouponInfoStartTime = viewModelCouponInfoGet.getStartTime();
                            // read viewModel.couponInfo.get().endTime
                            viewModelCouponInfoEndTime = viewModelCouponInfoGet.getEndTime();
                            // read viewModel.couponInfo.get().discountName
                            viewModelCouponInfoDiscountName = viewModelCouponInfoGet.getDiscountName();
                            // read viewModel.couponInfo.get().discountMoney
                            viewModelCouponInfoDiscountMoney = viewModelCouponInfoGet.getDiscountMoney();
                        }

                        // startTime + " \u81f3 " + endTime
                        viewModelCouponInfoStartTimeToEndTime = (viewModelCouponInfoStartTime + " \u81f3 ") + viewModelCouponInfoEndTime;
                        // discountMoney + "\u5143"
                        viewModelCouponInfoDiscountMoneyYuan = String.valueOf(viewModelCouponInfoDiscountMoney) + "\u5143";
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        // read viewModel.attentionContent
                        ObservableField<String> viewModelAttentionContent = (viewModel != null) ? viewModel.attentionContent : null;
                        updateRegistration(4, viewModelAttentionContent);
                        // If the attentionContent field is missing, the text stays null.
                        if (viewModelAttentionContent != null) {
                            viewModelAttentionContentGet = viewModelAttentionContent.get();
                        }
                }
        }

        // The title bar is given the model only when the view model changed or a full invalidation
        // happened, which matches the read above.
        if ((dirtyFlags & 0x60L) != 0) {
            this.include.setTitleViewModel(viewModelTitleViewModel);
        }
        // Name, date range and amount are written together because they all come from the same
        // coupon object.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCouponInfoDiscountName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCouponInfoStartTimeToEndTime);
            TextViewBindingAdapter.setText(this.tvDiscountMoney, viewModelCouponInfoDiscountMoneyYuan);
        }
        // Both parks views share one visibility value, and mboundView5 also takes the parks text.
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView4.setVisibility(viewModelParksGetLengthGt0ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelParksGetLengthGt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelParksGet);
        }
        // mboundView6 gets only the lots visibility.
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView6.setVisibility(viewModelLotsGetLengthGt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelAttentionContentGet);
        }
        // Runs the included title bar's pending bindings after this binding's own views are
        // updated.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.lots
        flag 2 (0x4L): viewModel.parks
        flag 3 (0x8L): viewModel.couponInfo
        flag 4 (0x10L): viewModel.attentionContent
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.parks.get().length() > 0 is false
        flag 8 (0x100L): viewModel.parks.get().length() > 0 is true
        flag 9 (0x200L): viewModel.lots.get().length() > 0 is false
        flag 10 (0x400L): viewModel.lots.get().length() > 0 is true
    flag mapping end*/
}
