/*
 * Hosts news and article pages in a web fragment and provides static launchers that describe each
 * page with a ViewOption. Every launcher that builds an intent stores the ViewOption under its
 * class name. onCreate reads it back together with an int "type" extra, chooses
 * MockNativeWebFragment, TRSWebFragment or WZHWebFragment, and passes the whole extras bundle to
 * that fragment. Video items can be sent to DouYinDetailActivity before any intent is built. A
 * back press first closes a custom view that the fragment's helper is showing.
 */
package com.calbedor.nmip.common.ui.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.music.R;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.databinding.ActivityNewsDetailBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.web.NativeViewOption;
import com.calbedor.nmip.common.data.bean.web.ViewOption;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.web.TRSWebFragment;
import com.calbedor.nmip.common.ui.news.douyin.SingleNewsDouYinDataSource;
import com.calbedor.v6.news.ui.impl.douyin.detail.DouYinDetailActivity;
import com.calbedor.v7.wzh.Fragment.WZHWebFragment;
import com.calbedor.v7.wzh.bean.MediaContentListData;

/**
 * 资讯详情页面
 */
public class NewsDetailActivity extends BaseActivity {

    public static final String KEY_URL = "key_url";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_ID = "key_id";
    public static final String KEY_DOC_TYPE = "key_doc_type";

    /**
     * Selects the fragment in onCreate: 0 means the plain or native web page and 1 means the WZH
     * page. Only wzhOpen sets the extra, to 1.
     */
    private int type = 0;
    /**
     * Stays null until onCreate runs. onBackPressed checks it for null before using it.
     */
    protected TRSWebFragment webFragment;

    @Override
    public void onBackPressed() {
        // All four checks must pass: the fragment exists, it has a helper, the helper holds a
        // custom view and the helper has a proxy. Only then is the custom view dismissed.
        if (webFragment != null
                && webFragment.getHelper() != null
                && webFragment.getHelper().getCustomView() != null
                && webFragment.getHelper().proxy != null) {
            // Telling the callback the custom view is hidden consumes the back press, so the
            // activity stays open and the page shows again.
            webFragment.getHelper().getCustomViewCallback().onCustomViewHidden();
            return;
        }
        super.onBackPressed();
    }

    public static void openNews(Context context, NewsItem newsItem) {
        // Defaults isNeedRedPack to true, so video items go to the DouYin detail screen.
        openNews(context, newsItem, true);
    }

    public static void openNews(Context context, NewsItem newsItem, boolean isNeedRedPack) {
        // A video item opens DouYinDetailActivity with a data source built around this single
        // item, and no NewsDetailActivity intent is created. Passing isNeedRedPack as false keeps
        // video items on the web page.
        if (newsItem != null && isNeedRedPack && newsItem.isVideo()) {
            DouYinDetailActivity.open(context, new SingleNewsDouYinDataSource(newsItem));
            return;
        }
        Intent intent = new Intent(context, NewsDetailActivity.class);
        ViewOption viewOption = new ViewOption();

        // 80: 直播类型
        if (newsItem != null && 80 == newsItem.getDocType() && newsItem.getLive().isQukanLive()) {
            // Both conditions must hold, doc type 80 and isQukanLive(), for the live URL to be
            // loaded. Any other item loads its document URL.
            viewOption.setUrl(newsItem.getLive().getLiveUrl());
        } else {
            viewOption.setUrl(newsItem.getDocUrl());
        }
        // Concatenating with "" turns the numeric id into the String that ViewOption stores.
        viewOption.setDocId(newsItem.getDocId() + "");
        viewOption.setHideTopBar(false);
        viewOption.setDocTitle(newsItem.getListTitleStr());
        viewOption.setDocType(newsItem.getDocType());
        viewOption.setWcmId(newsItem.getWcmId());
        intent.putExtra(ViewOption.class.getName(), viewOption);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity. It
        // replaces all other flags on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);


    }


