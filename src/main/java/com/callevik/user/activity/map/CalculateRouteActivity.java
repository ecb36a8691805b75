package com.callevik.user.activity.map;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.callevik.user.R;
import com.callevik.user.activity.map.mainroute.DrivingRouteOverlay;
import com.callevik.user.base.MyBaseActivity;

import java.text.DecimalFormat;

/**
 * Plans the drive from "startLatlng" to "endLatlng" and shows its distance and time over the map
 * with the route drawn on it.
 */
public class CalculateRouteActivity extends MyBaseActivity implements RouteSearch.OnRouteSearchListener {

    MapView mapView;
    TextView tv_route_info;
    LatLonPoint start;
    LatLonPoint end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_calculate_route);
        tv_route_info = findViewById(R.id.tv_route_info);
        mapView = findViewById(R.id.map_view);
        mapView.onCreate(savedInstanceState);
        NaviLatLng startLatlng = getIntent().getParcelableExtra("startLatlng");
        NaviLatLng endLatlng = getIntent().getParcelableExtra("endLatlng");
        start = new LatLonPoint(startLatlng.getLatitude(), startLatlng.getLongitude());
        end = new LatLonPoint(endLatlng.getLatitude(), endLatlng.getLongitude());
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(start, end), 0, null, null, ""));
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // 1000 is the search's success code.
        if (errorCode != 1000 || result.getPaths().isEmpty()) {
            tv_route_info.setText("路线规划失败");
            return;
        }
        DrivePath path = result.getPaths().get(0);
        tv_route_info.setText("全程" + getDistance(path.getDistance()) + "，约" + getTime(path.getDuration()));
        AMap aMap = mapView.getMap();
        new DrivingRouteOverlay(this, aMap, start, end);
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder()
                .include(new LatLng(start.getLatitude(), start.getLongitude()))
                .include(new LatLng(end.getLatitude(), end.getLongitude())).build(), 100));
    }

    /**
     * Below 1000 metres in whole metres, otherwise in kilometres with one decimal.
     */
    private String getDistance(float metres) {
        if (metres < 1000) {
            return new DecimalFormat("#").format(metres) + "米";
        }
        return new DecimalFormat("0.0").format(metres / 1000) + "公里";
    }

    /**
     * Whole minutes, at least one; from an hour on as hours and minutes.
     */
    private String getTime(long seconds) {
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        if (minutes < 60) {
            return minutes + "分钟";
        }
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int code) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int code) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int code) {
    }

    public void close(View v) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
