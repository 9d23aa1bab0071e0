/*
 * Receives the push SDK's broadcasts and only logs them, except for notification opens, which
 * launch a screen. For an opened notification, the extras text is tested by substring in a fixed
 * order: "submainid", then "qid", then "aid". Each match is parsed as JSON and passed to a helper
 * that builds a URL or id extra for its target activity. Extras with none of the keys open
 * IndexActivity with the original bundle. Every launch uses NEW_TASK and CLEAR_TOP, and exceptions
 * are caught at each level so one broken push cannot stop the receiver.
 */
package com.jallefen.news.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.jallefen.news.app.ashowactivity.AShowActivity;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.view.EnterpriseActivity;
import com.jallefen.news.app.view.WenZhengIndexActivity;
import com.welrevia.com.news.help.JPushExampleUtil;

import org.json.JSONException;
import org.json.JSONObject;

/********************************************

 接受到通知 ，处理通知消息

 ********************************************/
public class MyJpushReceiver extends BroadcastReceiver{
	/**
	 * Tag used for every log line written by this receiver.
	 */
	private static final String TAG = "JPush";

	@Override
	public void onReceive(Context context,Intent intent){

		try{
			Bundle bundle = intent.getExtras();
			if(JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())){
				String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
				MyLogUtils.i(TAG,"[MyReceiver] 接收 Registration Id : "+regId);

			}else if(JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())){
				MyLogUtils.i(TAG,"[MyReceiver] 接收到推送下来的自定义消息:  "+bundle.getString(JPushInterface.EXTRA_MESSAGE));

			}else if(JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())){
				int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
				MyLogUtils.i(TAG,"[MyReceiver]  接收到推送下来的通知的ID: "+notifactionId);

			}else if(JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())){

				//打开自定义的Activity
				String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
				// Empty extras launch nothing; the tap is simply consumed.
				if(!JPushExampleUtil.isEmpty(extras)){
					try{
						
						// The substring test also matches the key text inside values. Because of
						// the order, extras containing both "submainid" and "aid" always go to the
						// enterprise screen.
						if(extras.contains("submainid")){
							try{
								// JSON is parsed only after a branch is chosen, so malformed
								// extras are caught inside that branch.
								JSONObject extraJson = new JSONObject(extras);
								tryToOpenEnterpriseActivity(context, extraJson);
							}catch(Exception e){
								MyExceptionUtil.exceptionPrintStackTrack(e);
							}
						}else if(extras.contains("qid")){
							//启动问政首页,并且打开指定 url _ 问政内容详情
							try{
								JSONObject extraJson = new JSONObject(extras);
								tryToOpenWenzhengIndexActivity( context,  extraJson);
							}catch(Exception e){
								MyExceptionUtil.exceptionPrintStackTrack(e);
							}
						}else if(extras.contains("aid")){
							//启动 [首页新闻 - 每行新闻(UrlImageView) ]的显示详情Activity的AShowAcivity
							try{
								JSONObject extraJson = new JSONObject(extras);
								tryToOpenAshowActivity( context,  extraJson);
							}catch(Exception e){
								MyExceptionUtil.exceptionPrintStackTrack(e);
							}
						}else{
							// The fallback forwards the whole push bundle to IndexActivity as its
							// extras.
							Intent i = new Intent(context,IndexActivity.class);
							i.putExtras(bundle);
							// NEW_TASK is needed because a receiver's context is not an Activity.
							i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(i);
						}
						
					}catch(Exception e){
						MyExceptionUtil.exceptionPrintStackTrack(e);
					}
				}

			}else if(JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())){
				MyLogUtils.i(TAG,"[MyReceiver] 用户收到到RICH PUSH CALLBACK: "+bundle.getString(JPushInterface.EXTRA_EXTRA));

			}else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())){
				// This branch reads its value from the intent itself rather than from the bundle.
				boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE,false);
				MyLogUtils.i(TAG,"[MyReceiver]"+intent.getAction()+" connected state change to "+connected);
			}else{
				MyLogUtils.i(TAG,"[MyReceiver] Unhandled intent - "+intent.getAction());
			}
		}catch(Exception e){
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	private void tryToOpenEnterpriseActivity(Context context,JSONObject extraJson) throws JSONException{
		// getString throws JSONException when the key is absent, for example when the substring
		// only appeared inside a value; the caller catches it.
		String submainid = extraJson.getString("submainid");
		if(!StringTools.strIsNull(submainid)){
			//当 submainid 有效值
			Intent intent_for_enterprise = new Intent(context,EnterpriseActivity.class);       
			// The {MID} placeholder is replaced with the id, so an id of 42 yields a list URL
			// ending in mid=42.
			String enterprise_notificaion_url = "http://subscription.news-app.example/source/mobile/push_send_list.aspx?mid={MID}".replace("{MID}",submainid);
			intent_for_enterprise.putExtra("com.jallefen.news.app.KEY_USER_ENTERPRISE_FIRSTPAGE_URL",enterprise_notificaion_url);   
			// This flag tells the target activity that it was started from a notification tap.
			intent_for_enterprise.putExtra("STARTED_BY_NOTIFICATION",true);
			intent_for_enterprise.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP); 
			context.startActivity(intent_for_enterprise);
		}
	}
	
	private void tryToOpenWenzhengIndexActivity(Context context,JSONObject extraJson) throws JSONException{
		String qid = extraJson.getString("qid");
		if(!StringTools.strIsNull(qid)){
			//当 qid 有效值
			Intent intent = new Intent(context,WenZhengIndexActivity.class);       
			String openUrl = "http://ask.gov-portal.example/source/newsApp/ask.aspx?tpl=detail&id={QID}".replace("{QID}", qid);
			intent.putExtra("openUrl", openUrl);  
			// Passed as an extra to WenZhengIndexActivity together with the detail URL built
			// above.
			intent.putExtra("GMWSB",true);
			intent.putExtra("STARTED_BY_NOTIFICATION",true);
			intent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP); 
			context.startActivity (intent);
		}
	}
	
	private void tryToOpenAshowActivity(Context context,JSONObject extraJson) throws JSONException{
		// There is no emptiness check here: any aid string, including an empty one, is passed on
		// as the id extra.
		String aid = extraJson.getString("aid");
		//有效值就直接启动吧
		Intent i = new Intent(context,AShowActivity.class);
		i.putExtra("id", aid);
		i.putExtra("CREATED_BY_JPUSH_NOTIFICATION",true);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(i);
	}

}
