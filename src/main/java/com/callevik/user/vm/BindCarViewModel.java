/*
 * Holds the state of a car-binding screen: a plate number bound to the view, two checkable
 * vehicle-type flags kept in uc, and a private carType flag that the two click commands set. It
 * owns a TitleViewModel, whose back button onCreate makes visible.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BindCarViewModel extends BaseViewModel
{
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<String> plateNumber = new ObservableField<>();
    private boolean carType = true;  //true-燃油车     false-新能源汽车

    //选择燃油车
    public BindingCommand regularOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each click flips the regular-car checked state. carType becomes true whether this
            // click checked or unchecked the box, and the new-energy flag is left as it was.
            uc.regularObservable.set(!uc.regularObservable.get());
            carType = true;
        }
    });
    //选择新能源汽车
    public BindingCommand newOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Mirror of the regular-car command: it flips only the new-energy flag and sets
            // carType to false on every click.
            uc.newObservable.set(!uc.newObservable.get());
            carType = false;
        }
    });

    public TitleViewModel titleViewModel;

    public BindCarViewModel(Application application) {
        super(application);
        titleViewModel = new TitleViewModel(application);
    }
    @Override
    public void onCreate()
    {
        titleViewModel.baseBackState.set(View.VISIBLE);
    }
    public class UIChangeObservable
    {
        //车辆类型选中状态改变
        public ObservableBoolean regularObservable = new ObservableBoolean(false);
        public ObservableBoolean newObservable = new ObservableBoolean(false);
    }
}
