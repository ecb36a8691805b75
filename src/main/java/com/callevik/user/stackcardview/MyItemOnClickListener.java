/*
 * Callback reporting a clicked item's view and its position.
 */
package com.callevik.user.stackcardview;

import android.view.View;

public interface MyItemOnClickListener {
    void onItemOnClick(View view, int Position);
}
