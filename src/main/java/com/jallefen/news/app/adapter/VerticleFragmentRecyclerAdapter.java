/*
 * Turns a list of NewsEntity records into rows of four kinds (one small image, three images, a
 * full-width banner, or text only), plus a header type that the base class reports.
 * getItemViewType picks the kind from each record's display mode and pictures, onCreate inflates
 * the matching caller-supplied layout and wraps it in a holder, and onBind fills title, time, read
 * count, tag icon and Fresco image requests by holder class. setFlying shares one flag with
 * onBind: while it is set, image views get a local placeholder instead of the remote picture, and
 * clearing it rebinds every row. reSetItemList replaces the data and addAndUpdatenews_item_list
 * appends to it; both end the pull-to-refresh state of ptrRecyclerView.
 */
package com.jallefen.news.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.jallefen.news.app.R;
import com.jallefen.news.app.base.BaseItemFragmentRecyclerView;
import com.jallefen.news.app.entity.NewsEntity;
import com.jallefen.news.app.entity.NewsEntityMultiPic;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.view.PullToRefreshRecyclerView;
import com.welrevia.com.news.help.PubConfig;

import java.util.ArrayList;
import java.util.List;

public class VerticleFragmentRecyclerAdapter extends BaseRecyclerAdapter<NewsEntity> {

    /**
     * Row type codes returned by getItemViewType and switched on in onCreate; onBind does not read
     * them and instead chooses by the holder's class, so the two must stay paired through
     * onCreate.
     */
    private static final int TYPE_SINGLE_IMG = 11;//单图
    private static final int TYPE_MULTI_IMG = 12;//多图
    private static final int TYPE_LARGE_IMG = 13;//大图
    private static final int TYPE_NO_IMG = 14;//无图

    private static final int TYPE_MAX_COUNT = 4;

    /**
     * Set only by the constructor and read only when sizing the large banner in onBind; it is used
     * directly as a pixel width, so the caller must pass the width the banner should fill.
     */
    private int screen_width = 0;

    //true：listView 正在快速滚动
    private boolean is_lv_Flying = false;

    private BaseItemFragmentRecyclerView fragmentRecyclerView;

    /**
     * Layout resource ids chosen by the caller, so one adapter can inflate different row designs;
     * each must contain the view ids that the matching holder looks up, or that holder's fields
     * will be null and binding will fail inside onBind's catch.
     */
    private int item_news_single_img_layout;
    private int item_news_multi_img_layout;
    private int item_news_large_img_layout;
    private int item_news_no_img_layout;

    /**
     * Used by both data-loading methods to end the refresh state, and by the append method to read
     * the footer height and scroll the inner list; it must be non-null before either is called.
     */
    public PullToRefreshRecyclerView ptrRecyclerView;

    /**
     * Stores every argument without checks; the four layout ids are later mapped to the four view
     * types in onCreate in the same order they are passed here.
     */
    public VerticleFragmentRecyclerAdapter(Context mContext, int screen_width, BaseItemFragmentRecyclerView fragmentRecyclerView, PullToRefreshRecyclerView ptrRecyclerView, int item_news_single_img_layout, int item_news_multi_img_layout, int item_news_large_img_layout, int item_news_no_img_layout) {

        super(mContext);

        this.fragmentRecyclerView = fragmentRecyclerView;

        this.ptrRecyclerView = ptrRecyclerView;

        this.item_news_single_img_layout = item_news_single_img_layout;
        this.item_news_multi_img_layout = item_news_multi_img_layout;
        this.item_news_large_img_layout = item_news_large_img_layout;
        this.item_news_no_img_layout = item_news_no_img_layout;

        this.screen_width = screen_width;
    }

