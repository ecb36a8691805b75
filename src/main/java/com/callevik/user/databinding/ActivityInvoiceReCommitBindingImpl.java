/*
 * Binds the invoice re-submission screen to an InvoiceReCommitViewModel in both directions.
 * executeBindings copies nine string fields of the InvoiceHistory held in
 * viewModel.invoiceDetailOB into EditTexts. It also sets click commands, the tips text and the
 * title bar include, and sets one panel's visibility from viewModel.isShowTFN. The nine
 * InverseBindingListener fields carry user edits back into that same InvoiceHistory. Setters and
 * observable callbacks only OR bits into the shared mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the instance lock and uses them to pick
 * which groups of views to refresh.
 */
package com.callevik.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.bean.invoice.InvoiceHistory;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Keeps the views the parent binding does not expose as fields, together with the per-field edit
 * listeners. The parent supplies etTitleEmail, etTitleName, etTitleNumber, etTitlePhone, include,
 * llTypeCompany, llTypePerson and mViewModel, all used here through this.
 */
public class ActivityInvoiceReCommitBindingImpl extends ActivityInvoiceReCommitBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps 19 views in all. Root index 0 contains one included layout,
        // titlebar_layout, which is placed at slot 16 of the bindings array and driven by its own
        // TitlebarLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {16},
            new int[] {R.layout.titlebar_layout});
        // Slots 17 and 18 are views found by id that carry no expressions here. They are passed to
        // the parent constructor as the two ImageViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_type_company, 17);
        sViewsWithIds.put(R.id.iv_type_person, 18);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views reached only by their slot in the mapped array. Slots 7 to 11 are two-way text fields,
     * 14 shows invoiceTips, 15 and 4 carry click commands, and 5 is the panel whose visibility
     * follows isShowTFN.
     */
    private final android.widget.EditText mboundView10;
    private final android.widget.EditText mboundView11;
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView14;
    private final me.goldze.mvvmhabit.utils.MyTextView mboundView15;
    private final android.widget.ImageView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.EditText mboundView7;
    private final android.widget.EditText mboundView8;
    private final android.widget.EditText mboundView9;
    // listeners
    private InverseBindingListener etTitleEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetailOB.email
            //         is viewModel.invoiceDetailOB.get().setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitleEmail);
            // localize variables for thread safety
            // viewModel
            com.callevik.user.vm.InvoiceReCommitViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.invoiceDetailOB != null
                boolean viewModelInvoiceDetailOBJavaLangObjectNull = false;
                // viewModel.invoiceDetailOB
                ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> viewModelInvoiceDetailOB = null;
                // viewModel
                viewModelInvoiceDetailOB = viewModel.invoiceDetailOB;

                viewModelInvoiceDetailOBJavaLangObjectNull = (viewModelInvoiceDetailOB) != (null);
                if (viewModelInvoiceDetailOBJavaLangObjectNull) {


                    // viewModel.invoiceDetailOB.get()
                    com.callevik.user.bean.invoice.InvoiceHistory viewModelInvoiceDetailOBGet = null;
                    // viewModel.invoiceDetailOB.get() != null
                    boolean viewModelInvoiceDetailOBGetJavaLangObjectNull = false;
                    // viewModel.invoiceDetailOB.get()
                    viewModelInvoiceDetailOBGet = viewModelInvoiceDetailOB.get();
                    viewModelInvoiceDetailOBGetJavaLangObjectNull = (viewModelInvoiceDetailOBGet) != (null);
                    // Only this innermost branch writes. If get() returns null, the typed text
                    // exists only in the EditText.
                    if (viewModelInvoiceDetailOBGetJavaLangObjectNull) {


                        // viewModel.invoiceDetailOB.get().setEmail(((java.lang.String) callbackArg_0))
                        viewModelInvoiceDetailOBGet.setEmail(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the email listener, storing etTitleName's text as buyerName. Each
     * flag local starts false, so any null link skips the write.
     */
    private InverseBindingListener etTitleNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetailOB.buyerName
            //         is viewModel.invoiceDetailOB.get().setBuyerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitleName);
            // localize variables for thread safety
            // viewModel.invoiceDetailOB.get() != null
            boolean viewModelInvoiceDetailOBGetJavaLangObjectNull = false;
            // viewModel
            com.callevik.user.vm.InvoiceReCommitViewModel viewModel = mViewModel;
            // viewModel.invoiceDetailOB.get()
            com.callevik.user.bean.invoice.InvoiceHistory viewModelInvoiceDetailOBGet = null;
            // viewModel.invoiceDetailOB != null
            boolean viewModelInvoiceDetailOBJavaLangObjectNull = false;
            // viewModel.invoiceDetailOB
            ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> viewModelInvoiceDetailOB = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceDetailOB = viewModel.invoiceDetailOB;

                viewModelInvoiceDetailOBJavaLangObjectNull = (viewModelInvoiceDetailOB) != (null);
                if (viewModelInvoiceDetailOBJavaLangObjectNull) {




                    viewModelInvoiceDetailOBGet = viewModelInvoiceDetailOB.get();
                    viewModelInvoiceDetailOBGetJavaLangObjectNull = (viewModelInvoiceDetailOBGet) != (null);
                    if (viewModelInvoiceDetailOBGetJavaLangObjectNull) {


                        viewModelInvoiceDetailOBGet.setBuyerName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same guarded walk, storing etTitleNumber's text as buyerTaxNum on the current
     * InvoiceHistory.
     */
    private InverseBindingListener etTitleNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetailOB.buyerTaxNum
            //         is viewModel.invoiceDetailOB.get().setBuyerTaxNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitleNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.callevik.user.vm.InvoiceReCommitViewModel viewModel = mViewModel;
            // viewModel.invoiceDetailOB != null
            boolean viewModelInvoiceDetailOBJavaLangObjectNull = false;
            // viewModel.invoiceDetailOB
            ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> viewModelInvoiceDetailOB = null;
            // viewModel.invoiceDetailOB.get()
            com.callevik.user.bean.invoice.InvoiceHistory viewModelInvoiceDetailOBGet = null;
            // viewModel.invoiceDetailOB.get() != null
            boolean viewModelInvoiceDetailOBGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceDetailOB = viewModel.invoiceDetailOB;

                viewModelInvoiceDetailOBJavaLangObjectNull = (viewModelInvoiceDetailOB) != (null);
                if (viewModelInvoiceDetailOBJavaLangObjectNull) {




                    viewModelInvoiceDetailOBGet = viewModelInvoiceDetailOB.get();
                    viewModelInvoiceDetailOBGetJavaLangObjectNull = (viewModelInvoiceDetailOBGet) != (null);
                    if (viewModelInvoiceDetailOBGetJavaLangObjectNull) {


                        viewModelInvoiceDetailOBGet.setBuyerTaxNum(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same guarded walk, storing etTitlePhone's text as buyerTel. executeBindings reads buyerTel
     * back into this same view.
     */
    private InverseBindingListener etTitlePhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetailOB.buyerTel
            //         is viewModel.invoiceDetailOB.get().setBuyerTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitlePhone);
            // localize variables for thread safety
            // viewModel.invoiceDetailOB.get() != null
            boolean viewModelInvoiceDetailOBGetJavaLangObjectNull = false;
            // viewModel.invoiceDetailOB.get()
            com.callevik.user.bean.invoice.InvoiceHistory viewModelInvoiceDetailOBGet = null;
            // viewModel
            com.callevik.user.vm.InvoiceReCommitViewModel viewModel = mViewModel;
            // viewModel.invoiceDetailOB != null
            boolean viewModelInvoiceDetailOBJavaLangObjectNull = false;
            // viewModel.invoiceDetailOB
            ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> viewModelInvoiceDetailOB = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceDetailOB = viewModel.invoiceDetailOB;

                viewModelInvoiceDetailOBJavaLangObjectNull = (viewModelInvoiceDetailOB) != (null);
                if (viewModelInvoiceDetailOBJavaLangObjectNull) {




                    viewModelInvoiceDetailOBGet = viewModelInvoiceDetailOB.get();
                    viewModelInvoiceDetailOBGetJavaLangObjectNull = (viewModelInvoiceDetailOBGet) != (null);
                    if (viewModelInvoiceDetailOBGetJavaLangObjectNull) {


                        viewModelInvoiceDetailOBGet.setBuyerTel(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same guarded walk, storing mboundView10's text as buyerAccount. This is the value
     * executeBindings puts back into mboundView10.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetailOB.buyerAccount
            //         is viewModel.invoiceDetailOB.get().setBuyerAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.callevik.user.vm.InvoiceReCommitViewModel viewModel = mViewModel;
            // viewModel.invoiceDetailOB != null
            boolean viewModelInvoiceDetailOBJavaLangObjectNull = false;
            // viewModel.invoiceDetailOB
            ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> viewModelInvoiceDetailOB = null;
            // viewModel.invoiceDetailOB.get()
            com.callevik.user.bean.invoice.InvoiceHistory viewModelInvoiceDetailOBGet = null;
            // viewModel.invoiceDetailOB.get() != null
            boolean viewModelInvoiceDetailOBGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceDetailOB = viewModel.invoiceDetailOB;

                viewModelInvoiceDetailOBJavaLangObjectNull = (viewModelInvoiceDetailOB) != (null);
                if (viewModelInvoiceDetailOBJavaLangObjectNull) {




                    viewModelInvoiceDetailOBGet = viewModelInvoiceDetailOB.get();
                    viewModelInvoiceDetailOBGetJavaLangObjectNull = (viewModelInvoiceDetailOBGet) != (null);
                    if (viewModelInvoiceDetailOBGetJavaLangObjectNull) {


                        viewModelInvoiceDetailOBGet.setBuyerAccount(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same guarded walk, storing mboundView11's text as remark.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetailOB.remark
            //         is viewModel.invoiceDetailOB.get().setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel.invoiceDetailOB
            ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> viewModelInvoiceDetailOB = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.callevik.user.vm.InvoiceReCommitViewModel viewModel = mViewModel;
            // viewModel.invoiceDetailOB != null
            boolean viewModelInvoiceDetailOBJavaLangObjectNull = false;
            // viewModel.invoiceDetailOB.get()
            com.callevik.user.bean.invoice.InvoiceHistory viewModelInvoiceDetailOBGet = null;
            // viewModel.invoiceDetailOB.get() != null
            boolean viewModelInvoiceDetailOBGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceDetailOB = viewModel.invoiceDetailOB;

                viewModelInvoiceDetailOBJavaLangObjectNull = (viewModelInvoiceDetailOB) != (null);
                if (viewModelInvoiceDetailOBJavaLangObjectNull) {




                    viewModelInvoiceDetailOBGet = viewModelInvoiceDetailOB.get();
                    viewModelInvoiceDetailOBGetJavaLangObjectNull = (viewModelInvoiceDetailOBGet) != (null);
                    if (viewModelInvoiceDetailOBGetJavaLangObjectNull) {


                        viewModelInvoiceDetailOBGet.setRemark(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same guarded walk, storing mboundView7's text as buyerAddress.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetailOB.buyerAddress
            //         is viewModel.invoiceDetailOB.get().setBuyerAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.invoiceDetailOB
            ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> viewModelInvoiceDetailOB = null;
            // viewModel
            com.callevik.user.vm.InvoiceReCommitViewModel viewModel = mViewModel;
            // viewModel.invoiceDetailOB != null
            boolean viewModelInvoiceDetailOBJavaLangObjectNull = false;
            // viewModel.invoiceDetailOB.get()
            com.callevik.user.bean.invoice.InvoiceHistory viewModelInvoiceDetailOBGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceDetailOB.get() != null
            boolean viewModelInvoiceDetailOBGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceDetailOB = viewModel.invoiceDetailOB;

                viewModelInvoiceDetailOBJavaLangObjectNull = (viewModelInvoiceDetailOB) != (null);
                if (viewModelInvoiceDetailOBJavaLangObjectNull) {




                    viewModelInvoiceDetailOBGet = viewModelInvoiceDetailOB.get();
                    viewModelInvoiceDetailOBGetJavaLangObjectNull = (viewModelInvoiceDetailOBGet) != (null);
                    if (viewModelInvoiceDetailOBGetJavaLangObjectNull) {


                        viewModelInvoiceDetailOBGet.setBuyerAddress(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same guarded walk, storing mboundView8's text as companyTel rather than a buyer field.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetailOB.companyTel
            //         is viewModel.invoiceDetailOB.get().setCompanyTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.invoiceDetailOB
            ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> viewModelInvoiceDetailOB = null;
            // viewModel.invoiceDetailOB.get()
            com.callevik.user.bean.invoice.InvoiceHistory viewModelInvoiceDetailOBGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.callevik.user.vm.InvoiceReCommitViewModel viewModel = mViewModel;
            // viewModel.invoiceDetailOB != null
            boolean viewModelInvoiceDetailOBJavaLangObjectNull = false;
            // viewModel.invoiceDetailOB.get() != null
            boolean viewModelInvoiceDetailOBGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceDetailOB = viewModel.invoiceDetailOB;

                viewModelInvoiceDetailOBJavaLangObjectNull = (viewModelInvoiceDetailOB) != (null);
                if (viewModelInvoiceDetailOBJavaLangObjectNull) {




                    viewModelInvoiceDetailOBGet = viewModelInvoiceDetailOB.get();
                    viewModelInvoiceDetailOBGetJavaLangObjectNull = (viewModelInvoiceDetailOBGet) != (null);
                    if (viewModelInvoiceDetailOBGetJavaLangObjectNull) {


                        viewModelInvoiceDetailOBGet.setCompanyTel(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same guarded walk, storing mboundView9's text as buyerBank.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceDetailOB.buyerBank
            //         is viewModel.invoiceDetailOB.get().setBuyerBank((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            com.callevik.user.vm.InvoiceReCommitViewModel viewModel = mViewModel;
            // viewModel.invoiceDetailOB
            ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> viewModelInvoiceDetailOB = null;
            // viewModel.invoiceDetailOB.get()
            com.callevik.user.bean.invoice.InvoiceHistory viewModelInvoiceDetailOBGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceDetailOB != null
            boolean viewModelInvoiceDetailOBJavaLangObjectNull = false;
            // viewModel.invoiceDetailOB.get() != null
            boolean viewModelInvoiceDetailOBGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceDetailOB = viewModel.invoiceDetailOB;

                viewModelInvoiceDetailOBJavaLangObjectNull = (viewModelInvoiceDetailOB) != (null);
                if (viewModelInvoiceDetailOBJavaLangObjectNull) {




                    viewModelInvoiceDetailOBGet = viewModelInvoiceDetailOB.get();
                    viewModelInvoiceDetailOBGetJavaLangObjectNull = (viewModelInvoiceDetailOBGet) != (null);
                    if (viewModelInvoiceDetailOBGetJavaLangObjectNull) {


                        viewModelInvoiceDetailOBGet.setBuyerBank(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Pending-work bits, read and written only inside synchronized(this). The field starts at -1
     * (every bit), but the constructor's invalidateAll replaces that with 0x10 before any binding
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry for inflation or binding. mapBindings walks root and fills a 19-slot array
     * using sIncludes and sViewsWithIds, and the private constructor then casts each slot to its
     * view type.
     */
    public ActivityInvoiceReCommitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceReCommitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0, 1 and 2 in onFieldChange.
        // The listed slots become the parent's public view fields.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (TitlebarLayoutBinding) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clearing each tag removes the layout marker mapBindings used to find the view.
        // setRootTag below then attaches this binding to the root.
        this.etTitleEmail.setTag(null);
        this.etTitleName.setTag(null);
        this.etTitleNumber.setTag(null);
        this.etTitlePhone.setTag(null);
        this.llTypeCompany.setTag(null);
        this.llTypePerson.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (me.goldze.mvvmhabit.utils.MyTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Its 0x10 bit falls in every mask executeBindings tests,
        // so that pass fills all views and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags, since 0x10 alone already selects every block of
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included title bar keeps its own dirty state, so it is invalidated on its own.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or an observable has marked work that no pass has
            // taken yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's pending state counts too, and it is checked after this binding's lock is
        // released.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.InvoiceReCommitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.callevik.user.vm.InvoiceReCommitViewModel ViewModel) {
        // The field is written outside the lock and the bit is set inside it. Bit 0x8 is part of
        // every read mask, so a new view model refreshes texts, commands, tips and visibility. The
        // text watchers are not reattached, but they read mViewModel on each edit anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the bindable view model property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar binding uses the same lifecycle owner as this
        // screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from one of the three observed sources, using the local ids set by
        // the registrations: 0 isShowTFN, 1 the title bar binding, 2 invoiceDetailOB. A true
        // result asks for a new binding pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowTFN((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeInclude((TitlebarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelInvoiceDetailOB((ObservableField<com.callevik.user.bean.invoice.InvoiceHistory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTFN(ObservableField<java.lang.Integer> ViewModelIsShowTFN, int fieldId) {
        // Only property id 0, the id a whole-value change of ObservableField reports, marks work.
        // Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(TitlebarLayoutBinding Include, int fieldId) {
        // Sets 0x2, which none of the update masks in executeBindings contains. The pass this
        // triggers only reaches the title bar through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceDetailOB(ObservableField<com.callevik.user.bean.invoice.InvoiceHistory> ViewModelInvoiceDetailOB, int fieldId) {
        // Bit 0x4 falls only in masks 0x1d and 0x1c, so a new InvoiceHistory rewrites the nine
        // text fields and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them inside the lock. A change that arrives while this
        // pass runs then sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null or 0. With no view model, all texts and commands are bound to
        // null and the panel's visibility to 0.
        Spanned viewModelInvoiceTips = null;
        java.lang.String viewModelInvoiceDetailOBEmail = null;
        java.lang.String viewModelInvoiceDetailOBPhone = null;
        java.lang.Integer viewModelIsShowTFNGet = null;
        java.lang.String viewModelInvoiceDetailOBName = null;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        java.lang.String viewModelInvoiceDetailOBComment = null;
        ObservableField<InvoiceHistory> viewModelInvoiceDetailOB = null;
        com.callevik.user.vm.InvoiceReCommitViewModel viewModel = mViewModel;
        InvoiceHistory viewModelInvoiceDetailOBGet = null;
        ObservableField<java.lang.Integer> viewModelIsShowTFN = null;
        java.lang.String viewModelInvoiceDetailOBAddress = null;
        int viewModelIsShowTFNSafeUnbox = 0;
        java.lang.String viewModelInvoiceDetailOBBankNumber = null;
        java.lang.String viewModelInvoiceDetailOBTaxNumber = null;
        java.lang.String viewModelInvoiceDetailOBTelephoneNumber = null;
        java.lang.String viewModelInvoiceDetailOBBankName = null;
        BindingCommand viewModelSetTypeCompany = null;
        BindingCommand viewModelSetTypePerson = null;
        BindingCommand viewModelSelectInvoiceTitles = null;
        BindingCommand viewModelConfirmInvoiceTitle = null;

        // 0x1d is the union of the three read masks below (0x19, 0x1c, 0x18). Bit 0x2 is outside
        // it, so a title-bar-only change reads nothing from the view model.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: if only isShowTFN changed, dirtyFlags is 0x1. Then 0x1 & 0x19 is nonzero
            // while 0x1 & 0x1c and 0x1 & 0x18 are zero, so only the panel visibility is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowTFN
                    viewModelIsShowTFN = viewModel.isShowTFN;
                }
                // Re-registering under local id 0 makes the current isShowTFN field, or null which
                // stops observing, the source whose set() returns through onFieldChange.
                updateRegistration(0, viewModelIsShowTFN);


                // A null field or a null value inside it leaves viewModelIsShowTFNGet null, and
                // safeUnbox then gives 0.
                if (viewModelIsShowTFN != null) {
                    // read viewModel.isShowTFN.get()
                    viewModelIsShowTFNGet = viewModelIsShowTFN.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isShowTFN.get())
                viewModelIsShowTFNSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsShowTFNGet);
            }
            // All nine strings are read together, so any change to the detail, or to the view
            // model, rewrites every text field.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.invoiceDetailOB
                    viewModelInvoiceDetailOB = viewModel.invoiceDetailOB;
                }
                // Registers invoiceDetailOB under local id 2, so replacing its InvoiceHistory
                // later sets bit 0x4.
                updateRegistration(2, viewModelInvoiceDetailOB);


                if (viewModelInvoiceDetailOB != null) {
                    // read viewModel.invoiceDetailOB.get()
                    viewModelInvoiceDetailOBGet = viewModelInvoiceDetailOB.get();
                }


                // When invoiceDetailOB holds no InvoiceHistory, all nine strings stay null and are
                // still written to the views below.
                if (viewModelInvoiceDetailOBGet != null) {
                    // read viewModel.invoiceDetailOB.get().email
                    viewModelInvoiceDetailOBEmail = viewModelInvoiceDetailOBGet.getEmail();
                    // read viewModel.invoiceDetailOB.get().buyerTel
                    viewModelInvoiceDetailOBPhone = viewModelInvoiceDetailOBGet.getBuyerTel();
                    // read viewModel.invoiceDetailOB.get().buyerAddress
                    viewModelInvoiceDetailOBAddress = viewModelInvoiceDetailOBGet.getBuyerAddress();
                    // read viewModel.invoiceDetailOB.get().buyerAccount
                    viewModelInvoiceDetailOBBankNumber = viewModelInvoiceDetailOBGet.getBuyerAccount();
                    // read viewModel.invoiceDetailOB.get().buyerName
                    viewModelInvoiceDetailOBName = viewModelInvoiceDetailOBGet.getBuyerName();
                    // read viewModel.invoiceDetailOB.get().buyerTaxNum
                    viewModelInvoiceDetailOBTaxNumber = viewModelInvoiceDetailOBGet.getBuyerTaxNum();
                    // read viewModel.invoiceDetailOB.get().remark
                    viewModelInvoiceDetailOBComment = viewModelInvoiceDetailOBGet.getRemark();
                    // read viewModel.invoiceDetailOB.get().companyTel
                    viewModelInvoiceDetailOBTelephoneNumber = viewModelInvoiceDetailOBGet.getCompanyTel();
                    // read viewModel.invoiceDetailOB.get().buyerBank
                    viewModelInvoiceDetailOBBankName = viewModelInvoiceDetailOBGet.getBuyerBank();
                }
            }
            // These are plain view model fields, not observables, so they refresh only when the
            // view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.invoiceTips
                    viewModelInvoiceTips = viewModel.invoiceTips;
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.setTypeCompany
                    viewModelSetTypeCompany = viewModel.setTypeCompany;
                    // read viewModel.setTypePerson
                    viewModelSetTypePerson = viewModel.setTypePerson;
                    // read viewModel.selectInvoiceTitles
                    viewModelSelectInvoiceTitles = viewModel.selectInvoiceTitles;
                    // read viewModel.confirmInvoiceTitle
                    viewModelConfirmInvoiceTitle = viewModel.confirmInvoiceTitle;
                }
            }
        }
        // The watchers are already attached when this runs, so each setText that changes a view's
        // text may trigger that view's inverse listener, which writes the same value back into the
        // bean.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.etTitleEmail, viewModelInvoiceDetailOBEmail);
            TextViewBindingAdapter.setText(this.etTitleName, viewModelInvoiceDetailOBName);
            TextViewBindingAdapter.setText(this.etTitleNumber, viewModelInvoiceDetailOBTaxNumber);
            TextViewBindingAdapter.setText(this.etTitlePhone, viewModelInvoiceDetailOBPhone);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelInvoiceDetailOBBankNumber);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelInvoiceDetailOBComment);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelInvoiceDetailOBAddress);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelInvoiceDetailOBTelephoneNumber);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelInvoiceDetailOBBankName);
        }
        // Attached only on a full rebind with bit 0x10, which after construction comes only from
        // invalidateAll. The three null callbacks leave the inverse listener as the only one
        // notified.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etTitleEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTitleEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTitleName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTitleNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTitleNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTitleNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTitlePhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTitlePhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // The title view model, both type selectors, the tips, the confirm view and the title
        // selector icon are bound together, so all of them pick up a new view model at once.
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
            ViewAdapter.onClickCommand(this.llTypeCompany, viewModelSetTypeCompany, false);
            ViewAdapter.onClickCommand(this.llTypePerson, viewModelSetTypePerson, false);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelInvoiceTips);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelConfirmInvoiceTitle, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelSelectInvoiceTitles, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Integer from isShowTFN is used as the View visibility constant directly, so the
            // view model must hold values such as View.VISIBLE (0) or View.GONE. A null value
            // becomes 0 and the panel shows.
            this.mboundView5.setVisibility(viewModelIsShowTFNSafeUnbox);
        }
        // Runs the title bar's own pending bindings last, after its titleViewModel may have been
        // set above.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowTFN
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.invoiceDetailOB
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
