/*
 * Runs the settings screen. On creation it shows the app's version name, read from the package
 * manager. The click handlers open UserAgreementActivity with agreementType 0 for the rules or 1
 * for the privacy agreement, or show placeholder toasts. Logging out first asks for confirmation.
 * It then closes the activities held by ActivityManager, clears the stored user info, user id and
 * token, and opens LoginActivity.
 */
package com.callevik.user.activity.set;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.callevik.user.LoginActivity;
import com.callevik.user.R;
import com.callevik.user.activity.http.UserAgreementActivity;
import com.callevik.user.base.MyBaseActivity;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.MessageDialogUtil;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class SetActivity extends MyBaseActivity {

    TextView tv_version;
    TextView tv_cache;
    String versionName;
    int versionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);

        // Lets the layout extend under the status bar and requests dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        tv_version = findViewById(R.id.tv_version);
        tv_cache = findViewById(R.id.tv_cache);
        // If the package lookup fails, the stack trace is printed and the version text keeps its
        // layout default.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
            tv_version.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void close(View view) {
        finish();
    }

    public void appVersion(View view) {
    }

    public void showRule(View view) {
        Intent intent = new Intent(this, UserAgreementActivity.class);
        // One agreement screen serves both documents; the agreementType value selects between
        // them.
        intent.putExtra("agreementType", 0);
        startActivity(intent);
    }

    public void userGuide(View view) {
        ToastUtils.showShort("正在努力编写中...");
    }

    public void privacyAgreement(View view) {
        Intent intent = new Intent(this, UserAgreementActivity.class);
        intent.putExtra("agreementType", 1);
        startActivity(intent);
    }

    public void clearCache(View view) {
        ToastUtils.showShort("清除缓存");
    }

    public void loginOut(View view) {
        ///是否退出
        MessageDialogUtil.getInstance().showMsg(this, 0,
                "退出后将无法接收到订单信息，确定退出吗？",
                "确定", true, new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        loginOut();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {

                    }
                });
    }

    private void loginOut() {
        // The other activities are closed before the session is cleared. LoginActivity is then
        // started and this screen finished, leaving login as the remaining screen.
        ActivityManager.getActivityManager().popAllActivity();

        // The user info is stored as null, and the user id and token as empty strings.
        SPUtils.getInstance().putUserInfo(null);
        SPUtils.getInstance().put(SPKeyUtils.USER_ID, "");
        SPUtils.getInstance().put(SPKeyUtils.TOKEN, "");

        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
