/*
 * Binds one comment from a search result into a card: avatar, name, relative time, topic, an HTML
 * body with tappable #topic# links, and one media block chosen by the comment's docType (video,
 * images or text only). Share, report, delete, reply and like taps are passed to a listener the
 * host sets; with none set, they do nothing. The list type given at construction decides whether
 * delete replaces share and report. Like users and replies go into nested lists, with replies
 * folded to three until the comment's showAllReply flag is toggled, which rebinds the row through
 * the outer adapter. Static helpers turn topic text into spans that open the matching topic's
 * comment list from a cached JSON list.
 */
package com.calbedor.news.ui.search.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemSearchCommentBinding;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.nmip.common.data.bean.TRSImage;
import com.calbedor.nmip.common.ui.base.TRSImageBrowserActivity;
import com.calbedor.nmip.common.ui.moments.NineGridViewAdapter;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v6.pyq.bean.CommentReply;
import com.calbedor.v6.pyq.bean.CommentsAppendixListDTO;
import com.calbedor.v6.pyq.bean.CommentsListDto;
import com.calbedor.v6.pyq.bean.CommentsPlate;
import com.calbedor.v6.pyq.bean.LikeUser;
import com.calbedor.v6.pyq.fragment.CommentsListFragment;
import com.calbedor.v6.pyq.provider.CommentLikeUserProvider;
import com.calbedor.v6.pyq.provider.CommentReplyProvider;
import com.calbedor.v6.pyq.provider.OnCommentsProviderListener;
import com.calbedor.v6.pyq.view.CommentClickableSpan;
import com.calbedor.v6.pyq.vm.CommentsListViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.drakeet.multitype.MultiTypeAdapter;

public class SearchCommentsViewProvider extends BaseItemViewBinder<ItemSearchCommentBinding> {

    /**
     * Matches a # followed by one or more non-# characters and a closing #; "a #x# b" yields
     * "#x#", while "##" matches nothing.
     */
    private static final String TOPIC_REGEX = "#[^#]+#"; //话题正则

    private FragmentManager fragmentManager;

    private OnCommentsProviderListener onCommentsProviderListener;

    /**
     * Compared with "LIST_TYPE_MYSELF" in initDeleteButton; any other value, null included, shows
     * share and report instead of delete.
     */
    private final String listType;// 当前列表类型


    public SearchCommentsViewProvider(String listType) {
        this.listType = listType;
    }

    public void setOnCommentsProviderListener(OnCommentsProviderListener onCommentsProviderListener) {
        this.onCommentsProviderListener = onCommentsProviderListener;
    }


    @Override
    protected ItemSearchCommentBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching to the parent, so the RecyclerView adds the row itself.
        return ItemSearchCommentBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(ItemSearchCommentBinding binding, Object item) {
        Context context = binding.getRoot().getContext();
        // The item is cast without a check, so it must be a CommentsListDto or binding throws
        // ClassCastException.
        CommentsListDto comment = (CommentsListDto) item;

        initCommonView(binding, comment);
        initShareButton(binding, comment);
        initJuBaoButton(binding, context, comment);
        initDeleteButton(binding, context, comment);
        initReplyButton(binding, comment);
        initLikeButton(binding, context, comment);
        initLikeAndReplyList(binding, comment);

        // A docType other than 1, 2 or 3 leaves the media views as a recycled row last set them.
        if (comment.docType == 3) {//视频
            initVideo(binding, context, comment);
        } else if (comment.docType == 2) {//图片
            initImages(binding, context, comment);
        } else if (comment.docType == 1) {//纯文本
            binding.rvGrid.setVisibility(View.GONE);
            binding.sgvp.setVisibility(View.GONE);
            binding.ivSingleImage.setVisibility(View.GONE);
        }
    }


    private void initShareButton(ItemSearchCommentBinding binding, CommentsListDto comment) {
        binding.llCommentShare.setOnClickListener(v -> {
            if (onCommentsProviderListener != null) {
                onCommentsProviderListener.onShare(comment);
            }
        });
    }

