/*
 * Routes a tapped news item or a recent-read record to the matching detail activity, and also
 * holds window helpers for status bar tinting, screen sizes and the navigation bar. A NewsEntity
 * tap picks its screen from the news type and tourl, writes or refreshes a RecentReadNewsDB row
 * through rememberRecentReadNewsToDb, then starts the activity. A recent-read tap reads the stored
 * type constant back, so history reopens the same kind of screen that was first chosen.
 * initSystemBar calls setTranslucentStatus before tinting, and each getArea method fills a new
 * Dimension.
 */
package com.jallefen.news.app.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.jallefen.news.app.R;
import com.jallefen.news.app.ashowactivity.AShowActivity;
import com.jallefen.news.app.ashowactivity.AShowActivityForLoadUrlWithUpload;
import com.jallefen.news.app.ashowactivity.AShowActivityForMultiImage;
import com.jallefen.news.app.ashowactivity.AShowActivityToUrl;
import com.jallefen.news.app.entity.NewsEntity;
import com.jallefen.news.app.entity.dbentity.RecentReadNewsDB;
import com.welrevia.com.news.service.TApplication;

import java.util.Date;

public class ActivityUtil {

	/**
	 * 
	 * @param context
	 * @param whichfragment_channelname 从哪个fragment页里发起的Intent
	 * @param ne
	 */
	public static void startActivityFromClickNewsEntity(Context context,
			String whichfragment_channelname, NewsEntity ne) throws Exception {
		// Type 2 is the only value with its own branch; every other type is routed by tourl alone.
		int newstype = ne.getNewsType();
		// Concatenation yields a String, e.g. an id of 42 becomes "42", the same type as the
		// article_id used for the lookup and the "id" extra sent by the recent-read path.
		String newsid = "" + ne.getId();
		int commentNum = ne.getCommentNum();
		int praiseNum=ne.getGood_count();
		String tourl = ne.getTourl();
		String tilte = ne.getTitle();
        String tilte1=ne.getTitle1();
		if (newstype == 2) {// 多幅图像新闻
			Intent openAShowActivityForMultiimageIntent;
			// The row is written before startActivity; database errors are only logged inside the
			// helper, so they never stop the launch.
			rememberRecentReadNewsToDb(newsid, tilte,
					RecentReadNewsDB.ASHOWACTIVITY_TYPE_IMAGES, null);
			openAShowActivityForMultiimageIntent = new Intent(context,
					AShowActivityForMultiImage.class);
			openAShowActivityForMultiimageIntent.putExtra("id", newsid);
			openAShowActivityForMultiimageIntent.putExtra("title", tilte);
			openAShowActivityForMultiimageIntent.putExtra("channelName",
					whichfragment_channelname);// 跳转来源
			// The list's comment and praise counts travel under the ...FromRecyclerview keys; the
			// recent-read path sends neither.
			openAShowActivityForMultiimageIntent.putExtra(
					"commentNumFromRecyclerview", commentNum);
			openAShowActivityForMultiimageIntent.putExtra(
                    "goodCountFromRecyclerview", praiseNum);
			context.startActivity(openAShowActivityForMultiimageIntent);
		} else {// 普通新闻/直播/专题/其他链接
			// Recorded as ASHOWACTIVITY_TYPE_NORMAL with a null url, so a later history tap opens
			// AShowActivity again.
			if (StringTools.strIsNull(tourl)) {// 普通新闻
				rememberRecentReadNewsToDb(newsid, tilte,
						RecentReadNewsDB.ASHOWACTIVITY_TYPE_NORMAL, null);
				Intent openAShowActivityIntent = new Intent(context,
						AShowActivity.class);
				openAShowActivityIntent.putExtra("id", newsid);
				openAShowActivityIntent.putExtra("title", tilte);
				openAShowActivityIntent.putExtra("channelName",
						whichfragment_channelname);// 跳转来源
				openAShowActivityIntent.putExtra("commentNumFromRecyclerview",
						commentNum);
				openAShowActivityIntent.putExtra("goodCountFromRecyclerview",
                        praiseNum);
				context.startActivity(openAShowActivityIntent);
			} else {
				// 直播/专题/其他链接
				if (StringTools.isStrValidWebUrl(tourl)) {// tourl是合法网页链接
					try {
						rememberRecentReadNewsToDb(newsid, tilte,
								RecentReadNewsDB.ASHOWACTIVITY_TYPE_TOURL,
								tourl);

						Intent openAShowActivityIntent = new Intent(context,
								AShowActivityToUrl.class);
						openAShowActivityIntent.putExtra("id", newsid);
						openAShowActivityIntent.putExtra("title", tilte);
						openAShowActivityIntent.putExtra("channelName",
								whichfragment_channelname);// 跳转来源
						openAShowActivityIntent.putExtra(
								"commentNumFromRecyclerview", commentNum);
						openAShowActivityIntent.putExtra(
								"goodCountFromRecyclerview", praiseNum);
						openAShowActivityIntent.putExtra("tourl", tourl);
						context.startActivity(openAShowActivityIntent);
					} catch (Exception e) {

						MyExceptionUtil.exceptionPrintStackTrack(e);
					}
				} else {// tourl不合法，用AShowActivityForLoadUrlWithUpload打开
					// Other non-empty tourl values write no recent-read row and open with
					// get_more_when_scroll_bottom set to true.
					startAShowActivityForLoadUrlWithUpload(context, tilte,
							tourl, true);
				}
			}

		}
		
	}

