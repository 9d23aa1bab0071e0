/*
 * Shows a paged comment list for one article, whose id comes in the "article_id" intent extra, and
 * lets a logged-in user write a new comment. Pages are requested through ArticleDataBiz, and the
 * results come back later as local broadcasts. The receiver appends each page to data_list and
 * keeps a single null entry at the end as the adapter's footer row. The scroll listener,
 * refreshRecyclerView and the receiver share now_pageindex and recyclerview_loading, so the scroll
 * listener asks for no new page while a request is pending. A successful send broadcast reloads
 * from page 1, and the activity then finishes with a result code saying a new comment was posted.
 */
package com.jallefen.news.app.ashowactivity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jallefen.news.app.LoginActivity;
import com.jallefen.news.app.R;
import com.jallefen.news.app.adapter.ArticleCommentAdapter;
import com.jallefen.news.app.base.BaseAShowActivity;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.biz.ArticleDataBiz;
import com.jallefen.news.app.entity.ArticleComment;
import com.jallefen.news.app.entity.ArticleCommentsJsonObj;
import com.jallefen.news.app.popupwindow.PopupWindowWritingComment;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.ToastUtil;
import com.welrevia.com.news.service.TApplication;

import java.util.ArrayList;
import java.util.List;

public class CommentActivityForAshow extends MyBaseActivity {
    private ImageView img_comment_activity_finish;
    private AlertDialog login_dialog;
    private PopupWindowWritingComment pop_writing_comment;

    /**
     * Set to -1 when the extra is missing; it is also compared with incoming broadcasts so that
     * data for other articles is ignored.
     */
    private int article_id;


    private TextView tv_comment_title;
    private TextView tv_comment_num;
    private TextView tv_comment_add;



    private RecyclerView commentRecyclerView;

    private List<ArticleComment> data_list;
    private ArticleCommentAdapter recyclerAdpater;




    private String now_search_keyword = null;
    /**
     * Page number last requested: refreshRecyclerView resets it to 1, each scroll-triggered load
     * adds one, and a failed load steps it back, never below 1.
     */
    private int now_pageindex = 0;
    //this value is important when recyclerview need load new data, if the variable is false then recyclerview can load new data, otherwise not
    private boolean recyclerview_loading = false;

    /**
     * Registered in initReceiver through TApplication and unregistered in onDestroy.
     */
    private BroadcastReceiver comment_data_receiver = null;

    //which means where was new comment added successfully or not
    private boolean new_comment_sent;


    public boolean isRecyclerview_loading() {
        return recyclerview_loading;
    }

    public void setRecyclerview_loading(boolean recyclerview_loading) {
        this.recyclerview_loading = recyclerview_loading;
    }

    /**
     * The next page is requested once the last visible position is within this many rows of the
     * item count. With 20 items (19 comments plus the footer), reaching position 17 triggers it
     * because 20 <= 17 + 3.
     */
    public static final int VISIBLE_THRESHOLD = 3;

    /**
     * Does nothing if the popup has not been built yet by setupPopwindow.
     */
    public void togglePopupWritingComment(){
        if(pop_writing_comment != null){
            pop_writing_comment.toggleShowMyself();
        }
    }

    private void setupPopwindow() {
        // The popup is anchored to the activity's root layout and receives the article id as a
        // string, so article_id must already be read when this runs.
        pop_writing_comment = new PopupWindowWritingComment(this, R.layout.popupwindow_writing_comment, -1, -1, findViewById(R.id.rl_comment_activity), ""+ article_id);
    }

