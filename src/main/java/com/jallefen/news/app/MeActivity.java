/*
 * Hosts the user-center web page in a WebView and connects it to native login and photo handling.
 * When the page navigates to its login URL, shouldOverrideUrlLoading stops the load and starts
 * LoginActivity instead. onActivityResult then reloads the center page on success, or closes this
 * screen if that diverted login was cancelled. Two photo flows feed onActivityResult:
 * pickPhotoToMyPath (camera, writing into photo_dir) and picLocalToMyPath (gallery). Each reads
 * the image size, shrinks it to 640x480 in the image's orientation, saves a "small_" copy in
 * photo_small_dir, and hands its base64 text to the page's photoCallBack script function.
 */
package com.jallefen.news.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.jallefen.news.app.ashowactivity.BaseWebChromeClient;
import com.jallefen.news.app.utils.ActivityUtil;
import com.jallefen.news.app.utils.Base64Util;
import com.jallefen.news.app.utils.BitmapUtils;
import com.jallefen.news.app.utils.EnvironmentUtil;
import com.jallefen.news.app.utils.GetLocalMediaUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.ToastUtil;
import com.welrevia.com.news.help.MyWebViewSettingHelper;
import com.welrevia.com.news.service.TApplication;

import java.io.File;
import java.io.IOException;

/**************************************<br>
 * 
 * 用户(个人中心)模块 _ Activity
 *
 ***************************************/
public class MeActivity extends UserBaseActivity {
	
	/**
	 * Set only when shouldOverrideUrlLoading diverted a login URL. This lets onActivityResult
	 * finish the activity on a cancelled login that the page started; it is cleared after every
	 * login result.
	 */
	private boolean overridedUrlLoading = false;
	public static final int REQUESCODE_ME_START_LOGIN_ACTIVITY = 1;
	
	//压缩图片的宽和高
	public static final int SMALL_PIC_WIDTH = 640;
	/**
	 * Bounds for landscape images; portrait images pass them swapped, so a 3000x4000 photo targets
	 * 480 wide by 640 high.
	 */
	public static final int SMALL_PIC_HEIGHT = 480;
	
	/**
	 * One spinner shared by both photo flows; it is dismissed in their finally blocks and again in
	 * onDestroy.
	 */
	private ProgressDialog wait_update_dialog;
	
	//调用照相机返回图片路径
	private File photo_file;
	//调用照相得到的图片Uri路径
	private Uri photo_file_uri;
	/**
	 * Full-size camera shots are written here and small copies go to photo_small_dir;
	 * initPhotoDirs creates both.
	 */
	private File photo_dir;
	//压缩图片的存放路径
	private File photo_small_dir;
	
	//requestCode
	private static final int REQUEST_CODE_SELECET_A_LOCALE_PICTURE_TO_MYPATH = 41;
	/**
	 * The three request codes select the branch taken in onActivityResult.
	 */
	private static final int REQUEST_CODE_SELECET_A_PICTURE_VIA_CAMERA_TO_MYPATH = 42;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Setup is wrapped as a whole, so a failure at any step is logged and later steps are
		// skipped.
		try{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_me);
			ActivityUtil.initSystemBar(this,R.drawable.linearlayout_activitytopstatusbar_bg);

			setupViews();
			addListener();

			// The helper must configure the WebView before the clients are installed and before
			// the first loadUrl.
			initWebViewSettingHepler();
			initWebview();
			
			myWebview_for_user.loadUrl("http://channel.news-app.example/source/2016app/user.aspx?tpl=center");
			
