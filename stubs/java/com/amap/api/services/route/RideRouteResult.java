// Stand-in for AMap's RideRouteResult (com.amap.api.services.route.RideRouteResult): only drive routes are planned.
package com.amap.api.services.route;

public class RideRouteResult {
}
