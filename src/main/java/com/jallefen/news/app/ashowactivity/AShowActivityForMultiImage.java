/*
 * Shows one article page in a WebView with a footer of font, praise, comment, favor and share
 * buttons, and keeps that footer in step with the article's state. onCreate reads the article id
 * and title from the launching Intent, wires views and listeners, configures the WebView through
 * MyWebViewSettingHelper, loads the page and starts a loading animation. A local BroadcastReceiver
 * is registered before getIsPraised, getCommentNumAndPraiseNum and getIsFavored run, so any
 * matching broadcast sent after that point can update the counts and icons. Every receiver branch
 * that checks an id compares it with article_id, so broadcasts for other articles are ignored;
 * onDestroy unregisters the receiver.
 */
package com.jallefen.news.app.ashowactivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.jallefen.news.app.R;
import com.jallefen.news.app.base.BaseAShowActivity;
import com.jallefen.news.app.biz.ArticleDataBiz;
import com.jallefen.news.app.entity.ArticleCommentNumPraiseNum;
import com.jallefen.news.app.entity.dbentity.PraiseArticle;
import com.jallefen.news.app.utils.ActivityUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.ToastUtil;
import com.welrevia.com.news.help.MyWebViewSettingHelper;
import com.welrevia.com.news.help.PubConfig;
import com.welrevia.com.news.service.TApplication;

/**
 * Fields used here but not declared here (webview, article_id, rl_ashow_footer, font_dialog,
 * mShareAPI and others) come from BaseAShowActivity, which this activity fills and relies on.
 */
public class AShowActivityForMultiImage extends BaseAShowActivity{
    /**
     * Floating close button, also hidden and shown together with the footer when the page scrolls.
     */
    private FloatingActionButton fabtn_ashow_finish;
    private Button btn_ashow_footer_font;
    private Button btn_ashow_footer_praise;
    private Button btn_ashow_footer_comment;
    private Button btn_ashow_footer_favor;
    private Button btn_ashow_footer_share;
    /**
     * Container shown while the page loads; it is hidden once the helper reports the page as
     * finished.
     */
    private LinearLayout ll_progressContainer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The whole setup sits in one try, so an exception at any step is logged and the remaining
        // steps are skipped, leaving the activity only partly set up.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_ashow);
            ActivityUtil.initSystemBar(this, R.color.black);


            //intent获取传递过来的参数
            Intent intent = getIntent();
            // article_id must be set before initReceiver runs, because several receiver branches
            // call article_id.equals on it.
            article_id = intent.getStringExtra("id");   //文章id
            article_title = intent.getStringExtra("title");

            // setupViews must come first: addListener, initWzrbClass and the receiver all
            // dereference the view fields it assigns.
            setupViews();   //得到所有的view对象
            addListener();  //为各view设置监听
            initWzrbClass();
            // The chrome client is set after the helper's setup and before loadUrl, so video
            // support is in place when the page starts loading.
            initMyWebview(); //初始化webview
            // The id is appended as plain text; a missing id extra would be concatenated as the
            // string "null".
            now_load_url = "http://channel.news.example/source/2016app/acticle.aspx?tpl=detail&id=" + article_id;
            webview.loadUrl(now_load_url);
            startLoadingAnim(); //loading图片开启动画
            initReceiver(); //初始化文章数据的接收器
            getIsPraised(); //获取文章是否被用户点赞过
            getCommentNumAndPraiseNum();
            getIsFavored(); //获取文章是否被用户收藏过

