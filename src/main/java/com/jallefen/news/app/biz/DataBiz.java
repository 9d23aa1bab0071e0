/*
 * Fetches advertisement, news-list and focus-image data from one HTTP server with xUtils HttpUtils
 * asynchronous GET requests, parses the JSON bodies, with Gson for the ad objects and org.json for
 * the lists, and hands every result to listeners as a local broadcast through
 * TApplication.sendLocalBroadcast instead of returning it. The list methods end each action name
 * with the channel's classid, so one fragment per channel can filter its own data and failure
 * broadcasts. A fragment that is not visible when a response arrives gets no broadcast; instead
 * its last refresh time is set to 0. A pull-down refresh also starts a second, independent request
 * for focus images, and for classid 272 it writes new values into the caller's ChannelInfo first.
 */
package com.jallefen.news.app.biz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jallefen.news.app.advert.HeadLineFragmentTopAd;
import com.jallefen.news.app.advert.IndexActivityAd;
import com.jallefen.news.app.base.BaseItemFragment;
import com.jallefen.news.app.base.BaseItemFragmentRecyclerView;
import com.jallefen.news.app.entity.FocusImageEntity;
import com.jallefen.news.app.entity.NewsEntity;
import com.jallefen.news.app.entity.NewsEntityMultiPic;
import com.jallefen.news.app.entity.NewsEntityPair;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.welrevia.com.news.help.ChannelInfo;
import com.welrevia.com.news.service.TApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 此类是关于数据处理的业务类
 */
public class DataBiz {

    /**
     * Activity handed in by the constructor; results from the methods below travel by TApplication
     * broadcasts rather than through this reference.
     */
    private Activity contextActivity;

    public DataBiz(Activity contextActivity) {
        this.contextActivity = contextActivity;
    }

