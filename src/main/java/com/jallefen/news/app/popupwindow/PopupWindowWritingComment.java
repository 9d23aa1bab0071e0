/*
 * Shows a bottom popup for typing a comment on the article whose id is held in article_id, with
 * send and cancel buttons. toggleShowMyself opens it, focuses the text field and raises the soft
 * keyboard. Send hides the keyboard, clears the field, hands the trimmed text and the id to
 * ArticleDataBiz, and closes the popup. contextActivity and showLocationView are inherited from
 * AbsPopupWindowWithMask. The constructor must find the views before attaching listeners, because
 * the listeners use those fields.
 */
package com.jallefen.news.app.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.jallefen.news.app.MeActivity;
import com.jallefen.news.app.R;
import com.jallefen.news.app.biz.ArticleDataBiz;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.utils.ToastUtil;

public class PopupWindowWritingComment extends AbsPopupWindowWithMask
{

	/**
	 * The id sent with each comment. It defaults to "0", and resetArticle_id replaces it so one
	 * popup instance can serve different articles.
	 */
	public String article_id = "0";
	
	public void resetArticle_id(String article_id)
	{
		this.article_id = article_id;
	}
	
	private Button btn_writing_comment_cancel;
	private Button btn_writing_comment_send;
	private EditText et_writing_comment;
	
	public PopupWindowWritingComment(Activity activity, int layoutResouceId, int w, int h, View locationView, String article_id)
	{
		super(activity, R.layout.popupwindow_writing_comment, w, h, locationView);
		this.resetArticle_id(article_id);
		this.initPopupWindowParams();
		this.setupViews();
		this.addListener();
	}
	
	private void setupViews()
	{
		View contentView = this.getContentView();
		this.et_writing_comment = contentView.findViewById(R.id.et_writing_comment);
		this.btn_writing_comment_send = (contentView.findViewById(R.id.btn_writing_comment_send));
		this.btn_writing_comment_cancel = (contentView.findViewById(R.id.btn_writing_comment_cancel));
	}
	
	private void addListener()
	{
		this.btn_writing_comment_send.setOnClickListener
		(
			new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					try
					{
						String commentString = et_writing_comment.getText().toString().trim();
						
						// The text is trimmed before this check, so surrounding whitespace is
						// never sent. A rejected comment leaves the popup open with a hint.
						if (StringTools.strIsNull(commentString))
						{
							ToastUtil.showMsgShort(contextActivity, "请先填写您的评论哦~!");
						}
						else
						{
							// The keyboard is hidden while the content view still has its window
							// token, before dismiss removes the window.
							hideKeyBoard();
							et_writing_comment.setText("");
							
							// 提交数据到服务器
							ArticleDataBiz dataBiz = new ArticleDataBiz(contextActivity);
							dataBiz.sendCommentStringToServer(commentString, article_id);
							
							dismiss();
						}
					}
					catch (Exception e)
					{
						// Any failure while sending still closes the popup.
						MyExceptionUtil.exceptionPrintStackTrack(e);
						dismiss();
					}
				}
			}
		);
		
		this.btn_writing_comment_cancel.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				dismiss();
			}
		});
	}
	
	private void initPopupWindowParams()
	{
		// A transparent background drawable, so only the inflated layout is visible.
		ColorDrawable colorDrawable = new ColorDrawable(this.contextActivity.getResources().getColor(R.color.transparent));
		this.setBackgroundDrawable(colorDrawable);
		// 为True，表示点击了窗口外的区域，外部窗口会消失
		this.setOutsideTouchable(true);
		// 若为True，点击返回键的时候，PopupWindow不会透过PopupWindow到Activity上
		// 就是说，Activity不会收到返回键点击事件。
		this.setFocusable(true);
		this.setAnimationStyle(R.style.popwindow_writing_comment_anim_style);
		// 解决Popupwindow被软键盘遮挡的问题  
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}
	
	public void toggleShowMyself()
	{
		if (this.isShowing())
		{
			this.dismiss();
		}
		else
		{
			// The popup is shown at the bottom of the anchor's window. The field is made focusable
			// and given focus before the keyboard is requested, so typed input goes to it.
			this.showAtLocation(this.showLocationView, Gravity.BOTTOM, 0, 0);
			this.et_writing_comment.setFocusable(true);
			this.et_writing_comment.setFocusableInTouchMode(true);
			this.et_writing_comment.requestFocus();
			this.showKeyBoard();
		}
	}
	
	protected void startMeActivity()
	{
		Intent intent = new Intent(contextActivity, MeActivity.class);
		contextActivity.startActivity(intent);
	}
	
	// 当以AdjustSize模式启动弹出窗口的时候，不会自动的弹出并显示键盘.因此需要手动弹出并显示软键盘
	protected void showKeyBoard()
	{
		InputMethodManager imm = (InputMethodManager)this.contextActivity.getSystemService(Context.INPUT_METHOD_SERVICE);  
		// toggleSoftInput flips the keyboard's current state rather than forcing it open, so this
		// relies on the keyboard being hidden when the popup opens.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	protected void hideKeyBoard()
	{
		InputMethodManager imm = (InputMethodManager) this.contextActivity.getSystemService(this.contextActivity.INPUT_METHOD_SERVICE);
		// The keyboard is hidden only when the input method is active, using the popup content's
		// window token.
		if (imm.isActive())
		{
		  imm.hideSoftInputFromWindow(this.getContentView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
