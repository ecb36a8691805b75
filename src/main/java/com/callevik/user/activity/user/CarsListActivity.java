/*
 * Lists the user's cars through CarsListViewModel and the activity_cars_list layout, and bindCar
 * opens BindCarActivity.
 */
package com.callevik.user.activity.user;

import android.os.Bundle;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityCarsListBinding;
import com.callevik.user.vm.CarsListViewModel;

/*我的车辆列表页*/
public class CarsListActivity extends BaseActivity<ActivityCarsListBinding, CarsListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cars_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Opens the bind screen without checking how many cars are already bound.
     */
    public void bindCar(View view) {
        startActivity(BindCarActivity.class);
    }
}
