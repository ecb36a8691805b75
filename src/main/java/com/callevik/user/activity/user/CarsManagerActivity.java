/*
 * Car management screen in the personal center. The view model receives the binding in
 * initViewObservable and holds the bound-car list. bindCar checks that list before opening
 * BindCarActivity.
 */
package com.callevik.user.activity.user;

import android.os.Bundle;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityCarsManagerBinding;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.MessageDialogUtil;
import com.callevik.user.vm.CarsManagerViewModel;

/*个人中心--》车辆管理
 * */
public class CarsManagerActivity extends BaseActivity<ActivityCarsManagerBinding, CarsManagerViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cars_manager;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        // Gives the view model direct access to this screen's binding.
        viewModel.setBinding(binding);
    }

    public void bindCar(View view) {
        // When the list holds exactly three cars, a dialog with the three-car limit is shown on
        // the current activity instead of opening BindCarActivity. Both dialog callbacks are
        // empty.
        if(viewModel.observableList.size() == 3){
            MessageDialogUtil.getInstance().showMsg(ActivityManager.getActivityManager().currentActivity(),1,"每个用户只能绑定3辆车","",true, new ActionCallbackListener<String>() {
                @Override
                public void onSuccess(String data) {

                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {

                }
            });
            return;
        }
        startActivity(BindCarActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
