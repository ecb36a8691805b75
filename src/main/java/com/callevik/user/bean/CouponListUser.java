/*
 * A coupon the user holds: name, discount, minimum spend and validity window. OrderCoupon
 * subclasses it to reuse the same fields.
 */
package com.callevik.user.bean;

/**
 * 用户的优惠券
 */
public class CouponListUser {

    private String id;
    private String discountName;
    /**
     * The discount can carry cents, while the minimum spend is a whole number.
     */
    private double discountMoney;
    /**
     * 满多少元可用，0 为无门槛
     */
    private int consumeMoney;
    private String startTime;
    private String endTime;

    public String getId() {
        return id;
    }

    public String getDiscountName() {
        return discountName;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public int getConsumeMoney() {
        return consumeMoney;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
