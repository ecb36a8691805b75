/*
 * Holds one coupon entry of a list: location, distance, price fields and an identifier. Two name
 * fields, discountName and discountsName, back each other up: each getter fills its own field from
 * the other when its own is empty. All remaining members are plain accessors, and toString prints
 * the stored fields, not the getter results.
 */
package com.callevik.user.bean;

import me.goldze.mvvmhabit.utils.StringUtils;

public class CouponIndexList {
    /**
     * The location and distance fields carry no unit or coordinate system in this class; they are
     * stored and returned as given.
     */
    private double longitude;
    private double latitude;
    private double distance;
    private int preferentialMoney;
    private String discountsId;
    /**
     * May arrive empty when discountsName is set instead; getDiscountName copies that value over
     * on read.
     */
    private String discountName;
    private String discountsName;
    private int amount;
    private int discountMoney;
    private int original;
    private int consumeMoney;


    @Override
    public String toString() {
        return "CouponIndexList{" +
                "discountsId='" + discountsId + '\'' +
                ", discountName='" + discountName + '\'' +
                ", discountsName='" + discountsName + '\'' +
                ", amount=" + amount +
                ", discountMoney=" + discountMoney +
                ", original=" + original +
                ", preferentialMoney=" + preferentialMoney +
                ", consumeMoney=" + consumeMoney +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", distance=" + distance +
                '}';
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getPreferentialMoney() {
        return preferentialMoney;
    }

    public void setPreferentialMoney(int preferentialMoney) {
        this.preferentialMoney = preferentialMoney;
    }

    /**
     * Writes the fallback into the field, so after this call toString shows the copied name too.
     * Example: discountsName null and discountName "A" gives "A" and stores it. If both are empty,
     * the other's empty value is returned.
     */
    public String getDiscountsName() {
        if (StringUtils.isEmpty(discountsName)) {
            discountsName = discountName;
        }
        return discountsName;
    }

    public void setDiscountsName(String discountsName) {
        this.discountsName = discountsName;
    }

    public String getDiscountsId() {
        return discountsId;
    }

    public void setDiscountsId(String discountsId) {
        this.discountsId = discountsId;
    }

    /**
     * Mirror of getDiscountsName in the other direction. Calling either getter when one name is
     * set leaves both fields holding the same value from then on.
     */
    public String getDiscountName() {
        if (StringUtils.isEmpty(discountName)) {
            discountName = discountsName;
        }
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public int getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(int discountMoney) {
        this.discountMoney = discountMoney;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getOriginal() {
        return original;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    public int getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(int consumeMoney) {
        this.consumeMoney = consumeMoney;
    }
}
