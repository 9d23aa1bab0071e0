/*
 * Animates a collapsing top bar by taking the search box from a separately inflated top-bar
 * layout, plus a standalone avatar image, and placing both as overlays in the given root
 * FrameLayout. init inflates these views and converts the fixed spacings to pixels. onChange
 * derives the collapse fraction abs (0 expanded, 1 collapsed) and offset = 1 - abs. At offset 1 it
 * removes the overlays and shows the real bar's own views, and otherwise it adds the overlays once
 * and interpolates their size and margins. Cached fields hold the last offset and the visual
 * variants in use, so images and text change only when a threshold is crossed.
 */
package com.calbedor.v7.home.tow_line.animation;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dmcbig.mediapicker.utils.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.calbedor.news.R;
import com.calbedor.news.ui.search.SearchActivity;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.mine.MineFragment;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v7.home.WenDuTopBar;
import com.vincent.bottomnavigationbar.badge.DisplayUtil;

public class WenDuTopBarAnimationV1 implements WenDuTopBarAnimation{
    FrameLayout flRoot;
    /**
     * 最大宽度
     */
    int maxWidth;

    /**
     * title  最大间距
     */
    int rightM;


    /**
     * 头像右边距
     */
    int aRightM;

    /**
     * title h
     */
    int topBarH;

    /**
     * The vertical offset of both overlays inside flRoot, set to 52.08dp in init.
     */
    int topMargin;

    ImageView avatarTemp;


    /**
     * 最终改变大小
     */
    int targetWH;
    private View searchView;
    private RelativeLayout rlTitleBar;


    /**
     * The last offset handled. -1 means onChange has not run yet, and a repeated offset returns
     * early.
     */
    float topBarOffset = -1;

    int searchDrawPadding;

    private Context mContext;

    /**
     * These flags record which variant is applied, so the gray avatar and the text-less search box
     * are switched only when abs crosses 0.5 or 0.9.
     */
    boolean useGrayMineImage = false,useZeroPadding=false;

    public Boolean getChangeAvatar() {
        return changeAvatar;
    }

    @Override
    public void setChangeAvatar(Boolean changeAvatar) {
        this.changeAvatar = changeAvatar;
    }

    /**
     * When false, the avatar overlay is never added or moved, and the real mine view is left
     * alone.
     */
    private Boolean changeAvatar = true;


    @Override
    public void init(Context context, FrameLayout flRoot) {
        this.flRoot = flRoot;
        mContext = context;
        WenDuTopBar root = (WenDuTopBar) LayoutInflater.from(context).inflate(R.layout.layout_wendu_top_bar,null,false);
        rlTitleBar = root.findViewById(R.id.rl_title_bar);
        searchView = root.findViewById(R.id.rl_search_view);
        // The search box is detached from its own inflated parent so that it can be added to
        // flRoot later. It is a copy, not the search box of the bar on screen.
        rlTitleBar.removeView(searchView);
        // Both fields are still unset at this point. The params are replaced when onChange adds
        // the view with its own searchParam.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(maxWidth, topBarH);
        searchView.setLayoutParams(params);
        avatarTemp = (ImageView) LayoutInflater.from(context).inflate(R.layout.layout_wendu_search_bar,null,false);


        searchView.setOnClickListener((v)->{
            Intent intent = new Intent(context, SearchActivity.class);
            context.startActivity(intent);
        });
        avatarTemp.setOnClickListener((v)->{
            TRSWrapperActivity.openFull(context, "我的", MineFragment.class, null);
        });
        // The right margin that keeps the expanded search box in place. For example, on a 1080px
        // screen at 3x density it is 1080 - 711 = 369px.
        rightM = ScreenUtils.getScreenWidth(context) - DisplayUtil.dp2px(mContext, 237);

        aRightM = DisplayUtil.dp2px(mContext, 15);
        topMargin = DisplayUtil.dp2px(mContext, 52.08f);
        topBarH = DisplayUtil.dp2px(mContext, 35);
        targetWH = DisplayUtil.dp2px(mContext, 22);
        searchDrawPadding = DisplayUtil.dp2px(mContext,8.33f);
    }

    /**
     * title top距离
     */
    int aTopM = -1;

