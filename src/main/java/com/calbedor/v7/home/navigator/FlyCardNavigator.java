/*
 * A MagicIndicator CommonNavigator that places a fly-card view to the left of its tab titles.
 * setAdapter moves one DataSetObserver from the old adapter to the new one. Each change
 * notification runs insertFlyCardToNavigator, which inflates the card into the FrameLayout that
 * holds the title container. It then shifts both the title container and that FrameLayout's first
 * child right by the card's layout width. Tapping the card runs the callback passed to the
 * constructor, if it is not null.
 */
package com.calbedor.v7.home.navigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.calbedor.news.R;
import com.calbedor.v7.common.callback.WDCallBack;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * 功   能：插入飞拍卡片到导航栏中
 */
public class FlyCardNavigator extends CommonNavigator {


    WDCallBack callBack;

    public FlyCardNavigator(Context context, WDCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    public void setAdapter(CommonNavigatorAdapter adapter) {
        CommonNavigatorAdapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Detaching from the replaced adapter means its later notifications no longer insert
            // cards into this navigator.
            oldAdapter.unregisterDataSetObserver(observer);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        super.setAdapter(adapter);
    }

    /**
     * Shared observer instance: the same object is registered and unregistered, so it can be
     * removed from an old adapter.
     */
    DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            insertFlyCardToNavigator();
        }
    };

    /**
     * 插入飞拍导航布局 标题与指示器的左边距为插入View的宽度
     */
    private void insertFlyCardToNavigator() {
        LinearLayout titleContainer = getTitleContainer();
        // The title container's parent must be a FrameLayout, or the cast throws.
        FrameLayout parent = (FrameLayout) titleContainer.getParent();
        // Read before the card is appended; addView puts the card at the end, so index 0 still
        // refers to the earlier child, which is treated as the indicator.
        View oldIndiator = parent.getChildAt(0);
        View flyCardView = LayoutInflater.from(getContext()).inflate(R.layout.flycard_title_view, parent, false);
        // This value is only a pixel width when the layout gives the card a fixed size;
        // match_parent or wrap_content would give the negative constants -1 or -2.
        int insertViewWidth = flyCardView.getLayoutParams().width;
        parent.addView(flyCardView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleContainer.getLayoutParams();
        // Titles and indicator get the same left margin, so both start just past the card and stay
        // aligned with each other.
        layoutParams.leftMargin = insertViewWidth;
        titleContainer.setLayoutParams(layoutParams);
        ViewGroup.MarginLayoutParams indicatorLayoutParams = (ViewGroup.MarginLayoutParams) oldIndiator.getLayoutParams();
        indicatorLayoutParams.leftMargin = insertViewWidth;
        oldIndiator.setLayoutParams(indicatorLayoutParams);
        flyCardView.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.call();
            }
        });
    }
}
