/*
 * Base for screens built with data binding and a view model. onCreate registers the activity with
 * ActivityManager, inflates the layout, gets the view model, binds and attaches it, then runs
 * initData and initViewObservable in that order, and onDestroy unregisters it. The navigation,
 * dialog and response helpers only forward to the view model, so they work once onCreate has set
 * it.
 */
package com.callevik.user.base;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.callevik.user.utils.ActivityManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * A data-bound screen with its view model: the layout of initContentView is bound to the view
 * model under initVariableId, then initData and initViewObservable run.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getActivityManager().pushActivity(this);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        // A non-null result from initViewModel wins; the default null falls through to a lookup by
        // the class's second type argument.
        if (viewModel == null) {
            // The view model class is the second type argument of the subclass.
            Type type = getClass().getGenericSuperclass();
            // Only the direct superclass is read, so a screen several levels below must have a
            // parent typed with the view model second, or must override initViewModel.
            Class<?> modelClass = type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[1] : BaseViewModel.class;
            // ViewModelProviders keys the instance to this activity, so the same view model comes
            // back after a rotation.
            viewModel = (VM) ViewModelProviders.of(this).get((Class<BaseViewModel>) modelClass);
        }
        binding.setVariable(initVariableId(), viewModel);
        viewModel.attach(this, this);
        initData(savedInstanceState);
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getActivityManager().removeActivity(this);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        viewModel.startActivity(clz);
    }

    public void showDialog(String title) {
        viewModel.showDialog(title);
    }

    public void dismissDialog() {
        viewModel.dismissDialog();
    }

    public void handleResponseFafiled(BaseResponse response) {
        viewModel.handleResponseFafiled(response);
    }

    /**
     * The amount with two decimals, rounded half up, e.g. 3.456 gives "3.46".
     */
    public String getDoubleByFormatTwo(double value) {
        // valueOf goes through Double.toString, so 2.675 rounds to "2.68", and toPlainString turns
        // 1e7 into "10000000.00".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
