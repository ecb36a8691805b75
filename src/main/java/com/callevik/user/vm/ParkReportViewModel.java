/*
 * Holds the first step of park reporting, where the form's values collect in reportInfo.
 * nextCommand checks that seven text fields are filled. It then converts the lot-type label to its
 * code on a copy and opens the entrance picker with that copy as a Serializable extra. If any
 * field is missing, only a toast is shown.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.callevik.user.activity.park.ParkEnterSelectActivity;
import com.callevik.user.bean.ParkReportInfo;
import com.callevik.user.utils.MyLog;
import com.google.gson.Gson;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 车场报备的第一步，填写车场信息
 */

public class ParkReportViewModel extends BaseViewModel {
    public TitleViewModel titleViewModel;
    /**
     * Created once with the model; its lot type keeps the display label, never the code, because
     * only a copy is converted.
     */
    public ParkReportInfo reportInfo = new ParkReportInfo();

    public ParkReportViewModel(@android.support.annotation.NonNull Application application) {
        super(application);
        titleViewModel = new TitleViewModel(application);
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("车场报备");
        titleViewModel.baseBackState.set(View.VISIBLE);
    }


    //跳转输入车场入口
    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // All seven fields must be non-empty; TextUtils.isEmpty treats null and "" alike, so a
            // field left untouched blocks the step.
            if (!TextUtils.isEmpty(reportInfo.getAreaName()) && !TextUtils.isEmpty(reportInfo.getParkPosition()) && !TextUtils.isEmpty(reportInfo.getParkName())
                    && !TextUtils.isEmpty(reportInfo.getLotNum()) && !TextUtils.isEmpty(reportInfo.getLotType())
                    && !TextUtils.isEmpty(reportInfo.getPrincipal()) && !TextUtils.isEmpty(reportInfo.getTelephone())) {
                // Turns the chosen label into the code the server expects: ground is "1",
                // underground is "2", and any other label becomes "3". ParkDetailViewModel decodes
                // the same codes. A copy carries the code, so the form keeps the label for a second
                // submit after going back.
                ParkReportInfo info = new Gson().fromJson(new Gson().toJson(reportInfo), ParkReportInfo.class);
                if (info.getLotType().equals("地面车位")) {
                    info.setLotType("1");
                } else if (info.getLotType().equals("地下车位")) {
                    info.setLotType("2");
                } else
                    info.setLotType("3");
                MyLog.e("输入的车场信息",info.toString());
                Bundle bundle = new Bundle();
                // The next screen receives the converted copy under the "reportInfo" key.
                bundle.putSerializable("reportInfo",info);
                startActivity(ParkEnterSelectActivity.class,bundle);
            } else
                ToastUtils.showShort("请完善车场信息");
        }
    });

}
