/*
 * Shows one news article in a WebView, chosen by the "id" extra, with a footer of font, praise,
 * comment, favorite and share buttons. onCreate reads the extras, binds views, wires click
 * handlers, configures the web view, loads the article page, starts a frame loading animation and
 * registers a broadcast receiver, then runs the praise, count and favorite lookups. Comment and
 * praise counts and the praise and favorite icons change mainly when the receiver gets a matching
 * broadcast. Scrolling the page hides or shows the finish button and footer together. The receiver
 * is unregistered in onDestroy.
 */
package com.jallefen.news.app.ashowactivity;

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
 * Most state used here (article_id, webview, rl_ashow_footer, dialogs, request codes, mShareAPI)
 * is inherited from BaseAShowActivity. The methods below only assign or read it.
 */
public class AShowActivity extends BaseAShowActivity {

    private FloatingActionButton fabtn_ashow_finish;
    private Button btn_ashow_footer_font;
    private Button btn_ashow_footer_praise;
    private Button btn_ashow_footer_comment;
    private Button btn_ashow_footer_favor;
    private Button btn_ashow_footer_share;
    private LinearLayout container;


    /**
     * The order of calls matters: the extras are read before setupViews because setupViews prints
     * goodCountFromRecyclerview on the praise button. setupViews runs before addListener and
     * initWzrbClass, which dereference the bound views. The receiver is registered before the
     * lookups so that answers sent as its broadcasts are not missed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_ashow);
            ActivityUtil.initSystemBar(this, R.drawable.linearlayout_activitytopstatusbar_bg);

            Intent intent = getIntent();
            // A null id is not rejected here. It later makes the receiver's article_id.equals
            // calls throw, which are caught and logged, so no count or icon updates are applied.
            article_id = intent.getStringExtra("id");//必须
            article_title = intent.getStringExtra("title");//非必须
            commentNumFromRecyclerview = intent.getIntExtra("commentNumFromRecyclerview", 0);//非必须，为ASHOWACTIVITY起始的时候展示评论数用的
            goodCountFromRecyclerview = intent.getIntExtra("goodCountFromRecyclerview", 0);//非必须，为ASHOWACTIVITY起始的时候展示点赞数用的

            setupViews();
            addListener();
            initWzrbClass();
            initMyWebview();
            // The page address is a fixed prefix plus the raw id, with no encoding. A null id
            // gives the text "null" at the end.
            now_load_url = "http://channel.newspaper.example/source/2016app/acticle.aspx?tpl=detail&id=" + article_id;
            webview.loadUrl(now_load_url);

            // The spinner runs until the page-finished callback hides its container.
            startLoadingAnim();
            initReceiver();
            getIsPraised();
            getCommentNumAndPraiseNum();
            getIsFavored();

            MyLogUtils.mySystemOutPrintln(this + " onCreate!!!!");

        } catch (Exception e) {
            // Any failure in onCreate is only logged. The activity stays open with whatever steps
            // completed before the exception.
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }

    }

    private void setupViews() {
        img_loading = findViewById(R.id.img_loading);
        sdv_for_download_ashow = findViewById(R.id.sdv_for_download_ashow);
        webview = findViewById(R.id.mywv_activity_ashow);
        layout_outside = findViewById(R.id.rl_ashow_outside);
        layout_content = findViewById(R.id.ll_ashow_content);
        fabtn_ashow_finish = findViewById(R.id.fabtn_ashow_finish);
        rl_ashow_footer = findViewById(R.id.rl_ashow_footer);
        btn_ashow_footer_font = findViewById(R.id.btn_ashow_footer_font);
        btn_ashow_footer_praise = findViewById(R.id.btn_ashow_footer_praise);
        btn_ashow_footer_praise.setText("" + goodCountFromRecyclerview);
        btn_ashow_footer_comment = findViewById(R.id.btn_ashow_footer_comment);
        btn_ashow_footer_favor = findViewById(R.id.btn_ashow_footer_favor);
        btn_ashow_footer_share = findViewById(R.id.btn_ashow_footer_share);
        container = findViewById(R.id.ll_progressContainer);
    }

    private void addListener() {
        fabtn_ashow_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_ashow_footer_font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The font dialog is built lazily on the first tap and reused on later taps.
                    if (font_dialog == null) {
                        initFontDialog();
                    }
                    font_dialog.show();
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
        btn_ashow_footer_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Animation anim = AnimationUtils.loadAnimation(AShowActivity.this, R.anim.btn_praise_onclick);//先设置点赞按钮动画
                    btn_ashow_footer_praise.startAnimation(anim);

                    // A DbUtils handle is created on each tap. The lookup finds the first
                    // PraiseArticle row whose article_id equals this article.
                    DbUtils dbUtils = DbUtils.create(TApplication.getinstance());
                    PraiseArticle praiseArticle = null;
                    try {
                        praiseArticle = dbUtils.findFirst(Selector.from(PraiseArticle.class).where("article_id", "=", article_id));
                    } catch (Exception e) {
                        // A failed query leaves praiseArticle null, so the tap falls through to
                        // sending a praise, as if none were recorded.
                        MyExceptionUtil.exceptionPrintStackTrack(e);
                    }
                    if (praiseArticle != null) {//表示本地数据库中已经存在一条一样的数据，即说明已经赞过，不再点赞了
                        ToastUtil.showImageAndStringToast(getLayoutInflater(), AShowActivity.this, R.drawable.toast_warning, "您已经赞过了", Toast.LENGTH_SHORT);
                    } else {
                        // The button text and icon are not changed here. They change only when
                        // ACTION_SEND_PRAISE_SUCCESS arrives at the receiver.
                        ArticleDataBiz articleDataBiz = new ArticleDataBiz(AShowActivity.this);
                        articleDataBiz.sendPraiseToServer(article_id);
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }

            }
        });
        btn_ashow_footer_favor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Favoriting needs a logged-in user. Without one, only a toast is shown and no
                    // animation or request runs.
                    if (TApplication.getinstance().loginUser == null) {
                        ToastUtil.showImageAndStringToast(getLayoutInflater(), AShowActivity.this, R.drawable.toast_failed, "请先去用户中心登录用户后，才能收藏文章", Toast.LENGTH_SHORT);
                    } else {
                        Animation anim = AnimationUtils.loadAnimation(AShowActivity.this, R.anim.btn_favor_onclick);//先设置收藏按钮动画
                        btn_ashow_footer_favor.startAnimation(anim);
                        ArticleDataBiz articleDataBiz =  new ArticleDataBiz(AShowActivity.this);
                        // The favor icon is updated later by the ACTION_ARTICLE_FAVORED or
                        // ACTION_ARTICLE_UNFAVORED broadcast for this article id.
                        articleDataBiz.sendFavorToServer(article_id);
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
        btn_ashow_footer_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The share popup is created on the first tap. Each later tap toggles it
                    // between shown and hidden.
                    if(pop_bottom_forshare == null){
                        setupSharePopwindow();
                    }
                    pop_bottom_forshare.toggleShowMyself();
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
        btn_ashow_footer_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent1 = new Intent(AShowActivity.this, CommentActivityForAshow.class);
                    // The comment screen gets the id as an Integer. A non-numeric id makes
                    // Integer.valueOf throw NumberFormatException, which is caught, so the comment
                    // screen does not open.
                    intent1.putExtra("article_id", Integer.valueOf(AShowActivity.this.article_id));
                    // The result is handled in onActivityResult, which re-requests the counts
                    // after a new comment.
                    startActivityForResult(intent1, REQUEST_CODE_START_COMMENT_ACTIVITY);
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
    }


    /**
     * Sets up the web view helper. Its context and webview fields are set before webviewInital so
     * the helper can configure this activity's WebView. The helper is told not to load a chrome
     * client, and initMyWebview then installs one itself.
     */
    private void initWzrbClass() {
        myWebViewSettingHelper = new MyWebViewSettingHelper();
        myWebViewSettingHelper.context = this;
        myWebViewSettingHelper.webview = webview;
        myWebViewSettingHelper.LoadChromeClient = false;
        myWebViewSettingHelper.webviewInital(true, true);
        myWebViewSettingHelper.setOnPageFinishedCallback(new MyWebViewSettingHelper.OnPageFinishedCallback() {
            @Override
            public void onWebviewReady(WebView myweb) {
                try {
                    // When the page finishes, the progress container is hidden and the footer
                    // slides in.
                    container.setVisibility(View.GONE);
                    Animation anim = AnimationUtils.loadAnimation(AShowActivity.this, R.anim.footershow_anim_500);
                    rl_ashow_footer.startAnimation(anim);
                    rl_ashow_footer.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }

            }
        });
        myWebViewSettingHelper.setOnWebViewScrollCallback(new MyWebViewSettingHelper.OnWebViewScrollCallback() {
            @Override
            public void onWebViewScollUp() {
                try {
                    // Checking the finish button's visibility makes only the first of a run of
                    // scroll-up events animate. For example, five scroll-up events in a row
                    // animate once, because after the first the button is already GONE. The footer
                    // is switched with the button and has no check of its own.
                    if (fabtn_ashow_finish.getVisibility() != View.GONE) {
                        Animation anim = AnimationUtils.loadAnimation(AShowActivity.this, R.anim.alpha1to0in500ms);
                        Animation anim1 = AnimationUtils.loadAnimation(AShowActivity.this, R.anim.footerhide_anim_500);
                        fabtn_ashow_finish.startAnimation(anim);
                        rl_ashow_footer.startAnimation(anim1);
                        fabtn_ashow_finish.setVisibility(View.GONE);
                        rl_ashow_footer.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }

            @Override
            public void onWebViewScollDown() {
                try {
                    // This mirrors the scroll-up case. Both views are shown again only if the
                    // finish button is currently not VISIBLE, so repeated scroll-down events do
                    // not restart the animations.
                    if (fabtn_ashow_finish.getVisibility() != View.VISIBLE) {
                        Animation anim = AnimationUtils.loadAnimation(AShowActivity.this, R.anim.alpha0to1in500ms);
                        Animation anim1 = AnimationUtils.loadAnimation(AShowActivity.this, R.anim.footershow_anim_500);
                        fabtn_ashow_finish.startAnimation(anim);
                        rl_ashow_footer.startAnimation(anim1);
                        fabtn_ashow_finish.setVisibility(View.VISIBLE);
                        rl_ashow_footer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }

            @Override
            public void onWebViewReachBottom() {
            }
        });
        // This is set after webviewInital and before the loadUrl call in onCreate, so it applies
        // to the first page load.
        myWebViewSettingHelper.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//认为是首次打开本Activity的时候，就进行网络请求
    }

    private void initMyWebview() {
        // The chrome client is handed the inherited fullscreen_video_view, customViewCallback and
        // both layouts as they stand at this point.
        SupportVedioPlayWebChromeClient webChromeClient = new SupportVedioPlayWebChromeClient(webview,
                customViewCallback, fullscreen_video_view, this, layout_outside, layout_content);
        webview.setWebChromeClient(webChromeClient);
    }

    private void startLoadingAnim() {
        // The resource is a frame animation. getDrawable is cast to AnimationDrawable to start it,
        // and a different drawable type would throw ClassCastException, which onCreate catches.
        img_loading.setImageResource(R.anim.bg_loading_frames);
        ((AnimationDrawable) img_loading.getDrawable()).start();
    }

    private void initReceiver() {
        // Handles five actions. Count and favor updates are applied only when the broadcast's
        // article id equals this screen's article_id, so broadcasts for other articles leave this
        // screen alone.
        article_data_receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    String actionString = intent.getAction();
                    if ("com.jallefen.news.app.ACTION_ARTICLE_COMMENTNUM_PRAISENUM_RECEIVESD".equals(actionString)) {
                        MyLogUtils.i("broadcast receiver", "收到了获取评论数和点赞数的广播");
                        String commentnum_articleID = intent.getStringExtra("com.jallefen.news.app.KEY_ARTICLE_COMMENTNUM_PRAISENUM_ARTICLEID");
                        ArticleCommentNumPraiseNum articleCommentNumPraiseNum = intent.getParcelableExtra("com.jallefen.news.app.KEY_ARTICLE_COMMENTNUM_PRAISENUM");
                        // A missing parcel or another article's id is ignored. When it matches,
                        // the title is also replaced by the server's value.
                        if (articleCommentNumPraiseNum != null && article_id.equals(commentnum_articleID)) {
                            int commentnum = articleCommentNumPraiseNum.getComment();
                            int praisenum = articleCommentNumPraiseNum.getGood();
                            article_title = articleCommentNumPraiseNum.getTitle();
                            btn_ashow_footer_comment.setText("" + commentnum);
                            btn_ashow_footer_praise.setText("" + praisenum);
                        }
                    } else if ("com.jallefen.news.app.ACTION_ARTICLE_COMMENTNUM_PRAISENUM_GET_FAILED".equals(actionString)) {
                        String failed_articleID = intent.getStringExtra("com.jallefen.news.app.KEY_ARTICLE_COMMENTNUM_PRAISENUM_ARTICLEID");
                        // On failure, the comment button falls back to the count passed in by the
                        // list. The praise button keeps the list count that setupViews already
                        // set.
                        if (article_id.equals(failed_articleID)) {
                            btn_ashow_footer_comment.setText("" + commentNumFromRecyclerview);
                        }
                    } else if ("com.jallefen.news.app.ACTION_SEND_PRAISE_SUCCESS".equals(actionString)) {
                        String praise_count = intent.getStringExtra("com.jallefen.news.app.KEY_SNED_PRAISE_SUCCESS_COUNT");
                        MyLogUtils.i("broadcast receiver", "收到了点赞成功的广播" + praise_count);
                        // The praise text comes straight from the broadcast string, so a missing
                        // extra sets the text to null.
                        btn_ashow_footer_praise.setText(praise_count);
                        Drawable icon_black_praised = ContextCompat.getDrawable(AShowActivity.this, R.drawable.icon_black_praised);
                        // setCompoundDrawables uses the drawable's own bounds, so the bounds are
                        // set to its minimum size first. Without this the icon would have empty
                        // bounds and would not show.
                        icon_black_praised.setBounds(0, 0, icon_black_praised.getMinimumWidth(), icon_black_praised.getMinimumHeight());
                        btn_ashow_footer_praise.setCompoundDrawables(icon_black_praised, null, null, null);
                    } else if ("com.jallefen.news.app.ACTION_ARTICLE_FAVORED".equals(actionString)) {
                        MyLogUtils.i("broadcast receiver","收到了该文章已被收藏的广播");
                        String favor_articleID = intent.getStringExtra("com.jallefen.news.app.KEY_SEND_FAVOR_ARTICLEID");
                        if (article_id.equals(favor_articleID)) {
                            Drawable icon_black_favor = ContextCompat.getDrawable(AShowActivity.this, R.drawable.icon_black_favor);
                            icon_black_favor.setBounds(0, 0, icon_black_favor.getMinimumWidth(), icon_black_favor.getMinimumHeight());
                            btn_ashow_footer_favor.setCompoundDrawables(icon_black_favor, null, null, null);
                        }
                    } else if ("com.jallefen.news.app.ACTION_ARTICLE_UNFAVORED".equals(actionString)) {
                        MyLogUtils.i("broadcast receiver","收到了该文章并未被收藏的广播");
                        String favor_articleID = intent.getStringExtra("com.jallefen.news.app.KEY_SEND_FAVOR_ARTICLEID");
                        if (article_id.equals(favor_articleID)) {
                            // For an unfavored article, the gray variant is set the same way, so
                            // the icon reflects the latest favor state broadcast for this article.
                            Drawable icon_black_favor = ContextCompat.getDrawable(AShowActivity.this, R.drawable.icon_black_favor_gray);
                            icon_black_favor.setBounds(0, 0, icon_black_favor.getMinimumWidth(), icon_black_favor.getMinimumHeight());
                            btn_ashow_footer_favor.setCompoundDrawables(icon_black_favor, null, null, null);
                        }
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jallefen.news.app.ACTION_ARTICLE_COMMENTNUM_PRAISENUM_RECEIVESD");
        intentFilter.addAction("com.jallefen.news.app.ACTION_ARTICLE_COMMENTNUM_PRAISENUM_GET_FAILED");
        intentFilter.addAction("com.jallefen.news.app.ACTION_SEND_PRAISE_SUCCESS");
        intentFilter.addAction("com.jallefen.news.app.ACTION_ARTICLE_FAVORED");
        intentFilter.addAction("com.jallefen.news.app.ACTION_ARTICLE_UNFAVORED");
        // Registration goes through TApplication, and the same receiver object must be passed to
        // unregisterLocalReceiver in onDestroy.
        TApplication.registerLocalReceiver(article_data_receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            // This runs after super.onDestroy. A failure here is only logged.
            TApplication.unregisterLocalReceiver(article_data_receiver);
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are added, so the menu has no entries.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // The share API gets every result first, before the request codes are checked, so
            // share callbacks are handled whatever screen returned.
            mShareAPI.onActivityResult(requestCode, resultCode, data);
            // Counts are re-requested only when the comment screen reports a new comment. The new
            // values arrive through the receiver.
            if (requestCode == REQUEST_CODE_START_COMMENT_ACTIVITY && resultCode == RESULT_CODE_FINISH_COMMENT_ACTIVITY_NEWCOMMNET) {//从评论界面返回，重新请求文章的总评论条数和总点赞条数
                getCommentNumAndPraiseNum();
            } else if (requestCode == PubConfig.START_LOGIN_ACTIVITY_RESULTCODE && resultCode == RESULT_OK) {
                webview.reload();
            }
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    /**
     * Runs once at start. It uses the same PraiseArticle query as the praise button, and if a row
     * exists the icon is switched to the praised one. Otherwise, and also when the query fails,
     * the default icon is kept.
     */
    @Override
    protected void getIsPraised() {
        try {
            // A new DbUtils handle is created for this single lookup.
            DbUtils dbUtils = DbUtils.create(TApplication.getinstance());
            PraiseArticle praiseArticle = null;
            try {
                praiseArticle = dbUtils.findFirst(Selector.from(PraiseArticle.class).where("article_id", "=", article_id));
            } catch (Exception e) {
                MyExceptionUtil.exceptionPrintStackTrack(e);
            }
            if (praiseArticle != null) {//表示本地数据库中已经存在一条一样的数据，即说明已经赞过，不再点赞了，把按钮改成彩色
                Drawable icon_black_praised = ContextCompat.getDrawable(this, R.drawable.icon_black_praised);
                icon_black_praised.setBounds(0, 0, icon_black_praised.getMinimumWidth(), icon_black_praised.getMinimumHeight());
                btn_ashow_footer_praise.setCompoundDrawables(icon_black_praised, null, null, null);
            }
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

}
