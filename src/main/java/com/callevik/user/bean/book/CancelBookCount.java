/*
 * Holds two booking counts as plain ints with getters, setters and toString. Both start at 0 and
 * nothing checks one against the other, so cancelCount 5 with reservationCount 3 is accepted as
 * set.
 */
package com.callevik.user.bean.book;

/**
 * @FileName:CancelBookCount
 * @describe:预约取消统计
 */

public class CancelBookCount {
    private int cancelCount;
    private int reservationCount;

    @Override
    public String toString() {
        return "CancelBookCount{" +
                "cancelCount=" + cancelCount +
                ", reservationCount=" + reservationCount +
                '}';
    }

    public int getCancelCount() {
        return cancelCount;
    }

    public void setCancelCount(int cancelCount) {
        this.cancelCount = cancelCount;
    }

    public int getReservationCount() {
        return reservationCount;
    }

    public void setReservationCount(int reservationCount) {
        this.reservationCount = reservationCount;
    }

}
