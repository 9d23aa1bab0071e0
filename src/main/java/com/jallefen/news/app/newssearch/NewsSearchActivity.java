/*
 * Runs a news search screen with two panels. Before any search, it lists up to ten recently read
 * articles loaded from the local database. After a search, it shows results from the remote search
 * endpoint in a list that loads further pages when pulled up. Submitting a keyword, by button or
 * by the keyboard's search action, clears the results, resets the page index to 1 and starts a
 * SearchMoreTask that replaces the list. Pulling up raises the page index and starts a task that
 * appends to the list. The task reports back through updatenews_item_list,
 * addAndUpdatenews_item_list, subNow_search_pageindex and ptrlv_OnRefreshComplete, so the keyword
 * and page index fields are state shared between the listeners and the task.
 */
package com.jallefen.news.app.newssearch;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.jallefen.news.app.R;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.entity.NewsEntity;
import com.jallefen.news.app.entity.dbentity.RecentReadNewsDB;
import com.jallefen.news.app.utils.ActivityUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.utils.ToastUtil;
import com.welrevia.com.news.service.TApplication;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 新闻搜索的Activity
 */
public class NewsSearchActivity extends MyBaseActivity {

    /**
     * Placeholders are filled by plain string replacement. The keyword is inserted URL-encoded, and
     * pagesize here must stay equal to PAGESIZE.
     */
    public static final String SEARCH_URL = "http://channel.news.example/ashx/app.ashx?t=4&pageindex={PageIndex}&keyword={KeyWord}&pagesize=20";  //搜索URL
    public static final int PAGESIZE = 20; //每一页记录数目

    private LinearLayout ll_newsearch;
    private TextView tv_clear_search_word;
    private LinearLayout ll_recentread_hot;
    private EditText et_news_search_edit;
    private ImageView img_searchnews_submitbtn;
    private FloatingActionButton fabtn_newssearch_finish;
    private ListView lv_news_search_recent_read;

    private PullToRefreshListView lv_news_search_result;
    private NewsSearchAdapter news_search_adater;
    private List<NewsEntity> data_list;

    private RecentReadNewsAdapter recent_read_adater;
    private List<RecentReadNewsDB> recentReadItemList;

