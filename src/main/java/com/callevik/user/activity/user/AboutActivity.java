/*
 * Shows the app version name with a "V" prefix, taken from this package's PackageInfo; close
 * finishes the screen.
 */
package com.callevik.user.activity.user;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.base.MyBaseActivity;

public class AboutActivity extends MyBaseActivity {

  TextView tv_version;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    setContentView(R.layout.activity_about);
    tv_version = findViewById(R.id.tv_version);
    PackageInfo packageInfo = getPackageInfo();
    tv_version.setText("V" + packageInfo.versionName);
  }

  public void close(View view) {
    finish();
  }

  /**
   * Any exception during the lookup is printed, and null is returned instead of throwing.
   */
  public PackageInfo getPackageInfo() {
    try {
      return getPackageManager().getPackageInfo(getPackageName(), 0);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
