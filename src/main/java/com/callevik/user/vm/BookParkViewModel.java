/*
 * Backs a park-booking screen that holds a PoiItem from the AMap search library in a public field.
 * Its booking command only shows a short toast and sends no request. onCreate sets the shared
 * title and shows the back button.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.view.View;

import com.amap.api.services.core.PoiItem;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BookParkViewModel extends BaseViewModel
{
    public PoiItem poiItem;
    //预约车场
    public BindingCommand bookCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("预约成功");
        }
    });
    public TitleViewModel titleViewModel;

    public BookParkViewModel(Application application) {
        super(application);
        titleViewModel = new TitleViewModel(application);
    }
    @Override
    public void onCreate()
    {
        titleViewModel.titleText.set("预约车场");
        titleViewModel.baseBackState.set(View.VISIBLE);
    }
}