    @Override
    public int getItemViewType(int position) {
        // The base class decides header positions first, so only non-header positions reach the
        // data lookup below.
        int defaultType = super.getItemViewType(position);
        if (defaultType == TYPE_HEADER) {//头部
            return TYPE_HEADER;
        }

        //真实位置
        int real_position = getRealPosition(position);
        // getRealPosition, from the base class, converts the adapter position into an index into
        // mDatas.
        NewsEntity model = mDatas.get(real_position);

        // The checks run in priority order: display mode 10 forces the banner layout even when
        // three pictures exist; otherwise three or more pictures give the multi layout, then a
        // picOne of at least 3 characters gives the single layout, and anything else is text only.
        // For example, a record with two pictures and picOne "abc" becomes a single-image row,
        // while one with picOne "ab" becomes a text-only row.
        if (model.getDisplaymode() == 10) {
            return TYPE_LARGE_IMG;
        } else if (model.getPicList() != null && model.getPicList().size() >= 3) {
            return TYPE_MULTI_IMG;
        } else if (model.getPicOne() != null && model.getPicOne().length() >= 3) {
            return TYPE_SINGLE_IMG;
        } else {
            return TYPE_NO_IMG;
        }
    }

    /**
     * 设置列表是否正在快速滚动
     * true：滚动中，显示占位图
     * false：滚动结束，刷新列表加载图片
     *
     * @param is_flying 是否正在快速滚动
     */
    public void setFlying(boolean is_flying) {
        // Setting the flag only affects rows bound after this call; rows already on screen keep
        // their current images.
        is_lv_Flying = is_flying;

        // When scrolling settles, every row is rebound so that rows which received the placeholder
        // during the fling now load their real pictures.
        if (!is_lv_Flying) {
            notifyDataSetChanged();
        }
    }

    /**
     * A null list is ignored entirely, and in that case the refresh indicator is not ended either.
     */
    public void reSetItemList(ArrayList<NewsEntity> new_list) {

        if (new_list != null) {
            // The given list object itself becomes the adapter's data, so later changes the caller
            // makes to it show up in the adapter, and the next append adds into the caller's list.
            mDatas = new_list;

            // The refresh state is ended before notifying, so the indicator is gone when the full
            // rebind runs.
            ptrRecyclerView.onRefreshComplete();

            notifyDataSetChanged();
        }
    }

