/*
 * Backs a shared title bar with a text field, visibility flags for optional buttons and two click
 * commands; view models such as TabBookViewModel create one and set its text and visibility in
 * their own setup.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.view.View;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TitleViewModel extends BaseViewModel {
    //标题文本
    public ObservableField<String> titleText = new ObservableField<>("");
    //返回按钮的点击事件
    public BindingCommand backOnClickCommand;

    /**
     * Visibility values are View constants; only the back button starts VISIBLE, and every other
     * element starts GONE.
     */
    public ObservableField<Integer> baseBackState = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> basePassState = new ObservableField<>(View.GONE);
    public ObservableField<Integer> baseBackH5State = new ObservableField<>(View.GONE);
    public ObservableField<Integer> baseCloseState = new ObservableField<>(View.GONE);
    public ObservableField<Integer> baseSearchState = new ObservableField<>(View.GONE);
    public ObservableField<Integer> baseSetState = new ObservableField<>(View.GONE);
    public ObservableField<Integer> baseShareState = new ObservableField<>(View.GONE);
    public ObservableField<Integer> baseSaveState = new ObservableField<>(View.GONE);
    public ObservableField<Integer> baseEditState = new ObservableField<>(View.GONE);
    public ObservableField<Integer> baseDescription = new ObservableField<>(View.GONE);
    public BindingCommand setOnClickCommand;

    public TitleViewModel(Application application) {
        super(application);
        //返回按钮的点击事件
        backOnClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Closes the hosting page through the base view model's finish.
                finish();
            }
        });
        // The settings command only shows a toast.
        setOnClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                ToastUtils.showShort("系统设置");
            }
        });
    }
}
