// Stand-in for Baidu map search's com.baidu.mapapi.search.geocode.GeoCoder. Geocoding is done by
// the Baidu search server, which is not reachable here: every reverse geocode is answered with a
// result that has no address detail. As with the SDK, the answer comes later on another thread,
// never inside the reverseGeoCode call.
package com.baidu.mapapi.search.geocode;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final OnGetGeoCoderResultListener target = listener;
        if (target == null || option == null || option.location == null) {
            return false;
        }
        Thread answer = new Thread(() -> target.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(null)),
                "GeoCoder");
        answer.setDaemon(true);
        answer.start();
        return true;
    }
}
