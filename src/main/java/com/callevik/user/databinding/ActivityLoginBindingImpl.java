/*
 * Keeps the login views and LoginViewModel in sync in both directions. Pending work is tracked as
 * bits in mDirtyFlags: setViewModel, invalidateAll and the per-field change callbacks set bits
 * under the object lock and request a rebind. executeBindings later takes and clears the whole
 * set, re-reads only the view-model values whose bit is set, and pushes them into the views. Four
 * ObservableFields are watched through registration slots 0 to 3, the same numbering onFieldChange
 * switches on. In the other direction, three InverseBindingListeners, installed as text watchers,
 * copy text from the views back into the view model's fields.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevik.user.BR;
import com.callevik.user.R;
import com.callevik.user.vm.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter;
import me.goldze.mvvmhabit.utils.MyTextView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by R.id rather than by a layout tag, each mapped to its slot in the bindings
     * array (7, 8 and 9); these are the views the constructor never clears a tag on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the mapping step has nothing nested to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_one, 7);
        sViewsWithIds.put(R.id.iv_agree, 8);
        sViewsWithIds.put(R.id.tv_version, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Unnamed layout views kept privately because executeBindings targets them: mboundView1 gets
     * the close command and mboundView3 the clear-user-name command.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever etPassword's text changes, since executeBindings installs it as that
        // view's text watcher; the text is written into viewModel.code, and nothing is written if
        // the model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg)

            String callbackArg = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.code
            ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // The cast changes nothing because getTextString already returns a String; the
                    // set may notify the field's listeners, which include this binding through
                    // registration slot 3.
                    viewModelCode.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etPhone: its text is copied into viewModel.userPhone, the field watched
        // through slot 2 and shown back in etPhone by executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.userPhone.get()
            //         is viewModel.userPhone.set((java.lang.String) callbackArg)

            String callbackArg = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.userPhone
            ObservableField<java.lang.String> viewModelUserPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.userPhone != null
            boolean viewModelUserPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserPhone = viewModel.userPhone;

                viewModelUserPhoneJavaLangObjectNull = (viewModelUserPhone) != (null);
                if (viewModelUserPhoneJavaLangObjectNull) {




                    viewModelUserPhone.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    private InverseBindingListener tvCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for tvCode, copying its text into viewModel.getCodeValue (slot 0); because
        // tvCode is a TextView, the watcher fires on programmatic text changes, such as the ones
        // executeBindings makes.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCodeValue.get()
            //         is viewModel.getCodeValue.set((java.lang.String) callbackArg)

            String callbackArg = TextViewBindingAdapter.getTextString(tvCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.getCodeValue != null
            boolean viewModelGetCodeValueJavaLangObjectNull = false;
            // viewModel.getCodeValue
            ObservableField<java.lang.String> viewModelGetCodeValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGetCodeValue = viewModel.getCodeValue;

                viewModelGetCodeValueJavaLangObjectNull = (viewModelGetCodeValue) != (null);
                if (viewModelGetCodeValueJavaLangObjectNull) {




                    viewModelGetCodeValue.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Starts as -1, every bit set, until the constructor's invalidateAll replaces it with 0x20;
     * any nonzero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 through 9, filled from tagged views and
        // from the id map in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding registers. The indices pick each named
        // view out of the mapped array; ivAgree, tvLoginOne and tvVersion come from the id-mapped
        // slots 8, 7 and 9.
        super(bindingComponent, root, 4
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[9]
            );
        // Tags are cleared only on views that were located by tag during mapping; the id-mapped
        // views keep theirs.
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCode.setTag(null);
        this.tvLogin.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests reads them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x20, the full-refresh flag. Each mask tested in
                // executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38 and 0x20 itself) includes
                // 0x20, so the next pass re-reads everything and also installs the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are consulted; it is true from construction until the
            // first executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (2 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Bit 0x10 makes the next pass re-read every command and, because masks 0x31 to 0x38 all
        // include it, re-register and re-read all four observable fields from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces the change of this binding's own viewModel property, id 2, the same id
        // setVariable accepts.
        notifyPropertyChanged(2);
        // Only schedules executeBindings; the views change on the later pass, not during this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false, and a false result leads to no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetCodeValue((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsClick((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPhone((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCode((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetCodeValue(ObservableField<java.lang.String> ViewModelGetCodeValue, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField.set reports, marks
        // bit 0x1; any other property id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClick(ObservableField<java.lang.Boolean> ViewModelIsClick, int fieldId) {
        // Same rule for isClick, marking bit 0x2, which re-evaluates tvCode's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(ObservableField<java.lang.String> ViewModelUserPhone, int fieldId) {
        // Same rule for userPhone, marking bit 0x4, which refreshes etPhone's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Same rule for code, marking bit 0x8, which refreshes etPassword's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving while views are
        // being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null or false, so with no view model the texts are set to null,
        // tvCode is disabled and null commands are handed to the adapters.
        java.lang.String viewModelCodeGet = null;
        BindingCommand viewModelInputPhoneChangeCommand = null;
        ObservableField<java.lang.String> viewModelUserPhone = null;
        boolean viewModelIsClickGet = false;
        BindingCommand viewModelClearUserNameOnClickCommand = null;
        ObservableField<java.lang.String> viewModelCode = null;
        BindingCommand viewModelGetCodeOnClickCommand = null;
        LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelUserPhoneGet = null;
        java.lang.String viewModelGetCodeValueGet = null;
        BindingCommand<Boolean> viewModelOnFocusChangeCommand = null;
        ObservableField<java.lang.String> viewModelGetCodeValue = null;
        BindingCommand viewModelLoginOnClickCommand = null;
        BindingCommand viewModelCloseOnClickCommand = null;
        BindingCommand viewModelInputChangeCommand = null;
        ObservableField<java.lang.Boolean> viewModelIsClick = null;

        // 0x3f covers all six flags. Example: after only userPhone changes, dirtyFlags is 0x4, so
        // this block runs, the command block (0x30) is skipped and only the 0x34 branch re-reads
        // userPhone.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands are plain fields, not observables, so they are re-read only when the model
            // is replaced (0x10) or everything is invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeOnClickCommand
                        viewModelCloseOnClickCommand = viewModel.closeOnClickCommand;
                        // read viewModel.inputPhoneChangeCommand
                        viewModelInputPhoneChangeCommand = viewModel.inputPhoneChangeCommand;
                        // read viewModel.onFocusChangeCommand
                        viewModelOnFocusChangeCommand = viewModel.onFocusChangeCommand;
                        // read viewModel.clearUserNameOnClickCommand
                        viewModelClearUserNameOnClickCommand = viewModel.clearUserNameOnClickCommand;
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.getCodeOnClickCommand
                        viewModelGetCodeOnClickCommand = viewModel.getCodeOnClickCommand;
                        // read viewModel.inputChangeCommand
                        viewModelInputChangeCommand = viewModel.inputChangeCommand;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCodeValue
                        viewModelGetCodeValue = viewModel.getCodeValue;
                    }
                    // Called even when the field is null, so the listener in slot 0 moves to the
                    // current field or is dropped when there is none.
                    updateRegistration(0, viewModelGetCodeValue);


                    if (viewModelGetCodeValue != null) {
                        // read viewModel.getCodeValue.get()
                        viewModelGetCodeValueGet = viewModelGetCodeValue.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClick
                        viewModelIsClick = viewModel.isClick;
                    }
                    updateRegistration(1, viewModelIsClick);


                    // safeUnbox turns a null Boolean into false, so an unset isClick value leaves
                    // tvCode disabled.
                    if (viewModelIsClick != null) {
                        // read viewModel.isClick.get()
                        viewModelIsClickGet = ViewDataBinding.safeUnbox(viewModelIsClick.get());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhone
                        viewModelUserPhone = viewModel.userPhone;
                    }
                    updateRegistration(2, viewModelUserPhone);


                    if (viewModelUserPhone != null) {
                        // read viewModel.userPhone.get()
                        viewModelUserPhoneGet = viewModelUserPhone.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(3, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        // Attaches the commands read in the 0x30 block: text changes on both edit fields, focus
        // changes on etPhone, and clicks on mboundView1, mboundView3, tvCode and tvLogin.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.addTextChangedListener(this.etPassword, viewModelInputChangeCommand);
            ViewAdapter.addTextChangedListener(this.etPhone, viewModelInputPhoneChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.etPhone, viewModelOnFocusChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelCloseOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelClearUserNameOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCode, viewModelGetCodeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogin, viewModelLoginOnClickCommand, false);
        }
        // etPassword shows viewModel.code, the same field its inverse listener writes into.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelCodeGet);
        }
        // Text watchers are installed only on a full invalidation, such as the one the constructor
        // requests, not on ordinary field or model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // etPhone shows viewModel.userPhone, which its own watcher keeps updated from user
            // input.
            TextViewBindingAdapter.setText(this.etPhone, viewModelUserPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // tvCode is enabled exactly when isClick holds true.
            this.tvCode.setEnabled(viewModelIsClickGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // tvCode's text comes from getCodeValue, and its watcher copies later text changes
            // back into that same field.
            TextViewBindingAdapter.setText(this.tvCode, viewModelGetCodeValueGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getCodeValue
        flag 1 (0x2L): viewModel.isClick
        flag 2 (0x4L): viewModel.userPhone
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
