/*
 * Plain record of one coupon purchase: order and discount identifiers, a display name, the pay
 * time and the amount paid. Every field is set and read through its own setter and getter, and
 * toString prints all five for logging.
 */
package com.callevik.user.bean;

public class CouponBuyBean {

    private String purchaseOrderId;
    private String discountId;
    private String discountName;
    /**
     * Kept as the raw string it was set with; this class does no date parsing or formatting.
     */
    private String payTime;
    /**
     * A double, unlike the int money fields of the other coupon beans; toString uses Java's
     * default double text, so 12.5 prints as "12.5" and 12 as "12.0".
     */
    private double realMoney;

    @Override
    public String toString() {
        return "CouponBuyBean{" +
                "purchaseOrderId='" + purchaseOrderId + '\'' +
                ", discountId='" + discountId + '\'' +
                ", discountName='" + discountName + '\'' +
                ", payTime='" + payTime + '\'' +
                ", realMoney=" + realMoney +
                '}';
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }
}