    /**
     * The dialog is built once and reused; the comment button replaces its title and message
     * before each show.
     */
    private void initLoginDialog(){
        AlertDialog.Builder dialog_builder = new AlertDialog.Builder(this);
        dialog_builder.setIcon(R.drawable.ic_launcher_50);
        dialog_builder.setTitle("用户尚未登陆");
        dialog_builder.setMessage("需要登录用户才能继续您的操作，是否打开用户登录界面？");
        dialog_builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                try {
                    startLoginActivity();
                }catch (Exception e){
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
        dialog_builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                try {
                    // Only closes the dialog, leaving the user on the comment page.
                    login_dialog.cancel();
                }catch (Exception e){
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
        login_dialog = dialog_builder.create();
    }

    private void startLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Restarts the list from page 1: it drops every row including the footer and clears the
     * adapter's no-more flag, so paging can resume after a new comment. It then sets the loading
     * flag, and the flag stays set until the receiver accepts the page or a failure broadcast
     * arrives.
     */
    public void refreshRecyclerView() {
        data_list.clear();
        recyclerAdpater.setNo_more_comments(false);
        recyclerAdpater.notifyDataSetChanged();
        now_pageindex = 1;
        ArticleDataBiz articleDataBiz = new ArticleDataBiz(this);
        //默认获取评论
        articleDataBiz.getCommentsByArticleId(article_id, now_pageindex);
        recyclerview_loading = true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_ashow_comment);
            // -1 is the default when the extra is absent, and the check below treats any negative
            // id as invalid.
            article_id = getIntent().getIntExtra("article_id", -1);
            if (article_id < 0) {
                ToastUtil.showImageAndStringToast(getLayoutInflater(), this, R.drawable.toast_failed, "文章ID有误，无法打开评论页面！", Toast.LENGTH_SHORT);
                // finish() only schedules the close, so the setup calls below still run for this
                // instance.
                finish();
            }

            // initListView must run before initReceiver and refreshRecyclerView, because both use
            // data_list and recyclerAdpater; setupViews must run before addListener, which
            // attaches to its views.
            setupViews();
            setupPopwindow();
            initLoginDialog();
            initListView();
            addListener();
            addListViewListener();
            initReceiver();

            // Loads the first page; results arrive through the receiver registered just above.
            refreshRecyclerView();
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }

    }

    private void setupViews() {
        img_comment_activity_finish = findViewById(R.id.img_comment_activity_finish);

        tv_comment_title = findViewById(R.id.tv_comment_title);
        tv_comment_title.setText("新闻标题");
        tv_comment_num = findViewById(R.id.tv_comment_num);
        tv_comment_num.setText("评论数");
        tv_comment_add = findViewById(R.id.tv_comment_add);
    }

