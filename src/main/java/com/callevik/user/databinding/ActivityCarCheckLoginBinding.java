/*
 * Declares the view references and bindable view model for the car-check login layout. Static
 * factories either inflate that layout or attach to an already inflated view and return the result
 * cast to this type. A subclass supplies the views through the protected constructor and
 * implements setViewModel. getViewModel returns whatever was last set, which is null before the
 * first call. The overloads without a component argument pass DataBindingUtil's default component
 * on to the deprecated ones.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.byc.keyboard.LicensePlateView;
import com.callevik.user.vm.CarCheckForLoginViewModel;

public abstract class ActivityCarCheckLoginBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once by the constructor from the views found in the
     * layout; none is looked up again later.
     */
    public final ImageView ivSelectBackLeft;
    public final ImageView ivSelectBackRight;
    public final ImageView ivSelectLeft;
    public final ImageView ivSelectRight;
    public final LicensePlateView plateNumber;
    public final RelativeLayout rvSelectLeft;
    public final RelativeLayout rvSelectRight;
    public final TextView tvColorBlue;
    public final TextView tvColorGreen;
    public final TextView tvColorYellow;
    public final TextView tvNew;
    public final TextView tvRegular;
    @Bindable
    protected CarCheckForLoginViewModel mViewModel;

    protected ActivityCarCheckLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelectBackLeft
        , ImageView ivSelectBackRight
        , ImageView ivSelectLeft
        , ImageView ivSelectRight
        , LicensePlateView plateNumber
        , RelativeLayout rvSelectLeft
        , RelativeLayout rvSelectRight
        , TextView tvColorBlue
        , TextView tvColorGreen
        , TextView tvColorYellow
        , TextView tvNew
        , TextView tvRegular
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass watches;
        // the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectBackLeft = ivSelectBackLeft;
        this.ivSelectBackRight = ivSelectBackRight;
        this.ivSelectLeft = ivSelectLeft;
        this.ivSelectRight = ivSelectRight;
        this.plateNumber = plateNumber;
        this.rvSelectLeft = rvSelectLeft;
        this.rvSelectRight = rvSelectRight;
        this.tvColorBlue = tvColorBlue;
        this.tvColorGreen = tvColorGreen;
        this.tvColorYellow = tvColorYellow;
        this.tvNew = tvNew;
        this.tvRegular = tvRegular;
    }
    public abstract void setViewModel(CarCheckForLoginViewModel viewModel);
    public CarCheckForLoginViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityCarCheckLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCarCheckLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Goes through the binding machinery so the returned object is the concrete subclass;
        // attachToRoot decides whether the new view is added to root.
        return (ActivityCarCheckLoginBinding)ViewDataBinding.inflateInternal(inflater, com.callevik.user.R.layout.activity_car_check_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityCarCheckLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCarCheckLoginBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false return the root view unattached.
        return (ActivityCarCheckLoginBinding)ViewDataBinding.inflateInternal(inflater, com.callevik.user.R.layout.activity_car_check_login, null, false, bindingComponent);
    }
    public static ActivityCarCheckLoginBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCarCheckLoginBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from activity_car_check_login; the cast assumes the view
        // came from that layout.
        return (ActivityCarCheckLoginBinding)bind(bindingComponent, view, com.callevik.user.R.layout.activity_car_check_login);
    }
}
