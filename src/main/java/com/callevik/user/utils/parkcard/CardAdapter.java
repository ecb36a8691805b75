/*
 * Contract a card pager exposes for elevation handling: card count, base elevation and the
 * CardView at a position, plus the shared MAX_ELEVATION_FACTOR constant.
 */
package com.callevik.user.utils.parkcard;

import android.support.v7.widget.CardView;

/**
 * Simple CardAdapter...
 *
 */
public interface CardAdapter {

    public final static int MAX_ELEVATION_FACTOR = 8;

    int getCount();
    float getBaseElevation();
    CardView getCardViewAt(int position);
}
