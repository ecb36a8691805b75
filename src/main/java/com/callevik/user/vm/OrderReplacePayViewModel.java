/*
 * View model for entering a plate number: it tracks the typed plate, a regular or new-energy
 * vehicle type, and a plate colour chosen from blue, green and yellow. Colour choice is drawn
 * directly onto the views of the bound layout, so setBinding must be called before onCreate, which
 * selects blue. Each vehicle-type button also preselects a colour: regular picks blue and new
 * energy picks green.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.databinding.ActivityOrderReplacePayBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OrderReplacePayViewModel extends BaseViewModel {

    /**
     * Set through setBinding and read on every call to setPlateNumberColor.
     */
    ActivityOrderReplacePayBinding binding;
    //输入的车牌号
    public ObservableField<String> plateNumber = new ObservableField<>();
    private boolean carType = true;//车辆类型(true:常规  false:新能源)
    //UI事件
    public UIChangeObservable uc = new UIChangeObservable();
    public TitleViewModel titleViewModel;

    public OrderReplacePayViewModel(@NonNull Application application) {
        super(application);
        titleViewModel = new TitleViewModel(application);
    }

    public void setBinding(ActivityOrderReplacePayBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onCreate() {
        //初始化标题栏
        titleViewModel.baseBackState.set(View.VISIBLE);
        // Needs binding already set; blue is the starting colour.
        setPlateNumberColor(0);
    }

    /**
     * Flags the layout observes for the two vehicle-type buttons.
     */
    public class UIChangeObservable {
        public ObservableBoolean regularObservable = new ObservableBoolean(false);
        public ObservableBoolean newObservable = new ObservableBoolean(false);
    }

    //常规车牌
    public BindingCommand regularOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each click flips only this flag; the new-energy flag keeps its value, and the same
            // holds the other way round below.
            uc.regularObservable.set(!uc.regularObservable.get());
            carType = true;
            setPlateNumberColor(0);
        }
    });
    //新能源车牌
    public BindingCommand newOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.newObservable.set(!uc.newObservable.get());
            carType = false;
            setPlateNumberColor(1);
        }
    });

    //蓝色
    public BindingCommand blueOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setPlateNumberColor(0);
        }
    });
    //绿色
    public BindingCommand greenOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setPlateNumberColor(1);
        }
    });
    //黄色
    public BindingCommand yellowOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setPlateNumberColor(2);
        }
    });

    /**
     * Resets all three colour labels to the plain text colour and background, then highlights the
     * chosen one: 0 blue, 1 green, 2 yellow. Any other value leaves all three plain. For example,
     * greenOnClickCommand passes 1, which leaves blue and yellow plain and marks green.
     */
    private void setPlateNumberColor(int color) {
        binding.tvColorBlue.setTextColor(getApplication().getColor(R.color.textColor6));
        binding.tvColorBlue.setBackgroundResource(R.drawable.bg_color_platenumber);
        binding.tvColorGreen.setTextColor(getApplication().getColor(R.color.textColor6));
        binding.tvColorGreen.setBackgroundResource(R.drawable.bg_color_platenumber);
        binding.tvColorYellow.setTextColor(getApplication().getColor(R.color.textColor6));
        binding.tvColorYellow.setBackgroundResource(R.drawable.bg_color_platenumber);
        if (color == 0) {
            binding.tvColorBlue.setTextColor(getApplication().getColor(R.color.main_color));
            binding.tvColorBlue.setBackgroundResource(R.drawable.bg_color_platenumber_checked);
        } else if (color == 1) {
            binding.tvColorGreen.setTextColor(getApplication().getColor(R.color.main_color));
            binding.tvColorGreen.setBackgroundResource(R.drawable.bg_color_platenumber_checked);
        } else if (color == 2) {
            binding.tvColorYellow.setTextColor(getApplication().getColor(R.color.main_color));
            binding.tvColorYellow.setBackgroundResource(R.drawable.bg_color_platenumber_checked);
        }
    }
}
