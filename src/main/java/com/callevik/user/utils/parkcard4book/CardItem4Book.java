/*
 * Holds the single IndexBean.Park behind one booking card, which CardPagerAdapter4Book reads
 * through getPark when it binds that card's page.
 */
package com.callevik.user.utils.parkcard4book;

import com.callevik.user.bean.IndexBean;

public class CardItem4Book {

    private IndexBean.Park park;

    public CardItem4Book(IndexBean.Park park) {
        this.park = park;
    }

    public IndexBean.Park getPark() {
        return park;
    }
}
