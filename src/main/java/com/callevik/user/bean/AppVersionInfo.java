/*
 * Latest app version info for an update check.
 */
package com.callevik.user.bean;

/**
 * 最新版本信息
 */
public class AppVersionInfo {

    private String versionCode;
    private String versionName;
    private String description;
    private String appUrl;
    /**
     * "1" 强制更新
     */
    private String forcedUpdate;

    /**
     * Throws NumberFormatException when versionCode is null or not a whole number, e.g. "12" gives
     * 12 but "1.2" throws.
     */
    public int getVersionCodeByInt() {
        return Integer.parseInt(versionCode);
    }

    /**
     * Only the exact string "1" gives true; null or any other value gives false.
     */
    public boolean getForcedUpdateByBoolen() {
        return "1".equals(forcedUpdate);
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
