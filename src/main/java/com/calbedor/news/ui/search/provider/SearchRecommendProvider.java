/*
 * Binds a recommended media post in search results: author avatar and name, relative publish time,
 * HTML title, follow state, like and comment counts, and a video player, a picture grid, a single
 * picture or no media. An item may be a MediaContentListData or a NewsItem wrapping one, and
 * getRealTypeBean unwraps both. Follow, share, comment, like and collect clicks go to an
 * onConcernListener. Their outcomes come back as ActionResult payloads that onBindViewHolder
 * applies to single views without a full rebind. The fragment and recycler view set beforehand are
 * used for the author detail screen and the video player.
 */
package com.calbedor.news.ui.search.provider;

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

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.util.AppUtil;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemSearchRecommendContentBinding;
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

public class SearchRecommendProvider extends BaseItemViewBinder<ItemSearchRecommendContentBinding> {
    /**
     * Pixel width used for the 16:9 single picture and the video. It is computed on the first bind
     * that finds it at 0.
     */
    int VIDEO_WIDTH;
    /**
     * Overwritten on every bind with the current row's context, then used by the image loads and
     * click handlers.
     */
    private Context context;

    /**
     * When null, binding attaches none of the follow, share, comment, like or collect click
     * handlers.
     */
    SearchRecommendProvider.onConcernListener onConcernListener;
    /**
     * Host passed to WrapperActivity.go when an avatar or name opens the author detail screen.
     */
    private Fragment fragment;
    /**
     * Handed to every video play argument built in initVideo.
     */
    private RecyclerView recyclerView;

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    protected ItemSearchRecommendContentBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemSearchRecommendContentBinding.inflate(layoutInflater, viewGroup, false);
    }

    public void setOnConcernListener(SearchRecommendProvider.onConcernListener onConcernListener) {
        this.onConcernListener = onConcernListener;
    }

    @Override
    protected void binding(ItemSearchRecommendContentBinding binding, Object item) {
        context = binding.getRoot().getContext();
        // Screen width minus 30dp: a 1080 px screen at density 3 gives 1080 - 90 = 990.
        if (VIDEO_WIDTH == 0) {
            VIDEO_WIDTH = (int) TRSApp.widthPixels - AppUtil.dip2px(context, 30);
        }
        // Position of the raw item in the adapter list, captured once here and passed to every
        // listener call made from this row.
        int position = getItemIndex(item);
        MediaContentListData data = getRealTypeBean(item);
        MediaContentListData.SubscribeBean bean = data.getSubscribe();

        // Author avatar and name
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            // The avatar is circle-cropped, and the default head shows while loading and on
            // failure.
            Glide.with(context)
                    .load(bean.getAvatar())
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.contentAvatar);
        } else {
            // An empty avatar URL still loads the default head, circle-cropped, so a reused row
            // never keeps a previous author's picture.
            Glide.with(context).load(R.drawable.ic_default_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.contentAvatar);
        }
        // Both the avatar and the name open the author detail screen, passing the site id turned
        // into a string.
        binding.contentAvatar.setOnClickListener(view -> {
            startToDetail("" + bean.getSite_id());
        });
        binding.contentUsername.setOnClickListener(view -> {
            startToDetail("" + bean.getSite_id());
        });
        binding.contentUsername.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        long dateLong = data.getPublish_time_stamp();
        // The publish stamp is multiplied by 1000 before formatting, so 1700 becomes 1700000.
        String dateStr = TimeFormatUtil.getFriendlyTimeSpanByNow(dateLong * 1000);
        binding.contentDate.setText(dateStr);
        String title = data.getTitle();
        // The title may carry HTML markup and is shown as spanned text. An empty title shows an
        // empty string.
        binding.expandableText.setText(TextUtils.isEmpty(title) ? "" : Html.fromHtml(title));

        // Follow button
        initSubscribe(binding, bean.getIs_subscribe());

        // Like state and counts come from the post. The collect row is always hidden here,
        // although its click handler is still set below.
        binding.ivContentLike.setSelected(data.isPraised());
        binding.tvLikeNum.setText(data.getPraise_num() + "");
        binding.tvReplyNum.setText(data.getComment_num() + "");
        binding.llContentCollect.setVisibility(View.GONE);

        if (onConcernListener != null) {
            // The follow state is read from the bean when the button is clicked, not when the row
            // is bound.
            binding.contentConcern.setOnClickListener(v -> {
                // An author already followed needs confirmation in a dialog first. Otherwise the
                // listener is called at once.
                if (bean.getIs_subscribe()) {
                    // Ask for confirmation before unfollowing
                    MyAlertDialog dialog = new MyAlertDialog(binding.getRoot().getContext()).builder();
                    dialog.setTitle("\u4e0d\u518d\u5173\u6ce8")
                            .setMsg("\u786e\u5b9a\u4e0d\u518d\u5173\u6ce8\u5417\uff1f")
                            .setNegativeButton("\u53d6\u6d88", new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            }).setPositiveButton("\u786e\u5b9a", R.color.colorPrimary, new View.OnClickListener() {
                        public void onClick(View v) {
                            // The positive button hands the post and its bound position to the
                            // listener.
                            onConcernListener.onConcern(data, position);
                        }
                    });
                    dialog.show();
                } else {
                    onConcernListener.onConcern(data, position);
                }

            });
            // Share
            binding.llContentShare.setOnClickListener(view ->
                    onConcernListener.onShare(data, position));
            // Comment
            binding.llContentPinglun.setVisibility(data.commentEnable() ? View.VISIBLE : View.GONE);
            // The comment row shows only when commentEnable is true. If comments are closed, a
            // toast replaces the onReply call.
            binding.llContentPinglun.setOnClickListener(view -> {
                if (data.getIs_close_comment()) {
                    ToastUtils.showLong("\u8bc4\u8bba\u5173\u95ed");
                } else {
                    onConcernListener.onReply(data, position);
                }

            });
            // Like
            binding.llContentLike.setOnClickListener(view ->
                    onConcernListener.onLike(data, position));
            // Collect
            binding.llContentCollect.setOnClickListener(view ->
                    onConcernListener.onCollect(data, position));

        }
        // Type "video" selects the player layout. Every other type goes to initImage, which picks
        // a layout from css_id.
        if (data.getType().equals("video")) {
            binding.llImgVideo.setVisibility(View.VISIBLE);
            binding.rlVideo.setVisibility(View.VISIBLE);
            binding.flMulImg.setVisibility(View.GONE);
            binding.singleImage.setVisibility(View.GONE);
            initVideo(binding, data);
        } else {
            initImage(binding, data);
        }

        // The clicked copy carries a plain-text title instead of HTML
        MediaContentListData clickData = CloneUtils.deepClone(data, MediaContentListData.class);
        clickData.setTitle(Html.fromHtml(clickData.getTitle()).toString());
        binding.getRoot().setOnClickListener(view -> {
            TRSViewClickUtil.onUrlClick(context, clickData);

        });
    }

    /**
     * A followed author gives a selected button with grey text on a light background; otherwise
     * the button shows white text on red. onBindViewHolder repeats this same mapping for onConcern
     * payloads.
     */
    private void initSubscribe(ItemSearchRecommendContentBinding binding, Boolean isSubscribe) {

        binding.contentConcern.setSelected(isSubscribe);
        String selected = isSubscribe ? "\u5df2\u5173\u6ce8" : "+\u5173\u6ce8";
        binding.contentConcern.setText(selected);
        String contentcolor = isSubscribe ? "#999999" : "#ffffff";
        binding.contentConcern.setTextColor(Color.parseColor(contentcolor));
        String contentbackColor = isSubscribe ? "#f1f1f1" : "#C8161D";
        binding.contentConcern.setBackgroundColor(Color.parseColor(contentbackColor));

    }

    /**
     * Compares raw items, which may be NewsItem wrappers, and returns -1 when the item is absent.
     */
    private int getItemIndex(Object item) {
        return getAdapter().getItems().indexOf(item);
    }

    /**
     * Unlike getItemIndex, this compares unwrapped posts with equals, so it also finds a post
     * wrapped in a NewsItem. It returns -1 when nothing matches.
     */
    private int getPlayPosition(MediaContentListData data) {
        List<?> items = getAdapter().getItems();
        for (int i = 0; i < items.size(); i++) {
            if (data.equals(getRealTypeBean(items.get(i)))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Takes the post as is or from NewsItem.getWZHData. Any other object type yields null.
     */
    protected MediaContentListData getRealTypeBean(Object object) {
        MediaContentListData mediaBean = null;
        if (object instanceof MediaContentListData) {
            mediaBean = (MediaContentListData) object;
        } else if (object instanceof NewsItem) {
            mediaBean = ((NewsItem) object).getWZHData();
        }
        return mediaBean;
    }

    /**
     * Opens RecommendChannelDetailFragment with the site id in the bundle, using the fragment set
     * through setFragment as host.
     */
    private void startToDetail(String id) {

        Bundle bundle = new Bundle();
        bundle.putString(RecommendChannelDetailFragment.SITE_ID, id);
        WrapperActivity.go(fragment, -2, false,
                RecommendChannelDetailFragment.class.getName(), bundle);

    }

    /**
     * css_id 1 hides the media block, 3 shows a three-slot picture grid, and any other value shows
     * one picture.
     */
    private void initImage(ItemSearchRecommendContentBinding binding, MediaContentListData data) {
        int css_id = data.getCss_id();
        if (css_id == 1) {
            binding.llImgVideo.setVisibility(View.GONE);
        } else if (css_id == 3) {
            binding.llImgVideo.setVisibility(View.VISIBLE);
            binding.flMulImg.setVisibility(View.VISIBLE);
            binding.rlVideo.setVisibility(View.GONE);
            binding.singleImage.setVisibility(View.GONE);
            List<MediaContentListData.IndexPicsBean> list = data.getIndex_pics();
            // Each thumbnail URL is host plus filename. Slots beyond the list size are cleared.
            if (list.size() > 0) {
                MediaContentListData.IndexPicsBean indexPicsBean = list.get(0);
                String url = indexPicsBean.getHost() + indexPicsBean.getFilename();
                Glide.with(binding.getRoot())
                        .load(url)
                        .placeholder(R.drawable.ic_default_img)
                        .error(R.drawable.ic_default_img)
                        .into(binding.imgFlexFirst);
            } else {
                Glide.with(binding.getRoot()).clear(binding.imgFlexFirst);
            }
            if (list.size() > 1) {
                MediaContentListData.IndexPicsBean indexPicsBean = list.get(1);
                String url = indexPicsBean.getHost() + indexPicsBean.getFilename();
                Glide.with(binding.getRoot())
                        .load(url)
                        .placeholder(R.drawable.ic_default_img)
                        .error(R.drawable.ic_default_img)
                        .into(binding.imgFlexSecond);
            } else {
                Glide.with(binding.getRoot()).clear(binding.imgFlexSecond);
            }
            // Every slot without a picture is cleared: with two pictures this branch clears the
            // third slot, so a reused row drops its old image.
            if (list.size() > 2) {
                MediaContentListData.IndexPicsBean indexPicsBean = list.get(2);
                String url = indexPicsBean.getHost() + indexPicsBean.getFilename();
                Glide.with(binding.getRoot())
                        .load(url)
                        .placeholder(R.drawable.ic_default_img)
                        .error(R.drawable.ic_default_img)
                        .into(binding.imgFlexThird);
            } else {
                Glide.with(binding.getRoot()).clear(binding.imgFlexThird);
            }
        } else {
            binding.llImgVideo.setVisibility(View.VISIBLE);
            binding.flMulImg.setVisibility(View.GONE);
            binding.rlVideo.setVisibility(View.GONE);
            binding.singleImage.setVisibility(View.VISIBLE);
            // Height is 9/16 of VIDEO_WIDTH using integer division: 990 * 9 / 16 = 556.
            ViewGroup.LayoutParams params = binding.singleImage.getLayoutParams();
            int width = VIDEO_WIDTH;
            int height = width * 9 / 16;
            params.height = height;
            binding.singleImage.setLayoutParams(params);
            Glide.with(binding.getRoot())
                    .load(data.getIndex_pic())
                    .placeholder(R.drawable.ic_default_img)
                    .error(R.drawable.ic_default_img)
                    .into(binding.singleImage);
        }
    }

    /**
     * Empty payloads trigger a full bind. Otherwise each ActionResult updates only its own views.
     * Each action name is checked separately, so one payload list can carry several actions.
     */
    @Override
    protected void onBindViewHolder(BaseItemViewBinder.ViewHolder holder, Object item, List<Object> payloads) {
        super.onBindViewHolder(holder, item, payloads);
        boolean isselected;
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item);
        } else {
            // Partial updates delivered as ActionResult payloads
            ItemSearchRecommendContentBinding contentBinding = (ItemSearchRecommendContentBinding) holder.getBinding();
            // Every payload is treated as an ActionResult.
            for (ActionResult result : (List<ActionResult>) (List) payloads) {
                if (result.getActionName().equals("onConcern")) {
                    String res = result.getActionResult();

                    // Only text that parses as true, ignoring case, marks the author as followed.
                    // Null or any other text shows the unfollowed style.
                    if (res != null && Boolean.parseBoolean(res)) {
                        isselected = true;
                    } else {
                        isselected = false;
                    }
                    contentBinding.contentConcern.setSelected(isselected);
                    String selected = isselected ? "\u5df2\u5173\u6ce8" : "+\u5173\u6ce8";
                    contentBinding.contentConcern.setText(selected);
                    String contentcolor = isselected ? "#999999" : "#ffffff";
                    contentBinding.contentConcern.setTextColor(Color.parseColor(contentcolor));
                    String contentbackColor = isselected ? "#f1f1f1" : "#C8161D";
                    contentBinding.contentConcern.setBackgroundColor(Color.parseColor(contentbackColor));

                }
                if (result.getActionName().equals("onLike")) {
                    // Result format: "<praised>,<praise count>"
                    String[] likeresult = result.getActionResult().split(",");
                    // The result "true,12" selects the like icon and shows "12" as the count.
                    contentBinding.ivContentLike.setSelected(Boolean.valueOf(likeresult[0]));
                    contentBinding.tvLikeNum.setText(likeresult[1]);
                }
                if (result.getActionName().equals("onReply")) {
                    // The result string is shown as the reply count as is.
                    contentBinding.tvReplyNum.setText(result.getActionResult());
                }
                if (result.getActionName().equals("onCollect")) {
                    // The collect icon is selected when the result parses to true.
                    contentBinding.ivCollect.setSelected(Boolean.valueOf(result.getActionResult()));
                }

            }
        }
    }

    /**
     * Each callback receives the post and the adapter position captured at bind time. onConcern
     * gets the typed post; the other callbacks get it as Object.
     */
    public interface onConcernListener {
        void onConcern(MediaContentListData data, int position);

        void onShare(Object data, int position);

        void onReply(Object data, int position);

        void onLike(Object data, int position);

        void onCollect(Object data, int position);
    }


    private void checkBigImag(Object item) {
        ArrayList<TRSImage> images = new ArrayList<>();
        TRSImage dataImage = new TRSImage();
        dataImage.des = "";
        dataImage.title = "";
        dataImage.id = 0;
        images.add(dataImage);
        Intent intent = new Intent(context, TRSImageBrowserActivity.class);
        intent.putParcelableArrayListExtra(TRSImageBrowserActivity.IMAGE_BROWSER_LIST, images);
        context.startActivity(intent);
    }


    private void initVideo(ItemSearchRecommendContentBinding binding, MediaContentListData data) {
        // The player and its cover get the same 16:9 height derived from VIDEO_WIDTH.
        ViewGroup.LayoutParams params = binding.trsVideo.getLayoutParams();
        int width = VIDEO_WIDTH;
        int height = width * 9 / 16;
        params.height = height;
        binding.trsVideo.setLayoutParams(params);
        ViewGroup.LayoutParams coparams = binding.layoutCover.getLayoutParams();
        coparams.height = height;
        binding.layoutCover.setLayoutParams(coparams);
        MediaContentListData.VideoBean videBen = data.getVideo();
        // The stream URL is host, then file path, then file name, concatenated.
        String url = videBen.getHost() + videBen.getFilepath() + videBen.getFilename();
        // The tag is "comments_video" plus the post id. The play position comes from
        // getPlayPosition, with a mobile-network tip, no full screen and no looping.
        TRSVideoPlayArg playArg = TRSVideoPlayArg
                .builder(url, binding.layoutCover, binding.ivPlay)
                .setRecyclerView(recyclerView)
                .setCoverUrl(data.getIndex_pic())
                .setVideoTag("comments_video" + data.getId())
                .setTipForMobileNet(true)
                .setPlayPosition(getPlayPosition(data))
                .setDuration(videBen.getDuration())
                .setFullScreen(false)
                .setLoop(false)
                .build();
        // The duration label uses the same duration value passed to the player.
        binding.cardSgvpDur.setText(
                TimeFormatUtil.getDurationFormat(videBen.getDuration())
        );
        binding.trsVideo.setUp(playArg);
    }

}
