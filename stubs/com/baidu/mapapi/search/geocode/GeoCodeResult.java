// Stand-in for Baidu map search's com.baidu.mapapi.search.geocode.GeoCodeResult (address to
// coordinate). The project only receives it, and no search is answered here.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
