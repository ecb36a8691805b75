// Stand-in for AMap's TileOverlayOptions (com.amap.api.maps.model.TileOverlayOptions): settings are accepted, no tile is fetched.
package com.amap.api.maps.model;

/**
 * Drops every setting, the tile provider included; AMap would fetch and cache tiles.
 */
public class TileOverlayOptions {

    public TileOverlayOptions tileProvider(UrlTileProvider provider) {
        return this;
    }

    public TileOverlayOptions diskCacheEnabled(boolean enabled) {
        return this;
    }

    public TileOverlayOptions diskCacheDir(String dir) {
        return this;
    }

    public TileOverlayOptions diskCacheSize(int size) {
        return this;
    }

    public TileOverlayOptions memoryCacheEnabled(boolean enabled) {
        return this;
    }

    public TileOverlayOptions memCacheSize(int size) {
        return this;
    }

    public TileOverlayOptions zIndex(float zIndex) {
        return this;
    }
}
