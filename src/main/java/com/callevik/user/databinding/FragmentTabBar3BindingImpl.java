/*
 * Concrete binding for the tab bar 3 layout that attaches fifteen click commands from a
 * Tab3ViewModel to image and row views. It holds no observable fields, so the only dirty bits are
 * 0x1 for a new view model and 0x2 for full invalidation. executeBindings snapshots and clears the
 * bits, reads every command from the view model when either bit is set, and then rebinds all
 * fifteen click handlers together. A change inside the view model does not trigger a pass; only
 * setViewModel or invalidateAll does.
 */
package com.callevik.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.callevik.user.R;
import com.callevik.user.vm.Tab3ViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public class FragmentTabBar3BindingImpl extends FragmentTabBar3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Three views with an id but no binding expression take slots 16 to 18, after the bound views
    // at 0 to 15.
    sViewsWithIds.put(R.id.iv_photo, 16);
    sViewsWithIds.put(R.id.tv_hello, 17);
    sViewsWithIds.put(R.id.tv_phone, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView10;
  @NonNull
  private final android.widget.LinearLayout mboundView11;
  @NonNull
  private final android.widget.LinearLayout mboundView12;
  @NonNull
  private final android.widget.LinearLayout mboundView13;
  @NonNull
  private final android.widget.LinearLayout mboundView14;
  @NonNull
  private final android.widget.LinearLayout mboundView15;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  @NonNull
  private final android.widget.LinearLayout mboundView7;
  @NonNull
  private final android.widget.LinearLayout mboundView8;
  @NonNull
  private final android.widget.LinearLayout mboundView9;

    public FragmentTabBar3BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, slots 0 to 18; sViewsWithIds fills the last three.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTabBar3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[16]
            , (MyTextView) bindings[17]
            , (MyTextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its layout tag cleared once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Makes the root view resolve back to this binding.
        setRootTag(root);
        // Queues the first pass so the commands are attached even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone matches the 0x3 mask, so the first pass reads and binds every command.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 maps to the view model; other ids return false and leave the binding
        // unchanged.
        if (2 == variableId) {
            setViewModel((Tab3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable Tab3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 without clearing 0x2, so a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id setVariable accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock; a setViewModel that runs during the pass sets a bit
            // for the next one instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tab3ViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCallCenterCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBookRecordCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCarsManagerCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCallCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInvoiceCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLotReportCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyIdeaCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOrderReplacePayCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelScanOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelParkCardCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAboutCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMianmiCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelYouhuiCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelParkReportCommand = null;

        // Both bits lead to the same work. For example, dirtyFlags 0x1 & 0x3 = 0x1 and 0x2 & 0x3 =
        // 0x2, both non-zero, so all fifteen commands are read either way.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves every command null, and the handlers below are then
                // bound with null commands.
                if (viewModel != null) {
                    // read viewModel.callCenterCommand
                    viewModelCallCenterCommand = viewModel.callCenterCommand;
                    // read viewModel.bookRecordCommand
                    viewModelBookRecordCommand = viewModel.bookRecordCommand;
                    // read viewModel.carsManagerCommand
                    viewModelCarsManagerCommand = viewModel.carsManagerCommand;
                    // read viewModel.callCommand
                    viewModelCallCommand = viewModel.callCommand;
                    // read viewModel.invoiceCommand
                    viewModelInvoiceCommand = viewModel.invoiceCommand;
                    // read viewModel.lotReportCommand
                    viewModelLotReportCommand = viewModel.lotReportCommand;
                    // read viewModel.myIdeaCommand
                    viewModelMyIdeaCommand = viewModel.myIdeaCommand;
                    // read viewModel.orderReplacePayCommand
                    viewModelOrderReplacePayCommand = viewModel.orderReplacePayCommand;
                    // read viewModel.scanOnClickCommand
                    viewModelScanOnClickCommand = viewModel.scanOnClickCommand;
                    // read viewModel.parkCardCommand
                    viewModelParkCardCommand = viewModel.parkCardCommand;
                    // read viewModel.aboutCommand
                    viewModelAboutCommand = viewModel.aboutCommand;
                    // read viewModel.mianmiCommand
                    viewModelMianmiCommand = viewModel.mianmiCommand;
                    // read viewModel.youhuiCommand
                    viewModelYouhuiCommand = viewModel.youhuiCommand;
                    // read viewModel.setOnClickCommand
                    viewModelSetOnClickCommand = viewModel.setOnClickCommand;
                    // read viewModel.parkReportCommand
                    viewModelParkReportCommand = viewModel.parkReportCommand;
                }
        }
        // Same mask as the read block, so every click binding is refreshed together and none keeps
        // a command from an earlier view model.
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument is false for every binding in this layout.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSetOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelLotReportCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelInvoiceCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelCallCenterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelMyIdeaCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelAboutCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelCallCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelScanOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelYouhuiCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelParkCardCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelCarsManagerCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOrderReplacePayCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelMianmiCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelBookRecordCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelParkReportCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
