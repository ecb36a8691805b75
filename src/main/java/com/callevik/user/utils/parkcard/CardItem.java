/*
 * Holds one IndexBean.Park for a park card page; the reference is set only in the constructor.
 */
package com.callevik.user.utils.parkcard;

import com.callevik.user.bean.IndexBean;

public class CardItem {

    private IndexBean.Park park;


    public CardItem(IndexBean.Park park) {
        this.park = park;
    }

    public IndexBean.Park getPark() {
        return park;
    }
}
