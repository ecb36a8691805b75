/*
 * Binds an invoice-title form to its view model in both directions. executeBindings copies the
 * fields of the InvoiceTitle held in viewModel.invoiceTitleOB into nine EditTexts, and nine
 * InverseBindingListener fields copy each edited text back into that same object. Observable
 * changes reach the class through onFieldChange, and a new view model arrives through
 * setViewModel; both only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the view groups whose masks match. That pass also
 * sets six layout visibilities from isShowByType, picks the button text from isAdd, wires four
 * click commands and feeds the included title bar, whose own bindings run last.
 */
package com.callevik.user.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityInvoiceTitleAddBindingImpl extends ActivityInvoiceTitleAddBinding {

    /**
     * Describes the layouts included into this one. The root at slot 0 includes titlebar_layout,
     * and that include's binding fills slot 20 of the 24-slot array that mapBindings builds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 24 matches the slot count passed to mapBindings in the public constructor, so slots
        // 0 to 23 all exist in the returned array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The three parallel arrays give the include's tag name, its slot in the bindings array
        // and its layout resource. Slot 20 is later cast to TitlebarLayoutBinding and becomes the
        // include field.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {20},
            new int[] {R.layout.titlebar_layout});
        // Lists views that have ids but no bound expressions. mapBindings finds them by id and
        // stores them at slots 21, 22 and 23, which the constructor passes on as three ImageViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_type_company, 21);
        sViewsWithIds.put(R.id.iv_type_person, 22);
        sViewsWithIds.put(R.id.iv_default, 23);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inverse binding for the invoice title EditText. On each text change it reads the view's
     * current text and stores it in the InvoiceTitle held by viewModel.invoiceTitleOB. It reads
     * mViewModel when it fires, not when it was created, so replacing the view model needs no new
     * listener.
     */
    private InverseBindingListener etInvoiceTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.invoiceTitle
            //         is viewModel.invoiceTitleOB.setInvoiceTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etInvoiceTitle);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB.get() != null
            boolean viewModelInvoiceTitleOBInvoiceTitleJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB_1 = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            // Each null check guards the next dereference. The listener can fire as soon as the
            // user types, even before a view model is set or while the observable field is still
            // empty; in those cases the edit stays only in the view and the model is left
            // unchanged.
            if (viewModelJavaLangObjectNull) {
                viewModelInvoiceTitleOB = mViewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {
                    viewModelInvoiceTitleOB_1 = mViewModel.invoiceTitleOB;

                    viewModelInvoiceTitleOBInvoiceTitleJavaLangObjectNull = (viewModelInvoiceTitleOB_1.get()) != (null);
                    if (viewModelInvoiceTitleOBInvoiceTitleJavaLangObjectNull) {
                        // Writes through the held object's setter instead of calling set on the
                        // ObservableField, so the field keeps holding the same InvoiceTitle
                        // instance rather than receiving a new value.
                        viewModelInvoiceTitleOB_1.get().setInvoiceTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same guarded path as the title listener, for the EditText at slot 11, which
     * executeBindings fills from getBankName.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.bankName
            //         is viewModel.invoiceTitleOB.setBankName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB_1 = null;
            // viewModel.invoiceTitleOB.get() != null
            boolean viewModelInvoiceTitleOBBankNameJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInvoiceTitleOB = mViewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {
                    viewModelInvoiceTitleOB_1 = mViewModel.invoiceTitleOB;

                    viewModelInvoiceTitleOBBankNameJavaLangObjectNull = (viewModelInvoiceTitleOB_1.get()) != (null);
                    if (viewModelInvoiceTitleOBBankNameJavaLangObjectNull) {
                        // Stores the edited text as the bank name. A null view model, a null field
                        // or a null content drops the edit without any error.
                        viewModelInvoiceTitleOB_1.get().setBankName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirror listener for the EditText at slot 13, which executeBindings fills from getBankNumber.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.bankNumber
            //         is viewModel.invoiceTitleOB.setBankNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB_1 = null;
            // viewModel.invoiceTitleOB.get() != null
            boolean viewModelInvoiceTitleOBBankNumberJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInvoiceTitleOB = mViewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {
                    viewModelInvoiceTitleOB_1 = mViewModel.invoiceTitleOB;

                    viewModelInvoiceTitleOBBankNumberJavaLangObjectNull = (viewModelInvoiceTitleOB_1.get()) != (null);
                    if (viewModelInvoiceTitleOBBankNumberJavaLangObjectNull) {
                        // Writes the bank number into the held object only when all three
                        // references on the chain are non-null.
                        viewModelInvoiceTitleOB_1.get().setBankNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirror listener for the EditText at slot 15, which executeBindings fills from getRemark.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.remark
            //         is viewModel.invoiceTitleOB.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB_1 = null;
            // viewModel.invoiceTitleOB.get() != null
            boolean viewModelInvoiceTitleOBRemarkJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInvoiceTitleOB = mViewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {
                    viewModelInvoiceTitleOB_1 = mViewModel.invoiceTitleOB;

                    viewModelInvoiceTitleOBRemarkJavaLangObjectNull = (viewModelInvoiceTitleOB_1.get()) != (null);
                    if (viewModelInvoiceTitleOBRemarkJavaLangObjectNull) {
                        // Writes the remark into the held object. A missing link in the chain
                        // means the typed text is not recorded in the model.
                        viewModelInvoiceTitleOB_1.get().setRemark(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirror listener for the EditText at slot 16, which executeBindings fills from getPhone.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.phone
            //         is viewModel.invoiceTitleOB.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView16);
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel.invoiceTitleOB.get() != null
            boolean viewModelInvoiceTitleOBPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB_1 = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInvoiceTitleOB = mViewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {
                    viewModelInvoiceTitleOB_1 = mViewModel.invoiceTitleOB;

                    viewModelInvoiceTitleOBPhoneJavaLangObjectNull = (viewModelInvoiceTitleOB_1.get()) != (null);
                    if (viewModelInvoiceTitleOBPhoneJavaLangObjectNull) {
                        // Writes the phone text into the held object under the same three null
                        // guards.
                        viewModelInvoiceTitleOB_1.get().setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirror listener for the EditText at slot 17, which executeBindings fills from getEMail.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.EMail
            //         is viewModel.invoiceTitleOB.setEMail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView17);
            // viewModel.invoiceTitleOB.get() != null
            boolean viewModelInvoiceTitleOBEMailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB_1 = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInvoiceTitleOB = mViewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {
                    viewModelInvoiceTitleOB_1 = mViewModel.invoiceTitleOB;

                    viewModelInvoiceTitleOBEMailJavaLangObjectNull = (viewModelInvoiceTitleOB_1.get()) != (null);
                    if (viewModelInvoiceTitleOBEMailJavaLangObjectNull) {
                        // Writes the e-mail text into the held object under the same three null
                        // guards.
                        viewModelInvoiceTitleOB_1.get().setEMail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirror listener for the EditText at slot 5, which executeBindings fills from
     * getInvoiceNumber.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.invoiceNumber
            //         is viewModel.invoiceTitleOB.setInvoiceNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB_1 = null;
            // viewModel.invoiceTitleOB.get() != null
            boolean viewModelInvoiceTitleOBInvoiceNumberJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInvoiceTitleOB = mViewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {
                    viewModelInvoiceTitleOB_1 = mViewModel.invoiceTitleOB;

                    viewModelInvoiceTitleOBInvoiceNumberJavaLangObjectNull = (viewModelInvoiceTitleOB_1.get()) != (null);
                    if (viewModelInvoiceTitleOBInvoiceNumberJavaLangObjectNull) {
                        // Writes the invoice number into the held object under the same three null
                        // guards.
                        viewModelInvoiceTitleOB_1.get().setInvoiceNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirror listener for the EditText at slot 7, which executeBindings fills from
     * getCompanyAddress.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.companyAddress
            //         is viewModel.invoiceTitleOB.setCompanyAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB_1 = null;
            // viewModel.invoiceTitleOB.get() != null
            boolean viewModelInvoiceTitleOBCompanyAddressJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInvoiceTitleOB = mViewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {
                    viewModelInvoiceTitleOB_1 = mViewModel.invoiceTitleOB;

                    viewModelInvoiceTitleOBCompanyAddressJavaLangObjectNull = (viewModelInvoiceTitleOB_1.get()) != (null);
                    if (viewModelInvoiceTitleOBCompanyAddressJavaLangObjectNull) {
                        // Writes the company address into the held object under the same three
                        // null guards.
                        viewModelInvoiceTitleOB_1.get().setCompanyAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirror listener for the EditText at slot 9, which executeBindings fills from getCompanyTell.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceTitleOB.companyTell
            //         is viewModel.invoiceTitleOB.setCompanyTell((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB
            android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB_1 = null;
            // viewModel.invoiceTitleOB.get() != null
            boolean viewModelInvoiceTitleOBCompanyTellJavaLangObjectNull = false;
            // viewModel.invoiceTitleOB != null
            boolean viewModelInvoiceTitleOBJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInvoiceTitleOB = mViewModel.invoiceTitleOB;

                viewModelInvoiceTitleOBJavaLangObjectNull = (viewModelInvoiceTitleOB) != (null);
                if (viewModelInvoiceTitleOBJavaLangObjectNull) {
                    viewModelInvoiceTitleOB_1 = mViewModel.invoiceTitleOB;

                    viewModelInvoiceTitleOBCompanyTellJavaLangObjectNull = (viewModelInvoiceTitleOB_1.get()) != (null);
                    if (viewModelInvoiceTitleOBCompanyTellJavaLangObjectNull) {
                        // Writes the company phone text into the held object under the same three
                        // null guards.
                        viewModelInvoiceTitleOB_1.get().setCompanyTell(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * The containers at slots 6, 8, 10, 12 and 14, together with llInvoiceNumber, take their
     * visibility from isShowByType. The container at slot 18 receives the setDefault click
     * command.
     */
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.LinearLayout mboundView6;
    /**
     * The EditTexts at slots 5, 7, 9, 11, 13, 15, 16 and 17, plus etInvoiceTitle, are the two-way
     * text fields. Each one is paired with one inverse listener above.
     */
    private final android.widget.EditText mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.LinearLayout mboundView14;
    /**
     * Bit set of pending changes, laid out in the flag mapping at the end of the class. Bits 0 to
     * 3 cover the four observed objects, bit 4 the view model and bit 5 a full rebind. It starts
     * as -1 (all bits set) until the constructor's invalidateAll sets it to 0x20. It is only read
     * and written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final android.widget.EditText mboundView13;
    private final android.widget.EditText mboundView15;
    private final android.widget.EditText mboundView16;
    private final android.widget.EditText mboundView17;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.EditText mboundView5;
    private final android.widget.EditText mboundView7;
    private final android.widget.EditText mboundView9;

    /**
     * mapBindings walks the root view hierarchy and returns a 24-element array. Each tagged view,
     * each id-listed view and the included binding sits at its slot index, and the private
     * constructor then takes its views from that array.
     */
    public ActivityInvoiceTitleAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceTitleAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable slots to track, matching localFieldId 0
        // to 3 in onFieldChange. The remaining arguments are the views exposed as fields of the
        // parent binding type, taken from their fixed slots.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[19]
            );
        // Clearing the tags removes the layout markers that were used to locate the bound views,
        // once each view has been assigned to its field.
        this.etInvoiceTitle.setTag(null);
        this.llInvoiceNumber.setTag(null);
        this.llTypeCompany.setTag(null);
        this.llTypePerson.setTag(null);
        // Slot 0 is the root layout itself; it also hosts the title bar include declared in
        // sIncludes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBtn.setTag(null);
        // Registers this binding on the root view, then marks everything dirty so the first
        // executeBindings pass fills every view and attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing in the bit. 0x20 alone is the full-rebind bit, and
                // every mask tested in executeBindings includes it, so every block runs on the
                // next pass and any earlier pending bits are covered anyway.
                mDirtyFlags = 0x20L;
        }
        // The included title bar is invalidated too. Its bindings run inside this binding's
        // executeBindings through executeBindingsOn, so both must be marked dirty for one full
        // refresh.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means this binding still has work to do. Otherwise the result
            // depends on the include, so a pending change in the title bar also counts.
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
        // Id 2 is the only variable id accepted here. Any other id returns false so the caller
        // knows it was not accepted, and no state changes.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.InvoiceTitleAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.callevik.user.vm.InvoiceTitleAddViewModel ViewModel) {
        // Storing the reference registers no observers. The next executeBindings pass reads the
        // view model's observable fields and calls updateRegistration, which moves listening from
        // the old view model's fields to the new one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every mask except the bare 0x20 check. A new view model
            // therefore refreshes texts, visibility, button text and commands, but does not
            // reattach the text watchers, which read mViewModel when they fire.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 2 changed, before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar binding shares the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // isShowByType, 1 for isAdd, 3 for invoiceTitleOB, and 2 for the include. Returning true
        // asks the base class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowByType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAdd((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelInvoiceTitleOB((android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowByType(android.databinding.ObservableField<java.lang.Integer> ViewModelIsShowByType, int fieldId) {
        // fieldId 0 marks a change of the whole observable, which is what ObservableField raises
        // on set. Any other id leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only within masks 0x3b and 0x31. An isShowByType change
                    // therefore re-reads that value and updates the six visibilities, leaving
                    // texts and commands alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdd(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches masks 0x3b and 0x32, so only isAdd is re-read and only the
                    // button text is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in none of the masks tested in executeBindings. The include's own
                    // changes are applied by executeBindingsOn at the end of that method.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceTitleOB(android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> ViewModelInvoiceTitleOB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 matches masks 0x3b and 0x38. The held InvoiceTitle is re-read and
                    // all nine EditTexts are rewritten, even when only one of its fields differs.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass, instead of being wiped when this pass
        // ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to 0, false or null. A block skipped by the masks, or a null
        // anywhere along a read chain, leaves them at those values, and the apply blocks below use
        // them as they are.
        int viewModelIsShowByTypeGetValue = 0;
        boolean viewModelIsAddGetValue = false;
        java.lang.String viewModelIsAddViewModelTvBtnAddViewModelTvBtnUpdat = null;
        java.lang.String viewModelInvoiceTitleOBBankName = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIsShowByType = null;
        com.callevik.user.bean.invoice.InvoiceTitle viewModelInvoiceTitleOBGetValue = null;
        java.lang.String viewModelInvoiceTitleOBBankNumber = null;
        com.callevik.user.vm.InvoiceTitleAddViewModel viewModel = mViewModel;
        com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
        java.lang.String viewModelInvoiceTitleOBCompanyTell = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsAdd = null;
        java.lang.String viewModelInvoiceTitleOBRemark = null;
        android.databinding.ObservableField<com.callevik.user.bean.invoice.InvoiceTitle> viewModelInvoiceTitleOB = null;
        BindingCommand viewModelSetTypePerson = null;
        java.lang.String viewModelInvoiceTitleOBPhone = null;
        java.lang.String viewModelInvoiceTitleOBEMail = null;
        java.lang.String viewModelInvoiceTitleOBInvoiceNumber = null;
        BindingCommand viewModelSetDefault = null;
        BindingCommand viewModelSetTypeCompany = null;
        java.lang.String viewModelInvoiceTitleOBInvoiceTitle = null;
        java.lang.String viewModelInvoiceTitleOBCompanyAddress = null;
        BindingCommand viewModelAddInvoiceTitle = null;

        // 0x3b is the union of bits 0, 1, 3, 4 and 5, which is every bit that needs reads from the
        // view model. A pass triggered only by the include (0x4) skips all of these reads.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: a pass with only 0x1 set gives 0x1 & 0x31 = 0x1, so this block runs, while
            // 0x1 & 0x38 = 0 skips the text block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowByType
                        viewModelIsShowByType = viewModel.isShowByType;
                    }
                    // Re-registers slot 0 every time this block runs. With a null view model it
                    // passes null, which drops any earlier listener on that slot.
                    updateRegistration(0, viewModelIsShowByType);


                    // safeUnbox turns a null Integer into 0. An empty field therefore yields 0,
                    // which setVisibility treats as VISIBLE.
                    if (viewModelIsShowByType != null) {
                        // read viewModel.isShowByType.get()
                        viewModelIsShowByTypeGetValue = ViewDataBinding.safeUnbox(viewModelIsShowByType.get());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAdd
                        viewModelIsAdd = viewModel.isAdd;
                    }
                    // Re-registers slot 1 to the current view model's isAdd, or clears the slot
                    // when the view model is null.
                    updateRegistration(1, viewModelIsAdd);


                    // safeUnbox maps a null Boolean to false, so an unset isAdd selects the second
                    // literal of the text choice below.
                    if (viewModelIsAdd != null) {
                        // read viewModel.isAdd.get()
                        viewModelIsAddGetValue = ViewDataBinding.safeUnbox(viewModelIsAdd.get());
                    }
                // Records in the local copy which branch the isAdd condition took: 0x80 for true
                // and 0x40 for false, as the flag mapping lists.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsAddGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // button text: "add" when isAdd, otherwise "modify"
                viewModelIsAddViewModelTvBtnAddViewModelTvBtnUpdat = ((viewModelIsAddGetValue) ? ("\u6dfb\u52a0\u53d1\u7968\u62ac\u5934") : ("\u4fee\u6539\u53d1\u7968\u62ac\u5934"));
            }
            // 0x30 covers only the view model and full-rebind bits, because the commands and the
            // title view model are plain fields rather than observables. They are re-read only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.setTypeCompany
                    viewModelSetTypeCompany = viewModel.setTypeCompany;
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.setTypePerson
                    viewModelSetTypePerson = viewModel.setTypePerson;
                    // read viewModel.addInvoiceTitle
                    viewModelAddInvoiceTitle = viewModel.addInvoiceTitle;
                    // read viewModel.setDefault
                    viewModelSetDefault = viewModel.setDefault;
                }
            }
            // 0x38 adds bit 3, so putting a different InvoiceTitle into invoiceTitleOB also
            // refreshes the texts. The getters below run only on non-null content; otherwise all
            // nine strings stay null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceTitleOB
                        viewModelInvoiceTitleOB = viewModel.invoiceTitleOB;
                    }
                    // Re-registers slot 3, so a later set on invoiceTitleOB reaches
                    // onChangeViewModelInvoiceTitleOB and sets bit 0x8.
                    updateRegistration(3, viewModelInvoiceTitleOB);


                    if (viewModelInvoiceTitleOB != null) {
                        // read viewModel.invoiceTitleOB.get()
                        viewModelInvoiceTitleOBGetValue = viewModelInvoiceTitleOB.get();
                    }


                    // Reads all nine text fields in one go, because a single bit covers the whole
                    // held object.
                    if (viewModelInvoiceTitleOBGetValue != null) {
                        // read viewModel.invoiceTitleOB.get().phone
                        viewModelInvoiceTitleOBPhone = viewModelInvoiceTitleOBGetValue.getPhone();
                        // read viewModel.invoiceTitleOB.get().bankNumber
                        viewModelInvoiceTitleOBBankNumber = viewModelInvoiceTitleOBGetValue.getBankNumber();
                        // read viewModel.invoiceTitleOB.get().EMail
                        viewModelInvoiceTitleOBEMail = viewModelInvoiceTitleOBGetValue.getEMail();
                        // read viewModel.invoiceTitleOB.get().remark
                        viewModelInvoiceTitleOBRemark = viewModelInvoiceTitleOBGetValue.getRemark();
                        // read viewModel.invoiceTitleOB.get().companyTell
                        viewModelInvoiceTitleOBCompanyTell = viewModelInvoiceTitleOBGetValue.getCompanyTell();
                        // read viewModel.invoiceTitleOB.get().invoiceNumber
                        viewModelInvoiceTitleOBInvoiceNumber = viewModelInvoiceTitleOBGetValue.getInvoiceNumber();
                        // read viewModel.invoiceTitleOB.get().invoiceTitle
                        viewModelInvoiceTitleOBInvoiceTitle = viewModelInvoiceTitleOBGetValue.getInvoiceTitle();
                        // read viewModel.invoiceTitleOB.get().companyAddress
                        viewModelInvoiceTitleOBCompanyAddress = viewModelInvoiceTitleOBGetValue.getCompanyAddress();
                        // read viewModel.invoiceTitleOB.get().bankName
                        viewModelInvoiceTitleOBBankName = viewModelInvoiceTitleOBGetValue.getBankName();
                    }
            }
        }
        // TextViewBindingAdapter.setText leaves a view untouched when the new text equals the
        // current one. An edit already echoed back through an inverse listener is therefore not
        // written again over the user's input.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInvoiceTitle, viewModelInvoiceTitleOBInvoiceTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelInvoiceTitleOBBankName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelInvoiceTitleOBBankNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelInvoiceTitleOBRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelInvoiceTitleOBPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelInvoiceTitleOBEMail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInvoiceTitleOBInvoiceNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelInvoiceTitleOBCompanyAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelInvoiceTitleOBCompanyTell);
        }
        // Runs only when bit 0x20 is set, which happens through invalidateAll. Because this block
        // comes after the text block, the first fill of the fields happens before the watchers are
        // attached.
        if ((dirtyFlags & 0x20L) != 0) {

            // The three null callbacks leave only the inverse listener, which the adapter calls as
            // the text changes. The same pattern repeats for each of the other eight EditTexts.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvoiceTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInvoiceTitleandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Hands the title view model to the include and attaches four click commands: company
        // type, person type, the layout at slot 18 with setDefault, and the submit button with
        // addInvoiceTitle. A null view model passes null for all of them.
        if ((dirtyFlags & 0x30L) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTypeCompany, viewModelSetTypeCompany, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTypePerson, viewModelSetTypePerson, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelSetDefault, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBtn, viewModelAddInvoiceTitle, false);
        }
        // The integer goes straight to setVisibility, so isShowByType must hold a View visibility
        // constant. With 8 (View.GONE) all six layouts hide; with 0, or a null value unboxed to 0,
        // they show.
        if ((dirtyFlags & 0x31L) != 0) {

            this.llInvoiceNumber.setVisibility(viewModelIsShowByTypeGetValue);
            this.mboundView10.setVisibility(viewModelIsShowByTypeGetValue);
            this.mboundView12.setVisibility(viewModelIsShowByTypeGetValue);
            this.mboundView14.setVisibility(viewModelIsShowByTypeGetValue);
            this.mboundView6.setVisibility(viewModelIsShowByTypeGetValue);
            this.mboundView8.setVisibility(viewModelIsShowByTypeGetValue);
        }
        // Only the isAdd mask updates the button text, so changes to other fields never rewrite
        // it.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtn, viewModelIsAddViewModelTvBtnAddViewModelTvBtnUpdat);
        }
        // Runs the title bar binding's pending work last, after its title view model was set
        // above, so it applies the new value in this same pass.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowByType
        flag 1 (0x2L): viewModel.isAdd
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel.invoiceTitleOB
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isAdd.get() is false
        flag 7 (0x80L): viewModel.isAdd.get() is true
    flag mapping end*/
}
