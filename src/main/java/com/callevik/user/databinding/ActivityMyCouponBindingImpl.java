/*
 * Binds the coupon screen's ViewPager to MyCouponViewModel. The pager takes its items list, item
 * binding, adapter and page titles from the view model, and a page-selected command is attached to
 * it. Pending work is kept as three bits in mDirtyFlags: 0x1 when the items list reports a change,
 * 0x2 when the view model is replaced, and 0x4 on invalidateAll. executeBindings copies and clears
 * these bits under the lock, then reapplies only the pager settings that the set bits cover.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.callevik.user.R;
import com.callevik.user.view.MyTabLayout;
import com.callevik.user.vm.CouponVpViewModel;
import com.callevik.user.vm.MyCouponViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter;
import me.goldze.mvvmhabit.utils.MyTextView;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityMyCouponBindingImpl extends ActivityMyCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so no included-layout table is needed.
        sIncludes = null;
        // Slot 0 is the root and slot 1 is the ViewPager; neither is listed here, and the
        // remaining views go to slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_rv, 2);
        sViewsWithIds.put(R.id.base_title, 3);
        sViewsWithIds.put(R.id.base_back, 4);
        sViewsWithIds.put(R.id.tabs, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    // Field id decodes
    private static final int ITEMS = 0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = -1L;

    public ActivityMyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the items list registered in slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (MyTextView) bindings[3]
            , (MyTabLayout) bindings[5]
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on the mapped views, and setRootTag tags the root with this binding so
        // a later bind can find it.
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x7 and 0x6 masks in executeBindings, so a full invalidation
                // reruns the adapter and the page listener.
                mDirtyFlags = 0x4L;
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
        // Variable id 2 is the only one accepted; for any other id the method returns false.
        if (2 == variableId) {
            setViewModel((MyCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model rereads all four pager members and the
            // page-selected command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case ITEMS :
                return onChangeViewModelItems((ObservableList<CouponVpViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<CouponVpViewModel> ViewModelItems, int fieldId) {
        // Bit 0x1 is only in the 0x7 mask. A list change reruns setAdapter but leaves the
        // page-selected listener as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCouponViewModel viewModel = mViewModel;
        ObservableList<CouponVpViewModel> viewModelItems = null;
        ItemBinding viewModelItemBinding = null;
        BindingViewPagerAdapter.PageTitles viewModelPageTitles = null;
        BindingCommand viewModelOnPageSelectedCommand = null;
        BindingViewPagerAdapter viewModelAdapter = null;

        // 0x7 matches any bit. For example, a list-only change (0x1) rereads items, adapter, item
        // binding and titles, while 0x1 & 0x6 is 0, so the command read is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.pageTitles
                    viewModelPageTitles = viewModel.pageTitles;
                }
                // Moves the list observer in slot 0 to the current items list, or drops it when
                // there is no view model.
                updateRegistration(0, viewModelItems);

                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onPageSelectedCommand
                        viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read BindingCollectionAdapters.setAdapter(ViewPager, ItemBinding, ObservableList, BindingViewPagerAdapter, PageTitles)
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, viewModelAdapter, viewModelPageTitles);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read ViewAdapter.onScrollChangeCommand(ViewPager, BindingCommand, BindingCommand, BindingCommand)
            ViewAdapter.onScrollChangeCommand(this.viewPager, (BindingCommand)null, viewModelOnPageSelectedCommand, (BindingCommand)null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
