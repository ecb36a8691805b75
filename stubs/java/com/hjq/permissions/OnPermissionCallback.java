// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions library).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; all: whether every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: the user chose not to be asked again, so only the settings page can grant them. */
    void onDenied(List<String> permissions, boolean never);
}
