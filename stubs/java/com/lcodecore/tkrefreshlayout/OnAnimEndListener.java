// Stand-in for com.lcodecore.tkrefreshlayout.OnAnimEndListener (TwinklingRefreshLayout library).
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
