// Stand-in for AMap search's WalkRouteResult: the app only receives it in OnRouteSearchListener, and the stand-in never searches walk routes.
package com.amap.api.services.route;

public class WalkRouteResult {
}
