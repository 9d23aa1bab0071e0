/*
 * Fetches an advert's picture on a background thread that the constructor starts, caching it in an
 * "advertismentpic" directory under a name built from the MD5 of its URL plus the URL's extension.
 * A cached file is decoded directly; otherwise the picture is downloaded within 640 by 960 and
 * saved as PNG or JPEG. Either way the file path is recorded through TApplication. The thread then
 * waits until a callback is set or quit() is called, and posts a message that the Handler turns
 * into the callback. The Handler is built with no Looper argument, so the constructor must run on
 * a thread that has one.
 */
package com.jallefen.news.app.advert;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.jallefen.news.app.utils.BitmapUtils;
import com.jallefen.news.app.utils.EnvironmentUtil;
import com.jallefen.news.app.utils.MD5;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.welrevia.com.news.service.TApplication;

import java.io.File;
import java.util.Date;
import java.util.Objects;

/**
 * @Description: 异步下载广告图片 
 */
public class AsyncAdvertismentLoader {
	/**
	 * Message code telling the handler that the picture is ready.
	 */
	private static final int ADPIC_DOWNLOAD_FINISHED=200;
	
	private Context context;
	private AdWithPic adWithPic;

	private Handler ui_handler;

	private Thread workTh_loadImg;

	/**
	 * Cleared by quit() to end the worker's wait for a callback and to stop the final message.
	 */
	private boolean isLoop=true;
	private ICallback_AdWithPicLoded callback_adLoded;

	
   
	/**
	 * 创建后立即启动下载广告图片的工作线程
	 */
	public AsyncAdvertismentLoader(Context context,AdWithPic adWithPic,ICallback_AdWithPicLoded callback) {

		this.context = context;
		this.adWithPic=adWithPic;
		this.callback_adLoded=callback;
		
		ui_handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				
				// Both the message code and a still-set callback are checked before the advert is
				// handed over.
				if (ADPIC_DOWNLOAD_FINISHED==msg.what&&callback_adLoded != null) {
					callback_adLoded.adWithPicLoaded(adWithPic);
				}
				
			}
		};
		
		
		 // 下载广告数据工作线程
		workTh_loadImg = new Thread() {
						@Override
						public void run() {
							super.run();
							try {
								long start_time = new Date().getTime();
								//构造广告图文件.并确保广告图片文件路径存在
								File advertismentDir = EnvironmentUtil.getMyFileDir(AsyncAdvertismentLoader.this.context,"advertismentpic");
								if(!advertismentDir.exists()){
									advertismentDir.mkdirs();
								}
								String adurl=adWithPic.getAdurl();
								// The type is the last path part after its last dot. "x.PNG" gives
								// "PNG", and a last part with no dot yields that whole part.
								String pic_segment = Objects.toString(Uri.parse(adurl).getLastPathSegment(), "");
								String pic_type = pic_segment.substring(pic_segment.lastIndexOf(".") + 1);
								String pic_name=MD5.MD5Encode(adurl)+"."+pic_type;
								MyLogUtils.mySystemOutPrintln(" 广告图片名："+pic_name);
								File pic_file=new File(advertismentDir, pic_name);
								//判断是否存在同样名字的文件了。  避免重复下载。
								if(pic_file.exists()){ //如果存在这个文件就直接读取，不执行下载逻辑了。
									MyLogUtils.mySystemOutPrintln("广告图片无需下载！！！");
									MyLogUtils.mySystemOutPrintln(" getPath："+pic_file.getPath());
									Bitmap ad_pic= BitmapFactory.decodeFile(pic_file.getAbsolutePath());
									adWithPic.setAd_pic(ad_pic);
									//同时更新起始页消息
									TApplication.getinstance().rememberStartAd_intoSharedPreferences(pic_file.getAbsolutePath());
								}else{//执行下载逻辑
									// 下载广告图片
									Bitmap ad_pic = adWithPic.downloadImage(640, 960);
									//广告图片保存
									if("png".equals(pic_type.toLowerCase())){
											BitmapUtils.save(ad_pic, pic_file,Bitmap.CompressFormat.PNG);
									}else{
										BitmapUtils.save(ad_pic, pic_file,Bitmap.CompressFormat.JPEG);
									}
									//同时更新起始页消息
									TApplication.getinstance().rememberStartAd_intoSharedPreferences(pic_file.getAbsolutePath());
								}
								
								long end_time=new Date().getTime();
								MyLogUtils.mySystemOutPrintln("下载广告图片共用时  "+(end_time-start_time)+"毫秒");
								
								// Polls every 200 ms, so a callback set after the download still
								// receives the result.
								while (isLoop == true&& callback_adLoded == null) { //等待回调接口被设置，或被要求退出
									Thread.sleep(200);
								}
								// After quit() no message is sent, so no callback runs.
								if (isLoop) {
									sendMessageToUiThread(ADPIC_DOWNLOAD_FINISHED,adWithPic);
								}

							} catch (Exception e) {
								// Any failure, such as a network error, is logged and ends the
								// thread without a callback.
								MyExceptionUtil.exceptionPrintStackTrack(e);
							}

							MyLogUtils.mySystemOutPrintln("下载广告工作线程结束！");

						}
					};

					workTh_loadImg.start();

	}

	/**
	 * 退出工作线程
	 */
	public void quit() {
		// Takes effect only at the worker's next check of the flag; a download already in progress
		// is not interrupted.
		setLoop(false);
	}

	public boolean isLoop() {
		return isLoop;
	}

	public void setLoop(boolean isLoop) {
		this.isLoop = isLoop;
	}

	public ICallback_AdWithPicLoded getCallback_adLoded() {
		return callback_adLoded;
	}

	public void setCallback_adLoded(ICallback_AdWithPicLoded callback_adLoded) {
		this.callback_adLoded = callback_adLoded;
	}


	/**
	 * 向ui线程发送消息
	 */
	private void sendMessageToUiThread(int what, Object obj) {
		// Obtaining the message with the handler sets its target, so sendToTarget delivers it on
		// the handler's thread.
		Message to_uiThMessage = Message.obtain(ui_handler);
		to_uiThMessage.what = what;
		to_uiThMessage.obj = obj;
		to_uiThMessage.sendToTarget();
	}
	

}
