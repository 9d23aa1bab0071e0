/*
 * Application class that keeps a static reference to itself, a main-thread Handler and a list of
 * activities, all set in onCreate, so getinstance and the helpers here must not be used before
 * that runs. The handler carries toast requests from any thread onto the main thread and delays
 * the final process exit in exit(). Static wrappers route local broadcasts through the stored
 * instance, and version numbers are read at construction and start-up.
 */
package com.jallefen.news.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;

import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.ToastUtil;

import java.util.ArrayList;

public class BaseApplication extends Application {

	/**
	 * Created empty in onCreate; exit() finishes whatever activities have been added to it by
	 * then.
	 */
	public ArrayList<Activity> activity_list;
	public Handler tapplication_ui_handler;
	
	public static BaseApplication myself;
	
	/**
	 * Both version fields are computed by field initialisers when the object is constructed,
	 * before onCreate runs.
	 */
	public final int android_sdk_version = getSDKVersionNumber();
	public final int android_system_version = getAndroidSystemVersion();
	public int app_version_code=0;
	private boolean firsttime_use_me = false;
	public boolean isFirsttime_use_me() {
		return firsttime_use_me;
	}
	public void setFirsttime_use_me(boolean firsttime_use_me) {
		this.firsttime_use_me = firsttime_use_me;
	}

	public int getApp_version_code() {
		return app_version_code;
	}
	

	//true:release  false:debug

public static boolean isRelease=true;
	public static BaseApplication getinstance()
	{
		return myself;
	}


	public void onCreate()
	{
		try
		{
		
			super.onCreate();

			myself = this;
			// Runs before the handler and list are created, so if reading the package info throws,
			// the catch below logs it and both stay null.
			app_version_code=getAppVersion();
            tapplication_ui_handler = new Handler();
	        activity_list = new ArrayList<Activity>();
	        MyLogUtils.mySystemOutPrintln("当前手机系统版本号是: "+android_sdk_version+" 它属于android "+android_system_version);
	        MyLogUtils.mySystemOutPrintln("当前APP版本号是: "+app_version_code);
	        
	        
		}catch(Exception e)
		{
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}		
	}
	
	
	
	
	
	public void exit()
	{
		   // Each finish is wrapped in its own try, so one failing activity does not stop the rest
		   // from being finished.
		   for(int i =0; i<activity_list.size();i++)
		    {
		    	//finish all the activities in the activity list.
		    	Activity currentActivity=activity_list.get(i);
		    	try
		    	{
		    		currentActivity.finish();
		    		MyLogUtils.mySystemOutPrintln(currentActivity.toString()+"退出了");		    		
		    	}catch(Exception e)
		    	{
		    		MyLogUtils.mySystemOutPrintln(currentActivity.toString()+"退出时发生异常"+e.getMessage());
		    	}
		    	
		    }
		   System.runFinalization();
		   // The process is killed one second later through the main handler rather than at once,
		   // so the finish calls above can be processed first.
		   BaseApplication.getinstance().tapplication_ui_handler.postDelayed(new Runnable(){
				@Override
				public void run() {
					System.exit(0);					
				}
		  }, 1000);
	}
	

	public void work_to_UI_showToastLong(final String msg)
	{
		// Posting lets background threads show a toast, because the handler was created on the
		// main thread in onCreate.
		tapplication_ui_handler.post(new Runnable(){
			public void run(){
				    ToastUtil.showMsgLong(BaseApplication.this, msg);
			}
		});
	}
	
	public void work_to_UI_showToastShort(final String msg)
	{
		tapplication_ui_handler.post(new Runnable(){
			public void run(){
				    ToastUtil.showMsgShort(BaseApplication.this, msg);
			}
		});
	}
	

	
	public static void sendLocalBroadcast(Intent intent) {
		// Uses the stored instance as context, so it requires onCreate to have run.
		LocalBroadcastManager.getInstance(getinstance()).sendBroadcast(intent);
	}
	
	public static void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter)
	{
		LocalBroadcastManager.getInstance(getinstance()).registerReceiver(receiver, filter);
	}
	
	
	public static void unregisterLocalReceiver(BroadcastReceiver receiver)
	{
		LocalBroadcastManager.getInstance(getinstance()).unregisterReceiver(receiver);
	}
	
    /** 
     * get app version 
     */  
    public int getAppVersion() throws Exception{  
        try {  
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0); 
            return info.versionCode;            
        } catch (Exception e) { 
        	throw e;
        }  

    } 
    
	public static int getSDKVersionNumber() {  

	    int sdkVersion=0;  
	    try {  
	    	sdkVersion = Integer.valueOf(android.os.Build.VERSION.SDK_INT);  
	    } catch (NumberFormatException e) {  
	    	sdkVersion = 0;  
	    }  
	    return sdkVersion;  
	}
 
	/**
	 * Buckets the SDK level into a major Android version: up to 10 gives 2, up to 20 gives 4, 21
	 * and 22 give 5, and anything higher gives 6. For example, SDK 21 fails the first two tests
	 * and returns 5.
	 */
	public static int getAndroidSystemVersion()
	{
		int android_version=6;
		int sdk_number= getSDKVersionNumber();
		if(sdk_number<=10)
		{
			android_version=2;
		}else if(sdk_number<=20)
		{
			android_version=4;
		}else if(sdk_number<=22)
		{
			android_version=5;
		}
		else
		{
			android_version=6;
		}
		return android_version;
	}
	

    
            
}
