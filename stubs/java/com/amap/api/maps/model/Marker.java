// Stand-in for AMap's Marker (com.amap.api.maps.model.Marker): its icon view is a child of the MapView, tagged with the marker; a click on it is a marker click.
package com.amap.api.maps.model;

import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.model.animation.Animation;

/**
 * Icon views are added at the MapView's top-left corner, not at their coordinates; z-index,
 * animation and info window calls do nothing, unlike AMap.
 */
public class Marker {

    private final ViewGroup mapView;
    private final View.OnClickListener onClick;
    private final LatLng position;
    private final String title;
    private BitmapDescriptor icon;
    private Object object;

    public Marker(ViewGroup mapView, MarkerOptions options, View.OnClickListener onClick) {
        this.mapView = mapView;
        this.onClick = onClick;
        position = options.position;
        title = options.title;
        setIcon(options.icon);
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setIcon(BitmapDescriptor icon) {
        remove();
        this.icon = icon;
        View v = icon == null ? null : icon.view;
        if (v != null) {
            if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            v.setTag(this);
            v.setOnClickListener(onClick);
            mapView.addView(v);
        }
    }

    public void setZIndex(float zIndex) {
    }

    public void setAnimation(Animation animation) {
    }

    public void startAnimation() {
    }

    public void hideInfoWindow() {
    }

    public void remove() {
        if (icon != null && icon.view != null) {
            mapView.removeView(icon.view);
        }
    }

    public void destroy() {
        remove();
    }
}
