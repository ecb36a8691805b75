/*
 * A view model with no state or commands of its own; onCreate is empty.
 */
package com.callevik.user.vm;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class BuyRecordsViewModel extends BaseViewModel
{
    public BuyRecordsViewModel(Application application) {
        super(application);
    }
    @Override
    public void onCreate()
    {
    }
}
