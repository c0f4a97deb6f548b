// Stand-in for AMap search's BusRouteResult: the app only receives it in OnRouteSearchListener, and the stand-in never searches bus routes.
package com.amap.api.services.route;

public class BusRouteResult {
}
