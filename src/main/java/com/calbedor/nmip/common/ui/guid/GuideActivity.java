/*
 * Shows a full-screen, three-page image guide in a ViewPager and records that the guide has been
 * seen. onCreate builds the pager with MyAdapter, hides the enter button and calls initIndicator,
 * then setViewPager. The page listener reveals the enter button only on the last page. When
 * indicatorEnable is true, the page listener also slides a red dot over a row of white dots. The
 * seen flag is written both by doEnter and by onDestroy, so leaving the guide by any route marks
 * it as seen.
 */
package com.calbedor.nmip.common.ui.guid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.library.util.AppUtil;
import com.calbedor.library.util.SpUtil;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.v6.ad.splash.SplashActivityV6;
import com.calbedor.v7.main.WenDuMainActivity;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {

    //引导页图片资源
    private static int[] images = new int[]{
            R.drawable.ic_guide_1,
            R.drawable.ic_guide_2,
            R.drawable.ic_guide_3};

    private ArrayList<ImageView> imageViews;
    private LinearLayout li;//小白点的容器布局
    private ImageView red_Iv;//小红点
    private RelativeLayout rl;//小红点容器布局
    /**
     * Pixel distance between the first two white dots, measured after layout; the scroll listener
     * multiplies it by the page position to place the red dot.
     */
    private int left;
    private View tv_enter; // 立即体验

    /**
     * With this false, as initialized, initIndicator returns at once and onPageScrolled skips
     * moving the dot, so li, rl and red_Iv stay null.
     */
    private boolean indicatorEnable = false; // 是否开启指示器

    ViewPager viewPager; // 引导界面viewPager

    //初始化布局和View
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, which is why this runs ahead of
        // super.onCreate and the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //其他各种初始化操作
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        viewPager = findViewById(R.id.viewpager);
        MyAdapter adapter = new MyAdapter();
        viewPager.setAdapter(adapter);
        tv_enter = $(R.id.tv_enter);
        tv_enter.setVisibility(View.GONE);

        initIndicator(); // 初始化小白点和小红点
        setViewPager(); // 配置viewPager
    }

    /**
     * Builds one white dot per image in li, then puts the red dot in rl and aligns it once layout
     * has produced real coordinates.
     */
    private void initIndicator() {
        if (!indicatorEnable) return;
        //1.初始化小白点
        li = findViewById(R.id.ll_layout);
        rl = findViewById(R.id.rl_layout);
        for (int i = 0; i < images.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(R.drawable.shape_dot_normal);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.px_20); //设置左间距
            layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.px_20);
            iv.setLayoutParams(layoutParams);
            li.addView(iv);
        }
        //2.初始化小红点
        red_Iv = new ImageView(this);
        red_Iv.setImageResource(R.drawable.shape_dot_select);
        rl.addView(red_Iv);

        //3.监听界面的布局完成(获取两个点的间距)
        red_Iv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The layout listener reads child 1, so at least two images are needed. Example:
                // white dots with left edges at 20 and 60 px give left = 40.
                left = li.getChildAt(1).getLeft() - li.getChildAt(0).getLeft();
                int curRight = li.getChildAt(0).getRight() - red_Iv.getRight();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) red_Iv.getLayoutParams();
                layoutParams.setMarginStart(curRight);
                red_Iv.setLayoutParams(layoutParams);
                //获取Layout完毕后，及时移除监听
                red_Iv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void setViewPager() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //page选择后的回调
            @Override
            public void onPageSelected(int position) {
                // With three images only position 2 shows the button; alpha is set back to 1 in
                // case it had been faded.
                if (position == images.length - 1) {
                    tv_enter.setVisibility(View.VISIBLE);
                    tv_enter.setAlpha(1);
                } else {
                    tv_enter.setVisibility(View.GONE);
                }
            }

            //page滚动时回调
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicatorEnable) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) red_Iv.getLayoutParams();
                    // Moves the red dot in step with the swipe. Example: left = 40, position 1,
                    // offset 0.5 gives 40 + 20 = 60 px plus 4 dp.
                    layoutParams.leftMargin = (int) (position * left + positionOffset * left) + AppUtil.dip2px(GuideActivity.this, 4);
                    red_Iv.setLayoutParams(layoutParams);
                }
            }

            //当page状态发生变化时回调
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Writing the flag here as well covers the user leaving with the back button instead of
        // doEnter.
        SpUtil.putBoolean(this, SplashActivityV6.KEY_HAVE_GUIDE, true);
    }

    //立即体验点击监听
    public void doEnter(View view) {
        SpUtil.putBoolean(this, SplashActivityV6.KEY_HAVE_GUIDE, true);
        Intent intent = new Intent(this, WenDuMainActivity.class);
        startActivity(intent);
        finish();
    }

    class MyAdapter extends PagerAdapter {

        //3.返回要显示的条目内容, 创建条目
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = new ImageView(container.getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);   //设置图片填充样式
            iv.setImageResource(images[position]);
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(iv);
            return iv;
        }

        //销毁条目
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Identity works because instantiateItem returns the view itself as the key.
            return view == o;
        }

        //1.要显示的总条目数
        @Override
        public int getCount() {
            return images.length;
        }
    }
}
