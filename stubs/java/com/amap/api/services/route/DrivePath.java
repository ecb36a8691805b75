// Stand-in for AMap's DrivePath (com.amap.api.services.route.DrivePath): straight-line distance, driven at 30 km/h.
package com.amap.api.services.route;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class DrivePath {

    private final float distance;

    DrivePath(LatLonPoint from, LatLonPoint to) {
        distance = AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                new LatLng(to.getLatitude(), to.getLongitude()));
    }

    /**
     * Metres.
     */
    public float getDistance() {
        return distance;
    }

    /**
     * Seconds.
     */
    public long getDuration() {
        return Math.round(distance / (30 / 3.6));
    }
}
