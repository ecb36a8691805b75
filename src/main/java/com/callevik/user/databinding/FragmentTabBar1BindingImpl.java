/*
 * Implements the tab-1 binding by locating the 43 views of fragment_tab_bar_1. It hands 38 of them
 * to the base class and keeps five click targets as private fields. Nothing is observed: the local
 * field count is 0 and onFieldChange matches no id, so only setViewModel and invalidateAll set
 * dirty bits. executeBindings then reads four BindingCommand fields from Tab1ViewModel and
 * attaches them as click handlers on ivParkNavi and the four private views, with the same
 * parkCommand used for two of them.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.vm.Tab1ViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentTabBar1BindingImpl extends FragmentTabBar1Binding  {

    /**
     * sIncludes is null since the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 6 to 42 of the bindings array for views captured only by id;
        // slots 0 to 5 hold the root and the views that take a click binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_view, 6);
        sViewsWithIds.put(R.id.tv_salutation, 7);
        sViewsWithIds.put(R.id.tv_greet, 8);
        sViewsWithIds.put(R.id.iv_weather, 9);
        sViewsWithIds.put(R.id.tv_weather, 10);
        sViewsWithIds.put(R.id.tv_parktime_pre, 11);
        sViewsWithIds.put(R.id.tv_parktime, 12);
        sViewsWithIds.put(R.id.tv_parktime_late, 13);
        sViewsWithIds.put(R.id.tv_progress, 14);
        sViewsWithIds.put(R.id.tv_park_content, 15);
        sViewsWithIds.put(R.id.tv_couponrmb_late, 16);
        sViewsWithIds.put(R.id.tv_couponrmb, 17);
        sViewsWithIds.put(R.id.tv_couponrmb_pre, 18);
        sViewsWithIds.put(R.id.tv_couponprice_late, 19);
        sViewsWithIds.put(R.id.tv_couponprice, 20);
        sViewsWithIds.put(R.id.tv_couponprice_pre, 21);
        sViewsWithIds.put(R.id.iv_share, 22);
        sViewsWithIds.put(R.id.ll_permission, 23);
        sViewsWithIds.put(R.id.tv_permission_desc, 24);
        sViewsWithIds.put(R.id.rv_banner, 25);
        sViewsWithIds.put(R.id.banner_share, 26);
        sViewsWithIds.put(R.id.biv_indicator_share, 27);
        sViewsWithIds.put(R.id.tv_banner, 28);
        sViewsWithIds.put(R.id.map, 29);
        sViewsWithIds.put(R.id.rv_recommend, 30);
        sViewsWithIds.put(R.id.tv_park_name, 31);
        sViewsWithIds.put(R.id.tv_park_address, 32);
        sViewsWithIds.put(R.id.tv_park_type, 33);
        sViewsWithIds.put(R.id.tv_park_lots, 34);
        sViewsWithIds.put(R.id.tv_park_distance, 35);
        sViewsWithIds.put(R.id.tv_park_freetime, 36);
        sViewsWithIds.put(R.id.ll_coupon_list, 37);
        sViewsWithIds.put(R.id.rv_youhui, 38);
        sViewsWithIds.put(R.id.ll_card_list, 39);
        sViewsWithIds.put(R.id.rv_zunxiang, 40);
        sViewsWithIds.put(R.id.rv_share, 41);
        sViewsWithIds.put(R.id.tv_sys, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * Builds the bindings array from the root and passes it to the private constructor.
     */
    public FragmentTabBar1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array size, one more than the highest slot put in sViewsWithIds (42).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentTabBar1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. Each argument is cast from its slot by
        // position; for example, slot 3 becomes ivParkNavi and slot 7 tvSalutation.
        super(bindingComponent, root, 0
            , (com.kelin.banner.view.BannerView) bindings[26]
            , (com.kelin.banner.view.PointIndicatorView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[23]
            , (com.amap.api.maps.TextureMapView) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.support.v7.widget.RecyclerView) bindings[41]
            , (android.support.v7.widget.RecyclerView) bindings[38]
            , (android.support.v7.widget.RecyclerView) bindings[40]
            , (com.callevik.user.view.ObservableScrollView) bindings[6]
            , (com.superluo.textbannerlibrary.TextBannerView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[35]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[36]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[34]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (com.superluo.textbannerlibrary.TextBannerView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[10]
            );
        // The tags of the bound views are cleared once the references are held, and setRootTag
        // stores this binding on the root.
        this.ivParkNavi.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which attaches the click commands.
        invalidateAll();
    }

    /**
     * Bit 1 (0x2) alone gives a full pass because executeBindings tests only the mask 0x3, which
     * includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * A nonzero value means setViewModel or invalidateAll has run since the last pass.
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
     * Only variable id 2, the id setViewModel notifies, is accepted; other ids return false. A
     * value that is not a Tab1ViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((Tab1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0 so that the next pass reads all four commands from the new model.
     */
    @Override
    public void setViewModel(@Nullable Tab1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observables are registered, so no id can match and every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a setViewModel arriving during the pass
     * sets a fresh bit and causes another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelToGetCoupon1OnClickCommand = null;
        BindingCommand viewModelToNaviOnClickCommand = null;
        BindingCommand viewModelToGetCoupon2OnClickCommand = null;
        BindingCommand viewModelParkCommand = null;
        com.callevik.user.vm.Tab1ViewModel viewModel = mViewModel;

        // Both bits lead to the same work: setViewModel gives 0x1 and invalidateAll gives 0x2, and
        // either one matches 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the four commands stay null and are still passed to
                // onClickCommand below.
                if (viewModel != null) {
                    // read viewModel.toGetCoupon1OnClickCommand
                    viewModelToGetCoupon1OnClickCommand = viewModel.toGetCoupon1OnClickCommand;
                    // read viewModel.toNaviOnClickCommand
                    viewModelToNaviOnClickCommand = viewModel.toNaviOnClickCommand;
                    // read viewModel.toGetCoupon2OnClickCommand
                    viewModelToGetCoupon2OnClickCommand = viewModel.toGetCoupon2OnClickCommand;
                    // read viewModel.parkCommand
                    viewModelParkCommand = viewModel.parkCommand;
                }
        }
        // This mask matches the one above, so the handlers are attached whenever the commands are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each handler gets false as its third argument; mboundView1 and mboundView2 both run
            // parkCommand, so a click on either one has the same effect.
            ViewAdapter.onClickCommand(this.ivParkNavi, viewModelToNaviOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelParkCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelParkCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelToGetCoupon1OnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelToGetCoupon2OnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
