/*
 * Opens a page built from the "data" intent extra in a MyWebview and lets that page receive
 * pictures and files. onCreate URL-encodes the extra into a fixed page address, sets up the web
 * view and its upload-capable chrome client, then prepares the wait dialog and photo folders. The
 * picture paths run in two steps. pickPhotoToMyPath or picLocalToMyPath starts another activity,
 * and onActivityResult finishes the job: it shrinks the image, saves it in the small-photo folder,
 * and passes it as Base64 to the page's photoCallBack script. photo_file and photo_file_uri are
 * shared between pickPhotoToMyPath and the camera branch of onActivityResult.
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
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lidroid.xutils.ViewUtils;
import com.jallefen.news.app.ashowactivity.SupportUploadFileAndVedioPlayWebChromeClient;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.utils.Base64Util;
import com.jallefen.news.app.utils.BitmapUtils;
import com.jallefen.news.app.utils.EnvironmentUtil;
import com.jallefen.news.app.utils.GetLocalMediaUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.utils.ToastUtil;
import com.welrevia.com.news.help.MyWebViewSettingHelper;
import com.welrevia.com.news.help.PubConfig;
import com.welrevia.com.news.service.TApplication;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * 有上传照片功能的webView,同时也有上传文件功能
 *
 */

public class OpenurlActivityWithUpload extends MyBaseActivity {

	protected ViewGroup rl_openurl_outside;
	
	protected FrameLayout  webframe_activity_openurl;

	private MyWebview webview_openurl;

	/**
	 * Stays null here; it is passed to the chrome client at creation along with
	 * customViewCallback.
	 */
	protected View fullscreen_video_view = null;// 全屏播放视频时使用的view
	private SupportUploadFileAndVedioPlayWebChromeClient webChromeClient;
	protected WebChromeClient.CustomViewCallback customViewCallback = null;
	/**
	 * Null when handed to the chrome client; onActivityResult reloads it from the client before
	 * use.
	 */
	private ValueCallback<Uri> mUploadMessage = null;		// upload file callback

	private String open_url = null;
	
	private ProgressDialog wait_update_dialog;	

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		try {
			MyLogUtils.mySystemOutPrintln("Openurl Activity onCreate!");
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_openurl);
			ViewUtils.inject(this);
			Intent intent = getIntent(); 
			
			// If the extra is absent, URLEncoder.encode throws NullPointerException, which the
			// outer catch logs, and the rest of setup is skipped.
			String data = intent.getStringExtra("data"); 
			String parma = "";
			try {
				parma = URLEncoder.encode(data,"utf-8");
			} catch (UnsupportedEncodingException e) {
				MyExceptionUtil.exceptionPrintStackTrack(e);
			}
			// The encoded data becomes the d query value; for example, "a b.jpg" encodes to
			// "a+b.jpg".
			open_url = "https://channel.news.example/source/app/app_openurl.aspx?d="+parma;
			// Views must be found before initWzrbClass and initMyWebview, which both use
			// webview_openurl, and open_url must already be set because initWzrbClass inspects it.
			setupViews();

			// 初始化webview设置
			initWzrbClass(true);
			//初始化MyWebview
			initMyWebview();

			//载入需要打开的url
			webview_openurl.loadUrl(open_url);

