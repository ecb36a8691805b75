/*
 * Binds one invoice history row to an InvoiceHistoryItemViewModel. It writes the application date,
 * buyer name, formatted total, status icon and a click command into the row. setViewModel sets bit
 * 0x1 and invalidateAll sets 0x2, and either asks for a rebind. executeBindings takes and clears
 * the bits and, if either is set, rereads the model and rewrites all five bound targets. No
 * observable is registered, so changes inside the model appear only after setViewModel or
 * invalidateAll runs again.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemInvoiceHistoryBindingImpl extends ItemInvoiceHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvDate;
    @NonNull
    private final android.widget.ImageView ivStatus;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView tvTotal;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemInvoiceHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all five slots of the bindings array come from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the base class as the public tvDept; the local field count of 0 means
        // onFieldChange never receives a change.
        super(bindingComponent, root, 0
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[2];
        this.tvDate.setTag(null);
        this.ivStatus = (android.widget.ImageView) bindings[3];
        this.ivStatus.setTag(null);
        this.tvTotal = (me.goldze.mvvmhabit.utils.MyTextView) bindings[4];
        this.tvTotal.setTag(null);
        // tvDept was assigned by the base constructor, so its tag is cleared here along with the
        // others.
        this.tvDept.setTag(null);
        setRootTag(root);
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
        // 2 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.InvoiceHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callevik.user.vm.InvoiceHistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass rewrites every view from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a flag set while this pass runs is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
         double viewModelInvoiceInfoGetTotalMoney = 0.0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.callevik.user.bean.invoice.InvoiceHistory viewModelInvoiceInfo = null;
        com.callevik.user.vm.InvoiceHistoryItemViewModel viewModel = mViewModel;
        java.lang.String viewModelInvoiceInfoGetBuyerName = null;
        android.graphics.drawable.Drawable viewModelStatusIcon = null;
        java.lang.String viewModelInvoiceInfoGetTotalMoneyJavaLangObjectNull = null;
        java.lang.String viewModelInvoiceInfoGetApplicationDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the date, buyer and icon stay null and no click command
                // is attached.
                if (viewModel != null) {
                    // read viewModel.ItemClick
                    viewModelItemClick = viewModel.ItemClick;
                    // read viewModel.invoiceInfo
                    viewModelInvoiceInfo = viewModel.invoiceInfo;
                    // read viewModel.statusIcon
                    viewModelStatusIcon = viewModel.statusIcon;
                }


                if (viewModelInvoiceInfo != null) {
                    // read viewModel.invoiceInfo.getApplicationDate()
                    viewModelInvoiceInfoGetApplicationDate = viewModelInvoiceInfo.getApplicationDate();
                    // read viewModel.invoiceInfo.getBuyerName()
                    viewModelInvoiceInfoGetBuyerName = viewModelInvoiceInfo.getBuyerName();
                    // read viewModel.invoiceInfo.getTotalMoney()
                    viewModelInvoiceInfoGetTotalMoney = viewModelInvoiceInfo.getTotalMoney();
                }


                // read String.valueOf(viewModel.invoiceInfo.getTotalMoney())
                viewModelInvoiceInfoGetTotalMoneyJavaLangObjectNull = String.valueOf(viewModelInvoiceInfoGetTotalMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelInvoiceInfoGetApplicationDate);
            // The status icon is set as the image drawable, so the view's background is left
            // unchanged.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStatus, viewModelStatusIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelInvoiceInfoGetTotalMoneyJavaLangObjectNull);
            // tvDept, the base class's public view, shows the buyer name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDept, viewModelInvoiceInfoGetBuyerName);
        }
    }
}
