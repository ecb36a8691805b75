/*
 * Binds one park-card list row to an ItemGetParkCardViewModel. The row is a RelativeLayout plus
 * three text views, and it gets the card name, the amount, one text colour, a background and a
 * click command. setViewModel and invalidateAll each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears the bits and, if either bit is set, reads the view
 * model and writes every view at once. The view model's fields are read as plain values, not
 * observed, so a change inside the model shows only after setViewModel or invalidateAll runs
 * again.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;

public class ItemGetParkCardListBindingImpl extends ItemGetParkCardListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tv_man view has an id but no binding expression, so it is given slot 4 of the
        // bindings array by id alone; that slot is then passed to the base class constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_man, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView tvPcName;
    @NonNull
    private final android.widget.TextView tvLabel;

    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * replaces it with 0x2. Bit 0x1 marks a new view model and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;
    public ItemGetParkCardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a five-slot array; slot 4 comes from
        // sViewsWithIds and the other slots come from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGetParkCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout used to locate the view; executeBindings later reuses the
        // root's tag to hold the card info.
        this.rootLayout.setTag(null);
        this.tvPcName = (me.goldze.mvvmhabit.utils.MyTextView) bindings[1];
        this.tvPcName.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[3];
        this.tvLabel.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // Queues the first pass so the row is filled even before a view model is set, with null
        // texts and colour 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because executeBindings treats bits 0x1
                // and 0x2 the same way.
                mDirtyFlags = 0x2L;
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
        // 2 is the only variable id this layout accepts; any other id leaves the binding untouched
        // and returns false so the caller knows it was not applied.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.ItemGetParkCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callevik.user.vm.ItemGetParkCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable id 2 before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a flag set while this pass is running
            // is kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.callevik.user.bean.CardIndexList viewModelCardInfo = null;
        int viewModelTextColor = 0;
        com.callevik.user.vm.ItemGetParkCardViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        android.graphics.drawable.Drawable viewModelBg = null;
        String viewModelCardInfoPcName = null;
        Object viewModelCardInfoPcMoney = null;
        java.lang.String viewModelCardInfoPcMoneyJavaLangObjectNull = null;

        // 0x3 covers both bits, so a new view model (0x1) and a full refresh (0x2) go through the
        // same reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local keeps its default: null card info, colour 0,
                // no background and no click command.
                if (viewModel != null) {
                    // read viewModel.cardInfo
                    viewModelCardInfo = viewModel.cardInfo;
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.bg
                    viewModelBg = viewModel.bg;
                }


                if (viewModelCardInfo != null) {
                    // read viewModel.cardInfo.pcName
                    viewModelCardInfoPcName = viewModelCardInfo.getPcName();
                    // read viewModel.cardInfo.pcMoney
                    viewModelCardInfoPcMoney = viewModelCardInfo.getPcMoney();
                }


                // read String.valueOf(viewModel.cardInfo.pcMoney)
                viewModelCardInfoPcMoneyJavaLangObjectNull = String.valueOf(viewModelCardInfoPcMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The card info is stored in the root's tag so code that holds only the row view can
            // get back the bound item.
            this.rootLayout.setTag(viewModelCardInfo);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, viewModelBg);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPcName, viewModelCardInfoPcName);
            // One colour value is applied to the name, label and amount texts, so all three always
            // change together.
            this.tvPcName.setTextColor(viewModelTextColor);
            this.tvLabel.setTextColor(viewModelTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, viewModelCardInfoPcMoneyJavaLangObjectNull);
            this.tvAmount.setTextColor(viewModelTextColor);
        }
    }
}
