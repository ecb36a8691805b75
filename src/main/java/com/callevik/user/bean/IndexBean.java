/*
 * Home-screen data: two lists of Park entries and one recommended Park, all serializable. Park
 * stores a parking site's identity, coordinates, free-space figures, status codes and a list of
 * gateway points. Its clone is shallow, and getFreeTime replaces an empty value with "0".
 * Serializing an IndexBean also serializes every Park in it and each ParkGateWay they hold.
 */
package com.callevik.user.bean;

import java.io.Serializable;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class IndexBean implements Serializable {


    /**
     * parkList and lotInfoList have the same element type; this class does not tell the entries
     * apart, and both may be null.
     */
    private List<Park> parkList;
    private List<Park> lotInfoList;
    private Park recommend;

    @Override
    public String toString() {
        return "IndexBean{" +
                "parkList=" + parkList +
                ", lotInfoList=" + lotInfoList +
                ", recommend=" + recommend +
                '}';
    }

    public List<Park> getParkList() {
        return parkList;
    }

    public void setParkList(List<Park> parkList) {
        this.parkList = parkList;
    }

    public List<Park> getLotInfoList() {
        return lotInfoList;
    }

    public void setLotInfoList(List<Park> lotInfoList) {
        this.lotInfoList = lotInfoList;
    }

    public Park getRecommend() {
        return recommend;
    }

    public void setRecommend(Park recommend) {
        this.recommend = recommend;
    }


    /**
     * Both interfaces matter: Serializable lets Park travel inside IndexBean, and Cloneable lets
     * super.clone succeed.
     */
    public static class Park implements Serializable,Cloneable {

        private int parkType;
        private String parkId;
        private String parkName;
        private double latitude;
        private double longitude;
        private String areaName;
        private int freeCount;
        private String freeTime;
        private String describe;
        private int reservationStatus;
        private int lotStatus;
        /**
         * Serializing a Park also writes this list and its ParkGateWay elements, so they must be
         * serializable too or writing fails with NotSerializableException.
         */
        private List<ParkGateWay> parkPoints;

        @Override
        public Object clone(){
            Park stu = null;
            try{
                stu = (Park)super.clone();
            }catch(CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return stu;
        }

        @Override
        public String toString() {
            return "Park{" +
                    "parkType=" + parkType +
                    ", parkId='" + parkId + '\'' +
                    ", parkName='" + parkName + '\'' +
                    ", latitude=" + latitude +
                    ", longitude=" + longitude +
                    ", areaName='" + areaName + '\'' +
                    ", freeCount=" + freeCount +
                    ", freeTime='" + freeTime + '\'' +
                    ", describe='" + describe + '\'' +
                    ", lotStatus=" + lotStatus +
                    ", reservationStatus=" + reservationStatus +
                    ", parkPoints=" + parkPoints +
                    '}';
        }

        public List<ParkGateWay> getParkPoints() {
            return parkPoints;
        }

        public void setParkPoints(List<ParkGateWay> parkPoints) {
            this.parkPoints = parkPoints;
        }

        public int getReservationStatus() {
            return reservationStatus;
        }

        public void setReservationStatus(int reservationStatus) {
            this.reservationStatus = reservationStatus;
        }

        public int getLotStatus() {
            return lotStatus;
        }

        public void setLotStatus(int lotStatus) {
            this.lotStatus = lotStatus;
        }

        public int getParkType() {
            return parkType;
        }

        public void setParkType(int parkType) {
            this.parkType = parkType;
        }

        public String getParkId() {
            return parkId;
        }

        public void setParkId(String parkId) {
            this.parkId = parkId;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public int getFreeCount() {
            return freeCount;
        }

        public void setFreeCount(int freeCount) {
            this.freeCount = freeCount;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        /**
         * An empty value is replaced by "0" and stored, so later reads and toString also show "0".
         */
        public String getFreeTime() {
            if (StringUtils.isEmpty(freeTime)) {
                freeTime = "0";
            }
            return freeTime;
        }

        public void setFreeTime(String freeTime) {
            this.freeTime = freeTime;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }


    }

}
