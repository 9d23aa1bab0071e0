/*
 * Shared base for article screens built around a web view: it holds the page, a bottom share
 * popup, login and font-size dialogs, and the current article id. Subclasses assign webview and
 * call the init and setup methods; onCreate here only gets the share API and reads whether a push
 * notification launched the screen. Changing the article through resetArticle_id reruns the
 * praise, comment-count and favourite queries and updates the popup. Image downloads are validated
 * here, then GIFs go through a drawee view and other images go straight to FrescoUtils.
 */
package com.jallefen.news.app.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.umeng.socialize.UMShareAPI;
import com.jallefen.news.app.IndexActivity;
import com.jallefen.news.app.LoginActivity;
import com.jallefen.news.app.MyWebview;
import com.jallefen.news.app.R;
import com.jallefen.news.app.biz.ArticleDataBiz;
import com.jallefen.news.app.popupwindow.PopupWindowBottomMenu;
import com.jallefen.news.app.utils.FrescoUtils;
import com.jallefen.news.app.utils.MD5;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.utils.ToastUtil;
import com.welrevia.com.news.help.MyWebViewSettingHelper;
import com.welrevia.com.news.service.TApplication;
import java.util.Objects;

public abstract class BaseAShowActivity extends MyBaseActivity {
    /**
     * Null until a subclass assigns it. The lifecycle methods check for null, but the font
     * dialog's choice handler calls it directly, so it must be set before that dialog is shown.
     */
    protected MyWebview webview = null;
    protected String now_load_url;
    protected ImageView img_loading;
    protected ViewGroup layout_outside;
    protected ViewGroup layout_content;

    protected AlertDialog login_dialog;
    protected AlertDialog font_dialog;
    /**
     * Built by setupSharePopwindow with the article id and web view current at that moment, which
     * is why resetArticle_id forwards new ids to it.
     */
    protected PopupWindowBottomMenu pop_bottom_forshare;
    protected RelativeLayout rl_ashow_footer;


    /**
     * GIF downloads need this view to run the load; while it is null, downloadImg does nothing for
     * a GIF.
     */
    protected SimpleDraweeView sdv_for_download_ashow = null;
    protected int commentNumFromRecyclerview = 0;
    protected int goodCountFromRecyclerview = 0;
    public static final String CREATED_BY_JPUSH_NOTIFICATION = "CREATED_BY_JPUSH_NOTIFICATION";
    protected String article_title = "";
    protected BroadcastReceiver article_data_receiver = null;
    protected boolean createdByJpushNotification = false;
    protected UMShareAPI mShareAPI = null;
    /**
     * Must stay non-null, because resetArticle_id calls equals on this field; setArticle_id
     * replaces it without any refresh.
     */
    protected String article_id = "0";
    public static final int REQUEST_CODE_START_COMMENT_ACTIVITY = 2100;
    public static final int RESULT_CODE_FINISH_COMMENT_ACTIVITY_NEWCOMMNET = 2101;
    public static final int RESULT_CODE_FINISH_COMMENT_ACTIVITY_NO_NEWCOMMNET = 2102;
    private boolean firstTime_LoadUrl = true;

    protected MyWebViewSettingHelper myWebViewSettingHelper;
    protected View fullscreen_video_view = null;
    protected WebChromeClient.CustomViewCallback customViewCallback;


    private SharedPreferences user_favor_textsize;


