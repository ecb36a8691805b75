/*
 * Wraps a list of lot records under rows, each record a MyLotInfo holding identifiers, phone,
 * plate number, two timestamps kept as strings and several integer status codes. The outer class
 * only stores and returns the list reference. MyLotInfo is a non-static inner class, so every
 * record belongs to an enclosing MyLotList instance.
 */
package com.callevik.user.bean.myLot;

import java.util.List;

public class MyLotList {

    /**
     * Stored as given, with no copy and no null check, so callers share the same list and get null
     * when nothing was set.
     */
    private List<MyLotInfo> rows;

    public List<MyLotInfo> getRows() {
        return rows;
    }

    public void setRows(List<MyLotInfo> rows) {
        this.rows = rows;
    }

    /**
     * Being non-static, it can only be constructed through an existing MyLotList, as outer.new
     * MyLotInfo(); none of its code reads an outer field.
     */
    public class MyLotInfo {

        private String bdId;
        private String facilityNum;
        /**
         * Status and power fields are primitive ints, so a value never set reads and prints as 0,
         * which cannot be told apart from a real 0.
         */
        private int bindStatus;
        private int lockStatus;
        private int parkingStatus;
        private int power;
        /**
         * Both time fields stay raw strings; no parsing or format check happens here.
         */
        private String updateTime;
        private String plateNumber;
        private String deviceTime;
        private String phone;

        /**
         * Prints phone third, right after facilityNum, rather than in declaration order; string
         * fields are quoted and int fields bare.
         */
        @Override
        public String toString() {
            return "MyLotInfo{" +
                    "bdId='" + bdId + '\'' +
                    ", facilityNum='" + facilityNum + '\'' +
                    ", phone='" + phone + '\'' +
                    ", bindStatus=" + bindStatus +
                    ", lockStatus=" + lockStatus +
                    ", parkingStatus=" + parkingStatus +
                    ", power=" + power +
                    ", updateTime='" + updateTime + '\'' +
                    ", plateNumber='" + plateNumber + '\'' +
                    ", deviceTime='" + deviceTime + '\'' +
                    '}';
        }

        public String getDeviceTime() {
            return deviceTime;
        }

        public void setDeviceTime(String deviceTime) {
            this.deviceTime = deviceTime;
        }

        public int getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(int bindStatus) {
            this.bindStatus = bindStatus;
        }

        public int getLockStatus() {
            return lockStatus;
        }

        public void setLockStatus(int lockStatus) {
            this.lockStatus = lockStatus;
        }

        public int getParkingStatus() {
            return parkingStatus;
        }

        public void setParkingStatus(int parkingStatus) {
            this.parkingStatus = parkingStatus;
        }

        public int getPower() {
            return power;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getBdId() {
            return bdId;
        }

        public void setBdId(String bdId) {
            this.bdId = bdId;
        }

        public String getFacilityNum() {
            return facilityNum;
        }

        public void setFacilityNum(String facilityNum) {
            this.facilityNum = facilityNum;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
