/*
 * Declares the binding type for the park report layout. It holds final references to seven
 * EditTexts, the included title bar binding and the next-step TextView, plus a bindable view-model
 * field that a subclass fills through setViewModel. The static inflate and bind helpers create or
 * attach a binding for R.layout.activity_park_report. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.ParkReportViewModel;

public abstract class ActivityParkReportBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etArea;
    @NonNull
    public final EditText etLotType;
    @NonNull
    public final EditText etLots;
    @NonNull
    public final EditText etOwner;
    @NonNull
    public final EditText etParkName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TitlebarLayoutBinding include;
    @NonNull
    public final TextView tvNext;
    @Bindable
    protected ParkReportViewModel mViewModel;

    protected ActivityParkReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etAddress, EditText etArea, EditText etLotType, EditText etLots, EditText etOwner
        , EditText etParkName, EditText etPhone, TitlebarLayoutBinding include, TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etArea = etArea;
        this.etLotType = etLotType;
        this.etLots = etLots;
        this.etOwner = etOwner;
        this.etParkName = etParkName;
        this.etPhone = etPhone;
        this.include = include;
        // Registers this object as the container of the included title bar binding, so the
        // include's rebind requests run through this binding. include must be assigned first.
        setContainedBinding(this.include);
        this.tvNext = tvNext;
    }
    @NonNull
    public static ActivityParkReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParkReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; attachToRoot decides whether the inflated
        // view is added to root.
        return ViewDataBinding.<ActivityParkReportBinding>inflateInternal(inflater, R.layout.activity_park_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityParkReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParkReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the view anywhere.
        return ViewDataBinding.<ActivityParkReportBinding>inflateInternal(inflater, R.layout.activity_park_report, null, false, component);
    }
    public static ActivityParkReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityParkReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_park_report.
        return (ActivityParkReportBinding)bind(component, view, R.layout.activity_park_report);
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ParkReportViewModel viewModel);

    @Nullable
    public ParkReportViewModel getViewModel() {
        return mViewModel;
    }
}
