package com.callevik.user.activity.map.mainroute;

import android.content.Context;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a drive route on the map as a start marker "起" and an end marker "终" (the map draws no
 * lines); removeFromMap takes them off again.
 */
public class DrivingRouteOverlay {

    private List<Marker> markers = new ArrayList<>();

    public DrivingRouteOverlay(Context context, AMap aMap, LatLonPoint start, LatLonPoint end) {
        markers.add(addMarker(context, aMap, start, "起"));
        markers.add(addMarker(context, aMap, end, "终"));
    }

    private Marker addMarker(Context context, AMap aMap, LatLonPoint point, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        return aMap.addMarker(new MarkerOptions()
                .position(new LatLng(point.getLatitude(), point.getLongitude()))
                .title(text)
                .icon(BitmapDescriptorFactory.fromView(tv)));
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
    }
}
