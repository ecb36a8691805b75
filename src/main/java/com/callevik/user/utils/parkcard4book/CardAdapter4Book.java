/*
 * Declares what a card pager adapter must supply: a base elevation, the card view at a position,
 * and the page count.
 */
package com.callevik.user.utils.parkcard4book;

import android.support.v7.widget.CardView;

public interface CardAdapter4Book {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
