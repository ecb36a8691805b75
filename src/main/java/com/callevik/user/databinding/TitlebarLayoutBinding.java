/*
 * Declares the binding type for the titlebar_layout title bar. It exposes twelve views: four
 * ImageViews, six TextViews, a RelativeLayout and a MyTextView title. It also holds a
 * TitleViewModel in mTitleViewModel. setTitleViewModel is left abstract for a concrete subclass to
 * implement. The inflate overloads call ViewDataBinding.inflateInternal with the titlebar_layout
 * id. The bind overloads wrap a view that was already inflated. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.callevik.user.vm.TitleViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class TitlebarLayoutBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so a binding always refers to the
     * views it was created with.
     */
    @NonNull
    public final ImageView baseBack;
    @NonNull
    public final TextView baseBackH5;
    @NonNull
    public final TextView baseClose;
    @NonNull
    public final TextView baseDescrip;
    @NonNull
    public final TextView baseEdit;
    @NonNull
    public final TextView basePass;
    @NonNull
    public final RelativeLayout baseRv;
    @NonNull
    public final TextView baseSave;
    @NonNull
    public final ImageView baseSearch;
    @NonNull
    public final ImageView baseSet;
    @NonNull
    public final ImageView baseShare;
    /**
     * baseTitle has the MyTextView type from the mvvmhabit utilities rather than a plain TextView.
     */
    @NonNull
    public final MyTextView baseTitle;
    /**
     * Read by getTitleViewModel; only a subclass, through setTitleViewModel, is expected to write
     * it.
     */
    @Bindable
    protected TitleViewModel mTitleViewModel;

    /**
     * The views are taken in field order. Six parameters share the type TextView and four share
     * ImageView, so a subclass that swaps two of them would still compile but would wire the wrong
     * views.
     */
    protected TitlebarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView baseBack, TextView baseBackH5, TextView baseClose, TextView baseDescrip, TextView baseEdit, TextView basePass, RelativeLayout baseRv, TextView baseSave, ImageView baseSearch, ImageView baseSet, ImageView baseShare, MyTextView baseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseBack = baseBack;
        this.baseBackH5 = baseBackH5;
        this.baseClose = baseClose;
        this.baseDescrip = baseDescrip;
        this.baseEdit = baseEdit;
        this.basePass = basePass;
        this.baseRv = baseRv;
        this.baseSave = baseSave;
        this.baseSearch = baseSearch;
        this.baseSet = baseSet;
        this.baseShare = baseShare;
        this.baseTitle = baseTitle;
    }

    public abstract void setTitleViewModel(@Nullable TitleViewModel titleViewModel);

    @Nullable
    public TitleViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static TitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here, with the titlebar_layout id and the given component.
        return ViewDataBinding.<TitlebarLayoutBinding>inflateInternal(inflater, R.layout.titlebar_layout, root, attachToRoot, component);
    }

    @NonNull
    public static TitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent no layout params are applied and the view is not attached.
        return ViewDataBinding.<TitlebarLayoutBinding>inflateInternal(inflater, R.layout.titlebar_layout, null, false, component);
    }

    public static TitlebarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitlebarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from titlebar_layout, reusing one the
        // view is already linked to.
        return (TitlebarLayoutBinding) bind(component, view, R.layout.titlebar_layout);
    }
}
