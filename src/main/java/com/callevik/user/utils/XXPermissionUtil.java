/*
 * Static wrappers over XXPermissions. One asks whether the given permissions are granted; the
 * other requests them and hands the outcome to the callback.
 */
package com.callevik.user.utils;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

/**
 * Runtime permission checks and requests, through XXPermissions.
 */
public class XXPermissionUtil {

    public static boolean isHasPermission(Context context, String[] permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    public static void requestPermission(Context context, String[] permissions, OnPermissionCallback callback) {
        XXPermissions.with(context).permission(permissions).request(callback);
    }
}