			initProgressDialog();
			// Runs after the page starts loading; if a folder cannot be created, it closes the
			// activity.
			initPhotoDirs();
		} catch (Exception e) {

			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	@Override
	protected void onDestroy() {
		try {
			super.onDestroy();
			dismissProgressDialog();
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	private void setupViews() {
		rl_openurl_outside = findViewById(R.id.rl_openurl_outside);
		webframe_activity_openurl = findViewById(R.id.webframe_activity_openurl);
		webview_openurl = findViewById(R.id.webview_openurl);
	}
	
	/**
	 * 初始化webview的设置
	 * 
	 * @param getMoreWhenScrollBottom
	 *            是否在滑动到底部时触发加载更多动作
	 */
	private void initWzrbClass(boolean getMoreWhenScrollBottom) {
		
		MyWebViewSettingHelper settingHelper = new MyWebViewSettingHelper();
		settingHelper.context = this; 
		settingHelper.webview = webview_openurl; //打开的url在webview_openurl中
		settingHelper.LoadChromeClient = false;
		// The flag decides whether the helper triggers a load-more action at the page bottom: 1
		// enables it, 0 disables it.
		if (getMoreWhenScrollBottom) {//滑到底部时的动作
			settingHelper.bottomAction = 1;
		} else {
			settingHelper.bottomAction = 0;
		}

		// The first webviewInital flag is false when the URL ends in an image extension; for
		// example, data "a.jpg" keeps its dot when encoded, so the URL ends in ".jpg".
		if (!StringTools.strIsNull(open_url) && isUrlAPic(open_url)) {
			settingHelper.webviewInital(false, false);
		} else {
			settingHelper.webviewInital(true, false);
		}

		// Set after webviewInital, so this cache mode replaces whatever the helper set.
		settingHelper.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
	}

	/**
	 * 是否为图片的链接 
	 * @param imgUrl
	 * @return
	 */
	private boolean isUrlAPic(String imgUrl) {

		// Locale.US keeps lower-casing independent of the device language, so ".JPG" matches
		// ".jpg".
		String lower_url = imgUrl.toLowerCase(Locale.US);

		return lower_url.endsWith(".jpg") || lower_url.endsWith(".png")
				|| lower_url.endsWith(".jpeg") || lower_url.endsWith(".gif")
				|| lower_url.endsWith(".bmp");
	}
	/**
	 * 初始化自己定制的chromeClient
	 */
	private void initMyWebview(){
		// The client takes over the file chooser and full-screen video, using the outer layout and
		// the frame to swap the video view in and out.
		webChromeClient = new SupportUploadFileAndVedioPlayWebChromeClient(
				webview_openurl, customViewCallback, fullscreen_video_view,
				OpenurlActivityWithUpload.this, rl_openurl_outside,
				webframe_activity_openurl, mUploadMessage);
		webview_openurl.setWebChromeClient(webChromeClient);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			final Intent intent) {
		try {
			if (requestCode == PubConfig.WEBVIEW_FILECHOOSER_RESULTCODE) {

				// The pending file-chooser callback lives in the chrome client, so it is fetched
				// here. It is answered exactly once, with a URI or with null on cancel, then
				// cleared so it cannot be answered twice.
				mUploadMessage = webChromeClient.getmUploadMessage();

				if (null != mUploadMessage) {
					Uri result = null;
					if (intent != null && resultCode == RESULT_OK) {
						MyLogUtils.mySystemOutPrintln("打开图片的Activity 返回啦！！！！！！");
						result = intent.getData();
						mUploadMessage.onReceiveValue(result);
					} else {
						mUploadMessage.onReceiveValue(null);
					}

					mUploadMessage = null;
				}

			} else if (requestCode == REQUEST_CODE_SELECET_A_PICTURE_VIA_CAMERA_TO_MYPATH) {

				// A non-OK result skips the branch without any toast.
				if (resultCode == RESULT_OK) {

					// With EXTRA_OUTPUT set, the photo is written to photo_file_uri and this
					// branch ignores any returned intent. Every other outcome falls through to the
					// "cancelled" toast.
					if (photo_file != null
							&& photo_file_uri != null) {

						try {
							// 获取图片的大小，以决定该如何缩放.
							BitmapFactory.Options bounds = BitmapUtils.getBounds(
									getContentResolver().openInputStream(
											photo_file_uri));

							// Reads only the image bounds, not its pixels, to choose the
							// orientation of the target size.
							ToastUtil.showMsgShort(
									OpenurlActivityWithUpload.this, "原图 的高是 "
											+ bounds.outHeight + ",宽是  "
											+ bounds.outWidth);

							// 弹出“正在上传”对话框
							// Waite Dialog
							if (wait_update_dialog != null
									&& !wait_update_dialog.isShowing()) {
								// The finally block below dismisses this dialog on every exit,
								// including the return after upload.
								wait_update_dialog.setMessage("正在压缩和上传照片...");
								wait_update_dialog.show();
							}

							Bitmap smallbitmap;
							// Wider than tall scales to 640×480, otherwise to 480×640; for
							// example, 4000×3000 gives 640×480, and a 1000×1000 square gives
							// 480×640.
							if (bounds.outWidth > bounds.outHeight) {

								// 横图按宽640高480压缩,竖图按宽480高640压缩
								smallbitmap = BitmapUtils.getSmallBitmap(
										photo_file.getAbsolutePath(),
										SMALL_PIC_WIDTH, SMALL_PIC_HEIGHT);
							} else {
								smallbitmap = BitmapUtils.getSmallBitmap(
										photo_file.getAbsolutePath(),
										SMALL_PIC_HEIGHT, SMALL_PIC_WIDTH);
							}

							if (smallbitmap == null) {
								ToastUtil.showImageAndStringToast(
										this.getLayoutInflater(),
										OpenurlActivityWithUpload.this,
										R.drawable.toast_failed,
										"照片压缩失败！取消发送", Toast.LENGTH_SHORT);
								// The finally block also dismisses the dialog, so calling dismiss
								// twice here is harmless.
								this.dismissProgressDialog();
								return;
							}

							ToastUtil.showMsgShort(
									OpenurlActivityWithUpload.this,
									"压缩后smallbitmap 的高是 "
											+ smallbitmap.getHeight() + ",宽是  "
											+ smallbitmap.getWidth());

							String small_pic_name = "small_"
									+ photo_file.getName();
							File small_camera_file = new File(photo_small_dir,
									small_pic_name);

							BitmapUtils.save(smallbitmap, small_camera_file);

							String uploadpicPath = small_camera_file
									.getAbsolutePath();

							// The shrunken copy is what the page receives; the full-size camera
							// file is deleted after that.
							this.picToBase64AndUpdate(uploadpicPath);

							try {
								photo_file.delete(); // 删除原图
								photo_file = null;
							} catch (Exception e) {
								MyExceptionUtil.exceptionPrintStackTrack(e);
							}

							return;
						} catch (Exception e) {
							MyExceptionUtil.exceptionPrintStackTrack(e);
						} finally {
							this.dismissProgressDialog();
						}

					}
					// Reached when photo_file or its URI is null, or when the try above threw,
					// because only the success path returns early.
					ToastUtil.showMsgShort(OpenurlActivityWithUpload.this,
							"用户取消了拍摄");
				}

			} else if (requestCode == REQUEST_CODE_SELECET_A_LOCALE_PICTURE_TO_MYPATH) {

				if (resultCode == RESULT_OK) {
					// A null intent throws NullPointerException here, which the outer catch logs.
					Uri uri = intent.getData();
					MyLogUtils.mySystemOutPrintln("Image uri is: "
					+ uri.toString());

					try {
						String select_pic_path = GetLocalMediaUtil.getPath(
								OpenurlActivityWithUpload.this, uri);
						// Read as null, or neither suffix: only paths ending in lowercase "jpg" or
						// "png" pass, so "photo.JPG" is rejected.
						if (select_pic_path == null
								|| !select_pic_path.endsWith("jpg")
								&& !select_pic_path.endsWith("png")) {
							alertNotValidPic();
						} else {
							// Takes the text after the last separator, for example
							// "/sdcard/DCIM/a.png" gives "a.png". The saved copy becomes
							// "small_a.png" and replaces any file with that name.
							String file_name = select_pic_path
									.substring(select_pic_path
											.lastIndexOf(File.separator) + 1);

							BitmapFactory.Options bounds = BitmapUtils
									.getBounds(getContentResolver()
											.openInputStream(uri));

							ToastUtil.showMsgShort(
									OpenurlActivityWithUpload.this, "原图 的高是 "
											+ bounds.outHeight + ",宽是  "
											+ bounds.outWidth);

							// Waite Dialog
							if (wait_update_dialog != null
									&& !wait_update_dialog.isShowing()) {
								wait_update_dialog.setMessage("正在压缩和上传照片...");
								wait_update_dialog.show();
							}

							Bitmap smallbitmap;
							if (bounds.outWidth > bounds.outHeight) {

								// 横图按宽640高480压缩,竖图按宽480高640压缩

								smallbitmap = BitmapUtils.getSmallBitmap(
										select_pic_path, SMALL_PIC_WIDTH,
										SMALL_PIC_HEIGHT);
							} else {
								smallbitmap = BitmapUtils.getSmallBitmap(
										select_pic_path, SMALL_PIC_HEIGHT,
										SMALL_PIC_WIDTH);
							}

							ToastUtil.showMsgShort(
									OpenurlActivityWithUpload.this,
									"压缩后smallbitmap 的高是 "
											+ smallbitmap.getHeight() + ",宽是  "
											+ smallbitmap.getWidth());

							String small_pic_name = "small_" + file_name;
							File small_camera_file = new File(photo_small_dir,
									small_pic_name);

							BitmapUtils.save(smallbitmap, small_camera_file);

							String uploadpicPath = small_camera_file
									.getAbsolutePath();

							this.picToBase64AndUpdate(uploadpicPath);
						}
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						this.dismissProgressDialog();
					}

				}
			} else if (requestCode == PubConfig.START_LOGIN_ACTIVITY_RESULTCODE) {//刷新页面
				if (resultCode == RESULT_OK) {
					// Reloads after the login screen reports success, so the page shows the
					// signed-in state.
					webview_openurl.reload();
				}
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}

	}

	private void initProgressDialog() {
		wait_update_dialog = new ProgressDialog(OpenurlActivityWithUpload.this);
		wait_update_dialog.setInverseBackgroundForced(true);
		wait_update_dialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// The back key can cancel the dialog, but touches outside it cannot.
		wait_update_dialog.setCancelable(true);
		wait_update_dialog.setCanceledOnTouchOutside(false);
		wait_update_dialog.setTitle("提示");
	}

	public void dismissProgressDialog() {
		if (wait_update_dialog != null) {
			wait_update_dialog.dismiss();
		}
	}

	// 监听后退键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			if ((keyCode == KeyEvent.KEYCODE_BACK)
					&& (event.getAction() == KeyEvent.ACTION_DOWN)) {

				// The back key first steps back through the web view's history and only closes the
				// activity once there is none.
				if (webview_openurl.canGoBack()) {

					webview_openurl.goBack();// 返回前一个页面
					return true;
				}

			}
			return super.onKeyDown(keyCode, event);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * These two request codes tell the gallery result from the camera result in onActivityResult.
	 */
	private static final int REQUEST_CODE_SELECET_A_LOCALE_PICTURE_TO_MYPATH = 41;
	private static final int REQUEST_CODE_SELECET_A_PICTURE_VIA_CAMERA_TO_MYPATH = 42;
	/**
	 * A public bound on the long side of a shrunken picture; SMALL_PIC_HEIGHT bounds the short
	 * side.
	 */
	public static final int SMALL_PIC_WIDTH = 640;
	public static final int SMALL_PIC_HEIGHT = 480;

	private File photo_dir;
	private File photo_small_dir;
	private Uri photo_file_uri;
	private File photo_file;

	// 初始化照片存放 dir
	private void initPhotoDirs() {
		photo_dir = EnvironmentUtil.getMyFileDir(TApplication.getinstance(),
				"userphoto");
		photo_small_dir = EnvironmentUtil.getMyFileDir(TApplication
				.getinstance(), "usersmallphoto");
		try {
			// mkdirs returns false when the folder already exists, so isDirectory accepts an
			// existing folder; the error path runs only when neither is true.
			if (!photo_dir.mkdirs() && !photo_dir.isDirectory()) {
				throw new IOException();
			}

			if (!photo_small_dir.mkdirs() && !photo_small_dir.isDirectory()) {
				throw new IOException();
			}

		} catch (IOException ioe) {
			ToastUtil.showImageAndStringToast(this.getLayoutInflater(),
					OpenurlActivityWithUpload.this,
					R.drawable.toast_failed,
					"建立用户图片文件夹失败！", Toast.LENGTH_SHORT);

			MyExceptionUtil.exceptionPrintStackTrack(ioe);
			// Without these folders no picture can be saved, so the activity closes.
			this.finish();
		}
	}

	/**
	 * 从本地相册选取图片
	 */
	public void picLocalToMyPath() {

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent,
				REQUEST_CODE_SELECET_A_LOCALE_PICTURE_TO_MYPATH);
	}

	private void alertNotValidPic() {
		Dialog dialog = new AlertDialog.Builder(this).setTitle("提示")
				.setMessage("您选择的不是有效的图片！")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create();

		dialog.show();
	}

	/**
	 * 拍照把图片保存到APP自己的photo文件夹中
	 */
	public void pickPhotoToMyPath() {

		// Both fields are reset first so a stale file from an earlier capture cannot reach
		// onActivityResult.
		photo_file = null;
		photo_file_uri = null;
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// 拍摄的照片路径
		String pic_name = System.currentTimeMillis() + ".jpg"; // 捕获的图像文件的名称

		photo_file = new File(photo_dir, pic_name);// 拍照输出的文件
		// The authority must match a FileProvider declared for this package; the camera app writes
		// the photo through this URI.
		photo_file_uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photo_file);// 将 photo 文件封装为 Uri

		// you can customize the photo_file location of the output file here
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photo_file_uri);

		startActivityForResult(intent,
				REQUEST_CODE_SELECET_A_PICTURE_VIA_CAMERA_TO_MYPATH);
	}

	/**
	 * 转换成BASE64编码并且调用JS
	 * 
	 * @param uploadpicPath
	 */
	private void picToBase64AndUpdate(String uploadpicPath) {
		try {
			String photobase64 = Base64Util.fileToBase64(uploadpicPath);

			// The Base64 text is put inside single quotes of a javascript: URL, so the page's
			// photoCallBack receives it as a string.
			String loadUrl = "javascript:photoCallBack('" + photobase64 + "')";

			MyLogUtils.logToFile("photobase64", photobase64);

			webview_openurl.loadUrl(loadUrl);
		} catch (Exception e) {

			MyExceptionUtil.exceptionPrintStackTrack(e);

			ToastUtil.showImageAndStringToast(this.getLayoutInflater(),
					OpenurlActivityWithUpload.this,
					R.drawable.toast_failed,
					"对照片对象进行编码失败！已取消", Toast.LENGTH_SHORT);
		}
	}


	@Override
	protected void onPause() {
		try{
			super.onPause();
			// Pausing the web view along with the activity stops its page activity in the
			// background; onResume restarts it.
			webview_openurl.onPause();
		}catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	@Override
	protected void onResume() {
		try{
			super.onResume();
			webview_openurl.onResume();
		}catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
}
