// Stand-in for AMap search's PoiItem (com.amap.api.services.core.PoiItem): one entry of stubs/resources/amap_pois.json.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItem implements Parcelable {

    private String title;
    private String snippet;
    private String adName;
    private String cityName;
    private double lat;
    private double lng;

    public String getTitle() {
        return title;
    }

    /**
     * The address.
     */
    public String getSnippet() {
        return snippet;
    }

    /**
     * The district.
     */
    public String getAdName() {
        return adName;
    }

    public String getCityName() {
        return cityName;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(lat, lng);
    }

    /**
     * The data file holds no entrances, so callers fall back to getLatLonPoint.
     */
    public LatLonPoint getEnter() {
        // AMap's PoiItem gives the entrance point when the search result has one, but this stub
        // always returns null.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(adName);
        dest.writeString(cityName);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            PoiItem p = new PoiItem();
            p.title = in.readString();
            p.snippet = in.readString();
            p.adName = in.readString();
            p.cityName = in.readString();
            p.lat = in.readDouble();
            p.lng = in.readDouble();
            return p;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
