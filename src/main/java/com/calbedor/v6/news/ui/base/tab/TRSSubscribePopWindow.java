/*
 * Full-screen popup holding a TRSSingleSubscribeView for picking channels. The constructor sets up
 * size, focus, outside-touch dismissal and animation. showSubscribeWindow creates the view on
 * first use, loads the two channel lists and shows the popup at the top-left of the parent's
 * window. The back button dismisses the popup. Choosing a channel dismisses it and then forwards
 * the channel to the caller's listener. getSubscribeChannels reads the view's current subscribed
 * list, so it needs showSubscribeWindow to have run once.
 */
package com.calbedor.v6.news.ui.base.tab;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.widget.subscribe.TRSSingleSubscribeView;

import java.lang.reflect.Field;
import java.util.List;

public class TRSSubscribePopWindow extends PopupWindow {

    private TRSSingleSubscribeView mSubscribeView;
    TRSSingleSubscribeView.OnMyItemClickListener onMyItemClickListener;
    Context ctx;

    public TRSSubscribePopWindow(Context context, TRSSingleSubscribeView.OnMyItemClickListener onMyItemClickListener, OnDismissListener onDismissListener) {
        super(context);
        this.ctx = context;
        initPopupWindow();
        this.setOnDismissListener(onDismissListener);
        // The listener can be set after setup because it is read only when an item is clicked.
        this.onMyItemClickListener = onMyItemClickListener;
    }

    private void initPopupWindow() {
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        //可获取焦点
        setFocusable(true);
        fitPopupWindowOverStatusBar(this, true);
        //背景透明
        setBackgroundDrawable(new BitmapDrawable());
        //点空白处可消失
        setOutsideTouchable(true);
        //获取焦点
        setFocusable(true);
        //动画
        setAnimationStyle(R.style.subscribe_pop_window_anim_style);
    }

    public void showSubscribeWindow(View parentView, List<TRSChannel> subscribedChannelList
        , final List<TRSChannel> unSubscribeChannelList) {
        // The view and its listeners are created only once. Later calls just replace the data and
        // show again.
        if (mSubscribeView == null) {
            mSubscribeView = new TRSSingleSubscribeView(ctx);
            mSubscribeView.setBackBtnClickListener(this::dismiss);
            mSubscribeView.setMyItemClickListener(channel -> {
                dismiss();
                if (onMyItemClickListener != null)
                {
                    onMyItemClickListener.onItemClick(channel);
                }
            });
        }
        mSubscribeView.setData(subscribedChannelList, unSubscribeChannelList);
        setContentView(mSubscribeView);
        showAtLocation(parentView, Gravity.LEFT | Gravity.TOP, 0, 0);
    }

    /**
     * Uses reflection to set PopupWindow's private mLayoutInScreen field on Lollipop and later.
     * Any failure is printed and ignored, and the popup keeps its default layout.
     */
    private void fitPopupWindowOverStatusBar(PopupWindow popupWindow, boolean needFullScreen) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(popupWindow, needFullScreen);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public List<TRSChannel> getSubscribeChannels() {
        // This throws if showSubscribeWindow has never run, since mSubscribeView is still null.
        return mSubscribeView.getSubscribeChannels();
    }
}
