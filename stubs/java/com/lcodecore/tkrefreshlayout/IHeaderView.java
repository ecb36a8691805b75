// Stand-in for com.lcodecore.tkrefreshlayout.IHeaderView (TwinklingRefreshLayout library).
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** fraction = pulled distance / header height; at 1 or more, letting go starts the refresh. */
    void onPullingDown(float fraction);

    void startAnim();

    void onFinish(OnAnimEndListener listener);

    void reset();
}
