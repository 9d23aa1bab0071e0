/*
 * Opens a news item or a plain URL in WebViewActivity, passing the URL under the "FragmentUrl"
 * extra and the FROM_DETAIL launch mode. For a news item, it first marks the item read with a
 * timestamp and records it in the read history.
 */
package com.calbedor.nmip.common.ui.base.click;

import android.content.Context;
import android.content.Intent;

import com.calbedor.news.data.News;
import com.calbedor.news.data.repository.ReadHistoryRepo;
import com.calbedor.news.ui.webview.WebViewActivity;

public class ViewProviderClicker {


    public static void onNewsClick(Context context, News news) {
        // The read flag and read time are set before insertHistory so the history record carries
        // both.
        news.setIsRead(true);
        news.setReadTime(System.currentTimeMillis());
        ReadHistoryRepo.insertHistory(news);
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("FragmentUrl", news.getUrl());
        intent.putExtra(WebViewActivity.WEB_VIEW_LAUNCH_MODE,
                WebViewActivity.FROM_DETAIL);
        context.startActivity(intent);
    }

    public static void onUrlClick(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("FragmentUrl", url);
        intent.putExtra(WebViewActivity.WEB_VIEW_LAUNCH_MODE,
                WebViewActivity.FROM_DETAIL);
        context.startActivity(intent);
    }
}
