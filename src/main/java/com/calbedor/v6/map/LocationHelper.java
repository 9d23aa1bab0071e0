/*
 * Provides one shared location service: getLocation queues each caller's emitter in waitList. Once
 * consent and location permissions are in place, the client is started and its fixes reach
 * onReceiveLocationOnWork on a worker thread. That method keeps only GPS or network fixes and
 * fills a missing city by blocking on a reverse-geocode request whose listener notifies
 * decodeLock. It then hands the fix or an error to every queued subscriber. Each subscriber's
 * LocationRequest decides whether a failure ends it or keeps it queued for the next fix, and the
 * client stops when the queue empties.
 */
package com.calbedor.v6.map;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.baidu.location.Address;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.news.ui.TRSApp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class LocationHelper {

    /**
     * Null when building the client throws; the constructor then skips all further setup.
     */
    private LocationClient mLocationClient = null;

    /**
     * Created eagerly when the class loads, so the constructor runs with whatever context
     * TRSApp.app() returns at that moment.
     */
    static LocationHelper Instance = new LocationHelper();

    /**
     * Last successful fix as "longitude,latitude" text, written by updateAddressStr and left
     * unchanged after failed fixes.
     */
    public static String locationLangStr = "";

    /**
     * Address text of the last successful fix, written together with locationLangStr.
     */
    public static String locationLocationStr = "";

    public static LocationHelper getInstance() {
        return Instance;
    }

    private LocationHelper() {
        try {
            mLocationClient = new LocationClient(TRSApp.app());
        }catch (Exception e){
            Log.e("zzz", "LocationHelper: 初始化sdk失败",e);
        }
        // Without a client, the geocoder, handlers and worker thread are never created.
        if (mLocationClient == null) {
            return;
        }

        mLocationClient.setLocOption(buildOption());
        mLocationClient.registerLocationListener(locationListener);

        mainHandler = new Handler(Looper.getMainLooper());
        // The geocoder's listener ends the blocking reverse-geocode wait in
        // onReceiveLocationOnWork.
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(listener);


        // A dedicated looper thread runs fix processing, because that processing may block in
        // decodeLock.wait() until the geocoder answers.
        handlerThread = new HandlerThread("location thread");
        handlerThread.start();
        workHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Pending subscribers, and also the lock that serialises adding, dispatching and failing them
     * across the main and worker threads.
     */
    final List<WaitSubscriber> waitList = new ArrayList<>();

    /**
     * Set only by init; until it is true, getLocation queues subscribers without asking for
     * permissions.
     */
    private volatile boolean userAgreePrivacy = false;

    /**
     * Guards against repeated starts, so concurrent getLocation calls start the client once; it is
     * reset after each dispatched fix.
     */
    private volatile boolean doGetLocation = false;

    /**
     * Last dispatched fix, or null after a failed one; read by getCacheLocation and
     * updateAddressStr.
     */
    private BDLocation bdLocation = null;
    private final Object decodeLock = new Object();
    /**
     * Hand-off slot for the reverse-geocode result, written by the listener and read by the
     * waiting worker under decodeLock.
     */
    private volatile Address address = null;

    private GeoCoder mCoder;
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // Writing address under decodeLock means the worker reads a complete value once it
            // wakes.
            synchronized (decodeLock) {
                if (result == null
                        || result.getAddressDetail() == null
                ) {
                    // A missing result or address detail leaves address null, which the worker
                    // treats as a failed fix.
                    address = null;
                } else {
                    ReverseGeoCodeResult.AddressComponent addressDetail = result.getAddressDetail();
                    // Copies the geocoded components into an Address; the numeric adcode becomes
                    // text by concatenation.
                    address = new Address.Builder()
                            .country(addressDetail.countryName)
                            .province(addressDetail.province)
                            .city(addressDetail.city)
                            .district(addressDetail.district)
                            .town(addressDetail.getTown())
                            .street(addressDetail.street)
                            .streetNumber(addressDetail.streetNumber)
                            .adcode("" + addressDetail.adcode)
                            .build();
                }
                // Wakes the worker waiting on decodeLock in onReceiveLocationOnWork.
                decodeLock.notify();
            }
        }
    };

    /**
     * Records the consent flag that getLocation checks. With consent it asks for location
     * permissions and starts the client once they are granted; without consent it fails every
     * queued subscriber.
     */
    public void init(Context context,boolean userAgreePrivacy){
        // Stored before the permission request, so getLocation calls made while it is pending
        // already see the consent value.
        this.userAgreePrivacy = userAgreePrivacy;
        synchronized (waitList) {
            if (userAgreePrivacy) {
                FragmentActivity activity = (FragmentActivity)getActivityFromContext(context);
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                        ).subscribe(aBoolean -> {
                            if (aBoolean) {
                                // Starting here also serves subscribers queued while consent was
                                // missing; they are dispatched on the next fix.
                                doGetLocation = true;
                                mLocationClient.start();
                            } else {
                                onError("用户不授予权限");
                            }
                }, throwable -> {
                    onError("其他错误:" + throwable.getMessage());
                });
            } else {
                onError("用户不同意隐私协议");
            }
        }
    }

    /**
     * Fails each queued emitter directly, without consulting its LocationRequest, and then empties
     * the queue.
     */
    private void onError(String errorMessage) {
        synchronized (waitList) {
            for (WaitSubscriber subscriber : waitList) {
                subscriber.subscriber.onError(new RuntimeException(errorMessage));
            }
            waitList.clear();
        }
    }

    BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Each fix is processed on the worker thread, so the blocking reverse-geocode wait
            // never runs on the thread delivering the callback.
            LocationHelper.this.workHandler.post(() -> {
                onReceiveLocationOnWork(bdLocation);
            });
        }
    };

    private void onReceiveLocationOnWork(BDLocation bdLocation){
        //是否把定位结果下发给订阅者
        boolean canNext = true;


        // A null fix maps to type 0, which matches neither accepted type and so counts as a
        // failure.
        int locType = bdLocation == null ? 0 : bdLocation.getLocType();
        if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation) {
            canNext = false;
        } else {
            if (TextUtils.isEmpty(bdLocation.getCity())) {
                // 没有城市信息时反向地理编码补全地址，等待回调结果
                synchronized (decodeLock) {
                    // The request is issued while decodeLock is held, so the listener's notify
                    // cannot run until wait() releases the lock.
                    mCoder.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()))
                            .newVersion(1)
                            .radius(500));
                    try {
                        // Blocks with no timeout; fixes arriving meanwhile queue up on the worker
                        // looper behind this one.
                        decodeLock.wait();
                        if (address != null) {
                            // The geocoded address replaces the fix's own address before
                            // subscribers receive it.
                            bdLocation.setAddr(address);
                            canNext =  true;
                        }else{
                            canNext = false;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        canNext =  false;
                    }
                }
            }
        }

        BDLocation resultLocation;
        synchronized (waitList) {
            List<WaitSubscriber> removeList = new ArrayList<>();
            // Example with LocationRequest.Once(): the first failed fix raises hasRequestTimes to
            // 1, and 1 > 1 is false, so the subscriber stays queued. The second failure makes it
            // 2, so the error is emitted and the subscriber is removed.
            for (WaitSubscriber subscriber : waitList) {
                if (canNext) {
                    // Success emits the fix and removes the subscriber without completing its
                    // stream.
                    subscriber.onNext(bdLocation);
                    removeList.add(subscriber);
                } else {

                    subscriber.onError(new RuntimeException("获取位置信息失败 locTyp=" + locType));
                    //不再重试的订阅者移除
                    if (!subscriber.isGoOn()) {
                        removeList.add(subscriber);
                    }
                }
            }
            waitList.removeAll(removeList);
            // While subscribers remain, the client keeps producing a fix every 3 seconds, which
            // gives them their next attempt.
            if (waitList.isEmpty()) {
                mLocationClient.stop();
            }
            resultLocation = canNext ? bdLocation : null;
            doGetLocation = false;
        }
        // Assigned outside the waitList lock; a failure clears the cached fix, but
        // updateAddressStr then leaves the static strings at the last success.
        this.bdLocation = resultLocation;
        updateAddressStr();

    }


    /**
     * Last fix handed to subscribers, or null if the latest attempt failed or none has finished.
     */
    public BDLocation getCacheLocation(){
        return bdLocation;
    }

    /**
     * Uses a request that tolerates one failed fix before erroring, as traced in
     * onReceiveLocationOnWork.
     */
    public Observable<BDLocation> getLocation(Context context){
        return getLocation(context,LocationRequest.Once());
    }
    /**
     * 获取位置的 RX 接口
     */
    public Observable<BDLocation> getLocation(Context context, final LocationRequest locationRequest) {
        // A null context fails at once instead of reaching the activity lookup.
        if(context == null){
            return  Observable.error(new IllegalArgumentException("context为空"));
        }
        // Nothing happens until subscription. Each subscription wraps the same LocationRequest, so
        // retry counts and the deadline are shared across repeated subscriptions.
        return Observable.<BDLocation>create(t -> {
            WaitSubscriber subscriber = new WaitSubscriber(t, locationRequest);
            // Before consent the subscriber is only queued; init later starts the client or fails
            // it.
            if (!userAgreePrivacy) {
                synchronized (waitList) {
                    waitList.add(subscriber);
                }
                return;
            }
            FragmentActivity activity = (FragmentActivity)getActivityFromContext(context);
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions
                    .request(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    ).subscribe(aBoolean -> {
                if (aBoolean) {
                    // Starting and queueing under one lock puts the subscriber in the list before
                    // the worker can dispatch the first fix.
                    synchronized (waitList) {
                        if (!doGetLocation && userAgreePrivacy) {
                            doGetLocation = true;
                            mLocationClient.start();
                        }
                        waitList.add(subscriber);
                    }
                } else {
                    // Goes through the request's retry policy, so the emitter sees this error only
                    // when that policy ends the request.
                    subscriber.onError(new RuntimeException("用户未授权"));
                }
            }, e->{
                e.addSuppressed(new IllegalArgumentException("获取地址信息出错"));
                subscriber.onError(e);
            });
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    private LocationClientOption buildOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");
        // Requests a new fix every 3000 ms while started, which is what gives retained subscribers
        // another attempt.
        option.setScanSpan(3 * 1000);
        option.setOpenGps(true);


        option.setEnableSimulateGps(true);
        option.setLocationNotify(false);// 设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setIgnoreKillProcess(true);
        option.SetIgnoreCacheException(false);
        // 5 * 60 * 1000 = 300000 ms, that is five minutes.
        option.setWifiCacheTimeOut(5 * 60 * 1000);


        option.setEnableSimulateGps(true);
        // Address fields are requested so fixes can arrive with a city and skip the
        // reverse-geocode wait.
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true); // 获取位置描述信息
        option.setNeedNewVersionRgc(true); // 设置是否需要最新版本的地址信息。默认需要，即参数为true
        option.setAddrType("all"); //返回值中携带详细地址信息，可选值：all（携带省市信息）
        return option;
    }

    /**
     * Walks the ContextWrapper base chain until it finds an Activity, and returns null when the
     * chain ends first, as for an application context.
     */
    private Activity getActivityFromContext(Context context) {
        Activity act = null;
        while (true) {
            if (context instanceof Activity) {
                act = (Activity) context;
                break;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
                continue;
            }
            break;
        }
        return act;
    }

    Handler mainHandler;
    Handler workHandler;
    private HandlerThread handlerThread;


    /**
     * Pairs an emitter with its LocationRequest; subscribe is empty, so the class serves only as a
     * holder.
     */
    static class WaitSubscriber implements ObservableOnSubscribe<BDLocation> {

        ObservableEmitter<? super BDLocation> subscriber;
        /**
         * Starts true, so a subscriber with no failures yet stays queued.
         */
        private boolean goOn = true;


        LocationRequest locationRequest;

        public WaitSubscriber(ObservableEmitter<? super BDLocation> subscriber, LocationRequest locationRequest) {
            this.subscriber = subscriber;
            this.locationRequest = locationRequest;
        }



        public void onCompleted() {
            subscriber.onComplete();
        }


        public void onError(Throwable e) {
            // Every error counts as an attempt; the emitter is told only when the request reports
            // that no retry is left.
            goOn = locationRequest.error(e);
            if (!goOn) {
                subscriber.onError(e);
            }
        }

        public boolean isGoOn() {
            return goOn;
        }


        public void onNext(BDLocation bdLocation) {
            subscriber.onNext(bdLocation);
        }

        @Override
        public void subscribe(ObservableEmitter<BDLocation> emitter) throws Exception {

        }
    }


    /**
     * 更新地址
     */
    private void updateAddressStr() {
        if (bdLocation != null) {
            // Concatenation with an empty string turns the doubles into text; a null address
            // string becomes the text "null".
            String longitude = bdLocation.getLongitude() + "";
            String latitude = bdLocation.getLatitude() + "";

            LocationHelper.locationLangStr = longitude + "," + latitude;
            LocationHelper.locationLocationStr = bdLocation.getAddrStr() + "";
        }
    }

}
