/*
 * Shows a comment-entry screen for one article, whose id comes from the launching intent's
 * "article_id" extra. Tapping the background mask closes the screen. Tapping send trims the typed
 * text and shows a toast if nothing is left; otherwise it hides the keyboard, empties the field
 * and passes the text with the article id to ArticleDataBiz, leaving the screen open. Exceptions
 * during creation and sending are logged rather than thrown.
 */
package com.jallefen.news.app.ashowactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.jallefen.news.app.R;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.biz.ArticleDataBiz;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.utils.ToastUtil;

public class WritingCommentActivity extends MyBaseActivity {
    private View view_bg_mask;
    private Button btn_writing_comment_send;
    private EditText et_writing_comment;
    /**
     * Starts as "0" but is overwritten in onCreate with the intent extra, which is null when the
     * launching intent carries no "article_id".
     */
    private String article_id = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.popupwindow_writing_comment);
            Intent intent = this.getIntent();
            article_id = intent.getStringExtra("article_id");
            // Views must be looked up before addListener attaches handlers to them; in the other
            // order addListener would dereference null fields.
            setupViews();
            addListener();
            MyLogUtils.mySystemOutPrintln(this + " onCreate!!!!");
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    private void setupViews() {
        view_bg_mask = this.findViewById(R.id.view_pop_bg_mask);
        btn_writing_comment_send = this
                .findViewById(R.id.btn_writing_comment_send);
        et_writing_comment = this
                .findViewById(R.id.et_writing_comment);
    }

    private void addListener() {
        view_bg_mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WritingCommentActivity.this.finish();
            }
        });
        btn_writing_comment_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String commentString = et_writing_comment.getText()
                            .toString().trim();
                    // The text was trimmed first, so input made only of spaces reaches this check
                    // as an empty string.
                    if (StringTools.strIsNull(commentString)) {
                        ToastUtil.showMsgShort(WritingCommentActivity.this,
                                "请先填写您的评论哦~!");
                    } else {
                        hideKeyBoard();
                        // Clearing before sending means a second tap on send finds an empty field
                        // and only shows the toast, instead of sending the same text again.
                        et_writing_comment.setText("");
                        ArticleDataBiz dataBiz = new ArticleDataBiz(
                                WritingCommentActivity.this);
                        dataBiz.sendCommentStringToServer(commentString,
                                article_id);
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }

            }
        });
        // Gives the input field focus as soon as the screen is built.
        et_writing_comment.requestFocus();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    protected void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the window token of the focused view, so nothing happens when the input
        // method is inactive or no view has focus.
        if (imm.isActive() && this.getCurrentFocus() != null) {
            if (this.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(this.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
