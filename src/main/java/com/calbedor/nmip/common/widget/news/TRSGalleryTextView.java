/*
 * A ViewFlipper that cycles through caller-supplied views with scale-in and scale-out animations
 * and reports taps with the tapped view's index. setViews replaces the children and starts
 * flipping; addViews appends more views without starting the flipper.
 */
package com.calbedor.nmip.common.widget.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.calbedor.news.R;

import java.util.List;

public class TRSGalleryTextView extends ViewFlipper {
    private boolean isSetAnimDuration = false;// 是否设置了动画时间
    private int animDuration = 500;// 动画时间
    private Context mContext;
    private       OnItemClickListener onItemClickListener;


    public TRSGalleryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    // 初始化进入和退出动画
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        Animation rInAnim = AnimationUtils.loadAnimation(context,
                R.anim.anim_scale_in);
        // isSetAnimDuration is still false when init runs from the constructor, so both animations
        // keep their XML durations and animDuration is not applied.
        if (isSetAnimDuration) {
            rInAnim.setDuration(animDuration);
        }
        // 进入效果
        this.setInAnimation(rInAnim);
        Animation rOutAnim = AnimationUtils.loadAnimation(context,
                R.anim.anim_scale_out);
        if (isSetAnimDuration) {
            rOutAnim.setDuration(animDuration);
        }
        // 退出效果
        this.setOutAnimation(rOutAnim);
    }

    /**
     * A null or empty list returns early and leaves the current children and flipping untouched.
     */
    public void setViews(final List<View> views) {
        if (views== null||views.size() == 0) {
            return;
        }
        this.removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // position is captured per view so each click reports that view's index in this list.
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, views.get(position));
                    }
                }
            });
            this.addView(views.get(i));
        }
        this.startFlipping();
    }


    /**
     * Appends without removing children or starting the flipper. Positions restart at 0 for each
     * call: after setViews with three views and addViews with two, the new views report 0 and 1,
     * not 3 and 4.
     */
    public void addViews(final List<View> views) {
        if (views== null||views.size() == 0) {
            return;
        }
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, views.get(position));
                    }
                }
            });
            this.addView(views.get(i));
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