    public static void wzhOpen(Context context, MediaContentListData news) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        ViewOption viewOption = new ViewOption();
        viewOption.setHideTopOption(false);
        viewOption.setWebTitle(news.getTitle());
        viewOption.setHideTopBar(false);
        // The WZH item's id fills the docId parameter. For example, an id of 57 produces a URL
        // ending in docId=57, with the tenant and site fixed to T_GOV and S_WZCS.
        String url = String.format("https://news-api.example/wenduH5/wenzhouHaoDetail.html?tenantId=%s&siteId=%s&docId=%s", "T_GOV", "S_WZCS", news.getId());
        viewOption.setUrl(url);
        viewOption.setCloseComment(news.getIs_close_comment());
        viewOption.setShareImageUrl(news.getIndex_pic());
        // The stamp is scaled by 1000, so 5 becomes 5000. The L suffix keeps the product in long
        // arithmetic, so values above 2,147,483 do not overflow an int.
        viewOption.setPublishTime(news.getPublish_time_stamp() * 1000L);
        intent.putExtra(ViewOption.class.getName(), viewOption);
        intent.putExtra(MediaContentListData.class.getName(), news);
        // A type of 1 makes onCreate create a WZHWebFragment. The extras below reach that fragment
        // through the shared extras bundle.
        intent.putExtra("type", 1);
        intent.putExtra("TITLE", news.getTitle());
        intent.putExtra("CONTENT_ID",news.getContent_id() );
        intent.putExtra("SITE_ID",news.getSite_id() );
        intent.putExtra("DOC_TYPE", news.getType());
        // The counts are turned into Strings by concatenation, so a praise count of 3 is sent as
        // "3".
        intent.putExtra("likeNum", ""+news.getPraise_num());
        intent.putExtra("commentNumber", ""+news.getComment_num());
        context.startActivity(intent);
    }

    public static void showContent(Context context, String content) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        ViewOption viewOption = new ViewOption();
        // Passes HTML content in place of a URL, and the title and top option are left unset.
        viewOption.setHtmlContent(content);
        viewOption.setHideTopBar(false);
        intent.putExtra(ViewOption.class.getName(), viewOption);
        context.startActivity(intent);
    }


    public static void openNews(Context context, String url, boolean hideTopOption, String webTitle) {
        // Passes a null image URL, then the next overload passes a null docId, so all three
        // overloads end in the six-argument version.
        openNews(context, url, hideTopOption, webTitle, null);
    }

    public static void openNews(Context context, String url, boolean hideTopOption, String webTitle, String imgUrl) {
        openNews(context, url, hideTopOption, webTitle, imgUrl, null);
    }

    public static void openNews(Context context, String url, boolean hideTopOption, String webTitle, String imgUrl, String docId) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        ViewOption viewOption = new ViewOption();
        viewOption.setHideTopOption(hideTopOption);
        // Hiding the top option also turns off the operation view. When it is false, the operation
        // view setting is left at the ViewOption default.
        if (hideTopOption) {
            viewOption.setDoNotShowOperationView(true);
        }
        viewOption.setWebTitle(webTitle);
        viewOption.setHideTopBar(false);
        viewOption.setUrl(url);
        viewOption.setShareImageUrl(imgUrl);
        viewOption.setDocId(docId);
        intent.putExtra(ViewOption.class.getName(), viewOption);
        context.startActivity(intent);

    }

    public static void openHtml(Context context, String html, boolean hideTopOption, String webTitle) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        ViewOption viewOption = new ViewOption();
        viewOption.setHideTopOption(hideTopOption);
        viewOption.setWebTitle(webTitle);
        viewOption.setHideTopBar(false);
        viewOption.setHtmlContent(html);
        intent.putExtra(ViewOption.class.getName(), viewOption);
        context.startActivity(intent);
    }

    /**
     * Builds the same ViewOption as the six-argument openNews and adds FLAG_ACTIVITY_NEW_TASK, so
     * a Context outside an Activity can launch it.
     */
    public static void openNewsInNewTask(Context context, String url, boolean hideTopOption, String webTitle, String imgUrl, String docId) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        ViewOption viewOption = new ViewOption();
        viewOption.setHideTopOption(hideTopOption);
        if (hideTopOption) {
            viewOption.setDoNotShowOperationView(true);
        }
        viewOption.setWebTitle(webTitle);
        viewOption.setHideTopBar(false);
        viewOption.setUrl(url);
        viewOption.setShareImageUrl(imgUrl);
        viewOption.setDocId(docId);
        intent.putExtra(ViewOption.class.getName(), viewOption);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    public static void openLikeNative(Context context, String docId, String url) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        // onCreate chooses MockNativeWebFragment only when the option built here is a
        // NativeViewOption.
        ViewOption viewOption = ViewOption.createLikeNative(url, docId);
        intent.putExtra(ViewOption.class.getName(), viewOption);
        context.startActivity(intent);
    }


    /**
     * Opens the page the caller has described in full.
     */
    public static void openNews(Context context, ViewOption viewOption) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(ViewOption.class.getName(), viewOption);
        context.startActivity(intent);
    }

    public static void openNews(Context context, String url) {
        // Uses an empty title and leaves the top option visible.
        openNews(context, url, false, "");
    }

    public static void openNews(Context context, String docId, String url) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        ViewOption viewOption = new ViewOption();
        viewOption.setDocId(docId);
        viewOption.setHideTopBar(false);
        viewOption.setUrl(url);
        intent.putExtra(ViewOption.class.getName(), viewOption);
        context.startActivity(intent);

    }

    /**
     * Turns off the operation view while keeping the top option and top bar shown.
     */
    public static void openNewsWithNoOption(Context context, String docId, String url) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        ViewOption viewOption = new ViewOption();
        viewOption.setDoNotShowOperationView(true);
        viewOption.setDocId(docId);
        viewOption.setHideTopBar(false);
        viewOption.setUrl(url);
        viewOption.setHideTopOption(false);
        intent.putExtra(ViewOption.class.getName(), viewOption);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNewsDetailBinding mDataBinding = ActivityNewsDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(mDataBinding.getRoot());

        // Bundle.getInt returns 0 when "type" is absent, so launchers other than wzhOpen get the
        // plain or native web branch.
        type = getIntent().getExtras().getInt("type");

        ViewOption mWebViewOption = getArguments(ViewOption.class);

        // 设置展示WebView
        if (type == 0) {
            // 判断Fragment的类型
            if (mWebViewOption instanceof NativeViewOption) {
                // 展示Native的Fragment
                webFragment = new MockNativeWebFragment();
            } else {
                webFragment = new TRSWebFragment();
            }
        } else if (type == 1) {
            // 展示WZH的Fragment
            webFragment = new WZHWebFragment();
        }
        // The fragment receives every extra, including the ViewOption stored under its class name
        // and, for WZH pages, the counts and ids that wzhOpen added.
        webFragment.setArguments(getIntent().getExtras());
        // The fragment is tagged with TRSWebFragment's class name whichever subclass was created.
        getSupportFragmentManager().beginTransaction().add(R.id.content, webFragment, TRSWebFragment.class.getName()).commit();
        // Sets the current skin view model on the binding inflated above.
        mDataBinding.setSkinViewModel(SkinHelper.getSkinViewModel());
    }

    protected int getLayoutId() {
        return com.calbedor.news.R.layout.activity_news_detail;
    }

    @Override
    protected boolean supportWhiteBlackMode() {
        // Reports false to BaseActivity for this page.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
