/*
 * Declares the binding for the car-check add layout. It exposes an included title bar binding,
 * four selection images, two selection containers and a commit button, plus a bindable
 * CarCheckForAddViewModel that a subclass sets. The constructor stores the views and links the
 * title bar binding as a contained child. The static inflate and bind methods go through
 * ViewDataBinding with the activity_car_check_add layout id, using DataBindingUtil's default
 * component when none is passed.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.vm.CarCheckForAddViewModel;

public abstract class ActivityCarCheckAddBinding extends ViewDataBinding {
    @NonNull
    public final TitlebarLayoutBinding include;
    @NonNull
    public final ImageView ivSelectBackLeft;
    @NonNull
    public final ImageView ivSelectBackRight;
    @NonNull
    public final ImageView ivSelectLeft;
    @NonNull
    public final ImageView ivSelectRight;
    @NonNull
    public final RelativeLayout rvSelectLeft;
    @NonNull
    public final RelativeLayout rvSelectRight;
    @NonNull
    public final TextView tvCommit;
    @Bindable
    protected CarCheckForAddViewModel mViewModel;

    /**
     * The subclass passes the views already located by mapBindings; none is checked for null here.
     */
    protected ActivityCarCheckAddBinding(Object _bindingComponent, View _root, int _localFieldCount, TitlebarLayoutBinding include, ImageView ivSelectBackLeft, ImageView ivSelectBackRight, ImageView ivSelectLeft, ImageView ivSelectRight, RelativeLayout rvSelectLeft, RelativeLayout rvSelectRight, TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Makes this binding the parent of the title bar binding, so the child's rebind requests
        // go through this binding instead of being scheduled on their own.
        setContainedBinding(this.include);
        this.ivSelectBackLeft = ivSelectBackLeft;
        this.ivSelectBackRight = ivSelectBackRight;
        this.ivSelectLeft = ivSelectLeft;
        this.ivSelectRight = ivSelectRight;
        this.rvSelectLeft = rvSelectLeft;
        this.rvSelectRight = rvSelectRight;
        this.tvCommit = tvCommit;
    }

    /**
     * The subclass decides which view groups a new view model refreshes.
     */
    public abstract void setViewModel(@Nullable CarCheckForAddViewModel viewModel);

    @Nullable
    public CarCheckForAddViewModel getViewModel() {
        // Returns the mViewModel field, which stays null until a subclass stores a view model in
        // it.
        return mViewModel;
    }

    @NonNull
    public static ActivityCarCheckAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot only takes effect when root is
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarCheckAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarCheckAddBinding>inflateInternal(inflater, R.layout.activity_car_check_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCarCheckAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarCheckAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is not attached anywhere.
        return ViewDataBinding.<ActivityCarCheckAddBinding>inflateInternal(inflater, R.layout.activity_car_check_add, null, false, component);
    }

    public static ActivityCarCheckAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarCheckAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view of this layout and casts it
        // to this type.
        return (ActivityCarCheckAddBinding)bind(component, view, R.layout.activity_car_check_add);
    }
}
