/*
 * Describes one entry of the booking record list as a serializable bean of 35 private fields, each
 * exposed through a plain getter and setter, with toString printing all of them in declaration
 * order. Nothing here computes, validates or links fields: amounts, statuses, times and
 * coordinates are stored exactly as set. All five fields of ReserveCost (insertTime,
 * serviceCharge, parkingFee, arrivalTime, totalMoney) appear here with the same names and types,
 * but no code shown copies values between the two.
 */
package com.callevik.user.bean.book;

import java.io.Serializable;

/**
 * @FileName:BookRecordInfo
 * @describe:预约记录列表的每条数据
 */

public class BookRecordInfo implements Serializable {

    /**
     * createTime, like arrivalTime, payTime and insertTime, is kept as text; no format is parsed
     * or checked.
     */
    private String createTime;
    /**
     * id is a String with no uniqueness or null check. equals and hashCode are not overridden, so
     * two records with the same id are still different objects.
     */
    private String id;
    /**
     * The field, getter and setter all use the name appiontmentType, so anything matching
     * properties by name must use that exact form.
     */
    private int appiontmentType;
    /**
     * parkingFee, serviceCharge and totalMoney are independent doubles. Setting parkingFee 5.0 and
     * serviceCharge 1.0 leaves totalMoney at 0.0 until setTotalMoney is called.
     */
    private double parkingFee;
    private double serviceCharge;
    private double totalMoney;
    /**
     * Status fields here are bare ints with no named constants; an unset one reads as 0, the same
     * as an explicit 0.
     */
    private int appointmentStatus;
    private int useStatus;
    private String dockingId;
    private String dockingName;
    private String proId;
    /**
     * The location ids proId, cityId, regionId and streetId are held as separate strings alongside
     * areaName; nothing keeps them consistent with each other.
     */
    private String cityId;
    private String regionId;
    private String streetId;
    private String areaName;
    /**
     * payAmount is a double and is separate from the int payMount further down; setting one leaves
     * the other unchanged.
     */
    private double payAmount;
    private String userId;
    private String phone;
    private int dockingDeptId;
    private int orderDeptId;
    private int payStatus;
    private double returnFee;
    /**
     * isParkingLock is an int, not a boolean, so any value is accepted; the default is 0.
     */
    private int isParkingLock;
    private int orderState;
    /**
     * appointmentTime is an int whereas arrivalTime just below is a String, so the two cannot be
     * compared without conversion.
     */
    private int appointmentTime;
    private String arrivalTime;

    /**
     * payMount is an int, so a fractional amount has no exact counterpart here; for example, 12.5
     * fits the double payAmount but not payMount.
     */
    private int payMount;
    private String payTime;
    /**
     * refundStatus and payStatus are separate ints, and nothing ties a refund state to returnFee.
     */
    private int refundStatus;
    private String insertTime;
    private String plateNum;
    /**
     * payOrderNumber and payNumber are distinct strings; each has its own accessor and both appear
     * in toString.
     */
    private String payOrderNumber;
    private String payNumber;
    /**
     * Unset coordinates default to 0.0, which reads the same as a real position at longitude 0,
     * latitude 0.
     */
    private double longitude;
    private double latitude;

    @Override
    public String toString() {
        // Concatenates all 35 fields. Strings are quoted and numbers are not, and a null string
        // prints as 'null'; for example, plateNum='null' when no plate was set.
        return "BookRecordInfo{" +
                "createTime='" + createTime + '\'' +
                ", id='" + id + '\'' +
                ", appiontmentType=" + appiontmentType +
                ", parkingFee=" + parkingFee +
                ", serviceCharge=" + serviceCharge +
                ", totalMoney=" + totalMoney +
                ", appointmentStatus=" + appointmentStatus +
                ", useStatus=" + useStatus +
                ", dockingId='" + dockingId + '\'' +
                ", dockingName='" + dockingName + '\'' +
                ", proId='" + proId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", regionId='" + regionId + '\'' +
                ", streetId='" + streetId + '\'' +
                ", areaName='" + areaName + '\'' +
                ", payAmount=" + payAmount +
                ", userId='" + userId + '\'' +
                ", phone='" + phone + '\'' +
                ", dockingDeptId=" + dockingDeptId +
                ", orderDeptId=" + orderDeptId +
                ", payStatus=" + payStatus +
                ", returnFee=" + returnFee +
                ", isParkingLock=" + isParkingLock +
                ", orderState=" + orderState +
                ", appointmentTime=" + appointmentTime +
                ", arrivalTime='" + arrivalTime + '\'' +
                ", payMount=" + payMount +
                ", payTime='" + payTime + '\'' +
                ", refundStatus=" + refundStatus +
                ", insertTime='" + insertTime + '\'' +
                ", plateNum='" + plateNum + '\'' +
                ", payOrderNumber='" + payOrderNumber + '\'' +
                ", payNumber='" + payNumber + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                '}';
    }

    /**
     * The coordinate accessors come first but behave like every other pair: they return or replace
     * the field with no range check, so a latitude of 200.0 is stored as is.
     */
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAppiontmentType() {
        return appiontmentType;
    }

    public void setAppiontmentType(int appiontmentType) {
        this.appiontmentType = appiontmentType;
    }

    public double getParkingFee() {
        return parkingFee;
    }

    public void setParkingFee(double parkingFee) {
        this.parkingFee = parkingFee;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(int appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public String getDockingId() {
        return dockingId;
    }

    public void setDockingId(String dockingId) {
        this.dockingId = dockingId;
    }

    public String getDockingName() {
        return dockingName;
    }

    public void setDockingName(String dockingName) {
        this.dockingName = dockingName;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getDockingDeptId() {
        return dockingDeptId;
    }

    public void setDockingDeptId(int dockingDeptId) {
        this.dockingDeptId = dockingDeptId;
    }

    public int getOrderDeptId() {
        return orderDeptId;
    }

    public void setOrderDeptId(int orderDeptId) {
        this.orderDeptId = orderDeptId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public double getReturnFee() {
        return returnFee;
    }

    public void setReturnFee(double returnFee) {
        this.returnFee = returnFee;
    }

    public int getIsParkingLock() {
        return isParkingLock;
    }

    public void setIsParkingLock(int isParkingLock) {
        this.isParkingLock = isParkingLock;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public int getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(int appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public int getPayMount() {
        return payMount;
    }

    public void setPayMount(int payMount) {
        this.payMount = payMount;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getPayOrderNumber() {
        return payOrderNumber;
    }

    public void setPayOrderNumber(String payOrderNumber) {
        this.payOrderNumber = payOrderNumber;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

}
