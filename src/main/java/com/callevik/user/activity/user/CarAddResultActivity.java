/*
 * Shows the outcome of submitting a car binding, chosen by the boolean "status" extra read in
 * onCreate. refreshForStatus switches the icon, title and texts between a success layout and a
 * failure layout. On failure, the update action reopens BindCarActivity with the same plate
 * number.
 */
package com.callevik.user.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.base.MyBaseActivity;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.MyLog;

public class CarAddResultActivity extends MyBaseActivity {
    private ImageView iv_status;
    private TextView tv_status;
    private TextView tv_success_show;
    private TextView tv_update;
    private boolean status;
    private String plateNumber;
    private TextView base_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status-bar icons, with content laid out under the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_car_add_result);
        plateNumber = getIntent().getStringExtra("plateNumber");
        // A missing "status" extra defaults to true, so the success layout shows unless the caller
        // passes false.
        status = getIntent().getBooleanExtra("status",true);
        // Must run before refreshForStatus, which writes to the views looked up here.
        initUI();
        refreshForStatus();
    }

    private void initUI() {
        base_title = (TextView) findViewById(R.id.base_title);
        iv_status = (ImageView) findViewById(R.id.iv_status);
        tv_status = (TextView) findViewById(R.id.tv_status);
        tv_success_show = (TextView) findViewById(R.id.tv_success_show);
        tv_update = (TextView) findViewById(R.id.tv_update);
    }

    private void refreshForStatus(){
        if(status){
            iv_status.setBackgroundResource(R.mipmap.add_car_success);
            tv_status.setText("提交成功");
            base_title.setText("提交成功");
            tv_success_show.setVisibility(View.VISIBLE);
            // Only one of the two views shows at a time: the success text on success, the update
            // action on failure.
            tv_update.setVisibility(View.GONE);
            MyLog.e("CarAddResultActivity","refreshForStatus 发送 ");
        }else{
            iv_status.setBackgroundResource(R.mipmap.add_car_failed);
            tv_status.setText("提交失败");
            base_title.setText("提交失败");
            tv_success_show.setVisibility(View.GONE);
            tv_update.setVisibility(View.VISIBLE);
        }
    }

    public void toUpdate(View view) {
        Intent intent = new Intent(this,BindCarActivity.class);
        intent.putExtra("plateNumber",plateNumber);
        startActivity(intent);
        // Finishing here keeps the failed result screen off the back stack behind the bind screen.
        finish();
    }

    public void close(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands this activity to ActivityManager.destoryActivity as it is destroyed.
        ActivityManager.getActivityManager().destoryActivity(this);
    }
}
