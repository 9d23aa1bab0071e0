/*
 * A TextSwitcher that cycles through a list of strings, showing a new one every three seconds with
 * each new text sliding up from below. startShow sets the child factory, shows the first item and
 * starts a Timer. The Timer's task advances position and posts the next setText to the UI thread,
 * and the click listener reports the item at that same position. Detaching cancels the timer, and
 * reattaching resumes the cycle with the stored task.
 */
package com.calbedor.v6.news.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SwitchTextView extends TextSwitcher {
    int position = 0;
    int len;
    boolean setFactory = false;
    Timer timer;
    TimerTask showNext;

    public SwitchTextView(Context context) {
        super(context);
    }

    public SwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The animations depend on the height. New text enters from h below and old text leaves by
        // h upward, each over 1000 ms, and both are rebuilt whenever the size changes.
        TranslateAnimation in = new TranslateAnimation(0, 0, h, 0);
        TranslateAnimation out = new TranslateAnimation(0, 0, 0, -h);
        AnimationSet inAnimation = new AnimationSet(true);
        inAnimation.addAnimation(in);
        inAnimation.setDuration(1000);
        AnimationSet outAnimation = new AnimationSet(true);
        outAnimation.addAnimation(out);
        outAnimation.setDuration(1000);
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
    }

    /*创建子View的接口*/
    public interface ViewBuilder {
        TextView makeView();
    }

    /*item点击监听*/
    public interface onItemClickListener {
        void onItemClick(int position);
    }

    /*开始循环展示*/
    public void startShow(ViewBuilder builder, List<String> data, onItemClickListener listener) {
        // Once the factory is set, a second start returns early, so the list and listener from the
        // first call stay in use.
        if (data == null || data.size() == 0 || builder == null || setFactory) {
            return;
        }
        setFactory(builder::makeView);
        setFactory = true;//已经设置ChildView
        len = data.size();
        setText(data.get(position));
        //定时循环展示
        timer = new Timer();
        timer.schedule(showNext = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer thread, and only the setText is posted to the UI thread.
                position++;
                post(new Runnable() {
                    @Override
                    public void run() {
                        // The index wraps by modulo, so with three items, position 4 shows item 1.
                        setText(data.get((position) % len));
                    }
                });
            }
        }, 3000, 3000);
        //设置点击监听
        if (listener != null) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the same counter as the timer, so the index is the item shown, or the
                    // one about to be shown while a posted switch is pending.
                    int index = (position) % len;
                    listener.onItemClick(index);
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cycle stopped at detach goes on, with the next text 3 s after the view is back.
        if (showNext != null && timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    showNext.run();
                }
            }, 3000, 3000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer's thread holds this view, so it is stopped while the view is off the window.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
