/*
 * Header row that reacts to the home animation through an anonymous HomeAnimationHelper tied to
 * its attach and detach. As the app bar collapses, it widens the end margin of the subscribe
 * block. When the home page is shown or hidden, it switches the divider and mi_layout between
 * transparent and grey or white backgrounds and toggles a white tint on the subscribe icon.
 */
package com.calbedor.v6.news.ui.view.home_animation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calbedor.news.R;

public class HomeAnimationRelativeLayout extends RelativeLayout {
    private View rlSubscribe;
    private ColorStateList colorStateList = ColorStateList.valueOf(Color.WHITE);
    /**
     * Field initializers run after the RelativeLayout constructor, so getResources is already
     * available here.
     */
    private float initMarginEnd = getResources().getDimension(R.dimen.px_40);
    private View miLayout;
    private View driver;
    private int colorDriver = Color.parseColor("#D8D8D8");
    private float subScribeOffsetX;
    private ImageView ivSubscribe;


    public HomeAnimationRelativeLayout(Context context) {
        this(context,null);
    }

    public HomeAnimationRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Child views are looked up here, so events must arrive after inflation finishes; the helper
     * subscribes only on attach.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        driver = findViewById(R.id.divider);
        miLayout = findViewById(R.id.mi_layout);
        rlSubscribe = findViewById(R.id.rl_subscribe);
        ivSubscribe = findViewById(R.id.iv_subscribe);
        subScribeOffsetX = getResources().getDimension(R.dimen.px_60);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        homeAnimationChild.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        homeAnimationChild.onDetachedFromWindow();
    }

    private final HomeAnimationHelper homeAnimationChild = new HomeAnimationHelper(this) {

        @Override
        protected void onAppBarLocationChange(double offset) {
            super.onAppBarLocationChange(offset);
            //rlSubscribe 随 AppBar 偏移增大右边距
            double moveX = subScribeOffsetX * offset;
            LayoutParams lp = (LayoutParams) rlSubscribe.getLayoutParams();
            lp.setMarginEnd((int) (moveX + initMarginEnd));
            rlSubscribe.setLayoutParams(lp);

        }

        @Override
        protected void onShowHomeChange(boolean show) {
            if (show) {
                miLayout.setBackgroundColor(Color.TRANSPARENT);
                driver.setBackgroundColor(Color.TRANSPARENT);

                // setImageTintList exists only from API 21, so older devices keep the icon
                // untinted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ivSubscribe.setImageTintList(colorStateList);
                }

            } else {
                driver.setBackgroundColor(colorDriver);
                miLayout.setBackgroundColor(Color.WHITE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ivSubscribe.setImageTintList(null);
                }
            }
        }


    };
}
