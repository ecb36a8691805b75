// Stand-in for AMap's POI search (com.amap.api.services.poisearch.PoiSearch): searches the POI file amap_pois.json on the class path instead of AMap's server.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    private static List<PoiItem> all;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** Answers on the main looper after the work already queued there, as a network answer would. */
    public void searchPOIAsyn() {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The code is always 1000, AMap's success code. AMap's search reports
                        // other codes on failure, which this stub never does.
                        listener.onPoiSearched(new PoiResult(search()), 1000);
                    }
                });
            }
        });
    }

    /**
     * Keeps the POIs whose title, district, address or city contain the keyword, that lie in the
     * query's city and within the bound; sorts them by distance when the bound asks; returns the
     * requested page (pages 0 and 1 are both the first).
     */
    private ArrayList<PoiItem> search() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem p : pois()) {
            String text = p.getTitle() + p.getAdName() + p.getSnippet() + p.getCityName();
            // The city is matched only as a substring of the city name with 市 removed. AMap's
            // query also accepts a city code or adcode, and those match no name here.
            if ((isEmpty(query.keyWord) || text.contains(query.keyWord))
                    && (isEmpty(query.city) || p.getCityName().contains(query.city.replace("市", "")))
                    && (bound == null || distance(p) <= bound.radius)) {
                found.add(p);
            }
        }
        if (bound != null && bound.distanceSort) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Float.compare(distance(a), distance(b));
                }
            });
        }
        int from = Math.max(query.pageNum - 1, 0) * query.pageSize;
        return new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + query.pageSize, found.size())));
    }

    private float distance(PoiItem p) {
        LatLonPoint a = p.getLatLonPoint();
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(bound.center.getLatitude(), bound.center.getLongitude()));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static synchronized List<PoiItem> pois() {
        if (all == null) {
            all = new Gson().fromJson(new InputStreamReader(PoiSearch.class.getResourceAsStream("/amap_pois.json"),
                    java.nio.charset.StandardCharsets.UTF_8), new TypeToken<List<PoiItem>>() {
            }.getType());
        }
        return all;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {

        private final String keyWord;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;

        /**
         * The type argument, which is AMap's POI category filter, is ignored here, so POIs of any
         * category can match.
         */
        public Query(String keyWord, String type, String city) {
            this.keyWord = keyWord;
            this.city = city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }
    }
}
