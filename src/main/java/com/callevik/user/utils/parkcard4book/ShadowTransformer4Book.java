package com.callevik.user.utils.parkcard4book;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer of the booking card pager. With scaling on, the card in front is shown at full
 * size and a card sliding away shrinks towards 90%, so the current card stands out.
 */
public class ShadowTransformer4Book implements ViewPager.PageTransformer {

    private boolean mScalingEnabled;

    /**
     * The pager and adapter are what the callers hand over; the scaling only needs the page view
     * passed to transformPage, since the adapter keeps no card views.
     */
    public ShadowTransformer4Book(ViewPager viewPager, CardAdapter4Book adapter) {
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
    }

    @Override
    public void transformPage(View page, float position) {
        float scale = 1f;
        if (mScalingEnabled) {
            scale = 0.9f + 0.1f * Math.max(0f, 1f - Math.abs(position));
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
