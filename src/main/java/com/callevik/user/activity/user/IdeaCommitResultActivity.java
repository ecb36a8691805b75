/*
 * Static result screen that is shown after an idea is submitted and can only be closed.
 */
package com.callevik.user.activity.user;

import android.os.Bundle;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.base.MyBaseActivity;

public class IdeaCommitResultActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw under the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_idea_commit_result);
    }

    /**
     * Takes a View so it can serve as a click handler.
     */
    public void close(View v){
        finish();
    }
}