    /**
     * crTime is parsed with Long.valueOf, so a null or non-numeric value throws
     * NumberFormatException while binding.
     */
    private void initCommonView(ItemSearchCommentBinding binding, CommentsListDto comment) {
        //头像
        Glide.with(binding.commentAvatar)
                .load(comment.headPicUrl)
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.commentAvatar);

        //用户名
        binding.commentUsername.setText(comment.crUserName);

        //发布时间
        binding.commentDate
                .setText(TimeFormatUtil.getFriendlyTimeSpanByNow(Long.valueOf(comment.crTime)));

        //话题
        binding.commentTopic.setText(comment.plateName);

        //内容
        binding.expandableText.getContentTextView().setTextSize(16);
        binding.expandableText.getContentTextView().setTextColor(Color.parseColor("#111111"));
        // Only content containing # goes through topic highlighting; null content falls to the
        // else branch and shows as empty text.
        if (!TextUtils.isEmpty(comment.docContent) && comment.docContent.contains("#")) {
            //对话题高亮
            Spanned fromHtml = Html.fromHtml(comment.docContent);
            // getTopicContent may also install CustomMovementMethod on the content view, which
            // lets the topic spans respond to taps.
            SpannableString spannableString = getTopicContent(fromHtml, binding.expandableText.getContentTextView());
            binding.expandableText.setText(spannableString);
        } else {
            binding.expandableText.setText(Html.fromHtml(comment.docContent == null ? "" : comment.docContent));
        }
    }

    //图片
    protected void initImages(ItemSearchCommentBinding binding, Context context, CommentsListDto comments) {
        //视频
        binding.sgvp.setVisibility(View.GONE);

        // With no attachments it returns early, leaving the single-image view and the grid as a
        // recycled row last set them.
        if (comments.getAppendixList().size() == 0) {
            return;
        }

        //图片
        if (comments.getAppendixList().size() == 1) {
            //单张
            binding.ivSingleImage.setVisibility(View.VISIBLE);
            binding.rvGrid.setVisibility(View.GONE);
            CommentsAppendixListDTO imageModels = comments.getAppendixList().get(0);
            // A null first entry returns after the single-image view was already made visible, so
            // that view keeps whatever it last showed.
            if (imageModels == null) {
                return;
            }
            //调整宽高
            adjustSingleImageSize(Integer.valueOf(imageModels.imageWidth), Integer.valueOf(imageModels.imageHeight), binding.ivSingleImage);

            Glide.with(binding.ivSingleImage)
                    .load(comments.getAppendixList().get(0).thumb)
                    .placeholder(R.drawable.ic_default_img)
                    .error(R.drawable.ic_default_img)
                    .centerCrop()
                    .into(binding.ivSingleImage);
            // The browser receives a one-entry list holding the attachment's full url (the card
            // itself shows thumb) and opens at that same url.
            binding.ivSingleImage.setOnClickListener(v -> {
                //点击图片打开浏览器
                ArrayList<TRSImage> tImageList = new ArrayList<>();
                TRSImage trsImage = new TRSImage();
                trsImage.url = comments.getAppendixList().get(0).url;
                trsImage.des = "";
                trsImage.title = "";
                trsImage.id = 0;
                tImageList.add(trsImage);
                Intent intentImage = new Intent(context, TRSImageBrowserActivity.class);
                intentImage.putParcelableArrayListExtra(TRSImageBrowserActivity.IMAGE_BROWSER_LIST, tImageList);
                intentImage.putExtra(TRSImageBrowserActivity.IMAGE_BROWSER_INIT_SRC, comments.getAppendixList().get(0).url);
                context.startActivity(intentImage);
            });
        } else {
            binding.ivSingleImage.setVisibility(View.GONE);
            // Two or more attachments go to a three-column grid; a new layout manager and adapter
            // are made on every bind.
            binding.rvGrid.setVisibility(View.VISIBLE);
            //多张 3*3
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            binding.rvGrid.setLayoutManager(gridLayoutManager);
            NineGridViewAdapter nineGridViewAdapter = new NineGridViewAdapter(context, false, gridLayoutManager);
            binding.rvGrid.setAdapter(nineGridViewAdapter);
            nineGridViewAdapter.setData(comments.getAppendixList());
            nineGridViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sizes are in dp; the long side is capped. Landscape 400x200 gives 230 x (215*200/400 = 107)
     * dp. Portrait 300x600 gives (215*300/600 = 107) x 200 dp. Integer division truncates. A width
     * and height of both zero take the else branch and are sized like a square.
     */
    protected void adjustSingleImageSize(int width, int height, ImageView imageView) {
        // The view must already have layout params, because getLayoutParams is written to
        // directly.
        Context context = imageView.getContext();
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int maxWidth = 230;
        int maxHeight = 200;
        if (width > height) {
            layoutParams.width = AppUtil.dip2px(context, maxWidth);
            layoutParams.height = AppUtil.dip2px(context, 215 * height / width);
        } else {
            layoutParams.height = AppUtil.dip2px(context, maxHeight);
            layoutParams.width = AppUtil.dip2px(context, height == 0 ? 215 : 215 * width / height);
        }
    }

    //视频
    private void initVideo(ItemSearchCommentBinding binding, Context context, CommentsListDto comment) {
        //图片
        binding.ivSingleImage.setVisibility(View.GONE);
        binding.rvGrid.setVisibility(View.GONE);

        // Video needs a first attachment with a non-empty mp4Url; otherwise the player is hidden
        // and nothing else is set up.
        if (comment.getAppendixList().size() <= 0 || TextUtils.isEmpty(comment.getAppendixList().get(0).mp4Url)) {
            binding.sgvp.setVisibility(View.GONE);
            return;
        }

        // OrientationUtils below casts context to Activity, so the row must be inflated with an
        // Activity context. Automatic rotation is turned off, so only the fullscreen button
        // rotates.
        binding.sgvp.setVisibility(View.VISIBLE);

        //屏幕旋转处理
        OrientationUtils gsyOrientationUtils = new OrientationUtils((Activity) context, binding.sgvp);
        //禁用重力感应旋转
        gsyOrientationUtils.setEnable(false);

        binding.sgvp.setUp(comment.getAppendixList().get(0).mp4Url, true, null, null, "");

        //增加封面
        ImageView imageView = new ImageView(context);
        // The cover is a new ImageView built on each bind and handed to the player as its
        // thumbnail.
        Glide.with(imageView)
                .load(comment.getAppendixList().get(0).thumb)
                .placeholder(R.drawable.ic_default_img)
                .error(R.drawable.ic_default_img)
                .into(imageView);
        binding.sgvp.setThumbImageView(imageView);

        //隐藏title
        binding.sgvp.getTitleTextView().setVisibility(View.GONE);

        //隐藏返回键
        binding.sgvp.getBackButton().setVisibility(View.GONE);

        //显示缩略图
        binding.sgvp.getThumbImageViewLayout().setVisibility(View.VISIBLE);

        // 视屏全屏 退出全屏时回到竖屏
        binding.sgvp.getFullscreenButton()
                .setOnClickListener(v -> {
                    // Rotation is resolved by this click before the player opens its fullscreen
                    // window.
                    gsyOrientationUtils.resolveByClick();
                    binding.sgvp.startWindowFullscreen(context, false, true);
                });

        //播放标识
        binding.sgvp.setPlayTag("comments_video" + comment.id);
        // The tag combined with the row's index in the outer adapter identifies this player;
        // indexOf gives -1 if the comment is no longer in that list.
        binding.sgvp.setPlayPosition(getAdapter().getItems().indexOf(comment));

        binding.sgvp.setAutoFullWithSize(true);
        //音频焦点冲突时是否释放
        binding.sgvp.setReleaseWhenLossAudio(false);
        binding.sgvp.setShowFullAnimation(true);
        //是否可以滑动调整
        binding.sgvp.setIsTouchWiget(false);

        // Each bind adds another listener. When this player leaves the window, every video held by
        // GSYVideoManager is released, so scrolling a playing row off screen stops playback.
        binding.sgvp.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                GSYVideoManager.releaseAllVideos();
            }
        });

    }

    private void initJuBaoButton(ItemSearchCommentBinding binding, Context context, CommentsListDto comment) {
        binding.llCommentJubao.setOnClickListener(v -> {
            if (onCommentsProviderListener != null) {
                onCommentsProviderListener.onJuBao(comment);
            }
        });
    }

    /**
     * Wraps the HTML text in a SpannableString and puts a CommentClickableSpan over each #topic#
     * match. The movement method is replaced only when at least one match exists, and reset lets
     * the loop search again from the start. For "see #cats# now", one span covers offsets 4 to 10.
     */
    public static SpannableString getTopicContent(Spanned html, TextView tvContent) {
        SpannableString spannableString = new SpannableString(html);
        Pattern pattern = Pattern.compile(TOPIC_REGEX);
        Matcher matcher = pattern.matcher(spannableString);
        if (matcher.find()) {
            //替换掉系统链接跳转
            tvContent.setMovementMethod(CustomMovementMethod.getInstance());
            matcher.reset();
        }
        while (matcher.find()) {
            String topic = matcher.group(0);
            if (topic != null) {
                int startIndex = matcher.start(0);
                // Start plus the matched length equals matcher.end(0), so the span ends just after
                // the closing #.
                int endIndex = topic.length() + startIndex;
                spannableString.setSpan(new CommentClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The span keeps the TextView and the matched topic, # marks included, for
                        // the tap.
                        toCommentsList(topic, tvContent.getContext());
                    }
                }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    public static void toCommentsList(String topic, Context context) {
        // Reads the topic list stored as JSON under this key; when parsing gives null, a toast is
        // shown and the loop runs over an empty list, so nothing opens.
        String commentTopics = SPUtils.getInstance().getString("SP_KEY_COMMENT_TOPICS");
        List<CommentsPlate> listPlat = GsonUtils.fromJson(commentTopics, new TypeToken<List<CommentsPlate>>() {
        }.getType());
        if(listPlat==null) {
            listPlat=Collections.emptyList();
            ToastUtils.showLong("该话题不存在");
        }

        for (CommentsPlate plate : listPlat) {
            // Matching is by containment, so "#cats#" matches a plate named "cats" and also one
            // named "cat"; every matching plate opens its own screen.
            if (topic.contains(plate.name)) {
                Bundle bundle = new Bundle();
                // The plate name is passed both in the query string and inside the serialized
                // plate.
                bundle.putString("FragmentUrl", "?searchField=docTopic&searchValue=" + plate.name);
                bundle.putSerializable("comment_plate", plate);
                bundle.putString("isMySelfComments", "LIST_TYPE_TOPIC");
                // context is cast to Activity, so the tapped view must sit inside an Activity.
                WrapperActivity.go((Activity) context, -2, false, CommentsListFragment.class.getName(), bundle);
            }
        }
    }

    private void initDeleteButton(ItemSearchCommentBinding binding, Context context, CommentsListDto comment) {

        // Own-comment lists hide share, keep report's space with INVISIBLE, and show delete; the
        // delete listener is attached in both cases.
        if ("LIST_TYPE_MYSELF".equals(listType)) {
            binding.llCommentShare.setVisibility(View.GONE);
            binding.llCommentJubao.setVisibility(View.INVISIBLE);
            binding.llCommentDelete.setVisibility(View.VISIBLE);
        } else {
            binding.llCommentShare.setVisibility(View.VISIBLE);
            binding.llCommentJubao.setVisibility(View.VISIBLE);
            binding.llCommentDelete.setVisibility(View.GONE);
        }

        binding.llCommentDelete.setOnClickListener(v -> {
            if (onCommentsProviderListener != null) {
                onCommentsProviderListener.onDelete(comment);
            }
        });
    }

    private void initLikeAndReplyList(ItemSearchCommentBinding binding, CommentsListDto comment) {
        // The whole block is hidden only when there are neither likes nor replies.
        binding.llLikeAndReply.setVisibility(
                comment.getLikeUsers().size() == 0 && comment.getCommentList().size() == 0
                        ? View.GONE : View.VISIBLE);

        //赞
        if (comment.getLikeUsers().size() > 0) {
            binding.rvCommentLike.setVisibility(View.VISIBLE);
            //设置布局管理器
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(binding.getRoot().getContext());
            //设置主轴排列方式
            layoutManager.setFlexDirection(FlexDirection.ROW);
            //设置是否换行
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            binding.rvCommentLike.setLayoutManager(layoutManager);

            // A new MultiTypeAdapter on a wrapping flex layout places like-user items in rows that
            // wrap, rebuilt on each bind.
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(LikeUser.class, new CommentLikeUserProvider());
            binding.rvCommentLike.setAdapter(adapter);
            adapter.setItems(comment.getLikeUsers());
            adapter.notifyDataSetChanged();
        } else {
            binding.rvCommentLike.setVisibility(View.GONE);
        }


        //评论
        if (comment.getCommentList().size() > 0) {
            binding.rvCommentReply.setVisibility(View.VISIBLE);

            binding.rvCommentReply.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            CommentReplyProvider provider = new CommentReplyProvider();
            provider.setShowAllReply(true);
            adapter.register(CommentReply.class, provider);
            binding.rvCommentReply.setAdapter(adapter);

            // With more than three replies, only the first three show while showAllReply is false;
            // for 5 replies that is subList(0, 3) and the toggle reads 全部评论（5）.
            if (comment.getCommentList().size() > 3) {
                adapter.setItems(!comment.showAllReply ? comment.getCommentList().subList(0, 3) : comment.getCommentList());
            } else {
                adapter.setItems(comment.getCommentList());
            }

            adapter.notifyDataSetChanged();

            if (comment.getCommentList().size() > 3) {
                binding.tvShowAllReply.setVisibility(View.VISIBLE);
                binding.tvShowAllReply.setText(
                        comment.showAllReply ? "收起评论" : String.format("全部评论（%d）", comment.getCommentList().size()));
                binding.tvShowAllReply.setOnClickListener(v -> {
                    // The flag is stored on the comment itself, so the folded state survives
                    // recycling; notifyItemChanged makes binding run again for this row.
                    comment.showAllReply = !comment.showAllReply;
                    getAdapter().notifyItemChanged(getAdapter().getItems().indexOf(comment));
                });
            } else {
                binding.tvShowAllReply.setVisibility(View.GONE);
            }
        } else {
            binding.rvCommentReply.setVisibility(View.GONE);
            binding.tvShowAllReply.setVisibility(View.GONE);
        }

        // The divider sits between the like list and the reply list and shows only when both are
        // present.
        if (comment.getLikeUsers().size() > 0 &&
                comment.getCommentList().size() > 0) {
            binding.llLikeAndReply.setVisibility(View.VISIBLE);
            binding.commentLikeDivider.setVisibility(View.VISIBLE);
        } else {
            binding.commentLikeDivider.setVisibility(View.GONE);
        }

    }

    private void initReplyButton(ItemSearchCommentBinding binding, CommentsListDto comment) {

        binding.llCommentPinglun.setOnClickListener(v -> {
            if (onCommentsProviderListener != null) {
                onCommentsProviderListener.onReply(comment);
            }
        });
    }

    private void initLikeButton(ItemSearchCommentBinding binding, Context context, CommentsListDto comment) {
        boolean isLogin = LoginHelper.haveLogin();
        if (isLogin) {
            binding.ivCommentZan.setImageDrawable(
                    context.getResources().getDrawable(R.drawable.ic_zan_un));
        }

        // The icon reflects isMeLike(); the like request itself is left to the listener's onZan.
        binding.ivCommentZan.setImageDrawable(
                context.getResources().getDrawable(comment.isMeLike() ? R.drawable.ic_zan_sel : R.drawable.ic_zan_un));

        binding.llCommentZan.setOnClickListener(v -> {
            //点赞逻辑处理
            if (onCommentsProviderListener != null) {
                onCommentsProviderListener.onZan(comment);
            }
        });
    }


    public interface OnLikeClickListener {
        void onClickResult(boolean isSuccess);
    }

    /**
     * 提交评论
     */
    public static void submitReply(boolean isDirect, int id, String message,int type,int position) {

        // Creates a new CommentsListViewModel on every call and passes all arguments straight to
        // addCommentReply.
        new CommentsListViewModel().addCommentReply(isDirect, id, message,type,position);
    }

    public interface OnReplyItemClickListener {
        void onClick(int id);
    }


}