    /**
     * Requests the index-screen advertisement and broadcasts it only when it parses and is
     * switched on. Nothing is returned, and the call returns before the response arrives.
     */
    public void getIndexActivityAdFromServer() {

        //发送网络请求
        int randomInt = (int) (Math.random() * 1000);
        // (int)(Math.random() * 1000) yields 0 to 999 (0.4567 gives 456). It is appended as
        // randomInt, so repeated calls usually produce different URLs. t=4 is sent as it stands.
        String url = "http://channel.newsapp.example" + "/ashx/appsetting.ashx?t=" + 4 + "&randomInt=" + randomInt;
        // A new HttpUtils is created per call, and no state is kept between requests in this
        // class.
        HttpUtils http = new HttpUtils();
        // The send is asynchronous: this method returns at once, and the callbacks below run later
        // when the response or error arrives.
        http.send(HttpRequest.HttpMethod.GET,
                url, new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        try {


                            IndexActivityAd indexActivityAd = null;
                            // A Gson failure leaves indexActivityAd null, and the raw body is
                            // printed for diagnosis. The null then skips the broadcast below
                            // instead of throwing.
                            try {
                                Gson gson = new Gson();
                                indexActivityAd = gson.fromJson(responseInfo.result, IndexActivityAd.class);
                            } catch (Exception e) {
                                MyExceptionUtil.exceptionPrintStackTrack(e);
                                MyLogUtils.mySystemOutPrintln(responseInfo.result);
                            }
                            // Two conditions must hold to notify listeners: the body mapped to an
                            // object, and its adstate is greater than 0. An adstate of 0 or less
                            // is dropped without a broadcast.
                            if (indexActivityAd != null && indexActivityAd.getAdstate() > 0) {
                                // Receivers must register for this exact action string, and they
                                // read the ad from the extras under the key used on the next
                                // lines.
                                Intent intent = new Intent("com.jallefen.news.app.ACTION_IndexActivity_ADVERTISEMENT_RECEIVESD");
                                Bundle extras = new Bundle();
                                extras.putParcelable("com.jallefen.news.app.KEY_IndexActivity_ADVERTISEMENT", indexActivityAd);
                                intent.putExtras(extras);
                                TApplication.sendLocalBroadcast(intent);
                            }
                        } catch (Exception e) {
                            // The outer catch covers anything thrown while building or sending the
                            // Intent, so no exception leaves the callback.
                            MyExceptionUtil.exceptionPrintStackTrack(e);
                        }

                    }


                    // A network error ends here with no broadcast, so listeners for the index ad
                    // simply hear nothing.
                    @Override
                    public void onFailure(HttpException error,
                                          String msg) {
                    }
                });
    }

    /**
     * Uses the same URL and parameters as getIndexActivityAdFromServer, but maps the same body
     * onto HeadLineFragmentTopAd and broadcasts under its own action and key. Nothing is returned;
     * the result only arrives by broadcast.
     */
    public void getHeadLineFragmentTopAdFromServer() {

        //发送网络请求
        int randomInt = (int) (Math.random() * 1000);
        String url = "http://channel.newsapp.example" + "/ashx/appsetting.ashx?t=" + 4 + "&randomInt=" + randomInt;
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url, new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        try {
                            // The raw body is logged before parsing, so it is visible even when
                            // Gson succeeds.
                            MyLogUtils.i("views", "getHeadLineFragmentTopAdFromServer: " + responseInfo.result);

                            HeadLineFragmentTopAd headline_top_ad = null;
                            try {
                                Gson gson = new Gson();
                                // If mapping throws, headline_top_ad stays null and the adstate
                                // check below skips the broadcast.
                                headline_top_ad = gson.fromJson(responseInfo.result, HeadLineFragmentTopAd.class);
                            } catch (Exception e) {
                                MyExceptionUtil.exceptionPrintStackTrack(e);
                                MyLogUtils.mySystemOutPrintln(responseInfo.result);
                            }

                            // As with the index ad, only a parsed object with adstate above 0
                            // reaches receivers.
                            if (headline_top_ad != null && headline_top_ad.getAdstate() > 0) {
                                Intent intent = new Intent("com.jallefen.news.app.ACTION_HEADLINE_Fragment_TopAd_RECEIVESD");
                                Bundle extras = new Bundle();
                                extras.putParcelable("com.jallefen.news.app.KEY_HEADLINE_Fragment_TopAd", headline_top_ad);
                                intent.putExtras(extras);
                                TApplication.sendLocalBroadcast(intent);
                                // Logged only after the broadcast call returns, so its absence in
                                // logs means the adstate check failed or an exception was caught.
                                MyLogUtils.i("broadcast receiver", " 获取头条TopAd数据成功的广播已发送！！");
                            }

                        } catch (Exception e) {
                            MyExceptionUtil.exceptionPrintStackTrack(e);
                        }

                    }


                    // Failures are not reported for the headline ad, and no retry is made.
                    @Override
                    public void onFailure(HttpException error,
                                          String msg) {
                    }
                });
    }


    /**
     * 此方法用于获取ItemFragmentRecyclerView 中的新闻数据，轮播图数据的更新与否将通过判断下拉刷新
     * */
    public void getItemFragmentRecyclerDataFromServer(final BaseItemFragmentRecyclerView itemFragmentRecyclerView, final ChannelInfo channelInfo, final boolean isPullDownRefresh, final boolean needHideSearchBarAfterRefresh) {

        // Taken before the request is sent, so the elapsed time logged in onSuccess includes
        // network time as well as queueing, in milliseconds.
        final long start_time = new Date().getTime();

        //发送网络请求
        int randomInt = (int) (Math.random() * 1000);
        // classid and the current page index come from channelInfo at call time. A later change to
        // channelInfo does not alter a request already sent.
        String url = "http://channel.newsapp.example" + "/ashx/app.ashx?t=" + 4 + "&classid=" + channelInfo.classid + "&pageindex=" + channelInfo.getPageIndex() + "&randomInt=" + randomInt;
        MyLogUtils.i("dataBiz", "url is " + url);
        // This same HttpUtils instance is reused for the focus-image request further down when
        // isPullDownRefresh is true.
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url, new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        try {

                            long end_time = new Date().getTime();
                            // end_time minus start_time, for example 1500 minus 1200, logs 300 ms.
                            MyLogUtils.i("dataBiz", "dataBind consume time:" + (end_time - start_time));
                            //当fragment不在前端被用户浏览时，收到数据重置最后刷新时间为0，这样用户滑到该页时可以重新刷新。
                            if (itemFragmentRecyclerView != null && !itemFragmentRecyclerView.isVisibleToUser()) {
                                // A null fragment counts as visible everywhere in this method.
                                // Only a non-null, hidden fragment takes this early exit, and the
                                // body is never parsed in that case.
                                itemFragmentRecyclerView.setLast_data_refresh_time(0L);
                                return;
                            }


                            JSONObject resultObject = null;
                            // The parse error is logged with the raw body and then rethrown. The
                            // outer catch therefore sends the LISTDATA_GET_FAILED broadcast
                            // carrying this exception's message.
                            try {
                                resultObject = new JSONObject(responseInfo.result);
                            } catch (Exception e) {
                                MyExceptionUtil.exceptionPrintStackTrack(e);
                                MyLogUtils.mySystemOutPrintln(responseInfo.result);
                                throw e;
                            }
                            // getJSONArray throws when "rows" is missing or not an array, which
                            // routes the whole response to the failure broadcast. An empty array
                            // yields an empty list that is still broadcast as success.
                            JSONArray jsonArray = resultObject.getJSONArray("rows");
                            ArrayList<NewsEntity> news_list = new ArrayList<NewsEntity>();
                            // Rows are converted in server order, and that order is the order of
                            // news_list.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject newsEntityJO = jsonArray.getJSONObject(i);

                                // getString and getInt throw when a key is absent or of the wrong
                                // type. One malformed row therefore fails the whole page rather
                                // than being skipped.
                                String title = newsEntityJO.getString("title");
                                String title1 = newsEntityJO.getString("title1");
                                // Displaymodes, click and good are read only in this method; the
                                // other two list methods leave them unset.
                                int displaymode = newsEntityJO.getInt("Displaymodes");
                                int picCount = newsEntityJO.getInt("picCount");
                                String smallpic = newsEntityJO.getString("smallpic");
                                int commentCount = newsEntityJO.getInt("CommentCount");
                                String summary = newsEntityJO.getString("zhaiyao");
                                int id = newsEntityJO.getInt("id");
                                int newstype = newsEntityJO.getInt("type");
                                String tourl = newsEntityJO.getString("tourl");
                                int click = newsEntityJO.getInt("click");
                                // The server's date and time separator "T" is replaced by a space
                                // so the value matches the pattern below, e.g. yyyy-MM-ddTHH:mm:ss
                                // becomes yyyy-MM-dd HH:mm:ss.
                                String addtime = newsEntityJO.getString("addtime").replace("T", " ");
                                // SimpleDateFormat is built per row, so no formatter instance is
                                // shared across rows.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("zh", "CN"));
                                // If parsing fails, the exception is swallowed and the row keeps
                                // the current device time as its publish time, so a bad date never
                                // fails the page.
                                long publishtime_long = new Date().getTime();
                                try {
                                    publishtime_long = sdf.parse(addtime).getTime();
                                } catch (Exception e) {
                                }
                                // good is optional: a missing or non-integer value leaves
                                // good_count at 0 instead of aborting the row like the required
                                // fields.
                                int good_count = 0;
                                try {
                                    good_count = newsEntityJO.getInt("good");
                                } catch (Exception e) {
                                }

                                NewsEntity model = new NewsEntity();
                                model.setId(id);
                                model.setTitle(title);
                                model.setTitle1(title1);
                                model.setDisplaymode(displaymode);
                                model.setPicCount(picCount);
                                model.setCommentNum(commentCount);
                                model.setSummary(summary);
                                model.setPublishTime(publishtime_long);
                                model.setNewsType(newstype);
                                model.setTourl(tourl);
                                model.setClick(click);
                                model.setGood_count(good_count);
                                // Only strings longer than 3 characters are stored as picOne. For
                                // example "" or "abc" leave picOne unset, while "/a.jpg" (6
                                // characters) is stored.
                                if (smallpic.length() > 3) {
                                    model.setPicOne(smallpic);
                                }
                                //假如当前新闻含有图片列表
                                JSONArray piclist_jasonArray = newsEntityJO.getJSONArray("piclist");
                                // The getJSONArray call above already throws when "piclist" is
                                // absent, so a row without it fails the page. An empty array
                                // leaves picList unset rather than setting an empty list.
                                if (piclist_jasonArray != null && piclist_jasonArray.length() > 0) {
                                    ArrayList<NewsEntityMultiPic> picList = new ArrayList<>();
                                    for (int j = 0; j < piclist_jasonArray.length(); j++) {
                                        JSONObject current_nempic_jo = piclist_jasonArray.getJSONObject(j);
                                        // Each picture entry must have all nine keys. They are
                                        // passed positionally, so the order here has to match the
                                        // NewsEntityMultiPic constructor's parameter order.
                                        NewsEntityMultiPic current_nempic = new NewsEntityMultiPic(current_nempic_jo.getInt("id"), current_nempic_jo.getString("smallpic"), current_nempic_jo.getString("bigpic"), current_nempic_jo.getString("title"), current_nempic_jo.getInt("type"), current_nempic_jo.getInt("classid"), current_nempic_jo.getInt("state"), current_nempic_jo.getString("larger"), current_nempic_jo.getInt("EntityState"));
                                        picList.add(current_nempic);
                                    }
                                    model.setPicList(picList);
                                }
                                // The model is appended only after all of its fields and pictures
                                // are set. An exception mid-row discards the whole list, not just
                                // that row.
                                news_list.add(model);
                            }


                            // The classid suffix ties the broadcast to one channel. For classid
                            // 272 the action ends in "_272", and only a receiver registered for
                            // that string gets it.
                            Intent intent = new Intent("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_RECEIVESD_" + channelInfo.classid);
                            Bundle extras = new Bundle();
                            // Both flags are passed back unchanged so the receiver can tell a
                            // pull-down refresh from a load-more and decide whether to hide the
                            // search bar.
                            extras.putBoolean("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", isPullDownRefresh);
                            extras.putBoolean("com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", needHideSearchBarAfterRefresh);
                            // NewsEntity instances go into the Bundle as Parcelables, so receivers
                            // read them back with the same key.
                            extras.putParcelableArrayList("com.jallefen.news.app.KEY_ItemFragment_LISTDATA", news_list);
                            intent.putExtras(extras);

                            //当fragment不在前端被用户浏览时，收到数据重置最后刷新时间为0，这样用户滑到该页时可以重新刷新。
                            if (itemFragmentRecyclerView != null && !itemFragmentRecyclerView.isVisibleToUser()) {
                                // Same rule as the early check: a hidden, non-null fragment gets
                                // its refresh time reset to 0 and the prepared intent is
                                // discarded.
                                itemFragmentRecyclerView.setLast_data_refresh_time(0L);
                                return;
                            } else {
                                // Reached when the fragment is null or visible.
                                TApplication.sendLocalBroadcast(intent);
                                MyLogUtils.i("broadcast receiver", channelInfo.classname + " 获取数据成功的广播已发送！！");
                            }

                        } catch (Exception e) {
                            // Any failure inside onSuccess lands here: bad JSON, a missing
                            // required key, or an error while building the intent.
                            MyExceptionUtil.exceptionPrintStackTrack(e);
                            // A hidden fragment gets neither success nor failure. Unlike the
                            // return paths above, this path does not reset its refresh time.
                            if (itemFragmentRecyclerView == null || itemFragmentRecyclerView.isVisibleToUser()) {
                                //sendBroadcast ,请求失败，产生了异常。
                                Intent intent = new Intent("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED_" + channelInfo.classid);
                                Bundle extras = new Bundle();
                                extras.putBoolean("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", isPullDownRefresh);
                                extras.putBoolean("com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", needHideSearchBarAfterRefresh);
                                // e.getMessage() may be null for some exceptions, so receivers of
                                // this reason must accept a null string.
                                extras.putString("com.jallefen.news.app.KEY_ItemFragment_LISTDATA_GET_FAILED_REASON", e.getMessage());
                                intent.putExtras(extras);
                                TApplication.sendLocalBroadcast(intent);
                            }

                        }

                    }


                    @Override
                    public void onFailure(HttpException error,
                                          String msg) {
                        // The visibility rule here matches the one in onSuccess. On a network
                        // error the reason sent is a fixed message instead of the exception text.
                        if (itemFragmentRecyclerView == null || itemFragmentRecyclerView.isVisibleToUser()) {
                            //sendBroadcast ,请求失败，产生了异常。
                            Intent intent = new Intent("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED_" + channelInfo.classid);
                            Bundle extras = new Bundle();
                            extras.putBoolean("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", isPullDownRefresh);
                            extras.putBoolean("com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", needHideSearchBarAfterRefresh);
                            // The error and msg parameters are not forwarded, so every network
                            // failure looks the same to the receiver.
                            extras.putString("com.jallefen.news.app.KEY_ItemFragment_LISTDATA_GET_FAILED_REASON", "获取数据失败，请检查网络");
                            intent.putExtras(extras);
                            TApplication.sendLocalBroadcast(intent);
                        }
                    }
                });

        //向服务器发送请求刷新服务器中的焦点图片
        if (isPullDownRefresh) {
            // Runs after the list request has been sent but usually before its response arrives.
            // Only classid 272 matches; every other channel leaves channelInfo untouched.
            switch (channelInfo.classid) {
                case 272:

                    // These assignments write into the caller's ChannelInfo object and persist
                    // after this method returns, affecting any later reader of parentcid or
                    // sortint.
                    channelInfo.parentcid = 160;
                    channelInfo.sortint = 1;

                    break;
                default:
                    break;
            }

            // A second random value, 0 to 999, drawn independently of the list request's value.
            int randomInt_v2 = (int) (Math.random() * 1000);
            // The focus request is keyed by channelInfo.bid rather than classid, with t=1, but its
            // broadcasts are still tagged with classid.
            String focus_image_url = "http://channel.newsapp.example" + "/ashx/app.ashx?t=" + 1 + "&bid=" + channelInfo.bid + "&randomInt=" + randomInt_v2;
            // Both requests are now in flight together, and their callbacks may arrive in either
            // order. Receivers must not assume the list arrives before the focus images.
            http.send(HttpRequest.HttpMethod.GET,
                    focus_image_url, new RequestCallBack<String>() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onLoading(long total, long current,
                                              boolean isUploading) {
                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {

                            try {
                                // Unlike the list callback, a hidden fragment here gets no
                                // broadcast and no refresh-time reset; the response is simply
                                // dropped.
                                if (itemFragmentRecyclerView == null || itemFragmentRecyclerView.isVisibleToUser()) {
                                    List<String> urlList = new ArrayList<>();
                                    ArrayList<FocusImageEntity> imglist = new ArrayList<>();
                                    // The focus body must be a top-level JSON array, not an
                                    // object. An object body throws and produces the
                                    // FOCUSDATA_GET_FAILED broadcast.
                                    JSONArray jsonArray = new JSONArray(responseInfo.result);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject pptEntity = jsonArray.getJSONObject(i);
                                        String pic = pptEntity.getString("pic");
                                        int dataid = pptEntity.getInt("dataid");
                                        String title = pptEntity.getString("title");
                                        if (pic.indexOf("http://") == -1) {
                                            pic = "http://channel.newsapp.example" + pic;
                                        }
                                        urlList.add(pic);

                                        FocusImageEntity info = new FocusImageEntity();
                                        info.setUrl(pic);
                                        // dataid is read as an int and stored as its decimal
                                        // string, so 42 becomes "42".
                                        info.setId(String.valueOf(dataid));
                                        info.setTitle(title);
                                        imglist.add(info);
                                    }

                                    // An empty array is reported as a failure, not as an empty
                                    // success. Receivers never get an empty focus list through
                                    // this path.
                                    if (imglist.size() > 0) {

                                        // Repeats the visibility condition already checked before
                                        // parsing. Since the state was just verified, this only
                                        // guards against a change during the loop.
                                        if (itemFragmentRecyclerView == null || itemFragmentRecyclerView.isVisibleToUser()) {
                                            Intent intent = new Intent("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_RECEIVESD_" + channelInfo.classid);
                                            Bundle extras = new Bundle();
                                            extras.putParcelableArrayList("com.jallefen.news.app.KEY_ItemFragment_FOCUSDATA", imglist);
                                            intent.putExtras(extras);
                                            TApplication.sendLocalBroadcast(intent);
                                        }
                                    } else {

                                        if (itemFragmentRecyclerView == null || itemFragmentRecyclerView.isVisibleToUser()) {
                                            // The failure intent carries no extras, so receivers
                                            // cannot tell an empty array apart from an exception.
                                            Intent intent = new Intent("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED_" + channelInfo.classid);
                                            TApplication.sendLocalBroadcast(intent);
                                        }

                                    }
                                }


                            } catch (Exception e) {
                                // The stack trace is printed regardless of visibility, but the
                                // failure broadcast still depends on the fragment being null or
                                // visible.
                                MyExceptionUtil.exceptionPrintStackTrack(e);
                                if (itemFragmentRecyclerView == null || itemFragmentRecyclerView.isVisibleToUser()) {
                                    //sendBroadcast ,请求失败，产生了异常。
                                    Intent intent = new Intent("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED_" + channelInfo.classid);
                                    TApplication.sendLocalBroadcast(intent);
                                }
                            }
                        }


                        // A network error on the focus request sends nothing, so the focus view
                        // keeps whatever it showed before.
                        @Override
                        public void onFailure(HttpException error,
                                              String msg) {
                        }
                    });
        }


    }


    /**
     * 此方法用于获取新闻公共数据，轮播图数据的更新与否将通过判断下拉刷新
     * */
    public void getItemFragmentDataFromServer(final BaseItemFragment itemFragment, final ChannelInfo channelInfo, final boolean isPullDownRefresh, final boolean needHideSearchBarAfterRefresh) {

        // Same request, visibility rule and broadcast actions as
        // getItemFragmentRecyclerDataFromServer, but for a BaseItemFragment caller, and each
        // NewsEntity is built without displaymode, click or good.
        final long start_time = new Date().getTime();

        //发送网络请求
        int randomInt = (int) (Math.random() * 1000);
        String url = "http://channel.newsapp.example" + "/ashx/app.ashx?t=" + 4 + "&classid=" + channelInfo.classid + "&pageindex=" + channelInfo.getPageIndex() + "&randomInt=" + randomInt;
        MyLogUtils.i("dataBiz", "url is " + url);
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url, new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        try {

                            long end_time = new Date().getTime();
                            MyLogUtils.i("dataBiz", "dataBind consume time:" + (end_time - start_time));
                            //当fragment不在前端被用户浏览时，收到数据重置最后刷新时间为0，这样用户滑到该页时可以重新刷新。
                            if (itemFragment != null && !itemFragment.isVisibleToUser()) {
                                itemFragment.setLast_data_refresh_time(0L);
                                return;
                            }


                            JSONObject resultObject = null;
                            try {
                                resultObject = new JSONObject(responseInfo.result);
                            } catch (Exception e) {
                                MyExceptionUtil.exceptionPrintStackTrack(e);
                                MyLogUtils.mySystemOutPrintln(responseInfo.result);
                                // The rethrow sends the parse error's message to the outer catch,
                                // which reports it in the LISTDATA_GET_FAILED broadcast.
                                throw e;
                            }
                            JSONArray jsonArray = resultObject.getJSONArray("rows");
                            ArrayList<NewsEntity> news_list = new ArrayList<NewsEntity>();
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject newsEntity = jsonArray.getJSONObject(i);

                                // Every key read with getString or getInt is required; one missing
                                // key in any row fails the whole page.
                                String title = newsEntity.getString("title");
                                String title1 = newsEntity.getString("title1");
                                int picCount = newsEntity.getInt("picCount");
                                String smallpic = newsEntity.getString("smallpic");
                                int commentCount = newsEntity.getInt("CommentCount");
                                String summary = newsEntity.getString("zhaiyao");
                                int id = newsEntity.getInt("id");
                                int newstype = newsEntity.getInt("type");
                                String tourl = newsEntity.getString("tourl");
                                // "T" becomes a space to fit the "yyyy-MM-dd HH:mm:ss" pattern. If
                                // parsing fails, the current device time set on the next lines is
                                // kept.
                                String addtime = newsEntity.getString("addtime").replace("T", " ");
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("zh", "CN"));
                                long publishtime_long = new Date().getTime();
                                try {
                                    publishtime_long = sdf.parse(addtime).getTime();
                                } catch (Exception e) {
                                }

                                NewsEntity model = new NewsEntity();
                                model.setId(id);
                                model.setTitle(title);
                                model.setTitle1(title1);
                                model.setPicCount(picCount);
                                model.setCommentNum(commentCount);
                                model.setSummary(summary);
                                model.setPublishTime(publishtime_long);
                                model.setNewsType(newstype);
                                model.setTourl(tourl);
                                // Strings of 3 characters or fewer, including the empty string,
                                // leave picOne unset.
                                if (smallpic.length() > 3) {
                                    model.setPicOne(smallpic);
                                }
                                //假如当前新闻含有图片列表
                                JSONArray piclist_jasonArray = newsEntity.getJSONArray("piclist");
                                // An empty piclist leaves picList unset; a missing piclist has
                                // already thrown on the line above.
                                if (piclist_jasonArray != null && piclist_jasonArray.length() > 0) {
                                    ArrayList<NewsEntityMultiPic> picList = new ArrayList<>();
                                    for (int j = 0; j < piclist_jasonArray.length(); j++) {
                                        JSONObject current_nempic_jo = piclist_jasonArray.getJSONObject(j);
                                        NewsEntityMultiPic current_nempic = new NewsEntityMultiPic(current_nempic_jo.getInt("id"), current_nempic_jo.getString("smallpic"), current_nempic_jo.getString("bigpic"), current_nempic_jo.getString("title"), current_nempic_jo.getInt("type"), current_nempic_jo.getInt("classid"), current_nempic_jo.getInt("state"), current_nempic_jo.getString("larger"), current_nempic_jo.getInt("EntityState"));
                                        picList.add(current_nempic);
                                    }
                                    model.setPicList(picList);
                                }
                                news_list.add(model);
                            }


                            // These are the same action and keys as the recycler variant, so the
                            // two variants are interchangeable to a receiver registered for a
                            // given classid.
                            Intent intent = new Intent("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_RECEIVESD_" + channelInfo.classid);
                            Bundle extras = new Bundle();
                            extras.putBoolean("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", isPullDownRefresh);
                            extras.putBoolean("com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", needHideSearchBarAfterRefresh);
                            extras.putParcelableArrayList("com.jallefen.news.app.KEY_ItemFragment_LISTDATA", news_list);
                            intent.putExtras(extras);

                            //当fragment不在前端被用户浏览时，收到数据重置最后刷新时间为0，这样用户滑到该页时可以重新刷新。
                            if (itemFragment != null && !itemFragment.isVisibleToUser()) {
                                // The intent built above is dropped, and the reset refresh time
                                // lets the fragment refetch once it is shown.
                                itemFragment.setLast_data_refresh_time(0L);
                                return;
                            } else {

                                TApplication.sendLocalBroadcast(intent);
                                MyLogUtils.i("broadcast receiver", channelInfo.classname + " 获取数据成功的广播已发送！！");
                            }

                        } catch (Exception e) {
                            MyExceptionUtil.exceptionPrintStackTrack(e);
                            // A hidden, non-null fragment gets no failure broadcast, and its
                            // refresh time is left as it was.
                            if (itemFragment == null || itemFragment.isVisibleToUser()) {
                                //sendBroadcast ,请求失败，产生了异常。
                                Intent intent = new Intent("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED_" + channelInfo.classid);
                                Bundle extras = new Bundle();
                                extras.putBoolean("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", isPullDownRefresh);
                                extras.putBoolean("com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", needHideSearchBarAfterRefresh);
                                extras.putString("com.jallefen.news.app.KEY_ItemFragment_LISTDATA_GET_FAILED_REASON", e.getMessage());
                                intent.putExtras(extras);
                                TApplication.sendLocalBroadcast(intent);
                            }

                        }

                    }


                    @Override
                    public void onFailure(HttpException error,
                                          String msg) {
                        // Network failures report the fixed reason string to null or visible
                        // fragments only.
                        if (itemFragment == null || itemFragment.isVisibleToUser()) {
                            //sendBroadcast ,请求失败，产生了异常。
                            Intent intent = new Intent("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED_" + channelInfo.classid);
                            Bundle extras = new Bundle();
                            extras.putBoolean("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", isPullDownRefresh);
                            extras.putBoolean("com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", needHideSearchBarAfterRefresh);
                            extras.putString("com.jallefen.news.app.KEY_ItemFragment_LISTDATA_GET_FAILED_REASON", "获取数据失败，请检查网络");
                            intent.putExtras(extras);
                            TApplication.sendLocalBroadcast(intent);
                        }


                    }
                });

        //向服务器发送请求刷新服务器中的焦点图片
        if (isPullDownRefresh) {
            // Mutates the shared channelInfo for classid 272 before the focus request, exactly as
            // the recycler variant does.
            switch (channelInfo.classid) {
                case 272:

                    channelInfo.parentcid = 160;
                    channelInfo.sortint = 1;

                    break;
                default:
                    break;
            }

            int randomInt_v2 = (int) (Math.random() * 1000);
            // Keyed by bid with t=1. The response's broadcasts carry classid in the action name.
            String focus_image_url = "http://channel.newsapp.example" + "/ashx/app.ashx?t=" + 1 + "&bid=" + channelInfo.bid + "&randomInt=" + randomInt_v2;
            http.send(HttpRequest.HttpMethod.GET,
                    focus_image_url, new RequestCallBack<String>() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onLoading(long total, long current,
                                              boolean isUploading) {
                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {

                            try {
                                // A hidden fragment drops the focus response silently.
                                if (itemFragment == null || itemFragment.isVisibleToUser()) {
                                    List<String> urlList = new ArrayList<>();
                                    ArrayList<FocusImageEntity> imglist = new ArrayList<>();
                                    JSONArray jsonArray = new JSONArray(responseInfo.result);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject pptEntity = jsonArray.getJSONObject(i);
                                        String pic = pptEntity.getString("pic");
                                        int dataid = pptEntity.getInt("dataid");
                                        String title = pptEntity.getString("title");
                                        if (pic.indexOf("http://") == -1) {
                                            pic = "http://channel.newsapp.example" + pic;
                                        }
                                        urlList.add(pic);

                                        FocusImageEntity info = new FocusImageEntity();
                                        info.setUrl(pic);
                                        info.setId(String.valueOf(dataid));
                                        info.setTitle(title);
                                        imglist.add(info);
                                    }

                                    // An empty array yields FOCUSDATA_GET_FAILED rather than a
                                    // success carrying an empty list.
                                    if (imglist.size() > 0) {

                                        if (itemFragment == null || itemFragment.isVisibleToUser()) {
                                            Intent intent = new Intent("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_RECEIVESD_" + channelInfo.classid);
                                            Bundle extras = new Bundle();
                                            extras.putParcelableArrayList("com.jallefen.news.app.KEY_ItemFragment_FOCUSDATA", imglist);
                                            intent.putExtras(extras);
                                            TApplication.sendLocalBroadcast(intent);
                                        }
                                    } else {

                                        // This failure intent has no extras and no reason string.
                                        if (itemFragment == null || itemFragment.isVisibleToUser()) {
                                            Intent intent = new Intent("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED_" + channelInfo.classid);
                                            TApplication.sendLocalBroadcast(intent);
                                        }

                                    }
                                }


                            } catch (Exception e) {
                                // The trace is logged first, then the failure broadcast is sent
                                // only if the fragment is null or visible.
                                MyExceptionUtil.exceptionPrintStackTrack(e);
                                if (itemFragment == null || itemFragment.isVisibleToUser()) {
                                    //sendBroadcast ,请求失败，产生了异常。
                                    Intent intent = new Intent("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED_" + channelInfo.classid);
                                    TApplication.sendLocalBroadcast(intent);
                                }
                            }
                        }


                        // Focus network errors send no broadcast.
                        @Override
                        public void onFailure(HttpException error,
                                              String msg) {
                        }
                    });
        }


    }


    /**
     * Loads a channel page like the other list methods, but groups rows two by two into
     * NewsEntityPair objects and broadcasts them under SpecialData actions and keys. Its focus
     * images also go out under SpecialData actions, and nothing is returned to the caller.
     */
    public void getSpecialDataFromServer(final BaseItemFragment itemFragment, final ChannelInfo channelInfo, final boolean isPullDownRefresh, final boolean needHideSearchBarAfterRefresh) {

        // Used only to log elapsed milliseconds once the response arrives.
        final long start_time = new Date().getTime();

        //发送网络请求
        int randomInt = (int) (Math.random() * 1000);
        String url = "http://channel.newsapp.example" + "/ashx/app.ashx?t=" + 4 + "&classid=" + channelInfo.classid + "&pageindex=" + channelInfo.getPageIndex() + "&randomInt=" + randomInt;
        MyLogUtils.i("dataBiz", "url is " + url);
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url, new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        try {

                            long end_time = new Date().getTime();
                            MyLogUtils.i("dataBiz", "dataBind consume time:" + (end_time - start_time));
                            //当fragment不在前端被用户浏览时，收到数据重置最后刷新时间为0，这样用户滑到该页时可以重新刷新。
                            if (itemFragment != null && !itemFragment.isVisibleToUser()) {
                                itemFragment.setLast_data_refresh_time(0L);
                                return;
                            }


                            // There is no inner try here: a malformed body throws straight to the
                            // outer catch, which reports it without printing the raw body first.
                            JSONObject resultObject = new JSONObject(responseInfo.result);
                            JSONArray jsonArray = resultObject.getJSONArray("rows");
                            ArrayList<NewsEntityPair> news_pair_list = new ArrayList<>();
                            // news_pair lives outside the loop because an odd-index row completes
                            // the pair opened on the previous, even-index iteration.
                            NewsEntityPair news_pair = null;
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject newsEntity = jsonArray.getJSONObject(i);

                                String title = newsEntity.getString("title");
                                String title1 = newsEntity.getString("title1");
                                // This method reads no tourl, click, displaymode or good, so those
                                // fields stay at their defaults on each model.
                                int picCount = newsEntity.getInt("picCount");
                                String smallpic = newsEntity.getString("smallpic");
                                int commentCount = newsEntity.getInt("CommentCount");
                                String summary = newsEntity.getString("zhaiyao");
                                int id = newsEntity.getInt("id");
                                int newstype = newsEntity.getInt("type");
                                // The date normalisation and current-time fallback are the same as
                                // in the other list methods.
                                String addtime = newsEntity.getString("addtime").replace("T", " ");
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("zh", "CN"));
                                long publishtime_long = new Date().getTime();
                                try {
                                    publishtime_long = sdf.parse(addtime).getTime();
                                } catch (Exception e) {
                                }

                                NewsEntity model = new NewsEntity();
                                model.setId(id);
                                model.setTitle(title);
                                model.setTitle1(title1);
                                model.setPicCount(picCount);
                                model.setCommentNum(commentCount);
                                model.setSummary(summary);
                                model.setPublishTime(publishtime_long);
                                model.setNewsType(newstype);
                                // Strings longer than 3 characters become picOne; shorter ones
                                // leave it unset.
                                if (smallpic.length() > 3) {
                                    model.setPicOne(smallpic);
                                }
                                //假如当前新闻含有图片列表
                                JSONArray piclist_jasonArray = newsEntity.getJSONArray("piclist");
                                // Rows must contain piclist, since getJSONArray throws when it is
                                // absent. An empty array leaves picList unset.
                                if (piclist_jasonArray != null && piclist_jasonArray.length() > 0) {
                                    ArrayList<NewsEntityMultiPic> picList = new ArrayList<>();
                                    for (int j = 0; j < piclist_jasonArray.length(); j++) {
                                        JSONObject current_nempic_jo = piclist_jasonArray.getJSONObject(j);
                                        NewsEntityMultiPic current_nempic = new NewsEntityMultiPic(current_nempic_jo.getInt("id"), current_nempic_jo.getString("smallpic"), current_nempic_jo.getString("bigpic"), current_nempic_jo.getString("title"), current_nempic_jo.getInt("type"), current_nempic_jo.getInt("classid"), current_nempic_jo.getInt("state"), current_nempic_jo.getString("larger"), current_nempic_jo.getInt("EntityState"));
                                        picList.add(current_nempic);
                                    }
                                    model.setPicList(picList);
                                }

                                // 两条新闻组成一对：偶数下标为左，奇数下标为右
                                if (i % 2 == 0) {
                                    // Trace with 5 rows: i=0 opens pair A with a left side; i=1
                                    // fills A's right side and A is added; i=2 and i=3 do the same
                                    // for pair B; i=4 opens pair C. Because 4 is the last index, C
                                    // is added with no right entity, giving 3 pairs. With 4 rows
                                    // the result is 2 full pairs, and with 0 rows an empty list.
                                    news_pair = new NewsEntityPair();
                                    news_pair.setLeft_news_entity(model);
                                    // Only an odd row count reaches this branch at the last index.
                                    // With an even count, the last row is odd-indexed and the pair
                                    // is added by the else branch.
                                    if (i == jsonArray.length() - 1) {
                                        news_pair_list.add(news_pair);
                                    }
                                } else {
                                    // news_pair is never null here: any odd i was preceded by the
                                    // even iteration i-1, which created the pair.
                                    news_pair.setRight_news_entity(model);
                                    // A pair is added to the list once its right side is set, or
                                    // alone when its left side holds the last row.
                                    news_pair_list.add(news_pair);
                                }

                            }

                            //当fragment不在前端被用户浏览时，收到数据重置最后刷新时间为0，这样用户滑到该页时可以重新刷新。
                            if (itemFragment != null && !itemFragment.isVisibleToUser()) {
                                // The intent is built only in the else branch, so a hidden
                                // fragment costs no Bundle work here.
                                itemFragment.setLast_data_refresh_time(0L);
                                return;
                            } else {
                                // Receivers for this method listen on SpecialData actions, not
                                // ItemFragment ones, again suffixed with classid.
                                Intent intent = new Intent("com.jallefen.news.app.ACTION_SpecialData_LISTDATA_RECEIVESD_" + channelInfo.classid);
                                Bundle extras = new Bundle();
                                extras.putBoolean("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", isPullDownRefresh);
                                extras.putBoolean("com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", needHideSearchBarAfterRefresh);
                                // NewsEntityPair objects are put as a Parcelable list, so each
                                // pair carries its left and, where present, right NewsEntity.
                                extras.putParcelableArrayList("com.jallefen.news.app.KEY_SpecialData_LISTDATA", news_pair_list);
                                intent.putExtras(extras);

                                TApplication.sendLocalBroadcast(intent);
                            }

                        } catch (Exception e) {
                            MyExceptionUtil.exceptionPrintStackTrack(e);
                            // Failure is broadcast only to a null or visible fragment, using the
                            // SpecialData failure action and reason key.
                            if (itemFragment == null || itemFragment.isVisibleToUser()) {
                                //sendBroadcast ,请求失败，产生了异常。
                                Intent intent = new Intent("com.jallefen.news.app.ACTION_SpecialData_LISTDATA_GET_FAILED_" + channelInfo.classid);
                                Bundle extras = new Bundle();
                                extras.putBoolean("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", isPullDownRefresh);
                                extras.putBoolean("com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", needHideSearchBarAfterRefresh);
                                // The reason is the exception message and may be null.
                                extras.putString("com.jallefen.news.app.KEY_SpecialData_LISTDATA_GET_FAILED_REASON", e.getMessage());
                                intent.putExtras(extras);
                                TApplication.sendLocalBroadcast(intent);
                            }

                        }

                    }


                    @Override
                    public void onFailure(HttpException error,
                                          String msg) {
                        // Network failures send the fixed reason string under the SpecialData
                        // failure key.
                        if (itemFragment == null || itemFragment.isVisibleToUser()) {
                            //sendBroadcast ,请求失败，产生了异常。
                            Intent intent = new Intent("com.jallefen.news.app.ACTION_SpecialData_LISTDATA_GET_FAILED_" + channelInfo.classid);
                            Bundle extras = new Bundle();
                            extras.putBoolean("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", isPullDownRefresh);
                            extras.putBoolean("com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", needHideSearchBarAfterRefresh);
                            extras.putString("com.jallefen.news.app.KEY_SpecialData_LISTDATA_GET_FAILED_REASON", "获取数据失败，请检查网络");
                            intent.putExtras(extras);
                            TApplication.sendLocalBroadcast(intent);
                        }

                    }
                });

        //向服务器发送请求刷新服务器中的焦点图片
        if (isPullDownRefresh) {
            // Also mutates the caller's channelInfo for classid 272 on a pull-down refresh; other
            // classids leave it unchanged.
            switch (channelInfo.classid) {
                case 272:

                    channelInfo.parentcid = 160;
                    channelInfo.sortint = 1;

                    break;
                default:
                    break;
            }

            int randomInt_v2 = (int) (Math.random() * 1000);
            // Same focus endpoint as the other methods, keyed by bid with t=1.
            String focus_image_url = "http://channel.newsapp.example" + "/ashx/app.ashx?t=" + 1 + "&bid=" + channelInfo.bid + "&randomInt=" + randomInt_v2;
            http.send(HttpRequest.HttpMethod.GET,
                    focus_image_url, new RequestCallBack<String>() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onLoading(long total, long current,
                                              boolean isUploading) {
                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {

                            try {
                                // A hidden fragment drops the response without any broadcast or
                                // refresh-time reset.
                                if (itemFragment == null || itemFragment.isVisibleToUser()) {
                                    List<String> urlList = new ArrayList<>();
                                    ArrayList<FocusImageEntity> imglist = new ArrayList<>();
                                    JSONArray jsonArray = new JSONArray(responseInfo.result);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject pptEntity = jsonArray.getJSONObject(i);
                                        String pic = pptEntity.getString("pic");
                                        int dataid = pptEntity.getInt("dataid");
                                        String title = pptEntity.getString("title");
                                        if (pic.indexOf("http://") == -1) {
                                            pic = "http://channel.newsapp.example" + pic;
                                        }
                                        urlList.add(pic);

                                        FocusImageEntity info = new FocusImageEntity();
                                        info.setUrl(pic);
                                        info.setId(String.valueOf(dataid));
                                        info.setTitle(title);
                                        imglist.add(info);
                                    }

                                    // There is no second visibility check here; the outer check at
                                    // the start of the callback already covers this branch.
                                    if (imglist.size() > 0) {
                                        Intent intent = new Intent("com.jallefen.news.app.ACTION_SpecialData_FOCUSDATA_RECEIVESD_" + channelInfo.classid);
                                        Bundle extras = new Bundle();
                                        extras.putParcelableArrayList("com.jallefen.news.app.KEY_SpecialData_FOCUSDATA", imglist);
                                        intent.putExtras(extras);
                                        TApplication.sendLocalBroadcast(intent);
                                    } else {

                                        // An empty array is reported as SpecialData focus failure,
                                        // with an intent that carries no extras.
                                        if (itemFragment == null || itemFragment.isVisibleToUser()) {
                                            Intent intent = new Intent("com.jallefen.news.app.ACTION_SpecialData_FOCUSDATA_GET_FAILED_" + channelInfo.classid);
                                            TApplication.sendLocalBroadcast(intent);
                                        }

                                    }
                                }


                            } catch (Exception e) {

                                // Unlike the other two focus callbacks, the stack trace is printed
                                // only when the fragment is null or visible.
                                if (itemFragment == null || itemFragment.isVisibleToUser()) {
                                    MyExceptionUtil.exceptionPrintStackTrack(e);
                                    //sendBroadcast ,请求失败，产生了异常。
                                    Intent intent = new Intent("com.jallefen.news.app.ACTION_SpecialData_FOCUSDATA_GET_FAILED_" + channelInfo.classid);
                                    TApplication.sendLocalBroadcast(intent);
                                }
                            }
                        }


                        // Network errors on the SpecialData focus request produce no broadcast.
                        @Override
                        public void onFailure(HttpException error,
                                              String msg) {
                        }
                    });
        }


    }

}
