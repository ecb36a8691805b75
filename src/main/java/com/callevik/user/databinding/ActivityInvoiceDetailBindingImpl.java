/*
 * Binds an invoice-detail screen's views to an InvoiceDetailViewModel and writes four edited text
 * fields back into the invoice it shows. Setting the view model or a change in one of its
 * observable fields sets a bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits, reads only the values whose bits are set, and
 * pushes them into the views and the included title bar. The four InverseBindingListener fields
 * run the other way: each copies a view's current text into the matching setter on the invoice
 * held by viewModel.invoiceDetail.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Holds twenty-one view references of its own and uses the three passed to the parent constructor;
 * bit positions in mDirtyFlags are listed in the flag-mapping block at the end of the class.
 */
public class ActivityInvoiceDetailBindingImpl extends ActivityInvoiceDetailBinding  {

    /**
     * Says that the layout at binding index 0 includes titlebar_layout, whose binding is stored at
     * index 23 of the array filled by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means mapBindings is given no extra id-to-index table, so only tagged views and the
     * include fill the binding array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the binding-array size and matches the count passed to mapBindings in the public
        // constructor, covering indices 0 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The three parallel arrays give, for layout index 0, the included layout's tag, the
        // binding-array slot that receives its binding, and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {23},
            new int[] {com.callevik.user.R.layout.titlebar_layout});
        // No view is looked up by id alone, so the table is left null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Status image; executeBindings sets its drawable from viewModel.statusIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the invoice's buyer bank.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the invoice's buyer account.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the invoice's remark.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shown only while isShowMore is false (a null value counts as false) and fires
     * viewModel.openMoreInfo when clicked.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Shown only while isShowMore is true and fires viewModel.closeMoreInfo when clicked.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Clicking it fires viewModel.invoiceContainsOrderList.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Shows the order-count label built from viewModel.orderSize.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows the invoice total as text, for example 12.5 becomes "12.5", and "0.0" when no invoice
     * is held.
     */
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView17;
    /**
     * Shows the buyer telephone and, through mboundView18androidTextAttrChanged, writes edits back
     * with setBuyerTel.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows the email and writes edits back with setEmail.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows one of two fixed labels picked by whether the buyer type equals "1".
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the Spanned text held in viewModel.invoiceTips.
     */
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView20;
    /**
     * Shows the buyer name and writes edits back with setBuyerName.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Visible only when the buyer type equals "1", gone for any other value or for null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows the buyer tax number and writes edits back with setBuyerTaxNum.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the application date.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shares its visibility with mboundView14, so it is visible only while isShowMore is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows the buyer address.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the company telephone.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private android.databinding.InverseBindingListener mboundView18androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when mboundView18's text changes; reads the text first, then walks viewModel, then
        // its invoiceDetail field, then the held invoice, stopping quietly if any link is null so
        // an edit made before a view model or invoice is present is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetail.buyerTel
            //         is viewModel.invoiceDetail.setBuyerTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceDetail
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> viewModelInvoiceDetail = null;
            // viewModel.invoiceDetail.get()
            com.callevik.user.bean.invoice.InvoiceHistory viewModelInvoiceDetailGet = null;
            // viewModel
            com.callevik.user.vm.InvoiceDetailViewModel viewModel = mViewModel;

            // mViewModel is copied to a local above so the null check and the later reads see the
            // same object even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is re-checked because the view model may hold null there.
                viewModelInvoiceDetail = viewModel.invoiceDetail;

                viewModelJavaLangObjectNull = (viewModelInvoiceDetail) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The field may be set but still hold no invoice, which is checked next.
                    viewModelInvoiceDetailGet = viewModelInvoiceDetail.get();

                    viewModelJavaLangObjectNull = (viewModelInvoiceDetailGet) != (null);
                    if (viewModelJavaLangObjectNull) {




                        // Mutates the held invoice in place instead of calling set on the
                        // ObservableField, so the field reports no change and this edit does not
                        // set dirty bit 0x8 or trigger a rebind of the other views.
                        viewModelInvoiceDetailGet.setBuyerTel(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked walk as the listener above, for mboundView19; the text ends up in setEmail
     * on the held invoice.
     */
    private android.databinding.InverseBindingListener mboundView19androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetail.email
            //         is viewModel.invoiceDetail.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // viewModel.invoiceDetail
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> viewModelInvoiceDetail = null;
            // viewModel.invoiceDetail.get()
            com.callevik.user.bean.invoice.InvoiceHistory viewModelInvoiceDetailGet = null;
            // viewModel
            com.callevik.user.vm.InvoiceDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceDetail = viewModel.invoiceDetail;

