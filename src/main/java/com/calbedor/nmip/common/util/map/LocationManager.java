package com.calbedor.nmip.common.util.map;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationManager {
	private LocationClient mLocationClient;
	
	/**
	 * If the SDK client cannot be created, the error is logged and the constructor returns with
	 * mLocationClient null and no options set. The add, start and stop methods then do
	 * nothing.
	 */
	public LocationManager(Context context) {
		try {
			mLocationClient = new LocationClient(context);
		}catch (Exception e){
			Log.e("zzz","LocationManager: 初始化sdk失败:",e);
		}

		if(mLocationClient==null){
			return;
		}
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
		option.setCoorType("bd09ll");
		// 1000 * 60 * 5 = 300000 ms, so a location is requested every five minutes.
		option.setScanSpan(1000 * 60 * 5);
		option.setOpenGps(true);
		option.setLocationNotify(false);
		option.setIgnoreKillProcess(false);// stop时杀死定位服务
		option.SetIgnoreCacheException(true);
		option.setEnableSimulateGps(false);// 屏蔽模拟GPS
		option.setIsNeedLocationPoiList(false); // 不获取POI列表
		option.setIsNeedAddress(true);

		mLocationClient.setLocOption(option);
	}

	/**
	 * 添加监听
	 * @param locationlistener
	 */
	public void addLocationListener(BDAbstractLocationListener locationlistener){
		if(mLocationClient==null){
			return;
		}
		mLocationClient.registerLocationListener(locationlistener);
	}
	
	/**
	 * 开始定位
	 */
	public void startLocation() {
		if(mLocationClient==null){
			return;
		}
		mLocationClient.start();
	}

	/**
	 * 停止定位
	 */
	public void stopLocation() {
		if(mLocationClient==null){
			return;
		}
		mLocationClient.stop();
	}
	
}
