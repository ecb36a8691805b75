// Stand-in for AMap's UrlTileProvider (com.amap.api.maps.model.UrlTileProvider): getTileUrl is never asked, no tile is fetched.
package com.amap.api.maps.model;

import java.net.URL;

public abstract class UrlTileProvider {

    public UrlTileProvider(int width, int height) {
    }

    public abstract URL getTileUrl(int x, int y, int zoom);
}
