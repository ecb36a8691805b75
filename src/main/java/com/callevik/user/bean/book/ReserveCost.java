/*
 * Carries the cost figures for a booking as five private fields with getters, setters and
 * toString. BookCalculate holds one of these, and the same five fields also appear in
 * BookRecordInfo.
 */
package com.callevik.user.bean.book;

/**
 * @FileName:ReserveCost
 * @describe:预约费用
 */

public class ReserveCost {

    /**
     * insertTime and arrivalTime are kept as strings with no parsing, so no duration between them
     * is derived here.
     */
    private String insertTime;
    private double serviceCharge;
    private double parkingFee;
    private String arrivalTime;
    /**
     * totalMoney is stored, not computed: with serviceCharge 2.0 and parkingFee 8.0 set, it stays
     * 0.0 until setTotalMoney is called.
     */
    private double totalMoney;

    @Override
    public String toString() {
        return "ReserveCost{" +
                "insertTime='" + insertTime + '\'' +
                ", serviceCharge=" + serviceCharge +
                ", parkingFee=" + parkingFee +
                ", arrivalTime='" + arrivalTime + '\'' +
                ", totalMoney=" + totalMoney +
                '}';
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public double getParkingFee() {
        return parkingFee;
    }

    public void setParkingFee(double parkingFee) {
        this.parkingFee = parkingFee;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
