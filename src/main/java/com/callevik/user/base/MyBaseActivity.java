package com.callevik.user.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.callevik.user.utils.ActivityManager;

/**
 * A plain screen that sets its own content; it is kept in ActivityManager while alive.
 */
public class MyBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getActivityManager().pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getActivityManager().removeActivity(this);
    }
}
