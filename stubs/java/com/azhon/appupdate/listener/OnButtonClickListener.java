// Stand-in for com.azhon.appupdate.listener.OnButtonClickListener (AppUpdate library): buttons of the update dialog.
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    int UPDATE = 0;
    int CANCEL = 1;

    /** id: UPDATE or CANCEL. */
    void onButtonClick(int id);
}
