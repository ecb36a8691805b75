package com.callevik.user.activity.http;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.base.MyBaseActivity;

/**
 * Shows the user agreement ("agreementType" 0) or the privacy policy (1).
 */
public class UserAgreementActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_user_agreement);
        boolean isPrivacy = getIntent().getIntExtra("agreementType", 0) == 1;
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_title.setText(isPrivacy ? R.string.privacy_policy_title : R.string.user_agreement_title);
        tv_content.setText(isPrivacy ? R.string.privacy_policy_body : R.string.user_agreement_body);
    }

    public void close(View view) {
        finish();
    }
}
