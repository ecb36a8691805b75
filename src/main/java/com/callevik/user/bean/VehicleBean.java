/*
 * Plain holder for a vehicle record tied to a user: an id, a plate number and an int plate type,
 * plus certification and binding states kept as strings. Unlike the other beans in this package it
 * does not implement Serializable, so it cannot go where Java serialization is required. toString
 * prints every field exactly as stored.
 */
package com.callevik.user.bean;

public class VehicleBean {

    private String vehicleId;
    private String cplateNumber;
    private String userId;
    /**
     * An int, while the two status fields below are strings, so callers compare this one with ==
     * and those with equals.
     */
    private int cplateType;
    private String certificationStatus;
    private String bindingState;

    @Override
    public String toString() {
        return "VehicleBean{" +
                "vehicleId='" + vehicleId + '\'' +
                ", cplateNumber='" + cplateNumber + '\'' +
                ", userId='" + userId + '\'' +
                ", cplateType=" + cplateType +
                ", certificationStatus='" + certificationStatus + '\'' +
                ", bindingState='" + bindingState + '\'' +
                '}';
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getCplateNumber() {
        return cplateNumber;
    }

    public void setCplateNumber(String cplateNumber) {
        this.cplateNumber = cplateNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getCplateType() {
        return cplateType;
    }

    public void setCplateType(int cplateType) {
        this.cplateType = cplateType;
    }

    public String getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(String certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public String getBindingState() {
        return bindingState;
    }

    public void setBindingState(String bindingState) {
        this.bindingState = bindingState;
    }
}
