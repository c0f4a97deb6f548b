// Stand-in for AMap search's RideRouteResult: the app only receives it in OnRouteSearchListener, and the stand-in never searches ride routes.
package com.amap.api.services.route;

public class RideRouteResult {
}
