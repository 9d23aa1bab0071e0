// Stand-in for Baidu location's com.baidu.location.LocationClient. This machine has no GPS, no
// cell or Wi-Fi positioning and no Baidu server, so there is no fix: after start() the client
// answers once, on the main thread, with a TypeCriteriaException result, as the SDK does when it
// cannot locate. deliverLocation plays a fix arriving: it goes to every listener of every started
// client (and the pending failure is dropped).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final List<LocationClient> started = new ArrayList<>();

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable noFix = new Runnable() {
        @Override
        public void run() {
            dispatch(new BDLocation());
        }
    };
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public synchronized void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        synchronized (LocationClient.class) {
            if (started.contains(this)) {
                return;
            }
            started.add(this);
        }
        mainHandler.post(noFix);
    }

    public void stop() {
        synchronized (LocationClient.class) {
            started.remove(this);
        }
        mainHandler.removeCallbacks(noFix);
    }

    public static void deliverLocation(BDLocation location) {
        List<LocationClient> clients;
        synchronized (LocationClient.class) {
            clients = new ArrayList<>(started);
        }
        for (LocationClient client : clients) {
            client.mainHandler.removeCallbacks(client.noFix);
            client.dispatch(location);
        }
    }

    private void dispatch(BDLocation location) {
        List<BDAbstractLocationListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (BDAbstractLocationListener listener : copy) {
            listener.onReceiveLocation(location);
        }
    }
}
