/*
 * Binds one recommended-content list item: the author's avatar and name, a relative publish time,
 * the HTML title, the follow state, the like and comment counts, and a media area laid out as a
 * video, a picture grid, a single picture or nothing. Items may be stored either as
 * MediaContentListData or as NewsItem wrappers, and getRealTypeBean unwraps both so that binding
 * and index lookups work on the same bean. User actions go to the onConcernListener together with
 * the item's adapter position. Their outcomes come back as ActionResult payloads that update only
 * the affected views. The fragment, RecyclerView and listener setters should run before items
 * bind, since binding and clicks read those fields.
 */
package com.calbedor.v7.wzh;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.util.AppUtil;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemRecommendContentBinding;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSImage;
import com.calbedor.nmip.common.ui.base.TRSImageBrowserActivity;
import com.calbedor.nmip.common.ui.mine.view.MyAlertDialog;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideoPlayArg;
import com.calbedor.v7.wzh.Fragment.RecommendChannelDetailFragment;
import com.calbedor.v7.wzh.bean.ActionResult;
import com.calbedor.v7.wzh.bean.MediaContentListData;

import java.util.ArrayList;
import java.util.List;

public class ReCommendContentViewProvider extends BaseItemViewBinder<ItemRecommendContentBinding> {
    private Fragment fragment;
    private RecyclerView recyclerView;
    private Context context;
    /**
     * Usable media width in pixels, computed on the first bind and reused; the 16:9 heights for
     * the video and the single picture derive from it.
     */
    int VIDEO_WIDTH;

    /**
     * Receives the follow, share, comment, like and collect clicks; when it is null at bind time,
     * none of those click handlers are attached.
     */
    onConcernListener onConcernListener;

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    protected ItemRecommendContentBinding getBinding(LayoutInflater inflater, ViewGroup view) {
        return ItemRecommendContentBinding.inflate(inflater, view, false);
    }

    public void setOnConcernListener(onConcernListener onConcernListener) {
        this.onConcernListener = onConcernListener;
    }

