/*
 * Hosts a web page in a WebView and feeds native media back into it: the page's file chooser,
 * camera photos, gallery images and recorded audio. onCreate wires the views, configures the
 * WebView through the setting helper, installs a chrome client for uploads and full-screen video,
 * loads the start URL, then prepares the progress dialog, audio receiver, recording popup and
 * photo folders. Photos come back through onActivityResult, are shrunk by
 * BitmapUtils.getSmallBitmap within 640x480 or 480x640 bounds, saved to the small-photo folder,
 * Base64-encoded and handed to the page's photoCallBack. Recorded audio reaches RecordCallback as
 * a Base64 data URL. pickPhotoToMyPath must run before its camera result arrives, because it sets
 * the photo_file and photo_file_uri that the result handler reads.
 */
package com.jallefen.news.app.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.umeng.socialize.UMShareAPI;
import com.jallefen.news.app.MyWebview;
import com.jallefen.news.app.R;
import com.jallefen.news.app.ashowactivity.SupportUploadFileAndVedioPlayWebChromeClient;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.popupwindow.PopupWindowWenZhengAudio;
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

/**
 * 问政界面
 */

public class WenZhengOperateActivity extends MyBaseActivity {
    private MyWebview webview;
    private ViewGroup rl_wenzheng_forloadurl_outside;
    private ViewGroup ll_wenzheng_forloadurl_content;
    /**
     * Taken from the "openUrl" extra with its scheme prefix stripped, and loaded once in onCreate.
     */
    private String first_open_url;
    /**
     * Set to the start URL in onCreate; nothing else in this class changes it.
     */
    private String now_load_url;
    private FloatingActionButton fabtn_wenzheng_finish;
    /**
     * Kept so onActivityResult can fetch the file-chooser callback that the page is currently
     * waiting on.
     */
    private SupportUploadFileAndVedioPlayWebChromeClient webChromeClient;

    //兼容监听文件选择回调
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Both start as null and are only passed into the chrome client constructor.
     */
    private View fullscreen_video_view = null;
    private WebChromeClient.CustomViewCallback customViewCallback = null;

    private MyWebViewSettingHelper myWebViewSettingHelper;
    /**
     * Registered in initReceiver and unregistered in onDestroy.
     */
    private BroadcastReceiver record_audio_receiver;
    private PopupWindowWenZhengAudio popup_audio;
    /**
     * One spinner dialog shared by the photo and audio uploads; each flow shows it only when it is
     * not already showing.
     */
    private ProgressDialog wait_update_dialog;
    /**
     * Holds the full-size camera shots.
     */
    private File photo_dir;
    /**
     * Holds the compressed copies that are actually encoded and sent to the page.
     */
    private File photo_small_dir;
    /**
     * Set by pickPhotoToMyPath and read when the camera result returns; after a successful send
     * the file is deleted and the field set back to null.
     */
    private File photo_file;
    private Uri photo_file_uri;

    //图片的压缩后的高和宽
    public static final int SMALL_PIC_WIDTH = 640;
    /**
     * A landscape photo is bounded by 640 wide by 480 high; other photos use the same numbers
     * swapped.
     */
    public static final int SMALL_PIC_HEIGHT = 480;

