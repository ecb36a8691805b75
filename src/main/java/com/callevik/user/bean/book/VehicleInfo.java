/*
 * Represents one vehicle plate record as a serializable bean of 14 private fields, with a plain
 * getter and setter per field and a toString that prints them all in declaration order. Its state
 * is only what the setters store. Nothing here validates a plate, phone or identity value, or
 * keeps certificationStatus and certificationDate in step.
 */
package com.callevik.user.bean.book;

import java.io.Serializable;

/**
 * @FileName:VehicleInfo
 * @describe:车牌信息
 */

public class VehicleInfo implements Serializable{

    private String vehicleId;
    private String userId;
    /**
     * certificationStatus, bindingState and delFlag are bare ints; each defaults to 0, which
     * cannot be told apart from an explicitly set 0.
     */
    private int certificationStatus;
    /**
     * certificationDate and insertTime are free-form strings, and no date parsing happens here.
     */
    private String certificationDate;
    private int bindingState;
    private String insertTime;
    private int delFlag;
    /**
     * The names cplateNumber through cengineNumber are used as they stand by their getters and
     * setters, for example getCplateNumber, so anything matching by property name must match them
     * exactly.
     */
    private String cplateNumber;
    private String cphone;
    private String cimage;
    /**
     * cplateType is an int among otherwise string c-fields; when unset it reads as 0.
     */
    private int cplateType;
    private String cname;
    private String cidentifyNumber;
    private String cengineNumber;

    @Override
    public String toString() {
        // Null strings print as 'null'; for example, a fresh instance shows vehicleId='null' and
        // delFlag=0.
        return "VehicleInfo{" +
                "vehicleId='" + vehicleId + '\'' +
                ", userId='" + userId + '\'' +
                ", certificationStatus=" + certificationStatus +
                ", certificationDate='" + certificationDate + '\'' +
                ", bindingState=" + bindingState +
                ", insertTime='" + insertTime + '\'' +
                ", delFlag=" + delFlag +
                ", cplateNumber='" + cplateNumber + '\'' +
                ", cphone='" + cphone + '\'' +
                ", cimage='" + cimage + '\'' +
                ", cplateType=" + cplateType +
                ", cname='" + cname + '\'' +
                ", cidentifyNumber='" + cidentifyNumber + '\'' +
                ", cengineNumber='" + cengineNumber + '\'' +
                '}';
    }

    /**
     * The cname, cidentifyNumber and cengineNumber accessors come first but, like the rest, return
     * or replace the field with no checks; a null argument is stored as null.
     */
    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCidentifyNumber() {
        return cidentifyNumber;
    }

    public void setCidentifyNumber(String cidentifyNumber) {
        this.cidentifyNumber = cidentifyNumber;
    }

    public String getCengineNumber() {
        return cengineNumber;
    }

    public void setCengineNumber(String cengineNumber) {
        this.cengineNumber = cengineNumber;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public String getCertificationDate() {
        return certificationDate;
    }

    public void setCertificationDate(String certificationDate) {
        this.certificationDate = certificationDate;
    }

    public int getBindingState() {
        return bindingState;
    }

    public void setBindingState(int bindingState) {
        this.bindingState = bindingState;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getCplateNumber() {
        return cplateNumber;
    }

    public void setCplateNumber(String cplateNumber) {
        this.cplateNumber = cplateNumber;
    }

    public String getCphone() {
        return cphone;
    }

    public void setCphone(String cphone) {
        this.cphone = cphone;
    }

    public String getCimage() {
        return cimage;
    }

    public void setCimage(String cimage) {
        this.cimage = cimage;
    }

    public int getCplateType() {
        return cplateType;
    }

    public void setCplateType(int cplateType) {
        this.cplateType = cplateType;
    }
}