    private String now_search_url = null; //当前搜索URL
    /**
     * Stays null until the first successful submit. The pull-up listener returns early while it is
     * empty, so paging cannot start before a search.
     */
    private String now_search_keyword = null; //当前搜索关键字
    /**
     * Starts at 0. Each new search sets it to 1, each pull-up adds 1, and subNow_search_pageindex
     * takes 1 back when a later page comes back empty.
     */
    private int now_search_pageindex = 0;  //当前搜索页码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is logged and the remaining steps are skipped, so the
        // activity does not crash here.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_news_search);
            ActivityUtil.initSystemBar(this);
            // This order is required: the listener methods dereference the view fields that
            // setupViews assigns, and they would throw NullPointerException if run first.
            setupViews();//初始化所有View对象
            addViewListener();//添加各个View对象的事件监听
            addListViewListener();
        }catch (Exception ex){
            MyExceptionUtil.exceptionPrintStackTrack(ex);
        }
    }

    //初始化所有View对象
    private void setupViews() {

        et_news_search_edit = (EditText)findViewById(R.id.et_news_search_edit);
        img_searchnews_submitbtn = (ImageView)findViewById(R.id.img_searchnews_submitbtn);
        tv_clear_search_word = (TextView)findViewById(R.id.tv_clear_search_word);
        fabtn_newssearch_finish = (FloatingActionButton)findViewById(R.id.fabtn_newssearch_finish);

        ll_newsearch = (LinearLayout)findViewById(R.id.ll_newsearch);
        ll_recentread_hot = (LinearLayout)findViewById(R.id.ll_recentread_hot);

        //初始化搜索结果ListView
        initListView();

        //初始化最近阅读新闻的ListView
        initRecentReadNewsListview();
    }

    private void initListView() {
        // Only pulling past the last item triggers onRefresh, so this list's refresh callback
        // always means "load the next page".
        lv_news_search_result = (PullToRefreshListView) findViewById(R.id.lv_news_search_result);
        //上拉加载
        lv_news_search_result.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // The adapter stores this same list object. The first search swaps in a different list, so
        // after that, data_list no longer holds what the adapter shows.
        data_list = new ArrayList<NewsEntity>();
        news_search_adater = new NewsSearchAdapter(data_list,this,R.layout.searchnews_search_result_item,lv_news_search_result);
        lv_news_search_result.setAdapter(news_search_adater);
    }

    private void initRecentReadNewsListview() {
        lv_news_search_recent_read = (ListView) findViewById(R.id.lv_news_search_recent_read);
        DbUtils dbUtils = DbUtils.create(TApplication.getinstance());
        recentReadItemList = null;
        try {
            // In xUtils, orderBy with true sorts descending, so this returns the 10 highest
            // datetime values, newest first.
            recentReadItemList = dbUtils.findAll(Selector.from(RecentReadNewsDB.class).orderBy("datetime", true).limit(10));
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
        // Whether the query threw or returned null, the adapter gets an empty list, so the recent
        // panel simply shows nothing.
        if(recentReadItemList == null){
            recentReadItemList = new ArrayList<>();
        }
        recent_read_adater = new RecentReadNewsAdapter(recentReadItemList,this,R.layout.searchnews_recent_read_item,lv_news_search_recent_read);
        lv_news_search_recent_read.setAdapter(recent_read_adater);
    }

    private void addListViewListener() {
        //设置上拉加载的回调
        lv_news_search_result.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                try {
                    if (now_search_pageindex < 0) return;
                    if (StringTools.strIsNull(now_search_keyword)) return;//关键字为空，直接返回
                    //开启线程，读URL，取得新闻List
                    now_search_pageindex++;//索引+1
                    // The keyword is URL-encoded as UTF-8 before substitution; for example, a
                    // space becomes "+". The page number is inserted as plain decimal text.
                    String uri = SEARCH_URL.replace("{PageIndex}", now_search_pageindex + "").replace("{KeyWord}",URLEncoder.encode(now_search_keyword, "UTF-8"));
                    try {
                        // loadMore true makes the task append results instead of replacing them.
                        SearchMoreTask task = new SearchMoreTask(uri,NewsSearchActivity.this,true);
                        task.execute();//执行SearchTask
                    } catch (Exception e) {
                        ToastUtil.showMsgShort(NewsSearchActivity.this,"解析URL时出错！");
                    }
                }catch(Exception ex){
                    MyExceptionUtil.exceptionPrintStackTrack(ex);
                }
            }
        });

        //ListView元素的事件监听(搜索结果)
        lv_news_search_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Adapter adapter = parent.getAdapter();
                    // The item comes from the clicked list's own adapter, so position is read the
                    // same way the list reported it.
                    NewsEntity model = (NewsEntity) adapter.getItem(position);
                    ActivityUtil.startActivityFromClickNewsEntity(NewsSearchActivity.this, "温州新闻", model);
                } catch (Exception ex) {
                    MyExceptionUtil.exceptionPrintStackTrack(ex);
                }
            }
        });

        //ListView元素的事件监听(最近阅读)
        lv_news_search_recent_read.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Adapter adapter = parent.getAdapter();
                    RecentReadNewsDB newsEntity = (RecentReadNewsDB) adapter.getItem(position);
                    ActivityUtil.startActivityFromClickRecentReadNews(NewsSearchActivity.this, newsEntity);
                } catch (Exception ex) {
                    MyExceptionUtil.exceptionPrintStackTrack(ex);
                }
            }
        });
    }

    private void addViewListener() {

        et_news_search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the keyboard's search action is handled. It hides the keyboard, then
                // triggers the submit button, so both paths run the same search code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 按下搜索
                    //隐藏输入法界面
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    img_searchnews_submitbtn.performClick();//搜索
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // for the action still runs.
                return false;
            }
        });

        //清空搜索文字
        tv_clear_search_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    et_news_search_edit.setText("");
                }catch(Exception ex){
                    MyExceptionUtil.exceptionPrintStackTrack(ex);
                }
            }
        });

        //搜索
        img_searchnews_submitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String keyword = et_news_search_edit.getText().toString();
                    // Blank input, as judged by StringTools.strIsNull, only shows a toast and
                    // leaves the keyword, page index and both panels unchanged.
                    if(StringTools.strIsNull(keyword)) ToastUtil.showMsgShort(NewsSearchActivity.this,"请输入有效的关键字");
                    else {
                        //可见, 不可见
                        ll_newsearch.setVisibility(View.VISIBLE);
                        ll_recentread_hot.setVisibility(View.GONE);
                        hideKeyBoard();//隐藏虚拟键盘
                        // The old results are cleared before the request. A new search that finds
                        // nothing therefore shows an empty list instead of the previous keyword's
                        // results, because the task does not touch the list when a result is
                        // empty.
                        news_search_adater.updatenews_item_list(new ArrayList<NewsEntity>()); // 清掉原来的数据
                        now_search_keyword = keyword;//关键字
                        now_search_pageindex = 1;//索引=1
                        //开启线程，读URL，取得新闻List
                        String uri = SEARCH_URL.replace("{PageIndex}", now_search_pageindex + "").replace("{KeyWord}", URLEncoder.encode(now_search_keyword, "UTF-8"));
                        try {
                            // loadMore false makes the task replace the list with page 1.
                            SearchMoreTask task = new SearchMoreTask(uri,NewsSearchActivity.this,false);
                            task.execute();//执行SearchTask任务
                        } catch (Exception e) {
                            ToastUtil.showMsgLong(NewsSearchActivity.this,"搜索文章时解析URL出错！");
                        }
                    }
                }catch(Exception ex){
                    MyExceptionUtil.exceptionPrintStackTrack(ex);
                }
            }
        });

        //关闭搜索窗口
        fabtn_newssearch_finish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NewsSearchActivity.this.finish();
            }
        });
    }

    /**
     * 用新列表元素更新列表并刷新
     *
     * @param new_list
     */
    public void updatenews_item_list(ArrayList<NewsEntity> new_list) {
        // SearchMoreTask calls this from onPostExecute on the UI thread to swap in the first page
        // of results.
        news_search_adater.updatenews_item_list(new_list);
    }

    /**
     * 添加新列表元素到原列表并刷新
     *
     * @param new_list
     */
    public void addAndUpdatenews_item_list(List<NewsEntity> new_list) {
        // SearchMoreTask calls this to append a later page, so a page's rows appear after those
        // already loaded.
        news_search_adater.addAndUpdatenews_item_list(new_list);
    }

    /**
     * The task calls this after every result, whether empty or not, to stop the pull-up loading
     * indicator.
     */
    public void ptrlv_OnRefreshComplete(){
        lv_news_search_result.onRefreshComplete();
    }

    /**
     * Undoes the increment made before an empty pull-up. The clamp keeps the index at least 1; for
     * example, 1 becomes 0 and is then reset to 1.
     */
    public void subNow_search_pageindex() {
        this.now_search_pageindex--;
        if(this.now_search_pageindex < 1) this.now_search_pageindex = 1;
    }

    protected void showKeyBoard() {
        // 切换屏幕键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the keyboard's current state, so it hides a keyboard that is
        // already showing.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//打开系统键盘
    }

    protected void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//获取输入管理器
        // Hiding is attempted only while the input manager reports an active input, using the
        // search box's window token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(et_news_search_edit.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);//隐藏系统键盘
        }
    }

}
