/*
 * Lays out banner pages by their offset from the current one. The page at or left of centre is
 * full size. Pages to the right shrink and slide left. Pages one full width or more to the left
 * are made transparent. Only the page at exactly position 0 shows its start button, which is
 * handed to the OnPageSelect callback.
 */
package com.calbedor.v7.television.radio;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.news.R;

public class RadioPagerTransformer implements ViewPager2.PageTransformer {

    private Context mContext;

    private OnPageSelect mPageSelect;
    float translationX = 0;

    float xS = 0;
    float xY = 0;

    public RadioPagerTransformer(Context context, OnPageSelect onPageSelect) {
        mContext = context;
        this.mPageSelect = onPageSelect;
    }

    @Override
    public void transformPage(View page, float position) {
        View view = page.findViewById(R.id.ll_content);
        View imageView = page.findViewById(R.id.iv_start);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Every page's content is forced to 125dp wide, the base from which the translation below
        // is computed.
        linearParams.width = SizeUtils.dp2px(125);
        view.setLayoutParams(linearParams);
        if (position <= -1f) { //[-Infinity,-1]
            // This page is way off-screen to the left.
            page.setAlpha(0f);
            imageView.setVisibility(View.GONE);
            view.setScaleY(1f);
            view.setScaleX(1f);
        } else if (position <= 0) { //(-1,0]
            page.setAlpha(1f);
            view.setScaleX(1f);
            view.setScaleY(1f);
            page.setTranslationX(0f);
            if (position == 0) {
                imageView.setVisibility(View.VISIBLE);
                if (mPageSelect != null) {
                    mPageSelect.onPageSelect(imageView);
                }

            } else {
                imageView.setVisibility(View.GONE);
            }

        } else if (position <= 1) { //(0,1]
            imageView.setVisibility(View.GONE);
            page.setAlpha(1f);
            // Shrink the page towards the side scale as it moves right
            xS = 0.72f + (1f - 0.72f) * (1 - Math.abs(position));
            // The two constants sum to 1, so the height scale is 1 at position 0.
            xY = 0.79591835f + (0.20408165f) * (1 - Math.abs(position));
            view.setScaleX(xS);
            view.setScaleY(xY);
            // Shifts by half the lost width, so a shrunk page is pulled left by the space it
            // freed; at position 1 this is 125dp * -0.28 / 2 = -17.5dp.
            translationX = SizeUtils.dp2px(125) * (xS - 1) / 2;
            page.setTranslationX(translationX);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            imageView.setVisibility(View.GONE);
            view.setScaleX(0.72f);
            view.setScaleY(0.79591835f);
            page.setAlpha(1f);
            // Just past 1 this gives about -18dp, close to the -17.5dp at 1, and each further page
            // slides another 35dp left.
            page.setTranslationX(-(position - 1f) * SizeUtils.dp2px(35) - SizeUtils.dp2px(18));
        }
    }

    public interface OnPageSelect {
        void onPageSelect(View view);
    }

}
