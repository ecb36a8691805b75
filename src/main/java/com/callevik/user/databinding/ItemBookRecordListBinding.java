/*
 * Abstract binding for the item_book_record_list layout. It holds the BookRecordItemViewModel in
 * mViewModel, and a subclass implements setViewModel to bind it. The inflate overloads create the
 * layout and the bind overloads attach to a view that already exists. The overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.callevik.user.vm.BookRecordItemViewModel;

public abstract class ItemBookRecordListBinding extends ViewDataBinding {

    @Bindable
    protected BookRecordItemViewModel mViewModel;

    protected ItemBookRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BookRecordItemViewModel ViewModel);

    @Nullable
    public BookRecordItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemBookRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBookRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout by its resource id and casts the result. The cast holds only if
        // inflating that layout produces this binding type.
        return (ItemBookRecordListBinding)ViewDataBinding.inflateInternal(inflater, com.callevik.user.R.layout.item_book_record_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBookRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBookRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root to
        // a parent.
        return (ItemBookRecordListBinding)ViewDataBinding.inflateInternal(inflater, com.callevik.user.R.layout.item_book_record_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemBookRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBookRecordListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view should be a root inflated from item_book_record_list, since the result is cast to
        // this type.
        return (ItemBookRecordListBinding)bind(bindingComponent, view, com.callevik.user.R.layout.item_book_record_list);
    }
}
