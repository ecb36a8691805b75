/*
 * One park card purchase: card name, payment time and the amount actually paid, held as a double.
 */
package com.callevik.user.bean;

/**
 * 停车卡购买记录
 */
public class ClubCardBuyBean {

    private String parkingCardName;
    private String payTime;
    private double realMoney;

    public String getParkingCardName() {
        return parkingCardName;
    }

    public String getPayTime() {
        return payTime;
    }

    public double getRealMoney() {
        return realMoney;
    }
}
