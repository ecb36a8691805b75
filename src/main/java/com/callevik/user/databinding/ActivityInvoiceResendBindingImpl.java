/*
 * Keeps the invoice resend screen's views in step with an InvoiceReSendViewModel, and writes four
 * edited text fields back into the shown InvoiceHistory. Setting the view model, or changing any
 * of its six registered observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and re-reads only the values
 * whose masks match. It also re-registers the observables so their later changes reach
 * onFieldChange, then writes the results into the views. The included title bar binding is
 * invalidated, given the lifecycle owner, checked for pending work and executed together with this
 * one.
 */
package com.callevik.user.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.bean.invoice.InvoiceHistory;
import com.callevik.user.vm.InvoiceReSendViewModel;
import com.callevik.user.vm.TitleViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds a layout of 22 indexed entries, one of them the nested title bar binding at index 21. The
 * view model is the only variable it accepts.
 */
public class ActivityInvoiceResendBindingImpl extends ActivityInvoiceResendBinding  {

    /**
     * Include table handed to mapBindings; it is filled once in the static block below and shared
     * by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is mapped by id. Every index the constructor reads comes from the layout's
     * binding tags or from the include table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: indices 0 to 20 for this layout's bound views, plus 21 for the included title
        // bar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits inside the view at index 1, which is mboundView1. The layout name,
        // binding index 21 and layout resource in these three parallel arrays must stay aligned,
        // position for position.
        sIncludes.setIncludes(1, 
            new String[] {"titlebar_layout"},
            new int[] {21},
            new int[] {R.layout.titlebar_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the entry at binding index N of the mapped array. Renumbering the
     * layout's bindings therefore changes which view each field receives, and the casts in the
     * constructor must match.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
    /**
     * Shows invoiceDetail.totalMoney turned into text, for example 12.5 as "12.5".
     */
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView15;
    /**
     * Two-way: text shown here comes from getBuyerTel, and edits go back through setBuyerTel via
     * mboundView16androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows the Spanned from invoiceTips, so any styling in it is kept.
     */
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView18;
    /**
     * Carries the reSendInvoice command as its click handler.
     */
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView19;
    /**
     * Displays the Drawable held by statusIcon; a null value leaves it with no image.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Its visibility is the raw Integer from isShowSendSucc.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible only when invoiceDetail.buyerType equals "1", otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shown or hidden according to isShowMore.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etEmail's text changes and writes the new text into the current InvoiceHistory
        // through setEmail. The view model is read once into a local, and each null check gates
        // the next. If the view model, its invoiceDetail field or that field's value is null, the
        // edit is dropped. The held object is changed in place rather than through
        // invoiceDetail.set, so no ObservableField notification comes from this path and no rebind
        // follows from it.
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetail.email
            //         is viewModel.invoiceDetail.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.callevik.user.vm.InvoiceReSendViewModel viewModel = mViewModel;
            // viewModel.invoiceDetail != null
            boolean viewModelInvoiceDetailJavaLangObjectNull = false;
            // viewModel.invoiceDetail
            ObservableField<InvoiceHistory> viewModelInvoiceDetail = null;
            // viewModel.invoiceDetail.get()
            InvoiceHistory viewModelInvoiceDetailGet = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is read only at change time, so a view model set after the watcher was
                // attached is still used.
                viewModelInvoiceDetail = viewModel.invoiceDetail;
                // viewModel.invoiceDetail != null
                viewModelInvoiceDetailJavaLangObjectNull = (viewModelInvoiceDetail) != (null);
                if (viewModelInvoiceDetailJavaLangObjectNull) {
                    viewModelInvoiceDetailGet = viewModelInvoiceDetail.get();
                    if (viewModelInvoiceDetailGet != null) {
                        // The cast is on a value that is already a String, and the bean keeps
                        // exactly what the view shows.
                        viewModelInvoiceDetailGet.setEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same chain as the email listener, but for mboundView16 and setBuyerTel; a null anywhere
        // on the chain drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetail.buyerTel
            //         is viewModel.invoiceDetail.setBuyerTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceDetail != null
            boolean viewModelInvoiceDetailJavaLangObjectNull = false;
            // viewModel
            com.callevik.user.vm.InvoiceReSendViewModel viewModel = mViewModel;
            // viewModel.invoiceDetail
            ObservableField<InvoiceHistory> viewModelInvoiceDetail = null;
            // viewModel.invoiceDetail.get()
            InvoiceHistory viewModelInvoiceDetailGet = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInvoiceDetail = viewModel.invoiceDetail;
                // viewModel.invoiceDetail != null
                viewModelInvoiceDetailJavaLangObjectNull = (viewModelInvoiceDetail) != (null);
                if (viewModelInvoiceDetailJavaLangObjectNull) {
                    viewModelInvoiceDetailGet = viewModelInvoiceDetail.get();
                    if (viewModelInvoiceDetailGet != null) {
                        // Updates the held InvoiceHistory in place; the views are not rebound by
                        // this write.
                        viewModelInvoiceDetailGet.setBuyerTel(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same chain as the email listener, but for mboundView4 and setBuyerName.
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetail.buyerName
            //         is viewModel.invoiceDetail.setBuyerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceDetail != null
            boolean viewModelInvoiceDetailJavaLangObjectNull = false;
            // viewModel
            com.callevik.user.vm.InvoiceReSendViewModel viewModel = mViewModel;
            // viewModel.invoiceDetail
            ObservableField<InvoiceHistory> viewModelInvoiceDetail = null;
            // viewModel.invoiceDetail.get()
            InvoiceHistory viewModelInvoiceDetailGet = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInvoiceDetail = viewModel.invoiceDetail;
                // viewModel.invoiceDetail != null
                viewModelInvoiceDetailJavaLangObjectNull = (viewModelInvoiceDetail) != (null);
                if (viewModelInvoiceDetailJavaLangObjectNull) {
                    viewModelInvoiceDetailGet = viewModelInvoiceDetail.get();
                    if (viewModelInvoiceDetailGet != null) {
                        // Written straight into the bean; no dirty flag is set, so the next rebind
                        // only happens when something else marks a bit.
                        viewModelInvoiceDetailGet.setBuyerName(((java.lang.String) (callbackArg_0)));
                    }
                }

            }
        }
    };
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same chain as the email listener, but for mboundView6 and setBuyerTaxNum.
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetail.buyerTaxNum
            //         is viewModel.invoiceDetail.setBuyerTaxNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceDetail != null
            boolean viewModelInvoiceDetailJavaLangObjectNull = false;
            // viewModel
            com.callevik.user.vm.InvoiceReSendViewModel viewModel = mViewModel;
            // viewModel.invoiceDetail
            ObservableField<InvoiceHistory> viewModelInvoiceDetail = null;
            // viewModel.invoiceDetail.get()
            InvoiceHistory viewModelInvoiceDetailGet = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInvoiceDetail = viewModel.invoiceDetail;
                // viewModel.invoiceDetail != null
                viewModelInvoiceDetailJavaLangObjectNull = (viewModelInvoiceDetail) != (null);
                if (viewModelInvoiceDetailJavaLangObjectNull) {
                    viewModelInvoiceDetailGet = viewModelInvoiceDetail.get();
                    if (viewModelInvoiceDetailGet != null) {
                        viewModelInvoiceDetailGet.setBuyerTaxNum(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root once, collecting the tagged views and the include binding into a
     * 22-entry array. The entries are indexed as in the static tables, and the private constructor
     * below reads them by index.
     */
    public ActivityInvoiceResendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceResendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable registration slots, matching ids 0 to 6 in
        // onFieldChange and in the updateRegistration calls. etEmail and include are taken from
        // indices 17 and 21 and kept by the base class.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[17]
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[21]
            );
        // Clears the binding tag that mapBindings used to locate this view. The same is done for
        // every view below.
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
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
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view with this binding, so a lookup on the root finds this instance.
        setRootTag(root);
        // mDirtyFlags starts as all ones, but this call replaces it with the full-bind bit alone
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits. That is enough, because
                // every mask in executeBindings includes 0x100, so all values are re-read anyway.
                mDirtyFlags = 0x100L;
        }
        // Marks the title bar binding too, so it is fully rebound in the same pass through
        // executeBindingsOn.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or the included one reports pending work. The
        // include is checked outside this binding's lock.
        synchronized(this) {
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
        // Only variable id 2 is accepted, as the view model. Any other id returns false, telling
        // the caller the variable is not part of this layout. A non-null value of another type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.InvoiceReSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callevik.user.vm.InvoiceReSendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the @Bindable viewModel property declared on the base class.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title bar binding follows the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowSendSucc((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowMore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderSize((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                // Bit 0x8 is not in the 0x1f7 mask, so a change reported for the include re-reads
                // no view model values. Only executeBindingsOn(include) runs for it.
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelInvoiceDetail((android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceHistory>) object, fieldId);
            case 5 :
                return onChangeViewModelInvoiceTips((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 6 :
                return onChangeViewModelStatusIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks this slot's bit only for fieldId 0, the id an ObservableField reports from set(). Any
     * other id returns false and causes no rebind. Each handler below follows the same rule with
     * its own bit.
     */
    private boolean onChangeViewModelIsShowSendSucc(android.databinding.ObservableField<java.lang.Integer> ViewModelIsShowSendSucc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderSize(android.databinding.ObservableField<java.lang.Integer> ViewModelOrderSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceDetail(android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> ViewModelInvoiceDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceTips(android.databinding.ObservableField<android.text.Spanned> ViewModelInvoiceTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelStatusIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        java.lang.String viewModelInvoiceDetailRemark = null;
        java.lang.String viewModelInvoiceDetailTotalMoneyText = null;
        java.lang.String viewModelInvoiceDetailBuyerTypeText = null;
        java.lang.String viewModelInvoiceDetailCompanyTel = null;
        java.lang.String viewModelInvoiceDetailEmail = null;
        java.lang.String viewModelInvoiceDetailBuyerAccount = null;
        Drawable viewModelStatusIconGet = null;
        int viewModelIsShowSendSuccGet = 0;
        int viewModelIsShowMoreVisibility = 0;
        java.lang.String viewModelInvoiceDetailBuyerName = null;
        int viewModelInvoiceDetailBuyerTypeVisibility = 0;
        java.lang.String viewModelInvoiceDetailApplicationDate = null;
        Spanned viewModelInvoiceTipsGet = null;
        BindingCommand viewModelReSendInvoice = null;
        java.lang.String viewModelOrderSizeText = null;
        java.lang.String viewModelInvoiceDetailBuyerAddress = null;
        java.lang.String viewModelInvoiceDetailBuyerTel = null;
        java.lang.String viewModelInvoiceDetailBuyerTaxNum = null;
        TitleViewModel viewModelTitleViewModel = null;
        java.lang.String viewModelInvoiceDetailBuyerBank = null;
        // Read once, so every section in this pass sees the same view model even if setViewModel
        // runs meanwhile.
        InvoiceReSendViewModel viewModel = mViewModel;

        // 0x1f7 covers bits 0 to 8 except the include's 0x8, so an include-only change skips every
        // value read.
        if ((dirtyFlags & 0x1f7L) != 0) {


                // Each mask is the section's own bit plus 0x80 for a new view model and 0x100 for
                // a full bind. Here 0x181 means isShowSendSucc, the view model or a full bind.
                if ((dirtyFlags & 0x181L) != 0) {
                        ObservableField<java.lang.Integer> viewModelIsShowSendSucc = null;
                        if (viewModel != null) {
                            // read viewModel.isShowSendSucc
                            viewModelIsShowSendSucc = viewModel.isShowSendSucc;
                        }
                        // Re-registering at each read keeps slot 0 listening to whichever field
                        // the current view model holds; a null argument removes the old listener.
                        // A null field or value then unboxes to 0, which is View.VISIBLE.
                        updateRegistration(0, viewModelIsShowSendSucc);


                        // read safeUnbox(viewModel.isShowSendSucc.get()), used directly as visibility
                        viewModelIsShowSendSuccGet = ViewDataBinding.safeUnbox(viewModelIsShowSendSucc != null ? viewModelIsShowSendSucc.get() : null);
                }
                // titleViewModel and reSendInvoice are plain fields, not observables. They are
                // re-read only when the view model changes or on a full bind.
                if ((dirtyFlags & 0x180L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleViewModel
                            viewModelTitleViewModel = viewModel.titleViewModel;
                            // read viewModel.reSendInvoice
                            viewModelReSendInvoice = viewModel.reSendInvoice;
                        }
                }
                // Example: isShowMore.set(true) reports slot 1 and sets 0x2. That bit matches only
                // this mask and the matching view step below, so mboundView8 becomes VISIBLE and
                // no other view is touched. A null field or value counts as false, giving GONE.
                if ((dirtyFlags & 0x182L) != 0) {
                        ObservableField<java.lang.Boolean> viewModelIsShowMore = null;
                        if (viewModel != null) {
                            // read viewModel.isShowMore
                            viewModelIsShowMore = viewModel.isShowMore;
                        }
                        updateRegistration(1, viewModelIsShowMore);


                        // read safeUnbox(viewModel.isShowMore.get())
                        boolean viewModelIsShowMoreGet = ViewDataBinding.safeUnbox(viewModelIsShowMore != null ? viewModelIsShowMore.get() : null);
                    // The branch bits set here exist only in this local copy of the flags; which
                    // view state results is decided by the computed visibility below.
                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelIsShowMoreGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read safeUnbox(viewModel.isShowMore.get()) ? View.VISIBLE : View.GONE
                        viewModelIsShowMoreVisibility = ((viewModelIsShowMoreGet) ? (View.VISIBLE) : (View.GONE));
                }
                // The count is read as a boxed Integer, so a missing field or value stays null and
                // is not turned into 0.
                if ((dirtyFlags & 0x184L) != 0) {
                        ObservableField<java.lang.Integer> viewModelOrderSize = null;
                        java.lang.Integer viewModelOrderSizeGet = null;
                        if (viewModel != null) {
                            // read viewModel.orderSize
                            viewModelOrderSize = viewModel.orderSize;
                        }
                        updateRegistration(2, viewModelOrderSize);


                        // If orderSize is null, String.valueOf receives a null Integer and yields
                        // the text "null" between the two literals. For orderSize 3 the label is
                        // the first literal, then "3", then the second literal.
                        if (viewModelOrderSize != null) {
                            // read viewModel.orderSize.get()
                            viewModelOrderSizeGet = viewModelOrderSize.get();
                        }


                        // read ("含"+String.valueOf(viewModel.orderSize.get()))+"个订单"
                        viewModelOrderSizeText = ("\u542b" + java.lang.String.valueOf(viewModelOrderSizeGet)) + "\u4e2a\u8ba2\u5355";
                }
                // A null view model, field or InvoiceHistory leaves every string below null and
                // totalMoney at 0.0.
                if ((dirtyFlags & 0x190L) != 0) {
                        ObservableField<InvoiceHistory> viewModelInvoiceDetail = null;
                        InvoiceHistory viewModelInvoiceDetailGet = null;
                        java.lang.String viewModelInvoiceDetailBuyerType = null;
                        double viewModelInvoiceDetailTotalMoney = 0.0;
                        boolean viewModelInvoiceDetailBuyerTypeEquals1 = false;
                        if (viewModel != null) {
                            // read viewModel.invoiceDetail
                            viewModelInvoiceDetail = viewModel.invoiceDetail;
                        }
                        updateRegistration(4, viewModelInvoiceDetail);


                        if (viewModelInvoiceDetail != null) {
                            // read viewModel.invoiceDetail.get()
                            viewModelInvoiceDetailGet = viewModelInvoiceDetail.get();
                        }


                        // All thirteen getters are read together, because any change to
                        // invoiceDetail is reported as one bit (0x10) for the whole object.
                        if (viewModelInvoiceDetailGet != null) {
                            // read viewModel.invoiceDetail.email
                            viewModelInvoiceDetailEmail = viewModelInvoiceDetailGet.getEmail();
                            // read viewModel.invoiceDetail.buyerAccount
                            viewModelInvoiceDetailBuyerAccount = viewModelInvoiceDetailGet.getBuyerAccount();
                            // read viewModel.invoiceDetail.buyerName
                            viewModelInvoiceDetailBuyerName = viewModelInvoiceDetailGet.getBuyerName();
                            // read viewModel.invoiceDetail.applicationDate
                            viewModelInvoiceDetailApplicationDate = viewModelInvoiceDetailGet.getApplicationDate();
                            // read viewModel.invoiceDetail.totalMoney
                            viewModelInvoiceDetailTotalMoney = viewModelInvoiceDetailGet.getTotalMoney();
                            // read viewModel.invoiceDetail.buyerAddress
                            viewModelInvoiceDetailBuyerAddress = viewModelInvoiceDetailGet.getBuyerAddress();
                            // read viewModel.invoiceDetail.buyerTel
                            viewModelInvoiceDetailBuyerTel = viewModelInvoiceDetailGet.getBuyerTel();
                            // read viewModel.invoiceDetail.buyerTaxNum
                            viewModelInvoiceDetailBuyerTaxNum = viewModelInvoiceDetailGet.getBuyerTaxNum();
                            // read viewModel.invoiceDetail.buyerBank
                            viewModelInvoiceDetailBuyerBank = viewModelInvoiceDetailGet.getBuyerBank();
                            // read viewModel.invoiceDetail.buyerType
                            viewModelInvoiceDetailBuyerType = viewModelInvoiceDetailGet.getBuyerType();
                            // read viewModel.invoiceDetail.remark
                            viewModelInvoiceDetailRemark = viewModelInvoiceDetailGet.getRemark();
                            // read viewModel.invoiceDetail.companyTel
                            viewModelInvoiceDetailCompanyTel = viewModelInvoiceDetailGet.getCompanyTel();
                        }


                        // read ("")+viewModel.invoiceDetail.totalMoney
                        viewModelInvoiceDetailTotalMoneyText = ("") + viewModelInvoiceDetailTotalMoney;


                        // totalMoney was turned into text above by plain string concatenation, so
                        // 12.5 shows as "12.5" and a missing invoice shows "0.0". Only the exact
                        // string "1" matches here; null, "0" or "01" all take the other branch.
                        if (viewModelInvoiceDetailBuyerType != null) {
                            // read viewModel.invoiceDetail.buyerType.equals("1")
                            viewModelInvoiceDetailBuyerTypeEquals1 = viewModelInvoiceDetailBuyerType.equals("1");
                        }
                    if((dirtyFlags & 0x190L) != 0) {
                        // Either way, both the label text and mboundView5's visibility below come
                        // from this one comparison.
                        if(viewModelInvoiceDetailBuyerTypeEquals1) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.invoiceDetail.buyerType.equals("1") ? "企业单位" : "个人/非企业单位"
                        viewModelInvoiceDetailBuyerTypeText = ((viewModelInvoiceDetailBuyerTypeEquals1) ? ("\u4f01\u4e1a\u5355\u4f4d") : ("\u4e2a\u4eba/\u975e\u4f01\u4e1a\u5355\u4f4d"));


                        // read viewModel.invoiceDetail.buyerType.equals("1") ? View.VISIBLE : View.GONE
                        viewModelInvoiceDetailBuyerTypeVisibility = ((viewModelInvoiceDetailBuyerTypeEquals1) ? (View.VISIBLE) : (View.GONE));
                }
                // A null field or value leaves viewModelInvoiceTipsGet null, so mboundView18 shows
                // no text.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        ObservableField<Spanned> viewModelInvoiceTips = null;
                        if (viewModel != null) {
                            // read viewModel.invoiceTips
                            viewModelInvoiceTips = viewModel.invoiceTips;
                        }
                        updateRegistration(5, viewModelInvoiceTips);


                        if (viewModelInvoiceTips != null) {
                            // read viewModel.invoiceTips.get()
                            viewModelInvoiceTipsGet = viewModelInvoiceTips.get();
                        }
                }
                // A null field or value leaves the Drawable null, which clears mboundView2's
                // image.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        ObservableField<Drawable> viewModelStatusIcon = null;
                        if (viewModel != null) {
                            // read viewModel.statusIcon
                            viewModelStatusIcon = viewModel.statusIcon;
                        }
                        updateRegistration(6, viewModelStatusIcon);


                        if (viewModelStatusIcon != null) {
                            // read viewModel.statusIcon.get()
                            viewModelStatusIconGet = viewModelStatusIcon.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // These values come from the 0x190 section above. When invoiceDetail is missing, every
            // view here gets null text and mboundView5 is GONE.
            TextViewBindingAdapter.setText(this.etEmail, viewModelInvoiceDetailEmail);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelInvoiceDetailCompanyTel);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelInvoiceDetailBuyerBank);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelInvoiceDetailBuyerAccount);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelInvoiceDetailRemark);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelInvoiceDetailTotalMoneyText);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelInvoiceDetailBuyerTel);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelInvoiceDetailBuyerTypeText);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelInvoiceDetailBuyerName);
            // The 0x190 mask governs both this visibility and the label in mboundView3, so they
            // always change together.
            this.mboundView5.setVisibility(viewModelInvoiceDetailBuyerTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelInvoiceDetailBuyerTaxNum);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelInvoiceDetailApplicationDate);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelInvoiceDetailBuyerAddress);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the full-bind bit attaches the inverse listeners, so this runs on the first
            // pass and after invalidateAll, not on each data change. On the first pass it comes
            // after the text is set above, so the initial text does not flow back through them.
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Gives the title bar its own view model; the include applies it when
            // executeBindingsOn runs at the end of this pass.
            this.include.setTitleViewModel(viewModelTitleViewModel);
            // Binds the resend command to mboundView19's click; a null command comes from a null
            // view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelReSendInvoice, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Runs on orderSize, view model or full-bind changes, setting the label built in the
            // 0x184 section.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelOrderSizeText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, viewModelInvoiceTipsGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelStatusIconGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The Integer is used as the visibility as it is, so the view model should hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.mboundView20.setVisibility(viewModelIsShowSendSuccGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView8.setVisibility(viewModelIsShowMoreVisibility);
        }
        // Runs the title bar's pending bindings last, after setTitleViewModel above, so it binds
        // the value set in this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowSendSucc
        flag 1 (0x2L): viewModel.isShowMore
        flag 2 (0x4L): viewModel.orderSize
        flag 3 (0x8L): include
        flag 4 (0x10L): viewModel.invoiceDetail
        flag 5 (0x20L): viewModel.invoiceTips
        flag 6 (0x40L): viewModel.statusIcon
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): safeUnbox(viewModel.isShowMore.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(viewModel.isShowMore.get()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L) - flag 14 (0x4000L): viewModel.invoiceDetail.buyerType.equals("1") branches
    flag mapping end*/
}
