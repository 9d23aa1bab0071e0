/*
 * Shows an article loaded from a URL given in the launching intent, with a footer for font size,
 * praise, comments, favourite and share. onCreate reads the id, title and URL, binds the views,
 * configures the WebView, starts the load and a loading animation, registers a receiver, then
 * requests praise, count and favourite state. Answers come back as local broadcasts, and the
 * receiver filters them by article_id before updating the footer buttons. Praise state is also
 * read from a local database table keyed by article_id. The receiver registered in onCreate is
 * unregistered in onDestroy.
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
 * 通过url获取并显示html
 */
public class AShowActivityToUrl extends BaseAShowActivity {
  
  private LinearLayout ll_progressContainer;
  private FloatingActionButton fabtn_ashow_finish;
  
  private Button btn_ashow_footer_font, btn_ashow_footer_praise, btn_ashow_footer_comment, btn_ashow_footer_favor, btn_ashow_footer_share;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_ashow);
      ActivityUtil.initSystemBar(this, R.drawable.linearlayout_activitytopstatusbar_bg);
      
      Intent intent = getIntent();
      // article_id is the key for the local praise lookup, for filtering incoming broadcasts and
      // for the comment screen's intent.
      this.article_id = intent.getStringExtra("id");
      
      this.article_title = intent.getStringExtra("title");
      
      String tourl = intent.getStringExtra("tourl");
      // now_load_url keeps the URL that this activity is showing.
      now_load_url = tourl;
      
      // The steps below depend on this order: every later step dereferences views bound in
      // setupViews, and the WebView must be configured before loadUrl runs.
      setupViews();
      
      addListener();
      
      initWzrbClass();
      
      initMyWebview();
      
      webview.loadUrl(tourl);
      
      startLoadingAnim();
      
      // The receiver is registered before the three requests below, so results broadcast in answer
      // to them have a listener when they arrive.
      initReceiver();
      
      /*
       * 是否已点赞
       */
      getIsPraised();
      /*
       * 文章评论数和点赞数
       */
      getCommentNumAndPraiseNum();
      /*
       * 是否已收藏
       */
      getIsFavored();
      MyLogUtils.mySystemOutPrintln(this + " onCreate!!!!");
    } catch (Exception e) {
      MyExceptionUtil.exceptionPrintStackTrack(e);
    }
  }
  
  private void setupViews() {
    // Fields such as img_loading, webview, layout_outside, layout_content and rl_ashow_footer are
    // declared in the base activity; only the button fields and the progress container belong to
    // this class.
    img_loading = findViewById(R.id.img_loading);
    webview = findViewById(R.id.mywv_activity_ashow);
    layout_outside = findViewById(R.id.rl_ashow_outside);
    layout_content = findViewById(R.id.ll_ashow_content);
    fabtn_ashow_finish = findViewById(R.id.fabtn_ashow_finish);
    rl_ashow_footer = findViewById(R.id.rl_ashow_footer);
    
    btn_ashow_footer_font = findViewById(R.id.btn_ashow_footer_font);
    btn_ashow_footer_praise = findViewById(R.id.btn_ashow_footer_praise);
    btn_ashow_footer_comment = findViewById(R.id.btn_ashow_footer_comment);
    btn_ashow_footer_favor = findViewById(R.id.btn_ashow_footer_favor);
    btn_ashow_footer_share = findViewById(R.id.btn_ashow_footer_share);
    ll_progressContainer = findViewById(R.id.ll_progressContainer);
    
  }
  
  /**
   * 添加监听事件
   */
  private void addListener() {
    
    /**
     * 关闭界面
     */
    fabtn_ashow_finish.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AShowActivityToUrl.this.finish();
      }
    });
    
    /**
     * 字号
     */
    btn_ashow_footer_font.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          // The font dialog is built on the first tap and reused on later taps.
          if (font_dialog == null) {
            initFontDialog();
          }
          font_dialog.show();
        } catch (Exception e) {
          MyExceptionUtil.exceptionPrintStackTrack(e);
        }
        
      }
    });
    
    /**
     * 点赞
     */
    btn_ashow_footer_praise.setOnClickListener(new View.OnClickListener() {
      
      @Override
      public void onClick(View v) {
        try {
          Animation anim = AnimationUtils.loadAnimation(AShowActivityToUrl.this, R.anim.btn_praise_onclick);
          btn_ashow_footer_praise.startAnimation(anim);
          
          boolean flag = false;
          
          // A row in the local PraiseArticle table for this article_id means it was already
          // praised, so no second request is sent.
          DbUtils dbUtils = DbUtils.create(TApplication.getinstance());
          PraiseArticle praiseArticle = null;
          try {
            praiseArticle = dbUtils.findFirst(Selector.from(PraiseArticle.class).where("article_id", "=", article_id));
          } catch (Exception e) {
            // A failed lookup leaves praiseArticle null, so the article is treated as not praised
            // and the praise is sent to the server.
            MyExceptionUtil.exceptionPrintStackTrack(e);
          }
          // db存在该文章
          if (praiseArticle != null) {
            flag = true;
          }
          
          if (flag) {// 已经赞过了
            ToastUtil.showImageAndStringToast(getLayoutInflater(), AShowActivityToUrl.this, R.drawable.toast_warning, "您已经赞过了", Toast.LENGTH_SHORT);
          } else {
            // 未点赞，发送
            ArticleDataBiz articleDataBiz = new ArticleDataBiz(AShowActivityToUrl.this);
            // The button's count and icon do not change here; they are updated when the success
            // broadcast reaches the receiver.
            articleDataBiz.sendPraiseToServer(article_id);
          }
          
        } catch (Exception e) {
          MyExceptionUtil.exceptionPrintStackTrack(e);
        }
        
      }
    });
    
    /**
     * 收藏
     */
    btn_ashow_footer_favor.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          // Favouriting needs a logged-in user; without one, only a toast appears and no animation
          // plays.
          if (TApplication.getinstance().loginUser == null) {
            ToastUtil.showImageAndStringToast(getLayoutInflater(), AShowActivityToUrl.this, R.drawable.toast_failed, "请先去用户中心登录用户后，才能收藏文章", Toast.LENGTH_SHORT);
          } else {
            Animation anim = AnimationUtils.loadAnimation(AShowActivityToUrl.this, R.anim.btn_favor_onclick);
            btn_ashow_footer_favor.startAnimation(anim);
            
            // 发送收藏数据到服务器
            ArticleDataBiz dataBiz = new ArticleDataBiz(AShowActivityToUrl.this);
            dataBiz.sendFavorToServer(article_id);
          }
        } catch (Exception e) {
          MyExceptionUtil.exceptionPrintStackTrack(e);
        }
        
      }
    });
    
    /**
     * 分享
     */
    btn_ashow_footer_share.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          // The share popup is built on the first tap; each later tap toggles it between shown and
          // hidden.
          if (pop_bottom_forshare == null) {
            setupSharePopwindow();
          }
          pop_bottom_forshare.toggleShowMyself();
        } catch (Exception e) {
          MyExceptionUtil.exceptionPrintStackTrack(e);
        }
      }
    });
    
    /**
     * 评论
     */
    btn_ashow_footer_comment.setOnClickListener(new View.OnClickListener() {
      
      @Override
      public void onClick(View v) {
        try {
          /*
           * 传到评论界面去
           */
          Intent intent = new Intent(AShowActivityToUrl.this, CommentActivityForAshow.class);
          // The comment screen takes the id as an Integer. A null or non-numeric article_id makes
          // Integer.valueOf throw NumberFormatException; the catch below logs it, and the screen
          // does not open.
          intent.putExtra("article_id", Integer.valueOf(article_id));
          // The result comes back through onActivityResult under
          // REQUEST_CODE_START_COMMENT_ACTIVITY.
          AShowActivityToUrl.this.startActivityForResult(intent, REQUEST_CODE_START_COMMENT_ACTIVITY);
        } catch (Exception e) {
          MyExceptionUtil.exceptionPrintStackTrack(e);
        }
        
      }
    });
    
  }
  
  private void initWzrbClass() {
    /*
     * 设置webview的基本设置
     */
    myWebViewSettingHelper = new MyWebViewSettingHelper();
    // The helper needs the context and webview assigned before webviewInital is called.
    myWebViewSettingHelper.context = this;
    myWebViewSettingHelper.webview = webview;
    // The chrome client is installed separately, in initMyWebview.
    myWebViewSettingHelper.LoadChromeClient = false;// 使用SupportVedioPlayWebChromeClient支持视频播放
    myWebViewSettingHelper.webviewInital(true, true);// 初始化webview的基本设置
    // The progress container and the footer switch only when the helper reports that the page has
    // finished loading.
    myWebViewSettingHelper.setOnPageFinishedCallback(new MyWebViewSettingHelper.OnPageFinishedCallback() {
      
      @Override
      public void onWebviewReady(WebView myweb) {
        try {
          ll_progressContainer.setVisibility(View.GONE);
          /*
           * 显示底部工具栏
           */
          Animation anim = AnimationUtils.loadAnimation(AShowActivityToUrl.this, R.anim.footershow_anim_500);
          rl_ashow_footer.startAnimation(anim);
          rl_ashow_footer.setVisibility(View.VISIBLE);
        } catch (Exception e) {
          MyExceptionUtil.exceptionPrintStackTrack(e);
        }
      }
    });
    // 上滑隐藏,下滑显示
    myWebViewSettingHelper.setOnWebViewScrollCallback(new MyWebViewSettingHelper.OnWebViewScrollCallback() {
      
      @Override
      public void onWebViewScollUp() {
        try {
          // The finish button's visibility stands for both views, because this callback and the
          // next always change them together. The check stops repeated scroll events from
          // restarting the hide animation.
          if (fabtn_ashow_finish.getVisibility() != View.GONE) {
            Animation anim = AnimationUtils.loadAnimation(AShowActivityToUrl.this, R.anim.alpha1to0in500ms);
            Animation anim2 = AnimationUtils.loadAnimation(AShowActivityToUrl.this, R.anim.footerhide_anim_500);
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
      public void onWebViewScollDown() {
        
        try {
          // The same check as for scrolling up: the show animation runs only when the views are
          // currently hidden.
          if (fabtn_ashow_finish.getVisibility() != View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(AShowActivityToUrl.this, R.anim.alpha0to1in500ms);
            Animation anim2 = AnimationUtils.loadAnimation(AShowActivityToUrl.this, R.anim.footershow_anim_500);
            fabtn_ashow_finish.startAnimation(anim);
            rl_ashow_footer.startAnimation(anim2);
            fabtn_ashow_finish.setVisibility(View.VISIBLE);
            rl_ashow_footer.setVisibility(View.VISIBLE);
          }
        } catch (Exception e) {
          MyExceptionUtil.exceptionPrintStackTrack(e);
        }
      }
      
      // Reaching the bottom of the page does nothing.
      @Override
      public void onWebViewReachBottom() {
        
      }
    });
    
    // 使用默认缓存模式
    myWebViewSettingHelper.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
  }
  
  private void initMyWebview() {
    /**
     * 支持视频播放的WebChromeClient
     */
    SupportVedioPlayWebChromeClient webChromeClient = new SupportVedioPlayWebChromeClient(webview, customViewCallback, fullscreen_video_view, this, layout_outside, layout_content);
    
    // The views and callback fields passed to the constructor above come from the base activity;
    // setupViews must have run first, or null views are passed.
    webview.setWebChromeClient(webChromeClient);
  }
  
  private void startLoadingAnim() {
    // The cast below works only because this resource is a frame animation, so the image drawable
    // becomes an AnimationDrawable.
    img_loading.setImageResource(R.anim.bg_loading_frames);
    ((AnimationDrawable) img_loading.getDrawable()).start();
  }
  
  /**
   * 注册广播接收器<br/>
   * 获取评论数和点赞数 <br/>
   * 点赞成功 <br/>
   */
  private void initReceiver() {
    article_data_receiver = new BroadcastReceiver() {
      
      @Override
      public void onReceive(Context context, Intent intent) {
        try {
          String actionString = intent.getAction();
          // Counts received for another article, or with no parcel, are ignored. A match also
          // replaces article_title with the title from the parcel.
          if ("com.jallefen.news.app.ACTION_ARTICLE_COMMENTNUM_PRAISENUM_RECEIVESD".equals(actionString)) {// 获取评论数和点赞数
            MyLogUtils.i("broadcast receiver", "收到了获取评论数和点赞数的广播");
            
            String commentnum_articleID = intent.getStringExtra("com.jallefen.news.app.KEY_ARTICLE_COMMENTNUM_PRAISENUM_ARTICLEID");
            ArticleCommentNumPraiseNum articleCommentNumPraiseNum = intent.getParcelableExtra("com.jallefen.news.app.KEY_ARTICLE_COMMENTNUM_PRAISENUM");
            if (articleCommentNumPraiseNum != null && article_id.equals(commentnum_articleID)) {
              int commentnum = articleCommentNumPraiseNum.getComment();
              int praisenum = articleCommentNumPraiseNum.getGood();
              
              article_title = articleCommentNumPraiseNum.getTitle();
              
              btn_ashow_footer_comment.setText("" + commentnum);
              btn_ashow_footer_praise.setText("" + praisenum);
              
            }
          } else if ("com.jallefen.news.app.ACTION_ARTICLE_COMMENTNUM_PRAISENUM_GET_FAILED".equals(actionString)) {// 从服务器获取评论数和点赞数失败
            String failed_articleID = intent.getStringExtra("com.jallefen.news.app.KEY_ARTICLE_COMMENTNUM_PRAISENUM_ARTICLEID");
            if (article_id.equals(failed_articleID)) {
              // If the server fetch fails, the comment count falls back to
              // commentNumFromRecyclerview and the praise text stays as it was.
              btn_ashow_footer_comment.setText(commentNumFromRecyclerview + "");
            }
          } else if ("com.jallefen.news.app.ACTION_SEND_PRAISE_SUCCESS".equals(actionString)) {// 点赞成功
            String praise_count = intent.getStringExtra("com.jallefen.news.app.KEY_SNED_PRAISE_SUCCESS_COUNT");
            MyLogUtils.i("broadcast receiver", "收到了点赞成功的广播" + praise_count);
            
            // This branch does not compare article ids; the count text from the broadcast is shown
            // on the button as received.
            btn_ashow_footer_praise.setText(praise_count);
            /*
             * 红点
             */
            Drawable icon_black_praised = ContextCompat.getDrawable(AShowActivityToUrl.this, R.drawable.icon_black_praised);
            // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to
            // the minimum size first. The same applies in the favour branches and in getIsPraised.
            icon_black_praised.setBounds(0, 0, icon_black_praised.getMinimumWidth(), icon_black_praised.getMinimumHeight());
            btn_ashow_footer_praise.setCompoundDrawables(icon_black_praised, null, null, null);
            
          } else if ("com.jallefen.news.app.ACTION_ARTICLE_FAVORED".equals(actionString)) {// 该文章已被收藏
            MyLogUtils.i("broadcast receiver", "收到了该文章已被收藏的广播");
            String favor_articleID = intent.getStringExtra("com.jallefen.news.app.KEY_SEND_FAVOR_ARTICLEID");
            if (article_id.equals(favor_articleID)) {
              /*
               * 红点
               */
              Drawable icon_black_favor = ContextCompat.getDrawable(AShowActivityToUrl.this, R.drawable.icon_black_favor);
              icon_black_favor.setBounds(0, 0, icon_black_favor.getMinimumWidth(), icon_black_favor.getMinimumHeight());
              btn_ashow_footer_favor.setCompoundDrawables(icon_black_favor, null, null, null);
            }
          } else if ("com.jallefen.news.app.ACTION_ARTICLE_UNFAVORED".equals(actionString)) {// 该文章并未被收藏
            MyLogUtils.i("broadcast receiver", "收到了该文章并未被收藏的广播");
            String favor_articleID = intent.getStringExtra("com.jallefen.news.app.KEY_SEND_FAVOR_ARTICLEID");
            if (article_id.equals(favor_articleID)) {
              /*
               * 灰点
               */
              Drawable icon_black_favor = ContextCompat.getDrawable(AShowActivityToUrl.this, R.drawable.icon_black_favor_gray);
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
    
    // Registration goes through the application's local broadcast helper and must be matched by
    // the unregister in onDestroy, or the receiver keeps a reference to this finished activity.
    TApplication.registerLocalReceiver(article_data_receiver, intentFilter);
  }
  
  @Override
  protected void onDestroy() {
    try {
      super.onDestroy();
      // This runs after super.onDestroy; if unregistering throws, the error is only logged.
      TApplication.unregisterLocalReceiver(article_data_receiver);
    } catch (Exception e) {
      MyExceptionUtil.exceptionPrintStackTrack(e);
    }
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    try {
      super.onActivityResult(requestCode, resultCode, data);
      // Every result is passed to the share API first, whatever its request code, before the
      // checks below.
      mShareAPI.onActivityResult(requestCode, resultCode, data);
      
      // AShowActivityToUrl的 btn_ashow_footer_comment点击产生
      if (requestCode == REQUEST_CODE_START_COMMENT_ACTIVITY && resultCode == RESULT_CODE_FINISH_COMMENT_ACTIVITY_NEWCOMMNET) {
        // 重新加载评论数和点赞数
        getCommentNumAndPraiseNum();
      } else if (requestCode == PubConfig.START_LOGIN_ACTIVITY_RESULTCODE && resultCode == Activity.RESULT_OK) {// 返回后重新加载页面
        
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
      try {
        praiseArticle = dbUtils.findFirst(Selector.from(PraiseArticle.class).where("article_id", "=", article_id));
      } catch (Exception e) {
        MyExceptionUtil.exceptionPrintStackTrack(e);
      }
      // db存在该文章
      if (praiseArticle != null) {
        /*
         * 红点
         */
        Drawable icon_black_praised = ContextCompat.getDrawable(AShowActivityToUrl.this, R.drawable.icon_black_praised);
        icon_black_praised.setBounds(0, 0, icon_black_praised.getMinimumWidth(), icon_black_praised.getMinimumHeight());
        btn_ashow_footer_praise.setCompoundDrawables(icon_black_praised, null, null, null);
      }
    } catch (Exception e) {
      MyExceptionUtil.exceptionPrintStackTrack(e);
    }
  }
}