            MyLogUtils.mySystemOutPrintln(this + " onCreate!!!!");
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    /**
     * 封装，得到所有的view对象
     */
    private void setupViews() {
        //初始化各view对象
        img_loading = findViewById(R.id.img_loading);
        webview = findViewById(R.id.mywv_activity_ashow);
        layout_outside = findViewById(R.id.rl_ashow_outside);
        layout_content = findViewById(R.id.ll_ashow_content);
        fabtn_ashow_finish = findViewById(R.id.fabtn_ashow_finish);
        rl_ashow_footer = findViewById(R.id.rl_ashow_footer);
        btn_ashow_footer_font =  findViewById(R.id.btn_ashow_footer_font);
        btn_ashow_footer_praise =  findViewById(R.id.btn_ashow_footer_praise);
        btn_ashow_footer_comment = findViewById(R.id.btn_ashow_footer_comment);
        btn_ashow_footer_favor = findViewById(R.id.btn_ashow_footer_favor);
        btn_ashow_footer_share = findViewById(R.id.btn_ashow_footer_share);
        ll_progressContainer = findViewById(R.id.ll_progressContainer);
    }

    /**
     * 封装，为各控件添加监听器
     */
    private void addListener() {
        // Closing only finishes the activity; onDestroy then does the receiver cleanup.
        fabtn_ashow_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn_ashow_footer_font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The font dialog is built on first use and the same instance is reused on
                    // later clicks.
                    if(font_dialog == null)
                        initFontDialog();
                    font_dialog.show();
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
        btn_ashow_footer_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The click animation plays whether or not the praise is sent.
                    Animation anim = AnimationUtils.loadAnimation(AShowActivityForMultiImage.this,R.anim.btn_praise_onclick);    //"点赞"按钮点时的动画
                    btn_ashow_footer_praise.startAnimation(anim);   //开始动画
                    //判断该文章是否已经被点赞, 点赞过，则提示用户不能在点赞
                    DbUtils dbUtils = DbUtils.create(TApplication.getinstance());
                    PraiseArticle praiseArticle = null;
                    try {
                        praiseArticle = dbUtils.findFirst(Selector.from(PraiseArticle.class).where("article_id", "=", article_id));
                    } catch (Exception e) {
                        MyExceptionUtil.exceptionPrintStackTrack(e);
                    }
                    if (praiseArticle != null) {
                        ToastUtil.showImageAndStringToast(getLayoutInflater(), AShowActivityForMultiImage.this, R.drawable.toast_warning,
                                "您已经赞过了", Toast.LENGTH_SHORT);
                    } else {     //没有被点赞过,则发送点赞消息至服务器
                        ArticleDataBiz articleDataBiz = new ArticleDataBiz(AShowActivityForMultiImage.this);
                        // The footer count and icon are not changed here; they change only when
                        // the praise-success broadcast reaches the receiver.
                        articleDataBiz.sendPraiseToServer(article_id);  //发送点赞
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }

            }
        });
        btn_ashow_footer_favor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    //判断用户是否已经登陆
                    if (TApplication.getinstance().loginUser == null) { //用户未登陆
                        ToastUtil.showImageAndStringToast(getLayoutInflater(), AShowActivityForMultiImage.this, R.drawable.toast_failed,
                                "请先去用户中心登录用户后，才能收藏文章", Toast.LENGTH_SHORT);
                    } else {
                        //先做一个点击的动画
                        Animation anim = AnimationUtils.loadAnimation(AShowActivityForMultiImage.this,R.anim.btn_favor_onclick);
                        btn_ashow_footer_favor.startAnimation(anim);
                        //发送收藏请求
                        ArticleDataBiz dataBiz = new ArticleDataBiz(AShowActivityForMultiImage.this);
                        dataBiz.sendFavorToServer(article_id);
                    }

                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
        btn_ashow_footer_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The share popup is built lazily on first click; later clicks toggle the same
                    // popup open or closed.
                    if(pop_bottom_forshare == null)
                        setupSharePopwindow();
                    pop_bottom_forshare.toggleShowMyself();
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }

            }
        });
        btn_ashow_footer_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    //进入评论页面activity
                    Intent intent = new Intent(AShowActivityForMultiImage.this,CommentActivityForAshow.class);
                    // The comment screen gets the id as an Integer; a non-numeric id makes
                    // Integer.valueOf throw, which is caught here, and the comment screen is not
                    // opened.
                    intent.putExtra("article_id", Integer.valueOf(article_id));

                    // The request code lets onActivityResult tell a return from the comment screen
                    // apart from other results.
                    startActivityForResult(intent, REQUEST_CODE_START_COMMENT_ACTIVITY);
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
    }

    /**
     * 初始化类的对象
     */
    private void initWzrbClass() {
        //初始化webviewsetting 辅助类的对象
        myWebViewSettingHelper = new MyWebViewSettingHelper();
        // The helper's fields are assigned before webviewInital runs, since that call works on the
        // context and webview set here.
        myWebViewSettingHelper.context = this;
        myWebViewSettingHelper.webview = webview;
        myWebViewSettingHelper.LoadChromeClient = false;
        myWebViewSettingHelper.webviewInital(false,true);    //webview 初始化
        //设置webview 加载完成的回调
        myWebViewSettingHelper.setOnPageFinishedCallback(new MyWebViewSettingHelper.OnPageFinishedCallback() {
            @Override
            public void onWebviewReady(WebView myweb) {
                try {
                    //让progressContainer消失
                    ll_progressContainer.setVisibility(View.GONE);
                    //底部评论栏从下往上弹出
                    Animation anim = AnimationUtils.loadAnimation(AShowActivityForMultiImage.this, R.anim.footershow_anim_500);
                    rl_ashow_footer.startAnimation(anim);

                    // The animation alone does not change visibility, so the footer is also set
                    // VISIBLE so it stays on screen after the animation ends.
                    rl_ashow_footer.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });

        myWebViewSettingHelper.setOnWebViewScrollCallback(new MyWebViewSettingHelper.OnWebViewScrollCallback() {
            @Override
            public void onWebViewScollUp() {
                // Scrolling up hides both the close button and the footer with a fade and slide.
                try {
                    //webview向上滚动的回调，底部栏悬浮消失
                    if (fabtn_ashow_finish.getVisibility() != View.GONE) {
                        Animation anim = AnimationUtils.loadAnimation(AShowActivityForMultiImage.this, R.anim.alpha1to0in500ms);
                        Animation anim2 = AnimationUtils.loadAnimation(AShowActivityForMultiImage.this, R.anim.footerhide_anim_500);

                        fabtn_ashow_finish.startAnimation(anim);
                        rl_ashow_footer.startAnimation(anim2);

                        fabtn_ashow_finish.setVisibility(View.GONE);
                        rl_ashow_footer.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }

            }

            @Override
            public void onWebViewReachBottom() {

            }

            @Override
            public void onWebViewScollDown() {
                try {
                    //显示悬浮按钮与底部导航栏
                    if (fabtn_ashow_finish.getVisibility() != View.VISIBLE) {
                        Animation anim = AnimationUtils.loadAnimation(AShowActivityForMultiImage.this, R.anim.alpha0to1in500ms);
                        Animation anim2 = AnimationUtils.loadAnimation(AShowActivityForMultiImage.this, R.anim.footershow_anim_500);

                        fabtn_ashow_finish.startAnimation(anim);
                        rl_ashow_footer.startAnimation(anim2);

                        fabtn_ashow_finish.setVisibility(View.VISIBLE);
                        rl_ashow_footer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
        // Set after webviewInital, so LOAD_DEFAULT replaces any cache mode the helper chose during
        // setup.
        myWebViewSettingHelper.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * 初始化myweb view
     */
    private void initMyWebview() {
        //支持视频播放
        SupportVedioPlayWebChromeClient webChromeClient = new SupportVedioPlayWebChromeClient(webview,
                customViewCallback,fullscreen_video_view,this,layout_outside,layout_content);

        webview.setWebChromeClient(webChromeClient);
    }

    /**
     * 加载loading 图片动画
     */
    private void startLoadingAnim() {
        // The drawable from bg_loading_frames is cast to AnimationDrawable on the next line, so
        // that resource must be a frame animation or the cast throws.
        img_loading.setImageResource(R.anim.bg_loading_frames);
        ((AnimationDrawable) img_loading.getDrawable()).start();
    }

    private void initReceiver() {
        //新闻内容的接收器
        article_data_receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    String actionString = intent.getAction();
                    // Count results are applied only when the parcel is present and its article id
                    // equals article_id; for example, with article_id "123", a broadcast carrying
                    // "456" is ignored.
                    if ("com.jallefen.news.app.ACTION_ARTICLE_COMMENTNUM_PRAISENUM_RECEIVESD".equals(actionString)) {   //收到评论数和点赞数
                        MyLogUtils.i("broadcast receiver", "收到了获取评论数和点赞数的广播");
                        String commentnum_articleID = intent.getStringExtra("com.jallefen.news.app.KEY_ARTICLE_COMMENTNUM_PRAISENUM_ARTICLEID");
                        ArticleCommentNumPraiseNum articleCommentNumPraiseNum = intent.getParcelableExtra("com.jallefen.news.app.KEY_ARTICLE_COMMENTNUM_PRAISENUM");
                        if(articleCommentNumPraiseNum != null && article_id.equals(commentnum_articleID)) {
                            int commentnum = articleCommentNumPraiseNum.getComment();
                            int praisenum = articleCommentNumPraiseNum.getGood();

                            // The title from the server replaces the one passed in through the
                            // Intent.
                            article_title = articleCommentNumPraiseNum.getTitle();
                            // "" + int turns the counts into button text, e.g. 12 comments shows
                            // as "12".
                            btn_ashow_footer_comment.setText("" + commentnum);
                            btn_ashow_footer_praise.setText("" + praisenum);
                        }
                    } else if ("com.jallefen.news.app.ACTION_ARTICLE_COMMENTNUM_PRAISENUM_GET_FAILED".equals(actionString)) { //获取评论数和点赞数失败
                        String failed_articleID = intent.getStringExtra("com.jallefen.news.app.KEY_ARTICLE_COMMENTNUM_PRAISENUM_ARTICLEID");
                        if(article_id.equals(failed_articleID)) {
                            // When fetching counts fails, the comment button falls back to
                            // commentNumFromRecyclerview; the praise button text is left
                            // unchanged.
                            btn_ashow_footer_comment.setText("" + commentNumFromRecyclerview); //评论数置为RecyclerView传递过来的参数
                        }
                    } else if ("com.jallefen.news.app.ACTION_SEND_PRAISE_SUCCESS".equals(actionString)) { //点赞成功的广播
                        // This branch does not compare article ids, so any praise-success
                        // broadcast updates this screen's praise count and icon.
                        String praise_count = intent.getStringExtra("com.jallefen.news.app.KEY_SNED_PRAISE_SUCCESS_COUNT");
                        MyLogUtils.i("broadcast receiver","收到了点赞成功的广播" + praise_count);
                        btn_ashow_footer_praise.setText(praise_count);  //设置点赞数

                        //设置button左侧的点赞logo
                        Drawable icon_black_praised = ContextCompat.getDrawable(AShowActivityForMultiImage.this, R.drawable.icon_black_praised);
                        // setCompoundDrawables does not size the drawable itself, so bounds are
                        // set to the drawable's own minimum size first, or it would not be drawn.
                        icon_black_praised.setBounds(0, 0, icon_black_praised.getMinimumWidth(), icon_black_praised.getMinimumHeight());
                        btn_ashow_footer_praise.setCompoundDrawables(icon_black_praised, null, null, null);
                    } else if ("com.jallefen.news.app.ACTION_ARTICLE_FAVORED".equals(actionString)) {    //文章已被收藏的广播
                        MyLogUtils.i("broadcast receiver", "收到了该文章已被收藏的广播");
                        String favor_articleID = intent.getStringExtra("com.jallefen.news.app.KEY_SEND_FAVOR_ARTICLEID");
                        // Only a broadcast for this article switches the favor button to the
                        // favored icon.
                        if(article_id.equals(favor_articleID)) { //确定是当前文章已被收藏，改变按钮样式
                            //设置button左侧的收藏logo
                            Drawable icon_black_favor = ContextCompat.getDrawable(AShowActivityForMultiImage.this, R.drawable.icon_black_favor);
                            icon_black_favor.setBounds(0, 0, icon_black_favor.getMinimumWidth(), icon_black_favor.getMinimumHeight());
                            btn_ashow_footer_favor.setCompoundDrawables(icon_black_favor, null, null, null);
                        }
                    } else if ("com.jallefen.news.app.ACTION_ARTICLE_UNFAVORED".equals(actionString)) {   //文章并未被收藏的广播
                        MyLogUtils.i("broadcast receiver", "收到了该文章并未被收藏的广播");
                        String favor_articleID = intent.getStringExtra("com.jallefen.news.app.KEY_SEND_FAVOR_ARTICLEID");
                        // The unfavored broadcast swaps in the gray icon, so the favor state can
                        // go back and forth while the screen is open.
                        if(article_id.equals(favor_articleID)) { //确定是当前文章未被收藏，改变按钮样式
                            //设置button左侧的灰色收藏logo
                            Drawable icon_black_favor = ContextCompat.getDrawable(AShowActivityForMultiImage.this, R.drawable.icon_black_favor_gray);
                            icon_black_favor.setBounds(0, 0, icon_black_favor.getMinimumWidth(), icon_black_favor.getMinimumHeight());
                            btn_ashow_footer_favor.setCompoundDrawables(icon_black_favor, null, null, null);
                        }
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        };

        //注册接收器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jallefen.news.app.ACTION_ARTICLE_COMMENTNUM_PRAISENUM_RECEIVESD");    //获取评论数和点赞数成功的广播
        intentFilter.addAction("com.jallefen.news.app.ACTION_ARTICLE_COMMENTNUM_PRAISENUM_GET_FAILED");  //获取评论数和点赞数失败的广播
        intentFilter.addAction("com.jallefen.news.app.ACTION_SEND_PRAISE_SUCCESS");    //发送点赞完毕的广播
        intentFilter.addAction("com.jallefen.news.app.ACTION_ARTICLE_FAVORED");    //文章已被收藏的广播
        intentFilter.addAction("com.jallefen.news.app.ACTION_ARTICLE_UNFAVORED");    //文章并未被收藏的广播
        // The receiver goes through TApplication's local registration, and all five actions arrive
        // at the single onReceive above.
        TApplication.registerLocalReceiver(article_data_receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            // The same receiver instance registered in initReceiver is unregistered, so broadcasts
            // no longer reach a destroyed screen.
            TApplication.unregisterLocalReceiver(article_data_receiver);  //销毁广播接收器
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so no menu items are added.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            //分享授权结果回调
            mShareAPI.onActivityResult(requestCode, resultCode, data);
            // Counts are fetched again only when the comment screen returns with the new-comment
            // result code.
            if( requestCode == REQUEST_CODE_START_COMMENT_ACTIVITY && resultCode == RESULT_CODE_FINISH_COMMENT_ACTIVITY_NEWCOMMNET) {
                //从评论页面返回，重新获取评论数
                getCommentNumAndPraiseNum();
            } else if (requestCode == PubConfig.START_LOGIN_ACTIVITY_RESULTCODE && resultCode == Activity.RESULT_OK) {
                webview.reload();
            }
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    @Override
    protected void getIsPraised() {
        try {
            DbUtils dbUtils = DbUtils.create(TApplication.getinstance());
            PraiseArticle praiseArticle = null;
            //判断该文章是否已经被点赞，点赞过则把左侧的logo改变
            try {
                praiseArticle = dbUtils.findFirst(Selector.from(PraiseArticle.class).where("article_id", "=", article_id));
            } catch (Exception e) {
                MyExceptionUtil.exceptionPrintStackTrack(e);
            }
            if (praiseArticle != null) {
                Drawable icon_black_praised = ContextCompat.getDrawable(AShowActivityForMultiImage.this, R.drawable.icon_black_praised);
                icon_black_praised.setBounds(0, 0, icon_black_praised.getMinimumWidth(), icon_black_praised.getMinimumHeight());
                btn_ashow_footer_praise.setCompoundDrawables(icon_black_praised, null, null, null);
            }
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }


}
