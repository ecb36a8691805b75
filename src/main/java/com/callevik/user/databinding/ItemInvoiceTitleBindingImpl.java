/*
 * Binds one invoice-title row to an InvoiceTitleItemViewModel: the number and title text, two
 * icons whose visibility depends on the isDefault value, and click and long-click commands on
 * several views. setViewModel and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the view model's
 * plain fields once and pushes every value to the views. No observable fields are registered, so
 * later changes inside the view model reach the screen only after setViewModel or invalidateAll is
 * called again.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevik.user.bean.invoice.InvoiceTitle;
import com.callevik.user.vm.InvoiceTitleItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.MyTextView;

public class ItemInvoiceTitleBindingImpl extends ItemInvoiceTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings fills all 8 view slots from the layout's bound views rather
     * than by looking up view ids.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView4;
    private final ImageView mboundView5;
    private final ImageView mboundView6;
    private final TextView mboundView7;
    // state status.
    private long mDirtyFlags = -1L;

    public ItemInvoiceTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding tracks no observable objects, which is why
        // onFieldChange returns false. The two named text views come from slots 3 and 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (MyTextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each tag is cleared once the view has been mapped, because the binding now keeps a
        // direct reference to it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvNumber.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views are filled even before a view model is set;
        // they then show the default values described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops the initial all-ones value and any
                // pending 0x1, since 0x2 alone already makes every view rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, and the cast throws ClassCastException if an object of
        // another type is passed for it. Any other id returns false and leaves the state
        // unchanged.
        if (2 == variableId) {
            setViewModel((InvoiceTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(InvoiceTitleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps an already queued 0x2 refresh.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the same id that setVariable accepts, before
        // scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made while binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceTitleItemViewModel viewModel = mViewModel;
        int viewModelIsShowNumber = 0;
        int defaultIconVisibility = 0;
        String viewModelInvoiceTitleInfoInvoiceTitle = null;
        int notDefaultIconVisibility = 0;
        InvoiceTitle viewModelInvoiceTitleInfo = null;
        BindingCommand viewModelItemOnLongClick = null;
        String viewModelInvoiceTitleInfoInvoiceNumber = null;
        BindingCommand viewModelItemSetDefaultClick = null;
        BindingCommand viewModelItemClick = null;
        int viewModelInvoiceTitleInfoIsDefault = 0;

        // When neither bit 0x1 nor 0x2 is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the defaults: no commands, null texts, and isShowNumber
                // and isDefault both 0. As a result tvNumber gets visibility 0 (View.VISIBLE), and
                // the not-default icon is shown.
                if (viewModel != null) {
                    // read viewModel.invoiceTitleInfo
                    viewModelInvoiceTitleInfo = viewModel.invoiceTitleInfo;
                    // read viewModel.isShowNumber
                    viewModelIsShowNumber = viewModel.isShowNumber;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.itemSetDefaultClick
                    viewModelItemSetDefaultClick = viewModel.itemSetDefaultClick;
                    // read viewModel.itemOnLongClick
                    viewModelItemOnLongClick = viewModel.itemOnLongClick;
                }


                // A null invoiceTitleInfo leaves isDefault at 0 and both texts null, so the
                // not-default icon still shows.
                if (viewModelInvoiceTitleInfo != null) {
                    // read viewModel.invoiceTitleInfo.invoiceNumber
                    viewModelInvoiceTitleInfoInvoiceNumber = viewModelInvoiceTitleInfo.getInvoiceNumber();
                    // read viewModel.invoiceTitleInfo.invoiceTitle
                    viewModelInvoiceTitleInfoInvoiceTitle = viewModelInvoiceTitleInfo.getInvoiceTitle();
                    // read viewModel.invoiceTitleInfo.isDefault
                    viewModelInvoiceTitleInfoIsDefault = viewModelInvoiceTitleInfo.getIsDefault();
                }


                // read (viewModel.invoiceTitleInfo.isDefault) == (1)
                boolean isDefaultTitle = viewModelInvoiceTitleInfoIsDefault == 1;
                // read (viewModel.invoiceTitleInfo.isDefault) == (0)
                boolean isNotDefaultTitle = viewModelInvoiceTitleInfoIsDefault == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(isDefaultTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isNotDefaultTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (viewModel.invoiceTitleInfo.isDefault) == (1) ? View.VISIBLE : View.GONE
                defaultIconVisibility = isDefaultTitle ? View.VISIBLE : View.GONE;
                // read (viewModel.invoiceTitleInfo.isDefault) == (0) ? View.VISIBLE : View.GONE
                notDefaultIconVisibility = isNotDefaultTitle ? View.VISIBLE : View.GONE;
        }
        // Worked case: isDefault 1 makes mboundView5 VISIBLE and mboundView6 GONE, and isDefault 0
        // gives the reverse. Any other value, such as 2, leaves both icons GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The root's long click and mboundView7's plain click both run the itemOnLongClick
            // command.
            ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemOnLongClick);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelItemSetDefaultClick, false);
            this.mboundView5.setVisibility(defaultIconVisibility);
            this.mboundView6.setVisibility(notDefaultIconVisibility);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelItemOnLongClick, false);
            // isShowNumber is passed straight to setVisibility, so it must hold a View visibility
            // constant such as View.VISIBLE or View.GONE.
            this.tvNumber.setVisibility(viewModelIsShowNumber);
            TextViewBindingAdapter.setText(this.tvNumber, viewModelInvoiceTitleInfoInvoiceNumber);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelInvoiceTitleInfoInvoiceTitle);
        }
    }
}
