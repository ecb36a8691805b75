/*
 * Declares the binding type for the item_records_park_card_list layout. It holds the bound
 * ItemRecordsParkCardViewModel and offers static ways to build the binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. Every bind overload wraps a view
 * that was already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass writes mViewModel through
 * setViewModel and pushes its values into the row's views.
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

import com.callevik.user.R;
import com.callevik.user.vm.ItemRecordsParkCardViewModel;

public abstract class ItemRecordsParkCardListBinding extends ViewDataBinding {
    /**
     * Written by the concrete setViewModel and read back by getViewModel; marked bindable so its
     * changes can be announced with notifyPropertyChanged.
     */
    @Bindable
    protected ItemRecordsParkCardViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable fields the subclass may
     * register for change callbacks.
     */
    protected ItemRecordsParkCardListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);}
    public abstract void setViewModel(@Nullable ItemRecordsParkCardViewModel viewModel);
    @Nullable
    public ItemRecordsParkCardViewModel getViewModel() {
        return mViewModel;
    }
    public static ItemRecordsParkCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecordsParkCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecordsParkCardListBinding>inflateInternal(inflater, R.layout.item_records_park_card_list, root, attachToRoot, component);
    }
    public static ItemRecordsParkCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecordsParkCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied and the view is not
        // attached anywhere.
        return ViewDataBinding.<ItemRecordsParkCardListBinding>inflateInternal(inflater, R.layout.item_records_park_card_list, null, false, component);
    }
    public static ItemRecordsParkCardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecordsParkCardListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_records_park_card_list,
        // reusing one the view is already linked to.
        return (ItemRecordsParkCardListBinding)bind(component, view, R.layout.item_records_park_card_list);
    }
}
