/*
 * A popup base class that inflates the given layout as its content and sizes it to the given width
 * and height. If that layout holds the mask view, a tap on the mask dismisses the popup.
 */
package com.jallefen.news.app.popupwindow;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.jallefen.news.app.R;

public abstract class AbsPopupWindowWithMask extends PopupWindow {
	protected Activity contextActivity;
	protected int layoutResouceId;
	protected View showLocationView;
	protected View view_bg_mask;  // 内部用于显示遮罩层的view
	
	public AbsPopupWindowWithMask(Activity f_context, int f_layoutResouceId, int f_width, int f_height, View f_showLocationView) {
		super(f_context);
		this.contextActivity = f_context;
		this.layoutResouceId = f_layoutResouceId;
		this.showLocationView = f_showLocationView;
		
		// The layout is inflated with no parent, so its root layout params are ignored. That is
		// why the width and height are set explicitly right after.
		View contentView = this.contextActivity.getLayoutInflater().inflate(f_layoutResouceId, null);
		setContentView(contentView);
		
		// 初始化popupwindow 的属性信息
		setWidth(f_width);
		setHeight(f_height);
		
		// 为遮罩层添加点击监听器
		addMaskFrameLayoutListener(contentView);
		
	}

	/*
	 * 给遮罩层添加点击监听器，点击后隐藏自身
	 */
	private void addMaskFrameLayoutListener(View contentView) {
		if (contentView != null ) {
			view_bg_mask = 	contentView.findViewById(R.id.view_pop_bg_mask);
			// The mask view is optional. A layout without view_pop_bg_mask gets no tap-to-dismiss,
			// and view_bg_mask stays null.
			if (view_bg_mask != null) {
				view_bg_mask.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dismissMySelf();
					}
				});
			}
		}
	}

	/*
	 * 内部抽取的方法，用于隐藏自身；
	 */
	protected void dismissMySelf() {
		// The isShowing check makes this a no-op on a hidden popup, so repeated mask taps or calls
		// from subclasses do no harm.
		if (isShowing()) {
			dismiss();
		}
	}
	
}