    private void initReceiver() {
        // Handles three actions: a page of comments, a failed page load, and a successfully sent
        // comment.
        comment_data_receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    String actionString = intent.getAction();
                    if ("com.jallefen.news.app.ACTION_COMMENTSDATA_RECEIVESD".equals(actionString)) {
                        ArticleCommentsJsonObj acjo = intent.getParcelableExtra("com.jallefen.news.app.KEY_COMMENTSDATA");
                        //在下面会对data_list进行修改,所以这里赋值
                        int now_data_list_size = 0;
                        if (data_list.size() == 0) {
                            now_data_list_size = 0;
                        } else if (data_list.get(data_list.size() - 1) == null) {
                            now_data_list_size = data_list.size() - 1;
                        }
                        //show the list data_list.size()-1 because footer is null
                        int total = acjo.getTotal();
                        String title = acjo.getTitle();
                        // The total comes from the server response, not from the number of rows in
                        // the list.
                        tv_comment_num.setText("共" + total + "条评论");
                        if (title != null) {
                            tv_comment_title.setText(title);
                        }
                        ArrayList<ArticleComment> articleComments = acjo.getRows();
                        for(ArticleComment comment : articleComments){
                            MyLogUtils.i("comments", comment.getContent());
                        }
                        if (articleComments != null) {
                            // Marks the end of the list when the page is empty or brings the shown
                            // count up to the total. For example, with total 25, 20 comments shown
                            // and 5 received, 25 >= 25 stops further paging.
                            if (articleComments.size() == 0 || (articleComments.size() + now_data_list_size) >= total) {
                                ToastUtil.showMsgShort(CommentActivityForAshow.this, "已显示所有评论");
                                recyclerAdpater.setNo_more_comments(true);
                            }
                            // A page is accepted only if it is empty or its first comment belongs
                            // to this article; for any other page the list is left untouched and
                            // the loading flag stays set.
                            if(articleComments.size() <= 0 || articleComments.get(0).getAboutid() == article_id){
                                if (articleComments != null && articleComments.size() > 0) {
                                    // The old footer is taken off before appending, so exactly one
                                    // null ends the list.
                                    if (data_list.size() > 0 && data_list.get(data_list.size() - 1) == null) {
                                        //remove the footer
                                        data_list.remove(data_list.size() - 1);
                                    }
                                    data_list.addAll(articleComments);
                                    //add footer
                                    data_list.add(null);
                                    recyclerAdpater.notifyDataSetChanged();
                                }
                                // Clearing the flag lets the scroll listener request the next
                                // page.
                                recyclerview_loading = false;
                            }
                        }
                    } else if ("com.jallefen.news.app.ACTION_COMMENTSDATA_GET_FAILED".equals(actionString)) {
                        int failed_articleId = intent.getIntExtra("com.jallefen.news.app.KEY_COMMENTSDATA_GET_FAILED", -1);
                        // The failure broadcast carries the article id, so failures for other
                        // articles are ignored.
                        if (article_id == failed_articleId) {
                            recyclerview_loading = false;
                            // Steps the page back so the next scroll asks for the same page again.
                            subNow_search_pageindex();
                            ToastUtil.showImageAndStringToast(getLayoutInflater(), CommentActivityForAshow.this, R.drawable.toast_failed, "获取文章评论失败！", Toast.LENGTH_SHORT);
                        }
                    }else if("com.jallefen.news.app.ACTION_SEND_COMMENT_SUCCESS".equals(actionString)){
                        int aid = -1;
                        try{
                            // The id arrives as a string; if it cannot be parsed, aid stays -1 and
                            // matches no valid article_id.
                            aid = Integer.valueOf(intent.getStringExtra("com.jallefen.news.app.KEY_SNED_COMMENT_SUCCESS_ARTICLEID"));
                        }catch (Exception e){
                            MyExceptionUtil.exceptionPrintStackTrack(e);
                        }
                        if(article_id == aid){
                            // Remembered so that finishForResult reports a new comment to the
                            // caller.
                            new_comment_sent = true;
                            refreshRecyclerView();
                        }
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jallefen.news.app.ACTION_COMMENTSDATA_RECEIVESD");
        intentFilter.addAction("com.jallefen.news.app.ACTION_COMMENTSDATA_GET_FAILED");
        intentFilter.addAction("com.jallefen.news.app.ACTION_SEND_COMMENT_SUCCESS");
        // Registered as a local receiver through TApplication, so it must be unregistered the same
        // way in onDestroy.
        TApplication.registerLocalReceiver(comment_data_receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            TApplication.unregisterLocalReceiver(comment_data_receiver);
            if (pop_writing_comment != null) {
                pop_writing_comment.dismiss();
            }
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    private void addListener() {
        img_comment_activity_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    finishForResult();
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
        tv_comment_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // With no logged-in user the login dialog is shown instead of the writing
                    // popup.
                    if (TApplication.getinstance().loginUser == null) {
                        login_dialog.setTitle("用户尚未登录");
                        login_dialog.setMessage("需要登录用户才能进行评论哦~是否打开用户登录界面？");
                        login_dialog.show();
                    }else{
                        togglePopupWritingComment();
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });

    }

    private void initListView() {
        commentRecyclerView = findViewById(R.id.rv_comment_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        commentRecyclerView.setLayoutManager(mLayoutManager);
        commentRecyclerView.setItemAnimator(new DefaultItemAnimator());
        data_list = new ArrayList<ArticleComment>();
        // The adapter is given the same list instance, so the receiver's changes appear after
        // notifyDataSetChanged. It takes one layout for comment rows and one for the footer.
        recyclerAdpater = new ArticleCommentAdapter(this, commentRecyclerView, data_list, R.layout.item_article_comment, R.layout.item_article_comment_footer);
        commentRecyclerView.setAdapter(recyclerAdpater);
    }

    private void addListViewListener() {
        commentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                try {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // A page is requested only when no load is pending, the end is within
                    // VISIBLE_THRESHOLD rows, and the adapter has not been told that all comments
                    // are shown.
                    if (!recyclerview_loading
                            && totalItemCount <= (lastVisibleItem + VISIBLE_THRESHOLD)
                            && !recyclerAdpater.isNo_more_comments()) {
                        // End has been reached

                        now_pageindex++;
                        ArticleDataBiz articleDataBiz = new ArticleDataBiz(CommentActivityForAshow.this);
                        //默认获取评论
                        articleDataBiz.getCommentsByArticleId(article_id, now_pageindex);
                        // Blocks further requests from later scroll events until the receiver or a
                        // failure broadcast clears the flag.
                        recyclerview_loading = true;
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }

        });
    }


    /**
     * Both the back arrow and the back key close through here, so the caller always gets one of
     * the two result codes.
     */
    private void finishForResult() {
        if(new_comment_sent){
            setResult(BaseAShowActivity.RESULT_CODE_FINISH_COMMENT_ACTIVITY_NEWCOMMNET);
        }else{
            setResult(BaseAShowActivity.RESULT_CODE_FINISH_COMMENT_ACTIVITY_NO_NEWCOMMNET);
        }
        finish();
    }

    /****************************
     * ondown event begin
     ****************************/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // Only the key-down of the back key is consumed; returning true stops the default back
            // handling, which would close without setting a result.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                finishForResult();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
            return super.onKeyDown(keyCode, event);
        }
    }
    /****************************
     * ondown event end
     ****************************/

    public void subNow_search_pageindex() {
        // Keeps the page index at 1 or above even when a failure arrives right after a refresh.
        now_pageindex--;
        if (now_pageindex < 1) {
            now_pageindex = 1;
        }

    }
}
