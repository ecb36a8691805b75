/*
 * Binds a title-bar layout of twelve views to a TitleViewModel. Eleven observable fields on the
 * model each drive one view's visibility or the title text, and the model's back and settings
 * commands become click handlers. Changes are first recorded as bits in a dirty mask by
 * invalidateAll, setTitleViewModel and onFieldChange; executeBindings later takes and clears that
 * mask and re-reads only the fields whose bits are set. It re-registers listeners on those fields
 * and then writes the results to the views. The mask is the only state shared between notifying
 * threads and the binding pass, so every read or write of it happens under the object lock.
 */
package com.callevik.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevik.user.vm.TitleViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.MyTextView;

/**
 * Each observable field has its own local id and dirty bit with the same number (0 to 10), so a
 * change to one field redraws only its view; bit 11 means the model was replaced and bit 12 means
 * everything is stale.
 */
public class TitlebarLayoutBindingImpl extends TitlebarLayoutBinding  {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no id lookup table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x1000.
     */
    private long mDirtyFlags = -1L;

    public TitlebarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 12 view slots from the root, and the private constructor
        // casts each slot to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TitlebarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable ids (0 to 10) used with updateRegistration and
        // onFieldChange; the array slots are passed in the superclass's parameter order, not in
        // index order, for example slot 0 (the root RelativeLayout) is the seventh argument.
        super(bindingComponent, root, 11
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (MyTextView) bindings[1]
            );
        // Each mapped view's tag is reset to null once the view is held in a field.
        this.baseBack.setTag(null);
        this.baseBackH5.setTag(null);
        this.baseClose.setTag(null);
        this.baseDescrip.setTag(null);
        this.baseEdit.setTag(null);
        this.basePass.setTag(null);
        this.baseRv.setTag(null);
        this.baseSave.setTag(null);
        this.baseSearch.setTag(null);
        this.baseSet.setTag(null);
        this.baseShare.setTag(null);
        this.baseTitle.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from it.
        setRootTag(root);
        // Schedules the first full pass, so the views show the model state (or defaults) without
        // any explicit change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12, which every mask test in executeBindings includes, so this
                // single bit forces every field and both commands to be re-read; plain assignment
                // suffices because it already covers every case.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules a pass; executeBindings runs later and consumes whatever bits are set by
        // then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change was recorded that executeBindings has not yet consumed, since
            // that method clears the mask at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts; any other id returns false and the
        // value is ignored, while id 1 with a non-TitleViewModel object fails the cast.
        if (1 == variableId) {
            setTitleViewModel((TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(TitleViewModel titleViewModel) {
        // The reference is stored before the flag is set, so a pass started by the flag always
        // sees the new model.
        this.mTitleViewModel = titleViewModel;
        synchronized(this) {
            // 0x800 (flag 11) is part of every per-field mask and the command mask, so a new
            // model, even a null one, causes all eleven fields and both commands to be re-read and
            // re-registered.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 1 changed; requestRebind then schedules
        // the view update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration; each case
        // number equals the dirty bit index it sets, and unknown ids return false so nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModelBasePassState((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeTitleViewModelBaseCloseState((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeTitleViewModelBaseShareState((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeTitleViewModelBaseBackH5State((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeTitleViewModelTitleText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeTitleViewModelBaseDescription((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeTitleViewModelBaseSaveState((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeTitleViewModelBaseSetState((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeTitleViewModelBaseBackState((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeTitleViewModelBaseSearchState((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeTitleViewModelBaseEditState((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a new value with property id 0; any other id returns false and
     * leaves the mask alone.
     */
    private boolean onChangeTitleViewModelBasePassState(ObservableField<Integer> TitleViewModelBasePassState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already pending from other fields, so several changes before
                    // one pass are all applied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelBaseCloseState(ObservableField<Integer> TitleViewModelBaseCloseState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 selects only the close-state read and baseClose's visibility in the
                    // next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelBaseShareState(ObservableField<Integer> TitleViewModelBaseShareState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelBaseBackH5State(ObservableField<Integer> TitleViewModelBaseBackH5State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 3 selects only the baseBackH5State read and baseBackH5's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelTitleText(ObservableField<String> TitleViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 4 selects only the title text read and the setText call on baseTitle.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelBaseDescription(ObservableField<Integer> TitleViewModelBaseDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 5 drives baseDescrip's visibility, even though the field's name differs
                    // from the other state fields.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelBaseSaveState(ObservableField<Integer> TitleViewModelBaseSaveState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelBaseSetState(ObservableField<Integer> TitleViewModelBaseSetState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 7 affects only baseSet's visibility; baseSet's click command is
                    // refreshed only under bits 11 or 12.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelBaseBackState(ObservableField<Integer> TitleViewModelBaseBackState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 8 drives baseBack's visibility only, not its click command.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelBaseSearchState(ObservableField<Integer> TitleViewModelBaseSearchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelBaseEditState(ObservableField<Integer> TitleViewModelBaseEditState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 10 pairs with mask 0x1c00 in executeBindings.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside one lock, so a change arriving during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of 0 match View.VISIBLE; each local is only written to its view when its own
        // mask bit is set, so an unread default is never applied.
        int titleViewModelBasePassStateGet = 0;
        int titleViewModelBaseCloseStateGet = 0;
        int titleViewModelBaseShareStateGet = 0;
        int titleViewModelBaseBackH5StateGet = 0;
        int titleViewModelBaseDescriptionGet = 0;
        int titleViewModelBaseSaveStateGet = 0;
        int titleViewModelBaseSetStateGet = 0;
        int titleViewModelBaseBackStateGet = 0;
        int titleViewModelBaseSearchStateGet = 0;
        int titleViewModelBaseEditStateGet = 0;
        // Stays null when there is no model or no titleText field, and null is then passed to the
        // title view.
        String titleViewModelTitleTextGet = null;
        BindingCommand setOnClick = null;
        BindingCommand back = null;
        // The model is read once into a local so the whole pass uses one model even if
        // setTitleViewModel runs meanwhile.
        TitleViewModel titleViewModel = mTitleViewModel;

        // 0x1fff covers bits 0 to 12; if none is set, no field is read and no registration
        // changes.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each read mask is the field's bit ORed with 0x1800 (model replaced or full
            // invalidate); for example 0x1801 is set by a basePassState change (0x1), a new model
            // (0x800) or invalidateAll (0x1000).
            if ((dirtyFlags & 0x1801L) != 0) {
                    ObservableField<Integer> titleViewModelBasePassState = null;
                    // Stays null when the model or its field is absent, and safeUnbox turns that
                    // null into 0, which leaves the view visible.
                    Integer basePassStateValue = null;
                    if (titleViewModel != null) {
                        // read TitleViewModel.basePassState
                        titleViewModelBasePassState = titleViewModel.basePassState;
                    }
                    // Registering id 0 with the current field moves the change listener to it, or
                    // drops the listener when the field is null, so later set() calls arrive
                    // through onFieldChange case 0.
                    updateRegistration(0, titleViewModelBasePassState);

                    if (titleViewModelBasePassState != null) {
                        // read TitleViewModel.basePassState.get()
                        basePassStateValue = titleViewModelBasePassState.get();
                    }

                    // read ViewDataBinding.safeUnbox(TitleViewModel.basePassState.get())
                    titleViewModelBasePassStateGet = ViewDataBinding.safeUnbox(basePassStateValue);
            }
            // Same read, register and unbox steps as above, for local id 1 and bit 0x2.
            if ((dirtyFlags & 0x1802L) != 0) {
                    ObservableField<Integer> titleViewModelBaseCloseState = null;
                    Integer baseCloseStateValue = null;
                    if (titleViewModel != null) {
                        // read TitleViewModel.baseCloseState
                        titleViewModelBaseCloseState = titleViewModel.baseCloseState;
                    }
                    updateRegistration(1, titleViewModelBaseCloseState);

                    if (titleViewModelBaseCloseState != null) {
                        // read TitleViewModel.baseCloseState.get()
                        baseCloseStateValue = titleViewModelBaseCloseState.get();
                    }

                    // read ViewDataBinding.safeUnbox(TitleViewModel.baseCloseState.get())
                    titleViewModelBaseCloseStateGet = ViewDataBinding.safeUnbox(baseCloseStateValue);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    ObservableField<Integer> titleViewModelBaseShareState = null;
                    Integer baseShareStateValue = null;
                    if (titleViewModel != null) {
                        // read TitleViewModel.baseShareState
                        titleViewModelBaseShareState = titleViewModel.baseShareState;
                    }
                    updateRegistration(2, titleViewModelBaseShareState);

                    if (titleViewModelBaseShareState != null) {
                        // read TitleViewModel.baseShareState.get()
                        baseShareStateValue = titleViewModelBaseShareState.get();
                    }

                    // read ViewDataBinding.safeUnbox(TitleViewModel.baseShareState.get())
                    titleViewModelBaseShareStateGet = ViewDataBinding.safeUnbox(baseShareStateValue);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    ObservableField<Integer> titleViewModelBaseBackH5State = null;
                    Integer baseBackH5StateValue = null;
                    if (titleViewModel != null) {
                        // read TitleViewModel.baseBackH5State
                        titleViewModelBaseBackH5State = titleViewModel.baseBackH5State;
                    }
                    updateRegistration(3, titleViewModelBaseBackH5State);

                    if (titleViewModelBaseBackH5State != null) {
                        // read TitleViewModel.baseBackH5State.get()
                        baseBackH5StateValue = titleViewModelBaseBackH5State.get();
                    }

                    // read ViewDataBinding.safeUnbox(TitleViewModel.baseBackH5State.get())
                    titleViewModelBaseBackH5StateGet = ViewDataBinding.safeUnbox(baseBackH5StateValue);
            }
            // Unlike the integer fields, the title string is not unboxed, so a null value reaches
            // the text setter unchanged.
            if ((dirtyFlags & 0x1810L) != 0) {
                    ObservableField<String> titleViewModelTitleText = null;
                    if (titleViewModel != null) {
                        // read TitleViewModel.titleText
                        titleViewModelTitleText = titleViewModel.titleText;
                    }
                    // Local id 4 here must match case 4 in onFieldChange and flag 0x10 there.
                    updateRegistration(4, titleViewModelTitleText);

                    if (titleViewModelTitleText != null) {
                        // read TitleViewModel.titleText.get()
                        titleViewModelTitleTextGet = titleViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    ObservableField<Integer> titleViewModelBaseDescription = null;
                    Integer baseDescriptionValue = null;
                    if (titleViewModel != null) {
                        // read TitleViewModel.baseDescription
                        titleViewModelBaseDescription = titleViewModel.baseDescription;
                    }
                    // Local id 5 here must match case 5 in onFieldChange and flag 0x20 there.
                    updateRegistration(5, titleViewModelBaseDescription);

                    if (titleViewModelBaseDescription != null) {
                        // read TitleViewModel.baseDescription.get()
                        baseDescriptionValue = titleViewModelBaseDescription.get();
                    }

                    // read ViewDataBinding.safeUnbox(TitleViewModel.baseDescription.get())
                    titleViewModelBaseDescriptionGet = ViewDataBinding.safeUnbox(baseDescriptionValue);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    ObservableField<Integer> titleViewModelBaseSaveState = null;
                    Integer baseSaveStateValue = null;
                    if (titleViewModel != null) {
                        // read TitleViewModel.baseSaveState
                        titleViewModelBaseSaveState = titleViewModel.baseSaveState;
                    }
                    updateRegistration(6, titleViewModelBaseSaveState);

                    if (titleViewModelBaseSaveState != null) {
                        // read TitleViewModel.baseSaveState.get()
                        baseSaveStateValue = titleViewModelBaseSaveState.get();
                    }

                    // read ViewDataBinding.safeUnbox(TitleViewModel.baseSaveState.get())
                    titleViewModelBaseSaveStateGet = ViewDataBinding.safeUnbox(baseSaveStateValue);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    ObservableField<Integer> titleViewModelBaseSetState = null;
                    Integer baseSetStateValue = null;
                    if (titleViewModel != null) {
                        // read TitleViewModel.baseSetState
                        titleViewModelBaseSetState = titleViewModel.baseSetState;
                    }
                    updateRegistration(7, titleViewModelBaseSetState);

                    if (titleViewModelBaseSetState != null) {
                        // read TitleViewModel.baseSetState.get()
                        baseSetStateValue = titleViewModelBaseSetState.get();
                    }

                    // read ViewDataBinding.safeUnbox(TitleViewModel.baseSetState.get())
                    titleViewModelBaseSetStateGet = ViewDataBinding.safeUnbox(baseSetStateValue);
            }
            // 0x1900 combines bit 8 (0x100) with 0x1800, so baseBackState is re-read when it
            // changes or when the model is replaced.
            if ((dirtyFlags & 0x1900L) != 0) {
                    ObservableField<Integer> titleViewModelBaseBackState = null;
                    Integer baseBackStateValue = null;
                    if (titleViewModel != null) {
                        // read TitleViewModel.baseBackState
                        titleViewModelBaseBackState = titleViewModel.baseBackState;
                    }
                    updateRegistration(8, titleViewModelBaseBackState);

                    if (titleViewModelBaseBackState != null) {
                        // read TitleViewModel.baseBackState.get()
                        baseBackStateValue = titleViewModelBaseBackState.get();
                    }

                    // read ViewDataBinding.safeUnbox(TitleViewModel.baseBackState.get())
                    titleViewModelBaseBackStateGet = ViewDataBinding.safeUnbox(baseBackStateValue);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    ObservableField<Integer> titleViewModelBaseSearchState = null;
                    Integer baseSearchStateValue = null;
                    if (titleViewModel != null) {
                        // read TitleViewModel.baseSearchState
                        titleViewModelBaseSearchState = titleViewModel.baseSearchState;
                    }
                    updateRegistration(9, titleViewModelBaseSearchState);

                    if (titleViewModelBaseSearchState != null) {
                        // read TitleViewModel.baseSearchState.get()
                        baseSearchStateValue = titleViewModelBaseSearchState.get();
                    }

                    // read ViewDataBinding.safeUnbox(TitleViewModel.baseSearchState.get())
                    titleViewModelBaseSearchStateGet = ViewDataBinding.safeUnbox(baseSearchStateValue);
            }
            // 0x1c00 combines bit 10 (0x400) with 0x1800.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    ObservableField<Integer> titleViewModelBaseEditState = null;
                    Integer baseEditStateValue = null;
                    if (titleViewModel != null) {
                        // read TitleViewModel.baseEditState
                        titleViewModelBaseEditState = titleViewModel.baseEditState;
                    }
                    updateRegistration(10, titleViewModelBaseEditState);

                    if (titleViewModelBaseEditState != null) {
                        // read TitleViewModel.baseEditState.get()
                        baseEditStateValue = titleViewModelBaseEditState.get();
                    }

                    // read ViewDataBinding.safeUnbox(TitleViewModel.baseEditState.get())
                    titleViewModelBaseEditStateGet = ViewDataBinding.safeUnbox(baseEditStateValue);
            }
            // The commands are plain fields without change notifications, so they are read only
            // when the model is replaced or everything is invalidated; replacing a command on the
            // same model has no effect until then.
            if ((dirtyFlags & 0x1800L) != 0) {
                // With no model both commands stay null, and null is passed on as the click
                // command for both views.
                if (titleViewModel != null) {
                    // read TitleViewModel.backOnClickCommand
                    back = titleViewModel.backOnClickCommand;
                    // read TitleViewModel.setOnClickCommand
                    setOnClick = titleViewModel.setOnClickCommand;
                }
            }
        }

        // Each write uses the same mask as its read, so a view is written only in passes that
        // computed its value; with any other mask the local's default 0 would wrongly make the
        // view visible.
        if ((dirtyFlags & 0x1900L) != 0) {
            // The model's integer goes to setVisibility as is, so the field must hold one of the
            // View visibility constants such as VISIBLE, INVISIBLE or GONE.
            this.baseBack.setVisibility(titleViewModelBaseBackStateGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Both click bindings are set together under the model bits, matching where the two
            // commands were read.
            ViewAdapter.onClickCommand(this.baseBack, back, false);
            ViewAdapter.onClickCommand(this.baseSet, setOnClick, false);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.baseBackH5.setVisibility(titleViewModelBaseBackH5StateGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.baseClose.setVisibility(titleViewModelBaseCloseStateGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.baseDescrip.setVisibility(titleViewModelBaseDescriptionGet);
        }
        // Mask 0x1c00 matches the read of baseEditState above, so baseEdit is updated in the same
        // passes.
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.baseEdit.setVisibility(titleViewModelBaseEditStateGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.basePass.setVisibility(titleViewModelBasePassStateGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.baseSave.setVisibility(titleViewModelBaseSaveStateGet);
        }
        // Mask 0x1a00 matches the read of baseSearchState above.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.baseSearch.setVisibility(titleViewModelBaseSearchStateGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.baseSet.setVisibility(titleViewModelBaseSetStateGet);
        }
        // Mask 0x1804 matches the read of baseShareState above.
        if ((dirtyFlags & 0x1804L) != 0) {
            this.baseShare.setVisibility(titleViewModelBaseShareStateGet);
        }
        // The title is set through TextViewBindingAdapter with the string read under the same mask
        // 0x1810.
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.baseTitle, titleViewModelTitleTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleViewModel.basePassState
        flag 1 (0x2L): titleViewModel.baseCloseState
        flag 2 (0x4L): titleViewModel.baseShareState
        flag 3 (0x8L): titleViewModel.baseBackH5State
        flag 4 (0x10L): titleViewModel.titleText
        flag 5 (0x20L): titleViewModel.baseDescription
        flag 6 (0x40L): titleViewModel.baseSaveState
        flag 7 (0x80L): titleViewModel.baseSetState
        flag 8 (0x100L): titleViewModel.baseBackState
        flag 9 (0x200L): titleViewModel.baseSearchState
        flag 10 (0x400L): titleViewModel.baseEditState
        flag 11 (0x800L): titleViewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
