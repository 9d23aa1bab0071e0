/*
 * Binds news entries into one grid-cell layout for a RecyclerView, filling title, comment count,
 * publish time and one cover image loaded through Fresco. The base adapter supplies the data list
 * and inflater and calls onCreate and onBind, and each bind works on an Item_TWOGRID_Holder whose
 * child views were looked up once. A shared scrolling flag, set from outside through setFlying,
 * makes onBind show a bundled placeholder instead of the remote image, and clearing the flag
 * rebinds the items so their real images are requested. New pages are appended to the existing
 * list.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.jallefen.news.app.R;
import com.jallefen.news.app.entity.NewsEntity;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.view.PullToRefreshRecyclerView;

import java.util.List;

public class TwoGridRecyclerAdapter extends BaseRecyclerAdapter<NewsEntity> {

    public PullToRefreshRecyclerView ptrRecyclerView;
    /**
     * Layout resource id inflated for every cell, whatever the view type.
     */
    private int item_grid_layout;
    private final static int TYPE_SINGLE_IMG = 3;// 单图片
    private final static int TYPE_MULTI_IMG = 4;// 多图片

    /**
     * When true, onBind loads the placeholder drawable instead of network images; only setFlying
     * changes it.
     */
    private boolean is_lv_Flying = false; // 是否处于滚动状态中

    public void setFlying(boolean isFlying) {
        is_lv_Flying = isFlying;
        // Any call with false triggers notifyDataSetChanged, so the cells are bound again with the
        // flag clear and their real images are requested; a call with true only records the state.
        if (!is_lv_Flying) {
            notifyDataSetChanged();
        }
    }

    /**
     * 增加1页news_item的List,用于动态刷新数据
     *
     * @param new_list
     */
    public void addAndUpdatenews_item_list(List<NewsEntity> new_list) {
        // Appends after the current items without removing any, then refreshes the whole list
        // rather than only the inserted range.
        mDatas.addAll(new_list);
        notifyDataSetChanged();
    }

    public TwoGridRecyclerAdapter(Context mContext, PullToRefreshRecyclerView ptrRecyclerView, int item_grid_layout) {
        super(mContext);
        this.ptrRecyclerView = ptrRecyclerView;
        this.item_grid_layout = item_grid_layout;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is ignored, so every cell uses the constructor's layout; attachToRoot is false
        // because the RecyclerView attaches the view itself.
        View itemContentView = mLayoutInflater.inflate(item_grid_layout, parent, false);
        return new Item_TWOGRID_Holder(itemContentView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, NewsEntity data) {
        String image_longpath;// 图片地址
        // Holders of any other type are left untouched.
        if (viewHolder instanceof Item_TWOGRID_Holder) {
            Item_TWOGRID_Holder item_grid_vh = (Item_TWOGRID_Holder) viewHolder;
            String news_item_tourl = data.getTourl();

            //----暂时无用------
            Integer is_saved_Integer = 0;

            Integer commentCount_left = data.getCommentNum();
            // A missing comment count is shown as "0" rather than the text "null".
            if (commentCount_left == null) {
                item_grid_vh.tv_video_griditem_comment_count.setText("0");
            } else {
                item_grid_vh.tv_video_griditem_comment_count.setText(commentCount_left.toString());
            }

            item_grid_vh.tv_video_griditem_title.setText(data.getTitle());
            item_grid_vh.tv_video_griditem_publishtime.setText(StringTools.getPublishTimeString(data.getPublishTime()));
            int newsEntity_type;// 0:默认, 3:单图
            newsEntity_type = 0;
            // Fewer than 3 pictures, or no picture list, means a single image; otherwise the type
            // stays 0 and the first picture of getPicList() is used.
            if (data.getPicCount() < 3 || data.getPicList() == null || data.getPicList().isEmpty()) {
                newsEntity_type = TYPE_SINGLE_IMG;
            }
            // 多图时显示图片数量, 否则视频类新闻显示播放按钮
            if (newsEntity_type == TYPE_MULTI_IMG) {
                item_grid_vh.rl_video_griditem_image_count.setVisibility(View.VISIBLE);
                item_grid_vh.tv_video_griditem_image_count.setText("" + data.getPicCount());
                item_grid_vh.img_video_griditem_image_video.setVisibility(View.GONE);
            } else {
                // Both overlays get an explicit visibility on every bind because holders are
                // recycled, and leaving one unset would keep the state of the item that used the
                // holder before. For example, newsType 1 shows the play icon, and any other value
                // such as 0 hides it.
                item_grid_vh.rl_video_griditem_image_count.setVisibility(View.GONE);
                if (1 == data.getNewsType()) {
                    item_grid_vh.img_video_griditem_image_video.setVisibility(View.VISIBLE);
                } else {
                    item_grid_vh.img_video_griditem_image_video.setVisibility(View.GONE);
                }
            }

            // Reset on each bind so the chosen cover depends only on this entry.
            image_longpath = null;
            if (newsEntity_type == TYPE_SINGLE_IMG) {// 单条
                if (data.getPicOne() == null || 3 >= data.getPicOne().length()) {
                    // 占位图
                    item_grid_vh.frescoimg_video_griditem.setImageURI(Uri.parse("res:///" + R.drawable.ic_default_img));
                } else {
                    image_longpath = data.getPicOne();// 获取Top图片
                }
            } else {// 多图
                // Reached when newsEntity_type stays 0, i.e. getPicCount() is 3 or more and
                // getPicList() holds at least one NewsEntityMultiPic.
                image_longpath = data.getPicList().get(0).getSmallpic();// 获取Top图片
            }

            // While flying, every cell gets the placeholder whatever its entry holds, so fast
            // scrolling starts no network loads. The real URI is set on the rebind that
            // setFlying(false) causes.
            if (is_lv_Flying) {
                item_grid_vh.frescoimg_video_griditem.setImageURI(Uri.parse("res:///" + R.drawable.ic_default_img));
            } else {
                // An exception from parsing or setting the URI is passed to MyExceptionUtil, so
                // the bind finishes instead of throwing.
                try {
                    //异步
                    item_grid_vh.frescoimg_video_griditem.setImageURI(Uri.parse(image_longpath));
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        }
    }

    /**
     * Looks up each child view once per inflated cell, so onBind only sets values on the stored
     * references.
     */
    class Item_TWOGRID_Holder extends Holder {
        public RelativeLayout rl_video_griditem;
        public SimpleDraweeView frescoimg_video_griditem;
        public RelativeLayout rl_video_griditem_image_count;
        public TextView tv_video_griditem_image_count;
        public ImageView img_video_griditem_image_video;
        public TextView tv_video_griditem_title;
        public TextView tv_video_griditem_comment_count;
        public TextView tv_video_griditem_publishtime;

        public Item_TWOGRID_Holder(View itemView) {
            super(itemView);
            rl_video_griditem = itemView.findViewById(R.id.rl_video_griditem);
            frescoimg_video_griditem = itemView.findViewById(R.id.frescoimg_video_griditem);
            rl_video_griditem_image_count = itemView.findViewById(R.id.rl_video_griditem_image_count);
            tv_video_griditem_image_count = itemView.findViewById(R.id.tv_video_griditem_image_count);
            img_video_griditem_image_video = itemView.findViewById(R.id.img_video_griditem_image_video);
            tv_video_griditem_title = itemView.findViewById(R.id.tv_video_griditem_title);
            tv_video_griditem_comment_count = itemView.findViewById(R.id.tv_video_griditem_comment_count);
            tv_video_griditem_publishtime = itemView.findViewById(R.id.tv_video_griditem_publishtime);
        }
    }
}
