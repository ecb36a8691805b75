// Stand-in for AMap's TileOverlay (com.amap.api.maps.model.TileOverlay): no tiles are drawn.
package com.amap.api.maps.model;

public class TileOverlay {

    public void remove() {
    }
}
