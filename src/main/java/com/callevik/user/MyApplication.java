package com.callevik.user;

import android.app.Application;

import com.callevik.user.utils.fontSet.SystemFontSizeSet;

import me.goldze.mvvmhabit.crash.CustomActivityOnCrash;
import me.goldze.mvvmhabit.utils.Utils;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        CustomActivityOnCrash.install(this);
        CustomActivityOnCrash.setEventListener(new CrashEventListener());
        SystemFontSizeSet.setFontSize(this);
    }
}
