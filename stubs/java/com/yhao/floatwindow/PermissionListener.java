// Stand-in for com.yhao.floatwindow.PermissionListener (FloatWindow library): result of the overlay permission request.
package com.yhao.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFail();
}
