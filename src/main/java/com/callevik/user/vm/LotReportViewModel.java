/*
 * Holds state for the parking-space custody screen: a report entity to be filled in and a title
 * bar model whose title and back button are set in onCreate.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.view.View;

import com.callevik.user.bean.ParkReportInfo;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LotReportViewModel extends BaseViewModel {
    public TitleViewModel titleViewModel;
    //车场托管提交的实体
    public ParkReportInfo reportInfo = new ParkReportInfo();
    public LotReportViewModel(Application application) {
        super(application);
        // The title bar model is created here from the same application and configured later in
        // onCreate.
        titleViewModel = new TitleViewModel(application);
    }

    /**
     * 下一步
     */
    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("车位托管");
        titleViewModel.baseBackState.set(View.VISIBLE);

    }
}
