// Stand-in for AMap's BusRouteResult (com.amap.api.services.route.BusRouteResult): only drive routes are planned.
package com.amap.api.services.route;

public class BusRouteResult {
}
