/*
 * Fills one park card record row, which has a root RelativeLayout and three TextViews, from the
 * view model's orderInfo and itemClick. setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and reads the view model. It then writes the card name, the pay time, a
 * currency-prefixed amount and the root's click command. The count of observable fields is zero,
 * so only a new view model or a full invalidation updates the views.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemRecordsParkCardListBindingImpl extends ItemRecordsParkCardListBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so the four views are located through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings fills a four-slot array: slot 0 is the root RelativeLayout and slots 1 to 3 are
     * the TextViews, in the order assigned below.
     */
    public ItemRecordsParkCardListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecordsParkCardListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, which leaves the
        // tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root to this binding so a later bind on the same view returns this instance.
        setRootTag(root);
        // Forces a first pass that writes every view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation; executeBindings tests mask 0x3, so this bit
                // alone rewrites all four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, the same id setViewModel passes to notifyPropertyChanged;
        // any other id returns false so the caller knows the variable is not part of this layout.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.ItemRecordsParkCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callevik.user.vm.ItemRecordsParkCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a replaced view model and falls inside mask 0x3 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views only change when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set while binding runs are kept
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderInfoGetParkingCardNameMylabel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        double viewModelOrderInfoGetRealMoney = 0.0;
        java.lang.String viewModelOrderInfoGetPayTimeMylabel2 = null;
        java.lang.String viewModelOrderInfoRealMoneyText = null;
        com.callevik.user.vm.ItemRecordsParkCardViewModel viewModel = mViewModel;
        com.callevik.user.bean.ClubCardBuyBean viewModelOrderInfo = null;

        // With a null view model or null orderInfo the defaults remain: null texts, a null click
        // command and an amount of 0.0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderInfo
                    viewModelOrderInfo = viewModel.orderInfo;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }


                // Example: realMoney 12.5 becomes the text ¥12.5; if orderInfo is null the amount
                // stays 0.0 and the text is ¥0.0.
                if (viewModelOrderInfo != null) {
                    // read viewModel.orderInfo.parkingCardName

                    viewModelOrderInfoGetParkingCardNameMylabel = viewModelOrderInfo.getParkingCardName();
                    // read viewModel.orderInfo.realMoney
                    viewModelOrderInfoGetRealMoney = viewModelOrderInfo.getRealMoney();
                    // read viewModel.orderInfo.payTime
                    viewModelOrderInfoGetPayTimeMylabel2 = viewModelOrderInfo.getPayTime();
                }


                // read ("¥") + (viewModel.orderInfo.realMoney)
                viewModelOrderInfoRealMoneyText = "\u00a5" + String.valueOf(viewModelOrderInfoGetRealMoney);



        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Attaches itemClick to clicks on the whole row; a null command is handed to the
            // adapter unchanged.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderInfoGetParkingCardNameMylabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderInfoGetPayTimeMylabel2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderInfoRealMoneyText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
