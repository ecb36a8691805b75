/*
 * Wraps a single ReserveCost so that a booking-cost result has one named field. toString embeds
 * ReserveCost's own toString, or prints reserveCost=null when none is set.
 */
package com.callevik.user.bean.book;

/**
 * @FileName:BookCalculate
 * @describe:预约费用计算
 */

public class BookCalculate {
    private ReserveCost reserveCost;

    @Override
    public String toString() {
        return "BookCalculate{" +
                "reserveCost=" + reserveCost +
                '}';
    }

    public ReserveCost getReserveCost() {
        return reserveCost;
    }

    public void setReserveCost(ReserveCost reserveCost) {
        this.reserveCost = reserveCost;
    }

}
