/*
 * Binds news items to swipeable card views. Each bind sizes the card from the screen size and
 * fills in the title and abstract. It then either hides the media area, shows a cover image, or
 * sets up an inline looping video player. Finally it measures the whole card to limit the abstract
 * to the number of lines that fit. The view fields are looked up again on every bind, and the two
 * cover heights are worked out once and then reused for later cards. The card's buttons open
 * search or the item's detail page.
 */
package com.calbedor.nmip.common.ui.card;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.news.R;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.news.ui.search.SearchActivity;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.widget.card.BaseCardAdapter;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideo;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideoPlayArg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardNewsAdapter extends BaseCardAdapter<View> {
    private List<NewsItem> datas;
    private Context mContext;

    /**
     * These view fields hold the views of the card bound most recently; initView reassigns them on
     * every bind, and initVideo depends on that having happened first.
     */
    private TRSVideo cardSgvp;                  //视频播放器
    private TextView cardTvTitle;               //新闻标题
    private TextView cardTvContent;             //新闻内容
    private ImageView cardCover;                //新闻封面（视频截图/图片）
    private TextView cardTvSearch;              //更多
    private TextView cardTvDetail;              //查看详情
    private TextView cardVideoDur;
    private RelativeLayout cardVideCover;       //封面视频
    private ImageView cardVideoStart;           //视频封面的播放按钮

    /**
     * Cover heights in pixels, where 0 means not yet computed; each is set on the first bind that
     * needs it and reused for every later card, so all cards are assumed to share one width.
     */
    private int ZT_HEIGHT = 0;
    private int XW_HEIGHT = 0;

    public CardNewsAdapter(List<NewsItem> newsItems, Context
            context) {
        // The caller's list is kept as is, not copied, so items added by setData also appear in
        // it.
        datas = newsItems;
        mContext = context;
    }

    /**
     * Appends to the current items instead of replacing them; a null list is first replaced by a
     * new empty one.
     */
    public void setData(List<NewsItem> data) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.addAll(data);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public void onBindData(int position, View cardView) {
        // With no items nothing is bound and the card stays as inflated.
        if(datas.size() == 0){
            return;
        }

        LinearLayout.LayoutParams cardLayoutParams
                = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        // Card width is the screen width times the design card-to-screen width ratio, and height
        // is the screen height times 1546 over the design height; for example a 1080 px screen
        // with a 0.9 ratio gives a 972 px wide card.
        cardLayoutParams.width = (int) (TRSApp.widthPixels * (FlyCardFragment.designCardWidth / FlyCardFragment.designWidth));
        cardLayoutParams.height = (int) (TRSApp.heightPixels * (1546.0F / FlyCardFragment.designHeight));
        cardView.setLayoutParams(cardLayoutParams);

        cardView.setTag(R.id.view_tag_position, position);

        NewsItem data = datas.get(position);
        initView(cardView);

        //设置标题
        cardTvTitle.setText(data.getDocTitle());
        //设置摘要
        boolean isEmpty = false;
        if (data.getDocAbstract() == null || data.getDocAbstract().isEmpty()) {
            isEmpty = true;
        }
        //处理摘要的显示隐藏
        cardTvContent.setText(isEmpty ? "" : data.getDocAbstract());
        //根据是否有封面决定是否显示
        boolean cardVisibility = false;
        if (data.getImgUrls().size() != 0) {
            cardVisibility = true;
        }

        //视频类型
        boolean isVideoVisibility = false;
        // Doc types 60 and 70 are treated as video items, whose media comes from the item's video
        // fields rather than its image list.
        if (data.getDocType() == 60 || data.getDocType() == 70) {
            isVideoVisibility = true;
        }

        //设置视频显示，前提得根据后台返回的类型来显示
        ViewGroup.LayoutParams layoutParamsCover = cardView.findViewById(R.id.card_ll_cover).getLayoutParams();

        // The cover area is hidden only when the item has neither an image nor a video type.
        if (!cardVisibility && !isVideoVisibility) {
            cardView.findViewById(R.id.card_ll_cover).setVisibility(View.GONE);
        } else {
            cardView.findViewById(R.id.card_ll_cover).setVisibility(View.VISIBLE);
            //设置封面是否显示
            cardCover.setVisibility(cardVisibility ? View.VISIBLE : View.GONE);

            //docType 90 与其他类型的封面高度不同
            if (data.getDocType() == 90) {
                if (ZT_HEIGHT == 0) {
                    // Type 90 uses one third of the card width, e.g. 972 / 3 = 324 px.
                    ZT_HEIGHT = cardLayoutParams.width / 3;
                }
                layoutParamsCover.height = ZT_HEIGHT;
            } else {
                if (XW_HEIGHT == 0) {
                    // Integer division runs first: 972 / 16 = 60, times 9 gives 540 px, a little
                    // under the exact 16:9 value of 546.
                    XW_HEIGHT = cardLayoutParams.width / 16 * 9;
                }
                layoutParamsCover.height = XW_HEIGHT;
            }

            if (isVideoVisibility) {
                // initVideo hides the cover image again, so a video item shows the player even
                // when it also has an image.
                initVideo(cardView, data);
            } else {
                cardSgvp.setVisibility(View.GONE);
                cardVideCover.setVisibility(View.GONE);
                cardVideoDur.setVisibility(View.GONE);
            }

            // Loads the first image URL, showing the default drawable while loading and on error;
            // for video items the image view stays hidden.
            if (cardVisibility) {
                //设置封面
                Glide.with(mContext).load(data.getImgUrls().get(0))
                        .placeholder(R.drawable.ic_default_img)
                        .error(R.drawable.ic_default_img)
                        .into(cardCover);
            }
        }
        // The params are written back in both branches; when the area is hidden its height is left
        // unchanged.
        cardView.findViewById(R.id.card_ll_cover).setLayoutParams(layoutParamsCover);

        //更新内容展示长度
        //这里TextView的宽度是固定的，通过TextView外框的高度，计算TextView最大展示多少行，计算时带上了lineSpacingExtra
        cardView.measure(View.MeasureSpec.makeMeasureSpec(cardLayoutParams.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cardLayoutParams.height, View.MeasureSpec.EXACTLY));

        // The card was measured at its exact size just before, so the abstract's measured height
        // is known before any layout pass.
        int measuredHeightContent = cardTvContent.getMeasuredHeight();
        int lineHeight = cardTvContent.getLineHeight();
        // For example, a 250 px box with 48 px lines gives 5 whole lines with 10 px left over.
        int lineCount = measuredHeightContent / lineHeight;
        int remainder = measuredHeightContent - lineHeight * lineCount;
        //精度问题
        if (remainder > (lineHeight - cardTvContent.getLineSpacingExtra())) {
            // The leftover counts as one more line when it exceeds a line's height minus its extra
            // spacing; with 8 px extra the threshold is 40, so a 45 px leftover gives 6 lines.
            lineCount++;
        }
        cardTvContent.setMaxLines(lineCount);

        //查看更多 按钮监听
        cardTvSearch.setOnClickListener(v -> {
            // Opens search with no extras; the card's item is not passed along.
            Intent intent = new Intent(mContext, SearchActivity.class);
            ActivityUtils.startActivity(intent);
        });
        //查看详情 按钮监听
        cardTvDetail.setOnClickListener(v -> {
            // The lambda captures this bind's item, and each bind replaces the listener, so the
            // button opens the item last bound to this card.
            NewsDetailActivity.openNews(mContext, data);
        });
    }

    private void initVideo(View cardView, NewsItem data) {
        cardCover.setVisibility(View.GONE);

        cardSgvp.setVisibility(View.VISIBLE);
        cardVideCover.setVisibility(View.VISIBLE);
        cardVideoDur.setVisibility(View.VISIBLE);

        // The play position comes from indexOf, which returns the first equal item if the list
        // holds duplicates; the video tag joins a fixed prefix with the file size.
        String url = data.getDouYinUrl();
        //设置播放信息
        TRSVideoPlayArg videoArg = TRSVideoPlayArg.builder(url, cardVideCover, cardVideoStart)
                .setCoverUrl(data.getSafeImageUrl(0))
                .setVideoTag("comments_video" + data.getVideo().getFsize())
                .setVideoSizeInByte(data.getVideo().getFsize())
                .setTipForMobileNet(true)
                .setPlayPosition(datas.indexOf(data))
                .setDuration(data.getVideo().getDuration())
                .setFullScreen(false)
                .setLoop(true)
                .build();

        //设置视频的时长
        cardVideoDur.setText(TimeFormatUtil.getDurationFormat(data.getVideo().getDuration()));
        //设置播放器
        cardSgvp.setUp(videoArg);
    }

    private void initView(View cardView) {
        cardTvTitle = cardView.findViewById(R.id.card_tv_title);
        cardTvContent = cardView.findViewById(R.id.card_tv_content);
        cardTvSearch = cardView.findViewById(R.id.card_tv_search);
        cardTvDetail = cardView.findViewById(R.id.card_tv_detail);

        //视频需要初始化
        cardSgvp = cardView.findViewById(R.id.card_sgvp);
        cardCover = cardView.findViewById(R.id.card_cover);
        cardVideoDur = cardView.findViewById(R.id.card_sgvp_dur);
        cardVideCover = cardView.findViewById(R.id.layout_cover);
        cardVideoStart = cardView.findViewById(R.id.iv_play);
    }

    /**
     * Pauses playback through the player library's shared manager, not through the adapter's
     * player view.
     */
    public void onPauseVideo() {
        GSYVideoManager.onPause();
    }


    @Override
    public List<Object> getData() {
        return Collections.singletonList(datas);
    }

    @Override
    public int getCardLayoutId() {
        return R.layout.layout_slip_card_news;
    }

    @Override
    public int getVisibleCardCount() {
        return 4;
    }
}
