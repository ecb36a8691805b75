/*
 * Binds activity_main: viewModel.city goes into the title text, viewModel.textShow into tvShow,
 * inputChangeCommand is attached as a text-change listener on etInput, and titleViewModel is
 * passed to the included title bar. city and textShow are ObservableFields registered as local
 * fields, so a set() on either marks one bit and only its own TextView is rewritten. A five-bit
 * mask in mDirtyFlags drives executeBindings, which clears the mask under a lock before reading
 * the view model.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root RelativeLayout and 1 is the LinearLayout that includes
        // titlebar_layout at slot 5. Slots 2 to 4 hold the bound views and 6 to 17 the views
        // located only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"titlebar_layout"},
            new int[] {5},
            new int[] {R.layout.titlebar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_rv, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.pager_bottom_tab, 8);
        sViewsWithIds.put(R.id.iv_bottom_index, 9);
        sViewsWithIds.put(R.id.tv_bottom_index, 10);
        sViewsWithIds.put(R.id.iv_bottom_book, 11);
        sViewsWithIds.put(R.id.tv_bottom_book, 12);
        sViewsWithIds.put(R.id.iv_bottom_mylot, 13);
        sViewsWithIds.put(R.id.iv_bottom_order, 14);
        sViewsWithIds.put(R.id.tv_bottom_order, 15);
        sViewsWithIds.put(R.id.iv_bottom_mine, 16);
        sViewsWithIds.put(R.id.tv_bottom_mine, 17);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observables: 0 is the include, 1 is viewModel.city and 2 is
        // viewModel.textShow.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (me.goldze.mvvmhabit.utils.MyTextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (com.callevik.user.databinding.TitlebarLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.callevik.user.view.MyPageNavigationView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        this.baseTitle.setTag(null);
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvShow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. It passes every mask tested later (0x1e, 0x1a,
                // 0x1c and 0x18), so everything is rebound.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted. Other ids return false.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.callevik.user.vm.MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 passes 0x1a, 0x1c and 0x18. Unlike the lot-report binding, a new view model here
            // reruns every branch, including attaching inputChangeCommand to etInput again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration id to its own dirty bit. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.callevik.user.databinding.TitlebarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextShow((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.callevik.user.databinding.TitlebarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(android.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 passes only 0x1a and 0x1e, so a change to city rewrites baseTitle alone.
                    // For example, 0x2 & 0x1c is 0, so tvShow is untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextShow(android.databinding.ObservableField<java.lang.String> ViewModelTextShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 passes only 0x1c and 0x1e, so a change to textShow rewrites tvShow
                    // alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear step lets changes made during this pass queue a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String viewModelTextShowGet = null;
            java.lang.String viewModelCityGet = null;
            com.callevik.user.vm.TitleViewModel viewModelTitleViewModel = null;
            android.databinding.ObservableField<java.lang.String> viewModelCity = null;
            android.databinding.ObservableField<java.lang.String> viewModelTextShow = null;
            me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelInputChangeCommand = null;
            com.callevik.user.vm.MainViewModel viewModel = mViewModel;

            // 0x1e is the union of the city, textShow, viewModel and full bits, so the reads below
            // are skipped when only the include changed.
            if ((dirtyFlags & 0x1eL) != 0) {


                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.city
                            viewModelCity = viewModel.city;
                        }
                        // Registers the current city field, even when it is null, so that only
                        // this field's set() calls mark bit 0x2.
                        updateRegistration(1, viewModelCity);


                        if (viewModelCity != null) {
                            // read viewModel.city.get()
                            viewModelCityGet = viewModelCity.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textShow
                            viewModelTextShow = viewModel.textShow;
                        }
                        // The same as for city, with the textShow field on registration slot 2.
                        updateRegistration(2, viewModelTextShow);


                        if (viewModelTextShow != null) {
                            // read viewModel.textShow.get()
                            viewModelTextShowGet = viewModelTextShow.get();
                        }
                }
            }
            // 0x18 covers the viewModel bit and the full bit, the only changes that can replace
            // titleViewModel or inputChangeCommand.
            if ((dirtyFlags & 0x18L) != 0) {



                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel != null ? viewModel.titleViewModel : null;
                    // read viewModel.inputChangeCommand
                    viewModelInputChangeCommand = viewModel != null ? viewModel.inputChangeCommand : null;
            }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.baseTitle, viewModelCityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs whenever the view model changes or on full invalidation. What happens to a
            // previously added listener is up to the mvvmhabit ViewAdapter.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etInput, viewModelInputChangeCommand);
            this.include.setTitleViewModel(viewModelTitleViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShow, viewModelTextShowGet);
        }
        // Finishes by flushing the include's own pending bindings, such as a new title view model
        // passed above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.city
        flag 2 (0x4L): viewModel.textShow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
