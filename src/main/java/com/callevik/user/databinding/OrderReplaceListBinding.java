/*
 * Declares the binding type for the order_replace_list screen. It exposes the screen's back
 * button, header layout, title, order list and pull-to-refresh container, and holds an
 * OrderReplaceListViewModel. The inflate overloads call ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads wrap a view that was already inflated. The forms without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass connects the list and
 * refresh container to the view model.
 */
package com.callevik.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.callevik.user.R;
import com.callevik.user.vm.order.OrderReplaceListViewModel;

import me.goldze.mvvmhabit.utils.MyTextView;

public abstract class OrderReplaceListBinding extends ViewDataBinding {
    /**
     * baseBack, baseRv and baseTitle are located by view id in the subclass and receive no data
     * bindings there; they are exposed for direct access from code.
     */
    @NonNull
    public final ImageView baseBack;
    @NonNull
    public final RelativeLayout baseRv;
    @NonNull
    public final MyTextView baseTitle;
    /**
     * Receives a linear layout manager, a divider, and the view model's adapter, item binding and
     * list.
     */
    @NonNull
    public final RecyclerView rvOrders;
    /**
     * Forwards refresh and load-more gestures to the view model's two commands.
     */
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;
    @Bindable
    protected OrderReplaceListViewModel mViewModel;

    /**
     * The views arrive in field order; several share a type, so passing them in the wrong order
     * would still compile.
     */
    protected OrderReplaceListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView baseBack, RelativeLayout baseRv, MyTextView baseTitle, RecyclerView rvOrders, TwinklingRefreshLayout twinklingRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseBack = baseBack;
        this.baseRv = baseRv;
        this.baseTitle = baseTitle;
        this.rvOrders = rvOrders;
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }

    public abstract void setViewModel(@Nullable OrderReplaceListViewModel viewModel);

    @Nullable
    public OrderReplaceListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrderReplaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderReplaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params even when attachToRoot is false.
        return ViewDataBinding.<OrderReplaceListBinding>inflateInternal(inflater, R.layout.order_replace_list, root, attachToRoot, component);
    }

    @NonNull
    public static OrderReplaceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderReplaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent no layout params are applied and the view is not attached.
        return ViewDataBinding.<OrderReplaceListBinding>inflateInternal(inflater, R.layout.order_replace_list, null, false, component);
    }

    public static OrderReplaceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderReplaceListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from order_replace_list.
        return (OrderReplaceListBinding) bind(component, view, R.layout.order_replace_list);
    }
}
