/*
 * Builds one row of the park list from a ParkListBean, picking a status badge from its audit type
 * and deciding whether a tap opens the detail screen with the row's report id.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.activity.user.ParkDetailActivity;
import com.callevik.user.bean.ParkListBean;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 车场管理的列表条目
 */

public class ParkManagerItemViewModel {
    public int isClick = 0;
    Activity activity;
    public Drawable checkStatus;
    public ParkListBean parkInfo;

    public ParkManagerItemViewModel(Activity activity, ParkListBean parkInfo) {
        this.activity = activity;
        this.parkInfo = parkInfo;
        // Audit type 0 blocks taps by setting isClick to View.GONE. Type 2 and every other value
        // leave isClick at 0 and stay clickable, and they differ only in the badge drawable.
        if (parkInfo.getAuditType() == 0) {//审核中
            isClick = View.GONE;
            checkStatus = activity.getDrawable(R.mipmap.park_list_check_ing);
        } else if (parkInfo.getAuditType() == 2) {//审核失败
            isClick = 0;
            checkStatus = activity.getDrawable(R.mipmap.park_list_check_fail);
        } else {//审核成功
            isClick = 0;
            checkStatus = activity.getDrawable(R.drawable.touming);
        }

    }

    //条目的点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Rows under review ignore taps; other rows pass their report id under the
            // "reportedId" extra.
            if (isClick == View.GONE) return;
            Intent intent;
            intent = new Intent(activity, ParkDetailActivity.class);
            intent.putExtra("reportedId", parkInfo.getReportedId());
            activity.startActivity(intent);
        }
    });
}
