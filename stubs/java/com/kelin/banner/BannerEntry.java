// Stand-in for com.kelin.banner.BannerEntry (BannerView library): one page of a BannerView.
package com.kelin.banner;

import android.view.View;
import android.view.ViewGroup;

public interface BannerEntry<T> {
    /** Creates the page view; parent is the BannerView. */
    View onCreateView(ViewGroup parent);

    CharSequence getTitle();

    CharSequence getSubTitle();

    T getValue();

    /** True when the entry shows the same content, so a new list of equal entries keeps the current pages. */
    boolean same(BannerEntry entry);
}