	/**
	 * 
	 * @param context
	 * @param rrnDB
	 * @throws Exception 
	 */
	public static void startActivityFromClickRecentReadNews(Context context,
			RecentReadNewsDB rrnDB) throws Exception {
		// Dispatches on the type saved by rememberRecentReadNewsToDb; these Intents carry only the
		// id, plus tourl for links, not the title, channel or counts.
		int ashowactivity_type = rrnDB.getAshowactivity_type();
		String newsid = rrnDB.getArticle_id();
		if (ashowactivity_type == RecentReadNewsDB.ASHOWACTIVITY_TYPE_IMAGES) {// 多幅图片news
			Intent OpenAShowActivityForMultiImage = new Intent(context,
					AShowActivityForMultiImage.class);
			OpenAShowActivityForMultiImage.putExtra("id", newsid);
			context.startActivity(OpenAShowActivityForMultiImage);
		} else if (ashowactivity_type == RecentReadNewsDB.ASHOWACTIVITY_TYPE_NORMAL) {// 普通news
			Intent OpenAShowActivity = new Intent(context, AShowActivity.class);
			OpenAShowActivity.putExtra("id", newsid);
			context.startActivity(OpenAShowActivity);
		} else if (ashowactivity_type == RecentReadNewsDB.ASHOWACTIVITY_TYPE_TOURL) {// 网页链接
			Intent OpenAShowActivityToUrl = new Intent(context,
					AShowActivityToUrl.class);
			String tourl = rrnDB.getToUrl();
			OpenAShowActivityToUrl.putExtra("id", newsid);
			OpenAShowActivityToUrl.putExtra("tourl", tourl);
			context.startActivity(OpenAShowActivityToUrl);
		}// 其他类型忽略
		
	}

	/**
	 * 将最近点击的新闻放入数据库(或更新掉)
	 * 
	 * @param article_id
	 * @param article_title
	 * @param ashowactivity_type
	 * @param toUrl
	 */
	private static void rememberRecentReadNewsToDb(String article_id,
			String article_title, int ashowactivity_type, String toUrl) {
		DbUtils dbUtils = DbUtils.create(TApplication.getinstance());
		RecentReadNewsDB dbRecentReadNews = null;
		// A failed lookup is logged and leaves dbRecentReadNews null, which sends control to the
		// insert branch.
		try {
			dbRecentReadNews = dbUtils.findFirst(Selector
					.from(RecentReadNewsDB.class).where("article_id", "=",
							article_id));
		} catch (Exception e) {

			MyExceptionUtil.exceptionPrintStackTrack(e);
		}

		/**
		 * 把最近打开的新闻新闻写入数据库或者更新到最新阅览时间
		 */
		try {
			if (dbRecentReadNews != null) {
				// 已打开该新闻存在于数据库 更新时间
				Date now = new Date();
				dbRecentReadNews.setDatetime(now.getTime());
				// Only the datetime column is written, so the title, type and url saved on first
				// read are kept even if the caller passes new ones.
				dbUtils.update(dbRecentReadNews, "datetime");
			} else {// 不存在,创建并保存
				RecentReadNewsDB tempRrnd = new RecentReadNewsDB();
				tempRrnd.setArticle_id(article_id);
				tempRrnd.setArticle_title(article_title);
				tempRrnd.setAshowactivity_type(ashowactivity_type);
				tempRrnd.setToUrl(toUrl);
				Date now = new Date();
				// Epoch milliseconds from Date.getTime, the same unit the update branch writes.
				tempRrnd.setDatetime(now.getTime());
				dbUtils.save(tempRrnd);
			}
		} catch (Exception e2) {
			MyExceptionUtil.exceptionPrintStackTrack(e2);
		}
		
	}