                viewModelJavaLangObjectNull = (viewModelInvoiceDetail) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelInvoiceDetailGet = viewModelInvoiceDetail.get();

                    viewModelJavaLangObjectNull = (viewModelInvoiceDetailGet) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelInvoiceDetailGet.setEmail(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked walk for mboundView3; the text ends up in setBuyerName.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetail.buyerName
            //         is viewModel.invoiceDetail.setBuyerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceDetail
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> viewModelInvoiceDetail = null;
            // viewModel.invoiceDetail.get()
            com.callevik.user.bean.invoice.InvoiceHistory viewModelInvoiceDetailGet = null;
            // viewModel
            com.callevik.user.vm.InvoiceDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceDetail = viewModel.invoiceDetail;

                viewModelJavaLangObjectNull = (viewModelInvoiceDetail) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelInvoiceDetailGet = viewModelInvoiceDetail.get();

                    viewModelJavaLangObjectNull = (viewModelInvoiceDetailGet) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelInvoiceDetailGet.setBuyerName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked walk for mboundView5; the text ends up in setBuyerTaxNum.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetail.buyerTaxNum
            //         is viewModel.invoiceDetail.setBuyerTaxNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceDetail
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> viewModelInvoiceDetail = null;
            // viewModel.invoiceDetail.get()
            com.callevik.user.bean.invoice.InvoiceHistory viewModelInvoiceDetailGet = null;
            // viewModel
            com.callevik.user.vm.InvoiceDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceDetail = viewModel.invoiceDetail;

                viewModelJavaLangObjectNull = (viewModelInvoiceDetail) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelInvoiceDetailGet = viewModelInvoiceDetail.get();

                    viewModelJavaLangObjectNull = (viewModelInvoiceDetailGet) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelInvoiceDetailGet.setBuyerTaxNum(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 24-slot array using sIncludes, and the
     * private constructor then takes its views from that array.
     */
    public ActivityInvoiceDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Index 23 holds the included title bar's binding, indices 21 and 22 go to the parent's two
     * MyTextView fields, and indices 0 to 20 become the mboundView fields.
     */
    private ActivityInvoiceDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can listen to, matching local field ids
        // 0 to 6 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 7
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[23]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[22]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[21]
            );
        // Each view is cast to its known widget type and then has its tag cleared, since the tag
        // was needed only for mapBindings to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvReCommit and tvResend are the parent's fields, already set from indices 21 and 22 by
        // the super call.
        this.tvReCommit.setTag(null);
        this.tvResend.setTag(null);
        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks the initial-binding bit so the first executeBindings reads every value and
        // installs the text watchers.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and the title bar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only 0x100; every value section in
                // executeBindings tests a mask that includes 0x100, so all values are re-read
                // anyway, and the text watchers are installed again.
                mDirtyFlags = 0x100L;
        }
        // The included title bar keeps its own dirty state, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has any unapplied bit or the title bar still has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the included binding keeps its own state.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2 so a caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // variable id 2: viewModel
        if (2 == variableId) {
            // A value of the wrong type fails here with a ClassCastException.
            setViewModel((com.callevik.user.vm.InvoiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new view model is applied on the next executeBindings, not at once.
     */
    @Override
    public void setViewModel(@Nullable com.callevik.user.vm.InvoiceDetailViewModel ViewModel) {
        // The reference is stored before the bit is set so a rebind that sees bit 0x80 also sees
        // the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every section mask in executeBindings, so a new view model makes
            // every value and click command be read again.
            mDirtyFlags |= 0x80L;
        }
        // 2 is the id for viewModel, the same one setVariable tests.
        notifyPropertyChanged(2);
        // Schedules executeBindings; several calls before it runs collapse into one pass because
        // the bits are OR-ed together.
        super.requestRebind();
    }

    /**
     * Passes the owner on to the title bar too, so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from one of the seven registered observables, by its local field id, to
     * a handler that sets that id's dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings, with slot 2 reserved for
        // the included title bar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowMore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderSize((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                // A change reported by the title bar binding itself sets bit 0x4, which is outside
                // the 0x1fb mask, so it causes a rebind pass but no view model value in this
                // layout is re-read.
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelInvoiceDetail((android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceHistory>) object, fieldId);
            case 4 :
                return onChangeViewModelInvoiceTips((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeViewModelStatusIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelReSendBtnBg((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // An unknown slot id reports no change.
        return false;
    }
    /**
     * Like the other handlers below, it reacts only to BR._all, which is what an ObservableField
     * reports on set; any other field id returns false and sets no bit.
     */
    private boolean onChangeViewModelIsShowMore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowMore, int fieldId) {
        if (fieldId == com.callevik.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that the binding has become dirty and a rebind
            // should be requested.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderSize(android.databinding.ObservableField<java.lang.Integer> ViewModelOrderSize, int fieldId) {
        if (fieldId == com.callevik.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 when the title bar binding reports a whole-object change.
     */
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
        if (fieldId == com.callevik.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceDetail(android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> ViewModelInvoiceDetail, int fieldId) {
        if (fieldId == com.callevik.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceTips(android.databinding.ObservableField<android.text.Spanned> ViewModelInvoiceTips, int fieldId) {
        if (fieldId == com.callevik.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelStatusIcon, int fieldId) {
        if (fieldId == com.callevik.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReSendBtnBg(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelReSendBtnBg, int fieldId) {
        if (fieldId == com.callevik.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two stages: it reads and derives every value whose bit is set,
     * then writes those values into the views, and finally flushes the title bar.
     */
    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so a change arriving while
        // the views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowMoreMboundView13ViewGONEViewModelIsNotShowMore = 0;
        android.text.Spanned viewModelInvoiceTipsGet = null;
        int viewModelIsShowMoreMboundView14ViewVISIBLE = 0;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelStatusIcon = null;
        android.graphics.drawable.Drawable viewModelStatusIconGet = null;
        java.lang.String viewModelInvoiceDetailGetEmail = null;
        java.lang.String viewModelInvoiceDetailGetBuyerAccount = null;
        java.lang.String buyerPriceJavaLangString = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelReSendBtnBg = null;
        java.lang.Boolean viewModelIsShowMoreGet = null;
        com.callevik.user.vm.InvoiceDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelInvoiceDetailGetBuyerName = null;
        android.graphics.drawable.Drawable viewModelReSendBtnBgGet = null;
        android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> viewModelInvoiceDetail = null;
        java.lang.String viewModelInvoiceDetailGetApplicationDate = null;
        java.lang.String viewModelInvoiceDetailGetBuyerAddress = null;
        java.lang.String viewModelInvoiceDetailGetBuyerTel = null;
        java.lang.String viewModelInvoiceDetailGetBuyerBank = null;
        java.lang.String viewModelInvoiceDetailGetRemark = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelOrderSize = null;
        java.lang.String viewModelOrderSizeInt = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowMore = null;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        java.lang.String viewModelInvoiceDetailGetCompanyTel = null;
        com.callevik.user.bean.invoice.InvoiceHistory viewModelInvoiceDetailGet = null;
        android.databinding.ObservableField<android.text.Spanned> viewModelInvoiceTips = null;
        boolean viewModelIsShowMoreGetSafeUnbox = false;
        boolean viewModelIsShowMoreGetBoolean = false;
        boolean invoiceDetailTypeStringEquals = false;
        java.lang.String invoiceDetailTypeStringEquals1 = null;
        int viewModelInvoiceDetailGetType1Equals1ViewVISIBLEViewModelInvoiceDetailGet = 0;
        java.lang.String viewModelInvoiceDetailGetBuyerTaxNum = null;
        java.lang.Integer viewModelOrderSizeGet = null;
        double viewModelInvoiceDetailGetTotalMoney = 0.0;
        java.lang.String viewModelInvoiceDetailGetType = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenMoreInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseMoreInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInvoiceContainsOrderList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReCommitInvoice = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReSendInvoice = null;

        // 0x1fb covers every source bit except 0x4, so a pass triggered only by the title bar
        // skips all reads from the view model.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // The click commands and title view model are plain fields, so they are re-read only
            // when the view model is replaced (0x80) or on initial binding (0x100).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openMoreInfo
                        viewModelOpenMoreInfo = viewModel.openMoreInfo;
                        // read viewModel.titleViewModel
                        viewModelTitleViewModel = viewModel.titleViewModel;
                        // read viewModel.reCommitInvoice
                        viewModelReCommitInvoice = viewModel.reCommitInvoice;
                        // read viewModel.invoiceContainsOrderList
                        viewModelInvoiceContainsOrderList = viewModel.invoiceContainsOrderList;
                        // read viewModel.closeMoreInfo
                        viewModelCloseMoreInfo = viewModel.closeMoreInfo;
                        // read viewModel.reSendInvoice
                        viewModelReSendInvoice = viewModel.reSendInvoice;
                    }
            }
            // 0x181 is isShowMore's bit plus the view-model and initial bits; for example, after
            // setViewModel only 0x80 is set, and 0x80 AND 0x181 is nonzero, so the visibilities
            // are recomputed.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowMore
                        viewModelIsShowMore = viewModel.isShowMore;
                    }
                    // Moves listener slot 0 to the current isShowMore field, or unregisters it
                    // when that is null, so later set calls on the new field reach onFieldChange.
                    updateRegistration(0, viewModelIsShowMore);

                    if (viewModelIsShowMore != null) {
                        // read viewModel.isShowMore.get()
                        viewModelIsShowMoreGet = viewModelIsShowMore.get();
                    }
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isShowMore.get())
                    viewModelIsShowMoreGetSafeUnbox = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowMoreGet);
                if((dirtyFlags & 0x181L) != 0) {
                    // Bits 0x200 and 0x400 record which branch the value took; only the local copy
                    // changes, and mDirtyFlags is not touched.
                    if(viewModelIsShowMoreGetSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isShowMore.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowMoreMboundView14ViewVISIBLE = ((viewModelIsShowMoreGetSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.isShowMore.get()
                    viewModelIsShowMoreGetBoolean = !viewModelIsShowMoreGetSafeUnbox;
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsShowMoreGetBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !viewModel.isShowMore.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowMoreMboundView13ViewGONEViewModelIsNotShowMore = ((viewModelIsShowMoreGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Builds the order-count label from a fixed prefix, the count and a fixed suffix; a
            // count of 3 gives "含3个订单", and a missing field or value gives "含null个订单" because
            // String.valueOf of a null object is "null".
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderSize
                        viewModelOrderSize = viewModel.orderSize;
                    }
                    updateRegistration(1, viewModelOrderSize);



                    // read viewModel.orderSize.get()
                    viewModelOrderSizeGet = null;
                    if (viewModelOrderSize != null) {
                        viewModelOrderSizeGet = viewModelOrderSize.get();
                    }


                    // read ("含" + (viewModel.orderSize.get())) + "个订单"
                    viewModelOrderSizeInt = "含" + java.lang.String.valueOf(viewModelOrderSizeGet) + "个订单";
            }
            // Every invoice text is read from one get() result, and each getter call is skipped
            // when that result is null, so the views receive null text instead of a
            // NullPointerException.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceDetail
                        viewModelInvoiceDetail = viewModel.invoiceDetail;
                    }
                    // Listener slot 3 watches the invoiceDetail field itself, so only set on the
                    // field, not changes made inside the held invoice, triggers this section.
                    updateRegistration(3, viewModelInvoiceDetail);



                    // read viewModel.invoiceDetail.get()
                    viewModelInvoiceDetailGet = null;
                    if (viewModelInvoiceDetail != null) {
                        viewModelInvoiceDetailGet = viewModelInvoiceDetail.get();
                    }


                    // read "" + (viewModel.invoiceDetail.get().getTotalMoney())
                    viewModelInvoiceDetailGetTotalMoney = 0.0;
                    if (viewModelInvoiceDetailGet != null) {
                        // read viewModel.invoiceDetail.get().getTotalMoney()
                        viewModelInvoiceDetailGetTotalMoney = viewModelInvoiceDetailGet.getTotalMoney();
                    }

                    // String concatenation of a double, so 100.0 becomes "100.0"; with no invoice
                    // the default 0.0 is used.
                    buyerPriceJavaLangString = "" + viewModelInvoiceDetailGetTotalMoney;


                    // read viewModel.invoiceDetail.get().getEmail()
                    viewModelInvoiceDetailGetEmail = null;
                    if (viewModelInvoiceDetailGet != null) {
                        viewModelInvoiceDetailGetEmail = viewModelInvoiceDetailGet.getEmail();
                    }


                    // read viewModel.invoiceDetail.get().getBuyerAccount()
                    viewModelInvoiceDetailGetBuyerAccount = null;
                    if (viewModelInvoiceDetailGet != null) {
                        viewModelInvoiceDetailGetBuyerAccount = viewModelInvoiceDetailGet.getBuyerAccount();
                    }


                    // read viewModel.invoiceDetail.get().getBuyerName()
                    viewModelInvoiceDetailGetBuyerName = null;
                    if (viewModelInvoiceDetailGet != null) {
                        viewModelInvoiceDetailGetBuyerName = viewModelInvoiceDetailGet.getBuyerName();
                    }


                    // read viewModel.invoiceDetail.get().getApplicationDate()
                    viewModelInvoiceDetailGetApplicationDate = null;
                    if (viewModelInvoiceDetailGet != null) {
                        viewModelInvoiceDetailGetApplicationDate = viewModelInvoiceDetailGet.getApplicationDate();
                    }


                    // read viewModel.invoiceDetail.get().getBuyerAddress()
                    viewModelInvoiceDetailGetBuyerAddress = null;
                    if (viewModelInvoiceDetailGet != null) {
                        viewModelInvoiceDetailGetBuyerAddress = viewModelInvoiceDetailGet.getBuyerAddress();
                    }


                    // read viewModel.invoiceDetail.get().getBuyerTel()
                    viewModelInvoiceDetailGetBuyerTel = null;
                    if (viewModelInvoiceDetailGet != null) {
                        viewModelInvoiceDetailGetBuyerTel = viewModelInvoiceDetailGet.getBuyerTel();
                    }


                    // read viewModel.invoiceDetail.get().getBuyerTaxNum()
                    viewModelInvoiceDetailGetBuyerTaxNum = null;
                    if (viewModelInvoiceDetailGet != null) {
                        viewModelInvoiceDetailGetBuyerTaxNum = viewModelInvoiceDetailGet.getBuyerTaxNum();
                    }


                    // read viewModel.invoiceDetail.get().getBuyerBank()
                    viewModelInvoiceDetailGetBuyerBank = null;
                    if (viewModelInvoiceDetailGet != null) {
                        viewModelInvoiceDetailGetBuyerBank = viewModelInvoiceDetailGet.getBuyerBank();
                    }


                    // read viewModel.invoiceDetail.get().getBuyerType()
                    viewModelInvoiceDetailGetType = null;
                    if (viewModelInvoiceDetailGet != null) {
                        viewModelInvoiceDetailGetType = viewModelInvoiceDetailGet.getBuyerType();
                    }


                    // read viewModel.invoiceDetail.get().getRemark()
                    viewModelInvoiceDetailGetRemark = null;
                    if (viewModelInvoiceDetailGet != null) {
                        viewModelInvoiceDetailGetRemark = viewModelInvoiceDetailGet.getRemark();
                    }


                    // read viewModel.invoiceDetail.get().getBuyerType().equals("1")
                    invoiceDetailTypeStringEquals = false;
                    if (viewModelInvoiceDetailGetType != null) {
                        // Only the exact string "1" counts as the first buyer type; null or any
                        // other string picks the second label and hides mboundView4.
                        invoiceDetailTypeStringEquals = viewModelInvoiceDetailGetType.equals("1");
                    }
                // Like the earlier branch bits, 0x800/0x1000 and 0x8000/0x10000 are set only in
                // the local snapshot.
                if((dirtyFlags & 0x188L) != 0) {
                    if(invoiceDetailTypeStringEquals) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.invoiceDetail.get().getBuyerType().equals("1") ? "企业单位" : "个人/非企业单位"
                    invoiceDetailTypeStringEquals1 = ((invoiceDetailTypeStringEquals) ? ("企业单位") : ("个人/非企业单位"));
                    // read viewModel.invoiceDetail.get().getBuyerType().equals("1") ? View.VISIBLE : View.GONE
                    viewModelInvoiceDetailGetType1Equals1ViewVISIBLEViewModelInvoiceDetailGet = ((invoiceDetailTypeStringEquals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewModel.invoiceDetail.get().getCompanyTel()
                    viewModelInvoiceDetailGetCompanyTel = null;
                    if (viewModelInvoiceDetailGet != null) {
                        viewModelInvoiceDetailGetCompanyTel = viewModelInvoiceDetailGet.getCompanyTel();
                    }
            }
            // Slot 4 tracks invoiceTips; a null field or value leaves the tip text null.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceTips
                        viewModelInvoiceTips = viewModel.invoiceTips;
                    }
                    updateRegistration(4, viewModelInvoiceTips);



                    // read viewModel.invoiceTips.get()
                    viewModelInvoiceTipsGet = null;
                    if (viewModelInvoiceTips != null) {
                        viewModelInvoiceTipsGet = viewModelInvoiceTips.get();
                    }
            }
            // Slot 5 tracks statusIcon; a null field or value yields a null drawable for
            // mboundView1.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusIcon
                        viewModelStatusIcon = viewModel.statusIcon;
                    }
                    updateRegistration(5, viewModelStatusIcon);



                    // read viewModel.statusIcon.get()
                    viewModelStatusIconGet = null;
                    if (viewModelStatusIcon != null) {
                        viewModelStatusIconGet = viewModelStatusIcon.get();
                    }
            }
            // Slot 6 tracks reSendBtnBg; a null field or value yields a null background for
            // tvResend.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reSendBtnBg
                        viewModelReSendBtnBg = viewModel.reSendBtnBg;
                    }
                    updateRegistration(6, viewModelReSendBtnBg);



                    // read viewModel.reSendBtnBg.get()
                    viewModelReSendBtnBgGet = null;
                    if (viewModelReSendBtnBg != null) {
                        viewModelReSendBtnBgGet = viewModelReSendBtnBg.get();
                    }
            }



        }
        // mboundView14 and mboundView7 get the same value, and mboundView13 gets the opposite, so
        // when isShowMore is true 14 and 7 are visible and 13 is gone, and when it is false or
        // null 13 is visible and the other two are gone.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView13.setVisibility(viewModelIsShowMoreMboundView13ViewGONEViewModelIsNotShowMore);
            this.mboundView14.setVisibility(viewModelIsShowMoreMboundView14ViewVISIBLE);
            this.mboundView7.setVisibility(viewModelIsShowMoreMboundView14ViewVISIBLE);
        }
        // The text watchers depend only on this binding's own listener fields, so they are
        // installed only when the initial-binding bit is present, at construction and after each
        // invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the after-change callback is passed, so edits reach the view model's invoice
            // through the listener and no before-change or on-change handlers are added.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // The title bar receives the new title view model and each clickable view gets its
        // command; with no view model, all of these are null.
        if ((dirtyFlags & 0x180L) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
            // The trailing false is passed unchanged to the library adapter for each of the five
            // click bindings.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelOpenMoreInfo, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelCloseMoreInfo, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelInvoiceContainsOrderList, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReCommit, viewModelReCommitInvoice, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvResend, viewModelReSendInvoice, false);
        }
        // Runs when statusIcon changed, the view model was replaced, or on initial binding.
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelStatusIconGet);
        }
        // Writing the text here also fires the watchers installed above, which copy the same value
        // straight back through the setter into the invoice it came from.
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelInvoiceDetailGetBuyerBank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelInvoiceDetailGetBuyerAccount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelInvoiceDetailGetRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, buyerPriceJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelInvoiceDetailGetBuyerTel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelInvoiceDetailGetEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, invoiceDetailTypeStringEquals1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInvoiceDetailGetBuyerName);
            // Visibility comes from the buyer type check, so the enterprise-only rows appear only
            // when the type equals "1".
            this.mboundView4.setVisibility(viewModelInvoiceDetailGetType1Equals1ViewVISIBLEViewModelInvoiceDetailGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInvoiceDetailGetBuyerTaxNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelInvoiceDetailGetApplicationDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelInvoiceDetailGetBuyerAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelInvoiceDetailGetCompanyTel);
        }
        // Updates only the order-count label, since no other view depends on orderSize.
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelOrderSizeInt);
        }
        // Spanned text is passed as a CharSequence, so any spans it carries are kept in
        // mboundView20.
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelInvoiceTipsGet);
        }
        // A null drawable removes tvResend's background.
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvResend, viewModelReSendBtnBgGet);
        }
        // Runs the included title bar's pending bindings at once, so it is updated in the same
        // pass as this layout.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowMore
        flag 1 (0x2L): viewModel.orderSize
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel.invoiceDetail
        flag 4 (0x10L): viewModel.invoiceTips
        flag 5 (0x20L): viewModel.statusIcon
        flag 6 (0x40L): viewModel.reSendBtnBg
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): initial binding
        flag 9 (0x200L): viewModel.isShowMore.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isShowMore.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.invoiceDetail.get().getBuyerType().equals("1") ? "企业单位" : "个人/非企业单位"
        flag 12 (0x1000L): viewModel.invoiceDetail.get().getBuyerType().equals("1") ? "企业单位" : "个人/非企业单位"
        flag 13 (0x2000L): !viewModel.isShowMore.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): !viewModel.isShowMore.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.invoiceDetail.get().getBuyerType().equals("1") ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.invoiceDetail.get().getBuyerType().equals("1") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