    /**
     * Builds, but does not show, a single-choice dialog of three font sizes, where rows 0 to 2 are
     * large, medium and small.
     */
    protected void initFontDialog() {
        String[] mItems = {"大", "中", "小"};
        AlertDialog.Builder font_dialog_builder = new AlertDialog.Builder(this);
        font_dialog_builder.setIcon(R.drawable.setting_icon_font);
        font_dialog_builder.setTitle("字号选择");
        user_favor_textsize = getSharedPreferences("SP_USER_FAVOR_TEXTSIZE", Context.MODE_PRIVATE);
        // The saved choice preselects a row; with nothing stored, the default 1 selects the middle
        // size.
        int user_favor_textsize_index = user_favor_textsize.getInt("SP_USER_FAVOR_TEXTSIZE_KEY", 1);
        font_dialog_builder.setSingleChoiceItems(mItems, user_favor_textsize_index,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String tag = "";
                        // Maps the row index to the tag passed to the page script, e.g. row 2
                        // gives "small"; an unexpected index leaves the tag empty.
                        switch (whichButton) {
                            case 0:
                                tag = "big";
                                break;
                            case 1:
                                tag = "middle";
                                break;
                            case 2:
                                tag = "small";
                                break;
                            default:
                                break;
                        }
                        SharedPreferences.Editor sp_editor = user_favor_textsize.edit();
                        // The index rather than the tag is stored, because the next build of the
                        // dialog needs a row index to preselect; commit writes synchronously.
                        sp_editor.putInt("SP_USER_FAVOR_TEXTSIZE_KEY", whichButton);
                        sp_editor.commit();
                        // Applies the size by running the page's fontSize.Setting function in the
                        // web view, so the loaded page must define it.
                        webview.loadUrl("javascript:fontSize.Setting('" + tag + "')");
                        font_dialog.dismiss();
                    }

                }
        );
        font_dialog_builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                font_dialog.cancel();
            }
        });
        font_dialog = font_dialog_builder.create();
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getNow_load_url() {
        return now_load_url;
    }

    public void setNow_load_url(String now_load_url) {
        this.now_load_url = now_load_url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Intent intent = this.getIntent();
            mShareAPI = UMShareAPI.get(this);
            // Kept so onDestroy knows whether to restore the main screen; a failure anywhere in
            // this try is only logged.
            createdByJpushNotification = intent.getBooleanExtra(CREATED_BY_JPUSH_NOTIFICATION, false);
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    /**
     * Call after webview and article_id are set: the popup is anchored to the footer view and
     * keeps the web view, article id and share API passed here.
     */
    protected void setupSharePopwindow() {
        pop_bottom_forshare = new PopupWindowBottomMenu(this,
                R.layout.popupwindow_ashow_menu, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, this.findViewById(R.id.rl_ashow_footer), webview,
                article_id, mShareAPI);
    }

    public boolean isFirstTime_LoadUrl() {
        return firstTime_LoadUrl;
    }

    public void setFirstTime_LoadUrl(boolean firstTime_LoadUrl) {
        this.firstTime_LoadUrl = firstTime_LoadUrl;
    }

    public void resetArticle_id(String article_id) {
        // Only a real change triggers work. Switching from "0" to another id updates the field
        // first, because the three queries below read article_id; it then reruns them and updates
        // the popup. Passing the current id does nothing.
        if (!this.article_id.equals(article_id)) {
            this.article_id = article_id;
            getIsPraised();
            getCommentNumAndPraiseNum();
            getIsFavored();
            if (pop_bottom_forshare != null) {
                pop_bottom_forshare.resetArticle_id(article_id);
            }
        }
    }

    /**
     * Empty here, so it does nothing unless a subclass overrides it; resetArticle_id calls it on
     * each id change.
     */
    protected void getIsPraised() {
    }

    protected void getCommentNumAndPraiseNum() {
        // A new ArticleDataBiz is made per call, and the counts are requested for the article id
        // current at call time.
        ArticleDataBiz articleDataBiz = new ArticleDataBiz(this);
        articleDataBiz.getCommentNumAndPraiseNum(article_id);
    }

    protected void getIsFavored() {
        // The favourite check is skipped when no user is logged in.
        if (TApplication.getinstance().loginUser != null) {
            ArticleDataBiz articleDataBiz = new ArticleDataBiz(this);
            articleDataBiz.isArticleFavored(article_id);
        }
    }

    public void togglePopupMenu() {
        if (pop_bottom_forshare != null) {
            pop_bottom_forshare.toggleShowMyself();
        }
    }

    /**
     * Builds but does not show a dialog asking the user to log in; confirming opens LoginActivity
     * and cancelling just closes it.
     */
    protected void initLoginDialog() {
        AlertDialog.Builder dialog_builder = new AlertDialog.Builder(this);
        dialog_builder.setIcon(R.drawable.ic_launcher_50);
        dialog_builder.setTitle("用户尚未登陆");
        dialog_builder.setMessage("需要登录用户才能继续您的操作，是否打开用户登录界面？");
        dialog_builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                startLoginActivity();
            }
        });
        dialog_builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                login_dialog.cancel();
            }
        });
        login_dialog = dialog_builder.create();

    }


    protected void startLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    public void titleBarLeftBackonClick(View v) {
        this.finish();
    }

    /**
     * Toggling does nothing until setupSharePopwindow has created the popup.
     */
    public void titleBarRightonClick(View v) {
        togglePopupMenu();
    }


    @Override
    protected void onPause() {
        try {
            super.onPause();
            // Forwards the pause to the web view only when a subclass has assigned one.
            if (webview != null) {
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
        super.onDestroy();
        // The popup is dismissed so it does not outlive the activity.
        if (pop_bottom_forshare != null) {
            pop_bottom_forshare.dismiss();
        }
        if (createdByJpushNotification) {
            MyLogUtils.i("views", this + " createdByJpushNotification  is  true");
            boolean indexActivity_exist = false;
            for (Activity curr_activity : TApplication.getinstance().activity_list) {
                if (curr_activity instanceof IndexActivity) {
                    indexActivity_exist = true;
                    break;
                }
            }
            // When no IndexActivity is in the application's activity list, one is started with
            // NEW_TASK and CLEAR_TOP, so closing a notification-launched screen still leaves the
            // main screen.
            if (!indexActivity_exist) {
                Intent i = new Intent(this, IndexActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
            createdByJpushNotification = false;
        }
    }

    /**
     * 下载图片方法。统一GIF与非GIF格式
     */
    public void downloadImg(String img_url_str) {
        try {
            if (StringTools.strIsNull(img_url_str)) {
                ToastUtil.showImageAndStringToast(getLayoutInflater(), this, R.drawable.toast_failed, "图片路径为空，无法完成下载！", Toast.LENGTH_SHORT);
            } else {
                try {
                    // The parsed result is discarded; this call only tests whether parsing throws,
                    // and a throw ends the method with a toast.
                    Uri.parse(img_url_str);
                } catch (Exception e1) {
                    ToastUtil.showImageAndStringToast(getLayoutInflater(), this, R.drawable.toast_failed, "图片路径解析失败，无法完成下载！", Toast.LENGTH_SHORT);
                    return;
                }
                // Requires a dot anywhere in the string, not necessarily in the file name. A URL
                // whose only dot is in the host passes here and ends up with an empty extension
                // below.
                if (!img_url_str.contains(".")) {
                    ToastUtil.showImageAndStringToast(getLayoutInflater(), this, R.drawable.toast_warning, "不合法的图片文件名！", Toast.LENGTH_SHORT);
                } else {

                    final Uri pic_uri = Uri.parse(img_url_str);
                    // getLastPathSegment excludes the query and may return null, which becomes an
                    // empty string here.
                    final String pic_last_segment = Objects.toString(pic_uri.getLastPathSegment(), "");
                    // The extension keeps its dot and runs from the last dot. For example, a path
                    // ending in pic.v2.GIF gives ".GIF", which the lowercase comparison below
                    // still treats as a GIF.
                    final String pic_extension = pic_last_segment.contains(".") ? pic_last_segment.substring(pic_last_segment
                            .lastIndexOf("."), pic_last_segment.length()) : "";
                    // Hashing the full URL gives the same file-name prefix for the same image each
                    // time.
                    final String pic_prefix_name = MD5.MD5Encode(img_url_str);
                    if (pic_extension.toLowerCase().equals(".gif")) {
                        final View container = findViewById(R.id.corlayout_container_ashow);
                        // The GIF route needs both the layout container and the drawee view; if
                        // either is missing, the request is dropped without a message.
                        if (container != null && sdv_for_download_ashow != null) {
                            final String download_file_name = pic_prefix_name + pic_extension;
                            // The load is posted to the application's UI handler, so it runs on
                            // the main thread after this method returns.
                            TApplication.getinstance().tapplication_ui_handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadPhotoAndSave(pic_uri, sdv_for_download_ashow, download_file_name, BaseAShowActivity.this, container);
                                }
                            });
                        }
                    } else {
                        final View container = findViewById(R.id.corlayout_container_ashow);
                        if (container != null) {
                            // Other images go directly to FrescoUtils, with the hashed name and
                            // the extension passed separately; with no container, nothing happens.
                            FrescoUtils.downLoadImage(pic_uri, pic_prefix_name, pic_extension, this, container);
                        }
                    }
                }
            }
        } catch (Exception e1) {
            MyExceptionUtil.exceptionPrintStackTrack(e1);
        }
    }

    /**
     * gif图片保存加载系统方法
     */
    private void loadPhotoAndSave(final Uri pic_uri, SimpleDraweeView draweeView, final String download_file_name, final Activity contextActivity, final View view) {
        // Loads the image into the given drawee view and saves it only once Fresco reports the
        // final image, so the save can read from the pipeline cache; a failed load is only logged.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(pic_uri)
                .build();
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setImageRequest(request);
        // Passing the view's current controller lets Fresco reuse it instead of building a fresh
        // one.
        controllerBuilder.setOldController(draweeView.getController());
        controllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onSubmit(String id, Object callerContext) {
                super.onSubmit(id, callerContext);
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                FrescoUtils.savePictureByCache(pic_uri, download_file_name, contextActivity, view);

            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                try {
                    MyLogUtils.i("exception", "加载gif图失败！" + throwable.toString());
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
        DraweeController controller = controllerBuilder.build();
        // The listener above only fires after this controller is set on the view.
        draweeView.setController(controller);
    }


}