	/**
	 * Passes title, url and flag as "activityTitle", "openUrl" and "GMWSB"; unlike the other
	 * launches it writes no recent-read row.
	 */
	private static void startAShowActivityForLoadUrlWithUpload(Context context,
			String activityTitle, String openUrl,
			boolean get_more_when_scroll_bottom) {
		Intent AShowActivityForLoadUrlWithUploadIntent = new Intent(context,
				AShowActivityForLoadUrlWithUpload.class);
		AShowActivityForLoadUrlWithUploadIntent.putExtra("activityTitle",
				activityTitle);
		AShowActivityForLoadUrlWithUploadIntent
				.putExtra("openUrl", openUrl);
        AShowActivityForLoadUrlWithUploadIntent.putExtra("GMWSB",get_more_when_scroll_bottom);
        context.startActivity(AShowActivityForLoadUrlWithUploadIntent);
	}

    /**
     * 设置状态栏透明
     * @param activity
     * @param on
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTranslucentStatus(Activity activity, boolean on) {
        // @TargetApi only silences the lint check, so callers must guard the SDK level, as
        // initSystemBar does.
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // OR sets the translucent-status bit and AND with its complement clears it, leaving every
        // other window flag unchanged; setAttributes then applies the edited params.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 状态栏着色(透明色)
     * @param activity
     */
    public static void initSystemBar(Activity activity) {
        // Translucency is gated on the SDK level stored in TApplication, while the tinting below
        // runs on every level.
        if (TApplication.getinstance().android_sdk_version >= Build.VERSION_CODES.KITKAT) {//设置状态栏透明
            setTranslucentStatus(activity, true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintEnabled(true);
        // The tint colour comes from R.color.transparent here; the overload below takes any colour
        // resource id.
        tintManager.setStatusBarTintResource(R.color.transparent);//通知栏所需颜色
        
    }
    
    public static void initSystemBar(Activity activity,int color_resource_id) {
        if (TApplication.getinstance().android_sdk_version >= Build.VERSION_CODES.KITKAT) {//设置状态栏透明
            setTranslucentStatus(activity, true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(color_resource_id);//通知栏所需颜色
    }
    
    /**
     * 获得屏幕尺寸
     * 区域一方法:默认Display的尺寸
     * @param activity
     * @return
     */
    public static Dimension getAreaOne(Activity activity) {
        Dimension dimen= new Dimension();
        Display disp = activity.getWindowManager().getDefaultDisplay(); 
        Point outP = new Point(); 
        disp.getSize(outP); 
        dimen.mWidth = outP.x;
        dimen.mHeight = outP.y;
        return dimen;
    }
    
    /**
     * 获得屏幕尺寸
     * 区域二方法:窗口可见区域的尺寸
     * @param activity
     * @return
     */
    public static Dimension getAreaTwo(Activity activity) {
        Dimension dimen= new Dimension();
        Rect outRect = new Rect(); 
         // The decor view's visible display frame excludes screen decorations such as the status
         // bar; its top and left are logged under the "views" tag.
         activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect); 
        MyLogUtils.i("views","getAreaTwo:  top:"+outRect.top+" ; left: "+outRect.left);
        dimen.mWidth = outRect.width();
        dimen.mHeight = outRect.height();
        return dimen;
    }
    
    /**
     * 获得屏幕尺寸
     * 区域三方法:内容View绘制区域的尺寸
     * @param activity
     * @return
     */
    public static Dimension getAreaThree(Activity activity) {
        Dimension dimen= new Dimension();
        Rect outRect = new Rect(); 
        // Measures the content view found by Window.ID_ANDROID_CONTENT; before layout its drawing
        // rect is empty, so both sizes read 0.
        activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT).getDrawingRect(outRect);
        dimen.mWidth = outRect.width();
        dimen.mHeight = outRect.height();
        return dimen;
    }
    
    /**
     * 获得界面下方虚拟条的高度
     * @param activity
     * @return
     */
    public static  int getNavigationBarHeight(Activity activity) { 
        Resources resources = activity.getResources(); 
        // Looks the framework dimension up by name in the "android" package; getIdentifier returns
        // 0 when the name is absent, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android"); 
        //获取NavigationBar的高度 
        return resources.getDimensionPixelSize(resourceId); 
    } 
    
    
    /**
     * 判断设备是否有虚拟导航栏(既没有实体menu键也没有实体back键)
     * @param activity
     * @return
     */
    @SuppressLint("NewApi")
    public static boolean checkDeviceHasNavigationBar(Context activity) {  
         
        boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();  
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);  
      
        // True only when both keys are absent; for example a device with a hardware back key but
        // no menu key returns false.
        if(!hasMenuKey&&!hasBackKey)  
            return true;  
        return false;  
    }  
    
     /**
      * Mutable holder filled by the three getArea methods with pixel sizes taken from a Point or a
      * Rect.
      */
     public static class Dimension{
         public int mWidth;
         public int mHeight;
     }

}