			initProgressDialog();
			// Directory setup may finish the activity if either folder cannot be created.
			initPhotoDirs();

		}catch(Exception e){
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	@Override
	protected void onDestroy(){
		try{
			super.onDestroy();
			// Dismissing here keeps the dialog from outliving its window.
			dismissProgressDialog();
		}catch(Exception e){
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	@Override
	protected void setupViews(){
		super.setupViews();

	}

	private void addListener(){
		// The close button walks back through web history first and closes the screen only from
		// the first page.
		fabtn_for_user_finish.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v){
				if(myWebview_for_user.canGoBack()){
					myWebview_for_user.goBack();
				}else{
					finish();
				}
			}

		});
	}

	private void initWebViewSettingHepler(){
		myWebViewSettingHelper = new MyWebViewSettingHelper();
		myWebViewSettingHelper.context = this;
		myWebViewSettingHelper.webview = myWebview_for_user;
		myWebViewSettingHelper.webviewInital(true, false);

		// LOAD_NO_CACHE makes every load go to the network, so reloading after login fetches a
		// fresh page instead of a cached one.
		myWebViewSettingHelper.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

	}

	private void initWebview(){
		myWebview_for_user.setWebViewClient(new WebViewClient(){

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url){
				// Returning true stops the WebView from loading the URL itself. Non-login URLs
				// fall through to the default behaviour.
				boolean flag = true;
				try {
					MyLogUtils.mySystemOutPrintln("shouldOverriderUrlLoading: " + url);
					//登录页面交由 LoginActivity 处理
					if(url.startsWith("http://channel.news-app.example/source/2016app/user.aspx?tpl=login")){
						Intent intent = new Intent();
						intent.setClass(MeActivity.this, LoginActivity.class);
						startActivityForResult(intent,REQUESCODE_ME_START_LOGIN_ACTIVITY);
						// Marks that the login screen came from the page, for the cancel handling
						// in onActivityResult.
						overridedUrlLoading = true;
					}else{
						flag = super.shouldOverrideUrlLoading(view, url);
					}
					
				} catch (Exception e) {
					MyExceptionUtil.exceptionPrintStackTrack(e);
					// On any error the default decision is used, so navigation is not blocked.
					flag = super.shouldOverrideUrlLoading(view, url);
				}
				return flag;
			}


			@Override
			public void onPageStarted(WebView view,String url,Bitmap favicon){
				try{
					super.onPageStarted(view, url, favicon);
					MyLogUtils.mySystemOutPrintln("webview_start: "+url);
				}catch(Exception e){
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}

			@Override
			public void onPageFinished(WebView view,String url){
				try{
					super.onPageFinished(view, url);
					MyLogUtils.mySystemOutPrintln("webview_finish: "+url);

				}catch(Exception e){
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}


		});

		myWebview_for_user.setWebChromeClient(new BaseWebChromeClient(this));
	}

	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		boolean flag = true;
		try{
			// The back key is consumed by web history while there is a page to return to;
			// otherwise the activity handles it normally.
			if(keyCode == KeyEvent.KEYCODE_BACK && myWebview_for_user.canGoBack()){  //表示按返回键
				myWebview_for_user.goBack();   //后退

				//注意 由 myWebview 进行back和forward事件的处理，不交由系统处理
				flag = true; 
			}else{                            //系统默认返回键
				flag = super.onKeyDown(keyCode, event);
			}
		}catch(Exception e){
			MyExceptionUtil.exceptionPrintStackTrack(e);
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data){
		try{
			super.onActivityResult(requestCode, resultCode, data);
			MyLogUtils.mySystemOutPrintln(this+"onActivityReuslt!");
			//requestCode标志请求的标志         
			//resultCode表示有数据
			if(requestCode == REQUESCODE_ME_START_LOGIN_ACTIVITY){
				/*
				 * 登录和注册成功后刷新"用户中心"页面
				 * */
				if(resultCode == RESULT_OK){
					myWebview_for_user.loadUrl("http://channel.news-app.example/source/2016app/user.aspx?tpl=center");
				}else if(overridedUrlLoading && resultCode == RESULT_CANCELED){
					//登录失败  or 为注册成功就点击[关闭],那么直接finish当前Activity
					finish();
				}
				// Reset whatever the result was, so a later cancel only finishes the screen if
				// another login was diverted.
				overridedUrlLoading = false;
			}else if(requestCode == REQUEST_CODE_SELECET_A_PICTURE_VIA_CAMERA_TO_MYPATH){
				if(resultCode == RESULT_OK){
					// Both fields are set by pickPhotoToMyPath; if either is null, the result is
					// reported as a cancelled shot.
					if(photo_file != null && photo_file_uri != null){
						//调起照相
						try{							
							
							// Only the dimensions are read through the content URI, to pick the
							// target orientation before decoding.
							BitmapFactory.Options bounds = BitmapUtils.getBounds(getContentResolver().openInputStream((photo_file_uri)));
							ToastUtil.showMsgShort(this,"原图 的高是 "+bounds.outHeight+",宽是  "+bounds.outWidth);
							if(wait_update_dialog != null && (!wait_update_dialog.isShowing())){
								wait_update_dialog.setMessage("正在压缩和上传照片...");
								wait_update_dialog.show();
							}
							Bitmap sbitmap = null;
							// A 4000x3000 shot calls getSmallBitmap(path, 640, 480). A 3000x4000
							// shot, or any square one, takes the else branch with 480, 640.
							if(bounds.outWidth > bounds.outHeight){
								//宽大 ，按照宽进行裁剪
								sbitmap = BitmapUtils.getSmallBitmap(photo_file.getAbsolutePath(),SMALL_PIC_WIDTH,SMALL_PIC_HEIGHT);
							}else{
								sbitmap = BitmapUtils.getSmallBitmap(photo_file.getAbsolutePath(),SMALL_PIC_HEIGHT,SMALL_PIC_WIDTH);
							}
							// A null bitmap means decoding failed; returning here still runs the
							// finally block that dismisses the dialog.
							if ( sbitmap == null ){
								ToastUtil.showImageAndStringToast(getLayoutInflater(),this, R.drawable.toast_failed, "照片压缩失败！取消发送", Toast.LENGTH_SHORT);
								dismissProgressDialog();
								return;
							}
							ToastUtil.showMsgShort(this,"压缩后sbitmap 的高是 "+sbitmap.getHeight()+",宽是  "+sbitmap.getWidth());
							// The copy takes the original name with a prefix, for example 123.jpg
							// becomes small_123.jpg in photo_small_dir.
							String sfile_name = "small_"+photo_file.getName();
							File new_camera_file = new File(photo_small_dir,sfile_name);
							BitmapUtils.save(sbitmap, new_camera_file);
							String uploadpicPath = new_camera_file.getAbsolutePath();
							
							picToBase64AndUpdate(uploadpicPath);
							
							
							//删除原文件
							try{
								// The full-size original is removed only after the small copy has
								// been sent to the page. Clearing the field stops a stale file
								// from being reused.
								photo_file.delete();
								photo_file = null;
							}catch(Exception e){
								MyExceptionUtil.exceptionPrintStackTrack(e);
							}

						}catch(Exception e){
							// Any failure in this flow is reported to the user as a cancelled
							// shot.
							MyExceptionUtil.exceptionPrintStackTrack(e);
							ToastUtil.showMsgShort(this,"用户取消了拍摄");
						}finally{
							dismissProgressDialog();
						}							
					}else{
						ToastUtil.showMsgShort(this,"用户取消了拍摄");
					}
				}
			}else if(requestCode == REQUEST_CODE_SELECET_A_LOCALE_PICTURE_TO_MYPATH){
				if(resultCode == RESULT_OK){
					Uri uri = data.getData();
					MyLogUtils.mySystemOutPrintln("Image uri is: "+uri.toString());
					try{
						// The content URI is resolved to a file path because getSmallBitmap and
						// the naming below work on paths.
						String src_image_file_path = GetLocalMediaUtil.getPath(this, uri);
						
						// The test is a case-sensitive suffix match, so paths ending "jpeg" or
						// "JPG" go to the invalid-picture alert.
						if(src_image_file_path!=null && (src_image_file_path.endsWith("jpg") || src_image_file_path.endsWith("png"))){
							// Keeps the text after the last separator, for example /a/b/c.png
							// gives c.png and then small_c.png.
							String sfile_name = src_image_file_path.substring(src_image_file_path.lastIndexOf(File.separator)+1);
							
							BitmapFactory.Options bounds = BitmapUtils.getBounds(getContentResolver().openInputStream((uri)));
							ToastUtil.showMsgShort(this,"原图 的高是 "+bounds.outHeight+",宽是  "+bounds.outWidth);
							if(wait_update_dialog != null && (!wait_update_dialog.isShowing())){
								wait_update_dialog.setMessage("正在压缩和上传照片...");
								wait_update_dialog.show();
							}
							Bitmap sbitmap = null;
							// Same orientation rule as the camera branch: wider than tall uses
							// 640x480, otherwise 480x640.
							if(bounds.outWidth > bounds.outHeight){
								//宽大 ，按照宽进行裁剪
								sbitmap = BitmapUtils.getSmallBitmap(src_image_file_path,SMALL_PIC_WIDTH,SMALL_PIC_HEIGHT);
							}else{
								sbitmap = BitmapUtils.getSmallBitmap(src_image_file_path,SMALL_PIC_HEIGHT,SMALL_PIC_WIDTH);
							}
							ToastUtil.showMsgShort(this,"压缩后sbitmap 的高是 "+sbitmap.getHeight()+",宽是  "+sbitmap.getWidth());
							sfile_name = "small_"+sfile_name;
							File new_camera_file = new File(photo_small_dir,sfile_name);
							BitmapUtils.save(sbitmap, new_camera_file);
							
							String uploadpicPath = new_camera_file.getAbsolutePath();
							picToBase64AndUpdate(uploadpicPath);
							
						}else{
							// alert 对话框提示 ：不是有效的 Media
							alertNotValidPic();
						}
						
					}catch(Exception e){
						// Errors here are only printed; the finally block still removes the
						// spinner.
						e.printStackTrace();
					}finally{
						dismissProgressDialog();
					}

				}
			}

		}catch(Exception e){
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	private void initProgressDialog(){
		wait_update_dialog = new ProgressDialog(this);
		wait_update_dialog.setInverseBackgroundForced(true);
		wait_update_dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// The back key can cancel the spinner, but a touch outside it cannot.
		wait_update_dialog.setCancelable(true);
		wait_update_dialog.setCanceledOnTouchOutside(false);
		wait_update_dialog.setTitle("提示");
	}
	
	public void dismissProgressDialog(){
		if(wait_update_dialog != null){
			wait_update_dialog.dismiss();
		}
	}
	
	private void initPhotoDirs(){
		try{
			photo_dir = EnvironmentUtil.getMyFileDir(TApplication.getinstance(),"userphoto");
			photo_small_dir = EnvironmentUtil.getMyFileDir(TApplication.getinstance(),"usersmallphoto");
			// mkdirs returns false both when creation fails and when the path already exists, so
			// isDirectory decides which case applies.
			if(photo_dir.mkdirs() == false){
				//注意可能已经存在，但不一定是文件夹
				if(!photo_dir.isDirectory()){
					// Both directory failures go to one handler, which shows a toast and closes
					// the activity.
					throw new IOException();
				}
			}
			if(photo_small_dir.mkdirs() == false){
				//注意可能已经存在，但不一定是文件夹
				if(!photo_small_dir.isDirectory()){
					throw new IOException();
				}
			}
			
		}catch(IOException ioe){
			ToastUtil.showImageAndStringToast(getLayoutInflater(),this,R.drawable.toast_failed, "建立用户图片文件夹失败！", Toast.LENGTH_SHORT);
			MyExceptionUtil.exceptionPrintStackTrack(ioe);
			//返回 退出
			finish();
		}
	}
	
	/***
	 * 转到另外一个控件从本地选择图片
	 */
	public void picLocalToMyPath(){
        Intent intent = new Intent();  
        /* 开启Pictures画面Type设定为image */  
        intent.setAction(Intent.ACTION_GET_CONTENT);   
        // Any image MIME type is accepted here; the filename check happens later in
        // onActivityResult.
        intent.setType("image/*");   
        /* 使用Intent.ACTION_GET_CONTENT这个Action */  
        /* 取得相片后返回本画面 */  
        startActivityForResult(intent, REQUEST_CODE_SELECET_A_LOCALE_PICTURE_TO_MYPATH);  
     }
	
	private void alertNotValidPic(){  
        try {  
            // A single OK button only closes the alert, leaving the user on the page to try again.
            Dialog dialog = new AlertDialog.Builder(this)  
            .setTitle("提示")  
            .setMessage("您选择的不是有效的图片！")  
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {  
                @Override
                public void onClick(DialogInterface dialog, int which) {
                	dialog.dismiss();
                }  
            }) .create();
            dialog.show();
        } catch (Exception e) {
        	MyExceptionUtil.exceptionPrintStackTrack(e);
        }  
    }  
	
	public void pickPhotoToMyPath(){
		ToastUtil.showMsgShort(this,"爆料pickPhotoToMyPath!!!!!!!!!!!!!!!");
		// Both fields are cleared first, so an earlier shot is never matched with this request.
		photo_file = null;
		photo_file_uri = null;
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// A millisecond timestamp gives each shot its own file name in photo_dir.
		String pic_name = System.currentTimeMillis()+".jpg";
		photo_file = new File(photo_dir,pic_name);
		// The authority is the package name plus ".provider" and must match a FileProvider
		// declared in the manifest. The camera app writes the image through this URI.
		photo_file_uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photo_file);
		intent.putExtra(MediaStore.EXTRA_OUTPUT,photo_file_uri);
		startActivityForResult(intent,REQUEST_CODE_SELECET_A_PICTURE_VIA_CAMERA_TO_MYPATH);
	}
	
	/***
	 * 将上传的照片转化为base64格式的数据结构 视之为字符串
	 * 调用 js 回调函数，将照片数据传递给页面
	 */
	private void picToBase64AndUpdate(String uploadpicPath){
		try{
			// The whole file is encoded into one string and passed inline as the single argument
			// of the script call.
			String photobase64 = Base64Util.fileToBase64(uploadpicPath);
			String loadUrl = "javascript:photoCallBack('" + photobase64 + "')";
			// The full base64 text is also written to the log file under the "photobase64" key.
			MyLogUtils.logToFile("photobase64", photobase64);
			myWebview_for_user.loadUrl(loadUrl);
		}catch(Exception e){
			MyExceptionUtil.exceptionPrintStackTrack(e);
			ToastUtil.showImageAndStringToast(getLayoutInflater(),this,R.drawable.toast_failed,"对照片对象进行编码失败！已取消",Toast.LENGTH_SHORT);			
		}
	}
	
}
