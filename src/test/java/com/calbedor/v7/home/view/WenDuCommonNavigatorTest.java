/*
 * Builds a real activity with a MagicIndicator above a three-page ViewPager2, using
 * WenDuCommonNavigator with size-changing colour titles and a TriangularLinePagerIndicator,
 * connected through ViewPagerHelper2. setUp lays this out and idles the main looper. Each test
 * then moves the pager and idles again before reading title colours, text sizes and the
 * indicator's layer. The second test toggles setShowEnable and draws the navigator into a bitmap
 * before each check.
 */
package com.calbedor.v7.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.library.widget.tab.ColorFlipSizeChangePagerTitleView;
import com.calbedor.nmip.common.ui.news.tab.ViewPagerHelper2;
import com.calbedor.nmip.common.widget.TriangularLinePagerIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WenDuCommonNavigatorTest {
    /**
     * The two colours differ, so the current text colour shows whether a title is drawn as
     * selected or normal.
     */
    private static final int NORMAL = Color.GRAY;
    private static final int SELECTED = Color.RED;

    private WenDuCommonNavigator navigator;
    private ViewPager2 pager;

    @Before
    public void setUp() {
        // setup() takes the activity through to resumed, so the views set below are attached to a
        // live window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        MagicIndicator indicator = new MagicIndicator(activity);
        pager = new ViewPager2(activity);
        // Three full-size blank pages, matching the navigator adapter's getCount, so page and tab
        // indexes line up.
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        navigator = new WenDuCommonNavigator(activity);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorFlipSizeChangePagerTitleView title = new ColorFlipSizeChangePagerTitleView(context);
                title.setText("tab" + index);
                title.setNormalColor(NORMAL);
                title.setSelectedColor(SELECTED);
                // 20 and 30 are the normal and selected sizes that the tests later read back
                // through getTextSize.
                title.setNormalSize(20);
                title.setSelectedSize(30);
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new TriangularLinePagerIndicator(context);
            }
        });
        indicator.setNavigator(navigator);
        // Connects page changes of the pager to the indicator and, through it, to the navigator's
        // titles.
        ViewPagerHelper2.bind(indicator, pager);
        // Fixed pixel sizes give both the indicator and the pager a nonzero layout in the test
        // window.
        root.addView(indicator, new LinearLayout.LayoutParams(480, 60));
        root.addView(pager, new LinearLayout.LayoutParams(480, 600));
        activity.setContentView(root);
        // Runs whatever the layout and the binding posted to the main looper before any test reads
        // a title.
        ShadowLooper.idleMainLooper();
    }

    private ColorFlipSizeChangePagerTitleView title(int index) {
        // The cast holds because getTitleView above only ever returns
        // ColorFlipSizeChangePagerTitleView.
        return (ColorFlipSizeChangePagerTitleView) navigator.getPagerTitleView(index);
    }

    @Test
    public void titlesFollowThePagerSelection() {
        // false skips the smooth scroll, so the selection changes without an animation to wait
        // for.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();

        assertEquals(SELECTED, title(2).getCurrentTextColor());
        assertEquals(30f, title(2).getTextSize(), 0.01f);
        assertEquals(NORMAL, title(0).getCurrentTextColor());
        assertEquals(20f, title(0).getTextSize(), 0.01f);
        // Titles are children of the navigator's title container.
        assertSame(navigator.getTitleContainer(), ((View) title(2)).getParent());
        assertTrue(navigator.getPagerIndicator() instanceof TriangularLinePagerIndicator);
    }

    @Test
    public void hidingShowsTheCurrentTitleDeselectedAndHidesTheIndicator() {
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        View indicatorView = (View) navigator.getPagerIndicator();
        // The visibility check uses the indicator's parent layer, not the indicator view itself.
        View indicatorLayer = (View) indicatorView.getParent();

        navigator.setShowEnable(false);
        // The navigator is drawn into an offscreen bitmap before each check, so the assertions
        // read its state after a draw pass.
        navigator.draw(new Canvas(Bitmap.createBitmap(480, 60, Bitmap.Config.ARGB_8888)));
        // While hidden, the selected tab 1 is shown in the normal colour.
        assertEquals(NORMAL, title(1).getCurrentTextColor());
        assertEquals(View.INVISIBLE, indicatorLayer.getVisibility());

        navigator.setShowEnable(true);
        navigator.draw(new Canvas(Bitmap.createBitmap(480, 60, Bitmap.Config.ARGB_8888)));
        // Enabling again restores the selected colour on the current tab and makes the indicator
        // layer visible.
        assertEquals(SELECTED, title(1).getCurrentTextColor());
        assertEquals(View.VISIBLE, indicatorLayer.getVisibility());
    }
}
