/*
 * Serializable record of one parking order: its state, park name, entry, duration and exit times,
 * amount, and park image. All values are kept as strings exactly as given, with no parsing or
 * formatting.
 */
package com.callevik.user.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {
    private String parkImg;
    private String orderId;
    private String orderState;
    private String parkName;
    private String enterTime;
    private String parkTime;
    private String exitTime;
    /**
     * A string, not a number, so any arithmetic or formatting of the amount has to happen outside
     * this class.
     */
    private String orderAmount;

    /**
     * Sets five of the eight fields. orderId, exitTime and parkImg stay null until their setters
     * are called, and toString prints them as "null" until then.
     */
    public OrderBean(String orderState, String parkName, String enterTime, String parkTime, String orderAmount) {
        this.orderState = orderState;
        this.parkName = parkName;
        this.enterTime = enterTime;
        this.parkTime = parkTime;
        this.orderAmount = orderAmount;
    }

    @Override
    public String toString() {
        return "OrderBean{" +
                "orderId='" + orderId + '\'' +
                ", orderState='" + orderState + '\'' +
                ", parkName='" + parkName + '\'' +
                ", enterTime='" + enterTime + '\'' +
                ", parkTime='" + parkTime + '\'' +
                ", exitTime='" + exitTime + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", parkImg='" + parkImg + '\'' +
                '}';
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public String getParkTime() {
        return parkTime;
    }

    public void setParkTime(String parkTime) {
        this.parkTime = parkTime;
    }

    public String getExitTime() {
        return exitTime;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getParkImg() {
        return parkImg;
    }

    public void setParkImg(String parkImg) {
        this.parkImg = parkImg;
    }
}
