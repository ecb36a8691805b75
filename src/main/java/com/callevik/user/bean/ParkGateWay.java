/*
 * A car park passage: its name and coordinates. Serializable, so it can travel as an Intent or
 * Bundle extra.
 */
package com.callevik.user.bean;

import java.io.Serializable;

/**
 * 停车场通道
 */
public class ParkGateWay implements Serializable {

    private String wayName;
    private double latitude;
    private double longitude;

    public String getWayName() {
        return wayName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
