/*
 * Wraps a WebView to add gesture handling: onTouchEvent tracks each touch from down to up with a
 * VelocityTracker. A downward drag at the top of the page reloads it, and a fast, long horizontal
 * fling is passed to the IMyWebViewCallBack given to setOnSwipe. dispatchTouchEvent runs before
 * onTouchEvent and swallows a second tap-up that comes soon after the first. onScrollChanged
 * passes every scroll offset change on to the onScrollInterface listener.
 */
package com.jallefen.news.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.webkit.WebView;

/**
 * @des 自定义webview 便于添加监听
 *
 */

public class MyWebview extends WebView{
	
	/**
	 * Receives every scroll offset change; while it is null, changes are not passed on.
	 */
	public onScrollInterface mOnScrollInterface;

	public void setOnScrollInterface(onScrollInterface pOnScrollInterface) {
		this.mOnScrollInterface = pOnScrollInterface;
	}

	/**
	 * Takes no argument and returns the listener stored by the one-argument overload, or null.
	 */
	public onScrollInterface setOnScrollInterface() {
		return mOnScrollInterface;
	}

	public MyWebview(Context context) {
		super(context);
		mContext = context;

	}

	public MyWebview(Context context,AttributeSet attrs) {
		super(context, attrs);
		mContext = context;

	}

	public MyWebview(Context context,AttributeSet attrs,int defStyle) {
		super(context, attrs,defStyle);
		mContext = context;
	}

	//This will be passed back to the parent Activity
	IMyWebViewCallBack imywebview_callBack = null;
	
	/**
	 * Interface definition for callbacks to be invoked when a swipe occurs right or left.
	 */
	public interface IMyWebViewCallBack {

		/**
		 * Callback method to be invoked when a "swipe left" is done.
		 * @param webView
		 */
		public void onLeftSwipe(MyWebview webView);

		/**
		 * Callback method to be invoked when a "swipe right" is done.
		 * @param webView
		 */
		public void onRightSwipe(MyWebview webView);
	}	

	public interface onScrollInterface {
		void onSChanged(int l, int t, int oldl, int oldt);
	}

	/**
	 * @param onSwipe Set callback to {@link IMyWebViewCallBack} to listen to left/right swipes.
	 */
	public void setOnSwipe(IMyWebViewCallBack onSwipe){
		imywebview_callBack = onSwipe;
		
	}
	/**
	 * Time in ms of the last ACTION_UP seen by dispatchTouchEvent; starting at 0 keeps the first
	 * tap from being treated as a double tap.
	 */
	private long preTouchTime = 0;


	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		if (mOnScrollInterface != null) {
			mOnScrollInterface.onSChanged(l, t, oldl, oldt);
		}

	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		/**
		 * 监听用户手指触碰屏幕的事件，判断是否双击
		 */
		if(ev.getAction() == MotionEvent.ACTION_UP) {
			// An ACTION_UP within the platform double-tap timeout of the previous one is consumed
			// here, so neither WebView nor onTouchEvent sees it. The time is stored in both
			// branches, so a quick third tap is consumed too.
			long curTouchTime = System.currentTimeMillis();
			// 双击时直接消费掉该事件
			if (curTouchTime - preTouchTime <= 
				ViewConfiguration.getDoubleTapTimeout()) {
				preTouchTime = curTouchTime;
				return true;
			}
			preTouchTime = curTouchTime;
		}
		return 	super.dispatchTouchEvent(ev);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Each event is added before the switch, so the velocity read on ACTION_UP covers the
		// whole gesture since ACTION_DOWN.
		createVelocityTracker(event);
		//获取点击x，y点坐标
		switch(event.getAction()) {
          case MotionEvent.ACTION_DOWN:
        	  // Raw screen coordinates keep the distances independent of the page's scrolling, and
        	  // wyDown records the page scroll at touch-down for the pull-to-reload check.
        	  xDown = event.getRawX();
        	  yDown = event.getRawY();
        	  wyDown = this.getScrollY();
        	  break;
          case MotionEvent.ACTION_UP:
        	  yUp = event.getRawY();
        	  xUp = event.getRawX(); 
        	  int distanceY = (int) (yUp-yDown);
        	  event.getY();
        	  event.getX();
        	  int wY = this.getScrollY();
              int distanceX = (int) (xUp-xDown);
              int xSpeed = getXScrollVelocity();
              getYScrollVelocity();
              // Reloads only when the finger moved down more than 450 px and scrollY was 0 at both
              // down and up; for example, down at y=200 and up at y=700 gives 500, which reloads
              // if the page stayed at the top.
              if(distanceY > 450 && wY == wyDown && wY == 0){//在页面顶部下滑时刷新
            	  this.reload();
              }
              if(imywebview_callBack != null){
            	  // A swipe needs a horizontal speed over 8500 px/s and more than 480 px of
            	  // travel. For example, down at x=900 and up at x=300 gives -600, a left swipe,
            	  // while travel between -480 and 480 fires nothing.
            	  if(xSpeed > 8500){
            		  if (distanceX < -480) {
            			  imywebview_callBack.onLeftSwipe(this);
            		  } 
            		  if (distanceX > 480) {
            			  imywebview_callBack.onRightSwipe(this);
            		  }
            	  }
              }
              // The tracker is released at the end of each gesture, and the next event obtains a
              // fresh one in createVelocityTracker.
              recycleVelocityTracker();
            break;
          case MotionEvent.ACTION_MOVE:
                xMove = event.getRawX();
                // This distanceX is the local declared in the ACTION_UP case; switch cases share
                // one block scope, so it is only assigned here.
                distanceX = (int)(xMove - xDown); 
                getXScrollVelocity();
                
    			// Once the finger has dragged more than 150 px to the right, the move is reported
    			// as unhandled and is not passed on to WebView's own handling.
    			if(distanceX > 150){
          			return false;
    			}
                break;
            default:
              break;
        }
		return super.onTouchEvent(event);

	}
	
	private VelocityTracker mVelocityTracker;
 
	private void createVelocityTracker(MotionEvent event) {
		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(event);
	}
	private void recycleVelocityTracker() {
		mVelocityTracker.recycle();
		mVelocityTracker = null;
	}
	private int getXScrollVelocity() {
		// Units of 1000 give pixels per second; taking the absolute value lets left and right
		// flings be compared against one positive threshold.
		mVelocityTracker.computeCurrentVelocity(1000);	//px/s
		int velocity = (int) mVelocityTracker.getXVelocity();
		return Math.abs(velocity);
	}
	private int getYScrollVelocity() {
		mVelocityTracker.computeCurrentVelocity(1000);  // px/s
        int velocity = (int) mVelocityTracker.getYVelocity();
	    return velocity; 
	}
	
	private float xDown,  xMove, xUp;
	private float yDown,  yMove, yUp;
	private int wyDown;
	private Context mContext;
	private static final int XDISTANCE_MIN = 150;   // 滑动的距离: [px]
    private static final int XSPEED_MIN = 200;      // 移动速度: [px/s]	
}