    @Override
    protected void binding(ItemRecommendContentBinding binding, Object obj) {
        // Refreshed on every bind; the root click and checkBigImag later use it.
        context = binding.getRoot().getContext();
        // Screen width minus 30dp of margin, e.g. 1080 px at density 3 gives 1080 - 90 = 990. Zero
        // means not yet computed, so this runs once per provider.
        if (VIDEO_WIDTH == 0) VIDEO_WIDTH = (int) TRSApp.widthPixels - AppUtil.dip2px(context, 30.0F);
        // Found with indexOf, i.e. by equals on the stored item, and -1 if the item is not in the
        // list. The click lambdas below capture it, so they report the position as it was at bind
        // time.
        int position = getItemIndex(obj);

        MediaContentListData data = getRealTypeBean(obj);
        MediaContentListData.SubscribeBean subscribe = data.getSubscribe();
        if (!TextUtils.isEmpty(subscribe.getAvatar())) {
            Glide.with(context).load(subscribe.getAvatar())
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.contentAvatar);
        } else {
            Glide.with(context).load(R.drawable.ic_default_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.contentAvatar);
        }
        binding.contentAvatar.setOnClickListener(view -> {
            // The site id is turned into a string for the detail fragment's argument bundle.
            startToDetail(subscribe.getSite_id() + "");
        });
        binding.contentUsername.setOnClickListener(view -> {
            startToDetail(subscribe.getSite_id() + "");
        });
        binding.contentUsername.setText(TextUtils.isEmpty(subscribe.getName()) ? "" : subscribe.getName());
        long publish_time_stamp = data.getPublish_time_stamp();
        // The stamp is multiplied by 1000 before formatting, so 1600000000 is passed as
        // 1600000000000.
        binding.contentDate.setText(TimeFormatUtil.getFriendlyTimeSpanByNow(publish_time_stamp * 1000));
        binding.expandableText.setText(TextUtils.isEmpty(data.getTitle()) ? "" : Html.fromHtml(data.getTitle()));
        initSubscribe(binding, subscribe.getIs_subscribe());
        binding.ivContentLike.setSelected(data.isPraised());
        binding.tvLikeNum.setText(data.getPraise_num() + "");
        binding.tvReplyNum.setText(data.getComment_num() + "");
        binding.llContentCollect.setVisibility(View.GONE);
        if (onConcernListener != null) {
            binding.contentConcern.setOnClickListener(view -> {
                // Unfollowing asks for confirmation first, while following calls the listener at
                // once; either way the listener gets the unwrapped bean and the bound position.
                if (subscribe.getIs_subscribe()) {
                    MyAlertDialog myAlertDialog = new MyAlertDialog(binding.getRoot().getContext()).builder();
                    myAlertDialog.setTitle("不再关注")
                            .setMsg("确定不再关注吗？")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    myAlertDialog.dismiss();
                                }
                            })
                            .setPositiveButton("确定", R.color.colorPrimary, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onConcernListener.onConcern(data, position);
                                }
                            });
                    myAlertDialog.show();
                } else {
                    onConcernListener.onConcern(data, position);
                }
            });

            binding.llContentShare.setOnClickListener(view -> {
                onConcernListener.onShare(data, position);
            });
            // The comment entry is hidden when commentEnable() is false; when it is shown, a
            // closed comment section only produces a toast instead of calling onReply.
            binding.llContentPinglun.setVisibility(data.commentEnable() ? View.VISIBLE : View.GONE);
            binding.llContentPinglun.setOnClickListener(view -> {
                if (data.getIs_close_comment()) ToastUtils.showLong("评论关闭");
                else onConcernListener.onReply(data, position);
            });
            binding.llContentLike.setOnClickListener(view -> {
                onConcernListener.onLike(data, position);
            });
            binding.llContentCollect.setOnClickListener(view -> {
                onConcernListener.onCollect(data, position);
            });
        }

        // Video items use the 16:9 player and hide both picture layouts; every other type goes to
        // initImage, which picks a layout by css_id.
        if (data.getType().equals("video")) {
            binding.llImgVideo.setVisibility(View.VISIBLE);
            binding.rlVideo.setVisibility(View.VISIBLE);
            binding.flMulImg.setVisibility(View.GONE);
            binding.singleImage.setVisibility(View.GONE);
            initVideo(binding, data);
        } else {
            initImage(binding, data);
        }

        // Tapping the rest of the item opens its URL through TRSViewClickUtil.
        binding.getRoot().setOnClickListener(view -> TRSViewClickUtil.onUrlClick(context, data));
    }

    /**
     * Sets the follow button's selected state, label and text colour from the one flag, so the
     * three always agree after a full bind.
     */
    private void initSubscribe(ItemRecommendContentBinding binding, Boolean isSubscribe) {
        binding.contentConcern.setSelected(isSubscribe);
        binding.contentConcern.setText(isSubscribe ? "已关注" : "+关注");
        binding.contentConcern.setTextColor(Color.parseColor(isSubscribe ? "#C3C4C5" : "#DC9640"));
    }

    /**
     * Returns -1 when the object is not among the adapter items.
     */
    private int getItemIndex(Object obj) {
        return getAdapter().getItems().indexOf(obj);
    }

    /**
     * Compares unwrapped beans, so a MediaContentListData is found even when the list holds a
     * NewsItem wrapping it; returns the first match or -1.
     */
    private int getBeanIndex(MediaContentListData bean) {
        List<?> items = getAdapter().getItems();
        for (int i = 0; i < items.size(); i++) {
            if (bean.equals(getRealTypeBean(items.get(i)))) return i;
        }
        return -1;
    }

    /**
     * Any other type yields null.
     */
    protected MediaContentListData getRealTypeBean(Object obj) {
        if (obj instanceof MediaContentListData) {
            return (MediaContentListData) obj;
        } else if (obj instanceof NewsItem) {
            return ((NewsItem) obj).getWZHData();
        }
        return null;
    }

    private void startToDetail(String siteId) {
        Bundle bundle = new Bundle();
        bundle.putString(RecommendChannelDetailFragment.SITE_ID, siteId);
        // Uses the fragment given to setFragment; the detail screen receives the site id under
        // RecommendChannelDetailFragment.SITE_ID.
        WrapperActivity.go(fragment, -2, false, RecommendChannelDetailFragment.class.getName(), bundle);
    }

    /**
     * Callbacks for the item's action buttons; each one receives the adapter position captured
     * when the item was bound.
     */
    public interface onConcernListener {
        void onConcern(MediaContentListData mediaContentBean, int position);

        void onShare(Object news, int position);

        void onReply(Object news, int position);

        void onLike(Object news, int position);

        void onCollect(Object news, int position);
    }

    private void initImage(ItemRecommendContentBinding binding, MediaContentListData data) {
        // A css_id of 1 hides the media area and 3 shows the three-picture grid. Every other value
        // shows one 16:9 picture from getIndex_pic().
        int css_id = data.getCss_id();
        if (css_id == 1) {
            binding.llImgVideo.setVisibility(View.GONE);

        } else if (css_id == 3) {
            binding.llImgVideo.setVisibility(View.VISIBLE);
            binding.flMulImg.setVisibility(View.VISIBLE);
            binding.rlVideo.setVisibility(View.GONE);
            binding.singleImage.setVisibility(View.GONE);

            List<MediaContentListData.IndexPicsBean> index_pics = data.getIndex_pics();
            // Only the first three pictures are used; with fewer, the remaining slots are cleared.
            if (index_pics.size() > 0) {
                MediaContentListData.IndexPicsBean indexPicsBean = index_pics.get(0);
                // A picture URL is the host and the file name joined directly.
                String url = indexPicsBean.getHost() + indexPicsBean.getFilename();
                Glide.with(binding.getRoot()).load(url)
                        .placeholder(R.drawable.ic_default_img)
                        .error(R.drawable.ic_default_img).into(binding.imgFlexFirst);
            } else {
                // Clearing cancels any pending load and removes the picture a recycled view kept
                // from a previously bound item.
                Glide.with(binding.getRoot()).clear(binding.imgFlexFirst);
            }
            if (index_pics.size() > 1) {
                MediaContentListData.IndexPicsBean indexPicsBean = index_pics.get(1);
                String url = indexPicsBean.getHost() + indexPicsBean.getFilename();
                Glide.with(binding.getRoot()).load(url)
                        .placeholder(R.drawable.ic_default_img)
                        .error(R.drawable.ic_default_img).into(binding.imgFlexSecond);
            } else {
                Glide.with(binding.getRoot()).clear(binding.imgFlexSecond);
            }
            if (index_pics.size() > 2) {
                MediaContentListData.IndexPicsBean indexPicsBean = index_pics.get(2);
                String url = indexPicsBean.getHost() + indexPicsBean.getFilename();
                Glide.with(binding.getRoot()).load(url)
                        .placeholder(R.drawable.ic_default_img)
                        .error(R.drawable.ic_default_img).into(binding.imgFlexThird);
            } else {
                Glide.with(binding.getRoot()).clear(binding.imgFlexThird);
            }
        } else {
            binding.llImgVideo.setVisibility(View.VISIBLE);
            binding.flMulImg.setVisibility(View.GONE);
            binding.rlVideo.setVisibility(View.GONE);
            binding.singleImage.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams = binding.singleImage.getLayoutParams();
            // E.g. a width of 990 gives 990 * 9 / 16 = 556 after integer division.
            layoutParams.height = VIDEO_WIDTH * 9 / 16;
            binding.singleImage.setLayoutParams(layoutParams);

            Glide.with(binding.getRoot()).load(data.getIndex_pic())
                    .placeholder(R.drawable.ic_default_img)
                    .error(R.drawable.ic_default_img).into(binding.singleImage);

        }

    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, Object item, List<Object> payloads) {
        super.onBindViewHolder(holder, item, payloads);
        // With no payloads the whole item is rebound. Otherwise each payload is treated as an
        // ActionResult and only the views for its action change; payloads apply in list order, so
        // a later result for the same action wins.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item);
        } else {
            // partial update: payloads carry the results of user actions
            ItemRecommendContentBinding contentBinding = (ItemRecommendContentBinding) holder.getBinding();
            for (ActionResult actionResult : (List<ActionResult>) (List) payloads) {
                if (actionResult.getActionName().equals("onConcern")) {
                    // The result string is parsed with Boolean.valueOf, so only "true", in any
                    // case, counts as followed.
                    contentBinding.contentConcern.setSelected(Boolean.valueOf(actionResult.getActionResult()));
                    contentBinding.contentConcern.setText(Boolean.valueOf(actionResult.getActionResult()) ? "已关注" : "+关注");
                    contentBinding.contentConcern.setTextColor(Color.parseColor(Boolean.valueOf(actionResult.getActionResult()) ? "#E3E4E5" : "#DC9640"));
                }
                if (actionResult.getActionName().equals("onLike")){
                    // The like result is expected as "state,count", e.g. "true,12" selects the
                    // like icon and shows 12.
                    String[] resultStr = actionResult.getActionResult().split(",");
                    contentBinding.ivContentLike.setSelected(Boolean.valueOf(resultStr[0]));
                    contentBinding.tvLikeNum.setText(resultStr[1]);
                }

                if (actionResult.getActionName().equals("onReply")){
                    // The result string is shown as the new comment count without parsing.
                    contentBinding.tvReplyNum.setText(actionResult.getActionResult());
                }

                if (actionResult.getActionName().equals("onCollect")){
                    contentBinding.ivCollect.setSelected(Boolean.valueOf(actionResult.getActionResult()));
                }


            }
        }
    }

    /**
     * Opens the image browser with a list holding one TRSImage whose title and description are
     * empty and whose id is 0.
     */
    private void checkBigImag(Object item) {
        ArrayList<TRSImage> TRSImages = new ArrayList<>();
        TRSImage TRSImage = new TRSImage();
        TRSImage.des = "";
        TRSImage.title = "";
        TRSImage.id = 0;
        TRSImages.add(TRSImage);
        Intent intent = new Intent(context, TRSImageBrowserActivity.class);
        intent.putParcelableArrayListExtra(TRSImageBrowserActivity.IMAGE_BROWSER_LIST, TRSImages);
        context.startActivity(intent);

    }

    /**
     * Sizes both the player and its cover to 16:9 of VIDEO_WIDTH, then builds the play argument
     * from the bean's video, whose URL is the host, path and file name joined.
     */
    private void initVideo(ItemRecommendContentBinding binding, MediaContentListData bean) {

        ViewGroup.LayoutParams layoutParams = binding.trsVideo.getLayoutParams();
        layoutParams.height = VIDEO_WIDTH * 9 / 16;
        binding.trsVideo.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams coverLayoutParams = binding.layoutCover.getLayoutParams();
        coverLayoutParams.height = VIDEO_WIDTH * 9 / 16;
        binding.layoutCover.setLayoutParams(coverLayoutParams);

        MediaContentListData.VideoBean video = bean.getVideo();

        // The tag combines a fixed prefix with the bean id. The play position comes from
        // getBeanIndex, which matches the player with its row in the RecyclerView; playback warns
        // on mobile networks, does not loop and starts inline.
        TRSVideoPlayArg arg = TRSVideoPlayArg.builder(video.getHost() + video.getFilepath() + video.getFilename(), binding.layoutCover, binding.ivPlay)
                .setRecyclerView(recyclerView)
                .setCoverUrl(bean.getIndex_pic())
                .setVideoTag("comments_video" + bean.getId())
                .setTipForMobileNet(true)
                .setPlayPosition(getBeanIndex(bean))
                .setDuration(video.getDuration())
                .setFullScreen(false)
                .setLoop(false)
                .build();
        // The label is formatted from the same duration that is passed to the player.
        binding.cardSgvpDur.setText(TimeFormatUtil.getDurationFormat(video.getDuration()));
        binding.trsVideo.setUp(arg);


    }


}
