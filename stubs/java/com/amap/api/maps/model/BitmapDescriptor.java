// Stand-in for AMap's BitmapDescriptor (com.amap.api.maps.model.BitmapDescriptor): keeps the icon's view, if it came from one.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {

    final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }
}
