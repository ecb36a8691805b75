/*
 * A car park the user reports: name, position, lot count and type, contact, region ids and
 * entrance points. Extending BaseObservable lets a layout bind to it. Serializable lets the whole
 * report, nested ParkEntrance list included, be put into a Bundle, so each entrance must also be
 * Serializable.
 */
package com.callevik.user.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

/**
 * 上报的车场信息
 */
public class ParkReportInfo extends BaseObservable implements Serializable {

    private String reportedId;
    private String userId;
    private String areaName;
    private String parkPosition;
    private String parkName;
    private String lotNum;
    /**
     * "1" / "2" / "3"
     */
    private String lotType;
    private String principal;
    private String telephone;
    private String proId;
    private String cityId;
    private String regionId;
    /**
     * setParkingPoints keeps the list it is given, not a copy, so later changes to that list show
     * up in the report.
     */
    private List<ParkEntrance> parkingPoints;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getParkPosition() {
        return parkPosition;
    }

    public void setParkPosition(String parkPosition) {
        this.parkPosition = parkPosition;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getLotNum() {
        return lotNum;
    }

    public void setLotNum(String lotNum) {
        this.lotNum = lotNum;
    }

    public String getLotType() {
        return lotType;
    }

    /**
     * Takes any string; the values "1" to "3" are not checked here.
     */
    public void setLotType(String lotType) {
        this.lotType = lotType;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public List<ParkEntrance> getParkingPoints() {
        return parkingPoints;
    }

    public void setParkingPoints(List<ParkEntrance> parkingPoints) {
        this.parkingPoints = parkingPoints;
    }

    /**
     * 车场入口
     */
    public static class ParkEntrance implements Serializable {

        /**
         * Position of the entrance within the report; it is set only by the constructor.
         */
        private int index;
        private double latitude;
        private double longitude;

        /**
         * An entrance is fixed once built: with no setters, changing a point means replacing it in
         * the list.
         */
        public ParkEntrance(int index, double latitude, double longitude) {
            this.index = index;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