    /**
     * Null or empty input does nothing, including leaving the refresh indicator running.
     */
    public void addAndUpdatenews_item_list(List<NewsEntity> new_list) {

        if (new_list != null && new_list.size() > 0) {

            // Captured before addAll, so it holds the old data count that serves as the insert
            // offset.
            int data_size = mDatas.size();
            int itemCount = new_list.size();

            mDatas.addAll(new_list);

            ptrRecyclerView.onRefreshComplete();

            // The footer height is read before the insert is announced; the list is later scrolled
            // by exactly this amount.
            int footheight = ptrRecyclerView.getFooterSize();

            // The range starts one past the old data count: with 20 old records and 10 new ones,
            // positions 21 to 30 are reported as inserted.
            notifyItemRangeInserted(data_size + 1, itemCount);

            // A failure while scrolling is only logged; by this point the new records are already
            // added and announced.
            try {
                // Scrolls the inner RecyclerView vertically by one footer height so the content
                // moves on by that distance after the new rows appear.
                ptrRecyclerView.getRefreshableView().smoothScrollBy(0, footheight);
            } catch (Exception e) {
                MyExceptionUtil.exceptionPrintStackTrack(e);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View itemContentView = null;

        Holder viewHolder = null;
        switch (viewType) {
            case TYPE_SINGLE_IMG:
                itemContentView = mLayoutInflater.inflate(item_news_single_img_layout, parent, false);//布局
                viewHolder = new Item_SINGLE_IMG_Holder(itemContentView);
                break;

            case TYPE_MULTI_IMG:
                itemContentView = mLayoutInflater.inflate(item_news_multi_img_layout, parent, false);//布局
                viewHolder = new Item_MULTI_IMG_Holder(itemContentView);
                break;

            case TYPE_LARGE_IMG:
                itemContentView = mLayoutInflater.inflate(item_news_large_img_layout, parent, false);//布局
                viewHolder = new Item_LARGE_IMG_Holder(itemContentView);
                break;

            case TYPE_NO_IMG:
                itemContentView = mLayoutInflater.inflate(item_news_no_img_layout, parent, false);//布局
                viewHolder = new Item_NO_IMG_Holder(itemContentView);
                break;

            // Any type code not listed above ends up here, so onBind will treat such a row as a
            // single-image row.
            default:
                itemContentView = mLayoutInflater.inflate(item_news_single_img_layout, parent, false);//布局
                viewHolder = new Item_SINGLE_IMG_Holder(itemContentView);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, NewsEntity data) {

        try {

            // Single-image rows show title, publish time, read count, a tag icon and one small
            // picture taken from picOne.
            if (viewHolder instanceof Item_SINGLE_IMG_Holder) {

                Item_SINGLE_IMG_Holder item_single_vh = (Item_SINGLE_IMG_Holder) viewHolder;

                //标题
                item_single_vh.tv_perfectitem_title.setText(data.getTitle());
                //发布时间
                long publish_time_long = data.getPublishTime();
                // The formatting of the time and the click count is left entirely to StringTools.
                String publish_time_string = StringTools.getPublishTimeString(publish_time_long);
                item_single_vh.tv_perfectitem_publishTime.setText(publish_time_string);
                //阅读数量
                int click = data.getClick();
                String clickString = StringTools.getClickString(click);
                item_single_vh.tv_perfectitem_readcount.setText(clickString);

                // Display modes 1, 2, 3, 4, 6, 7 and 11 each show one tag drawable; every other
                // mode hides the tag. Visibility is set on every path, so a recycled row never
                // keeps a previous row's tag.
                switch (data.getDisplaymode()) {

                    case 1://最新
                        item_single_vh.img_perfectitem_tag.setVisibility(View.VISIBLE);
                        item_single_vh.img_perfectitem_tag.setImageResource(R.drawable.item_article_tag_latest);
                        break;

                    case 2://最热
                        item_single_vh.img_perfectitem_tag.setVisibility(View.VISIBLE);
                        item_single_vh.img_perfectitem_tag.setImageResource(R.drawable.item_article_tag_hot);
                        break;

                    case 3://推荐
                        item_single_vh.img_perfectitem_tag.setVisibility(View.VISIBLE);
                        item_single_vh.img_perfectitem_tag.setImageResource(R.drawable.item_article_tag_recommend);
                        break;

                    case 4://置顶
                        item_single_vh.img_perfectitem_tag.setVisibility(View.VISIBLE);
                        item_single_vh.img_perfectitem_tag.setImageResource(R.drawable.item_article_tag_top);
                        break;

                    case 6://话题
                        item_single_vh.img_perfectitem_tag.setVisibility(View.VISIBLE);
                        item_single_vh.img_perfectitem_tag.setImageResource(R.drawable.item_article_tag_topic);
                        break;

                    case 7://品牌
                        item_single_vh.img_perfectitem_tag.setVisibility(View.VISIBLE);
                        item_single_vh.img_perfectitem_tag.setImageResource(R.drawable.item_article_tag_branding);
                        break;

                    case 11://视频
                        item_single_vh.img_perfectitem_tag.setVisibility(View.VISIBLE);
                        item_single_vh.img_perfectitem_tag.setImageResource(R.drawable.item_article_tag_video);
                        break;

                    // INVISIBLE rather than GONE, so the tag's space stays in the layout and the
                    // row's other views do not shift.
                    default://无标签
                        item_single_vh.img_perfectitem_tag.setVisibility(View.INVISIBLE);
                        break;
                }


                //滚动时使用占位图
                Uri pic_Uri;
                if (is_lv_Flying) {
                    pic_Uri = Uri.parse("res:///" + R.drawable.ic_default_img);
                } else {
                    // picOne is parsed as given; getItemViewType chose this layout only when
                    // picOne is at least 3 characters long, unless the default branch of onCreate
                    // produced this holder.
                    pic_Uri = Uri.parse(data.getPicOne());
                }
                //新建ImageRequest对象
                ImageRequest request_single_proverticlelist = ImageRequestBuilder.newBuilderWithSource(pic_Uri).setAutoRotateEnabled(true).build();

                // Each image view gets a new controller built from a request with EXIF
                // auto-rotation and auto-played animations; passing in the view's current
                // controller lets Fresco reuse it when a recycled row is rebound.
                PipelineDraweeControllerBuilder controllerBuilder_single_proverticlelist = Fresco.newDraweeControllerBuilder();
                controllerBuilder_single_proverticlelist.setImageRequest(request_single_proverticlelist);
                controllerBuilder_single_proverticlelist.setAutoPlayAnimations(true);
                controllerBuilder_single_proverticlelist.setOldController(item_single_vh.img_perfectitem_smallimg.getController());
                item_single_vh.img_perfectitem_smallimg.setController(controllerBuilder_single_proverticlelist.build());

            } else if (viewHolder instanceof Item_MULTI_IMG_Holder) {
                // Multi-image rows show title, read count, a tag icon and three small pictures,
                // but no publish time.
                Item_MULTI_IMG_Holder item_multi_vh = (Item_MULTI_IMG_Holder) viewHolder;

                //标题
                item_multi_vh.tv_newsmultiimg_title.setText(data.getTitle());
                //阅读数量
                int click = data.getClick();
                String clickString = StringTools.getClickString(click);
                item_multi_vh.tv_newsmultiimg_readcount.setText(clickString);

                // Same display-mode-to-tag mapping as the single-image row, applied to this row's
                // tag view.
                switch (data.getDisplaymode()) {

                    case 1://最新
                        item_multi_vh.img_newsmultiimg_tag.setVisibility(View.VISIBLE);
                        item_multi_vh.img_newsmultiimg_tag.setImageResource(R.drawable.item_article_tag_latest);
                        break;

                    case 2://最热
                        item_multi_vh.img_newsmultiimg_tag.setVisibility(View.VISIBLE);
                        item_multi_vh.img_newsmultiimg_tag.setImageResource(R.drawable.item_article_tag_hot);
                        break;

                    case 3://推荐
                        item_multi_vh.img_newsmultiimg_tag.setVisibility(View.VISIBLE);
                        item_multi_vh.img_newsmultiimg_tag.setImageResource(R.drawable.item_article_tag_recommend);
                        break;

                    case 4://置顶
                        item_multi_vh.img_newsmultiimg_tag.setVisibility(View.VISIBLE);
                        item_multi_vh.img_newsmultiimg_tag.setImageResource(R.drawable.item_article_tag_top);
                        break;

                    case 6://话题
                        item_multi_vh.img_newsmultiimg_tag.setVisibility(View.VISIBLE);
                        item_multi_vh.img_newsmultiimg_tag.setImageResource(R.drawable.item_article_tag_topic);
                        break;

                    case 7://品牌
                        item_multi_vh.img_newsmultiimg_tag.setVisibility(View.VISIBLE);
                        item_multi_vh.img_newsmultiimg_tag.setImageResource(R.drawable.item_article_tag_branding);
                        break;

                    case 11://视频
                        item_multi_vh.img_newsmultiimg_tag.setVisibility(View.VISIBLE);
                        item_multi_vh.img_newsmultiimg_tag.setImageResource(R.drawable.item_article_tag_video);
                        break;

                    default://无标签
                        item_multi_vh.img_newsmultiimg_tag.setVisibility(View.INVISIBLE);
                        break;
                }

                //图片处理
                //滚动时使用占位图
                List<NewsEntityMultiPic> picture_list = data.getPicList();
                // Only indices 0 to 2 are read; getItemViewType guarantees at least three pictures
                // for this layout, and any pictures past the third are not shown.
                Uri pic_uri1, pic_uri2, pic_uri3;
                // While flinging, all three slots get the same placeholder resource.
                if (is_lv_Flying) {
                    pic_uri1 = Uri.parse("res:///" + R.drawable.ic_default_img);
                    pic_uri2 = Uri.parse("res:///" + R.drawable.ic_default_img);
                    pic_uri3 = Uri.parse("res:///" + R.drawable.ic_default_img);
                } else {
                    pic_uri1 = Uri.parse(picture_list.get(0).getSmallpic());
                    pic_uri2 = Uri.parse(picture_list.get(1).getSmallpic());
                    pic_uri3 = Uri.parse(picture_list.get(2).getSmallpic());
                }

                //新建ImageRequest对象
                ImageRequest request1_multi_proverticlelist = ImageRequestBuilder.newBuilderWithSource(pic_uri1).setAutoRotateEnabled(true).build();
                // Each of the three drawee views gets its own request and controller, built in the
                // same way as the single-image row and reusing that view's current controller.
                PipelineDraweeControllerBuilder controllerBuilder1_multi_proverticlelist = Fresco.newDraweeControllerBuilder();
                controllerBuilder1_multi_proverticlelist.setImageRequest(request1_multi_proverticlelist)
                        .setAutoPlayAnimations(true);
                controllerBuilder1_multi_proverticlelist.setOldController(item_multi_vh.img_newsmultiimg_img1.getController());
                item_multi_vh.img_newsmultiimg_img1.setController(controllerBuilder1_multi_proverticlelist.build());

                //新建ImageRequest对象
                ImageRequest request2_multi_proverticlelist = ImageRequestBuilder.newBuilderWithSource(pic_uri2).setAutoRotateEnabled(true).build();
                PipelineDraweeControllerBuilder controllerBuilder2_multi_proverticlelist = Fresco.newDraweeControllerBuilder();
                controllerBuilder2_multi_proverticlelist.setImageRequest(request2_multi_proverticlelist)
                        .setAutoPlayAnimations(true);
                controllerBuilder2_multi_proverticlelist.setOldController(item_multi_vh.img_newsmultiimg_img2.getController());
                item_multi_vh.img_newsmultiimg_img2.setController(controllerBuilder2_multi_proverticlelist.build());

                //新建ImageRequest对象
                ImageRequest request3_multi_proverticlelist = ImageRequestBuilder.newBuilderWithSource(pic_uri3).setAutoRotateEnabled(true).build();
                PipelineDraweeControllerBuilder controllerBuilder3_multi_proverticlelist = Fresco.newDraweeControllerBuilder();
                controllerBuilder3_multi_proverticlelist.setImageRequest(request3_multi_proverticlelist)
                        .setAutoPlayAnimations(true);
                controllerBuilder3_multi_proverticlelist.setOldController(item_multi_vh.img_newsmultiimg_img3.getController());
                item_multi_vh.img_newsmultiimg_img3.setController(controllerBuilder3_multi_proverticlelist.build());
            } else if (viewHolder instanceof Item_LARGE_IMG_Holder) {
                // Large rows show title, publish time, read count and a full-width banner; this
                // branch sets neither the tag icon nor the video icon.
                Item_LARGE_IMG_Holder item_large_vh = (Item_LARGE_IMG_Holder) viewHolder;

                //标题
                item_large_vh.tv_largeimgitem_title.setText(data.getTitle());
                //发布时间
                long publish_time_long = data.getPublishTime();
                String publish_time_string = StringTools.getPublishTimeString(publish_time_long);
                item_large_vh.tv_largeimgitem_publishTime.setText(publish_time_string);
                //阅读数量
                int click = data.getClick();
                String clickString = StringTools.getClickString(click);
                item_large_vh.tv_largeimgitem_readcount.setText(clickString);


                //加载图片处理
                if (data.getPicOne() != null && data.getPicOne().length() > 3) {
                    // Reached only when picOne is longer than 3 characters; otherwise the banner
                    // is neither resized nor given a new image, so a recycled row keeps its
                    // previous picture.
                    Uri pic_Uri;
                    if (is_lv_Flying) {
                        pic_Uri = Uri.parse("res:///" + R.drawable.ic_default_img);
                    } else {
                        pic_Uri = Uri.parse(data.getPicOne());
                    }

                    // The cast requires the banner's parent to be a RelativeLayout; any other
                    // parent would throw here, and onBind's catch would skip the rest of this row.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_large_vh.img_largeimgitem_banner.getLayoutParams();
                    layoutParams.width = screen_width;
                    // Height is screen_width divided by the configured constant and then truncated
                    // to int; for example, a width of 1080 and a constant of 2.0 give a height of
                    // 540.
                    layoutParams.height = (int) (screen_width / PubConfig.ITEM_NEWS_LARGE_IMG_HEIGHT_DIVIDE_WIDTH);
                    item_large_vh.img_largeimgitem_banner.setLayoutParams(layoutParams);

                    //新建ImageRequest对象
                    ImageRequest request_large_proverticlelist = ImageRequestBuilder.newBuilderWithSource(pic_Uri).setAutoRotateEnabled(true).build();
                    // Same controller pattern as the other rows, so the old controller is reused
                    // when a recycled banner view is rebound.
                    PipelineDraweeControllerBuilder controllerBuilder_large_proverticlelist = Fresco.newDraweeControllerBuilder();
                    controllerBuilder_large_proverticlelist.setImageRequest(request_large_proverticlelist);
                    controllerBuilder_large_proverticlelist.setAutoPlayAnimations(true);
                    controllerBuilder_large_proverticlelist.setOldController(item_large_vh.img_largeimgitem_banner.getController());
                    item_large_vh.img_largeimgitem_banner.setController(controllerBuilder_large_proverticlelist.build());

                }
            } else if (viewHolder instanceof Item_NO_IMG_Holder) {
                // Text-only rows show title, publish time, read count and a tag icon, with no
                // image loading, so the flinging flag has no effect on them.
                Item_NO_IMG_Holder item_no_img_vh = (Item_NO_IMG_Holder) viewHolder;

                //标题
                item_no_img_vh.tv_noimgitem_title.setText(data.getTitle());
                long publish_time_long = data.getPublishTime();
                String publish_time_string = StringTools.getPublishTimeString(publish_time_long);
                item_no_img_vh.tv_noimgitem_publishTime.setText(publish_time_string);
                //阅读数量
                int click = data.getClick();
                String clickString = StringTools.getClickString(click);
                item_no_img_vh.tv_noimgitem_readcount.setText(clickString);

                // Same display-mode-to-tag mapping as the other rows with a tag.
                switch (data.getDisplaymode()) {

                    case 1://最新
                        item_no_img_vh.img_noimgitem_tag.setVisibility(View.VISIBLE);
                        item_no_img_vh.img_noimgitem_tag.setImageResource(R.drawable.item_article_tag_latest);
                        break;

                    case 2://最热
                        item_no_img_vh.img_noimgitem_tag.setVisibility(View.VISIBLE);
                        item_no_img_vh.img_noimgitem_tag.setImageResource(R.drawable.item_article_tag_hot);
                        break;

                    case 3://推荐
                        item_no_img_vh.img_noimgitem_tag.setVisibility(View.VISIBLE);
                        item_no_img_vh.img_noimgitem_tag.setImageResource(R.drawable.item_article_tag_recommend);
                        break;

                    case 4://置顶
                        item_no_img_vh.img_noimgitem_tag.setVisibility(View.VISIBLE);
                        item_no_img_vh.img_noimgitem_tag.setImageResource(R.drawable.item_article_tag_top);
                        break;

                    case 6://话题
                        item_no_img_vh.img_noimgitem_tag.setVisibility(View.VISIBLE);
                        item_no_img_vh.img_noimgitem_tag.setImageResource(R.drawable.item_article_tag_topic);
                        break;

                    case 7://品牌
                        item_no_img_vh.img_noimgitem_tag.setVisibility(View.VISIBLE);
                        item_no_img_vh.img_noimgitem_tag.setImageResource(R.drawable.item_article_tag_branding);
                        break;

                    case 11://视频
                        item_no_img_vh.img_noimgitem_tag.setVisibility(View.VISIBLE);
                        item_no_img_vh.img_noimgitem_tag.setImageResource(R.drawable.item_article_tag_video);
                        break;

                    default://无标签
                        item_no_img_vh.img_noimgitem_tag.setVisibility(View.INVISIBLE);
                        break;
                }
            }

        } catch (Exception e) {
            // Every binding failure ends here and is only logged, so onBind never throws back to
            // the RecyclerView.
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }


    }

    /**
     * Looks up the text-only row's views once when the holder is created, so onBind can set them
     * without searching the view tree again.
     */
    public class Item_NO_IMG_Holder extends Holder {

        public ImageView img_noimgitem_tag;
        public TextView tv_noimgitem_title;
        public TextView tv_noimgitem_publishTime;
        public TextView tv_noimgitem_readcount;

        public Item_NO_IMG_Holder(View v) {
            super(v);
            img_noimgitem_tag = v.findViewById(R.id.img_noimgitem_tag);
            tv_noimgitem_title = v.findViewById(R.id.tv_noimgitem_title);
            tv_noimgitem_publishTime = v.findViewById(R.id.tv_noimgitem_publishTime);
            tv_noimgitem_readcount = v.findViewById(R.id.tv_noimgitem_readcount);
        }
    }

    /**
     * Looks up the banner row's views once at creation; onBind sets the banner and the three text
     * views.
     */
    public class Item_LARGE_IMG_Holder extends Holder {

        public SimpleDraweeView img_largeimgitem_banner;
        public ImageView img_largeimgitem_vedioicon;
        public ImageView img_largeimgitem_tag;
        public TextView tv_largeimgitem_title;
        public TextView tv_largeimgitem_publishTime;
        public TextView tv_largeimgitem_readcount;

        public Item_LARGE_IMG_Holder(View v) {
            super(v);
            img_largeimgitem_banner = v.findViewById(R.id.img_largeimgitem_banner);
            img_largeimgitem_vedioicon = v.findViewById(R.id.img_largeimgitem_vedioicon);
            img_largeimgitem_tag = v.findViewById(R.id.img_largeimgitem_tag);
            tv_largeimgitem_title = v.findViewById(R.id.tv_largeimgitem_title);
            tv_largeimgitem_publishTime = v.findViewById(R.id.tv_largeimgitem_publishTime);
            tv_largeimgitem_readcount = v.findViewById(R.id.tv_largeimgitem_readcount);
        }
    }

    /**
     * Holds one drawee view for each of the first three pictures, together with the title, tag and
     * read-count views.
     */
    public class Item_MULTI_IMG_Holder extends Holder {

        public SimpleDraweeView img_newsmultiimg_img1;
        public SimpleDraweeView img_newsmultiimg_img2;
        public SimpleDraweeView img_newsmultiimg_img3;
        public TextView tv_newsmultiimg_title;
        public ImageView img_newsmultiimg_tag;
        public TextView tv_newsmultiimg_readcount;

        public Item_MULTI_IMG_Holder(View v) {
            super(v);
            img_newsmultiimg_img1 = v.findViewById(R.id.img_newsmultiimg_img1);
            img_newsmultiimg_img2 = v.findViewById(R.id.img_newsmultiimg_img2);
            img_newsmultiimg_img3 = v.findViewById(R.id.img_newsmultiimg_img3);
            tv_newsmultiimg_title = v.findViewById(R.id.tv_newsmultiimg_title);
            img_newsmultiimg_tag = v.findViewById(R.id.img_newsmultiimg_tag);
            tv_newsmultiimg_readcount = v.findViewById(R.id.tv_newsmultiimg_readcount);
        }
    }

    /**
     * Holds the single-image row's views; onBind sets the small drawee, the tag and the three text
     * views.
     */
    public class Item_SINGLE_IMG_Holder extends Holder {

        public SimpleDraweeView img_perfectitem_smallimg;
        public ImageView img_perfectitem_vedioicon;
        public ImageView img_perfectitem_tag;
        public TextView tv_perfectitem_title;
        public TextView tv_perfectitem_readcount;
        public TextView tv_perfectitem_publishTime;

        public Item_SINGLE_IMG_Holder(View v) {
            super(v);
            img_perfectitem_smallimg = v.findViewById(R.id.img_perfectitem_smallimg);
            img_perfectitem_vedioicon = v.findViewById(R.id.img_perfectitem_vedioicon);
            img_perfectitem_tag = v.findViewById(R.id.img_perfectitem_tag);
            tv_perfectitem_title = v.findViewById(R.id.tv_perfectitem_title);
            tv_perfectitem_readcount = v.findViewById(R.id.tv_perfectitem_readcount);
            tv_perfectitem_publishTime = v.findViewById(R.id.tv_perfectitem_publishTime);
        }
    }
}