    @Override
    public void onChange(int verticalOffset, AppBarLayout appBarLayout, WenDuTopBar wenDuTopBar, View indicatorLayout) {
        // abs: 折叠进度（0 展开，1 完全折叠）
        float abs = Math.abs(verticalOffset*1f/appBarLayout.getTotalScrollRange());
        float offset = 1f - abs;
        if(topBarOffset == -1){
            // Set on the first call only, while topBarOffset is still -1.
            maxWidth = DisplayUtil.dp2px(mContext, 160);
        }
        if(aTopM == -1){
            // Measured once, from the real mine view's Y inside the bar, so the avatar overlay can
            // line up with it.
            aTopM = (int) wenDuTopBar.findViewById(R.id.tv_mine).getY();
        }
        if(topBarOffset == offset){
            return;
        }
        // Once the bar is more than half collapsed, iv_ar is hidden and the avatar switches once
        // to the gray image, shifted 8dp right and 5dp up.
        if(offset<0.5){
            searchView.findViewById(R.id.iv_ar).setVisibility(View.GONE);
            if(!useGrayMineImage){
                useGrayMineImage = true;
                avatarTemp.setTranslationX(AppUtil.dip2px(8f));
                avatarTemp.setTranslationY(-AppUtil.dip2px(5f));
                avatarTemp.setImageResource(R.drawable.ic_top_mine_gray);
            }
        }else{
            searchView.findViewById(R.id.iv_ar).setVisibility(View.VISIBLE);
            if(useGrayMineImage){
                useGrayMineImage = false;
                avatarTemp.setTranslationX(0);
                avatarTemp.setImageResource(R.drawable.ic_top_mine);
            }
        }
        // Fully expanded: the real search box and mine view are shown and the overlays are
        // removed. The next offset below 1 adds them back, because their parent is null again.
        if(offset == 1){
            wenDuTopBar.findViewById(R.id.rl_search_view).setVisibility(View.VISIBLE);
            searchView.setVisibility(View.GONE);
            flRoot.removeView(searchView);
            if(changeAvatar){
                wenDuTopBar.findViewById(R.id.tv_mine).setVisibility(View.VISIBLE);
                avatarTemp.setVisibility(View.GONE);
                flRoot.removeView(avatarTemp);
            }

        }else{

            // A null parent means the overlay is not in flRoot. The real search box becomes
            // INVISIBLE, so it keeps its space while the overlay stands in for it.
            if(searchView.getParent() == null){
                wenDuTopBar.findViewById(R.id.rl_search_view).setVisibility(View.INVISIBLE);
                searchView.setVisibility(View.VISIBLE);
                flRoot.removeView(searchView);
                FrameLayout.LayoutParams searchParam = new FrameLayout.LayoutParams(maxWidth, topBarH);
                searchParam.gravity = Gravity.RIGHT;
                searchParam.rightMargin = rightM;
                searchParam.topMargin = topMargin;
                flRoot.addView(searchView,searchParam);
            }
            if(changeAvatar && avatarTemp.getParent() == null){
                wenDuTopBar.findViewById(R.id.tv_mine).setVisibility(View.INVISIBLE);
                avatarTemp.setVisibility(View.VISIBLE);
                flRoot.removeView(avatarTemp);
                FrameLayout.LayoutParams avatarParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                avatarParam.gravity = Gravity.RIGHT;
                avatarParam.rightMargin = aRightM;
                // The real mine view's Y plus topMargin puts the avatar overlay where the real
                // view sits.
                avatarParam.topMargin = aTopM + topMargin;
                flRoot.addView(avatarTemp,avatarParam);
            }


        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) searchView.getLayoutParams();
        if(layoutParams != null){
            // Size moves linearly from the full box toward a targetWH square. At 3x density with
            // abs 0.5, width = 480 - (480 - 66) * 0.5 = 273px and height = 105 - (105 - 66) * 0.5
            // = 85px.
            int targetWidth = (int) (maxWidth - (maxWidth - targetWH)*(abs));
            int targetHeight = (int) (topBarH - (topBarH - targetWH)*(abs));
            // Below 15% collapse the box keeps its full size 6dp lower. Past that point the extra
            // drop scales with abs, and the right margin blends from rightM to aRightM; for
            // example, 369 * 0.5 + 45 * 0.5 = 207px.
            if(abs<0.15){

                layoutParams.topMargin = topMargin + DisplayUtil.dp2px(mContext, 6);


                layoutParams.width = maxWidth;
                layoutParams.height = topBarH;
                layoutParams.rightMargin = (int) (rightM+(aRightM)*abs);

            }else{
                layoutParams.topMargin = topMargin + (int)(DisplayUtil.dp2px(mContext, 6)*abs);

                layoutParams.width = targetWidth;
                layoutParams.height = targetHeight;
                layoutParams.rightMargin = (int) (rightM*offset+(aRightM)*abs);
            }
            searchView.setLayoutParams(layoutParams);
        }
        ViewGroup.MarginLayoutParams indicatorParam = (ViewGroup.MarginLayoutParams) indicatorLayout.getLayoutParams();
        // The indicator container's right margin grows from 0 to 30dp as the bar collapses. Its
        // layout params must be MarginLayoutParams.
        indicatorParam.rightMargin = (int) (AppUtil.dip2px(30f)*(abs));
        indicatorLayout.setLayoutParams(indicatorParam);
        if(changeAvatar) {
            FrameLayout.LayoutParams avatarLayoutParam = (FrameLayout.LayoutParams) avatarTemp.getLayoutParams();
            if (avatarLayoutParam != null) {
                // Since 1 - offset equals abs, the avatar moves down by topBarH * abs, minus a
                // fixed 4dp.
                avatarLayoutParam.topMargin = (int) (aTopM + topMargin + topBarH * (1f - offset)) - DisplayUtil.dp2px(mContext, 4);
                avatarTemp.setLayoutParams(avatarLayoutParam);
            }
        }


        // Past 90% collapse the search text is cleared and the icon is centred with no padding.
        // Dropping back below that restores the padding, the 10.07dp left margin and the text,
        // once per crossing.
        if(abs>0.9){
            if(!useZeroPadding){
                TextView tvSearch = searchView.findViewById(R.id.tv_search);
                tvSearch.setCompoundDrawablePadding(0);
                tvSearch.setText("");
                RelativeLayout.LayoutParams tvParam = (RelativeLayout.LayoutParams) tvSearch.getLayoutParams();
                tvParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                tvParam.leftMargin = 0;
                tvSearch.setLayoutParams(tvParam);

                useZeroPadding = true;
            }
        }else{
            if(useZeroPadding){
                TextView tvSearch = searchView.findViewById(R.id.tv_search);
                tvSearch.setCompoundDrawablePadding(searchDrawPadding);
                RelativeLayout.LayoutParams tvParam = (RelativeLayout.LayoutParams) tvSearch.getLayoutParams();
                tvParam.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                tvParam.leftMargin = DisplayUtil.dp2px(mContext, 10.07f);
                tvSearch.setText("温州");
                tvSearch.setLayoutParams(tvParam);


                useZeroPadding = false;
            }
        }



        // Saved for the early-return check on the next call.
        topBarOffset = offset;



    }


}
