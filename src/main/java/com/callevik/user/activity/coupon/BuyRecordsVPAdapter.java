/*
 * Supplies the two pages of the purchase-records pager. Position 0 gives coupon records and any
 * other position gives park-card records, with titles from TAB_TITLES.
 */
package com.callevik.user.activity.coupon;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class BuyRecordsVPAdapter extends FragmentPagerAdapter {

    private static final String[] TAB_TITLES = new String[]{"优惠券", "停车卡"};
    private final Context mContext;

    public BuyRecordsVPAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet.
        if (position == 0) {
            return new CouponBuyRecordsFragment();
        } else {
            return new ParkCardBuyRecordsFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must be 0 or 1; any other index throws.
        return TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        // This count must equal TAB_TITLES.length.
        return 2;
    }

}
