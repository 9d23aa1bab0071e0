/*
 * Fetches one page of search results off the UI thread and hands them to NewsSearchActivity.
 * doInBackground performs a GET on the URL given to the constructor and reads the "rows" array of
 * the JSON reply into NewsEntity objects. It returns null if there is no response or if any step
 * throws. onPostExecute runs on the UI thread. It replaces the list for a new search or appends
 * for a pull-up. An empty or null result only shows a toast, and for a pull-up it also rolls the
 * page index back. Every path ends by stopping the refresh indicator.
 */
package com.jallefen.news.app.newssearch;

import android.os.AsyncTask;

import com.jallefen.news.app.entity.NewsEntity;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyHttpUtils;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.json.JSONArray;
import org.json.JSONObject;

public class SearchMoreTask extends AsyncTask<String,String,ArrayList<NewsEntity>> {

    private String uri = "";
    private NewsSearchActivity context;
    private boolean loadMore;

    public SearchMoreTask(){}

    public SearchMoreTask(String uri, NewsSearchActivity context, boolean loadMore) {
        this.uri = uri;
        this.context = context;
        this.loadMore = loadMore;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected ArrayList<NewsEntity> doInBackground(String... params) {
        ArrayList<NewsEntity> news_list;
        try{
            //解析URL取得新闻的信息
            MyLogUtils.mySystemOutPrintln("Get uri:" + uri);
            HttpEntity httpe = MyHttpUtils.execute(uri, null, MyHttpUtils.METHOD_GET, null);
            // A null entity is treated as no response, and the null result leads onPostExecute
            // down its "nothing found" path.
            if(httpe == null){
                ToastUtil.showMsgLong(context,"搜索服务器无响应");
                news_list = null;
            }else{
                //正常解析JSON,取得结果
                news_list = new ArrayList<NewsEntity>();
                String jsonString = MyHttpUtils.entityString(httpe);
                JSONObject resultObject = new JSONObject(jsonString);
                // getJSONArray throws if "rows" is missing, and the outer catch then turns the
                // whole result into null.
                JSONArray jsonArray = resultObject.getJSONArray("rows");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                for(int i = 0; i < jsonArray.length(); i++){
                    JSONObject newsEntity = jsonArray.getJSONObject(i);
                    String title = newsEntity.getString("title");
                    String title1 = newsEntity.getString("title1");
                    int picCount = newsEntity.getInt("picCount");
                    // Replacing "T" with a space makes a "yyyy-MM-ddTHH:mm:ss" timestamp match the
                    // sdf pattern. parse reads from the start and ignores trailing text, so a
                    // value such as "...:00.123" still parses, in the device's default time zone.
                    String addtime = newsEntity.getString("addtime").replace("T", " ");
                    // If parsing fails, the current time is kept, so an unreadable timestamp shows
                    // as just published.
                    long publishtime_long = new Date().getTime();
                    try{
                        publishtime_long = sdf.parse(addtime).getTime();
                    }catch(Exception ex){
                    }
                    // These getters throw when a field is missing. One incomplete row makes the
                    // whole page null, not just that row.
                    int id = newsEntity.getInt("id");
                    String tourl = newsEntity.getString("tourl");
                    int newstype = newsEntity.getInt("type");
                    NewsEntity model = new NewsEntity();
                    model.setId(id);
                    model.setTitle(title);
                    model.setTitle1(title1);
                    model.setPicCount(picCount);
                    model.setPublishTime(publishtime_long);
                    model.setNewsType(newstype);
                    model.setTourl(tourl);
                    news_list.add(model);
                }
            }
        }catch(Exception ex){
            MyExceptionUtil.exceptionPrintStackTrack(ex);
            news_list = null;
        }
        return news_list;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(ArrayList<NewsEntity> news_list) {
        super.onPostExecute(news_list);
        NewsSearchActivity nsa = context;
        // A null result and an empty list take the same branch.
        if(news_list !=null && news_list.size() > 0){
            if(!loadMore){//不是加载更多
                nsa.updatenews_item_list(news_list);
            }else { // 加载更多 追加数据
                nsa.addAndUpdatenews_item_list(news_list);
            }
        }else{//结果为空
            if(!loadMore){//不是加载更多
                ToastUtil.showMsgShort(context,"对不起, 没有找到搜索结果哦~");
            }else { // 加载更多 找不到
                ToastUtil.showMsgShort(context,"对不起, 找不到更多的新闻了哦~");
                // For a pull-up, the page increment made before the request is rolled back, so the
                // next pull asks for the same page again.
                nsa.subNow_search_pageindex();
            }
        }
        // This runs on every path, so the pull-up indicator stops even when nothing was found.
        nsa.ptrlv_OnRefreshComplete();
    }
}