    /**
     * Request codes that let onActivityResult tell camera results (42) from gallery results (41)
     * and from the page's file chooser.
     */
    private static final int REQUEST_CODE_SELECET_A_PICTURE_VIA_CAMERA_TO_MYPATH = 42;
    private static final int REQUEST_CODE_SELECET_A_LOCALE_PICTURE_TO_MYPATH = 41;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any failure during setup falls through to the catch, which closes the screen.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_wenzheng_operate);

            Intent intent = this.getIntent();
            setupViews();
            first_open_url = intent.getStringExtra("openUrl");
            MyLogUtils.i("views", "WenZhengOperateActivity first_open_url :" + first_open_url);
            // A link carrying this prefix keeps only the part after "=", so the prefix followed by
            // a page address becomes that address alone.
            if (first_open_url.startsWith("jallefen://openurl/=")) {
                first_open_url = first_open_url.replaceFirst("jallefen://openurl/=", "");
            }
            now_load_url = first_open_url;

            addListener();

            // false sets bottomAction to 0, so nothing extra happens when the page is scrolled to
            // the bottom.
            initWebViewSettingHepler(false);

            // Runs after the helper, which is told LoadChromeClient = false, so the client set
            // here is the one the WebView uses.
            initMyWebview();

            webview.loadUrl(first_open_url);

            // These run after loadUrl has been called; photos and audio can only be sent once the
            // receiver, popup and folders exist.
            initProgressDialog();
            initReceiver();
            initPopupWindow();
            initPhotoDirs();
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
            finish();
        }
    }


    private void setupViews() {
        rl_wenzheng_forloadurl_outside = findViewById(R.id.rl_wenzheng_op_forloadurl_outside);
        ll_wenzheng_forloadurl_content = findViewById(R.id.ll_wenzheng_op_forloadurl_content);
        webview = findViewById(R.id.webview_wenzheng_op_content);
        fabtn_wenzheng_finish = findViewById(R.id.fabtn_wenzheng_op_finish);
    }

    private void addListener() {
        fabtn_wenzheng_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The floating button steps back through page history and closes the screen
                    // only when no history is left.
                    if (webview.canGoBack()) {
                        webview.goBack();
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
    }

    private void initWebViewSettingHepler(boolean getMoreWhenScrollBottom) {
        myWebViewSettingHelper = new MyWebViewSettingHelper();
        myWebViewSettingHelper.context = this;
        myWebViewSettingHelper.webview = webview;
        myWebViewSettingHelper.LoadChromeClient = false;
        if (getMoreWhenScrollBottom) {
            myWebViewSettingHelper.bottomAction = 1;
        } else {
            myWebViewSettingHelper.bottomAction = 0;
        }
        myWebViewSettingHelper.webviewInital(true, false);
        // Applied after webviewInital, so LOAD_DEFAULT replaces any cache mode the helper set.
        myWebViewSettingHelper.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    private void initMyWebview() {
        //自定义webchromeclient
        webChromeClient = new SupportUploadFileAndVedioPlayWebChromeClient(webview, customViewCallback, fullscreen_video_view, this, rl_wenzheng_forloadurl_outside, ll_wenzheng_forloadurl_content, mUploadMessage);
        webview.setWebChromeClient(webChromeClient);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // Every result is first passed to the share SDK so that its login or share screens can
            // finish, whatever the request code.
            super.onActivityResult(requestCode, resultCode, intent);
            UMShareAPI mShareAPI = UMShareAPI.get(this);
            mShareAPI.onActivityResult(requestCode, resultCode, intent);
            if (requestCode == PubConfig.WEBVIEW_FILECHOOSER_RESULTCODE) {
                // Read from the chrome client, because the field here was only handed to it at
                // construction and the client keeps the live callback.
                mUploadMessage = webChromeClient.getmUploadMessage();
                if (null == mUploadMessage) {
                    return;
                }
                // A cancelled chooser or a missing intent passes null, which tells the page that
                // no file was chosen.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                mUploadMessage.onReceiveValue(result);
                // Cleared so the same callback is not answered twice.
                mUploadMessage = null;
            } else if (requestCode == REQUEST_CODE_SELECET_A_PICTURE_VIA_CAMERA_TO_MYPATH) {
                if (resultCode == RESULT_OK) {
                        //拍照成功并获取到数据
                        if (photo_file != null && photo_file_uri != null) {
                            try {
                                // Only the dimensions are read here, through the content URI; the
                                // full image is not decoded.
                                BitmapFactory.Options bounds = BitmapUtils.getBounds(getContentResolver().openInputStream(photo_file_uri));
                                ToastUtil.showMsgShort(this, "原图 的高是 " + bounds.outHeight + ",宽是  " + bounds.outWidth);

                                if (wait_update_dialog != null && !wait_update_dialog.isShowing()) {
                                    wait_update_dialog.setMessage("正在压缩和上传照片...");
                                    wait_update_dialog.show();
                                }
                                Bitmap smallbitmap;
                                // 4000x3000 takes the first branch with (640, 480); 3000x4000, or
                                // a square 1000x1000, takes the second with (480, 640).
                                if (bounds.outWidth > bounds.outHeight) {
                                    smallbitmap = BitmapUtils.getSmallBitmap(photo_file.getAbsolutePath(),
                                            SMALL_PIC_WIDTH, SMALL_PIC_HEIGHT);
                                } else {
                                    smallbitmap = BitmapUtils.getSmallBitmap(photo_file.getAbsolutePath(),
                                            SMALL_PIC_HEIGHT, SMALL_PIC_WIDTH);
                                }

                                // A failed decode cancels the send; the finally block below also
                                // dismisses the dialog.
                                if (smallbitmap == null) {
                                    ToastUtil.showImageAndStringToast(getLayoutInflater(), this, R.drawable.toast_failed, "照片压缩失败！取消发送", Toast.LENGTH_SHORT);
                                    dismissProgressDialog();
                                    return;
                                }
                                ToastUtil.showMsgShort(this, "压缩后smallbitmap 的高是 " + smallbitmap.getHeight() + ",宽是  " + smallbitmap.getWidth());
                                // A shot named 123.jpg is saved as small_123.jpg in
                                // photo_small_dir.
                                String small_pic_name = "small_" + photo_file.getName();; //小图片名
                                File small_camera_file = new File(photo_small_dir, small_pic_name);
                                BitmapUtils.save(smallbitmap, small_camera_file);
                                String uploadpicPath = small_camera_file.getAbsolutePath();
                                picToBase64AndUpdate(uploadpicPath);

                                try {
                                    // Only the compressed copy is kept; the full-size original is
                                    // removed once its data has been sent.
                                    photo_file.delete();
                                    photo_file = null;
                                } catch (Exception e) {
                                    MyExceptionUtil.exceptionPrintStackTrack(e);
                                }
                            } catch (Exception e) {
                                MyExceptionUtil.exceptionPrintStackTrack(e);
                                // Any failure while reading, compressing or saving is reported
                                // with the same cancel toast as when no shot exists.
                                ToastUtil.showMsgShort(this, "用户取消了拍摄");
                            } finally {
                                // Runs on every exit from the try, including the early return, so
                                // the spinner never stays up.
                                dismissProgressDialog();
                            }
                        } else {
                            ToastUtil.showMsgShort(this, "用户取消了拍摄");
                        }
                }
            } else if (requestCode == REQUEST_CODE_SELECET_A_LOCALE_PICTURE_TO_MYPATH) {
                if (resultCode == RESULT_OK) {
                    // Gallery picks arrive as a content URI, which GetLocalMediaUtil turns into a
                    // file path for compression.
                    Uri uri = intent.getData();
                    MyLogUtils.mySystemOutPrintln("Image uri is: " + uri.toString());
                    try {
                        String select_pic_path = GetLocalMediaUtil.getPath(this, uri);//选择的图片路径
                        // The test is case-sensitive and checks only the ending: a.png passes,
                        // while a.JPG or a null path opens the invalid-picture alert.
                        if (select_pic_path != null && (select_pic_path.endsWith("jpg") || select_pic_path.endsWith("png"))) {
                            // For a path ending in /DCIM/a.png this yields a.png, which becomes
                            // small_a.png below.
                            String file_name = select_pic_path.substring(select_pic_path.lastIndexOf(File.separator)+1);
                            // Dimensions come from the URI, while compression reads the resolved
                            // path.
                            BitmapFactory.Options bounds = BitmapUtils.getBounds(getContentResolver().openInputStream(uri));
                            ToastUtil.showMsgShort(this, "原图 的高是 " + bounds.outHeight + ",宽是  " + bounds.outWidth);

                            if (wait_update_dialog != null && !wait_update_dialog.isShowing()) {
                                wait_update_dialog.setMessage("正在压缩和上传照片...");
                                wait_update_dialog.show();
                            }

                            Bitmap smallbitmap;
                            if (bounds.outWidth > bounds.outHeight) {
                                smallbitmap = BitmapUtils.getSmallBitmap(select_pic_path,
                                        SMALL_PIC_WIDTH, SMALL_PIC_HEIGHT);
                            } else {
                                smallbitmap = BitmapUtils.getSmallBitmap(select_pic_path,
                                        SMALL_PIC_HEIGHT, SMALL_PIC_WIDTH);
                            }

                            ToastUtil.showMsgShort(this, "压缩后smallbitmap 的高是 " + smallbitmap.getHeight() + ",宽是  " + smallbitmap.getWidth());
                            String small_pic_name = "small_" + file_name;
                            File small_camera_file = new File(photo_small_dir, small_pic_name);
                            BitmapUtils.save(smallbitmap, small_camera_file);
                            String uploadpicPath = small_camera_file.getAbsolutePath();
                            picToBase64AndUpdate(uploadpicPath);
                        } else {
                            alertNotValidPic();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        dismissProgressDialog();
                    }
                }
            }
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    private void initProgressDialog() {
        wait_update_dialog = new ProgressDialog(this);
        wait_update_dialog.setInverseBackgroundForced(true);
        wait_update_dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Back can cancel the spinner, but touching outside it does not.
        wait_update_dialog.setCancelable(true);
        wait_update_dialog.setCanceledOnTouchOutside(false);
        wait_update_dialog.setTitle("提示");
    }

    public void dismissProgressDialog() {
        if (wait_update_dialog != null) {
            wait_update_dialog.dismiss();
        }
    }

    /**
     * 初始化问政录制语音完毕后的广播接收
     */
    private void initReceiver() {
        record_audio_receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    String actionString = intent.getAction();
                    // Only the recording-finished action is handled; any other action is ignored.
                    if ("com.jallefen.news.app.ACTION_WENZHENG_RECORD_AUDIO_SUCCESS".equals(actionString)) {
                        MyLogUtils.i("broadcast receiver", "语音录制完毕的广播接收到了");
                        String record_file_path = intent.getStringExtra("com.jallefen.news.app.KEY_WENZHENG_RECORD_FILE");
                        // Nothing is sent when the extra is empty or the file no longer exists.
                        if (!StringTools.strIsNull(record_file_path)) {
                            File record_file = new File(record_file_path);
                            if (record_file.exists()) {
                                if (wait_update_dialog != null && !wait_update_dialog.isShowing()) {
                                    wait_update_dialog.setMessage("正在上传音频文件");
                                    wait_update_dialog.show();
                                }
                                try {
                                    // The page receives a complete data URL with an audio/mp3
                                    // prefix, unlike photos, which go out as bare Base64.
                                    String loadUrl = "javascript:RecordCallback('data:audio/mp3;base64,"
                                            + Base64Util.fileToBase64(record_file_path)
                                            + "')";
                                    webview.loadUrl(loadUrl);
                                } catch (Exception e) {
                                    MyExceptionUtil.exceptionPrintStackTrack(e);
                                } finally {
                                    dismissProgressDialog();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jallefen.news.app.ACTION_WENZHENG_RECORD_AUDIO_SUCCESS");
        // Registered through the application's local registration, so only broadcasts sent that
        // way reach this receiver.
        TApplication.registerLocalReceiver(record_audio_receiver, intentFilter);
    }

    /**
     * 显示语音录制弹窗
     */
    public void beginRecord() {
        try {
            // Recreates the popup if it has not been built yet, so a call before onCreate finishes
            // still has a popup to show.
            if (popup_audio == null) {
                initPopupWindow();
            }
            if (!popup_audio.isShowing()) {
                popup_audio.toggleShowMyself();
            }
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    private void initPopupWindow() {
        // Fills the screen and is anchored to the WebView.
        popup_audio = new PopupWindowWenZhengAudio(this,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                webview);
    }

    /**
     * 初始化照片文件存放路径
     */
    private void initPhotoDirs() {
        // Both folders come from the app's own file directory through EnvironmentUtil.
        photo_dir = EnvironmentUtil.getMyFileDir(TApplication.getinstance(), "userphoto");
        photo_small_dir = EnvironmentUtil.getMyFileDir(TApplication.getinstance(), "usersmallphoto");
        try {
            // mkdirs returns false when the folder already exists, so isDirectory decides whether
            // that is a real failure; either failure shows a toast and closes the screen.
            if (!photo_dir.mkdirs() && !photo_dir.isDirectory()) {
                throw new IOException();
            }
            if (!photo_small_dir.mkdirs() && !photo_small_dir.isDirectory()) {
                throw new IOException();
            }
        } catch (IOException ioe) {
            ToastUtil.showImageAndStringToast(getLayoutInflater(), this, R.drawable.toast_failed, "建立用户图片文件夹失败！", Toast.LENGTH_SHORT);
            MyExceptionUtil.exceptionPrintStackTrack(ioe);
            finish();
        }
    }

    /**
     * 选择本地图片
     */
    public void picLocalToMyPath() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Any image type may be chosen here; only jpg and png paths are accepted when the result
        // comes back.
        intent.setType("image/*");//select image
        startActivityForResult(intent, REQUEST_CODE_SELECET_A_LOCALE_PICTURE_TO_MYPATH);
    }

    private void alertNotValidPic() {
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您选择的不是有效的图片！")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * 拍照上传
     */
    public void pickPhotoToMyPath() {
        // Clears the previous shot before a new file and URI are built for this one.
        photo_file = null;
        photo_file_uri = null;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The millisecond timestamp gives each shot its own file name.
        String pic_name = System.currentTimeMillis() + ".jpg"; //图片名称
        photo_file = new File(photo_dir, pic_name);
        // The authority is the package name plus ".provider"; FileProvider requires it to match a
        // provider declared in the manifest.
        photo_file_uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photo_file);
        // The camera writes the full-size image straight into photo_file, so the result intent
        // carries no image data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photo_file_uri);
        startActivityForResult(intent, REQUEST_CODE_SELECET_A_PICTURE_VIA_CAMERA_TO_MYPATH);
    }

    private void picToBase64AndUpdate(String uploadpicPath) {
        try {
            String photobase64 = Base64Util.fileToBase64(uploadpicPath);
            // The page function receives the Base64 text alone, with no data: prefix.
            String loadUrl = "javascript:photoCallBack('"
                    + photobase64
                    + "')";
            // The whole encoded image is also written to the log file.
            MyLogUtils.logToFile("photobase64", photobase64);
            webview.loadUrl(loadUrl);
        } catch (Exception ioe) {
            MyExceptionUtil.exceptionPrintStackTrack(ioe);
            ToastUtil.showImageAndStringToast(getLayoutInflater(), this, R.drawable.toast_failed, "对照片对象进行编码失败！已取消", Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            if (webview != null) {
                // Pausing the WebView with the screen stops its page activity while the screen is
                // in the background.
                webview.onPause();
            }
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            if (webview != null) {
                webview.onResume();
            }
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            // Matches the registration in initReceiver, so no broadcast reaches a destroyed
            // screen; the popup and spinner are closed as well.
            TApplication.unregisterLocalReceiver(record_audio_receiver);
            if (popup_audio != null) {
                popup_audio.dismiss();
            }
            dismissProgressDialog();
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }
}
