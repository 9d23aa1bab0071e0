/*
 * Shows a list of strings one at a time in a single TextView inside a HorizontalScrollView. Each
 * string fades in, waits, then scrolls 1px every 10ms until its end, waits again and switches to
 * the next. Two handler messages drive the loop: CHANGE calls changeNext, and SCROLLING scrolls
 * one step or schedules the next CHANGE. A one-shot layout listener posts the first SCROLLING only
 * after the new text has been measured. setList only copies the data; start, which also runs on
 * attach, begins the cycle, and detaching removes all pending messages.
 */
package com.calbedor.v7.home.toutiao_v2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.calbedor.news.R;

import java.util.ArrayList;
import java.util.List;

public class MarqueeTextView extends HorizontalScrollView {

    /**
     * The view's own copy of the titles; setList refills it instead of keeping the caller's list.
     */
    private List<String> titleList = new ArrayList<>();
    private TextView tv;
    /**
     * -1 after setList means no item of the new list is shown yet; the first changeNext moves it
     * to 0, and touches are not reported while it is -1.
     */
    private int currentIndex;
    private OnItemClickListener mListener;

    /**滚动一步*/
    private final int SCROLLING = 0x1;
    /**切换下一条*/
    private final int CHANGE = 0x2;
    /**飞滚动前时延*/
    private int mBeforeScrollDelayTime = 3 * 1000;
    /**文字颜色*/
    private int mTextColor = 0xff000000;
    /**文字大小(px)*/
    private int mTextSize = 26;
    /**多条切换间隔时间*/
    private int mChangeTime= 3000;

    /**
     * A Handler built with no arguments uses the looper of the thread that creates the view.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SCROLLING:
                    // Each step scrolls 1px and reposts itself after 10ms, about 100px per second,
                    // until the content can no longer move right.
                    if (canScrollHorizontally(1)) {
                        //判断是否滚动到底,如果没有，再滚动1px
                        smoothScrollTo(getScrollX() + 1, 0);
                        mHandler.sendEmptyMessageDelayed(SCROLLING,10);
                    } else {
                        //到底后，判断数据
                        if (titleList != null && titleList.size() == 1 && !isBigView(tv)) {
                            //只有1条数据，并且这条数据小于一页（文字显示不全）
                            return;
                        }
                        //到底后，移除切换的消息然后延时切换下一条数据
                        mHandler.removeMessages(CHANGE);
                        mHandler.sendEmptyMessageDelayed(CHANGE,mBeforeScrollDelayTime);
                    }
                    break;
                case CHANGE:
                    changeNext();
                    break;
            }
            super.handleMessage(msg);
        };
    };

    /**
     * True only when the text is wider than this scroll view.
     */
    private boolean isBigView(TextView tv) {
        //判断是否显示不全
        if (tv.getMeasuredWidth()-getWidth()>0){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Clears pending steps and posts CHANGE at once, so the index advances right away: after
     * setList it goes from -1 to 0. If setList runs after attach, start must be called again.
     */
    public void start(){
        //公开的开始滚动方法
        if(titleList == null || titleList.size() == 0){
            return;
        }
        mHandler.removeMessages(SCROLLING);
        mHandler.removeMessages(CHANGE);
        mHandler.sendEmptyMessage(CHANGE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this the handler would keep posting steps after the view leaves the window.
        mHandler.removeCallbacksAndMessages(null);
    }

    public MarqueeTextView(Context context) {
        super(context);
        init(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Attributes are read before the TextView is built, so their size and colour apply to it.
     */
    private void init(Context context, AttributeSet attrs) {
        initAttr(context,attrs);
        setHorizontalScrollBarEnabled(false);//不显示滚动条
        tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,mTextSize);
        tv.setTextColor(mTextColor);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        addView(tv,params);
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout can run before the text has a width; the listener stays registered until
                // it does, then removes itself so it fires only once.
                if (tv.getMeasuredWidth() > 0) {
                    //初始化view完成后判断是否需要滚动
                    mHandler.sendEmptyMessageDelayed(SCROLLING,mBeforeScrollDelayTime);
                    tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        currentIndex=0;
    }

    /**
     * The fields' initial values are the defaults for any attribute left out, including when attrs
     * is null from the one-argument constructor.
     */
    private void initAttr(Context context, AttributeSet attrs) {
        //获取属性值，如果需要指定默认值可以改下面的obtainStyledAttributes方法
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView);
        mBeforeScrollDelayTime = typedArray.getInt(R.styleable.MarqueeTextView_marqueeBeforeScrollDelayTime, mBeforeScrollDelayTime);
        mTextColor = typedArray.getColor(R.styleable.MarqueeTextView_marqueeTextColor,mTextColor);
        mTextSize = typedArray.getDimensionPixelSize(R.styleable.MarqueeTextView_marqueeTextSize,mTextSize);
        mChangeTime = typedArray.getInt(R.styleable.MarqueeTextView_marqueeChangeTime,mChangeTime);
        typedArray.recycle();
    }

    private void changeNext() {
        if (titleList == null || titleList.size() == 0) {
            return;
        }
        // Registered before setText so that scrolling for the new title starts only after it has
        // been laid out.
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (tv.getMeasuredWidth() > 0) {
                    //初始化view完成后判断是否需要滚动
                    mHandler.sendEmptyMessageDelayed(SCROLLING,mBeforeScrollDelayTime);
                    tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        //判断是否超出index
        if (currentIndex>=titleList.size()-1){
            currentIndex=0;
        }else{
            currentIndex++;
        }
        tv.setText(titleList.get(currentIndex));
        // Each new title starts from its left edge.
        scrollTo(0, 0);
        Animation animation = new AlphaAnimation(0, 1);
        animation.setDuration(1000 );
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        tv.setAnimation(animation);
        animation.start();
    }

    public void setList(List<String> titleList) {
        this.titleList.clear();
        this.titleList.addAll(titleList);
        currentIndex = -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reports the shown title on finger-up. Returning true consumes every touch, so the user
        // cannot drag-scroll this view.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (mListener != null && currentIndex != -1) {
                mListener.onItemClick(currentIndex, tv.getText().toString());
            }
        }
        return true;
    }

    public void setListener(OnItemClickListener listener){
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position , String title);
    }
}
