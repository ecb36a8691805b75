/*
 * Shows a confirmation after a parking report by reusing the idea-commit result layout and
 * replacing its text with a message that the submission is under review; close finishes the
 * screen.
 */
package com.callevik.user.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.base.MyBaseActivity;

public class ParkReportResultActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays content out behind the status bar and asks for dark status-bar icons, before the
        // layout is set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_idea_commit_result);
        TextView tvSuccessShow = findViewById(R.id.tv_success_show);
        tvSuccessShow.setText("您提交的信息已进入审核阶段，请耐心等候！");
    }

    public void close(View view) {
        finish();
    }
}
