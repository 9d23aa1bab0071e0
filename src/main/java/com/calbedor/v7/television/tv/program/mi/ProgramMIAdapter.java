/*
 * Builds the channel tab strip for a MagicIndicator CommonNavigator, with one title view per
 * channel showing its name and a logo that Glide loads into the text's left drawable. Tab
 * selection goes through a ViewPager that is created here but not added to any layout in this
 * class. Its adapter reports the same count as the tab list, and its page-change callbacks are
 * relayed to the navigator, so calling setCurrentItem on it moves the navigator's selected tab.
 * Both tapping a tab and calling selectedIndex take this path.
 */
package com.calbedor.v7.television.tv.program.mi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calbedor.news.R;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v7.television.bean.TVChannelBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ProgramMIAdapter extends CommonNavigatorAdapter {
    private final int selectedColor;
    private final int indicatorColor;
    private final int normalColor;
    /**
     * The constructor stores the caller's list reference, so getCount and both adapters follow
     * later changes to that same list.
     */
    List<TVChannelBean> channelBeanList = new ArrayList<>();
    OnTabClickListener onTabClickListener;
    /**
     * Drives tab selection only: its pages are placeholders, and its position is what the
     * navigator mirrors.
     */
    private final ViewPager viewPager;

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    public ProgramMIAdapter(Context context, List<TVChannelBean> channelBeanList, CommonNavigator commonNavigator) {
        this.channelBeanList = channelBeanList;
        selectedColor = context.getResources().getColor(R.color.colorPrimary);
        indicatorColor = context.getResources().getColor(R.color.colorPrimary);
        normalColor = Color.parseColor("#797979");
        // Keeping the ViewPager out of any layout means it only tracks the current position and
        // emits the page-change callbacks that the listener below forwards.
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Ties the page count to the channel count, so setCurrentItem has one valid
                // position per tab.
                return ProgramMIAdapter.this.getCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages have no content to match, so any view is accepted.
                return true;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The Space is not added to the container, because only the page position matters
                // here.
                return new Space(container.getContext());
            }

        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                commonNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                commonNavigator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                commonNavigator.onPageScrollStateChanged(state);
            }

        });
    }

    @Override
    public int getCount() {
        return channelBeanList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // 14dp is converted to pixels first, and the size is then passed with the pixel unit so it
        // is not scaled a second time.
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtil.dip2px(14));
        simplePagerTitleView.setText(channelBeanList.get(i).getName());
        simplePagerTitleView.setNormalColor(normalColor);
        simplePagerTitleView.setSelectedColor(selectedColor);
        //加载图标
        loadLogo(channelBeanList.get(i), simplePagerTitleView);
        // The index is captured per tab; moving the pager first updates the navigator's selection,
        // and the optional listener is notified afterwards.
        simplePagerTitleView.setOnClickListener(v -> {
            viewPager.setCurrentItem(i);
            if (onTabClickListener != null) {
                onTabClickListener.onTabClick(i);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null gives the navigator no indicator to draw; the selection shows only
        // through the title colours.
        return null;
    }

    /**
     * Selects a tab from code through the same pager path as a tap, but the click listener is not
     * called.
     */
    public void selectedIndex(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * The logo is fitted into a 20dp square and placed left of the name with 5dp padding once it
     * is ready; if the load fails, the tab keeps only its text.
     */
    private void loadLogo(TVChannelBean tvChannelBean, final TextView textView) {
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .override(AppUtil.dip2px(20), AppUtil.dip2px(20));
        String url = getLogoUrl(tvChannelBean);
        Glide.with(textView.getContext())
                .load(url)
                .apply(requestOptions)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        textView.setCompoundDrawablePadding(AppUtil.dip2px(5));
                    }

                    // The drawable already set on the text is left in place when the request is
                    // cleared.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }

    private String getLogoUrl(TVChannelBean tvChannelBean) {
        // A null channel yields an empty URL rather than an exception; a non-null channel must
        // have a logo with a square snap.
        if (tvChannelBean == null) return "";
        TVChannelBean.SnapBean square = tvChannelBean.getLogo().getSquare();
        // The URL is the host and filename joined as-is, so host "h/" and filename "a.png" give
        // "h/a.png".
        return square.getHost() + square.getFilename();
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }
}
