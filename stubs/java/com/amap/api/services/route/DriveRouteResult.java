// Stand-in for AMap's DriveRouteResult (com.amap.api.services.route.DriveRouteResult): one straight-line path.
package com.amap.api.services.route;

import java.util.Collections;
import java.util.List;

public class DriveRouteResult {

    private final List<DrivePath> paths;

    DriveRouteResult(RouteSearch.FromAndTo fromAndTo) {
        paths = Collections.singletonList(new DrivePath(fromAndTo.from, fromAndTo.to));
    }

    public List<DrivePath> getPaths() {
        return paths;
    }
}
