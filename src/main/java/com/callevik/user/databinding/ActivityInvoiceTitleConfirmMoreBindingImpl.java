/*
 * Binds a screen of five text inputs and an included title bar to an
 * InvoiceTitleConfirmMoreViewModel in both directions. executeBindings reads the InvoiceTitle held
 * in viewModel.invoiceTitleOB and puts its company phone, company address, bank name, bank number
 * and remark into the inputs. Five inverse listeners copy each edited text back through the
 * matching InvoiceTitle setter. Changes are tracked as bits in mDirtyFlags: 0x1 title bar binding,
 * 0x2 invoiceTitleOB contents, 0x4 view model replaced, 0x8 full invalidation. Setters and
 * field-change callbacks only set bits and request a rebind, and executeBindings later consumes
 * the bits under the object lock, then runs the title bar's own bindings last.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityInvoiceTitleConfirmMoreBindingImpl extends ActivityInvoiceTitleConfirmMoreBinding {

    /**
     * Shared by every instance; it tells mapBindings which slot holds the included title bar, so
     * the private constructor can cast bindings[6] to TitlebarLayoutBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the slot count passed to mapBindings in the public constructor. Slot
        // 0 is the root LinearLayout, slots 1 to 5 are the five inputs, and slot 6 is the include
        // that lives inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {6},
            new int[] {com.callevik.user.R.layout.titlebar_layout});
        // No view in this layout is looked up by id, so there is no id-to-slot map.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 hold company phone, company address, bank name, bank number and
     * remark, in that order, matching both the setText calls in executeBindings and the inverse
     * listeners below.
     */
    private final android.widget.EditText mboundView1;
    private final android.widget.EditText mboundView2;
    private final android.widget.EditText mboundView3;
    private final android.widget.EditText mboundView4;
    private final android.widget.EditText mboundView5;
    // listeners
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text of mboundView1 changes, once the watcher has been attached in
        // executeBindings. The new text is written into the current InvoiceTitle only if the view
        // model, its invoiceTitleOB and the held object are all non-null; otherwise the edit stays
        // in the view only. The write goes through setCompanyTell on the held object, not through
        // ObservableField.set, so it does not by itself raise the 0x2 change that would rewrite
        // the inputs.
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.companyTell
            //         is viewModel.invoiceTitleOB.setCompanyTell((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB.get()
            com.callevik.user.bean.invoice.InvoiceTitle viewModelInvoiceTitleOBGet = null;
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel
            com.callevik.user.vm.InvoiceTitleConfirmMoreViewModel viewModel = mViewModel;
            // viewModel.invoiceTitleOB.get() != null
            boolean viewModelInvoiceTitleOBGetJavaLangObjectNull = false;



            // The view model is read once into a local, so a setViewModel call from another thread
            // mid-callback cannot switch objects between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceTitleOB = viewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {




                    viewModelInvoiceTitleOBGet = viewModelInvoiceTitleOB.get();

                    viewModelInvoiceTitleOBGetJavaLangObjectNull = (viewModelInvoiceTitleOBGet) != (null);
                    if (viewModelInvoiceTitleOBGetJavaLangObjectNull) {




                        viewModelInvoiceTitleOBGet.setCompanyTell(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same null-guarded write-back as the first listener, reading mboundView2 and storing it
        // through setCompanyAddress.
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.companyAddress
            //         is viewModel.invoiceTitleOB.setCompanyAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB.get()
            com.callevik.user.bean.invoice.InvoiceTitle viewModelInvoiceTitleOBGet = null;
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel
            com.callevik.user.vm.InvoiceTitleConfirmMoreViewModel viewModel = mViewModel;
            // viewModel.invoiceTitleOB.get() != null
            boolean viewModelInvoiceTitleOBGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceTitleOB = viewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {




                    viewModelInvoiceTitleOBGet = viewModelInvoiceTitleOB.get();

                    viewModelInvoiceTitleOBGetJavaLangObjectNull = (viewModelInvoiceTitleOBGet) != (null);
                    if (viewModelInvoiceTitleOBGetJavaLangObjectNull) {




                        viewModelInvoiceTitleOBGet.setCompanyAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same null-guarded write-back, reading mboundView3 and storing it through setBankName.
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.bankName
            //         is viewModel.invoiceTitleOB.setBankName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB.get()
            com.callevik.user.bean.invoice.InvoiceTitle viewModelInvoiceTitleOBGet = null;
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel
            com.callevik.user.vm.InvoiceTitleConfirmMoreViewModel viewModel = mViewModel;
            // viewModel.invoiceTitleOB.get() != null
            boolean viewModelInvoiceTitleOBGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceTitleOB = viewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {




                    viewModelInvoiceTitleOBGet = viewModelInvoiceTitleOB.get();

                    viewModelInvoiceTitleOBGetJavaLangObjectNull = (viewModelInvoiceTitleOBGet) != (null);
                    if (viewModelInvoiceTitleOBGetJavaLangObjectNull) {




                        viewModelInvoiceTitleOBGet.setBankName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same null-guarded write-back, reading mboundView4 and storing it through setBankNumber.
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.bankNumber
            //         is viewModel.invoiceTitleOB.setBankNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB.get()
            com.callevik.user.bean.invoice.InvoiceTitle viewModelInvoiceTitleOBGet = null;
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel
            com.callevik.user.vm.InvoiceTitleConfirmMoreViewModel viewModel = mViewModel;
            // viewModel.invoiceTitleOB.get() != null
            boolean viewModelInvoiceTitleOBGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceTitleOB = viewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {




                    viewModelInvoiceTitleOBGet = viewModelInvoiceTitleOB.get();

                    viewModelInvoiceTitleOBGetJavaLangObjectNull = (viewModelInvoiceTitleOBGet) != (null);
                    if (viewModelInvoiceTitleOBGetJavaLangObjectNull) {




                        viewModelInvoiceTitleOBGet.setBankNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same null-guarded write-back, reading mboundView5 and storing it through setRemark.
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.remark
            //         is viewModel.invoiceTitleOB.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB.get()
            com.callevik.user.bean.invoice.InvoiceTitle viewModelInvoiceTitleOBGet = null;
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel
            com.callevik.user.vm.InvoiceTitleConfirmMoreViewModel viewModel = mViewModel;
            // viewModel.invoiceTitleOB.get() != null
            boolean viewModelInvoiceTitleOBGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceTitleOB = viewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {




                    viewModelInvoiceTitleOBGet = viewModelInvoiceTitleOB.get();

                    viewModelInvoiceTitleOBGetJavaLangObjectNull = (viewModelInvoiceTitleOBGet) != (null);
                    if (viewModelInvoiceTitleOBGetJavaLangObjectNull) {




                        viewModelInvoiceTitleOBGet.setRemark(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    // Dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree and fills a seven-element array indexed by binding
     * slot. The private constructor then unpacks that array.
     */
    public ActivityInvoiceTitleConfirmMoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceTitleConfirmMoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields this binding can register: id 0 for the title
        // bar binding and id 1 for invoiceTitleOB, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // tag is no longer occupied by that marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // The field initializer leaves every bit of mDirtyFlags set, but this call replaces it
        // with 0x8 before any binding runs. The first pass is therefore a full bind that also
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already passes every mask tested in
                // executeBindings (0xe, 0xc and 0x8), so any earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The included title bar is invalidated as well, so it fully rebinds together with this
        // layout.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included title bar has pending
            // work of its own.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false and changes nothing, and a value of the wrong
        // type fails the cast with a ClassCastException.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.InvoiceTitleConfirmMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.callevik.user.vm.InvoiceTitleConfirmMoreViewModel ViewModel) {
        // A null view model is accepted. The next executeBindings then unregisters invoiceTitleOB,
        // passes null text to all five inputs and gives the title bar a null title view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 drives both the text refresh (mask 0xe) and the title bar refresh (mask
            // 0xc), but not the watcher setup: 0x4 & 0x8 is 0. A new view model therefore reuses
            // the watchers already attached.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding object itself that its viewModel property, id 2,
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar binding uses the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the title bar binding and 1
        // for invoiceTitleOB. Any other id is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelInvoiceTitleOB((android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
        // Only field id 0 sets 0x1; other property ids from the title bar are ignored. Returning
        // true leads to a rebind, and the title bar's content itself is refreshed by
        // executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceTitleOB(android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> ViewModelInvoiceTitleOB, int fieldId) {
        // ObservableField.set reports field id 0, so replacing the InvoiceTitle held in
        // invoiceTitleOB sets 0x2. That bit matches only the 0xe mask, so the five texts are
        // re-read while the title bar and watchers are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so bits set while
        // this pass runs are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvoiceTitleOBCompanyTell = null;
        java.lang.String viewModelInvoiceTitleOBBankNumber = null;
        com.callevik.user.bean.invoice.InvoiceTitle viewModelInvoiceTitleOBGet = null;
        java.lang.String viewModelInvoiceTitleOBCompanyAddress = null;
        java.lang.String viewModelInvoiceTitleOBRemark = null;
        java.lang.String viewModelInvoiceTitleOBBankName = null;
        android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        com.callevik.user.vm.InvoiceTitleConfirmMoreViewModel viewModel = mViewModel;
        boolean viewModelInvoiceTitleOBGetJavaLangObjectNull = false;

        // 0xe is 0x2 | 0x4 | 0x8: invoiceTitleOB contents changed, a new view model, or full
        // invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.invoiceTitleOB
                    viewModelInvoiceTitleOB = viewModel.invoiceTitleOB;
                }
                // Registers the current invoiceTitleOB as local field 1, so later set calls reach
                // onChangeViewModelInvoiceTitleOB. The listener moves if the view model now holds
                // a different field, and is dropped when the field is null.
                updateRegistration(1, viewModelInvoiceTitleOB);


                if (viewModelInvoiceTitleOB != null) {
                    // read viewModel.invoiceTitleOB.get()
                    viewModelInvoiceTitleOBGet = viewModelInvoiceTitleOB.get();
                }

                // If the held InvoiceTitle is null, all five strings stay null and the inputs
                // receive null text.
                viewModelInvoiceTitleOBGetJavaLangObjectNull = (viewModelInvoiceTitleOBGet) != (null);
                if (viewModelInvoiceTitleOBGetJavaLangObjectNull) {


                    // read viewModel.invoiceTitleOB.companyTell
                    viewModelInvoiceTitleOBCompanyTell = viewModelInvoiceTitleOBGet.getCompanyTell();
                    // read viewModel.invoiceTitleOB.companyAddress
                    viewModelInvoiceTitleOBCompanyAddress = viewModelInvoiceTitleOBGet.getCompanyAddress();
                    // read viewModel.invoiceTitleOB.remark
                    viewModelInvoiceTitleOBRemark = viewModelInvoiceTitleOBGet.getRemark();
                    // read viewModel.invoiceTitleOB.bankName
                    viewModelInvoiceTitleOBBankName = viewModelInvoiceTitleOBGet.getBankName();
                    // read viewModel.invoiceTitleOB.bankNumber
                    viewModelInvoiceTitleOBBankNumber = viewModelInvoiceTitleOBGet.getBankNumber();
                }
        }

        // The title view model depends only on which view model is bound, so it is re-read for 0x4
        // or 0x8 but not for 0x2 alone; for example, 0x2 & 0xc is 0.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The included binding receives the title view model here, before executeBindingsOn
            // below applies it to the title bar views.
            this.include.setTitleViewModel(viewModelTitleViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInvoiceTitleOBCompanyTell);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInvoiceTitleOBCompanyAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInvoiceTitleOBBankName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInvoiceTitleOBBankNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInvoiceTitleOBRemark);
        }
        // Watchers are attached only on a full invalidation, and the constructor's invalidateAll
        // makes the first pass one. Each watcher supplies only the inverse listener, which carries
        // edits back into the InvoiceTitle.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // Runs the title bar's pending bindings last, after its title view model has been updated
        // above.
        executeBindingsOn(include);
    }
}
