/*
 * Keeps the invoice-title confirmation screen in step with its view model through a bit set of
 * dirty flags. Setting the model, invalidating everything, or a change in one of the two observed
 * fields sets a bit and asks for a rebind. executeBindings then takes and clears the bits and
 * refreshes only the views whose inputs changed. Text typed into the four edit fields flows back
 * the other way: inverse listeners write it into the InvoiceTitle held by the model. The included
 * title bar is forwarded invalidation, the lifecycle owner and execution, so it rebinds together
 * with this layout.
 */
package com.callevik.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityInvoiceTitleConfirmBindingImpl extends ActivityInvoiceTitleConfirmBinding {

    /**
     * Slot table for the layout. Under the root (slot 0), slot 13 is the included titlebar_layout,
     * which mapBindings maps as a nested binding rather than as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are mapped by id into slots 14 to 16, so the
     * base class can expose them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 must match the slot count passed to mapBindings in the public constructor,
        // since the views are later cast out of that array by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {13},
            new int[] {com.callevik.user.R.layout.titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callevik.user.R.id.iv_type_company, 14);
        sViewsWithIds.put(com.callevik.user.R.id.iv_type_person, 15);
        sViewsWithIds.put(com.callevik.user.R.id.tv_more, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * This view and the other private views below are bound by expressions but are not exposed on
     * the base class. The constructor pulls each one out of the binding array by slot number.
     */
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView tvInvoiceTips;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView tvConfirm;
    /**
     * Clicking this view runs the model's selectInvoiceTitles command.
     */
    @NonNull
    private final android.widget.ImageView ivSelectInvoiceTitle;
    /**
     * Shown or hidden from the value of isShowTFN.
     */
    @NonNull
    private final android.widget.LinearLayout llTfn;
    /**
     * Displays the summary string that executeBindings concatenates from deptSize and orderSize.
     */
    @NonNull
    private final android.widget.TextView tvSummary;
    @NonNull
    private final me.goldze.mvvmhabit.utils.MyTextView tvSumAmount;

    /**
     * Maps the inflated tree into a 17-entry array using the include and id tables above, then
     * hands that array to the private constructor.
     */
    public ActivityInvoiceTitleConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceTitleConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one slot each for isShowTFN (0), the include (1) and
        // invoiceTitleOB (2), matching the cases in onFieldChange. The array indices pick each
        // view: for example, slot 10 is the email field, slot 3 the name field and slot 13 the
        // title bar.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags mapBindings used to locate the bound views, so the views do not keep
        // those markers.
        this.etTitleEmail.setTag(null);
        this.etTitleName.setTag(null);
        this.etTitleNumber.setTag(null);
        this.etTitlePhone.setTag(null);
        this.llTypeCompany.setTag(null);
        this.llTypePerson.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInvoiceTips = (me.goldze.mvvmhabit.utils.MyTextView) bindings[11];
        this.tvInvoiceTips.setTag(null);
        this.tvConfirm = (me.goldze.mvvmhabit.utils.MyTextView) bindings[12];
        this.tvConfirm.setTag(null);
        this.ivSelectInvoiceTitle = (android.widget.ImageView) bindings[4];
        this.ivSelectInvoiceTitle.setTag(null);
        this.llTfn = (android.widget.LinearLayout) bindings[5];
        this.llTfn.setTag(null);
        this.tvSummary = (android.widget.TextView) bindings[7];
        this.tvSummary.setTag(null);
        this.tvSumAmount = (me.goldze.mvvmhabit.utils.MyTextView) bindings[8];
        this.tvSumAmount.setTag(null);
        // Stores this binding on the root so a later bind on the same view can return it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with only 0x10, the full-refresh bit. Every mask tested in
     * executeBindings includes that bit, so the next pass recomputes every view and installs the
     * text watchers again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, or when the title bar still has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only variable id 2, the view model, is accepted; any other id returns false, telling the
     * caller this layout has no such variable. A value of the wrong type fails with a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.InvoiceTitleConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x8, so the next pass rereads every field of the model. Null
     * is allowed: the next pass then sets the texts and click commands to null and stops observing
     * the two fields.
     */
    public void setViewModel(@Nullable com.callevik.user.vm.InvoiceTitleConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifying id 2 tells listeners on this binding that the model changed. requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include so that both bindings observe with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires, with the local field id telling which one. Each
     * handler sets its own bit: 0x1 for isShowTFN, 0x2 for the include and 0x4 for invoiceTitleOB.
     * Returning true asks for a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowTFN((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelInvoiceTitleOB((android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks isShowTFN dirty; a change reported under any other property id is
     * ignored.
     */
    private boolean onChangeViewModelIsShowTFN(android.databinding.ObservableField<java.lang.Integer> ViewModelIsShowTFN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the include dirty on a field id 0 change. The title bar's own views are refreshed by
     * executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A field id 0 change sets 0x4, so the next pass rereads the InvoiceTitle and refills all four
     * edit fields.
     */
    private boolean onChangeViewModelInvoiceTitleOB(android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> ViewModelInvoiceTitleOB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes new view values only for the groups whose bits are set. After setViewModel the
     * flags are 0x8, which hits masks 0x18, 0x19 and 0x1c, so the texts, commands, visibility and
     * edit fields are all refreshed but the watchers are not. After only isShowTFN fires the flags
     * are 0x1, which hits only 0x19, so just llTfn changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeptSizeJavaLangObjectNullViewModelDeptSize = null;
        java.lang.String viewModelDeptSizeOrderSizeJavaLangObjectNullViewModelOrderSize = null;
        java.lang.String viewModelDeptSizeJavaLangObjectNullViewModelDeptSizeOrderSizeJavaLangObjectNullViewModelOrderSize = null;
        java.lang.String viewModelInvoiceTitleOBGetPhone = null;
        // The model is read once into a local, so the whole pass works on one model. Every local
        // below starts as null or 0 and keeps that value when the model is null.
        com.callevik.user.vm.InvoiceTitleConfirmViewModel viewModel = mViewModel;
        java.lang.String viewModelInvoiceTitleOBGetEMail = null;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        java.lang.Integer viewModelIsShowTFNGet = null;
        int viewModelIsShowTFNGet_1 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetTypeCompany = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetTypePerson = null;
        java.lang.String viewModelOrderSize = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmInvoiceTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectInvoiceTitles = null;
        java.lang.String viewModelInvoiceTitleOBGetInvoiceTitle = null;
        java.lang.String viewModelDeptSize = null;
        android.text.Spanned viewModelInvoiceTips = null;
        java.lang.String viewModelSumAmount = null;
        java.lang.String viewModelInvoiceTitleOBGetInvoiceNumber = null;
        java.lang.String viewModelDeptSizeOrderSize = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIsShowTFN = null;
        android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
        com.callevik.user.bean.invoice.InvoiceTitle viewModelInvoiceTitleOBGet = null;

        // 0x1d is the union of the three inner masks, so these reads are skipped when only the
        // include bit 0x2 is set.
        if ((dirtyFlags & 0x1dL) != 0) {



                // Plain fields of the model are reread only on a new model or a full refresh,
                // because nothing observes them; changing them later shows only after setViewModel
                // or invalidateAll. The summary is built by string concatenation: deptSize "2" and
                // orderSize "5" give "共2张，含5个订单", and a null field prints as "null".
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deptSize
                            viewModelDeptSize = viewModel.deptSize;
                            // read viewModel.setTypeCompany
                            viewModelSetTypeCompany = viewModel.setTypeCompany;
                            // read viewModel.titleViewModel
                            viewModelTitleViewModel = viewModel.titleViewModel;
                            // read viewModel.setTypePerson
                            viewModelSetTypePerson = viewModel.setTypePerson;
                            // read viewModel.orderSize
                            viewModelOrderSize = viewModel.orderSize;
                            // read viewModel.selectInvoiceTitles
                            viewModelSelectInvoiceTitles = viewModel.selectInvoiceTitles;
                            // read viewModel.invoiceTips
                            viewModelInvoiceTips = viewModel.invoiceTips;
                            // read viewModel.sumAmount
                            viewModelSumAmount = viewModel.sumAmount;
                            // read viewModel.confirmInvoiceTitle
                            viewModelConfirmInvoiceTitle = viewModel.confirmInvoiceTitle;
                        }


                        // read ("共") + (viewModel.deptSize)
                        viewModelDeptSizeJavaLangObjectNullViewModelDeptSize = ("共") + (viewModelDeptSize);
                        // read ("张，含") + (viewModel.orderSize)
                        viewModelDeptSizeOrderSizeJavaLangObjectNullViewModelOrderSize = ("张，含") + (viewModelOrderSize);
                        // read (("共") + (viewModel.deptSize)) + (("张，含") + (viewModel.orderSize))
                        viewModelDeptSizeJavaLangObjectNullViewModelDeptSizeOrderSizeJavaLangObjectNullViewModelOrderSize = (viewModelDeptSizeJavaLangObjectNullViewModelDeptSize) + (viewModelDeptSizeOrderSizeJavaLangObjectNullViewModelOrderSize);
                        // read (...) + ("个订单")
                        viewModelDeptSizeOrderSize = (viewModelDeptSizeJavaLangObjectNullViewModelDeptSizeOrderSizeJavaLangObjectNullViewModelOrderSize) + ("个订单");
                }


                // Mask 0x19 adds bit 0x1, so the visibility is recomputed when isShowTFN fires.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowTFN
                            viewModelIsShowTFN = viewModel.isShowTFN;
                        }

                    // Ties local field 0 to the current observable and drops the listener on any
                    // earlier one; a null value just unregisters.
                    updateRegistration(0, viewModelIsShowTFN);


                        if (viewModelIsShowTFN != null) {
                            // read viewModel.isShowTFN.get()
                            viewModelIsShowTFNGet = viewModelIsShowTFN.get();
                        }


                        // read safeUnbox(viewModel.isShowTFN.get())
                        viewModelIsShowTFNGet_1 = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowTFNGet);
                }
                // Mask 0x1c covers a new value in invoiceTitleOB as well as a new model or a full
                // refresh.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.invoiceTitleOB
                            viewModelInvoiceTitleOB = viewModel.invoiceTitleOB;
                        }

                    // Local field 2 tracks invoiceTitleOB; if the model now holds a different
                    // ObservableField, the registration moves to it here.
                    updateRegistration(2, viewModelInvoiceTitleOB);


                        if (viewModelInvoiceTitleOB != null) {
                            // read viewModel.invoiceTitleOB.get()
                            viewModelInvoiceTitleOBGet = viewModelInvoiceTitleOB.get();
                        }


                        // A null InvoiceTitle leaves all four strings null, which empties the edit
                        // fields.
                        if (viewModelInvoiceTitleOBGet != null) {
                            // read viewModel.invoiceTitleOB.get().getPhone()
                            viewModelInvoiceTitleOBGetPhone = viewModelInvoiceTitleOBGet.getPhone();
                            // read viewModel.invoiceTitleOB.get().getEMail()
                            viewModelInvoiceTitleOBGetEMail = viewModelInvoiceTitleOBGet.getEMail();
                            // read viewModel.invoiceTitleOB.get().getInvoiceNumber()
                            viewModelInvoiceTitleOBGetInvoiceNumber = viewModelInvoiceTitleOBGet.getInvoiceNumber();
                            // read viewModel.invoiceTitleOB.get().getInvoiceTitle()
                            viewModelInvoiceTitleOBGetInvoiceTitle = viewModelInvoiceTitleOBGet.getInvoiceTitle();
                        }
                }
        }
        // The adapter's setText skips a view whose text already matches, so a value that came back
        // from the user's own typing does not reset the field.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTitleEmail, viewModelInvoiceTitleOBGetEMail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTitleName, viewModelInvoiceTitleOBGetInvoiceTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTitleNumber, viewModelInvoiceTitleOBGetInvoiceNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTitlePhone, viewModelInvoiceTitleOBGetPhone);
        }
        // Watchers are installed only under the full-refresh bit 0x10. Each watcher calls the
        // matching inverse listener after its text changes.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitleEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitleName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitleNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitlePhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitlePhoneandroidTextAttrChanged);
        }
        // Hands the title bar the model's titleViewModel and rebinds the click commands; with a
        // null model every command is null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTypeCompany, viewModelSetTypeCompany, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTypePerson, viewModelSetTypePerson, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceTips, viewModelInvoiceTips);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, viewModelConfirmInvoiceTitle, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSelectInvoiceTitle, viewModelSelectInvoiceTitles, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, viewModelDeptSizeOrderSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSumAmount, viewModelSumAmount);
        }
        // safeUnbox turned a null Integer into 0, which View treats as VISIBLE, so llTfn is shown
        // when isShowTFN or its value is missing.
        if ((dirtyFlags & 0x19L) != 0) {

            this.llTfn.setVisibility(viewModelIsShowTFNGet_1);
        }
        // Lets the include apply its own pending bindings in the same pass, after this layout's
        // views.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listener impls
    private android.databinding.InverseBindingListener etTitleEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after the user edits the email field: it reads the text and writes it into the
        // InvoiceTitle held by invoiceTitleOB. This path sets no dirty bit, so the other views are
        // not refreshed by the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.get().EMail
            java.lang.String eMail = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTitleEmail);
            // viewModel
            com.callevik.user.vm.InvoiceTitleConfirmViewModel viewModel = mViewModel;
            // viewModel.invoiceTitleOB.get()
            com.callevik.user.bean.invoice.InvoiceTitle viewModelInvoiceTitleOBGet = null;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;



            // Each link of viewModel.invoiceTitleOB.get() is checked in turn; a null at any link
            // leaves the typed text only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceTitleOB = viewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {




                    viewModelInvoiceTitleOBGet = viewModelInvoiceTitleOB.get();

                    boolean viewModelInvoiceTitleOBGetJavaLangObjectNull = false;


                    viewModelInvoiceTitleOBGetJavaLangObjectNull = (viewModelInvoiceTitleOBGet) != (null);
                    if (viewModelInvoiceTitleOBGetJavaLangObjectNull) {


                        // The value is written straight onto the held InvoiceTitle object rather
                        // than through the ObservableField's set.
                        viewModelInvoiceTitleOBGet.setEMail(eMail);
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etTitleNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path as the email listener, but it reads the name field and stores the text with
        // setInvoiceTitle.
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.get().InvoiceTitle
            java.lang.String invoiceTitle = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTitleName);
            // viewModel
            com.callevik.user.vm.InvoiceTitleConfirmViewModel viewModel = mViewModel;
            // viewModel.invoiceTitleOB.get()
            com.callevik.user.bean.invoice.InvoiceTitle viewModelInvoiceTitleOBGet = null;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceTitleOB = viewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {




                    viewModelInvoiceTitleOBGet = viewModelInvoiceTitleOB.get();

                    boolean viewModelInvoiceTitleOBGetJavaLangObjectNull = false;


                    viewModelInvoiceTitleOBGetJavaLangObjectNull = (viewModelInvoiceTitleOBGet) != (null);
                    if (viewModelInvoiceTitleOBGetJavaLangObjectNull) {


                        viewModelInvoiceTitleOBGet.setInvoiceTitle(invoiceTitle);
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etTitleNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path, but it reads the number field and stores the text with setInvoiceNumber.
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.get().InvoiceNumber
            java.lang.String invoiceNumber = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTitleNumber);
            // viewModel
            com.callevik.user.vm.InvoiceTitleConfirmViewModel viewModel = mViewModel;
            // viewModel.invoiceTitleOB.get()
            com.callevik.user.bean.invoice.InvoiceTitle viewModelInvoiceTitleOBGet = null;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceTitleOB = viewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {




                    viewModelInvoiceTitleOBGet = viewModelInvoiceTitleOB.get();

                    boolean viewModelInvoiceTitleOBGetJavaLangObjectNull = false;


                    viewModelInvoiceTitleOBGetJavaLangObjectNull = (viewModelInvoiceTitleOBGet) != (null);
                    if (viewModelInvoiceTitleOBGetJavaLangObjectNull) {


                        viewModelInvoiceTitleOBGet.setInvoiceNumber(invoiceNumber);
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etTitlePhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path, but it reads the phone field and stores the text with setPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.get().Phone
            java.lang.String phone = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTitlePhone);
            // viewModel
            com.callevik.user.vm.InvoiceTitleConfirmViewModel viewModel = mViewModel;
            // viewModel.invoiceTitleOB.get()
            com.callevik.user.bean.invoice.InvoiceTitle viewModelInvoiceTitleOBGet = null;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceTitleOB = viewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {




                    viewModelInvoiceTitleOBGet = viewModelInvoiceTitleOB.get();

                    boolean viewModelInvoiceTitleOBGetJavaLangObjectNull = false;


                    viewModelInvoiceTitleOBGetJavaLangObjectNull = (viewModelInvoiceTitleOBGet) != (null);
                    if (viewModelInvoiceTitleOBGetJavaLangObjectNull) {


                        viewModelInvoiceTitleOBGet.setPhone(phone);
                    }
                }
            }
        }
    };
}
