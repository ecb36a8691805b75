/*
 * Binds one car list row to a CarBindItemViewModel. Five views are found by binding tag and
 * rv_card by its id. The base class exposes these views as public fields. The view model arrives
 * through setViewModel or setVariable and marks mDirtyFlags dirty. executeBindings then copies the
 * plate number, the car type text and three click commands (delete, update, check) onto the views
 * in a single pass. Fields inside the view model are not observed, so a change there shows only
 * after the view model is set again or invalidateAll is called.
 */
package com.callevik.user.databinding;

import android.view.View;

import com.callevik.user.R;

public class ItemCarListBindingImpl extends ItemCarListBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_card has no binding tag, so it is registered here by id and mapped to index 6, after
        // the tagged views 0 to 5; that is why the bindings array below has 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_card, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemCarListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCarListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the array's: index 3 is ivDelete,
        // 4 ivUpdate, 6 rvCard, 1 tvPlateNumber, 5 tvState and 2 tvType.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views have their tags cleared; rvCard, found by id, is left as it is.
        this.ivDelete.setTag(null);
        this.ivUpdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout gets no binding in executeBindings, but its tag is still cleared.
        this.mboundView0.setTag(null);
        this.tvPlateNumber.setTag(null);
        this.tvState.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which lies inside the 0x3 mask, so the pass requested here rebinds
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 sets the view model; other ids return false, and a value of another type
        // throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((com.callevik.user.vm.CarBindItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.callevik.user.vm.CarBindItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the new view model before observers are notified and a rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a setViewModel that
            // arrives during this pass gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserVehiclesCPlateNumber = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUpdateCarInfo = null;
        com.callevik.user.bean.UserVehicles viewModelUserVehicles = null;
        java.lang.String viewModelCarType = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteCarInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCheckCarInfo = null;
        com.callevik.user.vm.CarBindItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the view model is null, all five values stay null and the views are cleared
                // of text and click commands.
                if (viewModel != null) {
                    // read viewModel.userVehicles
                    viewModelUserVehicles = viewModel.userVehicles;
                    // read viewModel.carType
                    viewModelCarType = viewModel.carType;
                    // read viewModel.deleteCarInfo
                    viewModelDeleteCarInfo = viewModel.deleteCarInfo;
                    // read viewModel.checkCarInfo
                    viewModelCheckCarInfo = viewModel.checkCarInfo;
                    // read viewModel.updateCarInfo
                    viewModelUpdateCarInfo = viewModel.updateCarInfo;
                }


                // A null userVehicles leaves the plate number null while the car type and the
                // commands are still bound.
                if (viewModelUserVehicles != null) {
                    // read viewModel.userVehicles.plateNumber
                    viewModelUserVehiclesCPlateNumber = viewModelUserVehicles.getPlateNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ivDelete, ivUpdate and tvState each get a click command; tvState's text is not set
            // by this binding, and rvCard is not bound at all.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDelete, viewModelDeleteCarInfo, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivUpdate, viewModelUpdateCarInfo, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNumber, viewModelUserVehiclesCPlateNumber);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvState, viewModelCheckCarInfo, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelCarType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
